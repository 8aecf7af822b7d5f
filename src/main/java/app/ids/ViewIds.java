package app.ids;

/**
 * Holds a single mutable static id; the field is not final, so any caller can reassign it.
 */
public final class ViewIds
{
    private ViewIds()
    {

    }

    public static int view_tree_view_model_store_owner = 2131232742;
}
