/*
 * Builds the profile screen from stored user values and wires its menu rows to other screens or to
 * network calls. onCreateView binds the views, registers the click listeners, fills the name,
 * mobile number and photo from PrefsStore, and only at the end builds its own ApiService through
 * the OutlineSupport helpers. The share and switch-user listeners read apiService when they are
 * tapped, not when they are registered, so they get the service even though they are set up before
 * it is assigned. Share shows the loading dialog and passes this fragment to ShareCallback, while
 * switch-user passes it to EmployeeCallback.
 */
package com.pritador.project.om.ui.notifications;

import a8.c_2;
import a8.e_2;
import a8.x_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import c8.o_2;

import com.pritador.game.six.R;
import com.pritador.project.om.ActivityBankDetails;
import com.pritador.project.om.ActivityNoticeBoard;
import com.pritador.project.om.PanelCharts;
import com.pritador.project.om.ActivityLiveChat;
import com.pritador.project.om.DailyBhav;
import com.pritador.project.om.HowToPlay;
import com.pritador.project.om.MyMonthlyReports;
import com.pritador.project.om.WalletsReport;
import com.pritador.project.om.paymero.LiveResultActivity;

import h8.LoadingDialog;

import ja.k_2;

import m9.e0_2;

import prefs.PrefsStore;

import profile.EmployeeCallback;
import profile.ShareCallback;

import support.OutlineSupport;

import util.AppUtils;

import t8.ApiService;

import java.util.ArrayList;
import java.util.HashMap;

public class ProfileFragment extends Fragment {
    /**
     * These are bound in onCreateView. Most of them get a listener that opens one activity with a
     * fresh Intent.
     */
    public LinearLayout profileLayout, winnerOfTheDayLayout, reportsLayout, privacyPolicyLayout,
            contactUsLayout, shareLayout, bhavLayout, howToPlayLayout, aboutLayout, switchUserLayout,
            liveResultLayout;


    public LoadingDialog loadingDialog;
    public TextView usernameText, mobileText, locationText, versionText;

    public ImageView userPhotoView;
    public LinearLayout bankDetailsLayout, noticeBoardLayout;

