package app.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DelegateAdapters
import app.holder.HomeMultiAdapter
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.example.cyymall.databinding.ItemHomeTabBarBinding

/**
 * 标签栏代理
 * 职责：
 * 1. 绑定时清空标签栏布局
 */
class TabBarItemDelegate(private var context: Context) : DelegateAdapters.Delegate {

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): HomeMultiAdapter.TabBarHolder {
        val binding = ItemHomeTabBarBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return HomeMultiAdapter.TabBarHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, item: Any?
    ) {
        bindTabBar(holder as HomeMultiAdapter.TabBarHolder, position, item as HomeEntity?)
    }

    /**
     * Answers true for every view type.
     */
    override fun isForViewType(viewType: Int): Boolean = true

    private fun bindTabBar(holder: HomeMultiAdapter.TabBarHolder, position: Int, item: HomeEntity?) {
        val binding = holder.binding
        // Every bind empties layout. Nothing is added back here, and item and position are not
        // read.
        if (binding.scrollView != null) {
            binding.layout.removeAllViews()
        }
    }

}
