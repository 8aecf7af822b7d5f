/*
 * Stand-in for the shop's backend server (stubs/server): the tracking server's paths (track/...),
 * which the app's tracking uploader posts to on the API base address. The config answers the
 * exposure threshold and the server clock; the uploads are stored in the state (trackEvents) and
 * answered in the envelope with "success":"true", as the uploader reads it.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class TrackApi {

    private TrackApi() {
    }

    static void register(ShopServer s) {
        s.track("track/config", r -> {
            JsonObject settings = r.st.one("trackConfig");
            return J.obj("impressionTime", J.i(settings, "impressionTime", 0),
                    "serverTime", System.currentTimeMillis());
        });
        s.track("track/click", r -> store(r, "click", r.body));
        s.track("track/points", r -> {
            if (r.body.isJsonArray()) {
                for (JsonElement p : r.body.getAsJsonArray()) {
                    store(r, "points", p);
                }
            }
            return null;
        });
        s.track("track/car", r -> store(r, "car", r.body));
        s.track("track/cart", r -> store(r, "cart", r.body));
        s.track("track/cartOrder", r -> store(r, "cartOrder", r.body));
    }

    private static Object store(ShopServer.Req r, String kind, JsonElement body) {
        if (!body.isJsonObject()) {
            throw new ShopServer.ApiError("A00400", "上报内容为空");
        }
        JsonObject e = body.getAsJsonObject().deepCopy();
        e.addProperty("kind", kind);
        e.addProperty("receivedAt", ShopState.now());
        r.st.trackEvents.add(e);
        return null;
    }
}
