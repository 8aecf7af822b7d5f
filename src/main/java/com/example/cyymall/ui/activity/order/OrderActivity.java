/*
 * Hosts the order screen: a ViewPager2 of fragments from OrderViewModel, with tabs named from its
 * titleBeans, and title and status texts that open order search. initData first runs the view
 * model's setup, then sets up listeners, the pager and an optional pay-after promotion popup
 * decoded from the Intent. IntoOrderActivity packs the extras that are read back here.
 * positionLiveData switches pages, and a sticky RefreshEvent, CommodityNavigator or DismissEvent
 * closes the activity.
 */
package com.example.cyymall.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.common.GsonUtils;
import app.common.EventTracker;
import app.common.SpUtils;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import app.config.DismissEvent;
import app.config.RefreshEvent;

import com.example.cyymall.databinding.ActivityOrderBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.popop.PopupBean;
import com.example.cyymall.nets.responseBean.popop.PopupItemBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.popup.PopPopup;
import com.example.cyymall.ui.popup.RouteDispatcher;
import com.example.cyymall.ui.webView.PayHelper;
import com.example.cyymall.utils.AppHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.greenrobot.eventbus.Subscribe;

import pager.FragmentListAdapter;

import org.greenrobot.eventbus.ThreadMode;

/*
   订单
* */
public class OrderActivity extends CyyBaseVMActivity<ActivityOrderBinding, OrderViewModel> {
    private FragmentListAdapter myAdapter;
    /**
     * Stays null unless initPayAfterPop builds a popup, which is why every use checks it first.
     */
    private PopPopup payAfterPopPopup;

    /**
     * Short form for callers with no site, order or popup. It passes siteId 0, a null orderId and
     * no popup JSON, so initPayAfterPop returns at once.
     */
    public static void IntoOrderActivity(Context mContext, int type, int orderAllType, int shopId) {
        IntoOrderActivity(mContext, type, orderAllType, shopId, 0, null, null);
    }

    /**
     * Lets code that holds an OrderActivity close its pay-after popup; getPayAfterPopPopup below
     * reads it.
     */
    public static void dismissPayAfterPopFor(OrderActivity activity) {
        activity.dismissPayAfterPop();
    }

    public static PopPopup getPayAfterPopPopup(OrderActivity activity) {
        return activity.payAfterPopPopup;
    }

    /**
     * 支付后推广弹窗
     */
    private void initPayAfterPop() {
        // Nothing is shown unless IntoOrderActivity was given a popup bean; a missing or empty
        // JSON extra ends the method here.
        Intent intent = getIntent();
        String popJson = intent.getStringExtra("pay_after_pop_json");
        if (TextUtils.isEmpty(popJson)) {
            return;
        }
        int shopId = intent.getIntExtra("shopId", 0);
        int siteId = intent.getIntExtra("siteId", 0);
        String orderId = intent.getStringExtra("orderId");
        PopupBean popupBean;
        // Malformed JSON is logged and the popup is skipped instead of failing the screen.
        try {
            popupBean = GsonUtils.fromJson(popJson, PopupBean.class);
        } catch (Exception e) {
            EventTracker.logError(OrderActivity.class, "pay_after_pop_json 解析异常: " + e.getMessage());
            return;
        }
        // When PayHelper.shouldShowPopup returns false, no popup is built.
        if (!PayHelper.shouldShowPopup(popupBean)) {
            return;
        }
        // The phone, ids and cut-off time are captured once and passed to RouteDispatcher on every
        // banner tap. cutOffAt is empty when the session has no site.
        String phone = SpUtils.getInstance("bsm_sp").getString("phone", "");
        SiteBean siteBean = AppHelper.getSession().getSite();
        String cutOffAt = siteBean != null ? siteBean.getCutOffAt() : "";
        payAfterPopPopup = new PopPopup(this);
        payAfterPopPopup.setListener(new PopPopup.PopListener() {
            @Override
            public void onPopClosed(int position) {
                dismissPayAfterPop();
            }

            @Override
            public void onBannerClick(PopupItemBean item, int position) {
                RouteDispatcher.dispatchUrl(OrderActivity.this, item.getPopLink(), shopId, siteId, phone, cutOffAt);
            }
        });
        // Posting to the root view runs the show after the current pass, and the finishing check
        // skips it if the activity is closing by then. The isShowing check stops a second show and
        // a duplicate exposure record.
        binding.getRoot().post(() -> {
            if (!isFinishing() && payAfterPopPopup != null && popupBean != null) {
                payAfterPopPopup.setList(popupBean.getPopImgVos(), shopId, siteId, popupBean.getId(), "pay_after",
                        orderId, popupBean.getPopContent());
                if (!payAfterPopPopup.isShowing()) {
                    payAfterPopPopup.showPopupWindow();
                    payAfterPopPopup.recordExposure();
                }
            }
        });
    }


    @Override
    public void initData() {
        viewModel.initData(getIntent());
        // Any allOrderType other than 100 hides both search entry texts.
        if (viewModel.allOrderType != 100) {
            binding.titleText.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.GONE);
        }
        // initAdapter runs after viewModel.initData, so it reads fragmentList and titleBeans only
        // after that call.
        initListener();
        initAdapter();
        initPayAfterPop();
    }


    private void initAdapter() {


        myAdapter = new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), viewModel.fragmentList);
        binding.viewPager.setAdapter(myAdapter);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Tab labels come from titleBeans by position, so titleBeans needs at least as many
        // entries as fragmentList has pages.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(viewModel.titleBeans.get(position).getName() + "");
            }
        }).attach();
        // Swiping is turned off, so pages change only through tab taps or positionLiveData.
        binding.viewPager.setUserInputEnabled(false);
    }

    @Override
    public void initListener() {
        binding.titleBar.setBackListener(view -> {
            finish();
        }).build();
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, OrderSearchActivity.class);
                startActivity(intent);
            }
        });
        binding.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, OrderSearchActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Does nothing when no popup was built or it is already closed.
     */
    private void dismissPayAfterPop() {
        if (payAfterPopPopup != null && payAfterPopPopup.isShowing()) {
            payAfterPopPopup.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy means the popup is not left showing on a destroyed
        // activity.
        dismissPayAfterPop();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public boolean valveEventBus() {
        return true;
    }


    /**
     * As a sticky subscriber on the main thread, it also receives a RefreshEvent that was posted
     * before registration and closes the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        finish();

    }

    @Override
    public void startObserver() {
        viewModel.positionLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object position) {
                // Values must be Integer page indexes, and null is ignored.
                if (position != null) {
                    binding.viewPager.setCurrentItem((Integer) position);

                }
            }
        });


    }


    /**
     * The alype value is stored under orderAllType. The popup bean travels as JSON, which
     * initPayAfterPop decodes back with GsonUtils.
     */
    public static void IntoOrderActivity(Context mContext, int type, int alype, int shopId, int siteId, String orderId, PopupBean payAfterPopupBean) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("orderAllType", alype);
        intent.putExtra("shopId", shopId);
        intent.putExtra("siteId", siteId);
        intent.putExtra("orderId", orderId);
        if (payAfterPopupBean != null) {
            intent.putExtra("pay_after_pop_json", GsonUtils.toJson(payAfterPopupBean));
        }
        intent.setClass(mContext, OrderActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public ActivityOrderBinding getViewBinding() {
      return ActivityOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    /**
     * CommodityNavigator and DismissEvent close the screen the same way as RefreshEvent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(CommodityNavigator event) {
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(DismissEvent event) {
        finish();
    }
}
