package profile;

import android.widget.Toast;

import com.pritador.project.om.ui.notifications.ProfileFragment;

import ha.b;
import ha.d_2;
import ha.n_2;

import org.json.JSONObject;

/**
 * ProfileFragment's switch-user reply handler: keeps the user's details as the backend has them
 * and shows them; another answer shows the backend's message.
 */
public class EmployeeCallback implements d_2<String> {
    private final ProfileFragment fragment;

    public EmployeeCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        if (!response.b() || fragment.getActivity() == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response.b);
            if (json.getString("Code").equals("200")) {
                JSONObject user = json.getJSONObject("data");
                s8.PrefUtils.getPrefs(fragment.requireActivity()).edit().putString("sp_emp_name", user.getString("name"))
                        .putString("sp_emp_contact", user.getString("mobile")).apply();
                fragment.usernameText.setText("Hi , " + user.getString("name"));
                fragment.mobileText.setText(user.getString("mobile"));
            } else {
                Toast.makeText(fragment.requireActivity(), json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(b<String> call, Throwable t) {
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.requireActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
