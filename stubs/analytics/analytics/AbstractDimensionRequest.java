package analytics;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the analytics SDK's entry point that the launch screen starts once the user has
 * agreed (instance.init(context, activity)). It only records that it was started; nothing is
 * collected or sent.
 */
public abstract class AbstractDimensionRequest {
    public static final AbstractDimensionRequest instance = new AbstractDimensionRequest() {
    };

    private Context context;

    public void init(Context context, Activity activity) {
        this.context = context.getApplicationContext();
    }
}
