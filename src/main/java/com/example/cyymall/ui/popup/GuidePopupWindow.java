/*
 * Full-screen, transparent guide overlay whose close button notifies a CloseListener and dismisses
 * it, plus static helpers that track in SharedPreferences whether the guide was shown. A typical
 * sequence is shouldShowGuide to decide, setSpKey so dismissal records the guide as seen, and
 * resetGuideStatus to allow it again. The image and close-button setters act only once
 * onViewCreated has bound the layout.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.PopupGuideBinding;

import app.common.ImageLoader;
import app.common.SpUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 引导页弹窗封装类 - 使用BasePopupWindow实现
 */
public class GuidePopupWindow extends BasePopupWindow {
    
    private PopupGuideBinding mBinding;
    private CloseListener mListener;
    private String spKey;
    
    public interface CloseListener {
        void onClose();
    }
    
    public GuidePopupWindow(Context context) {
        super(context);
        setContentView(R.layout.popup_guide);
        setPopupGravity(Gravity.CENTER);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundColor(Color.TRANSPARENT);
        // Outside taps neither dismiss the overlay nor pass through, so the close button or a
        // programmatic dismiss is the way out.
        setOutSideDismiss(false);
        setOutSideTouchable(false);
    }
    
    // 设置引导图片
    public GuidePopupWindow setGuideImage(@DrawableRes int imageResId) {
        // mBinding is null until onViewCreated runs, so an image set earlier is dropped rather
        // than deferred; the same holds for the other view setters.
        if (mBinding != null && mBinding.imageView != null) {
            mBinding.imageView.setImageResource(imageResId);
        }
        return this;
    }
    
    // 设置引导图片URL
    public GuidePopupWindow setGuideImageUrl(String imageUrl) {
        if (mBinding != null && mBinding.imageView != null) {
            ImageLoader.loadImageDefault(getContext(), imageUrl, mBinding.imageView);
        }
        return this;
    }
    
    // 设置是否显示关闭按钮
    public GuidePopupWindow setCloseButtonVisible(boolean visible) {
        if (mBinding != null && mBinding.textView != null) {
            mBinding.textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }
    
    // 设置关闭按钮点击监听器
    public GuidePopupWindow setOnGuideCloseListener(CloseListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 设置弹窗显示状态的存储键名
     * 
     * @param spName SharedPreferences名称
     * @param key 存储键名
     * @return 当前弹窗实例
     */
    public GuidePopupWindow setSpKey(String spName, String key) {
        // Calling this again replaces both spKey and the dismiss listener; a null key disables the
        // write because the listener checks spKey first.
        this.spKey = key;

        // 设置弹窗消失监听器，在弹窗关闭时自动保存显示状态
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (spKey != null) {
                    // Any dismissal writes true under key, not only a close-button tap, after
                    // which shouldShowGuide returns false for that key.
                    SpUtils spUtils = SpUtils.getSp(spName);
                    spUtils.putBoolean(key,true);
                }
            }
        });

        return this;
    }

    /**
     * 重置弹窗显示状态，允许弹窗再次显示
     * 
     * @param spName SharedPreferences名称
     * @param key 存储键名
     */
    public static void resetGuideStatus(String spName, String key) {
        SpUtils spUtils = SpUtils.getSp(spName);
        // Writing false makes shouldShowGuide return true again for this key.
        spUtils.putBoolean(key,false);
    }

    /**
     * 判断是否应该显示弹窗
     * 
     * @param spName SharedPreferences名称
     * @param key 存储键名
     * @param defValue 默认值
     * @return 如果返回true，表示应该显示弹窗
     */
    public static boolean shouldShowGuide(String spName, String key, boolean defValue) {
        SpUtils spUtils = SpUtils.getSp(spName);
        // The stored flag means "already shown", so it is negated; with nothing stored, defValue
        // false yields true (show) and defValue true yields false.
        return !spUtils.getBoolean(key,defValue);
    }
    
    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = PopupGuideBinding.bind(contentView);
        
        // 设置关闭按钮点击事件
        mBinding.textView.setOnClickListener(v -> {
            // The listener runs before dismiss, while the overlay is still showing; the dismiss
            // then triggers the save registered by setSpKey, if any.
            if (mListener != null) {
                mListener.onClose();
            }
            dismiss();
        });
    }
}
