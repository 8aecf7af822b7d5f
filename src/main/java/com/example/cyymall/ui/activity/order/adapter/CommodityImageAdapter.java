/*
 * Shows one commodity image per item string. A string that contains "imgUrl" is parsed as JSON
 * into an image URL and a mark URL, and both go to ImageLoader.loadBlurredBackground for iv_image
 * and iv_mark. Any other string is treated as a plain image address and loaded as a thumbnail into
 * iv_image, with 12dp converted to pixels passed as the last argument. Null or empty items load
 * nothing.
 */
package com.example.cyymall.ui.activity.order.adapter;

import android.text.TextUtils;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgBean;

import app.common.DisplayUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;

public class CommodityImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private RequestOptions imageOptions;
    private RequestOptions markOptions;

    public CommodityImageAdapter() {
        this(R.layout.item_commodity_image);
    }

    public CommodityImageAdapter(int layoutResId) {
        super(layoutResId);
        initOptions();
    }

    private void initOptions() {
        imageOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_default_image);

        markOptions = new RequestOptions()
                .placeholder(R.drawable.bg_mark_default);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String s) {
        if (!TextUtils.isEmpty(s)) {
            loadImage(baseViewHolder, s);
        }
    }



    // 加载图片方法
    private void loadImage(BaseViewHolder holder, String url) {
        // The choice rests on a substring test, so any item containing the text "imgUrl" takes the
        // JSON path.
        if (url.contains("imgUrl")) {

            loadComplexImage(holder, url);
        } else {
            loadSimpleImage(holder, url);
        }
    }


    // 加载复杂图片（带有imgUrl和markUrl的JSON字符串）
    private void loadComplexImage(BaseViewHolder holder, String url) {
        // If parsing yields no object, neither view gets an image.
        ImgBean imgBean = GsonUtils.fromJsonClass(url, ImgBean.class);
        if (imgBean != null) {
            ImageLoader.loadBlurredBackground(
                    getContext(),
                    imgBean.getImgUrl(),
                    imgBean.getMarkUrl(),
                    holder.getView(R.id.iv_image),
                    holder.getView(R.id.iv_mark)
            );
        }
    }

    // 加载简单图片
    private void loadSimpleImage(BaseViewHolder holder, String url) {
        ImageLoader.loadImageThumbnail(getContext(), url, holder.getView(R.id.iv_image), DisplayUtils.dpToPxRounded(12f));
    }
}
