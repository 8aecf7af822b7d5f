/*
 * Binds each ReportBean into one list row: the propose time, name and content as text, a status
 * label, an optional thumbnail, and a like toggle whose look depends on whether isLike is empty.
 * The type and listener fields are read at bind time, so their current values apply to rows bound
 * after they are set. Taps on the toggle are forwarded with the bean's id and the position
 * captured during that bind.
 */
package com.example.cyymall.ui.activity.function.new_product.adapter;

import config.ApiConfig;
import app.common.ColorUtils;
import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.report.ReportBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

public class ReportAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {

    /**
     * May stay null, in which case taps on tg are ignored.
     */
    private OnLikeClickListener listener;

    /**
     * Only the value 1 is checked in convert, where it hides tg; any other value, including the
     * default 0, shows it.
     */
    private int type;

    public void setListener(OnLikeClickListener listener) {
        this.listener = listener;
    }


    public void setType(int type) {
        this.type = type;
    }

    public ReportAdapter() {
        this(R.layout.g4);
    }

    public ReportAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, ReportBean bean) {
        // Read once per bind and captured by the click listener below, so a tap reports the index
        // the item had when it was bound.
        int position = getItemPosition(bean);
        holder.setText(R.id.Lk, bean.getProposeAt());
        holder.setText(R.id.hh, bean.getProposeName());
        holder.setText(R.id.he, bean.getProposeContent());

        // Only these two status strings set a label; any other status, or null, leaves gk
        // unchanged.
        if ("grounded".equals(bean.getProposeStatus())) {//已上架
            holder.setText(R.id.gk, "已上架");
        } else if ("proposed".equals(bean.getProposeStatus())) {//已提报
            holder.setText(R.id.gk, "已提报");
        }

        // An empty or null URL hides T3 and shows p4; a non-empty one does the reverse.
        if (TextUtils.isEmpty(bean.getProposeUrl())) {
            holder.setGone(R.id.T3, true);
            holder.setGone(R.id.p4, false);
        } else {
            holder.setGone(R.id.T3, false);
            holder.setGone(R.id.p4, true);

            // A comma-separated list shows only its first entry, e.g. "a.jpg,b.jpg" loads the
            // image base URL plus "a.jpg"; a value without commas is appended to the base URL
            // whole.
            if (bean.getProposeUrl().contains(",")) {
                String[] array = bean.getProposeUrl().split(",");
                if (array != null && array.length > 0) {
                    com.bumptech.glide.Glide.with(getContext())
                            .load(ApiConfig.getImageBaseUrl() + array[0])
                            .placeholder(R.mipmap.V0)
                            .into((RoundImageView) holder.getView(R.id.T3));
                }


            } else {
                com.bumptech.glide.Glide.with(getContext())
                        .load(ApiConfig.getImageBaseUrl() + bean.getProposeUrl())
                        .placeholder(R.mipmap.V0)
                        .into((RoundImageView) holder.getView(R.id.T3));
            }
        }

        if (type == 1) {
            holder.setGone(R.id.tg, true);
        } else {
            holder.setGone(R.id.tg, false);
        }
        TextView view = holder.getView(R.id.tg);

        //正常（未点赞）
        Drawable drawable;
        // Any non-empty isLike counts as liked; only null or empty gives the "想要" (want) state.
        if (TextUtils.isEmpty(bean.getIsLike())) {
            holder.setText(R.id.tg, "想要");
            holder.setTextColor(R.id.tg, ColorUtils.getColor(R.color.c));
            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.h0);
            view.setBackgroundResource(R.drawable.v);
        } else {
            //已点赞
            holder.setText(R.id.tg, "已赞");
            holder.setTextColor(R.id.tg, ColorUtils.getColor(R.color.v));
            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.i0);
            view.setBackgroundResource(R.drawable.H);
        }
        // The chosen icon goes in the left slot at its intrinsic size; the top, right and bottom
        // slots are cleared.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);


        // A new listener is set on every bind, replacing the one left from the row's previous
        // item.
        holder.getView(R.id.tg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReportAdapter.this.listener != null) {
                    ReportAdapter.this.listener.onLikeClick(bean.getId(), position);
                }
            }
        });
    }

    public interface OnLikeClickListener {
        void onLikeClick(int id, int position);
    }
}
