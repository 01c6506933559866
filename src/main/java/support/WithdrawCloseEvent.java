package support;

/**
 * The event that withdrawals are closed: the deposit/withdrawal screen then leaves out its
 * Withdrawal page.
 */
public class WithdrawCloseEvent {
}
