/*
 * Shows a popup with categories in a five-column grid; tapping one updates the selection in the
 * adapter's data, tells a listener the tapped position and closes the popup. No gravity is set, so
 * the library's default placement applies. setData replaces the grid's items and relies on the
 * adapter made in onViewCreated.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.CartListUtils;
import app.common.DisplayUtils;
import app.common.SpaceItemDecoration;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CategoryPopBinding;
import com.example.cyymall.nets.responseBean.commodity.CategoryBean;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.CategoryAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChooseCategoryPopup extends BasePopupWindow {
    private CategoryPopBinding mBinding;
    private CategoryAdapter categoryAdapter;
    private LinearLayoutManager layoutManager;
    private OnCategorySelectListener mListener;

    public ChooseCategoryPopup(Context context) {
        super(context);
        setContentView(R.layout.category_pop);
    }

    private void initAdapter() {
        categoryAdapter = new CategoryAdapter();
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter's own list goes to CartListUtils.selectCategoryAt with the tapped
            // position, then every item is redrawn so the new state shows before the popup closes.
            CartListUtils.selectCategoryAt(categoryAdapter.getData(), position);
            categoryAdapter.notifyDataSetChanged();

            if (mListener != null) {
                // The position is the index in the current data, e.g. tapping the third tile
                // reports 2.
                mListener.onSelected(position);
            }
            dismiss();
        });
        // With five spans, twelve categories fill three rows of five, five and two.
        layoutManager = new GridLayoutManager(getContext(), 5);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getContext(), 16.0F)));
        mBinding.recyclerView.setAdapter(categoryAdapter);
    }

    public void initListener() {
        mBinding.firstText.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = CategoryPopBinding.bind(contentView);
        initAdapter();
        initListener();
    }

    public void setChooseSiteListener(OnCategorySelectListener chooseSiteListener) {
        this.mListener = chooseSiteListener;
    }

    public interface OnCategorySelectListener {
        void onSelected(int position);
    }

    public void setData(List<CategoryBean> data) {
        categoryAdapter.setList(data);
    }
}
