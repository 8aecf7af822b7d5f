/*
 * Binds one product review per row: a masked phone number, a formatted date, a rating icon and
 * label beside the text, comma-separated phrase chips, and a media strip. It also shows an
 * optional platform reply and an optional follow-up review with its own media strip. Each bind
 * rebuilds the chips and creates new EvaluateImageVideoAdapter instances for both strips, since
 * rows are reused. Media taps go to the host through OnEvaluateListener, with the row's picture
 * URL list and the tapped item's URL. With no listener set, taps do nothing.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import app.common.DisplayUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.ImgVideoBean;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.responseBean.order.AppendModelBean;
import com.example.cyymall.ui.activity.evaluate.EvaluateImageVideoAdapter;
import com.example.cyymall.ui.custom_view.CustomTextWithImageLayout;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayout;

import app.common.CartListUtils;
import app.common.DateUtils;
import app.common.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LatestEvaluateAdapter extends BaseQuickAdapter<LatestEvaluateBean.EvaluateVOListBean, BaseViewHolder> {
    /**
     * Optional host hook for opening the image viewer; null means media taps are ignored.
     */
    private OnEvaluateListener onEvaluateListener;

    public LatestEvaluateAdapter() {
        this(R.layout.t2);
    }

    public void setOnEvaluateListener(OnEvaluateListener onEvaluateListener) {
        this.onEvaluateListener = onEvaluateListener;
    }

    public interface OnEvaluateListener{
        void openImagePagerActivity(List<String> imageUrlList,boolean isLongClickSave,String url);
    }

    public LatestEvaluateAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    public void convert(BaseViewHolder helper, LatestEvaluateBean.EvaluateVOListBean item) {
        helper.setText(R.id.Qj, CartListUtils.maskAllButPrefix(item.getEvaluatePhone()));
        helper.setText(R.id.Uh, DateUtils.formatDate(item.getEvaluateAt()));

        int totalDrawable = R.mipmap.a0;
        String totalStr = "好评";
        String skuLevel = item.getSkuLevel();
        // A missing level is treated as "A", so it shows the positive icon and label.
        if(skuLevel==null){
            skuLevel = "A";
        }
        // A level other than A, B or C keeps the defaults set above, which are the "A" values.
        switch (skuLevel) {
            case "A":
                totalDrawable = R.mipmap.a0;
                totalStr = "好评";
                break;
            case "B":
                totalDrawable = R.mipmap.c0;
                totalStr = "中评";
                break;
            case "C":
                totalDrawable = R.mipmap.Y;
                totalStr = "差评";
                break;

        }
        CustomTextWithImageLayout customTextWithImageLayout = helper.getView(R.id.zm);
        customTextWithImageLayout.setTextWithIconAndText(totalDrawable,totalStr,item.getEvaluateContent());

        // The rating block is hidden only when both the text and the level are empty; a level with
        // no text still shows the icon and label.
        if (TextUtils.isEmpty(item.getEvaluateContent())&&TextUtils.isEmpty(item.getSkuLevel())){
            helper. setGone(R.id.zm,true);
        }else {
            helper. setGone(R.id.zm,false);
        }

        FlexboxLayout flexboxLayout = helper.getView(R.id.W1);
        // Clears chips left over from the review this recycled row showed before.
        flexboxLayout.removeAllViews();
        // Splits on commas, so "fresh,tasty" gives two chips; split drops trailing empty pieces,
        // so "a,b," also gives two.
        if (item.getSkuPhrase()!=null&& !TextUtils.isEmpty(item.getSkuPhrase())) {
            List<String> skuPhraseList = Arrays.asList(item.getSkuPhrase().split(","));
            for (String label : skuPhraseList) {
                View labelView = LayoutInflater.from(getContext()).inflate(R.layout.B4, flexboxLayout, false); // 使用自定义布局
                ImageView imageView = labelView.findViewById(R.id.c5);
                TextView textView = labelView.findViewById(R.id.Om);
                textView.setText(label);
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // 6dp of space above and to the right of each chip; the left and bottom margins
                // are 0.
                int margins = DisplayUtils.dpToPx(6);
                layoutParams.setMargins(0,margins, margins, 0);
                layoutParams.setFlexGrow(0);
                layoutParams.setAlignSelf(AlignItems.CENTER);
                 labelView.setLayoutParams(layoutParams);
                flexboxLayout.addView(labelView);
        }
        }
        RecyclerView recyclerView = helper.getView(R.id.t2);
        // A new adapter is built on every bind, so no media list is carried over from a previous
        // review.
        recyclerView.setAdapter(getEvaluateImageVideoAdapter(item));


        // The reply block appears only when reply text exists, and its heading includes the reply
        // time.
        if (!TextUtils.isEmpty(item.getReplyMsg())) {
        helper.setGone(R.id.Q7, false);
            helper.setText(R.id.Th,"平台回复：("+item.getReplyAt()+")");
        helper.setText(R.id.Sh, item.getReplyMsg());
        }else {
            helper.setGone(R.id.Q7, true);
        }
        // The follow-up block appears only when follow-up text exists; its media strip below is
        // filled whether or not this block is shown.
        if (!TextUtils.isEmpty(item.getAppendMsg())) {
            helper.setGone(R.id.H7, false);
            helper.setText(R.id.Mh,"用户追评：("+item.getAppendAt()+")");
            // appendMsg is parsed as JSON only when appendAt is non-null. If parsing returns null,
            // the message view is hidden.
            if (item.getAppendAt()!=null) {
                AppendModelBean appendModelBean = GsonUtils.fromJsonClass(item.getAppendMsg(), AppendModelBean.class);
                if (appendModelBean!=null){
                    helper.setText(R.id.Lh, appendModelBean.getMsg());
                    if (TextUtils.isEmpty(appendModelBean.getMsg())){
                        helper.setGone(R.id.Lh,true);
                    }else {
                        helper.setGone(R.id.Lh,false);
                    }

                }else {
                    helper.setGone(R.id.Lh,true);
                }
            }
        }else {
            helper.setGone(R.id.H7,true);
        }


        RecyclerView recyclerView1 = helper.getView(R.id.da);
        // Follow-up media comes from the appendModel object, not from the JSON in appendMsg used
        // for the text above.
        recyclerView1.setAdapter(getItemAppendEvaluateImageVideoAdapter(item));



    }



    /**
     * Builds the review's media list with videos first, as type 1, then pictures, as type 0.
     * Example: videoUrl "v1" and pictureUrl "p1,p2" give [v1, p1, p2].
     */
    private EvaluateImageVideoAdapter getEvaluateImageVideoAdapter(LatestEvaluateBean.EvaluateVOListBean item){
        List<String> pictureUrlList = new ArrayList<>();
        List<String> videoUrlList = new ArrayList<>();

        List<ImgVideoBean> itemImgVideoBeanList = new ArrayList<>();
        EvaluateImageVideoAdapter evaluateItemImageVideoAdapter =  new EvaluateImageVideoAdapter();


        if(!TextUtils.isEmpty(item.getVideoUrl()) ){
            videoUrlList = Arrays.asList(item.getVideoUrl().split(","));
            for (String itemVideoStr : videoUrlList) {
                ImgVideoBean imgVideoBean = new ImgVideoBean(itemVideoStr,1);
                itemImgVideoBeanList.add(imgVideoBean);
            }
        }
        if(!TextUtils.isEmpty(item.getPictureUrl())){
            pictureUrlList = Arrays.asList(item.getPictureUrl().split(","));
            for (String itemPictureStr : pictureUrlList) {
                ImgVideoBean imgVideoBean = new ImgVideoBean(itemPictureStr,0);
                itemImgVideoBeanList.add(imgVideoBean);
            }
        }
        // An effectively final copy so the click lambda can capture the list chosen above.
        List<String> finalPictureUrlList = pictureUrlList;

        // Only the picture list goes to the viewer, plus the tapped item's URL; for a video tap
        // that URL is not in the list.
        evaluateItemImageVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImgVideoBean imgVideoBean = (ImgVideoBean) adapter.getData().get(position);
       if (onEvaluateListener!=null){
           onEvaluateListener.openImagePagerActivity(finalPictureUrlList,false,imgVideoBean.getUrl());
       }
        });
        evaluateItemImageVideoAdapter.setList(itemImgVideoBeanList);

        return evaluateItemImageVideoAdapter;

    }

    /**
     * Same layout as the main strip, videos first and then pictures, but read from appendModel; a
     * null appendModel gives an empty strip.
     */
    private EvaluateImageVideoAdapter getItemAppendEvaluateImageVideoAdapter(LatestEvaluateBean.EvaluateVOListBean item){
        List<String> pictureUrlList = new ArrayList<>();
        List<String> videoUrlList = new ArrayList<>();

        List<ImgVideoBean> itemImgVideoBeanList = new ArrayList<>();
        EvaluateImageVideoAdapter evaluateItemImageVideoAdapter =  new EvaluateImageVideoAdapter();


        if(item.getAppendModel()!=null&&!TextUtils.isEmpty(item.getAppendModel().getVideoUrl())){
            videoUrlList = Arrays.asList(item.getAppendModel().getVideoUrl().split(","));
            for (String itemVideoStr : videoUrlList) {
                ImgVideoBean imgVideoBean = new ImgVideoBean(itemVideoStr,1);
                itemImgVideoBeanList.add(imgVideoBean);
            }
        }
        if(item.getAppendModel()!=null&&!TextUtils.isEmpty(item.getAppendModel().getPictureUrl())){
            pictureUrlList = Arrays.asList(item.getAppendModel().getPictureUrl().split(","));
            for (String itemPictureStr : pictureUrlList) {
                ImgVideoBean imgVideoBean = new ImgVideoBean(itemPictureStr,0);
                itemImgVideoBeanList.add(imgVideoBean);
            }
        }
        List<String> finalPictureUrlList = pictureUrlList;

        evaluateItemImageVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImgVideoBean imgVideoBean = (ImgVideoBean) adapter.getData().get(position);
            if (onEvaluateListener!=null){
                onEvaluateListener.openImagePagerActivity(finalPictureUrlList,false,imgVideoBean.getUrl());
            }
        });
        evaluateItemImageVideoAdapter.setList(itemImgVideoBeanList);

        return evaluateItemImageVideoAdapter;

    }



}
