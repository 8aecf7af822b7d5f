package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the views of the refund-list layout. Here the root is a LinearLayout,
 * not a ConstraintLayout.
 */
public final class ActivityRefundListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    @NonNull
    public final TextView textView;

    public ActivityRefundListBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.swipeRecyclerView = swipeRecyclerView;
        this.textView = textView;
    }

    @NonNull
    public static ActivityRefundListBinding bind(@NonNull View view) {
        // i is set before each lookup so the exception reports the id that came back null.
        int i = R.id.M2;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.M2);
        if (imageView != null) {
            i = R.id.jc;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.jc);
            if (smartRefreshLayout != null) {
                i = R.id.lc;
                SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(view, R.id.lc);
                if (swipeRecyclerView != null) {
                    i = R.id.jd;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.jd);
                    if (textView != null) {
                        // The root is cast to LinearLayout, so binding a view of another type
                        // throws ClassCastException.
                        return new ActivityRefundListBinding((LinearLayout) view, imageView, smartRefreshLayout, swipeRecyclerView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityRefundListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRefundListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attach is always false here; the parent only supplies layout params. Calling with z true
        // and a null parent throws NullPointerException at addView, after inflation has already
        // run.
        View inflate = layoutInflater.inflate(R.layout.d0, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
