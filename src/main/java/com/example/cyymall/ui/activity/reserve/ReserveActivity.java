/*
 * Hosts a reservation screen with three tabs in a ViewPager2 for the chosen site and shop. The
 * view model reads the launch intent and publishes the shop, site, fragment list, rules, cart and
 * count through LiveData, and the observers here turn each one into view updates. The pager is
 * built only after both a shop id and a site arrive, and its arrival triggers the rule query,
 * whose texts go to the fragments over EventBus. Tab switching always passes through
 * positionLiveData, and sticky EventBus events can refresh the cart, switch tabs or close the
 * screen.
 */
package com.example.cyymall.ui.activity.reserve;

import app.config.CartUpdateEvent;
import app.config.CloseEvent;
import app.config.DismissEvent;
import app.config.ExitEvent;
import app.config.HomeRefreshEvent;
import app.config.PositionEvent;
import app.config.RuleRefreshEvent;
import app.config.ReserveRuleEvent;
import config.ApiConfig;
import app.common.ColorUtils;
import app.common.StatusBarUtils2;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityReserveBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.reserve.AllCanTakeCountBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.activity.login.WebViewActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.popup.ChooseSitePopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pager.FragmentListAdapter;

/**
 * Binds ActivityReserveBinding to ReserveViewModel. Screen state such as siteId, shopId and
 * position lives in the view model, and this activity only renders it and forwards clicks.
 */
public class ReserveActivity extends CyyBaseVMActivity<ActivityReserveBinding, ReserveViewModel> {
    /**
     * Replaced each time fragmentLiveData emits a non-empty list, so it always holds the latest
     * fragment set.
     */
    private FragmentListAdapter adapter;
    @Override
    public Class<ReserveViewModel> getViewModelClass() {
        return ReserveViewModel.class;
    }

    @Override
    public void initData() {
        StatusBarUtils2.setFullScreen(this,false);
        // Loads shop and site data from the launch intent. Tabs appear only after the site and
        // shop observers in startObserver have both run.
        viewModel.initData(getIntent());
        initListener();
    }

