/*
 * Retrofit definitions for fetching the app list. Both calls send the package name as query
 * parameter p, and the second also fixes sort_by=2 in the path.
 */
package video.api;

import com.seldazo.videoeffect.Service.Response;
import com.seldazo.videoeffect.model.AppCenter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppCenterService {
    @GET("apps")
    Call<Response<ArrayList<AppCenter>>> fetchApps(@Query("p") String packageName);

    @GET("apps?sort_by=2")
    Call<Response<ArrayList<AppCenter>>> fetchSortedApps(@Query("p") String packageName);
}
