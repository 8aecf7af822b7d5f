/*
 * Shows a plan's benefit packages as a horizontal row of selectable tabs, with the deliverables of
 * the selected package listed below. start and buildIntent pack the shop, menu, SKU and menu
 * details into extras. VirtualPlanViewModel reads those extras in initData, requests the plan, and
 * feeds the title, package list and empty flag back through LiveData observed here. Each new
 * package list resets the selection to the first entry. Tab clicks go through selectPackage, which
 * keeps selectedIndex, the tab highlight and the deliverable list in step.
 */
package com.example.cyymall.ui.activity.virtual.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityVirtualPlanBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.virtual.VirtualBenefitPackageBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualDeliverableItemBean;
import com.example.cyymall.ui.activity.virtual.plan.adapter.VirtualPlanDeliverableAdapter;
import com.example.cyymall.ui.activity.virtual.plan.adapter.VirtualPlanPackageTabAdapter;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.CyyTextView;

import app.common.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VirtualPlanActivity extends CyyBaseVMActivity<ActivityVirtualPlanBinding, VirtualPlanViewModel> {

    private List<VirtualBenefitPackageBean> packageList = new ArrayList<>();
    private VirtualPlanPackageTabAdapter tabAdapter;
    private VirtualPlanDeliverableAdapter deliverableAdapter;
    private int selectedIndex = 0;

    public static void start(Context context, long shopId, long menuId, String skuCode, String menuName, String menuImgUrl) {
        // A null context starts nothing and fails silently rather than throwing.
        if (context == null) {
            return;
        }
        context.startActivity(buildIntent(context, shopId, menuId, skuCode, menuName, menuImgUrl));
    }

    public static Intent buildIntent(Context context, long shopId, long menuId, String skuCode, String menuName, String menuImgUrl) {
        Intent intent = new Intent(context, VirtualPlanActivity.class);
        // The extra keys written below must match the keys VirtualPlanViewModel.initData reads
        // back. The casts assume buildPlanExtras stores a Long or String under each of these keys.
        Map<String, Object> intentResult = ListUtils.buildPlanExtras(shopId, menuId, skuCode, menuName, menuImgUrl);
        intent.putExtra("shopId", (Long) intentResult.get("shopId"));
        intent.putExtra("menuId", (Long) intentResult.get("menuId"));
        intent.putExtra("skuCode", (String) intentResult.get("skuCode"));
        intent.putExtra("menuName", (String) intentResult.get("menuName"));
        intent.putExtra("menuImgUrl", (String) intentResult.get("menuImgUrl"));
        return intent;
    }

    @Override
    public Class<VirtualPlanViewModel> getViewModelClass() {
        return VirtualPlanViewModel.class;
    }

    @Override
    public ActivityVirtualPlanBinding getViewBinding() {
        return ActivityVirtualPlanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The view model parses the launching intent and issues the first plan query straight
        // away.
        viewModel.initData(getIntent());
    }

    @Override
    public void initListener() {
        // Re-runs the query; a fresh package list then arrives through the observer, which resets
        // the selection to the first package.
        binding.o.setOnClickListener(v -> viewModel.queryPlan());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // renderPackages and selectPackage use both adapters without null checks, so the adapters
        // are created first, ahead of the base initView call.
        initPlanViews();
        super.initView(savedInstanceState);
    }

    @Override
    public void startObserver() {
        viewModel.titleLiveData.observe(this, title -> binding.h.setCenterText(title).build());
        viewModel.packageListLiveData.observe(this, benefitPackageBeans -> {
            // A null list becomes an empty one, so the ListUtils calls and indexOf in
            // renderPackages and selectPackage always get a list.
            packageList = benefitPackageBeans == null ? new ArrayList<>() : benefitPackageBeans;
            // The new list may be shorter than the old one, so a leftover index could point past
            // its end.
            selectedIndex = 0;
            renderPackages();
        });
        viewModel.emptyLiveData.observe(this, empty -> {
            // Boolean.TRUE.equals treats a null value as not empty. The two views below always
            // take opposite visibilities, so exactly one of them shows.
            boolean isEmpty = Boolean.TRUE.equals(empty);
            binding.d.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            binding.b.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        });
    }

    private void initPlanViews() {
        binding.g.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.f.setLayoutManager(new LinearLayoutManager(mContext));
        tabAdapter = new VirtualPlanPackageTabAdapter();
        // The tab adapter reports the tapped row's adapter position, which selectPackage resolves
        // against packageList.
        tabAdapter.setOnPackageClickListener(this::selectPackage);
        binding.g.setAdapter(tabAdapter);

        deliverableAdapter = new VirtualPlanDeliverableAdapter();
        deliverableAdapter.setOnDeliverableClickListener(deliverable -> CyyIconToast.show("资料预览功能待接入", 0, CyyIconToast.LEVEL_WARN));
        View emptyView = View.inflate(mContext, R.layout.y3, null);
        CyyTextView emptyText = emptyView.findViewById(R.id.o1);
        if (emptyText != null) {
            emptyText.setOriginalText("暂无方案交付物");
        }
        // BaseQuickAdapter shows this view in place of rows whenever the deliverable list is
        // empty.
        deliverableAdapter.setEmptyView(emptyView);
        binding.f.setAdapter(deliverableAdapter);
    }

    private void renderPackages() {
        // The tab row is hidden when there are no packages to choose from.
        binding.g.setVisibility(ListUtils.hasItems(packageList) ? View.VISIBLE : View.GONE);
        // The index is set before setList so that the rebinding triggered by setList already
        // highlights the right tab.
        tabAdapter.setSelectedIndex(selectedIndex);
        tabAdapter.setList(packageList);
        // Loads the deliverables for the selected package. With an empty packageList the lookup
        // yields null, which clears the deliverable list.
        selectPackage(selectedIndex);
    }

    private void selectPackage(int index) {
        VirtualBenefitPackageBean packageBean = ListUtils.getOrNull(packageList, index);
        // Without a package, the deliverable list is cleared so rows from a previously selected
        // package do not linger.
        if (packageBean == null) {
            deliverableAdapter.setList(new ArrayList<>());
            return;
        }
        // indexOf returns the first element equal to the package. If equal packages sit at
        // positions 0 and 2, tapping position 2 stores 0, and the highlight lands on the first
        // tab.
        selectedIndex = packageList.indexOf(packageBean);
        tabAdapter.setSelectedIndex(selectedIndex);
        // Each row's highlight is computed in convert from selectedIndex, so every row is rebound
        // to move it from the old tab to the new one.
        tabAdapter.notifyDataSetChanged();
        List<VirtualDeliverableItemBean> deliverableItems = ListUtils.getDeliverables(packageBean);
        deliverableAdapter.setList(deliverableItems);
    }
}
