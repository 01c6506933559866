package x8;

import y8.PaymentInfo;

/**
 * A screen that takes UPI payments: it places the order for the chosen app and asks for the
 * order's status.
 */
public interface PaymentListener {
    void submitPayment(PaymentInfo paymentInfo);

    void checkStatus();
}
