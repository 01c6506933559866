/*
 * Collects a user's bank account details, checks them, and sends them encrypted to the game
 * server, together with a two-step identity-document upload (front side, then back side) sent as
 * multipart requests. onCreate builds its own Retrofit service and asks for the KYC status. It
 * also wires the listeners: an 11-character IFSC triggers a bank lookup, and each of four radio
 * buttons launches the camera or a JPEG picker under its own request code. onActivityResult reads
 * the chosen image into bytes and routes it to the front or back upload. Their responses set the
 * frontKycPending and backKycPending flags, lock the text inputs and switch which KYC sections are
 * visible. An accepted front side also starts an Aadhaar check.
 */
package com.pritador.project.om;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import t8.ApiService;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pritador.game.six.R;

import locator.ServiceLocator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import m9.OkHttpClient;
import okhttp3.RequestBody;
import aa.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import ha.Retrofit;
import ia.GsonConverterFactory;
import ja.ScalarsConverterFactory;

import support.AadhaarCallback;
import support.BankDetailsCallback;
import h8.CryptoHelper;
import support.EmployeeCallback;
import support.IfscCallback;
import support.KycStatusCallback;
import h8.LoadingDialog;
import support.SubmitCallback;

import utils.AppUtils;

public class ActivityBankDetails extends AppCompatActivity {

