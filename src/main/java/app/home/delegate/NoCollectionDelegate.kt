/*
 * Provides the empty-collection row that HomeMultiAdapter registers as item type 100. It inflates
 * ItemNoCollectionBinding into a NoCollectionHolder, and since the layout has no per-item data,
 * onBind sets nothing.
 */
package app.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.holder.HomeMultiAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.example.cyymall.databinding.ItemNoCollectionBinding

/**
 * Delegate for the empty-collection item; it only inflates its layout.
 */
class NoCollectionDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, HomeMultiAdapter.NoCollectionHolder> {

    /**
     * Returns true for every itemType, so under a grid layout this row spans the full width rather
     * than a single column.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HomeMultiAdapter.NoCollectionHolder {
        // attachToParent is false because RecyclerView attaches the holder's view itself.
        val binding = ItemNoCollectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeMultiAdapter.NoCollectionHolder(binding)
    }

    override fun onBind(holder: HomeMultiAdapter.NoCollectionHolder, position: Int, entity: HomeEntity?) {
        // Nothing to bind for this item.
    }
}
