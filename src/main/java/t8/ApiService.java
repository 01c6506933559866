package t8;

import com.pritador.project.om.DataModel.Root;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import com.pritador.project.om.pojo.UserBid;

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

    // panna games 1 (issue 6)

    // panna games 2 (issue 7)
    @FormUrlEncoded
    @POST("api/bazar_dates")
    b<String> getGameDetails(@Field("bazar_name") String bazarName);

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

    // jodi and sangam games (issue 8)

    // star line (issue 9)

    // deposits (issue 10)

    // wallet (issue 11)

    // history (issue 12)

    // casino (issue 13)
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

    // notifications (issue 14)
}
