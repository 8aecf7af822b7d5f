package app.ids;

import com.example.cyymall.R;

/**
 * Holds a single mutable static id; the field is not final, so any caller can reassign it.
 */
public final class ViewIds
{
    private ViewIds()
    {

    }

    public static int view_tree_view_model_store_owner = 2131232742;

    // View tag keys (app.view): one for the boolean tag, one for the ViewState.
    public static final int BOOL_TAG_KEY = R.id.a;
    public static final int STATE_TAG_KEY = R.id.b;
}
