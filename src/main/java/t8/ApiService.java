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

    // dashboard (issue 4)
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
