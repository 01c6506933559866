// Backend stand-in: the wallet's requests. Manual deposit requests (an amount and the payment's
// reference) are recorded pending and never credit the wallet; withdraw requests (an amount within
// the wallet) are recorded pending and pay nothing out; wallet transfers move money between
// two users' wallets (GameRoutes.wallet); each user's bank details, their bank looked up by the
// IFSC (seed.json "wallet"), and the KYC: the Aadhaar card's images, whose number this stand-in
// reads from the JPEG's comment (where a real backend reads the card), and the Aadhaar check.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WalletRoutes {
    /** A deposit (or withdraw) request a user made: left pending. */
    public static class WalletRequest {
        public int id;
        public String kind, user, amount, reference, method;
        public String status = "pending";
    }

    /** A user's KYC: which sides of the card came, the number read, and whether it was checked. */
    public static class Kyc {
        public boolean front, back, verified;
        public String aadhaar;
    }

    public final List<WalletRequest> requests = new ArrayList<>();
    /** Each user's bank details (name, account_no, ifsc, bank_name), by user id. */
    public final Map<String, Map<String, String>> bankDetails = new LinkedHashMap<>();
    public final Map<String, Kyc> kyc = new LinkedHashMap<>();
    /** Every transfer done: from, to, amount. */
    public final List<Map<String, String>> transfers = new ArrayList<>();
    private final Backend backend;
    private final JsonObject seed;

    WalletRoutes(Backend backend) {
        this.backend = backend;
        this.seed = backend.seed.getAsJsonObject("wallet");
        backend.wallet = this;
        backend.route("api/manual_deposit_details", request -> Backend.ok("ok", seed.getAsJsonObject("manual")));
        backend.route("api/manual_deposit", this::deposit);
        backend.route("api/wallet_transfer", this::transfer);
        backend.route("api/ifsc", request -> {
            String bank = bank(request.param("ifsc"));
            return bank == null ? Backend.reply("404", "Invalid IFSC code", null) : Backend.ok("ok", Map.of("bank", bank));
        });
        backend.route("api/employee", request -> {
            AccountRoutes.User user = backend.account.byId(request.param("emp_id"));
            return user == null ? Backend.reply("404", "User not found!", null)
                    : Backend.ok("ok", Map.of("name", user.name, "last_name", user.lastName, "mobile", user.mobile));
        });
        backend.route("api/bank_details", request -> {
            Map<String, String> details = bankDetails.get(request.decoded("emp_id"));
            if (details == null) {
                return Backend.reply("404", "Bank details not found", null);
            }
            Map<String, String> sent = new LinkedHashMap<>();
            details.forEach((name, value) -> sent.put(name,
                    Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8))));
            return Backend.ok("ok", sent);
        });
        backend.route("api/save_bank_details", this::saveBankDetails);
        backend.route("api/kyc_status", request -> {
            String user = request.param("emp_id");
            if (backend.account.byId(user) == null) {
                return Backend.reply("404", "User not found!", null);
            }
            Kyc state = kyc.getOrDefault(user, new Kyc());
            String status = state.verified && state.back ? "Verified" : state.front || state.back ? "Pending" : "Not uploaded";
            return Backend.ok("ok", Map.of("kyc", status, "front", state.front, "back", state.back));
        });
        backend.route("api/kyc_upload", this::uploadKyc);
        backend.route("api/verify_aadhaar", request -> {
            for (Kyc state : kyc.values()) {
                if (state.aadhaar != null && state.aadhaar.equals(request.param("aadhaar"))) {
                    state.verified = true;
                    return Backend.ok("Aadhaar verified", null);
                }
            }
            return Backend.reply("400", "Aadhaar not verified", null);
        });
    }

    private String deposit(Backend.Request request) {
        String user = request.decoded("emp_id");
        if (backend.account.byId(user) == null) {
            return Backend.reply("404", "User not found!", null);
        }
        String amount = request.decoded("amount");
        if (amount(amount) <= 0) {
            return Backend.reply("400", "Please enter valid amount", null);
        }
        String reference = request.decoded("utr");
        if (reference == null || reference.trim().isEmpty()) {
            return Backend.reply("400", "Please enter UTR", null);
        }
        WalletRequest deposit = new WalletRequest();
        deposit.id = requests.size() + 1;
        deposit.kind = "deposit";
        deposit.user = user;
        deposit.amount = amount;
        deposit.reference = reference.trim();
        deposit.method = request.decoded("payment_method");
        requests.add(deposit);
        return Backend.ok("Your request is in process", Map.of("id", deposit.id, "status", deposit.status));
    }

    /** A withdraw request (the rupee form's withdraw mode): recorded pending; nothing is paid out. */
    String withdraw(Backend.Request request) {
        String user = request.decoded("emp_id");
        if (backend.account.byId(user) == null) {
            return Backend.reply("404", "User not found!", null);
        }
        String amount = request.decoded("amount");
        if (amount(amount) <= 0 || amount(amount) > backend.games.wallet.getOrDefault(user, 0.0)) {
            return Backend.reply("400", "Insufficient wallet balance!", null);
        }
        WalletRequest withdraw = new WalletRequest();
        withdraw.id = requests.size() + 1;
        withdraw.kind = "withdraw";
        withdraw.user = user;
        withdraw.amount = amount;
        withdraw.method = request.decoded("requestfor");
        requests.add(withdraw);
        return Backend.ok("Request recorded", Map.of("id", withdraw.id, "status", withdraw.status));
    }

    private String transfer(Backend.Request request) {
        String from = request.param("emp_id");
        if (backend.account.byId(from) == null) {
            return Backend.reply("404", "User not found!", null);
        }
        double amount = amount(request.param("amount"));
        if (amount <= 0) {
            return Backend.reply("400", "Please enter valid amount", null);
        }
        AccountRoutes.User to = backend.account.users.get(request.param("mobile"));
        if (to == null) {
            return Backend.reply("404", "No user with this mobile number", null);
        }
        if (to.id.equals(from)) {
            return Backend.reply("400", "You cannot transfer to your own wallet", null);
        }
        Map<String, Double> wallet = backend.games.wallet;
        double balance = wallet.getOrDefault(from, 0.0);
        if (amount > balance) {
            return Backend.reply("400", "Insufficient wallet balance!", null);
        }
        backend.games.move(from, -amount, "Transfer to " + to.mobile);
        backend.games.move(to.id, amount, "Transfer from " + backend.account.byId(from).mobile);
        transfers.add(Map.of("from", from, "to", to.id, "amount", GameRoutes.amount(amount)));
        return Backend.ok("Amount transferred successfully", GameRoutes.amount(balance - amount));
    }

    private String saveBankDetails(Backend.Request request) {
        String user = request.decoded("emp_id");
        if (backend.account.byId(user) == null) {
            return Backend.reply("404", "User not found!", null);
        }
        Map<String, String> details = new LinkedHashMap<>();
        for (String name : new String[]{"name", "account_no", "ifsc", "bank_name"}) {
            String value = request.decoded(name);
            if (value == null || value.trim().isEmpty()) {
                return Backend.reply("400", "Please fill all bank details", null);
            }
            details.put(name, value.trim());
        }
        if (!details.get("account_no").matches("\\d{9,18}")) {
            return Backend.reply("400", "Invalid account number", null);
        }
        if (bank(details.get("ifsc")) == null) {
            return Backend.reply("400", "Invalid IFSC code", null);
        }
        bankDetails.put(user, details);
        return Backend.ok("Bank details saved successfully", null);
    }

    /** The KYC image's reply: status 1 with the number read from it, else status 0. */
    private String uploadKyc(Backend.Request request) {
        Map<String, byte[]> parts = multipart(request.body);
        String user = parts.containsKey("emp_id") ? new String(parts.get("emp_id"), StandardCharsets.UTF_8) : null;
        if (backend.account.byId(user) == null) {
            return Backend.reply("404", "User not found!", null);
        }
        boolean back = parts.containsKey("kyc_back");
        String aadhaar = aadhaarIn(parts.get(back ? "kyc_back" : "kyc"));
        Map<String, Object> reply = new LinkedHashMap<>();
        if (aadhaar == null) {
            reply.put("status", 0);
            reply.put("message", "The card could not be read: contact support");
            return new com.google.gson.Gson().toJson(reply);
        }
        Kyc state = kyc.computeIfAbsent(user, id -> new Kyc());
        if (back) {
            state.back = true;
        } else {
            state.front = true;
        }
        state.aadhaar = aadhaar;
        reply.put("status", 1);
        reply.put("message", "KYC uploaded");
        reply.put("adhar_number", aadhaar);
        return new com.google.gson.Gson().toJson(reply);
    }

    /** The twelve digits a JPEG's comment segment holds, if it is a JPEG and they are there. */
    private static String aadhaarIn(byte[] image) {
        if (image == null || image.length < 4 || (image[0] & 0xFF) != 0xFF || (image[1] & 0xFF) != 0xD8) {
            return null;
        }
        for (int i = 2; i + 3 < image.length; ) {
            if ((image[i] & 0xFF) != 0xFF) {
                return null;
            }
            int marker = image[i + 1] & 0xFF;
            int length = ((image[i + 2] & 0xFF) << 8) | (image[i + 3] & 0xFF);
            if (marker == 0xFE) {
                String comment = new String(image, i + 4, Math.min(length - 2, image.length - i - 4), StandardCharsets.UTF_8).trim();
                return comment.matches("\\d{12}") ? comment : null;
            }
            i += 2 + length;
        }
        return null;
    }

    private String bank(String ifsc) {
        if (ifsc == null || !ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return null;
        }
        JsonObject banks = seed.getAsJsonObject("banks");
        return banks.has(ifsc.substring(0, 4)) ? banks.get(ifsc.substring(0, 4)).getAsString() : null;
    }

    private static double amount(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The parts of a multipart/form-data body, by name. */
    static Map<String, byte[]> multipart(byte[] body) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int end = text.indexOf("\r\n");
        if (end < 0) {
            return parts;
        }
        String boundary = text.substring(0, end);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headers = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (headers < 0 || name < 0 || name > headers) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String content = part.substring(headers + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
