/*
 * Drives the shopping-cart screen: it shows the CartBean held by CartViewModel in several
 * RecyclerViews and turns every tap, swipe and popup choice into a view-model request (select,
 * change quantity, delete, addMenu, clear, checkout, switch site). The LiveData observers
 * registered in startObserver redraw the screen from each new CartBean, so UI handlers usually
 * change a bean and send a request rather than editing the views themselves. Shared state is
 * isDeleteMode, the two CyyDialog fields and the popups built once in initPopup. initView wires
 * listeners, adapters and popups, and onResume resets delete mode, clears noticeList and reloads
 * through initData. Checkout collects the selected items and passes them to PayOrderActivity.
 */
package com.example.cyymall.ui.fragment.CartFragment;

import com.yanzhenjie.recyclerview.SwipeMenuItem;

import app.config.CartUpdateEvent;
import app.config.OrderRefreshEvent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentCartBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.cart.PromoSelectBean;
import com.example.cyymall.nets.responseBean.cart.RuleItemBean;
import com.example.cyymall.nets.responseBean.order.OrderPromoSkuBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.NoticeAdapter;
import com.example.cyymall.ui.fragment.CartFragment.adapter.CartAdapter;
import com.example.cyymall.ui.fragment.CartFragment.adapter.CartAllStoreAdapter;
import com.example.cyymall.ui.fragment.CartFragment.adapter.CartStoreAdapter;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.PayOrderActivity;
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity;
import com.example.cyymall.ui.popup.CartPreferentialPopup;
import com.example.cyymall.ui.popup.CartTipPopup;
import com.example.cyymall.ui.popup.ChooseSitePopup;
import com.example.cyymall.ui.popup.ChooseStorePopup;
import com.example.cyymall.ui.popup.CouponPopup;
import com.example.cyymall.ui.popup.InputNumPopup;
import com.example.cyymall.ui.popup.TakeCommodityDetailPopup;
import com.example.cyymall.utils.TypefaceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.common.ColorUtils;
import app.common.CartListUtils;
import app.common.DebounceUtils;
import app.common.DisplayUtils;
import app.common.EventTracker;
import app.common.GsonUtils;
import app.common.ListUtils;
import app.common.SpUtils;
import app.common.SpaceItemDecoration;

