package t8;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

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

    // account (issue 3)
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

    // dashboard (issue 4)

    // bazar games (issue 5)

    // panna games 1 (issue 6)

    // panna games 2 (issue 7)

    // jodi and sangam games (issue 8)

    // star line (issue 9)

    // deposits (issue 10)

    // wallet (issue 11)

    // history (issue 12)

    // casino (issue 13)

    // notifications (issue 14)
}
