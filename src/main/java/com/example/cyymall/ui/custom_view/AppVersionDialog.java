/*
 * Shows a modal dialog with a message and two buttons, tied to an owning Activity so that show and
 * dismiss are skipped unless AppInfoUtils reports that Activity alive. Callers chain setData and
 * the two listener setters, then call show. The first show runs onCreate, which inflates the
 * layout, puts the stored content into the text view and wires the buttons. Clicks pass through
 * DebounceUtils before reaching the registered listener, and neither button closes the dialog by
 * itself, so the listeners decide whether to dismiss.
 */
package com.example.cyymall.ui.custom_view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;

import app.common.AppInfoUtils;
import app.common.DebounceUtils;
import app.common.EventTracker;

public class AppVersionDialog extends Dialog {
    private TextView tvUpdate, tvCancel, tvContent;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    /**
     * Read only once, in initView during onCreate, so setData must be called before the first
     * show; later calls do not change the displayed text.
     */
    private String content;

    public AppVersionDialog(@NonNull Context context) {
        super(context);
        setOwnerActivity(context);
    }

    public AppVersionDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setOwnerActivity(context);
    }

    public AppVersionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setOwnerActivity(context);
    }

    /**
     * Overloads the framework setter to accept any Context; with a non-Activity context the owner
     * is left unset and an error is logged.
     */
    private void setOwnerActivity(Context context) {
        if (context instanceof Activity) {
            super.setOwnerActivity((Activity) context);
        } else {
            EventTracker.logError(AppVersionDialog.class, "CyyDialog needs context as Activity!!!");
        }
    }

    @Override
    public void dismiss() {
        // Dismissal is skipped unless AppInfoUtils reports the owner alive, so a finished
        // activity is never touched.
        if (AppInfoUtils.isAlive(getOwnerActivity())) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        // Same guard as dismiss, so showing a dialog whose Activity is gone does nothing.
        if (AppInfoUtils.isAlive(getOwnerActivity())) {
            super.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.C5);
        setCanceledOnTouchOutside(false);
        // initView must follow setContentView because it looks up views in that layout, and
        // initEvent must follow initView because it uses the views initView found.
        initView();
        initEvent();
    }

    private void initView() {

        tvUpdate = this.findViewById(R.id.il);
        tvCancel = this.findViewById(R.id.Od);
        tvContent=this.findViewById(R.id.he);
        tvContent.setText(content);

    }

    private void initEvent() {
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The debounce is keyed by the view id, so rapid repeat taps on the same button
                // are dropped before the listener sees them.
                if (DebounceUtils.isRepeated(tvUpdate.getId())) {
                    return;
                }
                // Listener fields are read at click time, so a listener set after show still takes
                // effect.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DebounceUtils.isRepeated(tvCancel.getId())) {
                    return;
                }
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    public AppVersionDialog setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
        return this;
    }

    public AppVersionDialog setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
        return this;
    }

    public interface onYesOnclickListener {
        void onYesOnclick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public AppVersionDialog setData(String content) {
        this.content = content;
        return this;
    }

    /**
     * tvCancel is assigned in onCreate, so this must be called after the first show.
     */
    public void setTvCancelGone() {
        tvCancel.setVisibility(View.GONE);
    }
}
