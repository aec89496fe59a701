package video.api;

import com.seldazo.videoeffect.Service.Response;
import com.seldazo.videoeffect.model.AppCenter;

import java.util.ArrayList;

import k.b.d_2;
import k.b.p;

public interface AppCenterService {
    @d_2("apps")
    k.b_2<Response<ArrayList<AppCenter>>> fetchApps(@p("p") String queries);

    /**
     * Same endpoint as fetchApps, with the fixed query sort_by=2 added.
     */
    @d_2("apps?sort_by=2")
    k.b_2<Response<ArrayList<AppCenter>>> fetchSortedApps(@p("p") String queries);
}
