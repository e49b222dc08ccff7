/*
 * Retrofit service: getWidgetData fetches the widget payload for an id placed into the path. The
 * two form-encoded POSTs send a flat String map to the log and click endpoints.
 */
package daldetix.newswidget.network;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WidgetApi {
    @GET("w3json/c/{id}")
    Call<ResponseWidgetData> getWidgetData(@Path("id") String id);

    @FormUrlEncoded
    @POST("app/logt")
    Call<ReportData> sendReportData(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("app/click")
    Call<ReportData> sendClickReportData(@FieldMap Map<String, String> data);
}
