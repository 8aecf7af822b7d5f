package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.cyymall.databinding.ItemSiteNoticeBinding
import com.example.cyymall.nets.responseBean.Content

/**
 * Lines of the site notice popup, one row per notice entry. Entries carry only a title, so the
 * second text of the row stays hidden.
 */
class SiteNoticeAdapter : RecyclerView.Adapter<SiteNoticeAdapter.NoticeHolder>() {

    private val items = mutableListOf<Content>()

    class NoticeHolder(val binding: ItemSiteNoticeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the rows; null clears them.
     */
    fun setData(list: List<Content>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeHolder {
        return NoticeHolder(ItemSiteNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: NoticeHolder, position: Int) {
        holder.binding.titleText.text = items[position].title ?: ""
        holder.binding.contentText.visibility = View.GONE
    }

    override fun getItemCount(): Int = items.size
}
