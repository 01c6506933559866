/*
 * Builds the history menu screen, where each of ten rows opens its own history or report activity
 * when tapped. onCreateView inflates the layout, binds every row and its text view, and creates
 * both the ApiService and the LoadingDialog. onResume then depends on both, because it shows the
 * dialog and issues fetchHistoryData with a HistoryCallback that holds this fragment. The fragment
 * lifecycle always runs onCreateView before onResume, so both fields exist by the time they are
 * used. Every row uses a fresh Intent, and only the deposit row adds an extra.
 */
package com.pritador.project.om.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pritador.game.six.R;
import com.pritador.project.om.ActivityDepositWithdrawal;
import com.pritador.project.om.ActivityExchangeHistory;
import com.pritador.project.om.ActivityGameHistory;
import com.pritador.project.om.ActivityInstantWarliHistory;
import com.pritador.project.om.ActivityKingGameReports;
import com.pritador.project.om.ActivityLotteryHistory;
import com.pritador.project.om.ActivityRegularBazarHistory;
import com.pritador.project.om.ActivityStarLineReports;
import com.pritador.project.om.ActivityWithdrawal;
import com.pritador.project.om.WalletsReport;

import h8.LoadingDialog;
import history.HistoryCallback;
import t8.ApiService;
import network.ServiceLocator;

public class HistoryFragment extends Fragment {

    /**
     * These fields are set in onCreateView from ids in history_fragment_layout. They are null
     * until then, so nothing may use them before the view is created.
     */
    public LinearLayout liveGamesLayout, regularBazarLayout, kingBazarLayout, starLineLayout, depositRequestLayout,
            withdrawRequestLayout, accountStatementLayout, exchangeHistoryLayout, lotteryHistoryLayout, instantWarliLayout;
    public TextView liveGamesText, regularBazarText, kingBazarText, starLineText, exchangeHistoryText,
            lotteryHistoryText, depositRequestText,
            withdrawRequestText, accountStatementText, instantWarliText;

    /**
     * Created once per view and reused on every onResume, so each return to this fragment sends a
     * new request through the same service object.
     */
    public ApiService apiService;
    /**
     * Shown at the start of each onResume, but nothing in this class dismisses it.
     */
    public LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        View root = inflater.inflate(R.layout.history_fragment_layout, container, false);

        // Each id must exist in history_fragment_layout. A missing one makes findViewById return
        // null, and the setOnClickListener calls below then throw a NullPointerException.
        liveGamesLayout = root.findViewById(R.id.llLiveGamesHistory);
        regularBazarLayout = root.findViewById(R.id.llRegularBazarHistory);
        kingBazarLayout = root.findViewById(R.id.llKingBazarHistory);
        starLineLayout = root.findViewById(R.id.llStarLineHistory);
        depositRequestLayout = root.findViewById(R.id.llDepositRequest);
        withdrawRequestLayout = root.findViewById(R.id.llWithdrawRequest);
        accountStatementLayout = root.findViewById(R.id.llAccountStatement);
        exchangeHistoryLayout = root.findViewById(R.id.llExchangeHistory);
        lotteryHistoryLayout = root.findViewById(R.id.llLotteryHistory);
        instantWarliLayout = root.findViewById(R.id.llInstantWarliHistory);

        liveGamesText = root.findViewById(R.id.tvLiveGamesHistory);
        regularBazarText = root.findViewById(R.id.tvRegularBazarHistory);
        kingBazarText = root.findViewById(R.id.tvlKingBazarHistory);
        starLineText = root.findViewById(R.id.tvStarLineHistory);
        exchangeHistoryText = root.findViewById(R.id.tvExchangeHistory);
        lotteryHistoryText = root.findViewById(R.id.tvLotteryHistory);
        depositRequestText = root.findViewById(R.id.tvDepositRequest);
        withdrawRequestText = root.findViewById(R.id.tvWithdrawRequest);
        accountStatementText = root.findViewById(R.id.tvAccountStatement);
        instantWarliText = root.findViewById(R.id.tvInstantWarliHistory);

        // Built here rather than in onResume, so that later resumes reuse a single service.
        apiService = ServiceLocator.getClient().b(ApiService.class);
        loadingDialog = new LoadingDialog(requireActivity());

        // Each listener below starts its screen from requireActivity, which is safe to call
        // because clicks only arrive while the view is attached.
        liveGamesLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), ActivityGameHistory.class);
            startActivity(intent);

        });

        regularBazarLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), ActivityRegularBazarHistory.class);
            startActivity(intent);

        });

        instantWarliLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), ActivityInstantWarliHistory.class);
            startActivity(intent);

        });

        kingBazarLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), ActivityKingGameReports.class);
            startActivity(intent);

        });

        starLineLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), ActivityStarLineReports.class);
            startActivity(intent);

        });

        depositRequestLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), ActivityDepositWithdrawal.class);
            // This is the only row that sends an extra, and the key string hide_withdraw must
            // match the key the target activity looks up.
            intent.putExtra("hide_withdraw", true);
            startActivity(intent);

        });

        withdrawRequestLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), ActivityWithdrawal.class);
            startActivity(intent);

        });

        accountStatementLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), WalletsReport.class);
            startActivity(intent);

        });

        exchangeHistoryLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), ActivityExchangeHistory.class);
            startActivity(intent);

        });

        lotteryHistoryLayout.setOnClickListener(view -> {

            Intent intent = new Intent(requireActivity(), ActivityLotteryHistory.class);
            startActivity(intent);

        });

        return root;

    }

    @Override
    public void onResume() {
        super.onResume();

        // The dialog is shown again on every resume, including returns from any activity opened
        // above, so the history request is repeated each time.
        loadingDialog.dialog.show();

        // The callback is handed this fragment, which is its only way back to these views and the
        // dialog.
        apiService.fetchHistoryData()
                .D(new HistoryCallback(this));

    }
}
