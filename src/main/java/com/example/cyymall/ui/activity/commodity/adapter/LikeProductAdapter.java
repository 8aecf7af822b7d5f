/*
 * Shows "liked" products as banner pages, where each page is a list of CommodityBean and each
 * product becomes one card in a horizontal row. onCreateHolder builds the empty row once.
 * onBindView clears it and inflates one card per product on that page. The card size comes from
 * the itemWidth passed to the constructor. Taps on the buy icon or on the card are passed to the
 * optional listener, together with the product and a flat index that combines page and slot.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ItemDetailGridProductBinding;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.youth.banner.adapter.BannerAdapter;

import app.common.DisplayUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;

import java.util.List;

public class LikeProductAdapter extends BannerAdapter<List<CommodityBean>,LikeProductAdapter.LikeProductHolder> {

    private LikeProductAdapterListener mLikeProductAdapterListener;
    /**
     * Pixel width set on every card; it is also set as the height of the card's image layout, so
     * the image area comes out square.
     */
    private int itemWidth;

    public LikeProductAdapter(List<List<CommodityBean>> datas, LikeProductAdapterListener likeProductAdapterListener,int itemWidth) {
        super(datas);
        this.itemWidth = itemWidth;
        this.mLikeProductAdapterListener = likeProductAdapterListener;
    }

    /**
     * The item view is the horizontal LinearLayout made in onCreateHolder, cast once here so
     * onBindView can clear and refill it.
     */
    public static class LikeProductHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public LikeProductHolder(@NonNull View itemView) {
            super(itemView);
            container = (LinearLayout) itemView;
        }
    }


    @Override
    public void onBindView(LikeProductHolder holder, List<CommodityBean> data, int position, int size) {
        // Holders are reused across banner pages, so cards from the previous page must be removed
        // first or they would pile up in the row.
        holder.container.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            if(i<data.size()) {
                final CommodityBean likeGoods = data.get(i);
                // attachToRoot is false so the card gets LinearLayout params from the container
                // that can be edited before it is added at the end of the loop.
                ItemDetailGridProductBinding childlayout = ItemDetailGridProductBinding.inflate(LayoutInflater.from(holder.container.getContext()), holder.container, false);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childlayout.getRoot().getLayoutParams();
                params.width = itemWidth;
                childlayout.layout.getLayoutParams().height = itemWidth;
                // 6dp on each side, so two neighbouring cards sit 12dp apart.
                params.rightMargin = DisplayUtils.dpToPxRounded(6.0F);
                params.leftMargin = DisplayUtils.dpToPxRounded(6.0F);
                childlayout.getRoot().setLayoutParams(params);
                childlayout.text2.setText(likeGoods.getSpuName());
                // 设置图片
                if (!TextUtils.isEmpty(likeGoods.getImgUrl())) {
                    // A value containing the text imgUrl is treated as JSON for an ImgBean with
                    // main and mark URLs, which are loaded as a blurred background pair; if
                    // parsing returns null, no image is loaded; any other non-empty value is
                    // loaded as a plain thumbnail URL with 12dp converted to pixels.
                    if (likeGoods.getImgUrl().contains("imgUrl")) {
                        ImgBean imgBean = GsonUtils.fromJsonClass(likeGoods.getImgUrl(), ImgBean.class);
                        if (imgBean != null)
                            ImageLoader.loadBlurredBackground(holder.container.getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), childlayout.imageView3, childlayout.imageView2);
                    } else
                        ImageLoader.loadImageThumbnail(holder.container.getContext(), likeGoods.getImgUrl(), childlayout.imageView3, DisplayUtils.dpToPxRounded(12.0F));
                }
                new SpannableBuilder(childlayout.text3.getContext()).setCommodityPrice(likeGoods, R.color.q, childlayout.text3, true, false);
                // Effectively final copy of the loop index so the anonymous click listeners can
                // capture it.
                int finalI = i;
                childlayout.imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports page * 3 + slot as the index, so the second card (slot 1) on
                        // page 2 reports 7; with no listener set, the tap is ignored.
                        if (mLikeProductAdapterListener != null)
                            mLikeProductAdapterListener.buyClick(likeGoods, position * 3 + finalI);
                    }
                });
                childlayout.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mLikeProductAdapterListener != null)
                            mLikeProductAdapterListener.intoDetail(likeGoods, position * 3 + finalI);
                    }
                });
                holder.container.addView(childlayout.getRoot());
            }
        }
    }

    @Override
    public LikeProductHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Fills the parent and lays cards out left to right; each page's cards are added in
        // onBindView.
        LinearLayout linearLayout = new LinearLayout(parent.getContext());
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        return new LikeProductHolder(linearLayout);
    }

    /**
     * Callbacks for the buy icon and for the whole card; both receive the product and the same
     * page * 3 + slot index.
     */
    public interface LikeProductAdapterListener {
        void buyClick(CommodityBean likeGoods, int position);
        void intoDetail(CommodityBean likeGoods, int position);
    }
}
