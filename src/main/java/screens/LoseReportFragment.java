package screens;

/**
 * The Loss page under the name the regular bazar history uses.
 */
public class LoseReportFragment extends h8.LossFragment {
}
