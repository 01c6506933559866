// Backend stand-in: deposits through payment gateways. Gateways are billing: each deposit request
// is recorded as a payment and answered with a payment page this stand-in serves itself
// (pay?id=N), which reports the payment pending. Nothing here credits the wallet or marks a payment
// paid; only a test may set Payment.status. Also the payer's saved details, the gateways offered
// (seed.json "deposits", Paymero's banks and wallets among them) and the UPI orders' status. A
// withdraw sent through the rupee form (a type other than deposit) goes to WalletRoutes.withdraw.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DepositRoutes {
    public static class Payment {
        public int id;
        public String gateway, user, amount;
        public String status = "pending";
        public Map<String, String> fields;
    }

    public final List<Payment> payments = new ArrayList<>();
    /** The payer details each user saved, by user id. */
    public final Map<String, Map<String, String>> details = new LinkedHashMap<>();
    /** The UPI id each user paid with last. */
    public final Map<String, String> upiIds = new LinkedHashMap<>();
    private final Backend backend;

    DepositRoutes(Backend backend) {
        this.backend = backend;
        JsonObject seed = backend.seed.getAsJsonObject("deposits");
        backend.deposits = this;
        backend.route("api/deposit_config", request -> Backend.ok("ok", seed.getAsJsonObject("instant")));
        backend.route("api/upi_gateway", request -> Backend.ok("ok", seed.getAsJsonObject("upi_gateway")));
        backend.route("api/payment_details", request -> user(request.decoded("emp_id")) == null
                ? Backend.reply("404", "User not found!", null) : Backend.ok("ok", seed.getAsJsonObject("upi_gateway")));
        backend.route("api/deposit_account", request -> {
            Map<String, String> saved = saved(request.decoded("emp_id"));
            if (saved == null) {
                return Backend.reply("404", "User not found!", null);
            }
            Map<String, String> account = new LinkedHashMap<>();
            account.put("name", saved.get("firstname") + " " + saved.get("lastname"));
            account.put("mobile", saved.get("mobile"));
            account.put("email", saved.get("email"));
            account.put("city", saved.get("city"));
            account.put("address", saved.get("address"));
            return Backend.ok("ok", account);
        });
        backend.route("api/user_details", request -> {
            Map<String, String> saved = saved(request.decoded("emp_id"));
            return saved == null ? Backend.reply("404", "User not found!", null) : Backend.ok("ok", saved);
        });
        backend.route("api/save_user_details", request -> {
            String user = request.decoded("emp_id");
            if (user(user) == null) {
                return Backend.reply("404", "User not found!", null);
            }
            Map<String, String> saved = new LinkedHashMap<>();
            for (String name : new String[]{"firstname", "lastname", "email", "mobile", "city", "address", "postcode"}) {
                saved.put(name, request.decoded(name));
            }
            details.put(user, saved);
            return Backend.ok("Details saved", null);
        });
        backend.route("api/paymero_user_data", request -> {
            String user = request.decoded("emp_id");
            return user(user) == null ? Backend.reply("404", "User not found!", null)
                    : Backend.ok("ok", Map.of("customer_ref", "CR-" + user));
        });
        backend.route("api/paymero_config", request ->
                Backend.ok("ok", Map.of("upi_id", upiIds.getOrDefault(request.param("user_id"), ""))));
        for (int n = 1; n <= 5; n++) {
            String gateway = "instant" + n;
            backend.route("api/instant_deposit" + n, request -> pageUrl(record(gateway, request, true)));
        }
        backend.route("api/upi_order", request -> {
            Payment payment = record("upi " + request.decoded("psc"), request, true);
            return Backend.ok("Order created", Map.of("order_id", payment.id, "status", payment.status,
                    "pay_url", pageUrl(payment)));
        });
        backend.route("api/upi_status", request -> {
            for (int i = payments.size() - 1; i >= 0; i--) {
                if (payments.get(i).gateway.startsWith("upi ")) {
                    return Backend.ok("ok", Map.of("order_id", payments.get(i).id, "status", payments.get(i).status));
                }
            }
            return Backend.reply("404", "No order", null);
        });
        backend.route("api/rupee_deposit", request -> {
            if (!"deposit".equals(request.decoded("type"))) {
                return backend.wallet.withdraw(request);
            }
            Payment payment = record("rupee", request, true);
            if ("cod".equals(payment.fields.get("requestfor"))) {
                return Backend.ok("Request recorded", Map.of("id", payment.id, "status", payment.status));
            }
            return Backend.ok("Deposit started", Map.of("url", pageUrl(payment)));
        });
        backend.route("index.php/api/yaarpay-deposit", request -> {
            Payment payment = record("yar", request, false);
            payment.user = request.param("dp_id");
            return page(payment);
        });
        backend.route("pay", request -> page(payment(request)));
        backend.route("index.php/api/ruppe-return", request -> page(payment(request)));
        backend.route("index.php/api/yaar-pay-return", request -> page(payment(request)));
        // Paymero's gateways: those sent plain, those answered with a page address (data.url),
        // with an encrypted address, with the page itself, or with a request waiting in a UPI app.
        for (String path : new String[]{"sabpaisa_netbanking", "sabpaisa_upi", "pay5", "instamojo"}) {
            backend.route("api/" + path, request -> Backend.ok("ok", Map.of("url", pageUrl(record(path, request, false)))));
        }
        for (String path : new String[]{"atompay", "zaakpay", "grezpay", "jtpay"}) {
            backend.route("api/" + path, request -> Backend.ok("ok", Map.of("url", pageUrl(record(path, request, true)))));
        }
        backend.route("api/apcopay", request -> Backend.ok("Payment request sent", Map.of("id", record("apcopay", request, false).id)));
        backend.route("api/rushpay", request -> Backend.ok("Payment request sent", Map.of("id", record("rushpay", request, true).id)));
        for (String path : new String[]{"payu", "cashfree", "razorpay", "phonepay"}) {
            backend.route("api/" + path, request -> {
                Payment payment = record(path, request, true);
                boolean upi = !path.equals("payu") && !"Card".equals(payment.fields.get("mode"))
                        && !"NetBanking".equals(payment.fields.get("mode"));
                String address = upi ? "upi://pay?pa=" + seed.getAsJsonObject("upi_gateway").get("upi_id").getAsString()
                        + "&am=" + payment.amount + "&tr=" + payment.id : pageUrl(payment);
                return Base64.getEncoder().encodeToString(address.getBytes(StandardCharsets.UTF_8));
            });
        }
        for (String path : new String[]{"zenpay_upi", "zenpay_netbanking"}) {
            backend.route("api/" + path, request -> page(record(path, request, true)));
        }
        // Paymero's own steps: the banks and wallets offered (seed.json "deposits" "paymero"), and
        // the request with the payer's choice (mode netbanking, wallet or upi), answered with the page.
        backend.route("api/paymero_options", request -> Backend.ok("ok", seed.getAsJsonObject("paymero")));
        backend.route("api/paymero", request -> Backend.ok("Payment started",
                Map.of("url", pageUrl(record("paymero " + request.param("mode"), request, false)))));
    }

    private AccountRoutes.User user(String id) {
        return id == null ? null : backend.account.byId(id);
    }

    /** What the user saved last, else what the account holds. */
    private Map<String, String> saved(String id) {
        if (details.containsKey(id)) {
            return details.get(id);
        }
        AccountRoutes.User user = user(id);
        if (user == null) {
            return null;
        }
        Map<String, String> out = new LinkedHashMap<>();
        out.put("firstname", user.name);
        out.put("lastname", user.lastName);
        out.put("email", user.email);
        out.put("mobile", user.mobile);
        out.put("city", user.city);
        out.put("address", "");
        out.put("postcode", "");
        return out;
    }

    private synchronized Payment record(String gateway, Backend.Request request, boolean encoded) {
        Payment payment = new Payment();
        payment.id = payments.size() + 1;
        payment.gateway = gateway;
        payment.fields = new LinkedHashMap<>();
        for (String name : request.params.keySet()) {
            payment.fields.put(name, encoded ? request.decoded(name) : request.param(name));
        }
        payment.user = payment.fields.get("emp_id");
        payment.amount = payment.fields.get("amount");
        if (payment.fields.get("upi") != null) {
            upiIds.put(payment.user, payment.fields.get("upi"));
        }
        payments.add(payment);
        return payment;
    }

    private Payment payment(Backend.Request request) {
        int id = Integer.parseInt(request.param("id"));
        return payments.get(id - 1);
    }

    public String pageUrl(Payment payment) {
        return backend.baseUrl + "pay?id=" + payment.id;
    }

    /** The payment page: its state; once paid, the way back to the app. */
    public String page(Payment payment) {
        StringBuilder html = new StringBuilder("<html><body><h1>Payment ").append(payment.id).append("</h1><p>")
                .append(payment.amount).append(" INR by ").append(payment.gateway).append(": ")
                .append(payment.status).append("</p>");
        if (payment.status.equals("paid")) {
            String back = payment.gateway.equals("rupee") ? "index.php/api/ruppe-return"
                    : payment.gateway.equals("yar") ? "index.php/api/yaar-pay-return" : null;
            html.append(back == null ? "<button onclick=\"AndroidFunction.doneClick()\">Done</button>"
                    : "<a id=\"return\" href=\"" + backend.baseUrl + back + "?id=" + payment.id + "\">Back to the app</a>");
        }
        return html.append("</body></html>").toString();
    }
}