    public static final int NO_VALUE = 0;
    public TextInputEditText nameInput,accountNumberInput,ifscInput,bankNameInput;
    public LinearLayout kycLayout,kycFrontLayout,kycBackLayout;
    public TextView submitButton,kycText,contactSupportText;
    public RadioButton cameraFrontRadio,galleryFrontRadio,cameraBackRadio,galleryBackRadio;
    public ApiService apiService;
    /**
     * Set to false only by the back-side upload callback, once neither side is pending.
     */
    public boolean kycSectionVisible;
    public LoadingDialog progressDialog;
    public String employeeId = "";
    /**
     * Content URIs handed to the camera for the front and back shots; both point at the same cache
     * file, Pic.jpg, which onActivityResult reads and then deletes.
     */
    public Uri frontPhotoUri,backPhotoUri;
    /**
     * True when the server answered that side's upload with a status other than 1; both start
     * false, and the KYC section is hidden only when both are false after a back-side response.
     */
    public boolean frontKycPending, backKycPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_details);

        getSupportActionBar().hide();


        progressDialog = new LoadingDialog(this);
        nameInput = findViewById(R.id.txtName);
        accountNumberInput = findViewById(R.id.txtAcNo);
        ifscInput = findViewById(R.id.txtIfsc);
        bankNameInput = findViewById(R.id.txtBankName);
        kycLayout = findViewById(R.id.llKYC);
        kycFrontLayout = findViewById(R.id.llKycFrontSide);
        kycBackLayout = findViewById(R.id.llKycBackSide);
        kycText = findViewById(R.id.tvKyc);
        contactSupportText= findViewById(R.id.tvContactSupport);

        cameraFrontRadio = findViewById(R.id.radio_camera_front);
        galleryFrontRadio = findViewById(R.id.radio_gallery_front);

        cameraBackRadio = findViewById(R.id.radio_camera_back);
        galleryBackRadio = findViewById(R.id.radio_gallery_back);
        submitButton = findViewById(R.id.btnSubmit);
        // Null when the key is absent from the preferences.
        employeeId = AppUtils.getPrefs(this).getString("sp_emp_id", null);


        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor log nothing, so request and response bodies, including
        // the encrypted bank fields, stay out of the log.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        // Lenient parsing lets Gson accept JSON that is not strictly well-formed.
        Gson gson = new GsonBuilder().setLenient().create();
        // Retrofit tries converters in the order they were added, so the scalars converter handles
        // String results such as the raw JSON read in the upload callbacks, and Gson handles the
        // other types.
        apiService = new Retrofit.Builder()
                .baseUrl("https://gameserver.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(ApiService.class);


        try {
            // The id is read again from preferences rather than taken from employeeId; both come
            // from the same key.
            String emp_id = AppUtils.getPrefs(this).getString("sp_emp_id", null);
            // The request runs asynchronously, and KycStatusCallback receives this activity to act
            // on the result.
            apiService.loadKycStatus(emp_id).enqueue(new KycStatusCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


        ifscInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String ifscLength = s.toString();
                // The lookup fires only when the text is exactly 11 characters long, e.g. on
                // typing the 11th character; a 10- or 12-character entry sends nothing, and every
                // edit that leaves exactly 11 characters sends a new request.
                if (ifscLength.length() == 11) {
                    try {
                        // Validation runs before the network call, so an 11-character but
                        // malformed code makes no request.
                        if (!AppUtils.validateIfsc(ifscInput, true, "Please enter valid IFSC code")) {
                            return;
                        }
                        String ifsc = ifscInput.getText().toString().trim();

                        // The code is trimmed before sending, and IfscCallback gets this activity
                        // as its target.
                        apiService.getBankByIfsc(ifsc).enqueue(new IfscCallback(ActivityBankDetails.this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cameraFrontRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Only a change to checked starts the camera. Unchecking, which the result handler
                // does on cancel, does nothing here, and it lets the user pick the same option
                // again.
                if (isChecked) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera writes its full-size image into this cache file instead of
                    // returning it in the result; the back-side listener uses the same file name.
                    File f = new File(getCacheDir(), "Pic.jpg");
                    // getUriForFile needs a FileProvider declared under the authority package name
                    // plus ".fileprovider" whose paths cover the cache directory, and throws
                    // IllegalArgumentException otherwise.
                    Uri photoURI = FileProvider.getUriForFile(ActivityBankDetails.this, getPackageName() + ".fileprovider", f);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // The URI is kept because the camera result carries no data URI;
                    // onActivityResult opens frontPhotoUri for request 1001.
                    frontPhotoUri = photoURI;
                    startActivityForResult(cameraIntent, 1001);
                }

            }
        });
        galleryFrontRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    // Only JPEG content is offered; onActivityResult opens the result Intent's
                    // data URI under request code 1002.
                    intent.setType("image/jpeg");
                    startActivityForResult(intent, 1002);
                }

            }
        });

        cameraBackRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File f = new File(getCacheDir(), "Pic.jpg");
                    Uri photoURI = FileProvider.getUriForFile(ActivityBankDetails.this, getPackageName() + ".fileprovider", f);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    backPhotoUri = photoURI;

                    // Request 1003 marks a back-side camera shot in onActivityResult, which reads
                    // backPhotoUri.
                    startActivityForResult(cameraIntent, 1003);
                }

            }
        });

        galleryBackRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

                    intent.setType("image/jpeg");
                    // Request 1004 marks a back-side gallery pick.
                    startActivityForResult(intent, 1004);
                }

            }
        });
    }

    /**
     * The view parameter is not used, so the front-side upload callback can call this with null.
     * An invalid form returns before the loading dialog appears. Otherwise the fields are trimmed
     * and each value, employee id first, is encrypted and then encoded by CryptoHelper before
     * submitBankDetails is sent.
     */
    public void pressSubmit(View view) {
        if (!validateInputs()) {
            return;
        }
        try {
            progressDialog.dialog.show();
            String name = nameInput.getText().toString().trim();
            String accountNumber = accountNumberInput.getText().toString().trim();
            String ifsc = ifscInput.getText().toString().trim();
            String bankName = bankNameInput.getText().toString().trim();
            // One CryptoHelper instance encrypts all five values.
            CryptoHelper cryptoHelper = new CryptoHelper();

            apiService.submitBankDetails(
                    CryptoHelper.encode(cryptoHelper.encrypt(employeeId)),
                    CryptoHelper.encode(cryptoHelper.encrypt(name)),
                    CryptoHelper.encode(cryptoHelper.encrypt(accountNumber)),
                    CryptoHelper.encode(cryptoHelper.encrypt(ifsc)),
                    CryptoHelper.encode(cryptoHelper.encrypt(bankName))
            ).enqueue(new SubmitCallback(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the loading dialog and fetches the stored bank details for activity.employeeId,
     * encrypted and encoded the same way as in pressSubmit; the same CryptoHelper is passed to
     * BankDetailsCallback along with the activity.
     */
    public static void loadBankDetails(ActivityBankDetails activity) {
        try {
            activity.progressDialog.dialog.show();
            CryptoHelper cryptoHelper = new CryptoHelper();
            activity.apiService.getBankDetails(
                    CryptoHelper.encode(cryptoHelper.encrypt(activity.employeeId))
            ).enqueue(new BankDetailsCallback(activity, cryptoHelper));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up the employee record by the plain, unencrypted id from preferences and hands the
     * result to EmployeeCallback.
     */
    public final void loadEmployeeData() {
        try {
            String emp_id = AppUtils.getPrefs(this).getString("sp_emp_id", null);
            apiService.getEmployee(emp_id).enqueue(new EmployeeCallback(this));
        } catch (Exception ex) {
            try {
                ex.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void back(View view) {
        finish();
    }

    /**
     * Runs all four checks without stopping at the first failure, so every invalid field gets its
     * own message, and returns true only if all of them pass. The account number must be 9 to 18
     * digits and nothing else: "123456789" passes, while "12345678" (8 digits) and "12345 6789"
     * fail.
     */
    public boolean validateInputs() {
        boolean isValid = true;
        if (!AppUtils.validateRequired(nameInput, "Please enter bank holder name")) {
            isValid = false;
        }

        if (!AppUtils.validatePattern(
                accountNumberInput, "^\\d{9,18}$","Please enter valid bank account number", true)) {
            isValid = false;
        }

        if (!AppUtils.validateIfsc(ifscInput, true, "Please enter valid IFSC code")) {
            isValid = false;
        }

        if (!AppUtils.validateRequired(bankNameInput, "Please enter bank name")) {
            isValid = false;
        }

        return isValid;
    }

    /**
     * Copies the whole stream into memory until read returns -1; an empty stream yields an empty
     * array, and closing the stream is left to the caller.
     */
    public byte[] readBytes(InputStream inputStream) throws IOException {
        // this dynamically extends to take the bytes you read
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        // this is storage overwritten on each iteration with bytes
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        // we need to know how may bytes were read to write them to the byteBuffer
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        // and then we can return your byte array.
        return byteBuffer.toByteArray();
    }

    /**
     * Request codes pair with the listeners: 1001 front camera, 1002 front gallery, 1003 back
     * camera, 1004 back gallery. RESULT_OK reads the image and uploads it. RESULT_CANCELED
     * unchecks the radio that launched the request, so checking it again fires its listener. Any
     * other result code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // The camera result gives no data URI, so the image is read from the URI saved when
            // the capture started; try-with-resources closes the stream after the bytes are read.
            try (InputStream inputStream = getContentResolver().openInputStream(frontPhotoUri)) {
                uploadKycFront(readBytes(inputStream));
            } catch (IOException e) {
                e.printStackTrace();

            }
            // The capture file is deleted whether or not reading succeeded, which leaves Pic.jpg
            // free for the next capture.
            new File(getCacheDir(), "Pic.jpg").delete();
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_CANCELED) {
            cameraFrontRadio.setChecked(false);
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // Gallery picks supply the image location in data.getData().
            try (InputStream inputStream1 = getContentResolver().openInputStream(data.getData())) {
                uploadKycFront(readBytes(inputStream1));

            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_CANCELED) {
            galleryFrontRadio.setChecked(false);
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            try (InputStream inputStream = getContentResolver().openInputStream(backPhotoUri)) {
                uploadKycBack(readBytes(inputStream));

            } catch (IOException e) {
                e.printStackTrace();

            }
            new File(getCacheDir(), "Pic.jpg").delete();
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_CANCELED) {
            cameraBackRadio.setChecked(false);
        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            try (InputStream inputStream1 = getContentResolver().openInputStream(data.getData())) {
                uploadKycBack(readBytes(inputStream1));

            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1004 && resultCode == Activity.RESULT_CANCELED) {
            galleryBackRadio.setChecked(false);
        }
    }

    /**
     * Reads the four fields untrimmed and checks them in order. The first empty one gets a toast,
     * and all four radio buttons are cleared so a new image must be chosen. After that
     * validateInputs must also pass. Only then is the image sent, with the employee id, name,
     * account number, IFSC and bank name as text parts and the bytes under the part name "kyc".
     */
    public final void uploadKycFront(byte[] imageBytes) {

        String name = nameInput.getText().toString();
        String accountNumber = accountNumberInput.getText().toString();
        String ifsc = ifscInput.getText().toString();
        String bankName = bankNameInput.getText().toString();


        if (name.equals("")) {
            Toast.makeText(this,
                    "Enter Account Holder Name",
                    Toast.LENGTH_LONG).show();
            clearRadioSelection();
        }
        else if (accountNumber.equals("")) {

            Toast.makeText(this,
                    "Enter Account Number ",
                    Toast.LENGTH_LONG).show();
            clearRadioSelection();
        }
        else if (ifsc.equals("")) {
            Toast.makeText(this,
                    "Enter IFSC CODE ",
                    Toast.LENGTH_LONG).show();
            clearRadioSelection();
        }
        else if (bankName.equals("")) {
            Toast.makeText(this,
                    "Enter Bank name ",
                    Toast.LENGTH_LONG).show();
            clearRadioSelection();
        } else if (!validateInputs()) {
            return;
        }
        else {

            String emp_id = AppUtils.getPrefs(this).getString("sp_emp_id", null);

            // Parts are passed by position, so their order must match the uploadKyc parameters:
            // employee id, sanitized name, account number, IFSC, bank name, then the image.
            RequestBody emp_id_m = RequestBody.create(MediaType.parse("text/plain"), emp_id);
            RequestBody full_name = RequestBody.create(MediaType.parse("text/plain"), ServiceLocator.sanitize(name));
            RequestBody email_id = RequestBody.create(MediaType.parse("text/plain"), accountNumber.trim());
            RequestBody aadhar_no = RequestBody.create(MediaType.parse("text/plain"), ifsc.trim());
            RequestBody dob = RequestBody.create(MediaType.parse("text/plain"), bankName.trim());

            // The image part is named "kyc" with the file name aadhaar.jpeg; uploadKycBack sends
            // "kyc_back" through the same endpoint instead.
            MultipartBody.Part frontSide_m = MultipartBody.Part.createFormData("kyc", "aadhaar.jpeg", RequestBody.create(MediaType.parse("image/jpeg"), imageBytes));

            // create request
            Call<String> call = apiService.uploadKyc(emp_id_m, full_name, email_id, aadhar_no, dob,frontSide_m);
            progressDialog.dialog.show();
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The dialog is hidden before any check, so it closes for failed HTTP statuses
                    // and null bodies as well.
                    progressDialog.hide();
                    if (response.isSuccessful()) {
                        String resKyc = response.body();
                        try {
                            if (resKyc == null) {
                                return;
                            }
                            // getInt throws JSONException when status is missing or not numeric,
                            // and that skips every step below, including the submit.
                            JSONObject jsonObject = new JSONObject(resKyc);
                            // Status 1 means the front side was accepted: the back-side section
                            // appears and the text inputs are locked, so the details cannot be
                            // edited before the back side is sent.
                            if (jsonObject.getInt("status") == 1) {
                                frontKycPending = false;
                                kycFrontLayout.setVisibility(View.GONE);
                                kycBackLayout.setVisibility(View.VISIBLE);
                                nameInput.setEnabled(false);
                                accountNumberInput.setEnabled(false);
                                ifscInput.setEnabled(false);
                                bankNameInput.setEnabled(false);
                                // adhar_number comes from this response, and the account number
                                // captured before the request is sent with it for verification.
                                String adharNumber = jsonObject.getString("adhar_number");
                                String account = accountNumber;
                                progressDialog.dialog.show();
                                apiService.verifyAadhaar(adharNumber.trim(), account.trim()).enqueue(new AadhaarCallback(ActivityBankDetails.this));
                            } else {
                                // Any other status hides the KYC section and the submit button and
                                // shows the contact-support text instead.
                                frontKycPending = true;
                                kycLayout.setVisibility(View.GONE);
                                submitButton.setVisibility(View.GONE);
                                contactSupportText.setVisibility(View.VISIBLE);
                            }
                            // Runs for either status: the upload count is stored as 1, and
                            // pressSubmit(null) sends the bank details, which goes ahead only if
                            // validateInputs still passes.
                            SharedPreferences appTool = AppUtils.getPrefs(ActivityBankDetails.this);
                            SharedPreferences.Editor editor = appTool.edit();
                            editor.putInt("sp_kyc_upload_count", 1);
                            editor.apply();
                            pressSubmit(null);
                        } catch (JSONException jE) {
                            jE.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    /*hide loading bar*/
                    progressDialog.hide();
                    Log.d("ActivityBank", "onFailure: " + t.getLocalizedMessage());
                }
            });
        }

    }

    /**
     * Same checks and request shape as uploadKycFront, but the image goes under "kyc_back" and the
     * response updates only the back-side state; it starts no Aadhaar check and no submit.
     */
    public final void uploadKycBack(byte[] imageBytes) {

        String name = nameInput.getText().toString();
        String accountNumber = accountNumberInput.getText().toString();
        String ifsc = ifscInput.getText().toString();
        String bankName = bankNameInput.getText().toString();


        if (name.equals("")) {
            Toast.makeText(this,
                    "Enter Account Holder Name",
                    Toast.LENGTH_LONG).show();
            clearRadioSelection();
        }
        else if (accountNumber.equals("")) {

            Toast.makeText(this,
                    "Enter Account Number ",
                    Toast.LENGTH_LONG).show();
            clearRadioSelection();
        }
        else if (ifsc.equals("")) {
            Toast.makeText(this,
                    "Enter IFSC CODE ",
                    Toast.LENGTH_LONG).show();
            clearRadioSelection();
        }
        else if (bankName.equals("")) {
            Toast.makeText(this,
                    "Enter Bank name ",
                    Toast.LENGTH_LONG).show();
            clearRadioSelection();
        } else if (!validateInputs()) {
            return;
        }
        else {

            String emp_id = AppUtils.getPrefs(this).getString("sp_emp_id", null);

            RequestBody emp_id_m = RequestBody.create(MediaType.parse("text/plain"), emp_id);
            RequestBody full_name = RequestBody.create(MediaType.parse("text/plain"), ServiceLocator.sanitize(name));
            RequestBody email_id = RequestBody.create(MediaType.parse("text/plain"), accountNumber.trim());
            RequestBody aadhar_no = RequestBody.create(MediaType.parse("text/plain"), ifsc.trim());
            RequestBody dob = RequestBody.create(MediaType.parse("text/plain"), bankName.trim());

            MultipartBody.Part frontSide_m = MultipartBody.Part.createFormData("kyc_back", "aadhaar_back.jpeg", RequestBody.create(MediaType.parse("image/jpeg"), imageBytes));

            // create request
            Call<String> call = apiService.uploadKyc(emp_id_m, full_name, email_id, aadhar_no, dob,frontSide_m);
            progressDialog.dialog.show();
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    progressDialog.hide();
                    if (response.isSuccessful()) {
                        String resKyc = response.body();
                        try {
                            if (resKyc == null) {
                                return;
                            }
                            JSONObject jsonObject = new JSONObject(resKyc);
                            // Status 1 hides the back section and locks the inputs; any other
                            // status keeps the section visible for another try.
                            if (jsonObject.getInt("status") == 1) {
                                backKycPending = false;
                                kycBackLayout.setVisibility(View.GONE);
                                nameInput.setEnabled(false);
                                accountNumberInput.setEnabled(false);
                                ifscInput.setEnabled(false);
                                bankNameInput.setEnabled(false);

                            } else {
                                backKycPending = true;
                                kycBackLayout.setVisibility(View.VISIBLE);
                            }
                            // The whole KYC section closes only when neither flag is set.
                            if(!frontKycPending && !backKycPending) {
                                kycSectionVisible = false;
                                kycLayout.setVisibility(View.GONE);
                            }
                        } catch (JSONException jE) {
                            jE.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    /*hide loading bar*/
                    progressDialog.hide();
                    Log.d("ActivityBank", "onFailure: " + t.getLocalizedMessage());
                }
            });

        }

    }

    /**
     * Unchecks all four sources; each listener ignores changes to unchecked, so no picker opens.
     */
    public final void clearRadioSelection(){
        cameraFrontRadio.setChecked(false);
        galleryFrontRadio.setChecked(false);
        cameraBackRadio.setChecked(false);
        galleryBackRadio.setChecked(false);
    }
}
