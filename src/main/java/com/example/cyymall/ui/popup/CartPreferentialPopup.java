/*
 * Shows a bottom popup that lists cart promotions in a spaced RecyclerView and, below them, the
 * messages of promotion entities as tags in a flow layout. setData feeds the list and builds a new
 * tag adapter on every call; the binding and list adapter are created in onViewCreated, so setData
 * works only once the content view exists. The static getBinding accessor lets the anonymous tag
 * adapter reach the flow layout.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.common.DisplayUtils;
import app.common.SpaceItemDecoration;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CartPreferentialPopBinding;
import com.example.cyymall.nets.responseBean.cart.OrderPromoBean;
import com.example.cyymall.nets.responseBean.cart.PromoEntityBean;
import com.example.cyymall.ui.fragment.CartFragment.adapter.PreferentialAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CartPreferentialPopup extends BasePopupWindow {
    private CartPreferentialPopBinding mBinding;
    private PreferentialAdapter adapter;

    public CartPreferentialPopup(Context context) {
        super(context);
        setContentView(R.layout.cart_preferential_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    public static CartPreferentialPopBinding getBinding(CartPreferentialPopup instance) {
        return instance.mBinding;
    }

    private void initAdapter() {
        adapter = new PreferentialAdapter();
        // Items are spaced by 16dp converted to pixels for the device density, e.g. 48px at
        // density 3.0.
        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getContext(), 16.0F)));
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void initListener() {
        mBinding.imageView.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = CartPreferentialPopBinding.bind(contentView);

        initAdapter();
        initListener();
    }

    public void setData(List<OrderPromoBean> data, List<PromoEntityBean> entityData) {
        // The promotion list is replaced before the entity check, so it updates even when the tags
        // end up hidden.
        adapter.setList(data);
        // With no entities, the tags and their heading are hidden. A later call with entities
        // shows them again.
        if (entityData == null || entityData.size() == 0) {
            mBinding.tagLayout.setVisibility(View.GONE);
            mBinding.secondText.setVisibility(View.GONE);
            return;
        }
        mBinding.tagLayout.setVisibility(View.VISIBLE);
        mBinding.secondText.setVisibility(View.VISIBLE);
        // One tag per entity in list order: two entities with messages A and B give a two-string
        // array and two tag views.
        String[] list = new String[entityData.size()];
        if (entityData.size() != 0) {
            for (int i = 0; i < entityData.size(); i++) {
                list[i] = entityData.get(i).getMsg();
            }
        }
        TagAdapter<String> mAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String entity) {
                return createTagView(parent, position, entity);
            }

            private View createTagView(FlowLayout parent, int position, String entity) {
                // The tag layout's root must be a TextView, as the inflated view is cast;
                // inflating against tagLayout without attaching gives it the flow layout's layout
                // params and leaves adding it to the flow layout.
                TextView childAt = (TextView) LayoutInflater.from(CartPreferentialPopup.this.getContext()).inflate(R.layout.cart_preferential_tag_item, getBinding(CartPreferentialPopup.this).tagLayout, false);
                childAt.setText(entity);
                return childAt;
            }
        };
        mBinding.tagLayout.setAdapter(mAdapter);
    }
}
