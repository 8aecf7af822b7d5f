/*
 * Retrofit interface for the tracking endpoints. Each method returns an unexecuted Call, so the
 * caller decides when and on which thread it runs. The header map is sent as request headers, next
 * to a body that the Retrofit instance's converter serializes.
 */
package api;

import com.cc.track.bean.CartOrderReq;
import com.cc.track.bean.CartReq;

import java.util.List;
import java.util.Map;

import app.cart.model.AddCarMultiRequest;
import app.cart.model.ApiResponse;
import app.cart.model.TrackPoint;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Tracking server calls. The headers are the config's extras; every upload answers with a map
 * holding "code" and "success".
 */
public interface TrackApi {

    /**
     * fetchConfig is the only call typed with ApiResponse; the other calls use a raw Map. Its
     * params map becomes the request body.
     */
    @POST("track/config")
    Call<ApiResponse> fetchConfig(@HeaderMap Map<String, String> headers, @Body Map<String, String> params);

    @POST("track/click")
    Call<Map> uploadClick(@HeaderMap Map<String, String> headers, @Body TrackPoint trackPoint);

    /**
     * The whole list goes as one body in one request, not as one request per point.
     */
    @POST("track/points")
    Call<Map> uploadPoints(@HeaderMap Map<String, String> headers, @Body List<TrackPoint> trackPoints);

    @POST("track/car")
    Call<Map> uploadCar(@HeaderMap Map<String, String> headers, @Body AddCarMultiRequest request);

    @POST("track/cart")
    Call<Map> uploadCart(@HeaderMap Map<String, String> headers, @Body CartReq request);

    @POST("track/cartOrder")
    Call<Map> uploadCartOrder(@HeaderMap Map<String, String> headers, @Body CartOrderReq request);
}
