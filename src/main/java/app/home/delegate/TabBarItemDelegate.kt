/*
 * Supplies the tab bar row of the home list: onCreate inflates its holder, and onBind, through
 * bindTabBar, empties the bar's inner layout whenever the binding exposes a scrollView. Nothing
 * from the bound item is placed into the view.
 */
package app.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.holder.HomeMultiAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.example.cyymall.databinding.ItemHomeTabBarBinding

/**
 * 标签栏代理
 * 职责：
 * 1. 绑定时清空标签栏布局
 */
class TabBarItemDelegate(private var context: Context) : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, RecyclerView.ViewHolder> {

    override fun onCreate(
        context: Context, parent: ViewGroup, viewType: Int
    ): HomeMultiAdapter.TabBarHolder {
        val binding = ItemHomeTabBarBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return HomeMultiAdapter.TabBarHolder(binding)
    }

    override fun onBind(
        holder: RecyclerView.ViewHolder, position: Int, item: HomeEntity?
    ) {
        bindTabBar(holder as HomeMultiAdapter.TabBarHolder, position, item)
    }

    /**
     * Accepts every view type; the argument is never inspected.
     */
    fun isForViewType(viewType: Int): Boolean = true

    private fun bindTabBar(holder: HomeMultiAdapter.TabBarHolder, position: Int, item: HomeEntity?) {
        val binding = holder.binding
        // scrollView is nullable in the binding, so the clearing is skipped when that view is
        // absent from the inflated layout.
        if (binding.scrollView != null) {
            binding.layout.removeAllViews()
        }
    }

}
