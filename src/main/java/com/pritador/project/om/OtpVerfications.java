package com.pritador.project.om;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pritador.game.six.R;

import h8.LoadingDialog;
import ha.b;
import ha.d_2;
import ha.n_2;
import t8.ApiService;
import u.f_2;

/**
 * Verifies a mobile number with the code the backend sends to it. Extras: phone, from (1 sign
 * in, 2 sign up, none: forgotten password), sendOtp (send a code on opening). A verified number
 * goes back to sign in, or, for a forgotten password, on to the reset screen.
 */
public class OtpVerfications extends f_2 {
    public EditText phoneEt, codeEt;
    public LoadingDialog loadingDialog;
    public ApiService apiService;
    public int from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verfications);
        getSupportActionBar().hide();
        phoneEt = findViewById(R.id.otp_phone_et);
        codeEt = findViewById(R.id.otp_code_et);
        loadingDialog = new LoadingDialog(this);
        apiService = m2.AppUtils.defaultApiService();
        from = getIntent().getIntExtra("from", 0);
        String phone = getIntent().getStringExtra("phone");
        if (phone != null) {
            phoneEt.setText(phone);
            phoneEt.setEnabled(false);
        }
        if (getIntent().getBooleanExtra("sendOtp", false)) {
            send_code(null);
        }
    }

    public void send_code(View view) {
        loadingDialog.dialog.show();
        apiService.resendOtp(common.Helpers.getText(phoneEt)).D(new Reply() {
            @Override
            void handle(ResendCode reply) {
                Toast.makeText(OtpVerfications.this, reply.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void verify_code(View view) {
        loadingDialog.dialog.show();
        apiService.verifyOtp(common.Helpers.getText(phoneEt), common.Helpers.getText(codeEt)).D(new Reply() {
            @Override
            void handle(ResendCode reply) {
                Toast.makeText(OtpVerfications.this, reply.getMessage(), Toast.LENGTH_LONG).show();
                if ("200".equals(reply.getCode())) {
                    Intent next = new Intent(OtpVerfications.this, from == 0 ? ResetPassword.class : Sign_in.class);
                    next.putExtra("id", reply.getRedata().getDp_id());
                    startActivity(next);
                    finish();
                }
            }
        });
    }

    abstract class Reply implements d_2<ResendCode> {
        abstract void handle(ResendCode reply);

        @Override
        public void b(b<ResendCode> call, n_2<ResendCode> response) {
            loadingDialog.dismiss();
            if (response.b() && response.b != null) {
                handle(response.b);
            }
        }

        @Override
        public void a(b<ResendCode> call, Throwable error) {
            loadingDialog.dismiss();
            error.printStackTrace();
        }
    }
}
