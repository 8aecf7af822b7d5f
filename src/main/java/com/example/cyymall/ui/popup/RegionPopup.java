/*
 * A bottom popup, at most three quarters of the screen tall, that lists sites for the user to
 * choose from. onViewCreated binds the layout and sets up a vertical list with 16 dp spacing, and
 * setData hands the site list to the adapter. Tapping a row passes the adapter's list and the
 * position to CartListUtils.selectSiteAt, refreshes the list and closes the popup.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.CartListUtils;
import app.common.DisplayUtils;
import app.common.ScreenUtils2;
import app.common.SpaceItemDecoration;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ChooseSitePopBinding;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.fragment.StoreFragment.adapter.SiteAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class RegionPopup extends BasePopupWindow{

    private SiteAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ChooseSitePopBinding mBinding;
    private SiteChooseListener mListener;

    public RegionPopup(Context context) {
        super(context);
        setMaxHeight(getMaxHeight());
        setContentView(R.layout.O0);
        setPopupGravity(Gravity.BOTTOM);
    }

    private int getMaxHeight() {
        int screenHeight = ScreenUtils2.getScreenHeight();
        // For example, a 2400 px screen gives 2400 × 3 / 4 = 1800 px, and integer division drops
        // any remainder.
        return screenHeight * 3 / 4;
    }

    private void initAdapter() {
        adapter = new SiteAdapter();
        // The selection is recorded on the list items themselves. Because the popup is dismissed
        // right after, the refresh only shows if the popup is displayed again.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CartListUtils.selectSiteAt(this.adapter.getData(),position);
            this.adapter.notifyDataSetChanged();
            dismiss();
        });
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getContext(), 16.0F)));
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void initListener() {
        mBinding.imageView.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = ChooseSitePopBinding.bind(contentView);
        initAdapter();
        initListener();
    }

    /**
     * This must be called after onViewCreated, because that is where the adapter is created.
     */
    public void setData(List<SiteBean> list) {
        adapter.setList(list);
    }

    public interface SiteChooseListener {
    }

    public void setChooseSiteListener(SiteChooseListener listener) {

    }
}
