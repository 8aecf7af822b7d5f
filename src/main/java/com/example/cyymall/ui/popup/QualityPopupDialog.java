/*
 * Shows a bottom sheet with a title, optional body text and an image loaded from the API image
 * host. The image, content and title setters store their value and, once the views are bound, call
 * updateUI again; before that, initViews runs updateUI during onCreateView with whatever has been
 * stored. updateUI loads the image through Glide as a bitmap, then sets the ImageView's height so
 * the bitmap keeps its aspect ratio at the view's laid-out width. onViewCreated does a one-time
 * sheet setup: transparent container, fully expanded and hideable.
 */
package com.example.cyymall.ui.popup;


import config.ApiConfig;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.common.DisplayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.cyymall.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class QualityPopupDialog extends BottomSheetDialogFragment {
    private static final String TAG = "QualityPopupDialog";
    private ImageView ivClose;
    private TextView btnConfirm;
    private ImageView ivQualityPyramid;
    private View rootView;
    /**
     * This path is appended to ApiConfig.getImageBaseUrl(), and a null or empty value skips
     * loading.
     */
    private String imageUrl;
    private String content;
    private String titleContent;
    private TextView tvTitle;
    private TextView tvContent;
    private String imageRatio;
    private DismissListener dismissListener;

    public static QualityPopupDialog newInstance() {
        return new QualityPopupDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, com.example.cyymall.R.style.a);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(com.example.cyymall.R.layout.g1, container, false);
        initViews();
        return rootView;
    }

    private void initViews() {
        ivClose = rootView.findViewById(com.example.cyymall.R.id.X2);
        tvTitle = rootView.findViewById(com.example.cyymall.R.id.Uk);
        tvContent = rootView.findViewById(com.example.cyymall.R.id.he);
        ivQualityPyramid = rootView.findViewById(com.example.cyymall.R.id.m5);
        btnConfirm = rootView.findViewById(com.example.cyymall.R.id.O);

        ivClose.setOnClickListener(v -> dismiss());
        btnConfirm.setOnClickListener(v -> dismiss());
        // This call comes after all five views are found, and the setters' later updateUI calls
        // rely on the same references.
        updateUI();
    }

    private void updateUI() {
        // When imageUrl is null or empty, nothing is loaded and the ImageView keeps what the
        // layout gives it.
        if (!TextUtils.isEmpty(imageUrl)) {
            // The corners are rounded by 12 dp converted with the current context, and placeholder
            // V0 shows while the image loads.
            RequestOptions options = new RequestOptions().transform(new RoundedCorners(DisplayUtils.dpToPx(getContext(), 12.0F)))
                    .placeholder(com.example.cyymall.R.mipmap.V0);
            // With asBitmap and a raw CustomTarget, the resource arrives as an Object and is cast
            // to Bitmap in onResourceReady.
            Glide.with(getContext()).asBitmap()
                    .load(ApiConfig.getImageBaseUrl() + imageUrl)
                    .apply(options).into(new com.bumptech.glide.request.target.CustomTarget() {
                        @Override
                        public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                            showBitmap((Bitmap) resource, transition);
                        }

                        public void showBitmap(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition transition) {

                            int width = resource.getWidth();
                            int height = resource.getHeight();

                            // The ratio is height over width. For example, a 600×900 bitmap gives
                            // 1.5, so a view 320 px wide is set to (int)(320 × 1.5) = 480 px tall.
                            float ratio = (float) height / width;

                            // The resize is posted so that getWidth reads the width after layout,
                            // because it returns 0 before layout and would set the height to 0.
                            ivQualityPyramid.post(() -> {
                                ViewGroup.LayoutParams layoutParams = ivQualityPyramid.getLayoutParams();
                                int viewWidth = ivQualityPyramid.getWidth();
                                layoutParams.height = (int) (viewWidth * ratio);
                                ivQualityPyramid.setLayoutParams(layoutParams);
                            });

                            // The bitmap is set at once; only the height change waits for the
                            // posted runnable.
                            ivQualityPyramid.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

        }

        // An empty title leaves the layout's own text in place, while empty content hides the body
        // view entirely.
        if (!TextUtils.isEmpty(titleContent)) {
            tvTitle.setText(titleContent);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置窗口背景透明
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                if (dialog != null) {
                    FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                    if (bottomSheet != null) {
                        bottomSheet.setBackgroundResource(android.R.color.transparent);
                        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setSkipCollapsed(true);
                        behavior.setHideable(true);
                    }
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    public void setOnDismissListener(DismissListener listener) {

    }

    public interface DismissListener {
    }


    /**
     * The views exist only after onCreateView, so a non-null ivQualityPyramid is taken as the sign
     * that updateUI may touch them.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        if (ivQualityPyramid != null)
            updateUI();
    }

    public void setContent(String content) {
        this.content = content;
        if (ivQualityPyramid != null)
            updateUI();
    }

    public void setTitle(String titleContent) {
        this.titleContent = titleContent;
        if (ivQualityPyramid != null)
            updateUI();
    }

    /**
     * This swaps the TextView that updateUI writes the title into. If it is called before the view
     * is created, initViews overwrites it with the view from the layout.
     */
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public void setImageRatio(String imageRatio) {
        this.imageRatio = imageRatio;
    }
}
