package y8;

/**
 * One UPI payment: the app it goes through (its service code) and the payer's contact.
 */
public class PaymentInfo {
    public enum Psc { GooglePay, PhonePe, Paytm, Bhim, AmazonPay }

    public final Psc psc;
    public final String email;
    public final String mobile;

    public PaymentInfo(Psc psc, String email, String mobile) {
        this.psc = psc;
        this.email = email;
        this.mobile = mobile;
    }
}
