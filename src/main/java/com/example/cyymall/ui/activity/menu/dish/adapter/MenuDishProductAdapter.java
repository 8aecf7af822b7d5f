/*
 * Binds a menu product to a row with its name, a description from MenuDishListPolicy, optional
 * case text, and an image that falls back to a bundled resource when there is no URL. A tap on one
 * child view passes the row's product to the registered listener, and nothing happens while no
 * listener is set.
 */
package com.example.cyymall.ui.activity.menu.dish.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.menu.MenuProductBean;
import com.example.cyymall.ui.activity.menu.dish.MenuDishListPolicy;
import com.example.cyymall.ui.custom_view.CyyTextView;

import app.common.ImageLoader;

public class MenuDishProductAdapter extends BaseQuickAdapter<MenuProductBean, BaseViewHolder> {

    private DishActionListener listener;

    public MenuDishProductAdapter() {
        super(R.layout.m3);
    }

    public void setOnDishActionListener(DishActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, MenuProductBean item) {
        holder.setText(R.id.hh, item.getProductName());
        // The description is produced by the policy helper rather than read straight from a single
        // field of the bean.
        holder.setText(R.id.wk, MenuDishListPolicy.getProductDescription(item));
        bindCaseIntroduce(holder, item);
        ImageView image = holder.getView(R.id.i3);
        // A null or empty URL sets the bundled image instead of calling the loader, so every bind
        // sets the image either way.
        if (TextUtils.isEmpty(item.getProductImgUrl())) {
            image.setImageResource(R.mipmap.V0);
        } else {
            ImageLoader.loadImageDefault(getContext(), item.getProductImgUrl(), image);
        }
        // Only this child view triggers the action, not the whole row; the listener is looked up
        // at click time.
        holder.getView(R.id.Id).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDishAction(item);
            }
        });
    }

    private void bindCaseIntroduce(BaseViewHolder holder, MenuProductBean item) {
        CyyTextView caseIntroduce = holder.getView(R.id.Rd);
        // Returns quietly when the row layout has no such view.
        if (caseIntroduce == null) {
            return;
        }
        String text = item == null ? null : item.getCaseIntroduce();
        // Uses GONE so the row collapses when there is no text; this also hides the view again in
        // a recycled row that showed text before.
        if (TextUtils.isEmpty(text)) {
            caseIntroduce.setVisibility(View.GONE);
            return;
        }
        caseIntroduce.setText(text);
        caseIntroduce.setVisibility(View.VISIBLE);
    }

    public interface DishActionListener {
        void onDishAction(MenuProductBean product);
    }
}
