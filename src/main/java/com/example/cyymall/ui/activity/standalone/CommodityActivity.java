/*
 * Hosts a product list fragment beside a slide-in filter panel that collects property, tag and
 * stock choices and publishes them over EventBus. initView puts a CommoditySecondFragment built
 * from the intent's category and group ids into the container, wires the panel's controls, then
 * asks the view model for all properties, which the observer from startObserver loads into the
 * panel's adapter. Sticky ShowFilterEvent and ClearFilterEvent subscribers open the panel or clear
 * its choices. The mask, reset and confirm controls post a FilterActionEvent with action "close",
 * "reset" or "query". The stock toggle lives in viewModel.stockFlag and the stock icon mirrors it.
 */
package com.example.cyymall.ui.activity.standalone;

import app.config.ClearFilterEvent;
import app.config.FilterActionEvent;
import app.config.HideFilterPanelEvent;
import app.config.ShowFilterEvent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.EventTracker;
import app.common.ListUtils;
import app.common.StatusBarUtils2;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityCommodityBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesIdBean;
import com.example.cyymall.ui.fragment.CommodityFragment.CommodityViewModel;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.FilterOptionAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.FilterPropertyAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommodityActivity extends CyyBaseVMActivity<ActivityCommodityBinding, CommodityViewModel> {
    private static final String KEY_CATEGORY_ID = "category_id";
    private static final String KEY_GROUP_ID = "group_id";
    private static final String KEY_USER_BEAN = "user_bean";
    private static final String KEY_SHOP_BEAN = "shop_bean";
    private static final String KEY_SITE_BEAN = "site_bean";
    private static final String KEY_TITLE = "title";
    
    private CommoditySecondFragment commodityFragment;
    private FilterPropertyAdapter filterPropertyAdapter;

    /**
     * Copies the adapter's current selections into a new list, which is empty when the adapter is
     * null or nothing is selected, then closes the panel before returning, so the caller only
     * converts the list into ids.
     */
    private List<AllPropertiesIdBean> confirmFilterSelection() {
        List<AllPropertiesIdBean> list = new ArrayList<>();
        EventTracker.logEvent("FilterPanel", "确认筛选");
        if (filterPropertyAdapter != null) {
            List<AllPropertiesIdBean> allSelection = filterPropertyAdapter.getAllSelection();
            if (ListUtils.isNotEmpty(allSelection)) {
                list.addAll(allSelection);
            }
        }

        // hideFilterPanel also posts HideFilterPanelEvent, so on confirm that event goes out
        // before the "query" event.
        hideFilterPanel();
        return list;
    }

    private void initFilterPanel() {
        filterPropertyAdapter = new FilterPropertyAdapter();
        binding.filterPanel.propertyRecyclerView.setAdapter(filterPropertyAdapter);
        binding.filterPanel.propertyRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        if (filterPropertyAdapter != null) {
            filterPropertyAdapter.setOnOptionClickListener(new FilterOptionAdapter.OptionClickListener() {
                @Override
                public void onOptionClick(AllPropertiesBean.PropertyListBean.ChildrenBean option, int position, boolean isSelected) {
                    EventTracker.logEvent("FilterPanel", "选项点击: " + option.getName() + ", 选中: " + isSelected);
                }
            });
        }

        binding.filterPanel.maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click counts only when the view's id equals R.id.A5; any other id leaves the
                // panel open and posts nothing.
                if (v.getId() == R.id.A5) {
                    FilterActionEvent event = new FilterActionEvent();
                    event.setAction("close");
                    EventBus.getDefault().post(event);
                    hideFilterPanel();
                }
            }
        });

        binding.filterPanel.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consume the click to prevent closing the panel
            }
        });

        // Reset clears the selections and turns stock off in both the flag and the icon, then
        // posts "reset" with no ids and closes the panel.
        binding.filterPanel.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilterSelection();
                viewModel.stockFlag = false;
                binding.filterPanel.stockIcon.setImageResource(R.mipmap.R0);
                FilterActionEvent event = new FilterActionEvent();
                event.setAction("reset");
                EventBus.getDefault().post(event);
                hideFilterPanel();
            }
        });

        binding.filterPanel.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is already sliding shut here, because confirmFilterSelection hides it
                // before the ids are collected.
                List<AllPropertiesIdBean> list = confirmFilterSelection();
                FilterActionEvent event = new FilterActionEvent();
                event.setAction("query");
                event.setStockFlag(viewModel.stockFlag);
                if (ListUtils.isNotEmpty(list)) {
                    for (AllPropertiesIdBean bean : list) {
                        // A new inner list is made for each selected bean, so a bean with no
                        // property children still adds an empty inner list and keeps propertyIds
                        // aligned with the beans.
                        List<String> idList = new ArrayList<>();
                        for (AllPropertiesBean.PropertyListBean.ChildrenBean child : bean.getPropertyList()) {
                            idList.add(child.getId());
                        }
                        // Tag ids are flattened into one list across all beans. For example, beans
                        // with properties [a,b] and [c] and tags [t] give propertyIds [[a,b],[c]]
                        // and tagIds [t].
                        for (AllPropertiesBean.PropertyListBean.ChildrenBean child : bean.getTagList()) {
                            event.getTagIds().add(child.getId());
                        }
                        event.getPropertyIds().add(idList);
                    }
                }
                EventBus.getDefault().post(event);
            }
        });

        binding.filterPanel.stockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling only flips the flag and swaps the icon (E when on, R0 when off);
                // nothing is posted until confirm reads the flag.
                viewModel.stockFlag = !viewModel.stockFlag;
                if (viewModel.stockFlag) {
                    binding.filterPanel.stockIcon.setImageResource(R.mipmap.E);
                } else {
                    binding.filterPanel.stockIcon.setImageResource(R.mipmap.R0);
                }
            }
        });
    }

    private void resetFilterSelection() {
        if (filterPropertyAdapter != null) {
            filterPropertyAdapter.clearAllSelection();
        }
    }

    private void setupFragment() {
        // A missing extra yields -1, which is passed on unchanged; the fragment's argument keys
        // ("categoryId", "groupId") differ from the intent keys.
        int categoryId = getIntent().getIntExtra(KEY_CATEGORY_ID, -1);
        int groupId = getIntent().getIntExtra(KEY_GROUP_ID, -1);

        // Prepare arguments for the CommoditySecondFragment
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        args.putInt("groupId", groupId);

        // Create the CommoditySecondFragment and pass the arguments
        commodityFragment = CommoditySecondFragment.newInstance(args);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so running this again leaves a single fragment in container d2.
        transaction.replace(R.id.d2, commodityFragment);
        transaction.commit();
    }

    /**
     * Builds the only intent shown that carries the category and group ids read by setupFragment.
     */
    public static void start(Context context, int categoryId, int groupId) {
        Intent intent = new Intent(context, CommodityActivity.class);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(KEY_GROUP_ID, groupId);
        context.startActivity(intent);
    }

    @Override
    public ActivityCommodityBinding getViewBinding() {
        return ActivityCommodityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarUtils2.setStatusBarStyle(this, 0, false);
        // The panel's adapter is created before the properties request starts, so the observer
        // normally has an adapter to fill.
        setupFragment();
        initFilterPanel();
        getViewModel().getAllProperties();
    }

    @Override
    public void startObserver() {
        // Each child is marked "property" or "tag" before both groups are appended to getAllList,
        // properties first and tags second, and that merged list is handed to the adapter. The
        // stock row shows only when the response's stock flag is set.
        viewModel.allPropertiesBeanLiveData.observe(this, new Observer<AllPropertiesBean>() {
            @Override
            public void onChanged(AllPropertiesBean allPropertiesBean) {
                if (allPropertiesBean != null) {
                    if (ListUtils.isNotEmpty(allPropertiesBean.getPropertyList())) {
                        for (AllPropertiesBean.PropertyListBean item : allPropertiesBean.getPropertyList()) {
                            for (AllPropertiesBean.PropertyListBean.ChildrenBean bean : item.getChildren()) {
                                bean.setType("property");
                            }
                        }
                        allPropertiesBean.getAllList().addAll(allPropertiesBean.getPropertyList());
                    }
                    if (ListUtils.isNotEmpty(allPropertiesBean.getTagList())) {
                        for (AllPropertiesBean.PropertyListBean item : allPropertiesBean.getTagList()) {
                            for (AllPropertiesBean.PropertyListBean.ChildrenBean bean : item.getChildren()) {
                                bean.setType("tag");
                            }
                        }
                        allPropertiesBean.getAllList().addAll(allPropertiesBean.getTagList());
                    }
                    if (filterPropertyAdapter != null) {
                        filterPropertyAdapter.setList(allPropertiesBean.getAllList());
                    }
                    if (allPropertiesBean.isStockFlag()) {
                        binding.filterPanel.stockLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.filterPanel.stockLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    public void showFilterPanel() {
        // Returning early when already visible means a repeated ShowFilterEvent does not restart
        // the slide-in.
        if (binding.filterPanel.getRoot().getVisibility() == View.VISIBLE)
            return;

        binding.filterPanel.getRoot().setVisibility(View.VISIBLE);
        // The content starts offset by its own width and slides to 0 over 300 ms. If its width is
        // still 0 because it has not been laid out, it appears without sliding.
        binding.filterPanel.contentLayout.setTranslationX(binding.filterPanel.contentLayout.getWidth());
        binding.filterPanel.contentLayout.animate()
                .translationX(0)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    public void hideFilterPanel() {
        // The root stays VISIBLE until the slide-out ends, so a second call during the animation
        // starts it again.
        if (binding.filterPanel.getRoot().getVisibility() != View.VISIBLE)
            return;

        binding.filterPanel.contentLayout.animate()
                .translationX(binding.filterPanel.contentLayout.getWidth())
                .setDuration(300)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The root is hidden only at the end of the animation, while
                        // HideFilterPanelEvent below is posted at once.
                        binding.filterPanel.getRoot().setVisibility(View.GONE);
                    }
                })
                .start();

        EventBus.getDefault().post(new HideFilterPanelEvent());
    }

    /**
     * Being sticky, a ShowFilterEvent posted before this activity subscribed is still delivered on
     * subscription, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(ShowFilterEvent event) {
        if (event != null) {
            showFilterPanel();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter panel; only a press while it is hidden leaves the
        // screen.
        if (binding.filterPanel.getRoot().getVisibility() == View.VISIBLE) {
            hideFilterPanel();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        commodityFragment = null;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(ClearFilterEvent event) {
        // Clears choices and the stock flag and icon without hiding the panel or posting an event;
        // it does nothing before the adapter exists.
        if (event != null && filterPropertyAdapter != null) {
            filterPropertyAdapter.clearAllSelection();
            viewModel.stockFlag = false;
            binding.filterPanel.stockIcon.setImageResource(R.mipmap.R0);
        }
    }

}
