package h8;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * What the deposit screens' reply callbacks share: the loading dialog closes; a reply with Code 200
 * goes to reply(), any other shows the backend's message.
 */
public abstract class DepositReply implements d_2<String> {
    protected final Context context;
    private final LoadingDialog loading;

    protected DepositReply(Context context, LoadingDialog loading) {
        this.context = context;
        this.loading = loading;
    }

    protected abstract void reply(JSONObject json) throws JSONException;

    /** Fills a payer's details form with the user's saved details, its fields in this order. */
    protected static void fillDetails(JSONObject data, TextView... fields) {
        String[] names = {"firstname", "lastname", "email", "mobile", "city", "address", "postcode"};
        for (int i = 0; i < names.length; i++) {
            fields[i].setText(data.optString(names[i]));
        }
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        loading.dismiss();
        try {
            JSONObject json = new JSONObject(response.b == null ? "{}" : response.b);
            if ("200".equals(json.optString("Code"))) {
                reply(json);
            } else {
                Toast.makeText(context, json.optString("message", "Something went wrong"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b<String> call, Throwable error) {
        loading.dismiss();
        Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
