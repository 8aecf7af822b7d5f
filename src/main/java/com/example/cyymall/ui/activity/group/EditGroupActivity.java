/*
 * Lets the user rename a product group and manage its commodities. initData reads the extras into
 * EditGroupViewModel and fills the name field. onResume reloads the group's commodities each time
 * the screen is shown, so items added on AddGroupCommodityActivity appear on return. Ticking rows
 * and select-all works on the adapter's items as on the add screen. Delete asks for confirmation
 * in a CyyDialog before deleteSku runs. Save sends the typed name, and isChangeNameSuccess either
 * records it or puts the last saved name back.
 */
package com.example.cyymall.ui.activity.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityEditGroupBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.ui.activity.group.adapter.GroupCommodityAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;

import app.common.CartListUtils;
import app.common.DisplayUtils;
import app.common.SpaceItemDecoration;

import java.util.List;

public class EditGroupActivity extends CyyBaseVMActivity<ActivityEditGroupBinding,EditGroupViewModel> {

    private GroupCommodityAdapter groupCommodityAdapter;

    /**
     * Created once on the first delete, then reused for later deletes.
     */
    private CyyDialog dialog;

    public static void IntoEditGroupActivity(Context context, int shopId, int siteId, int id,int groupId,String name){
        Intent intent = new Intent();
        intent.putExtra("shopId",shopId);
        intent.putExtra("siteId",siteId);
        intent.putExtra("id",id);
        intent.putExtra("groupId",groupId);
        intent.putExtra("name",name);
        intent.setClass(context,EditGroupActivity.class);
        context.startActivity(intent);
    }

    private void initAdapter(){
        groupCommodityAdapter = new GroupCommodityAdapter();
        groupCommodityAdapter.setSelectListener(new GroupCommodityAdapter.CommoditySelectListener() {
            @Override
            public void onSelect(CommodityBean commodityBean, int position) {
                commodityBean.setSelect(!commodityBean.isSelect());
                groupCommodityAdapter.notifyItemChanged(position);
                viewModel.isSelectAll.postValue(CartListUtils.isAllCommoditySelected(groupCommodityAdapter.getData()));
            }
        });
        binding.rvCommodity.setAdapter(groupCommodityAdapter);
        binding.rvCommodity.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPxRounded(12f)));
    }

    private void initDeleteDialog(){
        if(dialog == null){
            // The dialog is built only once, but both button listeners are set again before each
            // show.
            dialog = new CyyDialog(mContext, R.style.DialogStyle).setMessage("确认删除吗？");
        }
        dialog.setNoOnclickListener(getString(R.string.cancel), () -> {
            dialog.dismiss();
        }).setYesOnclickListener("确定", () -> {
            // The selection is read when the user confirms, not when the delete button was
            // pressed, so it reflects the rows ticked at that moment.
            List<CommodityBean> list = CartListUtils.getSelectedCommodities(groupCommodityAdapter.getData());
            viewModel.deleteSku(list);
            dialog.dismiss();
        }).show();

    }

    @Override
    public Class<EditGroupViewModel> getViewModelClass() {
        return EditGroupViewModel.class;
    }

    @Override
    public void initData() {
        viewModel.getData(getIntent());
        // An empty or missing name extra leaves the field as the layout defines it.
        if(!TextUtils.isEmpty(viewModel.name)){
            binding.etGroupName.setText(viewModel.name);
        }
        initListener();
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

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks an empty name. A name made only of spaces passes this check.
                if(TextUtils.isEmpty(binding.etGroupName.getText().toString())){
                    CyyIconToast.show("请输入分组名称", 0,CyyIconToast.LEVEL_ERROR);
                    return;
                }
                viewModel.insertGroupName(binding.etGroupName.getText().toString());
            }
        });

        binding.tvAddCommodity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the group's current commodities, so the add screen leaves them out. If
                // nothing has loaded yet, the value is null and the add screen shows the full
                // list.
                AddGroupCommodityActivity.IntoAddGroupCommodityActivity(mContext,viewModel.shopId,viewModel.siteId,viewModel.id,
                        viewModel.groupId,viewModel.commodityList.getValue());
            }
        });
        binding.ivSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelectAll starts as false in the view model. The value read here is used for
                // both the post and the list update, because postValue reaches observers only
                // later.
                boolean select = viewModel.isSelectAll.getValue();
                viewModel.isSelectAll.postValue(!select);
                List<CommodityBean> list = CartListUtils.setAllCommoditySelected(groupCommodityAdapter.getData(),!select);
                groupCommodityAdapter.setList(list);
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete works only on ticked rows. With none ticked, a warning is shown and no
                // dialog opens.
                List<CommodityBean> list = CartListUtils.getSelectedCommodities(groupCommodityAdapter.getData());
                if(list == null || list.size() == 0){
                    CyyIconToast.show("请勾选要删除的商品",0, CyyIconToast.LEVEL_WARN);
                    return;
                }
               showDeleteDialog(EditGroupActivity.this);
            }
        });
    }

    /**
     * A static helper that just calls the instance method to build and show the dialog.
     */
    public static void showDeleteDialog(EditGroupActivity activity){
        activity.initDeleteDialog();
    }




    @Override
    public void startObserver() {
        viewModel.commodityList.observe(this, (commodityBeans) -> {
            List<CommodityBean> list = commodityBeans;
            if(list == null || list.size() == 0){
                // The old rows are cleared by hand first, because after deleting every item an
                // empty result would otherwise leave stale rows above the empty view.
                if(groupCommodityAdapter.getData() != null && groupCommodityAdapter.getData().size() > 0){
                    groupCommodityAdapter.getData().clear();
                    groupCommodityAdapter.notifyDataSetChanged();
                }
                groupCommodityAdapter.setEmptyView(R.layout.layout_empty);
                binding.llBottom.setVisibility(View.GONE);
            }else{
                // A freshly loaded list resets the select-all icon, so it does not stay on after a
                // delete or a reload.
                viewModel.isSelectAll.postValue(false);
                binding.llBottom.setVisibility(View.VISIBLE);
                groupCommodityAdapter.setList(list);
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

        viewModel.isChangeNameSuccess.observe(this,(isSuccess) ->{
            if(isSuccess == null) return;
            if(isSuccess ){
                CyyIconToast.show("标题修改成功",0,CyyIconToast.LEVEL_INFO);
                // The name in the field becomes the new saved name. The failure branch below
                // restores it.
                viewModel.name = binding.etGroupName.getText().toString();
                hideSoftKeyboard(mContext,binding.etGroupName);
            }else{
                // On failure the field reverts to viewModel.name, the last saved name. A
                // successful save updates it, so a later failure restores the saved name.
                binding.etGroupName.setText(viewModel.name);
            }
        });


    }


    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard(Activity mActivity, EditText view) {
        // Does nothing if the input service or the view is missing.
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public ActivityEditGroupBinding getViewBinding() {
        return ActivityEditGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which covers the first showing and the return from the add
        // screen. The request still needs nonzero shop and site ids.
        viewModel.setData();
    }
}
