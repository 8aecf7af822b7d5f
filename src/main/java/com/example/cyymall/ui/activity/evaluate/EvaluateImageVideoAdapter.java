/*
 * Binds evaluation media items in a RecyclerView. An item with urlType 0 is an image shown in
 * iv_image; any other urlType shows layout_video, with a cover frame loaded into iv_video_cover.
 * Each item's url is relative and gets ApiConfig.getBaseUrl() in front of it before Glide loads
 * it. The request options are built once in the constructor and reused on every bind.
 */
package com.example.cyymall.ui.activity.evaluate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgVideoBean;
import com.example.cyymall.ui.custom_view.RoundImageView;

import config.ApiConfig;

public class EvaluateImageVideoAdapter extends BaseQuickAdapter<ImgVideoBean, BaseViewHolder> {
    private RequestOptions imageOptions;
    private RequestOptions markOptions;

    public EvaluateImageVideoAdapter() {
        this(R.layout.item_evaluate_image_video);
    }

    /**
     * The layout passed in must contain iv_image, layout_video and iv_video_cover, because convert
     * and the load methods look them up by id.
     */
    public EvaluateImageVideoAdapter(int layoutResId) {
        super(layoutResId);
        initOptions();
    }

    private void initOptions() {
        imageOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_default_image);
        markOptions = new RequestOptions()
                .placeholder(R.drawable.bg_mark);
    }


    @Override
    public void convert(BaseViewHolder helper, ImgVideoBean item) {
        if (item != null) {
            if (item.getUrlType() == 0) {
                // In BaseQuickAdapter's holder, setGone(id, false) shows the view and setGone(id,
                // true) hides it. For an image item, the picture is shown and the video block is
                // hidden.
                helper.setGone(R.id.iv_image, false);
                helper.setGone(R.id.layout_video, true);
            } else {
                helper.setGone(R.id.iv_image, true);
                helper.setGone(R.id.layout_video, false);
            }
            // A null item is skipped entirely, so that row keeps whatever its recycled views last
            // showed.
            loadImage(helper, item);
        }
    }

    private void loadImage(BaseViewHolder helper, ImgVideoBean item) {
        if (item.getUrlType() == 0) {
            loadSimpleImage(helper, item);
        } else {
            loadSimpleVideo(helper, item);
        }
    }

    /**
     * The image is loaded into a RoundImageView, with ic_default_image as the placeholder while it
     * loads.
     */
    private void loadSimpleImage(BaseViewHolder helper, ImgVideoBean item) {
        if (item != null) {
            Glide.with(getContext())
                    .load(ApiConfig.getBaseUrl() + item.getUrl())
                    .apply(imageOptions)
                    .into((RoundImageView) helper.getView(R.id.iv_image));
        }
    }

    /**
     * asBitmap has Glide decode a still frame from the video URL to use as the cover.
     * DiskCacheStrategy.ALL caches both the source and the decoded result. The cast to the raw
     * RequestBuilder lets imageOptions, with the same default placeholder, be applied to the
     * chain.
     */
    private void loadSimpleVideo(BaseViewHolder helper, ImgVideoBean item) {
        if (item != null) {
            ((RequestBuilder) Glide.with(getContext())
                    .asBitmap()
                    .load(ApiConfig.getBaseUrl() + item.getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .apply(imageOptions)
                    .into((RoundImageView) helper.getView(R.id.iv_video_cover));
        }
    }
}
