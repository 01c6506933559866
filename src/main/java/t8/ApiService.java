package t8;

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

    // jodi and sangam games (issue 8)

    // star line (issue 9)

    // deposits (issue 10)

    // wallet (issue 11)

    // history (issue 12)

    // casino (issue 13)

    // notifications (issue 14)
}
