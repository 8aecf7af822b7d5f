/*
 * Shows the menu-plan screen: a horizontal row of category tabs and a vertical list of plan cards,
 * both filled from MenuViewModel LiveData through renderTabs and renderCards. Tab taps, searches
 * and pull-to-refresh reset the no-more-data footer before asking the view model for data, and
 * renderCards closes the refresh and load states from hasNextPage. A login mask covers the screen
 * when no user is logged in, and a no-store panel appears when the view model reports no shop.
 * Sticky EventBus events for cart counts, cart clearing and commodity refresh update the card
 * adapter or restart loading.
 */
package com.example.cyymall.ui.fragment.MenuFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.config.CartClearEvent;
import app.config.CartCountEvent;
import app.config.CommodityRefreshEvent;


import solution.SolutionCardItem;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentMenuBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.CartCountBean;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.menu.dish.MenuDishListActivity;
import com.example.cyymall.ui.activity.virtual.detail.VirtualSolutionDetailActivity;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.fragment.MenuFragment.adapter.MenuSolutionCardAdapter;
import com.example.cyymall.ui.fragment.MenuFragment.adapter.MenuSolutionCategoryAdapter;
import com.example.cyymall.utils.AppHelper;

import app.common.GsonUtils;
import app.common.ListUtils;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuFragment extends CyyBaseVMFragment<FragmentMenuBinding, MenuViewModel> {

    private MenuSolutionCategoryAdapter categoryAdapter;
    /**
     * Created in initAdapters; the cart event handlers do nothing while it is still null.
     */
    private MenuSolutionCardAdapter cardAdapter;
    // Set on resume so that unchanged data does not reset the lists
    private boolean resumeRefreshPending = false;

    public static MenuFragment newInstance(Bundle bundle) {
        MenuFragment fragment = new MenuFragment();
        // A null bundle is replaced with an empty one, so the fragment's arguments are never set
        // to null here.
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        return fragment;
    }

    @Override
    public Class<MenuViewModel> getViewModelClass() {
        return MenuViewModel.class;
    }

    @Override
    public FragmentMenuBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMenuBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // When logged out, only the login mask is shown and no data is requested.
        if (!checkLoginAndToggleMask()) {
            return;
        }
        getViewModel().initData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initAdapters();
        initListeners();
        super.initView(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads data for a logged-in user and sets resumeRefreshPending, so
        // renderTabs and renderCards can skip replacing lists whose content has not changed.
        if (checkLoginAndToggleMask()) {
            resumeRefreshPending = true;
            getViewModel().initData();
        }

        // The latest sticky cart count event is reapplied on every resume; getStickyEvent returns
        // null when none has been posted.
        CartCountEvent cartCountEvent = EventBus.getDefault().getStickyEvent(CartCountEvent.class);
        if (cartCountEvent != null) {
            refreshCartCountEvent(cartCountEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void clearCartCountEvent(CartClearEvent event) {
        // Ignored once the fragment is detached; otherwise the card adapter's cart counts are
        // replaced with an empty list and every row is redrawn.
        if (event == null || !isAdded()) {
            return;
        }
        if (cardAdapter != null) {
            cardAdapter.setCartCountBeans(new ArrayList<>());
            cardAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshCartCountEvent(CartCountEvent event) {
        if (event == null || !isAdded() || cardAdapter == null) {
            return;
        }
        // A non-empty list from the event replaces the adapter's counts; otherwise a fresh empty
        // list is set, so counts from an earlier event do not linger.
        if (ListUtils.isNotEmpty(event.getCartCountBeans())) {
            cardAdapter.setCartCountBeans(event.getCartCountBeans());
        } else {
            cardAdapter.setCartCountBeans(new ArrayList<>());
        }
        cardAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshCommodityDataEvent(CommodityRefreshEvent event) {
        if (!isAdded()) {
            return;
        }
        // The footer's no-more-data state is reset before the view model clears and reloads, so
        // load-more can fire again on the new data.
        applyRefreshAction(MenuRefreshStatePolicy.resetAction());
        getViewModel().resetAndInitData();
    }

    @Override
    public void startObserver() {
        // Each LiveData feeds one render method, and the fragment as owner ties the observers to
        // its lifecycle.
        getViewModel().tabListLiveData.observe(this, tabItems -> renderTabs(tabItems));
        getViewModel().cardListLiveData.observe(this, cards -> renderCards(cards));
        getViewModel().showNoShopLiveData.observe(this, showNoShop -> renderNoShopState(showNoShop));
    }

    private void initAdapters() {
        categoryAdapter = new MenuSolutionCategoryAdapter();
        cardAdapter = new MenuSolutionCardAdapter();

        // The empty view is inflated without a parent and handed to the card adapter to show when
        // it has no cards, with the text 暂无菜单方案.
        View mallEmptyView = LayoutInflater.from(requireContext()).inflate(R.layout.y3, null, false);
        CyyTextView emptyText = mallEmptyView.findViewById(R.id.o1);
        if (emptyText != null) {
            emptyText.setOriginalText("暂无菜单方案");
        }
        cardAdapter.setEmptyView(mallEmptyView);

        binding.primaryList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.primaryList.setAdapter(categoryAdapter);

        binding.secondaryList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.secondaryList.setAdapter(cardAdapter);

        // Only when the user status is 2 are the counts cached under key cart_count in the bsm_sp
        // store parsed from JSON and given to the card adapter.
        if (AppHelper.getUserStatus() == 2) {
            List<CartCountBean> cartCountBeans = GsonUtils.fromJsonList(
                    SpUtils.getSp("bsm_sp").getString("cart_count"),
                    CartCountBean.class
            );
            cardAdapter.setCartCountBeans(cartCountBeans);
        }
    }

    private void initListeners() {
        // Switching tabs empties the search box and resets the no-more-data footer before the view
        // model loads the chosen tab.
        categoryAdapter.setOnTabClickListener(tab -> {
            binding.searchInput.setText("");
            applyRefreshAction(MenuRefreshStatePolicy.resetAction());
            getViewModel().selectTab(tab);
        });

        cardAdapter.setOnCardActionListener(new MenuSolutionCardAdapter.CardActionListener() {
            @Override
            public void onPrimaryClick(SolutionCardItem item) {
                // Purchased cards resolve as the PURCHASED tab type and all others as CATEGORY;
                // the policy then decides whether the tap opens the dish list or the plan detail.
                MenuSolutionTabPolicy.TabType tabType = item.isPurchased()
                        ? MenuSolutionTabPolicy.TabType.PURCHASED
                        : MenuSolutionTabPolicy.TabType.CATEGORY;
                MenuSolutionTabPolicy.ItemDestination destination = MenuSolutionTabPolicy.resolveDestination(tabType);
                if (destination == MenuSolutionTabPolicy.ItemDestination.DISH_LIST) {
                    // The solution id becomes a string by concatenation with an empty string, and
                    // the shop and site ids come from the view model.
                    MenuDishListActivity.intoMenuDishListActivity(requireContext(), item.getGroupId(), item.getTitle(), item.getImageUrl(),
                            item.getSolutionId() + "", getViewModel().shopId, getViewModel().siteId);
                } else {
                    VirtualSolutionDetailActivity.start(requireContext(), item.getSolutionId(), getViewModel().shopId, getViewModel().siteId,
                            item.getTitle(), item.getImageUrl());
                }
            }

            @Override
            public void onSecondaryClick(SolutionCardItem item) {
                // The secondary action always opens the plan detail, whatever the card's purchase
                // state.
                VirtualSolutionDetailActivity.start(requireContext(), item.getSolutionId(), getViewModel().shopId, getViewModel().siteId,
                        item.getTitle(), item.getImageUrl());
            }
        });

        // Tapping the title runs the same search as the keyboard action, using the current input
        // text.
        binding.titleText.setOnClickListener(v -> {
            applyRefreshAction(MenuRefreshStatePolicy.resetAction());
            getViewModel().search(binding.searchInput.getText().toString());
        });

        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search action comes with IME_ACTION_SEARCH and may carry a null
            // event, while a hardware Enter comes as a key event; true consumes the action and
            // false passes others on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                applyRefreshAction(MenuRefreshStatePolicy.resetAction());
                getViewModel().search(binding.searchInput.getText().toString());
                return true;
            }
            return false;
        });

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // Load-more fires automatically even when the list does not fill the screen, so a short
        // first page still triggers onLoadMore.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no next page the footer is closed with no-more-data at once and no request
                // is made.
                if (getViewModel().hasNextPage) {
                    getViewModel().loadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed later in renderCards, when the new cards arrive.
                applyRefreshAction(MenuRefreshStatePolicy.resetAction());
                getViewModel().refreshCurrent();
            }
        });

        binding.loginMaskBinding.loginButton.setOnClickListener(v ->
                startActivity(new Intent(requireActivity(), LoginActivity.class)));

        binding.noStoreBinding.applyButton.setOnClickListener(v ->
                StoreApplyActivity.intoStoreApplyActivity(requireActivity()));
    }

    private boolean checkLoginAndToggleMask() {
        boolean login = isLogin();
        if (binding != null) {
            // binding can be null when this runs before the view exists; the no-store panel is
            // hidden on every check and shown again only by renderNoShopState.
            binding.loginMaskBinding.getRoot().setVisibility(login ? View.GONE : View.VISIBLE);
            binding.noStoreBinding.getRoot().setVisibility(View.GONE);
        }
        return login;
    }

    private boolean isLogin() {
        UserBean userBean = AppHelper.getSession().getUser();
        // A user counts as logged in only when the session user exists and its id is above zero.
        return userBean != null && userBean.getId() > 0;
    }

    private void renderTabs(List<MenuSolutionTabPolicy.TabItem> tabs) {
        // Identical tabs are skipped only during a resume reload; the flag is cleared in
        // renderCards, not here, so tabs published after the cards are always set.
        if (resumeRefreshPending && sameTabs(categoryAdapter.getData(), tabs)) {
            return;
        }
        categoryAdapter.setList(tabs);
    }

    private void renderCards(List<SolutionCardItem> cards) {
        binding.refreshLayout.finishRefresh();
        // For example, hasNextPage true ends load-more normally, while false marks the footer
        // no-more-data so auto load-more stops.
        applyRefreshAction(MenuRefreshStatePolicy.resolveRefreshAction(getViewModel().hasNextPage));
        // The comparison runs before the flag is cleared, so only the first card list after a
        // resume can be skipped; later lists are always set.
        boolean unchanged = resumeRefreshPending && sameCards(cardAdapter.getData(), cards);
        resumeRefreshPending = false;
        if (unchanged) {
            return;
        }
        cardAdapter.setList(cards);
    }

    private void renderNoShopState(Boolean showNoShop) {
        // A null value or a missing view leaves the panel as it is.
        if (showNoShop == null || binding == null) {
            return;
        }
        binding.noStoreBinding.getRoot().setVisibility(showNoShop ? View.VISIBLE : View.GONE);
    }

    private void applyRefreshAction(MenuRefreshStatePolicy.RefreshAction action) {
        if (action == null) {
            return;
        }
        switch (action) {
            case RESET_NO_MORE_DATA:
                binding.refreshLayout.resetNoMoreData();
                break;
            case FINISH_LOAD_MORE_WITH_NO_MORE_DATA:
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                break;
            case FINISH_LOAD_MORE:
            // The default shares this branch, so any unmatched action ends load-more normally.
            default:
                binding.refreshLayout.finishLoadMore();
                break;
        }
    }

    private boolean sameTabs(List<MenuSolutionTabPolicy.TabItem> oldItems, List<MenuSolutionTabPolicy.TabItem> newItems) {
        // The same list object, or two nulls, counts as unchanged; one null or differing sizes
        // count as changed.
        if (oldItems == newItems) {
            return true;
        }
        if (oldItems == null || newItems == null || oldItems.size() != newItems.size()) {
            return false;
        }
        for (int i = 0; i < oldItems.size(); i++) {
            MenuSolutionTabPolicy.TabItem oldItem = oldItems.get(i);
            MenuSolutionTabPolicy.TabItem newItem = newItems.get(i);
            // Tabs are compared position by position on type, category id and label, so the same
            // tabs in a new order count as changed.
            if (oldItem.getType() != newItem.getType()
                    || oldItem.getCategoryId() != newItem.getCategoryId()
                    || !TextUtils.equals(oldItem.getLabel(), newItem.getLabel())) {
                return false;
            }
        }
        return true;
    }

    private boolean sameCards(List<SolutionCardItem> oldItems, List<SolutionCardItem> newItems) {
        if (oldItems == newItems) {
            return true;
        }
        if (oldItems == null || newItems == null || oldItems.size() != newItems.size()) {
            return false;
        }
        for (int i = 0; i < oldItems.size(); i++) {
            SolutionCardItem oldItem = oldItems.get(i);
            SolutionCardItem newItem = newItems.get(i);
            // Cards match only if these ten fields agree at each position; a change in any field
            // not listed here does not make a resume reload replace the list.
            if (oldItem.getGroupId() != newItem.getGroupId()
                    || oldItem.getSolutionId() != newItem.getSolutionId()
                    || oldItem.isEnabled() != newItem.isEnabled()
                    || oldItem.isRecommended() != newItem.isRecommended()
                    || oldItem.isPurchased() != newItem.isPurchased()
                    || oldItem.getStatus() != newItem.getStatus()
                    || oldItem.getCount() != newItem.getCount()
                    || !TextUtils.equals(oldItem.getTitle(), newItem.getTitle())
                    || !TextUtils.equals(oldItem.getSubtitle(), newItem.getSubtitle())
                    || !TextUtils.equals(oldItem.getImageUrl(), newItem.getImageUrl())) {
                return false;
            }
        }
        return true;
    }
}
