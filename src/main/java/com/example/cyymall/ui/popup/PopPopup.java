/*
 * Centered promotional popup showing a banner of images and optional text. An outside touch or
 * back press cannot close it; only its close image or a banner tap can. setList stores the shop,
 * site, pop and order identifiers, resets the exposure flag and builds the banner. The close image
 * then sends a close report once through recordExposure, and a banner tap dismisses, sends a click
 * report through clickPop and notifies the listener. Both reports identify the user with
 * getPopSign and ignore the server's answer. setList requires the views that onViewCreated
 * creates.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.cyymall.R;
import com.example.cyymall.databinding.PopBinding;
import com.example.cyymall.nets.requestBean.ClosePopReq;
import com.example.cyymall.nets.responseBean.popop.PopupItemBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import config.ApiConfig;
import app.common.DisplayUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopPopup extends BasePopupWindow {

    /**
     * Reset by setList, so at most one close report is sent per setList call.
     */
    private boolean hasRecordedExposure = false; // 防重标记

    private PopBinding mBinding;

    private PopListener listener;

    private String detail;
    private String orderId;
    /**
     * Stays 0 until setList runs; a shopId of 0 marks a tourist audience.
     */
    private int popId;
    private String popType;
    private int shopId;
    private int siteId;

    public PopPopup(Context context) {
        super(context);
        setContentView(R.layout.pop);
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setPopupGravity(Gravity.CENTER);
    }



    private String getPopSign(){
        // Shop 0 always signs with the device ID; otherwise the member phone is used when the
        // session, user and phone are all present.
        if (shopId==0){
            return AppHelper.getDeviceId();
        }else {
            try {
                if (AppHelper.getSession() == null || AppHelper.getSession().getUser() == null) {
                    return AppHelper.getDeviceId();
                } else {
                    if (TextUtils.isEmpty(AppHelper.getSession().getUser().getMemberPhone())) {
                        return AppHelper.getDeviceId();
                    } else {
                        return AppHelper.getSession().getUser().getMemberPhone();
                    }
                }
            }catch (Exception e){
                return AppHelper.getDeviceId();
            }
        }
    }

    private void setBanner(){
        // E.g. a 1080 px wide screen at density 3 gives 1080 − 240 = 840 px.
        int screenWidth = DisplayUtils.getScreenWidth(getContext())- DisplayUtils.dpToPx(getContext(),80);  //屏幕宽度减去两侧边距
        // An 840 px wide banner gets 1120 px of height, in integer arithmetic.
        int viewHeight=(screenWidth * 4) / 3;  //按 3:4 宽高比计算banner的高度
        float aspectRatio = (float)DisplayUtils.getScreenWidth(getContext()) / screenWidth;
        ViewGroup.LayoutParams layoutParams = mBinding.banner.getLayoutParams();
        layoutParams.width = screenWidth; // 设置banner的宽度
        layoutParams.height = viewHeight;   //设置高度
        mBinding.banner.setLayoutParams(layoutParams);
    }


    public void clickPop(){
        ClosePopReq req=new ClosePopReq();
        req.setShopId(shopId);
        req.setPopId(popId);
        req.setSiteId(siteId);
        req.setChannel("az.app.cyy");
        // Shop 0 reports to "tourist", and any other shop to "shop".
        req.setPublishTarget(shopId==0?"tourist":"shop");
        req.setSign(getPopSign());
        req.setPopType(popType);
        req.setOrderId(orderId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).clickPop(req,new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int what) {

            }

            @Override
            public void onFault(String extMsg, Object data, String errorCode) {

            }
        }));


    }

    public void closePop(){
        recordExposure(); // 调用防重方法
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding=PopBinding.bind(contentView);
        setBanner();

        mBinding.imageView.setOnClickListener(v->{
            // The close report goes out before dismissing and before the listener hears
            // onPopClosed.
            closePop();

            dismiss();
            if (listener!=null){
                listener.onPopClosed(popId);
            }
        });

    }

    public void recordExposure() {
        if (hasRecordedExposure) {
            return;
        }
        hasRecordedExposure = true; // 标记已记录

        ClosePopReq req = new ClosePopReq();
        // Unlike in clickPop, a zero shop or site ID is left unset on the request.
        if (shopId != 0) {
            req.setShopId(shopId);
        }
        if (siteId != 0) {
            req.setSiteId(siteId);
        }
        req.setPopId(popId);
        req.setChannel("az.app.cyy");
        req.setPublishTarget(shopId == 0 ? "tourist" : "shop");
        req.setSign(getPopSign());
        req.setPopType(popType);
        req.setOrderId(orderId);

        RetrofitUilts.getInstance(AppHelper.getApplication())
                .closePop(req, new BaseObserver<>(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data, int what) {
                        // 上报成功
                    }

                    @Override
                    public void onFault(String extMsg, Object data, String errorCode) {
                    }
                }));
    }


    public void setList(List<PopupItemBean> data,int shopId,int siteId,int popId){
        // Leaves popType, orderId and content null, so the text area is hidden.
        setList(data, shopId,siteId,popId,null,null,null);
    }

    public interface PopListener{
        void onBannerClick(PopupItemBean bean,int popId);
        void onPopClosed(int popId);
    }


    public void setListener(PopListener listener) {
        this.listener = listener;
    }

    public void setList(List<PopupItemBean> data,int shopId,int siteId,int popId,String popType,String orderId,String content){
        this.shopId = shopId;
        this.siteId = siteId;
        this.popId=popId;
        this.popType=popType;
        this.orderId=orderId;
        this.hasRecordedExposure = false; // 重置标记，表示还未记录

        boolean isShow=data!=null&&!data.isEmpty();
        mBinding.banner.setVisibility(isShow?View.VISIBLE:View.GONE);

        // The text area shows only when content is non-empty; otherwise the text is cleared too.
        mBinding.scrollView.setVisibility(!TextUtils.isEmpty(content)?View.VISIBLE:View.GONE);
        mBinding.textView.setText(TextUtils.isEmpty(content)?"":content);


        // With no images the banner stays hidden, and no adapter or listener is attached.
        if (!isShow){
            return;
        }

        mBinding.banner.setAdapter(new BannerImageAdapter<PopupItemBean>(data) {
            @Override
            public void onBindView(BannerImageHolder holder, PopupItemBean data, int position, int size) {
                loadImage(holder, data, position, size);
            }

            void loadImage(@NonNull BannerImageHolder holder, PopupItemBean data, int position, int size) {
                Glide.with(PopPopup.this.getContext())
                        .load(ApiConfig.getBaseUrl() + data.getPopUrl())
                        .centerCrop()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                        .into(holder.imageView);
            }
        });

        mBinding.banner.setOnBannerListener(new OnBannerListener<PopupItemBean>() {
            @Override
            public void OnBannerClick(PopupItemBean item, int position) {
                dismiss();
                // Looks up the bean by position in the list passed to setList.
                PopupItemBean bean=data.get(position);
                clickPop();

                if (listener!=null){
                    listener.onBannerClick(bean,popId);
                }
            }
        });

        // No auto looping, so pages change only when swiped.
        mBinding.banner.isAutoLoop(false);
        mBinding.banner.setIndicator(new CircleIndicator(getContext()));
        mBinding.banner.setScrollBarFadeDuration(3000);
        mBinding.banner.setIndicatorSelectedColor(Color.GREEN);
        mBinding.banner.start();
    }




}
