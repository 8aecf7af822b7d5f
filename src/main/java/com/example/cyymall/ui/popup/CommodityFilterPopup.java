/*
 * Loads every filter group from the server once the view exists, merges property groups and tag
 * groups into one list, and shows them as a group column, a three-column option grid and a row of
 * chips for the current picks. A pick lives in two places: the isSelected flag on each option
 * inside mAllPropertiesBean, and the chip list held by selectedAdapter. Every method that adds or
 * removes a pick updates both, matching options by id and name. An extra "in-stock only" toggle
 * adds or removes its own chip and keeps stockFlag. Confirm gathers selected property options per
 * group and tag options as a flat list. The popup registers with EventBus when its view is created
 * and unregisters in onDestroy.
 */
package com.example.cyymall.ui.popup;

import app.config.CartCountEvent;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CommodityFilterPopBinding;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean.PropertyListBean;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean.PropertyListBean.ChildrenBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.CommodityFilterGroupAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.FilterOptionAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.FilterSelectedAdapter;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.common.ListUtils;
import app.common.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class CommodityFilterPopup extends BasePopupWindow {

    private CommodityFilterPopBinding mBinding;
    private CommodityFilterGroupAdapter groupAdapter;
    private FilterSelectedAdapter selectedAdapter;
    private FilterOptionAdapter optionAdapter;
    /**
     * Null until the request succeeds; its all-groups list gets the property groups and then the
     * tag groups appended in initAdapter.
     */
    private AllPropertiesBean mAllPropertiesBean;
    private CommodityFilterListener mListener;
    private List<ChildrenBean> mSelectedList = new ArrayList<>();
    public  boolean stockFlag=false;  //是否顶部添加：仅看有货商品

    private Context context;

    /**
     * 13/20 is 65 percent, so a 2000 px screen gives a 1300 px cap.
     */
    private int getMaxHeight() {
        return ScreenUtils2.getScreenHeight() * 13 / 20;
    }

    public CommodityFilterPopup(Context context) {
        super(context);
        this.context = context;
        setPriority(Priority.HIGH);
        setOverlayMask(true);
        setMaxHeight(getMaxHeight());
        setContentView(R.layout.commodity_filter_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    /**
     * On success with non-null data, the in-stock toggle is shown only when the server's flag is
     * set, and then the adapters are built. On failure only a toast with showMsg appears, and no
     * adapters are built.
     */
    private void getData() {
        RetrofitUilts.getInstance().getAllProperties(new BaseObserver<>(new ResponseCallback<AllPropertiesBean>() {
            @Override
            public void onSuccess(AllPropertiesBean data, int code) {
                if (data != null) {
                    mAllPropertiesBean = data;
                    if (mAllPropertiesBean.isStockFlag()) {
                        mBinding.bottomRightLayout.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.bottomRightLayout.setVisibility(View.GONE);
                    }
                    // This is the only place the adapters are created, so a non-null optionAdapter
                    // elsewhere means mAllPropertiesBean is already loaded.
                    initAdapter();
                }
            }

            @Override
            public void onFault(String msg, AllPropertiesBean errorData, String showMsg) {
                CyyIconToast.show(showMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    private void initAdapter() {
        selectedAdapter = new FilterSelectedAdapter();
        mBinding.thirdRecyclerView.setAdapter(selectedAdapter);
        // Tapping a chip removes it, and the matching option in the grid is cleared so the two
        // views stay in step.
        selectedAdapter.setOnOptionClickListener(new FilterSelectedAdapter.OptionClickListener() {
            @Override
            public void onOptionClick(ChildrenBean bean, int position) {
                // The in-stock chip has no grid option, so here only the toggle and its icon are
                // turned off.
                if (bean.getName().equals("仅看有货商品")) {
                    stockFlag = false;
                    mBinding.rightIcon.setImageResource(R.mipmap.icon_unchecked);
                }


                selectedAdapter.removeAt(position);
                if (ListUtils.isEmpty(selectedAdapter.getData())) {
                    mBinding.thirdRecyclerView.setVisibility(View.GONE);
                    mBinding.leftDivider.setVisibility(View.GONE);
                }
                if (optionAdapter == null) return;
                // The break ends only the inner loop. An option with the same id and name in
                // several groups is cleared in each group.
                for (PropertyListBean propertyListBean : mAllPropertiesBean.getAllList()) {
                    List<ChildrenBean> list = propertyListBean.getChildren();
                    for (ChildrenBean itemto : list) {
                        if (itemto.getId().equals(bean.getId()) && itemto.getName().equals(bean.getName())) {
                            itemto.isSelected = false;
                            break;
                        }
                    }
                }
                optionAdapter.notifyDataSetChanged();
            }
        });

        groupAdapter = new CommodityFilterGroupAdapter();
        mBinding.firstRecyclerView.setAdapter(groupAdapter);
        if (mAllPropertiesBean != null) {
            if (ListUtils.isNotEmpty(mAllPropertiesBean.getPropertyList())) {
                for (PropertyListBean propertyListBean : mAllPropertiesBean.getPropertyList()) {
                    List<ChildrenBean> list = propertyListBean.getChildren();
                    // The type set here is what confirm later uses to split property picks from
                    // tag picks.
                    for (ChildrenBean child : list) {
                        child.setType("property");
                    }
                }
                // Property groups come first, then tag groups. With 2 property groups and 1 tag
                // group, indices 0 and 1 are property groups and index 2 is the tag group.
                mAllPropertiesBean.getAllList().addAll(mAllPropertiesBean.getPropertyList());
            }


            if (ListUtils.isNotEmpty(mAllPropertiesBean.getTagList())) {
                for (PropertyListBean propertyListBean : mAllPropertiesBean.getTagList()) {
                    List<ChildrenBean> list = propertyListBean.getChildren();
                    for (ChildrenBean child : list) {
                        child.setType("tag");
                    }
                }
                mAllPropertiesBean.getAllList().addAll(mAllPropertiesBean.getTagList());
            }


            if (ListUtils.isNotEmpty(mAllPropertiesBean.getAllList())) {
                // The first group starts highlighted, and its options are shown by default further
                // down.
                mAllPropertiesBean.getAllList().get(0).isSelected = true;
                groupAdapter.setList(mAllPropertiesBean.getAllList());
            }
        }
        groupAdapter.setOnItemClickListener((adapter, view, pos) -> {
            PropertyListBean item = (PropertyListBean) adapter.getItem(pos);
            // A tapped group with no children is ignored, so the highlight and the options shown
            // stay as they were.
            if (item == null || item.getChildren() == null || item.getChildren().isEmpty()) return;
            if (optionAdapter == null) return;
            optionAdapter.setList(item.getChildren());
            // Exactly one group ends up flagged: the tapped one.
            for (int p = 0; p < groupAdapter.getData().size(); p++) {
                groupAdapter.getData().get(p).isSelected = p == pos;
            }
            groupAdapter.notifyDataSetChanged();
        });

        // The options are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mBinding.secondRecyclerView.setLayoutManager(manager);
        optionAdapter = new FilterOptionAdapter();
        mBinding.secondRecyclerView.setAdapter(optionAdapter);

        if (mAllPropertiesBean != null && ListUtils.isNotEmpty(mAllPropertiesBean.getAllList())) {
            // 默认显示第一组选项
            optionAdapter.setList(mAllPropertiesBean.getAllList().get(0).getChildren());
        }
        optionAdapter.setOnOptionClickListener(new FilterOptionAdapter.OptionClickListener() {
            @Override
            public void onOptionClick(ChildrenBean bean, int position, boolean isSelected) {
                // This edits the adapter's own list in place and then hands the same list back, so
                // the chips mirror each option toggle. Removal uses equals, so it finds the very
                // bean that was added.
                List<ChildrenBean> data = selectedAdapter.getData();
                if (isSelected) {
                    data.add(bean);
                } else {
                    data.remove(bean);
                }

                if (ListUtils.isNotEmpty(data)) {
                    mBinding.thirdRecyclerView.setVisibility(View.VISIBLE);
                    mBinding.leftDivider.setVisibility(View.VISIBLE);
                    selectedAdapter.setList(data);
                } else {
                    mBinding.thirdRecyclerView.setVisibility(View.GONE);
                    mBinding.leftDivider.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Removes a chip from outside the popup. For the in-stock chip it removes every chip with that
     * label and turns the toggle off. Any other chip is removed by id and name. The method returns
     * early if the bean is null or the data has not loaded.
     */
    public void deleteSelected(ChildrenBean bean) {
        if (bean == null || selectedAdapter == null) return;
        if (bean.getName().equals("仅看有货商品")) {
            stockFlag = false;
            mBinding.rightIcon.setImageResource(R.mipmap.icon_unchecked);
            selectedAdapter.getData().removeIf(childrenBean -> "仅看有货商品".equals(childrenBean.getName()));
        } else {
            // The bean's id and name must be non-null, because equals is called on them.
            selectedAdapter.getData().removeIf(childrenBean -> childrenBean.getId().equals(bean.getId()) && childrenBean.getName().equals(bean.getName()));
        }
        selectedAdapter.notifyDataSetChanged();
        if (ListUtils.isEmpty(selectedAdapter.getData())) {
            mBinding.thirdRecyclerView.setVisibility(View.GONE);
            mBinding.leftDivider.setVisibility(View.GONE);
        }
        // If optionAdapter exists the data has loaded, so reading the all-groups list here is
        // backed by initAdapter.
        if (optionAdapter != null) {
            for (PropertyListBean propertyListBean : mAllPropertiesBean.getAllList()) {
                List<ChildrenBean> list = propertyListBean.getChildren();
                for (ChildrenBean itemto : list) {
                    if (itemto.getId().equals(bean.getId()) && itemto.getName().equals(bean.getName())) {
                        itemto.isSelected = false;
                        break;
                    }
                }
            }
            optionAdapter.notifyDataSetChanged();
        }
    }

    public void initListener() {
        mBinding.leftIcon.setOnClickListener(view -> {
            dismiss();
        });
        // Confirm builds one inner list per group holding its selected property options and skips
        // groups with none; tag options go into one flat list. For example, with red and blue
        // picked under Color, nothing under Size and one tag picked, the listener gets [[red,
        // blue]] and [tag]. The popup closes only when a listener is set.
        mBinding.leftTitleText.setOnClickListener(view -> {
            List<List<ChildrenBean>> nzList = new ArrayList<>();
            List<ChildrenBean> tagList=new ArrayList<>();
            // Before the data loads, confirm does nothing.
            if (mAllPropertiesBean == null) return;
            for (PropertyListBean propertyListBean : mAllPropertiesBean.getAllList()) {
                List<ChildrenBean> list = propertyListBean.getChildren();
                List<ChildrenBean> list_ =new ArrayList<>();
                for (ChildrenBean itemto : list) {
                    if("property".equals(itemto.getType())&&itemto.isSelected){
                        list_.add(itemto);
                    }
                    if("tag".equals(itemto.getType())&&itemto.isSelected){
                        tagList.add(itemto);
                    }
                }
                if(!list_.isEmpty()){
                    nzList.add(list_);
                }
            }
            if (mListener != null) {
                mListener.onConfirm(nzList,tagList, stockFlag);
                dismiss();
            }
        });
        // Reset clears the local state first, so the listener sees an empty popup.
        mBinding.rightTitleText.setOnClickListener(view -> {
            resetData();
            if (mListener != null) {
                mListener.onReset();
                dismiss();
            }
        });
        mBinding.bottomRightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ChildrenBean> data = selectedAdapter.getData();
                // Toggling on appends a new chip that carries only the in-stock label; toggling
                // off removes the first chip with that label.
                stockFlag = !stockFlag;
                if (stockFlag) {
                    mBinding.rightIcon.setImageResource(R.mipmap.icon_checked);
                    ChildrenBean bean = new ChildrenBean("仅看有货商品");
                    data.add(bean);
                    mBinding.thirdRecyclerView.setVisibility(View.VISIBLE);
                    mBinding.leftDivider.setVisibility(View.VISIBLE);
                    selectedAdapter.setList(data);
                } else {
                    mBinding.rightIcon.setImageResource(R.mipmap.icon_unchecked);
                    for (ChildrenBean bean : data) {
                        if (bean.getName().equals("仅看有货商品")) {
                            int position = data.indexOf(bean);
                            selectedAdapter.removeAt(position);
                            // Stopping right after removeAt keeps the for-each loop from going on
                            // over a list it has just changed, which would throw
                            // ConcurrentModificationException.
                            break;
                        }
                    }
                    if (ListUtils.isEmpty(selectedAdapter.getData())) {
                        mBinding.thirdRecyclerView.setVisibility(View.GONE);
                        mBinding.leftDivider.setVisibility(View.GONE);
                    }
                }
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = CommodityFilterPopBinding.bind(contentView);
        // The request is asynchronous, so the adapters do not exist yet when the listeners below
        // are set up.
        getData();
        EventBus.getDefault().register(this);
        initListener();
    }

    /**
     * Because the subscription is sticky, EventBus delivers the last posted CartCountEvent as soon
     * as the popup registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(CartCountEvent event) {
        if (event != null && this.isShowing()) {

        }
    }

    /**
     * Clears the isSelected flag on every option, empties the chip list, hides the chip row and
     * turns the in-stock toggle off. Each step runs only if its adapter exists.
     */
    public void resetData() {
        Log.e(CommodityFilterPopup.class.getSimpleName(), "resetData: ========>");
        if (optionAdapter != null) {
            if (ListUtils.isNotEmpty(mAllPropertiesBean.getAllList())) {
                for (PropertyListBean propertyListBean : mAllPropertiesBean.getAllList()) {
                    List<ChildrenBean> list = propertyListBean.getChildren();
                    for (ChildrenBean itemto : list) {
                        itemto.isSelected = false;
                    }
                }
                optionAdapter.notifyDataSetChanged();
            }
        }
        if (selectedAdapter != null) {
            selectedAdapter.getData().clear();
            selectedAdapter.notifyDataSetChanged();
            mBinding.thirdRecyclerView.setVisibility(View.GONE);
            mBinding.leftDivider.setVisibility(View.GONE);
        }
        stockFlag = false;
        mBinding.rightIcon.setImageResource(R.mipmap.icon_unchecked);
    }

    /**
     * Restores earlier picks: the given list becomes the chip list and matching options are marked
     * selected. The in-stock chip sets the toggle and is skipped when marking options. An empty
     * list only hides the chip row.
     */
    public void reviewTopData(List<ChildrenBean> list) {
        if (ListUtils.isNotEmpty(list)) {
            // This must run after the property data has loaded, because selectedAdapter is only
            // created at that point.
            selectedAdapter.setList(list);
            mBinding.thirdRecyclerView.setVisibility(View.VISIBLE);
            mBinding.leftDivider.setVisibility(View.VISIBLE);
            if (optionAdapter != null) {
                if (ListUtils.isNotEmpty(mAllPropertiesBean.getAllList())) {
                    for (ChildrenBean bean : list) {
                        if ("仅看有货商品".equals(bean.getName())) {
                            mBinding.rightIcon.setImageResource(R.mipmap.icon_checked);
                            stockFlag = true;
                            continue;
                        }
                        // Each group is searched, and the first option in a group matching both id
                        // and name is marked.
                        for (PropertyListBean propertyListBean : mAllPropertiesBean.getAllList()) {
                            List<ChildrenBean> list_ = propertyListBean.getChildren();
                            for (ChildrenBean itemto : list_) {
                                if (itemto.getId().equals(bean.getId()) && itemto.getName().equals(bean.getName())) {
                                    itemto.isSelected = true;
                                    break;
                                }
                            }
                        }
                    }
                    optionAdapter.notifyDataSetChanged();
                }
            }
            // Returning here keeps the chip row from being hidden again.
            return;
        }
        mBinding.thirdRecyclerView.setVisibility(View.GONE);
        mBinding.leftDivider.setVisibility(View.GONE);
    }

    public void setListener(CommodityFilterListener listener) {
        mListener = listener;
    }

    /**
     * onConfirm gets the property picks grouped per group, the tag picks as a flat list, and the
     * in-stock flag.
     */
    public interface CommodityFilterListener {
        void onReset();
        void onConfirm(List<List<ChildrenBean>> nzList,List<ChildrenBean> tagList, boolean stock);
    }

}
