package com.previewlibrary.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.wight.SmoothImageView;

/**
 * Stand-in for the preview library's BasePhotoFragment: one page of a preview screen. It shows
 * its image (loaded through ZoomMediaLoader's loader, with a spinner until loaded) in a
 * SmoothImageView on a black background. A tap on the picture goes to {@link #listener} when set,
 * else closes the preview with its exit animation.
 */
public class BasePhotoFragment extends Fragment {
    private static final String KEY_ITEM = "key_item";
    private static final String KEY_TRANS_PHOTO = "is_trans_photo";
    private static final String KEY_SING_FLING = "isSingleFling";
    private static final String KEY_DRAG = "isDrag";
    private static final String KEY_SEN = "sensitivity";

    /** Tap on a page's picture; when null a tap closes the preview. */
    public static View.OnClickListener listener;

    protected IThumbViewInfo beanViewInfo;
    protected boolean isTransPhoto;
    protected SmoothImageView imageView;
    protected View rootView;
    protected ProgressBar loading;

    public static BasePhotoFragment getInstance(Class<? extends BasePhotoFragment> fragmentClass, IThumbViewInfo item,
                                                boolean currentIndex, boolean isSingleFling, boolean isDrag, float sensitivity) {
        BasePhotoFragment fragment;
        try {
            fragment = fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            fragment = new BasePhotoFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ITEM, item);
        bundle.putBoolean(KEY_TRANS_PHOTO, currentIndex);
        bundle.putBoolean(KEY_SING_FLING, isSingleFling);
        bundle.putBoolean(KEY_DRAG, isDrag);
        bundle.putFloat(KEY_SEN, sensitivity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        imageView = new SmoothImageView(inflater.getContext());
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loading = new ProgressBar(inflater.getContext());
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The single-fling, drag and sensitivity values put into the arguments are never read
        // here, so these pages cannot be dragged away to close the preview, unlike the library's
        // pages.
        Bundle bundle = getArguments();
        if (bundle != null) {
            beanViewInfo = bundle.getParcelable(KEY_ITEM);
            isTransPhoto = bundle.getBoolean(KEY_TRANS_PHOTO, false);
        }
        if (beanViewInfo != null) {
            imageView.setThumbRect(beanViewInfo.getBounds());
        }
        imageView.setOnPhotoTapListener((v, x, y) -> {
            if (listener != null) {
                listener.onClick(v);
            } else if (getActivity() instanceof GPreviewActivity) {
                ((GPreviewActivity) getActivity()).transformOut();
            }
        });
        loadImage();
    }

    private void loadImage() {
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader == null || beanViewInfo == null || beanViewInfo.getUrl() == null) {
            loading.setVisibility(View.GONE);
            return;
        }
        MySimpleTarget target = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                loading.setVisibility(View.GONE);
                if (errorDrawable != null) {
                    imageView.setImageDrawable(errorDrawable);
                }
            }
        };
        String url = beanViewInfo.getUrl();
        if (url.toLowerCase(java.util.Locale.ROOT).endsWith(".gif")) {
            loader.displayGifImage(this, url, imageView, target);
        } else {
            loader.displayImage(this, url, imageView, target);
        }
    }

    @Override
    public void onStop() {
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.onStop(this);
        }
        super.onStop();
    }

    /** Plays the enter animation. */
    public void transformIn() {
        if (imageView != null) {
            imageView.transformIn(status -> changeBg(Color.BLACK));
        }
    }

    /** Plays the exit animation, then tells the listener. */
    public void transformOut(SmoothImageView.onTransformListener transformListener) {
        if (imageView != null) {
            imageView.transformOut(transformListener);
        } else if (transformListener != null) {
            transformListener.onTransformCompleted(SmoothImageView.Status.STATE_OUT);
        }
    }

    /** Sets the page background colour (0 = transparent). */
    public void changeBg(int color) {
        if (rootView != null) {
            rootView.setBackgroundColor(color);
        }
    }
}
