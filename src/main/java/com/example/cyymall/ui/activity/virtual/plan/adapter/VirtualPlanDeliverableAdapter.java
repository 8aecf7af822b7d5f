/*
 * Binds one row per deliverable. Each row shows a title with a fallback, a type label from
 * formatType, and a subtitle from VirtualDetailUtils. The row then shows either a rounded cover
 * image, when an icon URL exists, or the type label, and never both at once. Row clicks pass the
 * item to the listener set by the activity.
 */
package com.example.cyymall.ui.activity.virtual.plan.adapter;

import com.example.cyymall.ui.activity.virtual.detail.VirtualDetailUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.common.DisplayUtils;
import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.virtual.VirtualDeliverableItemBean;

public class VirtualPlanDeliverableAdapter extends BaseQuickAdapter<VirtualDeliverableItemBean, BaseViewHolder> {
    private OnDeliverableClickListener listener;

    public VirtualPlanDeliverableAdapter() {
        super(R.layout.H4);
    }

    public void setOnDeliverableClickListener(OnDeliverableClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, VirtualDeliverableItemBean item) {
        // A null item or an empty title shows a placeholder title.
        String title = item == null || TextUtils.isEmpty(item.getTitle()) ? "未命名资料" : item.getTitle();
        helper.setText(R.id.Uk, title);
        helper.setText(R.id.fl, formatType(item == null ? null : item.getType()));
        helper.setText(R.id.Tg, VirtualDetailUtils.getItemSubtitle(item));
        ImageView iv = helper.getView(R.id.v3);
        View tv = helper.getView(R.id.fl);
        String coverUrl = item == null ? null : item.getIconUrl();
        // Both branches set both visibilities, because a recycled row keeps whatever visibility
        // its previous item left.
        if (!TextUtils.isEmpty(coverUrl)) {
            iv.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            // The corner radius of 12 dp is converted to pixels for the current screen density.
            ImageLoader.loadRoundedImage(getContext(), coverUrl, iv, DisplayUtils.dpToPxRounded(12.0F));
        } else {
            iv.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
        }
        // The listener is read when the click happens, not at bind time. Clicks on a null item are
        // ignored.
        helper.itemView.setOnClickListener(v -> {
            if (listener != null && item != null) {
                listener.onDeliverableClick(item);
            }
        });
    }

    /**
     * Maps known type keys to display labels, so "pdf" becomes "PDF". A null or empty type gets a
     * generic label. An unknown key such as "zip" is returned and shown unchanged.
     */
    private String formatType(String type) {
        if (TextUtils.isEmpty(type)) {
            return "资料";
        }
        if ("video".equals(type)) {
            return "视频";
        }
        if ("pdf".equals(type)) {
            return "PDF";
        }
        if ("image".equals(type)) {
            return "图片";
        }
        if ("audio".equals(type)) {
            return "音频";
        }
        if ("rich_text".equals(type)) {
            return "图文";
        }
        return type;
    }

    public interface OnDeliverableClickListener {
        void onDeliverableClick(VirtualDeliverableItemBean deliverable);
    }
}
