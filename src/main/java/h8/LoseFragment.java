package h8;

/**
 * The loss page under the name the instant warli history uses.
 */
public class LoseFragment extends LossFragment {
}
