/*
 * Shows the pending-reservation cart and turns each user action into a view-model request. Item
 * actions (select, plus or minus, quantity popup, remove, open detail) change the tapped PromoBean
 * and call the view model. The view model sends the cart to the server and posts the returned
 * CartBean. The cart observer then redraws the list, the selected count, the select-all icon and
 * the total price. onResume reloads the cart from the fragment arguments each time the fragment
 * resumes. The rule text arrives through a sticky EventBus event and is shown through the view
 * model's string LiveData.
 */
package com.example.cyymall.ui.activity.reserve.fragment.WaitReserve;

import app.config.RuleRefreshEvent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentWaitReserveBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.ui.activity.reserve.CommitReserveActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.InputNumPopup;

import app.common.CartListUtils;
import app.common.DisplayUtils;
import app.common.EventTracker;
import app.common.SpaceItemDecoration;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class WaitReserveFragment extends CyyBaseVMFragment<FragmentWaitReserveBinding, WaitReserveViewModel> {

    /**
     * Only this adapter is attached to the RecyclerView, and the submit handler reads its current
     * data to build the reservation.
     */
    private WaitReserveAdapter adapter;
    private WaitReserveAdapter offStockAdapter;
    private WaitReserveAdapter offSellAdapter;
    /**
     * Replaced with a new dialog on every openDialog call; the button lambdas read this field, so
     * they always dismiss the newest dialog.
     */
    private CyyDialog dialog;
    /**
     * Created once in initPopup and reused for every quantity edit, so initData must have run
     * before onQuantityEdit can fire.
     */
    private InputNumPopup popup;

    private void initAdapter() {
        adapter = new WaitReserveAdapter();
        adapter.setAddAndReduceListener(new WaitReserveAdapter.AddAndReduceListener() {
            @Override
            public void onRemove(PromoBean promoBean) {
                // Type 1 is the single-item removal; initDialog also handles the "limit.over" case
                // under this type.
                WaitReserveFragment.openDialog(WaitReserveFragment.this,promoBean,1);
            }

            @Override

            public void onSelectToggle(PromoBean promoBean) {
                // The flag is flipped on the bean first so the request carries the new state;
                // editSelectCart then copies it onto every cart entry with the same sku code and
                // sale unit.
                promoBean.setSelectFlag(!promoBean.getSelectFlag());
                getViewModel().editSelectCart("mix", promoBean);
            }

            @Override
            public void onItemClick(PromoBean promoBean) {
                if (promoBean != null) {
                    // Navigation needs a loaded site bean and a non-zero shopId; shopId stays 0
                    // when the arguments did not carry it.
                    if(getViewModel().siteBean !=null && getViewModel().shopId != 0){
                        CommodityNavigator.navigateToDetailFromPromo(requireContext(),getViewModel().shopId,getViewModel().siteBean.getId(),promoBean,getViewModel().siteBean.getCutOffAt());
                    }
                    // 状态为5的商品从预订车中删除
                    if (promoBean.getStatus() == 5) {
                        // editOrderCart takes a list, so the single item is wrapped; the "delete"
                        // model makes the success handler show the deleted toast.
                        List<PromoBean> promoBeanList = new ArrayList<>();
                        promoBeanList.add(promoBean);
                        getViewModel().editOrderCart("delete", promoBeanList);
                    }
                }
            }

            @Override
            public void onQuantityEdit(PromoBean promoBean) {
                // The popup gets the bean and its minimum purchase; the confirmed quantity comes
                // back through onPromoChanged in initPopup.
                WaitReserveFragment.getPopup(WaitReserveFragment.this).setContent(promoBean);
                WaitReserveFragment.getPopup(WaitReserveFragment.this).setMinNum(promoBean.getMinPurchase());
                WaitReserveFragment.openPopup(WaitReserveFragment.this);
            }
            @Override
            public void onIncrease(PromoBean promoBean){
                // The quantity is changed on the bean in place, and editCart swaps it into the
                // held cart list before sending the whole list; the server's reply then replaces
                // what is displayed.
                promoBean.setSkuQty(promoBean.getSkuQty()+1);
                getViewModel().editCart("mix", promoBean);
            }
            @Override
            public void onReduce(PromoBean promoBean){
                promoBean.setSkuQty(promoBean.getSkuQty()-1);
                getViewModel().editCart("mix", promoBean);
            }



        });
        // Adds 12dp of spacing between items, converted to pixels for the current display.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getActivity(), 12.0F)));
        binding.recyclerView.setAdapter(adapter);
    }


    public static void openDialog(WaitReserveFragment fragment,PromoBean promoBean,int type) {
        fragment.initDialog(promoBean,type);
    }

    private void initDialog(PromoBean promoBean,int type) {


        // Types 1, 3 and 4 ask for delete confirmation; any other type opens a dialog with an
        // empty message.
        if (type == 1 || type == 3 || type == 4) {
            dialog = new CyyDialog(getActivity(), R.style.dialog_style).setMessage("确定要删除该商品吗？");
        } else {
            dialog = new CyyDialog(getActivity(), R.style.dialog_style).setMessage("");
        }
        dialog.setNoOnclickListener(getString(R.string.cancel), () -> {
            dialog.dismiss();
        })
                .setYesOnclickListener(getString(R.string.confirm), () -> {
                    dialog.dismiss();
                    if(type == 1){
                        List<PromoBean> promoBeans =new ArrayList<>();
                        promoBeans.add(promoBean);
                        // An item over its purchase limit is not deleted: confirming sets its
                        // quantity to limitQty (for example 10 becomes 3 when the limit is 3) and
                        // sends an edit.
                        if ("limit.over".equals(promoBean.getLimitType())) {
                            promoBean.setSkuQty(promoBean.getLimitQty());
                            getViewModel().editCart("mix", promoBean);
                            return;
                        }
                        getViewModel().editOrderCart("delete", promoBeans);
                    }else if(type ==3){
                        // Both clear actions send only a cart model; the view model shows a
                        // success toast for these two models.
                        getViewModel().orderCart("clear.off.stock");
                    }else if(type ==4){
                        getViewModel().orderCart("clear.off.sell");
                    }

        }).show();


    }

    public static WaitReserveAdapter getAdapter(WaitReserveFragment fragment) {
        return fragment.adapter;
    }

    public static InputNumPopup getPopup(WaitReserveFragment fragment) {
        return  fragment.popup;
    }
    private void initPopup(){
        popup = new InputNumPopup(getActivity());
        popup.setEditTextListener(new InputNumPopup.EditNumListener() {
            @Override
            public void onNumChanged(int num) {

            }

            @Override
            public void onPromoChanged(PromoBean promoBean) {
                WaitReserveFragment.getPopup(WaitReserveFragment.this).dismiss();
                getViewModel().editCart("mix", promoBean);
            }
        });
    }

    public static void openPopup(WaitReserveFragment fragment) {
        fragment.showPopup();
    }
    private void showPopup() {
        // Avoids reopening a popup that is already visible.
        if (!popup.isShowing()) {

            popup.showPopupWindow();
        }

    }

    /**
     * These arguments are read by WaitReserveViewModel.initData on every onResume.
     */
    public static WaitReserveFragment newInstance(int siteId, int shopId) {
        WaitReserveFragment fragment = new WaitReserveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("siteId", siteId);
        bundle.putInt("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<WaitReserveViewModel> getViewModelClass() {
        return WaitReserveViewModel.class;
    }

    @Override
    public void initData() {
        initAdapter();
        initListener();
        initPopup();
    }
    public void initListener(){
        binding.imageView.setOnClickListener(v -> {
            // 修改状态;

            getViewModel().editCart("mix",!getViewModel().selectFlag.getValue());
        });
        binding.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting does nothing while the list is null or empty.
                if(getAdapter(WaitReserveFragment.this).getData() ==null || getAdapter(WaitReserveFragment.this).getData().size() ==0){
                    return;
                }
                List<PromoBean> promoBeans0 = new ArrayList<>();
                // Only the items that CartListUtils counts as selected and active go to the commit
                // screen.
                promoBeans0.addAll(CartListUtils.getSelectedActivePromos(getAdapter(WaitReserveFragment.this).getData()));
                if(promoBeans0.size() ==0){
                    CyyIconToast.showCenter("请选择待预订商品");
                    return;
                }


                CommitReserveActivity.IntoCommitReserveActivity(requireActivity(),promoBeans0,getViewModel().siteId,getViewModel().shopId);
            }
        });
    }
    @Override
    public void onResume() {
        EventTracker.logError("", "WaitReserveFragment");
        super.onResume();

        // 刷新购物车
        getViewModel().initData(getArguments());
    }
    /**
     * Being sticky, a rule event posted before this fragment subscribed is still delivered; the
     * text is routed through LiveData so the observer in startObserver displays it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RuleRefreshEvent event) {
        String ruleChar = event.rule;
        getViewModel().reserveRuleMutableLiveData.postValue(ruleChar);

    }
    @Override
    public void startObserver() {

        // 购物车
        getViewModel().cartBeanMutableLiveData.observe(this, cartBean -> {
            if (cartBean == null) {
                return;
            }

            // An empty or missing item list clears the adapter, shows the empty layout, zeroes the
            // count and unchecks the select-all icon directly. selectFlag itself is not reset
            // here.
            if (cartBean.getCartItemList() == null || cartBean.getCartItemList().size() == 0) {
                adapter.setList(new ArrayList<>());
                adapter.setEmptyView(R.layout.layout_empty);
                binding.textView1.setText(getString(R.string.reserve_count, 0));
                binding.textView2.setText(CartListUtils.buildPriceSpan(cartBean.getTotalPayAmt(),20));
                binding.imageView.setImageResource(R.mipmap.ic_unselected);
                return;
            }
            // 显示购物车
            adapter.setList(cartBean.getCartItemList());
            // The count shows only selected active items, not every row in the list.
            binding.textView1.setText(getString(R.string.reserve_count, CartListUtils.countSelectedActivePromos(cartBean.getCartItemList())));

            // 修改selectflag
            getViewModel().selectFlag.postValue(CartListUtils.isAllPromosSelected(cartBean.getCartItemList()));
            // 修改价格

            binding.textView2.setText(CartListUtils.buildPriceSpan(cartBean.getTotalPayAmt(),20));
        });
        //  全选按钮
        getViewModel().selectFlag.observe(this, flag -> {
            if (flag) {
                binding.imageView.setImageResource(R.mipmap.ic_selected);

            } else {
                binding.imageView.setImageResource(R.mipmap.ic_unselected);
            }
        });




        getViewModel().reserveRuleMutableLiveData.observe(this,s ->{

            // A null or empty rule is ignored, so the previously shown text stays.
            if(TextUtils.isEmpty(s)){
                return;
            }

            binding.textView3.setText(s);
        });


    }

    @Override
    public FragmentWaitReserveBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return FragmentWaitReserveBinding.inflate(layoutInflater, container, false);
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }
}
