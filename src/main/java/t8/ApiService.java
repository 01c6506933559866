package t8;

import com.pritador.project.om.DataModel.Root;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import com.pritador.project.om.pojo.UserBid;
import com.pritador.project.om.pojo.UserBidStarLine;

import ha.b;

/**
 * The backend's API: one interface for every screen.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("api/check_version")
    b<String> checkAppVersion(@Field("version") String version, @Field("app_name") String appName,
                              @Field("emp_id") String empId, @Field("latitude") double latitude,
                              @Field("longitude") double longitude);

    @GET("api/location")
    b<String> getLocationFallback();

    @FormUrlEncoded
    @POST("api/config")
    b<String> getConfig(@Field("app_name") String appName);

    @FormUrlEncoded
    @POST("api/apk_download")
    b<String> reportApkDownload(@Field("emp_id") String empId);

    // account
    @FormUrlEncoded
    @POST("api/login")
    b<com.pritador.project.om.pojo.LoginResponse> loginUser(
            @Field("mobile") String mobile, @Field("password") String password, @Field("version") String version,
            @Field("app_name") String appName, @Field("device_id") String deviceId,
            @Field("force_login") String forceLogin, @Field("android_id") String androidId,
            @Field("device_token") String deviceToken);

    @GET("api/terms")
    b<String> fetchTerms();

    @GET("api/states")
    b<String> fetchStates();

    @FormUrlEncoded
    @POST("api/cities")
    b<String> fetchCities(@Field("state_id") String stateId);

    @GET("api/location_cities")
    b<String> fetchLocationCities();

    @FormUrlEncoded
    @POST("api/send_otp")
    b<String> sendOtp(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/resend_otp")
    b<com.pritador.project.om.ResendCode> resendOtp(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/verify_otp")
    b<com.pritador.project.om.ResendCode> verifyOtp(@Field("mobile") String mobile, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("api/register")
    b<String> registerUser(@Field("name") String name, @Field("last_name") String lastName,
                           @Field("email") String email, @Field("pincode") String pincode,
                           @Field("address") String address, @Field("ref_code") String refCode,
                           @Field("password") String password, @Field("version") String version,
                           @Field("state") String state, @Field("city") String city,
                           @Field("confirm_password") String confirmPassword, @Field("device_id") String deviceId,
                           @Field("android_id") String androidId, @Field("latitude") double latitude,
                           @Field("longitude") double longitude, @Field("gender") String gender,
                           @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/reset_password")
    b<String> resetPassword(@Field("id") String id, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/check_session")
    b<String> checkSession(@Field("emp_id") String empId, @Field("session") String session,
                           @Field("mobile") String mobile, @Field("device_id") String deviceId);

    // dashboard
    @GET("api/how_to_play")
    b<String> getHowToPlay();

    @FormUrlEncoded
    @POST("api/notices")
    b<String> getNotices(@Field("app_name") String appName);

    @FormUrlEncoded
    @POST("api/feedback_data")
    b<String> getFeedbackData(@Field("data") String payload);

    @FormUrlEncoded
    @POST("api/profile")
    b<String> getProfile(@Field("data") String payload);

    @FormUrlEncoded
    @POST("api/feedback")
    b<String> submitFeedback(@Field("emp_id") String empId, @Field("name") String name,
                             @Field("app_name") String appName, @Field("feedback") String feedback);

    @FormUrlEncoded
    @POST("api/share")
    b<String> getShareDetails(@Field("app_name") String appName);

    @FormUrlEncoded
    @POST("api/employee_details")
    b<String> getEmployeeDetails(@Field("emp_id") String empId);

    @GET("api/history_menu")
    b<String> fetchHistoryData();

    // bazar games
    @FormUrlEncoded
    @POST("api/game_days")
    b<String> getGameDays(@Field("bazar_name") String bazarName);

    @FormUrlEncoded
    @POST("api/game_list")
    b<String> getGameList(@Field("bazar_name") String bazarName);

    @FormUrlEncoded
    @POST("api/wallet")
    b<String> getWalletBalance(@Field("emp_id") String empId);

    @FormUrlEncoded
    @POST("api/wallet")
    b<String> getWallet(@Field("emp_id") String empId);

    @FormUrlEncoded
    @POST("api/wallet")
    b<String> fetchByEmpId(@Field("emp_id") String empId);

    @FormUrlEncoded
    @POST("api/bazar_dates")
    b<String> getDates(@Field("bazar_name") String bazarName);

    @FormUrlEncoded
    @POST("api/bazar_dates")
    b<String> getGame(@Field("bazar_name") String bazarName);

    @FormUrlEncoded
    @POST("api/bazar_dates")
    b<String> fetchJodiDetails(@Field("bazar_name") String bazarName);

    @FormUrlEncoded
    @POST("api/game_numbers")
    b<String> getJodiList(@Field("game_name") String gameName);

    @FormUrlEncoded
    @POST("api/game_numbers")
    b<String> fetchGameName(@Field("game_name") String gameName);

    @POST("api/place_bid")
    b<String> placeBid(@Body UserBid bid);

    // panna games 1
    @FormUrlEncoded
    @POST("api/bazar_dates")
    b<String> getGames(@Field("bazar_name") String bazarName);

    /** The pannas of a type ("SP" single, "DP" double) that a motor's digits make. */
    @FormUrlEncoded
    @POST("api/motor_pannas")
    b<String> validatePatti(@Field("type") String type, @Field("digits") String digits);

    @FormUrlEncoded
    @POST("api/motor_pannas")
    b<String> getPannas(@Field("type") String type, @Field("digits") String digits);

    /** The single, double and triple pannas holding two digits. */
    @FormUrlEncoded
    @POST("api/two_digit_pannas")
    b<String> getPannas(@Field("digits") String digits);

    /** The single, double and triple pannas whose highest and lowest digits differ by a typed digit. */
    @FormUrlEncoded
    @POST("api/panna_difference")
    b<String> getPannaDifference(@Field("digits") String digits);

    /** The single, double and triple pannas of a panna's family (each digit or its cut, the digit five on). */
    @FormUrlEncoded
    @POST("api/panna_family")
    b<String> getPannaFamily(@Field("digits") String digits);

    @FormUrlEncoded
    @POST("api/bazar_dates")
    b<String> getBidDates(@Field("bazar_name") String bazarName);

    /** The pannas of the chosen types ("SP,DP,TP") with the given left, middle and right digits (blank: any). */
    @FormUrlEncoded
    @POST("api/choice_pannas")
    b<String> getChoicePannaList(@Field("types") String types, @Field("left") String left,
                                 @Field("middle") String middle, @Field("right") String right);


    // panna games 2
    /** A bazar's dates, or (the king game jodi screen names a game) a game's numbers. */
    @FormUrlEncoded
    @POST("api/game_details")
    b<String> getGameDetails(@Field("name") String name);

    @POST("api/place_bid")
    b<String> placeBet(@Body UserBid bid);

    @FormUrlEncoded
    @POST("api/bazar_dates")
    b<String> getGameDates(@Field("bazar_name") String bazarName);

    @POST("api/place_bid")
    b<String> submitBid(@Body UserBid bid);

    @FormUrlEncoded
    @POST("api/even_odd_pana")
    b<String> getPanaList(@Field("pattern") String pattern);

    // the all figure half red pana screen: fetchDates is its wallet request (sent with the user's
    // id, asked again when the balance is touched), fetchGame its dates request
    @FormUrlEncoded
    @POST("api/wallet")
    b<String> fetchDates(@Field("emp_id") String empId);

    @FormUrlEncoded
    @POST("api/bazar_dates")
    b<String> fetchGame(@Field("bazar_name") String bazarName);

    // jodi and sangam games
    @FormUrlEncoded
    @POST("api/game_numbers")
    b<String> getGameNumbers(@Field("game_name") String gameName);

    /** The pannas that begin with what is typed. */
    @FormUrlEncoded
    @POST("api/pana_suggestions")
    b<String> getPanaSuggestions(@Field("pana") String pana);

    /** The pannas that begin with what is typed (the half sangam's name for it). */
    @FormUrlEncoded
    @POST("api/pana_suggestions")
    b<String> getSuggestions(@Field("pana") String pana);

    @POST("api/king_bid")
    b<String> placeBid(@Body com.pritador.project.om.pojo.UserBidKing bid);

    @FormUrlEncoded
    @POST("api/digit_based_jodi")
    b<String> getJodiDigits(@Field("left_right") String leftRight, @Field("digit") String digit);

    /** A jodi's group, or (one digit) the jodis that count up to it. */
    @FormUrlEncoded
    @POST("api/jodi_digits")
    b<String> getJodiDigits(@Field("digits") String digits);

    // star line
    @FormUrlEncoded
    @POST("api/starline_games")
    b<String> getBazarGames(@Field("bazar_name") String bazarName);

    @FormUrlEncoded
    @POST("api/starline_times")
    b<String> getTimes(@Field("bazar_name") String bazarName, @Field("date") String date);

    @POST("api/starline_bid")
    b<String> placeBid(@Body UserBidStarLine bid);

    @POST("api/starline_bid")
    b<String> placeStarLineBid(@Body UserBidStarLine bid);

    @POST("api/starline_bid")
    b<String> placeBet(@Body UserBidStarLine bid);

    @FormUrlEncoded
    @POST("api/motor_pannas")
    b<String> getMotorPatti(@Field("type") String type, @Field("digits") String digits);

    @FormUrlEncoded
    @POST("api/motor_pannas")
    b<String> getPannaDigits(@Field("type") String type, @Field("digits") String digits);

    @FormUrlEncoded
    @POST("api/choice_pannas")
    b<String> placePannaBet(@Field("types") String types, @Field("left") String left,
                            @Field("middle") String middle, @Field("right") String right);

    @FormUrlEncoded
    @POST("api/two_digit_pannas")
    b<String> placeDigitBid(@Field("digits") String digits);

    @FormUrlEncoded
    @POST("api/starline_results")
    b<String> getStarLineResults(@Field("bazar_name") String bazarName, @Field("date") String date);

    // deposits
    @FormUrlEncoded
    @POST("api/deposit_account")
    b<String> getAccount(@Field("emp_id") String empId);

    @GET("api/deposit_config")
    b<String> getDepositConfig();

    @GET("api/location")
    b<String> getLocationStatus();

    @GET("api/location")
    b<String> fetchDefaultLocation();

    @FormUrlEncoded
    @POST("api/instant_deposit1")
    b<String> instantDeposit1(@Field("emp_id") String empId, @Field("amount") String amount, @Field("name") String name, @Field("mobile") String mobile, @Field("email") String email, @Field("city") String city, @Field("address") String address, @Field("ifsc") String ifsc, @Field("account_holder") String accountHolder, @Field("upi") String upi, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/instant_deposit2")
    b<String> instantDeposit2(@Field("emp_id") String empId, @Field("amount") String amount, @Field("name") String name, @Field("mobile") String mobile, @Field("email") String email, @Field("city") String city, @Field("address") String address, @Field("ifsc") String ifsc, @Field("account_holder") String accountHolder, @Field("upi") String upi, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/instant_deposit3")
    b<String> instantDeposit3(@Field("emp_id") String empId, @Field("amount") String amount, @Field("name") String name, @Field("mobile") String mobile, @Field("email") String email, @Field("city") String city, @Field("address") String address, @Field("ifsc") String ifsc, @Field("account_holder") String accountHolder, @Field("upi") String upi, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/instant_deposit4")
    b<String> instantDeposit4(@Field("emp_id") String empId, @Field("amount") String amount, @Field("name") String name, @Field("mobile") String mobile, @Field("email") String email, @Field("city") String city, @Field("address") String address, @Field("ifsc") String ifsc, @Field("account_holder") String accountHolder, @Field("upi") String upi, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/instant_deposit5")
    b<String> instantDeposit5(@Field("emp_id") String empId, @Field("amount") String amount, @Field("name") String name, @Field("mobile") String mobile, @Field("email") String email, @Field("city") String city, @Field("address") String address, @Field("ifsc") String ifsc, @Field("account_holder") String accountHolder, @Field("upi") String upi, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/user_details")
    b<String> loadEmployeeDetails(@Field("emp_id") String empId);

    @FormUrlEncoded
    @POST("api/user_details")
    b<String> fetchUserDetails(@Field("emp_id") String empId);

    @FormUrlEncoded
    @POST("api/save_user_details")
    b<String> saveUserDetails(@Field("emp_id") String empId, @Field("amount") String amount, @Field("address") String address, @Field("city") String city, @Field("postcode") String postcode, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/payment_details")
    b<String> loadPaymentDetails(@Field("emp_id") String empId);

    @FormUrlEncoded
    @POST("api/upi_order")
    b<String> createUpiOrder(@Field("psc") String psc, @Field("amount") String amount, @Field("email") String email, @Field("mobile") String mobile, @Field("currency") String currency, @Field("emp_id") String empId);

    @FormUrlEncoded
    @POST("api/upi_status")
    b<String> reportStatus(@Field("status") String status);

    @GET("api/upi_gateway")
    b<String> getGatewayDetails();

    @FormUrlEncoded
    @POST("api/rupee_deposit")
    b<String> rupeeDeposit(@Field("emp_id") String empId, @Field("amount") String amount, @Field("requestfor") String requestFor, @Field("type") String type, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("address") String address, @Field("postcode") String postcode);

    @FormUrlEncoded
    @POST("api/paymero_user_data")
    b<String> fetchUserData(@Field("emp_id") String empId);

    @FormUrlEncoded
    @POST("api/paymero_config")
    b<String> fetchAppConfig(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("api/sabpaisa_netbanking")
    b<String> initiateSabpaisaNetBanking(@Field("emp_id") String empId, @Field("amount") String amount, @Field("city") String city, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/sabpaisa_upi")
    b<String> initiateSabpaisaUpi(@Field("emp_id") String empId, @Field("amount") String amount, @Field("city") String city, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("postcode") String postcode, @Field("upi") String upi, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/rushpay")
    b<String> initiateRushpay(@Field("emp_id") String empId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/pay5")
    b<String> initiatePay5(@Field("emp_id") String empId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/atompay")
    b<String> initiateAtompay(@Field("emp_id") String empId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/zaakpay")
    b<String> initiateZaakpay(@Field("emp_id") String empId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/instamojo")
    b<String> initiateInstamojo(@Field("emp_id") String empId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/phonepay")
    b<String> initiatePhonepay(@Field("emp_id") String empId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/payu")
    b<String> initiatePayu(@Field("emp_id") String empId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/razorpay")
    b<String> initiateRazorpay(@Field("emp_id") String empId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/zenpay_netbanking")
    b<String> initiateZenpayNetBanking(@Field("emp_id") String empId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/jtpay")
    b<String> initiateJtUpi(@Field("emp_id") String empId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("type") String type, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("app") String app);

    @FormUrlEncoded
    @POST("api/apcopay")
    b<String> initiateApcopay(@Field("emp_id") String empId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("bank") String bank, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/grezpay")
    b<String> initiateGrezpay(@Field("emp_id") String empId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("customer_ref") String customerRef, @Field("latitude") String latitude, @Field("longitude") String longitude);

    @FormUrlEncoded
    @POST("api/cashfree")
    b<String> initiateCashfree(@Field("emp_id") String empId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("mode") String mode);

    @FormUrlEncoded
    @POST("api/zenpay_upi")
    b<String> initiateZenpayUpi(@Field("emp_id") String empId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("upi") String upi, @Field("latitude") String latitude, @Field("longitude") String longitude);

    // wallet
    @FormUrlEncoded
    @POST("api/wallet_transfer")
    b<String> transferWallet(@Field("emp_id") String empId, @Field("amount") String amount, @Field("mobile") String mobile);

    @GET("api/manual_deposit_details")
    b<String> getBalance();

    @FormUrlEncoded
    @POST("api/manual_deposit")
    b<String> requestDeposit(@Field("emp_id") String empId, @Field("amount") String amount, @Field("utr") String utr,
                             @Field("name") String name, @Field("last_name") String lastName,
                             @Field("contact") String contact, @Field("payment_method") String paymentMethod);

    @FormUrlEncoded
    @POST("api/kyc_status")
    b<String> loadKycStatus(@Field("emp_id") String empId);

    @FormUrlEncoded
    @POST("api/ifsc")
    b<String> getBankByIfsc(@Field("ifsc") String ifsc);

    @FormUrlEncoded
    @POST("api/bank_details")
    b<String> getBankDetails(@Field("emp_id") String empId);

    @FormUrlEncoded
    @POST("api/save_bank_details")
    b<String> submitBankDetails(@Field("emp_id") String empId, @Field("name") String name,
                                @Field("account_no") String accountNo, @Field("ifsc") String ifsc,
                                @Field("bank_name") String bankName);

    @FormUrlEncoded
    @POST("api/employee")
    b<String> getEmployee(@Field("emp_id") String empId);

    @retrofit2.http.Multipart
    @POST("api/kyc_upload")
    b<String> uploadKyc(@retrofit2.http.Part("emp_id") okhttp3.RequestBody empId,
                        @retrofit2.http.Part("name") okhttp3.RequestBody name,
                        @retrofit2.http.Part("account_no") okhttp3.RequestBody accountNo,
                        @retrofit2.http.Part("ifsc") okhttp3.RequestBody ifsc,
                        @retrofit2.http.Part("bank_name") okhttp3.RequestBody bankName,
                        @retrofit2.http.Part okhttp3.MultipartBody.Part image);

    @FormUrlEncoded
    @POST("api/verify_aadhaar")
    b<String> verifyAadhaar(@Field("aadhaar") String aadhaar, @Field("account_no") String accountNo);

    // history
    @FormUrlEncoded
    @POST("api/history")
    b<String> getHistory(@Field("emp_id") String empId, @Field("history") String history, @Field("tab") String tab);

    // reports
    @FormUrlEncoded
    @POST("api/wallet_statement")
    b<String> getWalletStatement(@Field("emp_id") String empId);

    @GET("api/live_results")
    b<String> getLiveResults();

    @GET("api/game_rates")
    b<String> getGameRates();

    @FormUrlEncoded
    @POST("api/monthly_report")
    b<String> getMonthlyReport(@Field("emp_id") String empId);

    // casino
    @GET("api/casino_providers")
    b<String> getProviders();

    @FormUrlEncoded
    @POST("api/casino_games")
    b<String> getGames(@Field("game_id") String gameId, @Field("game_type") String gameType);

    @FormUrlEncoded
    @POST("api/casino_provider_games")
    b<String> fetchGames(@Field("provider_id") String providerId, @Field("provider_name") String providerName);

    @FormUrlEncoded
    @POST("api/casino_game_url")
    b<String> getGameUrl(@Field("id") String id, @Field("parent") String parent, @Field("provider") String provider,
                         @Field("emp_id") String empId);

    @FormUrlEncoded
    @POST("api/ssg_data")
    b<String> getSsgData(@Field("user") String user);

    @FormUrlEncoded
    @POST("api/ssg_verify")
    b<String> verifyUser(@Field("user") String user);

    @POST("api/ssg_start")
    b<String> startGame(@Body Root root);

    @FormUrlEncoded
    @POST("api/wallet")
    b<String> fetchWallet(@Field("emp_id") String empId);

    // notifications

    // paymero steps
    @GET("api/paymero_options")
    b<String> getPaymeroOptions();

    @FormUrlEncoded
    @POST("api/paymero")
    b<String> payWithPaymero(@Field("emp_id") String empId, @Field("amount") String amount, @Field("mode") String mode,
                             @Field("choice") String choice, @Field("upi") String upi, @Field("firstname") String firstName,
                             @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile,
                             @Field("city") String city, @Field("address") String address, @Field("postcode") String postcode);
}
