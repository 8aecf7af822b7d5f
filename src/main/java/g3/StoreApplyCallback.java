package g3;

import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.function.store.StoreImageAdapter;

/**
 * Holds a strong reference to the activity for as long as this listener lives.
 */
public final class StoreApplyCallback implements StoreImageAdapter.OnImageChangeListener {

    public final StoreApplyActivity activity;

    public StoreApplyCallback(StoreApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageChange() {
        // A changed image list clears the uploaded URL, as the listener in StoreApplyActivity does.
        if (activity.viewModel.urlString != null) {
            activity.viewModel.urlString.postValue("");
        }
    }
}
