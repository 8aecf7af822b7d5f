/*
 * Binds each deliverable item to a list row, taking the title, summary and type tag from
 * VirtualClaimDisplayPolicy. A row shows either the remote icon or the type tag, never both. Row
 * clicks go to the listener set through setOnFileClickListener, and are ignored while none is set.
 */
package com.example.cyymall.ui.activity.virtual.claim.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.common.DisplayUtils;
import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.virtual.VirtualDeliverableItemBean;
import com.example.cyymall.ui.activity.virtual.claim.VirtualClaimDisplayPolicy;
import com.example.cyymall.ui.custom_view.CyyTextView;

/**
 * 权益资料列表适配器
 */
public class VirtualClaimFileAdapter extends BaseQuickAdapter<VirtualDeliverableItemBean, BaseViewHolder> {

    /**
     * Read when the click happens rather than when the row is bound, so a listener set after
     * binding still receives clicks.
     */
    private OnFileClickListener listener;

    public interface OnFileClickListener {
        void onFileClick(VirtualDeliverableItemBean item);
    }

    public VirtualClaimFileAdapter() {
        super(R.layout.item_virtual_claim_file);
    }

    public void setOnFileClickListener(OnFileClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, VirtualDeliverableItemBean item) {
        helper.setText(R.id.tv_file_title, VirtualClaimDisplayPolicy.displayTitle(item));
        helper.setText(R.id.tv_file_summary, VirtualClaimDisplayPolicy.summarize(item));
        CyyTextView tagView = helper.getView(R.id.tv_file_type);
        String typeLabel = VirtualClaimDisplayPolicy.typeLabel(item);
        tagView.setOriginalText(typeLabel);
        // The size is chosen by the label text, so only the "PDF" label gets 11 and every other
        // label gets 10.
        tagView.setTextSize("PDF".equals(typeLabel) ? 11f : 10f);

        ImageView iconView = helper.getView(R.id.iv_file_icon);
        String iconUrl = item == null ? null : item.getIconUrl();
        // TextUtils.isEmpty treats a whitespace-only URL as present, unlike isBlank, so such a URL
        // still hides the tag and shows the icon view.
        if (!TextUtils.isEmpty(iconUrl)) {
            iconView.setVisibility(View.VISIBLE);
            tagView.setVisibility(View.GONE);
            ImageLoader.loadRoundedImage(getContext(), iconUrl, iconView, DisplayUtils.dpToPxRounded(12f));
        } else {
            iconView.setVisibility(View.GONE);
            tagView.setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.file_open_indicator).setVisibility(View.VISIBLE);

        // The listener is set again on every bind, so a recycled row always reports the item it
        // was bound to last.
        helper.itemView.setOnClickListener(v -> {
            if (listener != null && item != null) {
                listener.onFileClick(item);
            }
        });
    }
}
