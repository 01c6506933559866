/*
 * Lets the user pick a bank from a list of radio buttons, then starts PaymentYarRedirectUrl with
 * that bank's code, the payment_amount extra and the stored employee id. onCreate reads the amount
 * and id, wires the back, cancel and deposit buttons, and only then looks up the radio buttons.
 * The deposit click reads the buttons at click time, after onCreate has set them. Back, cancel and
 * back(View) each just finish the screen.
 */
package com.pritador.project.om;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.pritador.game.six.R;

import r1.PrefsStore;

import s8.PrefsProvider;

import u.f_2;

public class PaymentYarDeposit extends f_2 {

    /**
     * Sixteen options, each mapped to one fixed code in the deposit click handler.
     */
    public RadioButton axisBank, barodaBank, indiaBank, canaraBank, centralBank, hdfcBank, iciciBank, idbiBank, indianBank, karnatakaBank, kotakBank, punjabNationalBank, standardCharteredBank, stateBank, unionBank, yesBank;
    public Button depositButton;
    public Button cancelButton;
    public ImageView backButton;
    public String amount;
    public String employeeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("Payment yarpay deposit 111111111");
        Intent intent = getIntent();
        amount = intent.getStringExtra("payment_amount");

        setContentView(R.layout.activity_yarpay);

        getSupportActionBar().hide();

        PrefsStore sharedPreferences = (PrefsStore) PrefsProvider.getPreferences(this);
        sharedPreferences.getString("sp_emp_contact", null);
        employeeId = sharedPreferences.getString("sp_emp_id", null);

        backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        depositButton = findViewById(R.id.yar_deposit);
        // This listener is set before the radio buttons are looked up below. That works because
        // onClick can only run after onCreate returns, when the fields are filled.
        depositButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String depositBankCode = "";

                // Buttons are tested in a fixed order and the first checked one decides the code.
                // Example: with only yesBank checked, fifteen tests fail and the code becomes
                // YP_YESB.
                if (axisBank.isChecked())
                    depositBankCode = "YP_AXIS";
                else if (barodaBank.isChecked())
                    depositBankCode = "YP_BRDA";
                else if (indiaBank.isChecked())
                    depositBankCode = "YP_BOIN";
                else if (canaraBank.isChecked())
                    depositBankCode = "YP_CANBK";
                else if (centralBank.isChecked())
                    depositBankCode = "YP_CBOI";
                else if (hdfcBank.isChecked())
                    depositBankCode = "YP_HDFC";
                else if (iciciBank.isChecked())
                    depositBankCode = "YP_ICICI";
                else if (idbiBank.isChecked())
                    depositBankCode = "YP_IDBI";
                else if (indianBank.isChecked())
                    depositBankCode = "YP_INDNB";
                else if (karnatakaBank.isChecked())
                    depositBankCode = "YP_KARBK";
                else if (kotakBank.isChecked())
                    depositBankCode = "YP_KOTBK";
                else if (punjabNationalBank.isChecked())
                    depositBankCode = "YP_PNJB";
                else if (standardCharteredBank.isChecked())
                    depositBankCode = "YP_SCTRD";
                else if (stateBank.isChecked())
                    depositBankCode = "YP_SBIN";
                else if (unionBank.isChecked())
                    depositBankCode = "YP_UNBOI";
                else if (yesBank.isChecked())
                    depositBankCode = "YP_YESB";
                else {
                    // With nothing checked, a long toast is shown and the return keeps
                    // openRedirect from being called with the empty starting code.
                    Toast.makeText(PaymentYarDeposit.this, "Please select bank type", Toast.LENGTH_LONG).show();
                    return;
                }

                openRedirect(depositBankCode);
            }
        });

        axisBank = findViewById(R.id.axis_bank);
        barodaBank = findViewById(R.id.baroda_bank);
        indiaBank = findViewById(R.id.india_bank);
        canaraBank = findViewById(R.id.canara_bank);
        centralBank = findViewById(R.id.central_bank);
        hdfcBank = findViewById(R.id.hdfc_bank);
        iciciBank = findViewById(R.id.icici_bank);
        idbiBank = findViewById(R.id.idbi_bank);
        indianBank = findViewById(R.id.indian_bank);
        karnatakaBank = findViewById(R.id.karanataka_bank);
        kotakBank = findViewById(R.id.kotak_mahindra_bank);
        punjabNationalBank = findViewById(R.id.punjab_national_bank);
        standardCharteredBank = findViewById(R.id.standard_chatered_bank);
        stateBank = findViewById(R.id.state_bank);
        unionBank = findViewById(R.id.union_bank);
        yesBank = findViewById(R.id.yes_bank);
    }

    /**
     * Sends amount under the key amount, the bank code under depositBankCode and employeeId under
     * dp_id. This activity is not finished, so Back from the next screen returns here.
     */
    public final void openRedirect(String depositBankCode) {
        Intent intent = new Intent(PaymentYarDeposit.this, PaymentYarRedirectUrl.class);
        intent.putExtra("amount", amount);
        intent.putExtra("depositBankCode", depositBankCode);
        intent.putExtra("dp_id", employeeId);
        startActivity(intent);
    }

    /**
     * The View parameter gives it a click-handler shape; it closes the screen like the back and
     * cancel buttons.
     */
    public void back(View view) {
        finish();
    }
}
