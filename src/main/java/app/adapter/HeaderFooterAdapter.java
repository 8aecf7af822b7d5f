/*
 * Wraps another RecyclerView adapter so fixed header and footer views sit before and after its
 * rows. Header and footer views live in two sparse arrays keyed by view type, and getItemViewType
 * maps each position to a header key, a footer key or the inner adapter's type at the shifted
 * position. Headers and footers get an empty FrameLayout holder. onBindViewHolder puts the stored
 * view into that holder, and onViewRecycled empties it again. Inner rows are created and bound by
 * the inner adapter, with the header count subtracted from the position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.collection.SparseArrayCompat;

/**
 * Rows run in this order: headers, then inner items, then footers. Header view types start at
 * 100000 and footer view types at 200000; each added view takes one more than the highest key in
 * use. Inner view types must stay clear of those keys.
 */
public class HeaderFooterAdapter
        extends RecyclerView.Adapter
{

    public RecyclerView.Adapter innerAdapter;
    public SparseArrayCompat<View> headerViews;
    public SparseArrayCompat<View> footerViews;
    public LayoutInflater inflater;
    /**
     * Adding a view that is already present does nothing, so one view never gets two types. The
     * new key is one above the highest key in use, because SparseArrayCompat keeps keys sorted.
     * With 200000 and 200001 present, the next footer gets 200002, and it still does after 200000
     * is removed.
     */
    public void addFooterView(View footerView)
    {
        if(footerViews.containsValue(footerView))
        {
            return;
        }
        //找到对应的位置，将View加入集合中
        footerViews.put(footerViews.size() == 0 ? 200000 : footerViews.keyAt(footerViews.size() - 1) + 1, footerView);
    }

    public void addHeaderView(View headerView)
    {
        if(headerViews.indexOfValue(headerView)>=0)
        {
            //如果已经加入至headerViews中了，直接退出
            return;
        }
        //找到对应的位置，将View加入集合中
        headerViews.put(headerViews.size() == 0 ? 100000 : headerViews.keyAt(headerViews.size() - 1) + 1, headerView);
    }

    public boolean isFooter(View itemview)
    {
        return footerViews.indexOfValue(itemview)>=0;
    }
    public boolean isHeader(View itemview)
    {
        return headerViews.indexOfValue(itemview)>=0;
    }
    /**
     * A View can have only one parent, so it is pulled out of whatever ViewGroup holds it once it
     * leaves this adapter.
     */
    public final void detachFromParent(View view)
    {
        if(view!=null)
        {
            ViewParent vp = view.getParent();
            if(vp instanceof ViewGroup)
            {
                ((ViewGroup)vp).removeView(view);
            }
        }
    }
    public int getFooterCount()
    {
        return footerViews.size();
    }
    public int getHeaderCount()
    {
        return headerViews.size();
    }

    @Override
    public int getItemCount() {
      return(getHeaderCount() +getFooterCount() + getInnerCount());
    }

    @Override
    public int getItemViewType(int position) {

        //判断当前条目是哪一中类型，并返回类型
        if (isHeaderPosition(position))
        {
            return headerViews.keyAt(position);
        }
        if (isFooterPosition(position))
        {
            // With 2 headers, 5 inner rows and 1 footer, position 7 gives footer index 7 - 2 - 5 =
            // 0, so the type is that footer's key, 200000.
            return footerViews.keyAt((position - getHeaderCount()) - getInnerCount());
        }
        // With 2 headers, position 3 is passed to the inner adapter as position 1.
        return innerAdapter.getItemViewType(position - getHeaderCount());
    }

    public final int getInnerCount() {
        return innerAdapter.getItemCount();
    }

    public HeaderFooterAdapter(RecyclerView.Adapter innerAdapter,Context context)
    {
        this.headerViews = new SparseArrayCompat<>();
        this.footerViews = new SparseArrayCompat<>();

        this. innerAdapter = innerAdapter;

        inflater= LayoutInflater.from(context);
    }
    public final void attachItemView(View wrapperContainer,View realChildView)
    {
        if (wrapperContainer instanceof FrameLayout && realChildView != null)
        {
            FrameLayout frameLayout = (FrameLayout) wrapperContainer;
            // Skips the work when the view is already in this frame, so rebinding the same holder
            // does not detach and re-add it.
            if (realChildView.getParent() != frameLayout)
            {
                //如果已经存在真实的View则将其移除
                ViewParent vp=realChildView.getParent();
                if(vp instanceof ViewGroup)
                {
                    ((ViewGroup)vp).removeView(realChildView);
                }
                // Clears whatever header or footer this frame showed before; the -1 and -2 below
                // are MATCH_PARENT width and WRAP_CONTENT height.
                frameLayout.removeAllViews();
                //将真实View添加至包装类中
                frameLayout.addView(realChildView, new FrameLayout.LayoutParams(-1, -2));
            }
        }
    }
    public final boolean isFooterPosition(int position)
    {
        //判断当前位置是不是footer区域
        return position >= getHeaderCount() + getInnerCount();
    }
    public final boolean isHeaderPosition(int position)
    {
        //判断当前条目是不是header区域
        return position < getHeaderCount();
    }
    public void removeFooterView(View headerView)
    {
        int index=footerViews.indexOfValue(headerView);
        if(index>=0)
            footerViews.removeAt(index);
        detachFromParent(headerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        if (isHeaderPosition(position))
        {
            //绑定HeaderView
            View realChildView = headerViews.get(viewHolder.getItemViewType());
            attachItemView(viewHolder.itemView,realChildView);
            return;
        }
        if (isFooterPosition(position))
        {
            //绑定FooterView
            View realChildView = footerViews.get(viewHolder.getItemViewType());
            attachItemView(viewHolder.itemView,realChildView);
            return;
        }
        //绑定数据

        innerAdapter.onBindViewHolder(viewHolder,position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        if (headerViews.get(viewType) != null || ((200000 <= viewType && footerViews.get(viewType) != null)))
        {
            //如果是HeaderView 或是FooterView ,返回这个ViewHolder
            View itemView = new FrameLayout(viewGroup.getContext());
            itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            return WrapperViewHolder.create(viewGroup.getContext(), itemView);
        }
        //返回正常的ViewHolder
        return innerAdapter.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder deleteViewHolder)
    {
        super.onViewRecycled(deleteViewHolder);

        View itemview=deleteViewHolder.itemView;
        // Emptying the frame frees the header or footer view from its parent, so a later bind can
        // attach it to another holder.
        if(itemview instanceof FrameLayout)
        {
            ((FrameLayout)itemview).removeAllViews();
        }
    }

    /**
     * The key is removed only if the view is found, but the view is detached from its parent in
     * any case.
     */
    public void removeHeaderView(View headerView)
    {
        int index=headerViews.indexOfValue(headerView);
        if(index>=0)
            headerViews.removeAt(index);
        detachFromParent(headerView);
    }
}
