/*
 * Binds each file of one deliverable to a list row. The row shows a numbered title and either the
 * parent item's icon or a file-type label. The parent item set through setParentItem supplies the
 * title, the icon URL and the fallback type. A tapped row reports its position, not the bean, to
 * the OnFileClickListener.
 */
package com.example.cyymall.ui.activity.virtual.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DisplayUtils;
import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.virtual.VirtualDeliverableItemBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualFileBean;
import com.example.cyymall.ui.activity.virtual.VirtualDeliverableFileTypeUtil;
import com.example.cyymall.ui.activity.virtual.claim.VirtualClaimDisplayPolicy;
import com.example.cyymall.ui.custom_view.CyyTextView;

public class VirtualDeliverableFileListAdapter extends BaseQuickAdapter<VirtualFileBean, BaseViewHolder> {

    public interface OnFileClickListener {
        void onFileClick(int position);
    }

    /**
     * Both fields are read when rows are bound or clicked, so they should be set before the list
     * is filled. A null listener ignores clicks, and a null parent means no icon is shown.
     */
    private OnFileClickListener listener;
    private VirtualDeliverableItemBean parentItem;

    public VirtualDeliverableFileListAdapter() {
        super(R.layout.E4);
    }

    public void setOnFileClickListener(OnFileClickListener listener) {
        this.listener = listener;
    }

    public void setParentItem(VirtualDeliverableItemBean parentItem) {
        this.parentItem = parentItem;
    }

    @Override
    public void convert(BaseViewHolder helper, VirtualFileBean item) {
        // When the holder has no adapter position, the bean is looked up by indexOf, which gives
        // -1 if it is not found.
        int position = helper.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            position = getData().indexOf(item);
        }
        String title = VirtualClaimDisplayPolicy.displayTitle(parentItem);
        // Rows are numbered from 1, so the row at position 2 reads "title 3".
        helper.setText(R.id.Uk, title + " " + (position + 1));

        CyyTextView typeText = helper.getView(R.id.gl);
        String fileTypeLabel = VirtualDeliverableFileTypeUtil.getFileTypeLabel(item.getUrl(), parentItem);
        typeText.setOriginalText(fileTypeLabel);
        // The enum labels are never "PDF", so the 11 size applies only when the label comes from
        // VirtualClaimDisplayPolicy.typeLabel.
        typeText.setTextSize("PDF".equals(fileTypeLabel) ? 11 : 10);

        ImageView iconImageView = helper.getView(R.id.v3);
        String iconUrl = parentItem == null ? null : parentItem.getIconUrl();
        // Both branches set both visibilities because holders are reused, and a recycled row must
        // not keep the other row's state.
        if (!TextUtils.isEmpty(iconUrl)) {
            iconImageView.setVisibility(View.VISIBLE);
            typeText.setVisibility(View.GONE);
            ImageLoader.loadRoundedImage(getContext(),
                    iconUrl,
                    iconImageView,
                    DisplayUtils.dpToPxRounded(12.0F));
        } else {
            iconImageView.setVisibility(View.GONE);
            typeText.setVisibility(View.VISIBLE);
        }

        helper.setGone(R.id.Tg, true);
        helper.setGone(R.id.L2, false);
        // The position is copied into a final local for the lambda. The listener itself is read at
        // click time, so a later setOnFileClickListener still takes effect.
        int clickPosition = position;
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFileClick(clickPosition);
            }
        });
    }
}
