package com.pritador.project.om;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.pritador.game.six.R;

import org.json.JSONException;
import org.json.JSONObject;

import h8.LoadingDialog;
import h8.WalletCallback;
import locator.ServiceLocator;
import t8.ApiService;
import utils.AppUtils;

/**
 * The Withdrawal page (of the deposit/withdrawal screen and of ActivityWithdrawal): an amount,
 * refused when empty or over the wallet, goes to the rupee form in its withdraw mode.
 */
public class WithdrawalFragment extends Fragment {
    public TextInputEditText amountInput;
    public LoadingDialog loadingDialog;
    public ApiService service;
    public String empId;
    /** The wallet balance the backend gave; 0 until it answers. */
    public double wallet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.withdrawal_fragment, container, false);
        amountInput = view.findViewById(R.id.etWithdrawAmount);
        view.findViewById(R.id.mbWithdraw).setOnClickListener(button -> withdraw());
        loadingDialog = new LoadingDialog(requireActivity());
        service = ServiceLocator.getInstance().create(ApiService.class);
        empId = AppUtils.getPrefs(requireActivity()).getString("sp_emp_id", null);
        loadingDialog.dialog.show();
        service.getWalletBalance(empId).enqueue(new WalletCallback(this));
        return view;
    }

    public static void handleWalletResponse(WithdrawalFragment fragment, String walletResponse) {
        try {
            JSONObject jsonObject = new JSONObject(walletResponse);
            if (jsonObject.optString("Code").equals("200")) {
                fragment.wallet = Double.parseDouble(jsonObject.optString("data"));
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void withdraw() {
        String amount = amountInput.getText().toString().trim();
        if (amount.isEmpty()) {
            Toast.makeText(requireActivity(), "Please enter amount", Toast.LENGTH_SHORT).show();
        } else if (!isNumber(amount)) {
            Toast.makeText(requireActivity(), "Please enter a valid amount", Toast.LENGTH_SHORT).show();
        } else if (Double.parseDouble(amount) > wallet) {
            Toast.makeText(requireActivity(), "Insufficient wallet balance!", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(requireActivity(), PaymentRupeeDeposit.class);
            intent.putExtra("payment_amount", amount);
            intent.putExtra("requestfor", "cod");
            intent.putExtra("type", "withdraw");
            startActivity(intent);
        }
    }

    private static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
