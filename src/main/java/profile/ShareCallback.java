package profile;

import android.content.Intent;
import android.widget.Toast;

import com.pritador.project.om.ui.notifications.ProfileFragment;

import ha.b;
import ha.d_2;
import ha.n_2;

import org.json.JSONObject;

/**
 * ProfileFragment's share reply handler: offers the backend's share text to the apps that share.
 */
public class ShareCallback implements d_2<String> {
    private final ProfileFragment fragment;

    public ShareCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        fragment.loadingDialog.dismiss();
        if (!response.b() || fragment.getActivity() == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response.b);
            if (json.getString("Code").equals("200")) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, json.getJSONObject("data").getString("message"));
                fragment.startActivity(Intent.createChooser(share, "Share via"));
            } else {
                Toast.makeText(fragment.requireActivity(), json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(b<String> call, Throwable t) {
        fragment.loadingDialog.dismiss();
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.requireActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
