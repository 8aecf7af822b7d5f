/*
 * Shows the commodities of a shop and site that can be added to a group and sends the ones the
 * user ticks to the server. initData reads the launch extras into AddGroupViewModel, which fetches
 * the commodity list. The commodityList observer fills GroupCommodityAdapter with that list after
 * removing the items the caller passed in. Row taps and the select-all icon change the selection
 * flags on the adapter's items and keep isSelectAll in step. The add button sends the ticked items
 * through insertAllGroup, and isSuccess closes the screen once the request succeeds.
 */
package com.example.cyymall.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityAddGroupCommodityBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.ui.activity.group.adapter.GroupCommodityAdapter;
import com.example.cyymall.ui.custom_view.CyyIconToast;

import app.common.CartListUtils;
import app.common.DisplayUtils;
import app.common.SpaceItemDecoration;

import java.io.Serializable;
import java.util.List;

public class AddGroupCommodityActivity extends CyyBaseVMActivity<ActivityAddGroupCommodityBinding, AddGroupViewModel> {

    private GroupCommodityAdapter groupCommodityAdapter;


    /**
     * The list is put in as a Serializable, so the caller must pass a List that implements
     * Serializable, such as an ArrayList. Its items are the ones already in the group, and the
     * view model filters them out.
     */
    public static void IntoAddGroupCommodityActivity(Context context, int shopId,int siteId,int id,int groupId, List<CommodityBean> list){
        Intent intent = new Intent();
        intent.putExtra("shopId",shopId);
        intent.putExtra("siteId",siteId);
        intent.putExtra("id",id);
        intent.putExtra("groupId",groupId);
        intent.putExtra("list",(Serializable) list);
        intent.setClass(context,AddGroupCommodityActivity.class);
        context.startActivity(intent);
    }

    private void initAdapter(){
        groupCommodityAdapter = new GroupCommodityAdapter();
        groupCommodityAdapter.setSelectListener(new GroupCommodityAdapter.CommoditySelectListener() {
            @Override
            public void onSelect(CommodityBean commodityBean, int position) {
                // The flag is toggled on the adapter's own item, so the later reads of getData()
                // see the new state without a full refresh.
                commodityBean.setSelect(!commodityBean.isSelect());
                groupCommodityAdapter.notifyItemChanged(position);
                // Recomputes select-all from every row, so unticking one row of a fully ticked
                // list turns the select-all icon off again.
                viewModel.isSelectAll.postValue(CartListUtils.isAllCommoditySelected(groupCommodityAdapter.getData()));
            }
        });
        binding.rvCommodity.setAdapter(groupCommodityAdapter);
        binding.rvCommodity.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPxRounded(12f)));
    }

    @Override
    public Class<AddGroupViewModel> getViewModelClass() {
        return AddGroupViewModel.class;
    }

    @Override
    public void initData() {
        // The intent must be read first, because getData both stores the ids and starts the fetch
        // whose result the observers render.
        viewModel.getData(getIntent());
        initListener();
        // The adapter is built here, after the listeners, so the click handlers must not run
        // before initData returns, since they use groupCommodityAdapter.
        initAdapter();
    }


    @Override
    public void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        binding.ivSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelectAll starts as false in the view model, so this unboxing has a value
                // before any post.
                boolean select = viewModel.isSelectAll.getValue();
                viewModel.isSelectAll.postValue(!select);
                // Works from the value read just above instead of the posted one. postValue
                // reaches observers later on the main thread, so getValue() still returns the old
                // value at this point.
                List<CommodityBean> list = CartListUtils.setAllCommoditySelected(groupCommodityAdapter.getData(),!select);
                groupCommodityAdapter.setList(list);
            }
        });
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the ticked rows are sent. With none ticked, a warning toast is shown and no
                // request is made.
                List<CommodityBean> list = CartListUtils.getSelectedCommodities(groupCommodityAdapter.getData());
                if(list == null || list.size() == 0){
                    CyyIconToast.show("请勾选要添加的商品",0, CyyIconToast.LEVEL_WARN);
                    return;
                }
                viewModel.insertAllGroup(list);
            }
        });

    }


    @Override
    public void startObserver() {
        viewModel.commodityList.observe(this, (commodityBeans) -> {
            List<CommodityBean> list = commodityBeans;
            if(list == null || list.size() == 0){
                // With an empty server result the bottom bar is hidden, so neither the select-all
                // nor the add control can be used.
                groupCommodityAdapter.setEmptyView(R.layout.layout_empty);
                binding.llBottom.setVisibility(View.GONE);
            }else{
                binding.llBottom.setVisibility(View.VISIBLE);
                // Uses getList() and not the observed value, so items the caller already has in
                // the group do not appear again.
                groupCommodityAdapter.setList(viewModel.getList());
            }
        });

        viewModel.isSelectAll.observe(this,(isSelect) ->{
            if(isSelect == null) return;
            if(isSelect){
                binding.ivSelectAll.setImageResource(R.mipmap.ic_select);
            }else{
                binding.ivSelectAll.setImageResource(R.mipmap.ic_unselect);
            }
        });

         // Only true closes the screen. A failed insert posts nothing here and only shows an error
         // toast from the view model.
         viewModel.isSuccess.observe(this,(isSuccess) ->{
             if(isSuccess == null) return;
             if(isSuccess) finish();
         });


    }

    @Override
    public ActivityAddGroupCommodityBinding getViewBinding() {
        return ActivityAddGroupCommodityBinding.inflate(getLayoutInflater());
    }
}