import app.track.TrackSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends CyyBaseVMFragment<FragmentCartBinding, CartViewModel> {

    private ChooseStorePopup storePopup;
    private InputNumPopup popup;
    /**
     * Filled from CartBean.getOffStockList in the cart observer and shown in historyList; it only
     * offers a swipe-delete action.
     */
    private CartStoreAdapter offStockAdapter;
    /**
     * Filled from CartBean.getOffSellList and shown in recommendList; it also only offers a
     * swipe-delete action.
     */
    private CartStoreAdapter offSellAdapter;
    /**
     * Shows the items that have no promotion, after CartListUtils.flattenLimitSplitPromos, in
     * validGoodsList.
     */
    private CartStoreAdapter noPromoSelectAdapter;

    /**
     * Shows the promotion groups (PromoSelectBean) in saleList; onAddToCart reads its data by
     * position to find the purchase limit of a group.
     */
    private CartAdapter cartAdapter;
    /**
     * Holds every promotion item plus copies of the items without a promotion, flattened into one
     * list for invalidGoodsList; the batch delete in delete mode reads its selected entries.
     */
    private CartAllStoreAdapter allStoreAdapter;
    private CouponPopup couponPopup;
    private CartPreferentialPopup preferentialPopup;
    private CartTipPopup cartTipPopup;
    private TakeCommodityDetailPopup detailPopup;

    /**
     * Shared by initDialog and initDeleteDialog, so each new confirmation replaces the reference
     * to the one before; onDestroy only dismisses whichever dialog was built last.
     */
    private CyyDialog dialog;
    /**
     * Created lazily once by initTakeDialog and reused on later calls.
     */
    private CyyDialog takeCommodityDialog;
    /**
     * True while the batch-delete layout is shown; cartBody toggles it, onResume sets it back to
     * false, and the cart and notice observers check it so they do not undo the delete-mode
     * layout.
     */
    private boolean isDeleteMode;

    public static CartFragment newInstance(Bundle fragmentArgs) {
        CartFragment fragment = new CartFragment();
        // Never stores null arguments, so later getArguments calls get an empty Bundle instead.
        fragment.setArguments(fragmentArgs == null ? new Bundle() : fragmentArgs);
        return fragment;
    }

    @Override
    public boolean valveEventBus() {
        // Always true; refreshEvent at the end of this class is the EventBus subscriber this
        // fragment declares.
        return true;
    }

    @Override
    public Class<CartViewModel> getViewModelClass() {
        return CartViewModel.class;
    }

    @Override
    public FragmentCartBinding getViewBinding(LayoutInflater inflater, ViewGroup group) {
        return FragmentCartBinding.inflate(inflater, group, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The listeners only reach the adapters and popups inside callbacks, so it does not matter
        // that they are set up before initAdapter and initPopup run.
        initListener();
        initAdapter();
        initPopup();
    }

    @Override
    public void initData() {

    }

    private void initPopup() {
        cartTipPopup = new CartTipPopup(getActivity());
        preferentialPopup = new CartPreferentialPopup(getActivity());
        storePopup = new ChooseStorePopup(getActivity());

        storePopup.setChooseExchangeListener(new ChooseStorePopup.ChooseExchangeListener() {
            @Override
            public void onAdd(PromoSelectBean promoBean, PromoBean comBean) {
                if (comBean == null) {
                    return;
                }
                CommodityNavigator.navigateToDetailFromPromo(requireContext(),
                        getViewModel().shopId,
                        getViewModel().siteId,
                        comBean,
                        getCutOffAt());
                EventTracker.logError(CartFragment.class, comBean.getSkuName());

            }
            @Override
            public void onConfirm(PromoSelectBean promoBean, PromoBean comBean) {
                if (promoBean != null && promoBean.getPromo() != null && comBean != null) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("productId", comBean.getSkuId() + "");
                    TrackSdk.getInstance().sendEvent(CartFragment.class.getSimpleName(), "", "changeDetail", "addShopCar", params);
                    int sameGoodCount = CartListUtils.countSameGoodFlag(getCartItems(), comBean);
                    if (sameGoodCount >= promoBean.getPromo().getPurchaseQty()) {
                        CyyIconToast.show(getString(R.string.c, promoBean.getPromo().getPurchaseQty()), 0, CyyIconToast.LEVEL_WARN);
                        return;
                    }
                    getViewModel().editPromoCart("mix", comBean);
                }
            }
        });
        detailPopup = new TakeCommodityDetailPopup(getActivity());
        detailPopup.setListener(new TakeCommodityDetailPopup.DetailListener() {
            @Override
            public void onConfirm() {
                detailPopup.dismiss();
                getViewModel().onKeyTake();
            }

        });
        popup = new InputNumPopup(requireActivity());
        popup.setEditTextListener(new InputNumPopup.EditNumListener() {
            @Override
            public void onPromoChanged(PromoBean cartBean) {
                popup.dismiss();
                getViewModel().editCart("mix", cartBean);
            }

            @Override
            public void onNumChanged(int num) {

            }
        });
        couponPopup = new CouponPopup(getActivity());
    }


    private void initAdapter() {
        // Every list in this method gets the same 12dp item spacing.
        binding.invalidGoodsList.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getActivity(), 12.0F)));
        allStoreAdapter = new CartAllStoreAdapter();
        allStoreAdapter.setSelectAndDeleteListener(new CartAllStoreAdapter.OnSelectDeleteListener() {
            @Override
            public void onItemSelect(PromoBean bean) {
                toggleCartSelection(bean);
            }
            @Override
            public void onItemDelete(PromoBean bean) {
                // Type 1 means a delete confirmation.
                initDialog(bean,1);
            }
        });
        binding.invalidGoodsList.setAdapter(allStoreAdapter);

        binding.saleList.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getActivity(), 12.0F)));
        cartAdapter = new CartAdapter();
        cartAdapter.setOnExchangeListener(new CartAdapter.OnExchangeListener() {

            @Override
            public void onItemSelect(PromoBean bean) {
                CommodityNavigator.navigateToDetailFromPromo(requireContext(),
                        getViewModel().shopId,
                        getViewModel().siteId,
                        bean,
                        getCutOffAt());
                EventTracker.logError(CartFragment.class, bean.getSkuName());

            }
            @Override
            public void onItemCollect(PromoBean bean) {
                toggleCartSelection(bean);
            }

            @Override
            public void onItemAdd(PromoBean bean) {
                initDialog(bean,1);
            }

            @Override
            public void onItemReduce(PromoBean bean) {
                updateCartQty(bean, false);
            }

            @Override
            public void onItemRemove(PromoBean bean) {
                updateCartQty(bean, true);
            }

            @Override
            public void onItemSwitch(PromoBean bean) {
                showInputNumPopup(bean);
            }

            @Override
            public void onGoToPromo(int position, PromoSelectBean bean) {
                getViewModel().selectOrderPromoSku(bean.getPromo().getPromotionCode());

                HashMap<String, String> params = new HashMap<>();
                params.put("keyword", "去" + bean.getPromo().getPromoTag());
                TrackSdk.getInstance().sendEvent(CartFragment.class.getSimpleName(), "", "content", "change", params);

            }

            @Override
            public void onAddPurchase(int position, PromoSelectBean bean) {

                storePopup.setData(position, bean);
                showStorePopup();

            }

            @Override
            public void onAddToCart(int position, PromoBean bean) {
                PromoSelectBean promoSelectBean = cartAdapter.getData().get(position);
                int sameGoodCount = CartListUtils.countSameGoodFlag(getCartItems(), bean);
                if (sameGoodCount >= promoSelectBean.getPromo().getPurchaseQty()) {
                    CyyIconToast.show(getString(R.string.c, promoSelectBean.getPromo().getPurchaseQty()), 0, CyyIconToast.LEVEL_WARN);
                    return;
                }
                getViewModel().editPromoCart("mix", bean);
            }

            @Override
            public void onSwipeDelete(PromoBean promoBean) {
                initDialog(promoBean, 2);
            }
        });
        binding.saleList.setAdapter(cartAdapter);


        binding.validGoodsList.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getActivity(), 12.0F)));
        noPromoSelectAdapter = new CartStoreAdapter();
        noPromoSelectAdapter.setAddAndReduceListener(new CartStoreAdapter.OnAddReduceListener() {
            @Override
            public void onImageClick(PromoBean bean) {
                CommodityNavigator.navigateToDetailFromPromo(requireContext(),
                        getViewModel().shopId,
                        getViewModel().siteId,
                        bean,
                        getCutOffAt());
            }
            @Override
            public void onSelectToggle(PromoBean bean) {
                toggleCartSelection(bean);
            }

            @Override
            public void onDeleteItem(PromoBean bean) {
                initDialog(bean,1);
            }

            @Override
            public void onReduceQty(PromoBean bean) {
                updateCartQty(bean, false);
            }

            @Override
            public void onIncreaseQty(PromoBean bean) {
                // Adds one to the quantity, or for a limit.over item the larger step that
                // updateCartQty works out.
                updateCartQty(bean, true);
            }

            @Override
            public void onSkuClick(PromoBean bean) {
                showInputNumPopup(bean);
            }
        });
        // Builds two right-side swipe buttons of 60dp each that fill the row height, added in this
        // order: the one with the B colour background, then the one with the F drawable.
        binding.validGoodsList.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            int width = DisplayUtils.dpToPx(getContext(), 60.0F);

            SwipeMenuItem collectItem = new SwipeMenuItem(getContext());
            collectItem.setBackgroundColor(ColorUtils.getColor(R.color.B));
            collectItem.setText("收藏");
            collectItem.setTextColor(Color.WHITE);
            collectItem.setWidth(width);
            collectItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(collectItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
            deleteItem.setBackground(R.drawable.F);
            deleteItem.setText("删除");
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.setWidth(width);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        });
        // Closes the menu before opening a dialog. Only clicks reported with direction -1 are
        // handled: menu position 0 opens the type-2 (addMenu) confirmation and position 1 the
        // type-1 delete confirmation for the row at index.
        binding.validGoodsList.setOnItemMenuClickListener((bridge, index) -> {
            bridge.closeMenu();
            int direction = bridge.getDirection();
            int menuIndex  =  bridge.getPosition();

            if (direction == -1 && menuIndex == 0) {
                initDialog(noPromoSelectAdapter.getData().get(index),2);
            }
            if (direction == -1 && menuIndex == 1) {
                initDialog(noPromoSelectAdapter.getData().get(index),1);
            }

        });
        binding.validGoodsList.setAdapter(noPromoSelectAdapter);

        binding.historyList.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getActivity(), 12.0F)));
        offStockAdapter = new CartStoreAdapter();
        // These two lists have a single swipe button, so only position 0 with direction -1 is
        // handled, and it opens the delete confirmation.
        binding.historyList.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            int width = DisplayUtils.dpToPx(getContext(), 60.0F);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
            deleteItem.setBackground(R.drawable.F);
            deleteItem.setText("删除");
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.setWidth(width);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        });
        binding.historyList.setOnItemMenuClickListener((bridge, index) -> {
            bridge.closeMenu();
            int direction = bridge.getDirection();
            int menuIndex  =  bridge.getPosition();

            if (direction == -1 && menuIndex == 0) {
                initDialog(offStockAdapter.getData().get(index),1);
            }

        });
        // Both unavailable-goods adapters get type 5, unlike the valid-goods adapter, which keeps
        // the adapter's own default.
        offStockAdapter.setType(5);
        binding.historyList.setAdapter(offStockAdapter);

        binding.recommendList.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getActivity(), 12.0F)));
        offSellAdapter = new CartStoreAdapter();
        binding.recommendList.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            int width = DisplayUtils.dpToPx(getContext(), 60.0F);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
            deleteItem.setBackground(R.drawable.F);
            deleteItem.setText("删除");
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.setWidth(width);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        });
        binding.recommendList.setOnItemMenuClickListener((bridge, index) -> {
            bridge.closeMenu();
            int direction = bridge.getDirection();
            int menuIndex  =  bridge.getPosition();

            if (direction == -1 && menuIndex == 0) {
                initDialog(offSellAdapter.getData().get(index),1);
            }

        });

        offSellAdapter.setType(5);
        binding.recommendList.setAdapter(offSellAdapter);
    }

    /**
     * Builds a confirmation dialog chosen by type and runs its action only on confirm. Type 1
     * deletes the bean, type 2 sends addMenu with its SKU id, type 3 clears off-stock items and
     * type 4 clears off-sell items; types 3 and 4 ignore the bean. Any other type shows an empty
     * message and only dismisses.
     */
    private void initDialog(PromoBean bean, int type) {
        if (type == 1 || type == 3 || type == 4) {
            dialog = new CyyDialog(getActivity(), R.style.b)
                    .setMessage("确定要删除该商品吗？");
        } else if (type == 2) {
            dialog = new CyyDialog(getActivity(), R.style.b)
                    .setMessage("确定收藏商品么?");
        } else {
            dialog = new CyyDialog(getActivity(), R.style.b)
                    .setMessage("");
        }
        dialog.setNoOnclickListener(getString(R.string.b), () -> dialog.dismiss())
                .setYesOnclickListener(getString(R.string.A), () -> {
                    dialog.dismiss();
                    if (type == 1) {
                        List<PromoBean> list = new ArrayList<>();
                        list.add(bean);
                        // For a limit.over item, confirming does not delete the row. It sets the
                        // quantity to limitQty and sends a mix edit, which trims the line down to
                        // its limit.
                        if ("limit.over".equals(bean.getLimitType())) {
                            bean.setSkuQty(bean.getLimitQty());
                            getViewModel().editCart("mix",bean);
                        } else {
                            getViewModel().editOrderCart("delete", list);
                        }
                    } else if (type == 2) {
                        getViewModel().addMenu(bean.getSkuId() + "");
                    }else if (type == 3) {
                        getViewModel().orderCart("clear.off.stock");
                    }else if (type == 4) {
                        getViewModel().orderCart("clear.off.sell");
                    }
                })
                .show();
    }

    /**
     * A null or empty list only shows a toast. Otherwise confirming copies the list and sends one
     * delete request for every item in it.
     */
    private void initDeleteDialog(List<PromoBean> list) {
        if (list != null && !list.isEmpty()) {
            dialog = new CyyDialog(getActivity(), R.style.b)
                    .setMessage("确认要删除勾选的商品吗？");
            dialog.setNoOnclickListener(getString(R.string.b), () -> {
                        dialog.dismiss();
                    })
                    .setYesOnclickListener(getString(R.string.A), () -> {
                        dialog.dismiss();
                        List<PromoBean> beanList = new ArrayList<>();
                        beanList.addAll(list);
                        getViewModel().editOrderCart("delete", beanList);
                    }).show();
        }else {
            CyyIconToast.show("请选择要删除的商品", 0, CyyIconToast.LEVEL_WARN);
        }
    }

    private void initTakeDialog() {
        if (takeCommodityDialog == null) {
            takeCommodityDialog = new CyyDialog(getActivity(), R.style.b)
                    .setMessage("暂无可提货商品");
        }
        // The buttons are set again on every call even though the dialog is reused; the No button
        // is hidden after show, so only the confirm button is visible.
        takeCommodityDialog.setNoOnclickListener(getString(R.string.b), () -> {
                    takeCommodityDialog.dismiss();
                })
                .setYesOnclickListener(getString(R.string.A), () -> {
                    takeCommodityDialog.dismiss();
                }).show();
        takeCommodityDialog.setNoBtnVisible(View.GONE);
    }

    public void initListener() {

        // Opens the coupon popup; its data is filled by the allCouponBeanMutableLiveData observer.
        binding.originalPriceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountPopup();
            }
        });
        binding.cartFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the take-count data has loaded. With an empty or missing item
                // list it shows the nothing-to-take dialog; otherwise the detail popup lists the
                // items.
                if (getViewModel().canTackCommodityCountMutableLiveData.getValue() == null) {
                    return;
                }
                TrackSdk.getInstance().sendEvent(CartFragment.class.getSimpleName(), "", "topArea", "delivery", null);
                if (getViewModel().canTackCommodityCountMutableLiveData.getValue().getItemList() == null || getViewModel().canTackCommodityCountMutableLiveData.getValue().getItemList().size() == 0) {
                    initTakeDialog();
                } else {
                    detailPopup.setReserveData(getViewModel().canTackCommodityCountMutableLiveData.getValue().getItemList());
                    showDetailPopup();
                }
            }
        });
        binding.cartHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackSdk.getInstance().sendEvent(CartFragment.class.getSimpleName(), "", "topArea", "levitationBooking", null);
                // Opens the reserve screen with status 1.
                startActivity(new Intent().setClass(requireActivity(), ReserveActivity.class).putExtra("status", 1));
            }
        });

        binding.cartBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isDeleteMode) {
                    setDeleteMode(true);
                } else {
                    setDeleteMode(false);
                }
            }
        });
        binding.quantityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the items ticked in the flattened all-items list; the clickability set
                // in refreshCartDeleteActionUi also controls whether this handler runs.
                List<PromoBean> list = CartListUtils.filterSelectedPromos(allStoreAdapter.getData());
                if (list != null && !list.isEmpty()) {
                    initDeleteDialog(list);
                }else {
                    CyyIconToast.show("请选择要删除的商品", 0, CyyIconToast.LEVEL_WARN);
                }
            }
        });


        binding.noStore.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides by the label text itself: the apply label opens the store application,
                // and any other label, such as the one set by the isTourist observer, opens login.
                if ("去申请".equals(binding.noStore.actionText.getText().toString())) {
                    StoreApplyActivity.intoStoreApplyActivity(requireActivity());
                } else {
                    startActivity(new Intent().setClass(getActivity(), LoginActivity.class));
                }
            }
        });
        binding.checkoutText.setOnClickListener(v -> {
            // Only requests the site list; the siteBeanList observer saves it and opens the site
            // chooser.
            getViewModel().getSiteList();
        });

        binding.totalRow.setOnClickListener(v -> {
            // The popup shows the cart's order promotions and promotion entities; nothing happens
            // before a cart has loaded.
            if (getViewModel().cartBeanMutableLiveData.getValue() != null ) {
                preferentialPopup.setData(getViewModel().cartBeanMutableLiveData.getValue().getOrderPromoList(),
                        getViewModel().cartBeanMutableLiveData.getValue().getPromoEntityList());
                showPreferentialPopup();
            }
        });


        binding.subtitleText.setOnClickListener(v -> {
            initDialog(new PromoBean(), 3);
        });

        binding.priceText.setOnClickListener(v -> {
            initDialog(new PromoBean(), 4);
        });

        binding.editIcon.setOnClickListener(v -> {
            // Sends the opposite of the current all-selected state, so tapping while everything is
            // selected deselects all, and otherwise selects all.
            getViewModel().editCart("mix", !isAllSelected());
        });
        binding.shareIcon.setOnClickListener(v -> {
            getViewModel().editCart("mix", !isAllSelected());
        });

        binding.noCartData.actionButton.setOnClickListener(v -> {
            EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.GO_SHOPPING));
        });
        binding.totalText.setOnClickListener(v -> {
            TrackSdk.getInstance().sendEvent(CartFragment.class.getSimpleName(), "", "content", "sumOrder", null);
            EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.GO_SHOPPING));
        });

        binding.phoneText.setOnClickListener(v -> {
            // Repeated taps, tracked by this view's id, are ignored, so the order page is not
            // opened twice.
            if (DebounceUtils.isRepeated(binding.phoneText.getId())) {
                return;
            }
            ArrayList<Object> list = new ArrayList<>();
            if (getViewModel().cartBeanMutableLiveData.getValue() != null) {
                // The order list is the selected promotion groups split by CartListUtils plus the
                // selected items without a promotion; it is sent with the current site and shop
                // ids.
                list.addAll(CartListUtils.filterSelectedSplitPromoGroups(getViewModel().cartBeanMutableLiveData.getValue().getPromoSelectList()));
                list.addAll(CartListUtils.getSelectedSplitPromos(getViewModel().cartBeanMutableLiveData.getValue().getNoPromoSelectList()));
            }
            if (list.size() == 0) {
                CyyIconToast.show("请选择商品", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            TrackSdk.getInstance().sendEvent(CartFragment.class.getSimpleName(), "", "content", "billing", null);
            Intent intent = new Intent();
            intent.putExtra("cartList", list);
            intent.putExtra("siteId", getViewModel().siteId);
            intent.putExtra("shopId", getViewModel().shopId);
            intent.setClass(getActivity(), PayOrderActivity.class);
            startActivity(intent);
        });

    }


    /**
     * Changes the bean's quantity in place before sending it, so the local bean already shows the
     * new count until the refreshed cart replaces it. For a limit.over item the step is limitQty ±
     * 1: with limitQty 3 and skuQty 5, an increase adds 4 (giving 9) and a decrease adds 2 (giving
     * 7). Other items move by exactly 1. A null bean is ignored.
     */
    private void updateCartQty(PromoBean bean, boolean increase) {
        if (bean == null) {
            return;
        }
        if ("limit.over".equals(bean.getLimitType())) {
            int qty = increase ? bean.getLimitQty() + 1 : bean.getLimitQty() - 1;
            bean.setSkuQty(bean.getSkuQty() + qty);
        } else {
            bean.setSkuQty(bean.getSkuQty() + (increase ? 1 : -1));
        }
        getViewModel().editCart("mix", bean);
    }

    private void toggleCartSelection(PromoBean bean) {
        if (bean == null) {
            return;
        }
        // Changes the flag on the bean itself and then sends it; the delete button state is only
        // refreshed once the next CartBean arrives.
        bean.setSelectFlag(!bean.getSelectFlag());
        getViewModel().editSelectCart("mix", bean);
    }

    private boolean isAllSelected() {
        Boolean value = getViewModel().selectFlag.getValue();
        // A selectFlag value that has not loaded yet (null) counts as not all selected.
        return value != null && value;
    }

    private List<PromoBean> getCartItems() {
        CartBean cart = getViewModel().cartBeanMutableLiveData.getValue();
        // Never returns null, so the purchase-limit checks can count on an empty cart without
        // extra guards.
        return cart == null || cart.getCartItemList() == null
                ? new ArrayList<>()
                : cart.getCartItemList();
    }

    private String getCutOffAt() {
        SiteBean site = getViewModel().siteBeanLiveDate.getValue();
        // Gives an empty string before a site has loaded, and that empty string is what gets
        // passed on to the detail page.
        return site == null ? "" : site.getCutOffAt();
    }

    private void refreshCartDeleteActionUi() {
        // Can run from the cart observer, so it does nothing when the view binding or adapter is
        // not there.
        if (binding == null || allStoreAdapter == null) {
            return;
        }
        List<PromoBean> selected = CartListUtils.filterSelectedPromos(allStoreAdapter.getData());
        // Turns off the batch-delete button while nothing is ticked.
        binding.quantityText.setClickable(!selected.isEmpty());
    }

    private void setDeleteMode(boolean deleteMode) {
        isDeleteMode = deleteMode;
        if (deleteMode) {
            binding.storeHeader.setVisibility(View.VISIBLE);
            binding.scrollContainer.setVisibility(View.GONE);
            binding.couponRow.setVisibility(View.GONE);
            binding.goodsRow.setVisibility(View.GONE);
            binding.priceRow.setVisibility(View.GONE);
            binding.discountRow.setVisibility(View.GONE);
            binding.discountText.setText("退出");
            binding.searchIcon.setImageResource(R.mipmap.k);
            binding.discountText.setTextColor(ColorUtils.getColor(R.color.c));
        } else {
            binding.couponRow.setVisibility(View.VISIBLE);
            binding.discountRow.setVisibility(View.VISIBLE);
            CartBean value = getViewModel().cartBeanMutableLiveData.getValue();
            // Leaving delete mode shows only the coupon and discount rows directly. Re-posting the
            // current cart makes the cart observer work out the visibility of the other rows
            // again, now with isDeleteMode false; postValue runs that later on the main thread.
            if (value != null) {
                getViewModel().cartBeanMutableLiveData.postValue(value);
            }
            binding.discountText.setText("删除");
            binding.searchIcon.setImageResource(R.mipmap.j);
            binding.discountText.setTextColor(ColorUtils.getColor(R.color.r));
        }
        refreshCartDeleteActionUi();
    }

    private void showInputNumPopup(PromoBean bean) {
        // Does nothing for a null bean or before initPopup has created the popup.
        if (bean == null || popup == null) {
            return;
        }
        popup.setContent(bean);
        showPopup();
    }

    private void showDetailPopup() {
        // The check keeps the popup from being shown again while it is already open; the other
        // show helpers below use the same guard.
        if (!detailPopup.isShowing()) {
            detailPopup.showPopupWindow();
        }
    }


    @Override
    public void startObserver() {
        getViewModel().ruleBeanMutableLiveData.observe(getViewLifecycleOwner(), ruleBean -> {

            if (ruleBean == null) {
                return;
            }
            // Builds the notice items in a fixed order: delivery rule, then the tip item, then the
            // on-time rule. The tip item is always added, using the cut-off time from the rule or
            // the fixed 23:00 when that is empty. The on-time item needs both the flag and some
            // text.
            List<RuleItemBean> list = new ArrayList<>();
            if (!TextUtils.isEmpty(ruleBean.getDeliveryRuleMsg())) {
                RuleItemBean itemBean = new RuleItemBean();
                itemBean.setTitle("运费规则");
                itemBean.setMsg(ruleBean.getDeliveryRuleMsg());
                list.add(itemBean);
            }

            if (!TextUtils.isEmpty(ruleBean.getCutOffAt())) {
                RuleItemBean itemBean = new RuleItemBean();
                itemBean.setTitle("温馨提示");
                itemBean.setMsg(ruleBean.getCutOffAt());
                list.add(itemBean);
            } else {
                RuleItemBean itemBean = new RuleItemBean();
                itemBean.setTitle("温馨提示");
                itemBean.setMsg("23:00");
                list.add(itemBean);
            }

            if (ruleBean.isOnTimeFlag() && !TextUtils.isEmpty(ruleBean.getOnTimeRule())) {
                RuleItemBean itemBean = new RuleItemBean();
                itemBean.setTitle("准时保");
                itemBean.setMsg(ruleBean.getOnTimeRule());
                list.add(itemBean);
            }
            if (list.size() == 0) {
                binding.couponRow.setVisibility(View.GONE);
            }else {
                binding.couponRow.setVisibility(View.VISIBLE);
                initNotice(list);
            }
        });

        getViewModel().orderPromoSkuMutableLiveData.observe(getViewLifecycleOwner(), list -> {
            // The SKU codes of the promotion are sent to the search page as type 2. driver_time
            // comes from the site JSON saved under "site" in the bsm_sp preferences, and it is
            // left out when that cannot be parsed into a SiteBean. An empty result sends the user
            // to go shopping instead.
            if (ListUtils.isNotEmpty(list)) {
                List<String> names = new ArrayList<>();
                for (OrderPromoSkuBean item : list) {
                    names.add(item.getSkuCode());
                }
                SiteBean siteBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("site")
                        ,SiteBean.class);

                Intent intent = new Intent();
                intent.putExtra("list", (ArrayList<String>) names);
                intent.putExtra("siteId", getViewModel().siteId);
                intent.putExtra("shopId", getViewModel().shopId);
                intent.putExtra("type", 2);
                if (siteBean != null) {
                    intent.putExtra("driver_time", siteBean.getCutOffAt());
                }
                intent.setClass(getActivity(), CommoditySearchActivity.class);
                startActivity(intent);
            }else {
                CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.GO_SHOPPING);
                EventBus.getDefault().post(cartUpdateEvent);
            }

        });

        getViewModel().countLiveData.observe(getViewLifecycleOwner(), canTakeCountBean -> {
            // Header and footer show whenever reservation is on. When it is off they show only if
            // a count bean exists and its allCount is not 0.
            boolean reserve = Boolean.TRUE.equals(getViewModel().isReserve.getValue());

            if (canTakeCountBean == null) {
                if (reserve) {
                    binding.cartFooter.setVisibility(View.VISIBLE);
                    binding.cartHeader.setVisibility(View.VISIBLE);
                } else {
                    binding.cartFooter.setVisibility(View.GONE);
                    binding.cartHeader.setVisibility(View.GONE);
                }
                return;
            }

            if (reserve) {
                binding.cartFooter.setVisibility(View.VISIBLE);
                binding.cartHeader.setVisibility(View.VISIBLE);
            } else {
                if (canTakeCountBean.getAllCount() == 0) {
                    binding.cartFooter.setVisibility(View.GONE);
                    binding.cartHeader.setVisibility(View.GONE);
                } else {
                    binding.cartFooter.setVisibility(View.VISIBLE);
                    binding.cartHeader.setVisibility(View.VISIBLE);
                }
            }
        });
        getViewModel().numLiveData.observe(getViewLifecycleOwner(), num -> {
            if (num == null) {
                return;
            }
            // A count of 0 hides the badge; any other count is shown as text.
            if (num == 0) {
                binding.reserveBadge.setVisibility(View.GONE);
            } else {
                binding.reserveBadge.setVisibility(View.VISIBLE);
                binding.reserveBadge.setText(num + "");
            }
        });

        getViewModel().siteBeanList.observe(getViewLifecycleOwner(), siteBeans -> {
            if (siteBeans == null || siteBeans.size() == 0) {
                return;
            }
            // The list is saved as JSON under siteList in bsm_sp before the chooser opens; null or
            // empty lists do nothing.
            SpUtils.getInstance("bsm_sp").put("siteList", GsonUtils.listToJson(siteBeans));
            showChooseSitePopip(siteBeans);
        });


        getViewModel().shopBeanLiveDate.observe(getViewLifecycleOwner(), shopBean -> {

            if (shopBean != null) {
                // Shown as shop name followed by the id in brackets.
                binding.tipText.setText(shopBean.getShopName() + "(" + shopBean.getId() + ")");
            }
        });
        getViewModel().siteBeanLiveDate.observe(getViewLifecycleOwner(), siteBean -> {
            if (siteBean == null) {
                return;
            }
            if (binding.payText.getLayout() != null) {
                setSiteName(siteBean);

            } else {
                // The text layout is needed to measure the site name, so wait for the first layout pass
                binding.payText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so setSiteName runs only once for
                        // this site value.
                        binding.payText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setSiteName(siteBean);
                    }
                });
            }
        });

        getViewModel().noticeListLiveData.observe(getViewLifecycleOwner(), list -> {
            // Only a list of exactly three entries is used. The couponRow is hidden when all three
            // are empty, and it is not shown again while delete mode is on.
            if (list == null || list.size() != 3) {
                return;
            }
            if (TextUtils.isEmpty(list.get(0)) && TextUtils.isEmpty(list.get(1)) && TextUtils.isEmpty(list.get(2))) {
                binding.couponRow.setVisibility(View.GONE);
            } else {
                if (!isDeleteMode) {
                    binding.couponRow.setVisibility(View.VISIBLE);
                }
            }
        });

        getViewModel().cartBeanMutableLiveData.observe(getViewLifecycleOwner(), cartBean -> {
            // A null cart shows the empty-cart view and also clears the view model's own cartBean
            // copy.
            if (cartBean == null) {
                getViewModel().cartBean = null;
                binding.noCartData.getRoot().setVisibility(View.VISIBLE);
                binding.storeHeader.setVisibility(View.GONE);
                return;
            }
            getViewModel().cartBean = cartBean;
            List<PromoSelectBean> promoSelectBeanList = cartBean.getPromoSelectList();
            List<PromoBean> noPromoSelectBeanList = cartBean.getNoPromoSelectList();
            List<PromoBean> reserveList = cartBean.getCartItemList();
            List<PromoBean> list = new ArrayList<>();
            // The all-items list flattens the promotion groups and adds copies of the items
            // without a promotion.
            list.addAll(CartListUtils.flattenPromoSelects(promoSelectBeanList));
            list.addAll(CartListUtils.copyPromos(noPromoSelectBeanList));
            allStoreAdapter.setList(list);

            // The total pay amount is shown through a price span built with size 20.
            binding.remarkText.setText(CartListUtils.buildPriceSpan(cartBean.getTotalSkuPayAmt(), 20));

            // After onResume clears noticeList, this adds two empty slots so that index 1 can be
            // set below; when two or more entries already exist, nothing is added.
            if (getViewModel().noticeList.size() < 2) {
                getViewModel().noticeList.add("");
                getViewModel().noticeList.add("");
            }

            if (!TextUtils.isEmpty(cartBean.getSiteFamMsg())) {
                getViewModel().noticeList.set(1, cartBean.getSiteFamMsg());
            } else {
                getViewModel().noticeList.set(1, "");
            }

            if (TextUtils.isEmpty(cartBean.getSalesRebateMsg())) {
                binding.priceRow.setVisibility(View.GONE);
            } else {
                binding.priceRow.setVisibility(View.VISIBLE);
                binding.invoiceText.setText(cartBean.getSalesRebateMsg());
            }
            // Each amount row appears only for a value above 0, shown with a yuan sign and
            // formatMoney2. shippingRow is hidden only when both amounts are exactly 0.
            if (cartBean.getFamt() > 0) {
                binding.footerText.setVisibility(View.VISIBLE);
                binding.countText.setVisibility(View.VISIBLE);
                binding.countText.setText("¥" + CartListUtils.formatMoney2(cartBean.getFamt()));
            } else {
                binding.countText.setVisibility(View.GONE);
                binding.footerText.setVisibility(View.GONE);
            }

            if (cartBean.getPromoAmt() > 0) {
                binding.totalRow.setVisibility(View.VISIBLE);
                binding.nameText.setText("¥" + CartListUtils.formatMoney2(cartBean.getPromoAmt()));
            } else {
                binding.totalRow.setVisibility(View.GONE);
            }

            if (cartBean.getFamt() == 0 && cartBean.getPromoAmt() == 0) {
                binding.shippingRow.setVisibility(View.GONE);
            } else {
                binding.shippingRow.setVisibility(View.VISIBLE);
            }

            // Both seNewtList and setList get the groups; an empty or null list hides saleList.
            if (promoSelectBeanList != null && promoSelectBeanList.size() != 0) {
                binding.saleList.setVisibility(View.VISIBLE);
                cartAdapter.seNewtList(promoSelectBeanList);
                cartAdapter.setList(promoSelectBeanList);
            } else {
                binding.saleList.setVisibility(View.GONE);
            }


            if (noPromoSelectBeanList != null && noPromoSelectBeanList.size() != 0) {
                binding.validGoodsList.setVisibility(View.VISIBLE);
                noPromoSelectAdapter.setList(CartListUtils.flattenLimitSplitPromos(noPromoSelectBeanList));

            } else {
                binding.validGoodsList.setVisibility(View.GONE);
            }

            // Posting the all-selected state updates the select-all icons through the selectFlag
            // observer.
            getViewModel().selectFlag.postValue(CartListUtils.areAllPromosSelected(promoSelectBeanList, noPromoSelectBeanList));

            if (cartBean.getOffStockList() != null && cartBean.getOffStockList().size() != 0) {
                binding.summaryRow.setVisibility(View.VISIBLE);
                binding.addressText.setText(getString(R.string.f, cartBean.getOffStockList().size()));
                offStockAdapter.setList(cartBean.getOffStockList());
            } else {
                binding.summaryRow.setVisibility(View.GONE);
            }

            if (cartBean.getOffSellList() != null && cartBean.getOffSellList().size() != 0) {
                binding.carriageText.setText(getString(R.string.e, cartBean.getOffSellList().size()));
                binding.promoRow.setVisibility(View.VISIBLE);
                offSellAdapter.setList(cartBean.getOffSellList());
            } else {
                binding.promoRow.setVisibility(View.GONE);
            }

            // Whether the cart items list is empty decides between the cart content and the
            // empty-cart view. The checkout label shows how many of these items are selected. In
            // delete mode, storeHeader stays visible and the normal content and price rows stay
            // hidden.
            if (reserveList != null && reserveList.size() != 0) {
                binding.cartBody.setVisibility(View.VISIBLE);
                binding.phoneText.setText(getString(R.string.d,  CartListUtils.countSelectedPromoItems(reserveList)));
                binding.noCartData.getRoot().setVisibility(View.GONE);
                if (!isDeleteMode) {
                    binding.storeHeader.setVisibility(View.GONE);
                    binding.scrollContainer.setVisibility(View.VISIBLE);
                    binding.goodsRow.setVisibility(View.VISIBLE);
                }else {
                    binding.storeHeader.setVisibility(View.VISIBLE);
                    binding.scrollContainer.setVisibility(View.GONE);
                    binding.goodsRow.setVisibility(View.GONE);
                    binding.priceRow.setVisibility(View.GONE);
                }
            } else {
                binding.goodsRow.setVisibility(View.GONE);
                binding.noCartData.getRoot().setVisibility(View.VISIBLE);
                binding.scrollContainer.setVisibility(View.GONE);
                binding.cartBody.setVisibility(View.GONE);
                binding.storeHeader.setVisibility(View.GONE);
            }
            // Refreshed after every cart update, because selection changes reach the screen only
            // through a new CartBean.
            refreshCartDeleteActionUi();
        });

        getViewModel().selectFlag.observe(getViewLifecycleOwner(), selectFlag -> {
            // Both icons always show the same all-selected state.
            if (Boolean.TRUE.equals(selectFlag)) {
                binding.editIcon.setImageResource(R.mipmap.E);
                binding.shareIcon.setImageResource(R.mipmap.E);
            } else {
                binding.editIcon.setImageResource(R.mipmap.C);
                binding.shareIcon.setImageResource(R.mipmap.C);
            }
        });

        // This observer and isTourist both set noStore's visibility, so the value emitted last
        // decides it.
        getViewModel().showNoShopLiveData.observe(getViewLifecycleOwner(), showNoShop -> {
            if (showNoShop == null) {
                return;
            }
            if (showNoShop) {
                binding.noStore.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.noStore.getRoot().setVisibility(View.GONE);
            }
        });

        getViewModel().isTourist.observe(getViewLifecycleOwner(), isTourist -> {
            if (isTourist == null) {
                return;
            }
            if (isTourist) {
                binding.noStore.getRoot().setVisibility(View.VISIBLE);
                // Setting the login label also makes the action handler open LoginActivity.
                binding.noStore.actionText.setText("去登录");
            } else {
                binding.noStore.getRoot().setVisibility(View.GONE);
            }
        });

        getViewModel().allCouponBeanMutableLiveData.observe(getViewLifecycleOwner(), allCouponBean -> {
            if (allCouponBean == null) {
                binding.originalPriceText.setVisibility(View.GONE);
            } else {
                // The label shows the number of available coupons and is hidden when there are
                // none. The popup gets new data for every non-null bean, even when it has no
                // coupons.
                if (ListUtils.isNotEmpty(allCouponBean.getAvailableCouponList())) {
                    binding.originalPriceText.setVisibility(View.VISIBLE);
                    binding.originalPriceText.setText(allCouponBean.getAvailableCouponList().size() + "张可用券");
                }else {
                    binding.originalPriceText.setVisibility(View.GONE);
                }
                if (couponPopup != null) {
                    couponPopup.setData(allCouponBean);
                }
            }
        });
    }

    /**
     * Runs again on each rule update: it replaces the adapter and restarts flipping, with a 3000ms
     * interval and a 1000ms animation. Tapping any line opens the tip popup with the full list.
     */
    private void initNotice(List<RuleItemBean> list) {
        binding.noticeView.setFlipIntervalTime(3000);
        binding.noticeView.setDurationTime(1000);
        binding.noticeView.setOnItemClickListener(singleLine -> {
            cartTipPopup.setList(list);
            showCartTipPopup();
        });
        binding.noticeView.setAdapter(new NoticeAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public View getView(Context context, int position) {
                View view = View.inflate(context, R.layout.R3, null);
                TextView context2 = view.findViewById(R.id.hh);
                TextView tag = view.findViewById(R.id.Uk);
                tag.setText(list.get(position).getTitle() + ":");
                // The tip item's message is put into a formatted string resource and rendered as
                // HTML; the other items show their message as plain text.
                if ("温馨提示".equals(list.get(position).getTitle())) {
                    context2.setText(Html.fromHtml(getString(R.string.y, list.get(position).getMsg())));
                } else {
                    context2.setText(list.get(position).getMsg());
                }
                return view;
            }
        });

        binding.noticeView.startFlipping();
    }

    private void showCartTipPopup() {
        if (!cartTipPopup.isShowing()) {
            cartTipPopup.showPopupWindow();
        }
    }

    /**
     * Measures where the first line of payText ends and writes the result into checkoutText. If
     * the name plus the switch label would not fit and that line is longer than 7 characters, the
     * name is cut to lineEnd - 7 characters plus an ellipsis. For example, a 20-character name
     * with lineEnd 15 passes both checks (15 < 26, 15 > 7) and becomes 8 characters plus "...". It
     * needs payText to have a layout already.
     */
    private void setSiteName(SiteBean siteBean) {
        int lineEnd = binding.payText.getLayout().getLineEnd(0);
        String maxTip = siteBean.getSiteName();
        // Shorten the site name so it fits on the first line together with the switch label
        if (lineEnd < siteBean.getSiteName().length() + 6 && lineEnd > 7) {
            maxTip = siteBean.getSiteName().subSequence(0, Math.min(siteBean.getSiteName().length(), lineEnd - 7)) + "...";
        }
        new SpannableBuilder(binding.checkoutText.getContext())
                .appendText(maxTip, ColorUtils.getColor(R.color.g), 1.0f, TypefaceUtil.getMediumTypeface(binding.checkoutText.getContext()), false, false, false)
                .appendStyledText("  [切换]", ColorUtils.getColor(R.color.h), 0.75f, TypefaceUtil.getMediumTypeface(binding.checkoutText.getContext()), false, false, false, null, 0.0f, SpannableBuilder.TextAlignment.CENTER).applyTo(binding.checkoutText);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets only the flag, the label, the icon and the colour; the row visibility is set
        // again by the cart observer once initData loads data.
        isDeleteMode = false;
        binding.discountText.setText("删除");
        binding.searchIcon.setImageResource(R.mipmap.j);
        binding.discountText.setTextColor(ColorUtils.getColor(R.color.r));
        // Clearing noticeList before initData makes the cart observer add its two slots again on
        // the next load.
        getViewModel().noticeList.clear();
        getViewModel().initData();
    }

    private void showStorePopup() {
        if (!storePopup.isShowing()) {
            storePopup.showPopupWindow();
        }
    }

    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    private void showChooseSitePopip(List<SiteBean> list) {
        // A new chooser is built each time, with the current siteId passed in so it can mark the
        // selected site.
        ChooseSitePopup chooseSitePopup = new ChooseSitePopup();
        chooseSitePopup.setChooseSiteListener(new ChooseSitePopup.SiteSelectListener() {
            @Override
            public void onSiteSelected(SiteBean site) {
                // A selection is ignored until payText has a layout, because setSiteName measures
                // it. Otherwise the chosen site becomes the current siteId, both rules are queried
                // again and the cart is reloaded.
                if (site != null && binding.payText.getLayout() != null) {
                    setSiteName(site);
                    getViewModel().siteId = site.getId();
                    getViewModel().queryOnTimeRule();
                    getViewModel().queryReserveRule();
                    getViewModel().orderCart("mix");
                }
            }
        });
        chooseSitePopup.setData(list, getViewModel().siteId);
        chooseSitePopup.show(getChildFragmentManager(), "ChooseSitePopup");
    }

    private void showPreferentialPopup() {
        if (!preferentialPopup.isShowing()) {
            preferentialPopup.showPopupWindow();
        }
    }


    private void showCountPopup() {
        if (!couponPopup.isShowing()) {
            couponPopup.showPopupWindow();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses any dialog that is still open and drops the references to both.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (takeCommodityDialog != null) {
            takeCommodityDialog.dismiss();
            takeCommodityDialog = null;
        }
    }

    /**
     * Because it is sticky, the last OrderRefreshEvent is also delivered when the fragment
     * registers. It is handled on the main thread and reloads the cart with a mix request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(OrderRefreshEvent event) {
        getViewModel().orderCart("mix");
    }
}
