package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The stand-in's seed objects, for the back-office settings it has no action for (an update
 * offered as a prompt, an ad's link). Tests that change one put it back.
 */
public final class SeedAccess {

    private SeedAccess() {
    }

    public static JsonObject one(ShopServer server, String name) {
        return server.state().one(name);
    }

    public static List<JsonObject> list(ShopServer server, String name) {
        return server.state().list(name);
    }
}