    @Override
    public void initListener() {
        binding.iconOneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The hint text and the fourth icon both fetch the site list. The result comes back
        // through siteBeanList, which opens the picker only when the list is non-empty.
        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getSiteList("");
            }
        });
        binding.iconFourImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getSiteList("");
            }
        });
        binding.sectionTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen before opening MainActivity. The CART event is posted
                // non-sticky, so only subscribers already registered when it is posted receive it.
                finish();
                startActivity(new Intent().setClass(mContext, MainActivity.class));
                CartUpdateEvent event = new CartUpdateEvent(CartUpdateEvent.CART);
                EventBus.getDefault().post(event);
            }
        });
        binding.sectionFiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement page URL is the API base URL followed by the protocol path with
                // the reserve type.
                WebViewActivity.IntoWebViewActivity(mContext,"CyyMall预订协议", ApiConfig.getBaseUrl()
                        + "protocal?type=cyyReserve");
            }
        });
        binding.sectionThreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The section layouts map to pager indices as follows: sectionThree is 0,
                // sectionFour is 1 and sectionOne is 2. The index is stored in the view model so
                // that initAdapter can restore it after a rebuild.
                viewModel.position = 0;
                viewModel.positionLiveData.postValue(viewModel.position);
            }
        });
        binding.sectionFourLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.position = 1;
                viewModel.positionLiveData.postValue(viewModel.position);
            }
        });
        binding.sectionOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.position = 2;
                viewModel.positionLiveData.postValue(viewModel.position);
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to the existing instance reloads data the same way as a first
        // launch, rebuilding the tabs for the new extras.
        viewModel.initData(intent);
    }
    private void initAdapter(List<Fragment> fragmentList) {
        // Each call installs a fresh adapter on the pager.
        adapter =  new FragmentListAdapter(getSupportFragmentManager(),getLifecycle(),fragmentList );
        binding.pager.setAdapter(adapter);
        binding.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // 禁止用户左右滑动
        binding.pager.setUserInputEnabled(false);
        // 设置预加载上下页
        binding.pager.setOffscreenPageLimit(1);
        // Re-posts the stored position so the rebuilt pager shows the tab the user last chose.
        // postValue applies it on the main thread after this method returns.
        viewModel.positionLiveData.postValue(viewModel.position);
    }
    private void showChooseSitePopip(List<SiteBean> siteBeans) {
        ChooseSitePopup popup = new ChooseSitePopup().setChooseSiteListener(new ChooseSitePopup.SiteSelectListener() {
            @Override
            public void onSiteSelected(SiteBean siteBean) {
                // siteId is updated before initData runs, so the reload sees the new site while
                // reusing the original launch intent.
                binding.hintText.setText(siteBean.getSiteName());
                viewModel.siteId = siteBean.getId();
                viewModel.initData(getIntent());
            }
        });
        // The current siteId is handed to the popup along with the list.
        popup.setData(siteBeans, viewModel.siteId);
        popup.show(getSupportFragmentManager(), "ChooseSitePopup");
    }
    @Override
    public void startObserver() {
        viewModel.reserveRuleBeanMutableLiveData.observe(this, reserveRuleBean -> {
                if (reserveRuleBean == null) return;
                // Each non-empty rule text is handled on its own, so a bean with only some texts
                // filled updates only those parts.
                if (!TextUtils.isEmpty(reserveRuleBean.getChargeRuleMsg())) {
                    // RuleRefreshEvent and ReserveRuleEvent are posted non-sticky, so only
                    // subscribers registered at this moment receive them.
                    RuleRefreshEvent event = new RuleRefreshEvent(reserveRuleBean.getChargeRuleMsg());
                    EventBus.getDefault().post(event);
                }
                if (!TextUtils.isEmpty(reserveRuleBean.getTakeInstruction())) {
                    ReserveRuleEvent event = new ReserveRuleEvent(reserveRuleBean.getTakeInstruction());
                    EventBus.getDefault().post(event);
                }
                if (!TextUtils.isEmpty(reserveRuleBean.getRollInstruction())) {
                    binding.seatText.setText(reserveRuleBean.getRollInstruction());
                }
                // Runs even when the roll instruction is empty, leaving any earlier text selected.
                binding.seatText.setSelected(true);
        });
        viewModel.siteBeanList.observe(this, siteBeans -> {
                if (siteBeans != null && siteBeans.size() != 0) {
                    showChooseSitePopip(siteBeans);
                }
        });
        viewModel.numLiveData.observe(this, reserveBean -> {
                // A null bean hides the count badge.
                if (reserveBean == null) {
                    binding.endCircle.setVisibility(View.GONE);
                    return;
                }
                int takeCount = reserveBean.getCanTakeCount();
                // A count of zero or less hides the badge, as does a null bean.
                if (takeCount > 0) {
                    binding.endCircle.setVisibility(View.VISIBLE);
                    binding.endCircle.setText(takeCount+"");
                } else {
                    binding.endCircle.setVisibility(View.GONE);
                }
        });
        viewModel.fragmentLiveData.observe(this, fragmentList -> {
                // Null or empty lists are ignored, so the pager and rule query start only once
                // real fragments exist.
                if (fragmentList == null || fragmentList.size() == 0) return;
                initAdapter(fragmentList);
                viewModel.queryReserveRule(); //查询预订规则说明等
        });
        viewModel.shopBeanMutableLiveData.observe(this, shopBean -> {
                if (shopBean == null) return;
                // Shows the name followed by the id in parentheses. For example, name "A" with id
                // 12 gives "A(12)". Storing shopId here is what the site observer checks.
                binding.tipText.setText(shopBean.getShopName()+"("+shopBean.getId()+")");
                viewModel.shopId = shopBean.getId();
        });

        viewModel.siteBeanMutableLiveData.observe(this, siteBean -> {
            if (siteBean != null) {
                binding.hintText.setText(siteBean.getSiteName());
                viewModel.siteId = siteBean.getId();
                // A shopId of 0 means no shop has arrived yet. If the site arrives first,
                // initFragment is not called from here.
                if (viewModel.shopId != 0) {
                    viewModel.initFragment();
                }
            }
        });

        viewModel.cartBeanMutableLiveData.observe(this, cartBean -> {
                if (cartBean == null) {
                    binding.badgeCircle.setVisibility(View.GONE);
                    return;
                }
                // The badge shows how many cart item entries there are, not the total quantity.
                // For example, two entries with three units each show "2".
                if (cartBean.getCartItemList() != null && cartBean.getCartItemList().size() != 0) {
                    binding.badgeCircle.setVisibility(View.VISIBLE);
                    binding.badgeCircle.setText(cartBean.getCartItemList().size()+"");
                }else {
                    binding.badgeCircle.setVisibility(View.GONE);
                }
        });
        // 切换页面并高亮对应的标签
        viewModel.positionLiveData.observe(this, position -> {
                // A position outside 0 to 2 still moves the pager but leaves all three tab labels
                // styled as they were.
                if (position == null) return;
                // The pager does not accept swipes, so this call is the only way pages change.
                binding.pager.setCurrentItem(position);
                if (position == 0) {
                    binding.dateText.setTextColor(ColorUtils.getColor(R.color.tab_selected));
                    binding.dateText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    binding.priceText.setTextColor(ColorUtils.getColor(R.color.tab_normal));
                    binding.priceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    binding.titleText.setTextColor(ColorUtils.getColor(R.color.tab_normal));
                    binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (position == 1) {
                    binding.dateText.setTextColor(ColorUtils.getColor(R.color.tab_normal));
                    binding.dateText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    binding.priceText.setTextColor(ColorUtils.getColor(R.color.tab_selected));
                    binding.priceText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    binding.titleText.setTextColor(ColorUtils.getColor(R.color.tab_normal));
                    binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (position == 2) {
                    binding.dateText.setTextColor(ColorUtils.getColor(R.color.tab_normal));
                    binding.dateText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    binding.priceText.setTextColor(ColorUtils.getColor(R.color.tab_normal));
                    binding.priceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    binding.titleText.setTextColor(ColorUtils.getColor(R.color.tab_selected));
                    binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
        });
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    /**
     * Because the subscription is sticky, a matching event posted before this activity registered
     * is delivered as soon as it registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(HomeRefreshEvent event) {
        // Asks the view model to reload the cart.
        viewModel.orderCart();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(CloseEvent event) {
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(ExitEvent event) {
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(DismissEvent event) {
        finish();
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(PositionEvent event) {
        // Switches the pager to index 1 without changing viewModel.position, so a later adapter
        // rebuild returns to the stored position.
        viewModel.positionLiveData.postValue(1);
    }


    @Override
    public ActivityReserveBinding getViewBinding() {
        // Supplies the inflated binding for the base class to use as the content view.
        return ActivityReserveBinding.inflate(getLayoutInflater());
    }
}
