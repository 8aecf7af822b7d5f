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

    // View tag keys (app.view): a for the boolean tag, b for the ViewState.
    public static final int a = R.id.a;
    public static final int b = R.id.b;
}
