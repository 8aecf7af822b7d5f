/*
 * Binds one review row in a BaseQuickAdapter list. It shows the masked phone, date, rating icon
 * and label with the text, a set of phrase chips, a grid of the review's pictures and videos, the
 * platform reply, and an appended follow-up with its own media grid. On every bind, each media
 * grid gets a new EvaluateImageVideoAdapter whose click handler reports the tapped URL and that
 * review's picture list through the optional OnEvaluateListener. Sections with no data are hidden
 * with setGone, so recycled rows do not keep stale content.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import app.common.DisplayUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgVideoBean;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.responseBean.order.AppendModelBean;
import com.example.cyymall.ui.activity.evaluate.EvaluateImageVideoAdapter;
import com.example.cyymall.ui.custom_view.CustomTextWithImageLayout;
import com.google.android.flexbox.FlexboxLayout;

import app.common.CartListUtils;
import app.common.DateUtils;
import app.common.GsonUtils;
import app.common.StringSplitUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OverViewEvaluateAdapter extends BaseQuickAdapter<LatestEvaluateBean.EvaluateVOListBean, BaseViewHolder> {
    public OverViewEvaluateAdapter() {
        // Uses the default row layout; the int constructor allows a different one.
        this(R.layout.u2);
    }

    public interface OnEvaluateListener {
        void openImagePagerActivity(List<String> products, boolean currentPhase, String url);
    }

    /**
     * Optional; while it is null, taps on media items do nothing.
     */
    private OnEvaluateListener onEvaluateListener;

    public void setOnEvaluateListener(OnEvaluateListener onEvaluateListener) {
        this.onEvaluateListener = onEvaluateListener;
    }

    public OverViewEvaluateAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, LatestEvaluateBean.EvaluateVOListBean item) {
        // 用户手机号
        holder.setText(R.id.Qj, CartListUtils.maskAllButPrefix(item.getEvaluatePhone()));
        // 评价时间
        holder.setText(R.id.Uh, DateUtils.formatDate(item.getEvaluateAt()));

        int resImage;
        String text;
        // A null level is treated as "A". "B" picks the c0 icon with the medium label, "C" picks Y
        // with the poor label, and any other value falls back to the same icon and label as "A".
        switch (item.getSkuLevel() != null ? item.getSkuLevel() : "A") {
            case "A":
                resImage = R.mipmap.a0;
                text = "好评";
                break;
            case "B":
                resImage = R.mipmap.c0;
                text = "中评";
                break;
            case "C":
                resImage = R.mipmap.Y;
                text = "差评";
                break;
            default:
                resImage = R.mipmap.a0;
                text = "好评";
                break;
        }
        // 用户评论内容
        ((CustomTextWithImageLayout) holder.getView(R.id.zm)).setTextWithIconAndText(resImage, text, item.getEvaluateContent());
        // The text block is hidden only when both content and level are empty, so a review with
        // content but a null level still shows, using the default "A" icon.
        if (TextUtils.isEmpty(item.getEvaluateContent()) && TextUtils.isEmpty(item.getSkuLevel())) {
            holder.setGone(R.id.zm, true);
        } else {
            holder.setGone(R.id.zm,false);
        }

        // 描述文案
        FlexboxLayout flexboxLayout =  holder.getView(R.id.W1);
        // Chips from the previous review bound to this recycled row are removed before new ones
        // are added.
        flexboxLayout.removeAllViews();
        if(item.getSkuPhrase() != null && !TextUtils.isEmpty(item.getSkuPhrase())){
            // Each comma-separated piece becomes one chip, so "fast,neat" gives two chips and
            // "a,,b" gives three with an empty middle one.
            for (String phrase : item.getSkuPhrase().split(",")) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.B4,flexboxLayout,false);
                ImageView image = view.findViewById(R.id.c5);

                TextView text1 = view.findViewById(R.id.Om);
                text1.setText(phrase);

                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT
                );
                int margin = DisplayUtils.dpToPx(6.0F);
                // Top and right margins of 6dp space the chips as they wrap; zero grow keeps each
                // chip at its wrap-content width.
                params.setMargins(0, margin, margin, 0);
                params.setFlexGrow(0.0F);
                params.setAlignSelf(2);
                view.setLayoutParams(params);
                flexboxLayout.addView(view);

            }
        }
        // 商品图片及视频
        if(TextUtils.isEmpty(item.getPictureUrl()) && TextUtils.isEmpty(item.getVideoUrl())){
            holder.setGone(R.id.t2,true);
        }else{
            holder.setGone(R.id.t2,false);
        }
        RecyclerView recyclerView = holder.getView(R.id.t2);
        // A new adapter per bind ties the grid's click handler to this review's own picture list.
        recyclerView.setAdapter(getEvaluateImageVideoAdapter(item));
        // 平台回复
        if (!TextUtils.isEmpty(item.getReplyMsg())) {
            holder.setGone(R.id.Q7, false);
            holder.setText(R.id.Th, "平台回复：(" + item.getReplyAt() + ")");
            holder.setText(R.id.Sh, item.getReplyMsg());
        } else {
            holder.setGone(R.id.Q7, true);
        }

        // 评论追加
        if (!TextUtils.isEmpty(item.getAppendMsg())) {
            holder.setGone(R.id.H7, false);
            holder.setText(R.id.Mh, "用户追评：(" + item.getAppendAt() + ")");
            // appendMsg is parsed as JSON into an AppendModelBean only when appendAt is non-null;
            // its msg is shown, and a failed parse or empty msg hides that line while the
            // follow-up header stays visible.
            if (item.getAppendAt() != null) {
                AppendModelBean model = GsonUtils.fromJsonClass(item.getAppendMsg(), AppendModelBean.class);
                if (model != null) {
                    if (!TextUtils.isEmpty(model.getMsg())) {
                        holder.setText(R.id.Lh, model.getMsg());
                        holder.setGone(R.id.Lh, false);
                    } else {
                        holder.setGone(R.id.Lh, true);
                    }
                } else {
                    holder.setGone(R.id.Lh, true);
                }
            } else {
                holder.setGone(R.id.Lh, true);
            }

        } else {
            holder.setGone(R.id.H7, true);
        }

        // 追加评论rv
        ((RecyclerView) holder.getView(R.id.da)).setAdapter(getItemAppendEvaluateImageVideoAdapter(item));
    }

    /**
     * Videos (type 1) are placed before pictures (type 0). For video "v1" and pictures "p1,p2",
     * the list is [v1, p1, p2]; tapping position 2 sends [p1, p2], false and "p2", and tapping a
     * video still sends only the picture list.
     */
    private EvaluateImageVideoAdapter getEvaluateImageVideoAdapter(LatestEvaluateBean.EvaluateVOListBean item) {
        List<String> pictureLists = new ArrayList<>();
        List<String> videoLists = new ArrayList<>();
        List<ImgVideoBean> mergedList = new ArrayList<>();
        EvaluateImageVideoAdapter itemEvaluateImageVideoAdapter = new EvaluateImageVideoAdapter();

        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            videoLists = StringSplitUtils.split(item.getVideoUrl());
            for (String url : videoLists) {
                mergedList.add(new ImgVideoBean(url, 1));
            }
        }
        if (!TextUtils.isEmpty(item.getPictureUrl())) {
            pictureLists = StringSplitUtils.split(item.getPictureUrl());
            for (String url : pictureLists) {
                mergedList.add(new ImgVideoBean(url, 0));
            }
        }
        // Effectively final copy so the lambda captures the list built above rather than the
        // initial empty one.
        List<String> finalPictureLists = pictureLists;
        itemEvaluateImageVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImgVideoBean data = (ImgVideoBean) adapter.getData().get(position);
            if (onEvaluateListener != null)
                onEvaluateListener.openImagePagerActivity(finalPictureLists, false, data.getUrl());
        });
        itemEvaluateImageVideoAdapter.setList(mergedList);
        return itemEvaluateImageVideoAdapter;
    }

    /**
     * Same layout and click behaviour as the main grid, but it reads the appended model and splits
     * its URLs with a plain comma split; a null appended model leaves the grid empty.
     */
    private EvaluateImageVideoAdapter getItemAppendEvaluateImageVideoAdapter(LatestEvaluateBean.EvaluateVOListBean item) {
        List<String> pictureLists = new ArrayList<>();
        List<String> videoLists = new ArrayList<>();
        List<ImgVideoBean> mergedList = new ArrayList<>();
        EvaluateImageVideoAdapter itemEvaluateImageVideoAdapter = new EvaluateImageVideoAdapter();

        if (item.getAppendModel() != null && !TextUtils.isEmpty(item.getAppendModel().getVideoUrl())) {
            videoLists = Arrays.asList(item.getAppendModel().getVideoUrl().split(","));
            for (String url : videoLists) {
                mergedList.add(new ImgVideoBean(url, 1));
            }
        }
        if (item.getAppendModel() != null && !TextUtils.isEmpty(item.getAppendModel().getPictureUrl())) {
            pictureLists = Arrays.asList(item.getAppendModel().getPictureUrl().split(","));
            for (String url : pictureLists) {
                mergedList.add(new ImgVideoBean(url, 0));
            }
        }
        List<String> finalPictureLists = pictureLists;
        itemEvaluateImageVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImgVideoBean data = (ImgVideoBean) adapter.getData().get(position);
            if (onEvaluateListener != null)
                onEvaluateListener.openImagePagerActivity(finalPictureLists, false, data.getUrl());
        });
        itemEvaluateImageVideoAdapter.setList(mergedList);
        return itemEvaluateImageVideoAdapter;
    }


}