    /**
     * Assigned only on the last step of onCreateView, and read later by the share and switch-user
     * listeners.
     */
    public ApiService apiService;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_notifications, container, false);
        mobileText = root.findViewById(R.id.txt_mobile);
        winnerOfTheDayLayout = root.findViewById(R.id.layout_winner_of_the_day);
        locationText = root.findViewById(R.id.txt_location);
        versionText = root.findViewById(R.id.txt_app_version);
        usernameText = root.findViewById(R.id.txt_username);
        noticeBoardLayout = root.findViewById(R.id.layout_notice_board);
        bankDetailsLayout = root.findViewById(R.id.bank_l_l);
        userPhotoView = root.findViewById(R.id.ivUserPhoto);

        bankDetailsLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), ActivityBankDetails.class);
            startActivity(intent);

        });

        // The dialog is created before any listener can fire, so the share tap can always show it.
        loadingDialog = new LoadingDialog(requireActivity());
        profileLayout = root.findViewById(R.id.profile_linear_l);
        reportsLayout = root.findViewById(R.id.reports_l_l);
        LinearLayout aboutJodiLayout = root.findViewById(R.id.about_jodi_panel);
        aboutLayout = root.findViewById(R.id.about_panel);
        privacyPolicyLayout = root.findViewById(R.id.privacy_policy_l_l);
        howToPlayLayout = root.findViewById(R.id.how_tv_more);
        shareLayout = root.findViewById(R.id.share_linear);
        switchUserLayout = root.findViewById(R.id.switch_user_tv);
        contactUsLayout = root.findViewById(R.id.contact_us_tv);
        liveResultLayout = root.findViewById(R.id.llCheckLiveResult);

        bhavLayout = root.findViewById(R.id.bhav_more);
        // The version shown is this fixed literal and is not read from the installed package, so
        // it has to be edited by hand.
        versionText.setText("App Version 25.1");

        profileLayout.setOnClickListener(view -> {

        });

        reportsLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), MyMonthlyReports.class);
            startActivity(intent);

        });

        privacyPolicyLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), WalletsReport.class);
            startActivity(intent);

        });

        howToPlayLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), HowToPlay.class);
            startActivity(intent);

        });

        winnerOfTheDayLayout.setOnClickListener(view -> {

        });

        noticeBoardLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), ActivityNoticeBoard.class);
            startActivity(intent);

        });

        shareLayout.setOnClickListener(view -> {

            // The dialog is shown before the request goes out, and nothing in this class hides it
            // again. The argument onlinematka is sent exactly as written.
            loadingDialog.dialog.show();
            apiService.getShareDetails("onlinematka")
                    .D(new ShareCallback(this));

        });

        switchUserLayout.setOnClickListener(view -> {

            // If no emp id has been stored, getString returns the default null, and that null is
            // passed on to getEmployeeDetails.
            String empId = ((PrefsStore) AppUtils.getPreferences(requireActivity())).getString("sp_emp_id", null);

            // Unlike share, this path shows no loading dialog. Any exception thrown while building
            // or starting the call is printed and swallowed, so the tap then does nothing visible.
            try {
               apiService.getEmployeeDetails(empId)
                       .D(new EmployeeCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        contactUsLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), ActivityLiveChat.class);
            startActivity(intent);

        });

        liveResultLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), LiveResultActivity.class);
            startActivity(intent);

        });

        bhavLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), DailyBhav.class);
            startActivity(intent);

        });

        aboutLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), PanelCharts.class);
            // The string extra type with value chart is the only data this menu passes to another
            // screen.
            intent.putExtra("type", "chart");
            startActivity(intent);

        });

        // The profile text comes from stored values, not from the network, so it shows whatever
        // was last saved under the sp_emp_ keys.
        PrefsStore preferences = (PrefsStore) AppUtils.getPreferences(requireActivity());
        preferences.getString("sp_emp_id", null);
        usernameText.setText(OutlineSupport.builderOf("Hi , ").append(preferences.getString("sp_emp_name", null)).toString());
        mobileText.setText(preferences.getString("sp_emp_contact", null));
        locationText.setText("");
        String gender = preferences.getString("sp_emp_gender", null);
        // A missing gender leaves the layout's default image in place. The match is exact and
        // case-sensitive: "Male" gives the male photo, while "male", "Female" or any other
        // non-null text gives the female one.
        if (gender != null) {

            if (gender.equals("Male")) {
                userPhotoView.setImageResource(R.drawable.userphoto_male);
            } else {
                userPhotoView.setImageResource(R.drawable.userphoto_female);
            }

        }

        // HTTP client with a logging interceptor that writes nothing to the log
        final var interceptor = new aa.a();
        // NONE level keeps request and response bodies, including anything the profile calls
        // send, out of the log.
        final var clientBuilder = OutlineSupport.loggingClientBuilder(interceptor, aa.a.a_2.NONE, interceptor);

        // The HTTP client is built from the builder above, so the interceptor's NONE level applies
        // to every call made through apiService.
        var client = new e0_2(clientBuilder);

        // JSON serializer configuration
        final var excluder = o_2.l;
        // These values go to e_2 by position, together with seven positional boolean flags, so
        // reordering or swapping any two arguments silently changes the serializer's
        // configuration.
        final var longPolicy = x_2.DEFAULT;
        final var namingPolicy = c_2.IDENTITY;
        final var instanceCreators = new HashMap();
        final var typeAdapterFactories = OutlineSupport.combineLists(new ArrayList<>(), new ArrayList<>());

        final var serializer = new e_2(excluder, namingPolicy, instanceCreators, false, false, false, true, false, true, false, longPolicy, typeAdapterFactories);

        // The base address is fixed in code for the service built here.
        final var retrofitBuilder = OutlineSupport.retrofitBuilder("https://games-api.example/");

        final var callAdapterFactory = new k_2();
        final var converterFactory = OutlineSupport.converterFactory(retrofitBuilder.d, callAdapterFactory, serializer);

        // This runs on every onCreateView, so each time the view is recreated a new client,
        // serializer and service replace the previous ones.
        apiService = (ApiService) OutlineSupport.createService(retrofitBuilder.d, converterFactory, retrofitBuilder, client, ApiService.class);


        return root;
    }
}
