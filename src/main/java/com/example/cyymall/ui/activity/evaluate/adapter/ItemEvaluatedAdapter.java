/*
 * Binds each evaluation of a list to a card. The card shows the review text, a rating icon and
 * label chosen by sku level, the product image, name and phrase tags, a collapsible section, the
 * platform reply and the user's appended review. Two nested RecyclerViews each get a fresh
 * EvaluateImageVideoAdapter on every bind, one for the original media and one for the appended
 * media. Clicks on the card and on media are forwarded to an optional OnEvaluateListener, which is
 * set through setOnEvaluateListener and checked for null at click time.
 */
package com.example.cyymall.ui.activity.evaluate.adapter;

import config.ApiConfig;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.EvaluatePageBean;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.ImgVideoBean;
import com.example.cyymall.ui.activity.evaluate.EvaluateImageVideoAdapter;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.google.android.flexbox.FlexboxLayout;

import app.common.GsonUtils;
import app.common.NumberParser;
import app.common.StringSplitUtils;
import app.common.TagViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemEvaluatedAdapter extends BaseQuickAdapter<EvaluatePageBean.EvaluateListBean, BaseViewHolder> {
    /**
     * Stays null until setOnEvaluateListener is called; until then, clicks do nothing.
     */
    private OnEvaluateListener onEvaluateListener;

    public ItemEvaluatedAdapter() {
        super(R.layout.w2);
    }

    public ItemEvaluatedAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Builds the media list for the original review, with video URLs tagged 1 first and picture
     * URLs tagged 0 after them. For example, one video and two pictures give positions 0, 1 and 2,
     * where 0 is the video.
     */
    private EvaluateImageVideoAdapter getEvaluateImageVideoAdapter(EvaluatePageBean.EvaluateListBean item) {
        List<String> pictureUrl = new ArrayList<>();
        List<String> videoUrl = new ArrayList<>();
        List<ImgVideoBean> imgVideoBeans = new ArrayList<>();
        EvaluateImageVideoAdapter adapter = new EvaluateImageVideoAdapter();
        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            videoUrl = StringSplitUtils.split(item.getVideoUrl());
            for (String url : videoUrl
            ) {
                imgVideoBeans.add(new ImgVideoBean(url, 1));
            }
        }
        if (!TextUtils.isEmpty(item.getPictureUrl())) {
            pictureUrl = StringSplitUtils.split(item.getPictureUrl());
            for (String url : pictureUrl) {
                imgVideoBeans.add(new ImgVideoBean(url, 0));
            }
        }
        // A copy is needed because pictureUrl is reassigned above, and a lambda may only capture
        // effectively final locals.
        List<String> finalPictureUrl = pictureUrl;
        // The pager receives only the picture list together with the clicked item's URL, even when
        // the clicked item is a video.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ImgVideoBean bean = (ImgVideoBean) adapter1.getData().get(position);
            if (onEvaluateListener != null) {
                onEvaluateListener.openImagePagerActivity(finalPictureUrl, false, bean.getUrl());
            }
        });
        adapter.setList(imgVideoBeans);
        return adapter;
    }

    /**
     * Does the same as getEvaluateImageVideoAdapter, but reads from the appended-review model. If
     * that model is null, the list stays empty.
     */
    private EvaluateImageVideoAdapter getItemEvaluateImageVideoAdapter(EvaluatePageBean.EvaluateListBean item) {
        List<String> pictureUrl = new ArrayList<>();
        List<String> videoUrl = new ArrayList<>();
        List<ImgVideoBean> imgVideoBeans = new ArrayList<>();
        EvaluateImageVideoAdapter adapter = new EvaluateImageVideoAdapter();
        if (item.getAppendModel() != null) {
            videoUrl = StringSplitUtils.split(item.getAppendModel().getVideoUrl());
            for (String url : videoUrl
            ) {
                imgVideoBeans.add(new ImgVideoBean(url, 1));
            }
        }
        if (item.getAppendModel() != null) {
            pictureUrl = StringSplitUtils.split(item.getAppendModel().getPictureUrl());
            for (String url : pictureUrl) {
                imgVideoBeans.add(new ImgVideoBean(url, 0));
            }
        }
        List<String> finalPictureUrl = pictureUrl;
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ImgVideoBean bean = (ImgVideoBean) adapter1.getData().get(position);
            if (onEvaluateListener != null) {
                onEvaluateListener.openImagePagerActivity(finalPictureUrl, false, bean.getUrl());
            }
        });
        adapter.setList(imgVideoBeans);
        return adapter;
    }

    public void setOnEvaluateListener(OnEvaluateListener onEvaluateListener) {
        this.onEvaluateListener = onEvaluateListener;
    }

    public interface OnEvaluateListener {
        void intoCommodity(int shopId, String skuId, int itemPosition);

        void deleteEvaluate(String evaluationId, int itemPosition);

        void appendEvaluate(String evaluationId, int itemPosition);

        void openImagePagerActivity(List<String> urls, boolean isShowDelete, String currentUrl);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EvaluatePageBean.EvaluateListBean item) {
        // getItemPosition is evaluated at click time, so the reported position reflects the
        // current data even after earlier rows have been removed.
        helper.getView(R.id.c7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEvaluateListener != null) {
                    // A shop id that is missing or not numeric is sent as 0.
                    int shopId = NumberParser.parseIntOrDefault(item.getShopId(), 0);
                    onEvaluateListener.intoCommodity(shopId, item.getSkuId(), getItemPosition(item));
                }
            }
        });
        helper.setText(R.id.wm, item.getEvaluateContent());
        if (TextUtils.isEmpty(item.getEvaluateContent())) {
            helper.setGone(R.id.wm, true);
        } else {
            helper.setGone(R.id.wm, false);
        }
        String skuLevel = item.getSkuLevel();
        // A null level is shown as "A". A level other than A, B or C matches no case and sets
        // neither the icon nor the label.
        if (skuLevel == null) {
            skuLevel = "A";
        }
        switch (skuLevel) {
            case "A":
                helper.setImageResource(R.id.d5, R.mipmap.a0);
                helper.setText(R.id.xm, "好评");
                break;
            case "B":
                helper.setImageResource(R.id.d5, R.mipmap.c0);
                helper.setText(R.id.xm, "中评");
                break;
            case "C":
                helper.setImageResource(R.id.d5, R.mipmap.Y);
                helper.setText(R.id.xm, "差评");
                break;
        }
        String skuImg = item.getSkuImg();
        // When the image string parses to an ImgBean that has an image URL, that URL is used.
        // Otherwise the raw string itself is treated as a relative path, and both cases are
        // prefixed with the API base URL.
        if (!TextUtils.isEmpty(skuImg)) {
            ImgBean imgBean = GsonUtils.parseImgBean(skuImg);
            if (imgBean != null && !TextUtils.isEmpty(imgBean.getImgUrl())) {
                Glide.with(getContext()).load(ApiConfig.getBaseUrl() + imgBean.getImgUrl()).placeholder(R.mipmap.V0).into((RoundImageView) helper.getView(R.id.A3));
            } else {
                Glide.with(getContext()).load(ApiConfig.getBaseUrl() + skuImg).placeholder(R.mipmap.V0).into((RoundImageView) helper.getView(R.id.A3));
            }
        } else {
            // The pending Glide request is cleared before the placeholder is set, so that a
            // recycled holder does not later receive another row's image.
            Glide.with(getContext()).clear((View) helper.getView(R.id.A3));
            helper.setImageResource(R.id.A3, R.mipmap.V0);
        }
        helper.setText(R.id.Xf, item.getSkuName());
        FlexboxLayout flexboxLayout = helper.getView(R.id.Z1);
        // Views are recycled, so tags from the previously bound item must be removed before the
        // new ones are added.
        flexboxLayout.removeAllViews();
        if (item.getSkuPhrase() != null && !TextUtils.isEmpty(item.getSkuPhrase())) {
            TagViewUtils.addTagViews(getContext(), flexboxLayout, item.getSkuPhrase());
        }
        // The expand flag set to true means the section is currently hidden. A click shows or
        // hides it and then flips the flag, so the state survives rebinding.
        helper.getView(R.id.x9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.expand) {
                    helper.setGone(R.id.e7, false);
                    helper.setText(R.id.um, "收起");
                    helper.setImageResource(R.id.T4, R.mipmap.A);
                } else {
                    helper.setGone(R.id.e7, true);
                    helper.setText(R.id.um, "展开");
                    helper.setImageResource(R.id.T4, R.mipmap.z);
                }
                item.expand = !item.expand;
            }
        });
        // The same mapping as in the click handler is applied on bind: when the flag is true,
        // section e7 is hidden with the expand label, and when it is false, e7 is shown with the
        // collapse label.
        if (item.expand) {
            helper.setGone(R.id.e7, true);
            helper.setText(R.id.um, "展开");
            helper.setImageResource(R.id.T4, R.mipmap.z);
        } else {
            helper.setGone(R.id.e7, false);
            helper.setText(R.id.um, "收起");
            helper.setImageResource(R.id.T4, R.mipmap.A);
        }
        RecyclerView recyclerView = helper.getView(R.id.y2);
        // A new adapter is created on every bind, and the list is hidden only when both the
        // picture and video strings are empty.
        recyclerView.setAdapter(getEvaluateImageVideoAdapter(item));
        if (TextUtils.isEmpty(item.getPictureUrl()) && TextUtils.isEmpty(item.getVideoUrl())) {
            helper.setGone(R.id.y2, true);
        } else {
            helper.setGone(R.id.y2, false);
        }
        // The reply section is shown only when a reply message exists, and its header embeds the
        // reply time.
        if (!TextUtils.isEmpty(item.getReplyMsg())) {
            helper.setGone(R.id.g7, false);
            helper.setText(R.id.ag, "平台回复：(" + item.getReplyAt() + ")");
            helper.setText(R.id.Zf, item.getReplyMsg());
        } else {
            helper.setGone(R.id.g7, true);
        }
        // The section's visibility depends on appendMsg, but the body text comes from the append
        // model's own msg. The body is hidden when the model is null or its msg is empty.
        if (!TextUtils.isEmpty(item.getAppendMsg())) {
            helper.setGone(R.id.d7, false);
            helper.setText(R.id.Uf, "用户追评：(" + item.getAppendAt() + ")");
            if (item.getAppendModel() != null) {
                if (!TextUtils.isEmpty(item.getAppendModel().getMsg())) {
                    helper.setText(R.id.Tf, item.getAppendModel().getMsg());
                    helper.setGone(R.id.Tf, false);
                } else {
                    helper.setGone(R.id.Tf, true);
                }
            } else {
                helper.setGone(R.id.Tf, true);
            }
        } else {
            helper.setGone(R.id.d7, true);
        }
        // The appended-media list always gets an adapter, which is empty when there is no append
        // model. Its visibility is not changed here.
        RecyclerView recyclerView1 = helper.getView(R.id.w2);
        EvaluateImageVideoAdapter adapter = getItemEvaluateImageVideoAdapter(item);
        recyclerView1.setAdapter(adapter);
    }

}
