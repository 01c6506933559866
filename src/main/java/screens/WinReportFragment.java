package screens;

/**
 * The Win page under the name the regular bazar history uses.
 */
public class WinReportFragment extends h8.WinFragment {
}
