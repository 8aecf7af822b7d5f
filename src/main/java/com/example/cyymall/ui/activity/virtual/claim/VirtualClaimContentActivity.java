/*
 * Shows the claim plan for one benefit detail: a horizontal row of package tabs above a vertical
 * list of the selected package's deliverables. The detail bean and the order fields arrive as
 * intent extras that buildIntent writes and readIntent reads back. initData then builds
 * packageList from the bean and renders it. The first render and every tab click both go through
 * selectPackage, which keeps selectedPackageIndex, the tab highlight and the file list in step. A
 * file click either opens a file list screen or hands the item to DeliverableClaimHelper.
 */
package com.example.cyymall.ui.activity.virtual.claim;

import deliverable.DeliverableClaimHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityVirtualClaimContentBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.virtual.VirtualBenefitDetailBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualBenefitPackageBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualDeliverableItemBean;
import com.example.cyymall.ui.activity.virtual.VirtualDeliverableFileListActivity;
import com.example.cyymall.ui.activity.virtual.claim.adapter.VirtualClaimFileAdapter;
import com.example.cyymall.ui.activity.virtual.plan.adapter.VirtualPlanPackageTabAdapter;
import com.example.cyymall.ui.custom_view.CyyTextView;

import app.common.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

////领取方案
public class VirtualClaimContentActivity extends CyyBaseVMActivity<ActivityVirtualClaimContentBinding, VirtualClaimContentViewModel> {
    /**
     * Never null after readIntent: a missing or wrongly typed extra is replaced by an empty bean.
     */
    private VirtualBenefitDetailBean detailBean;
    private List<VirtualBenefitPackageBean> packageList = new ArrayList<>();
    /**
     * Index into packageList of the highlighted tab. It starts at 0, so the first package is shown
     * on entry.
     */
    private int selectedPackageIndex = 0;
    private VirtualClaimFileAdapter adapter;
    private VirtualPlanPackageTabAdapter tabAdapter;

    /**
     * The order fields below default to empty strings and 0 until readIntent replaces them.
     */
    private String orderId = "";
    private long shopId;
    private String skuCode = "";
    private String productName = "";
    private String productImgUrl = "";
    private String orderTime = "";
    private String shopName = "";

    @Override
    public ActivityVirtualClaimContentBinding getViewBinding() {
        return ActivityVirtualClaimContentBinding.inflate(getLayoutInflater());
    }


    /**
     * Nothing to observe, because everything this screen shows comes from the intent.
     */
    @Override
    public void startObserver() {


    }

    /**
     * A null context makes this a no-op rather than a crash.
     */
    public static void start(Context context, VirtualBenefitDetailBean virtualBenefitBean, String orderId, long shopId, String skuCode, String productName, String productImgUrl, String orderTime, String shopName) {
        if (context == null) {
            return;
        }
        context.startActivity(buildIntent(context, virtualBenefitBean, orderId, shopId, skuCode, productName, productImgUrl, orderTime, shopName));
    }

    /**
     * Every value goes through buildTrackingParams and is read back out by key. The casts need a
     * String under each text key and a non-null Long under shopId; anything else throws a
     * ClassCastException or NullPointerException here. The bean travels as a Serializable extra.
     */
    public static Intent buildIntent(Context context, VirtualBenefitDetailBean virtualBenefitBean, String orderId, long shopId, String skuCode, String productName, String productImgUrl, String orderTime, String shopName) {
        Intent intent = new Intent(context, VirtualClaimContentActivity.class);
        Map<String, Object> trackingParams = VirtualClaimDisplayPolicy.buildTrackingParams(orderId, shopId, skuCode, productName, productImgUrl, orderTime, shopName);
        intent.putExtra("benefitDetail", virtualBenefitBean);
        intent.putExtra("orderId", (String) trackingParams.get("orderId"));
        intent.putExtra("shopId", (long) trackingParams.get("shopId"));
        intent.putExtra("skuCode", (String) trackingParams.get("skuCode"));
        intent.putExtra("productName", (String) trackingParams.get("productName"));
        intent.putExtra("productImgUrl", (String) trackingParams.get("productImgUrl"));
        intent.putExtra("orderTime", (String) trackingParams.get("orderTime"));
        intent.putExtra("shopName", (String) trackingParams.get("shopName"));
        return intent;
    }

    /**
     * Mirrors buildIntent key for key, so a key renamed on one side silently yields empty values
     * here. Without an intent, only detailBean is set and the order fields keep their defaults.
     */
    private  void readIntent() {
        Intent intent = getIntent();
        if(intent == null){
            detailBean = new VirtualBenefitDetailBean();
            return;
        }
        Serializable serializable = intent.getSerializableExtra("benefitDetail");
        detailBean = serializable instanceof VirtualBenefitDetailBean ? (VirtualBenefitDetailBean)serializable : new VirtualBenefitDetailBean();
        orderId = VirtualClaimDisplayPolicy.orEmpty(intent.getStringExtra("orderId"));
        // A missing shopId reads as 0.
        shopId = intent.getLongExtra("shopId", 0L);
        skuCode = VirtualClaimDisplayPolicy.orEmpty(intent.getStringExtra("skuCode"));
        productName = VirtualClaimDisplayPolicy.orEmpty(intent.getStringExtra("productName"));
        productImgUrl = VirtualClaimDisplayPolicy.orEmpty(intent.getStringExtra("productImgUrl"));
        orderTime = VirtualClaimDisplayPolicy.orEmpty(intent.getStringExtra("orderTime"));
        shopName = VirtualClaimDisplayPolicy.orEmpty(intent.getStringExtra("shopName"));
    }

    @Override
    public void initData() {

        // Must run before benefitList so the policy sees the bean from the extras. Rendering also
        // uses tabAdapter and adapter, so initView has to have created them before this runs.
        readIntent();

        packageList= VirtualClaimDisplayPolicy.benefitList(detailBean);
        renderPackages();
    }

    private void renderPackages() {
        // The tab row is hidden when there are no packages. selectPackage then clears the claim
        // list, so its empty view shows.
        binding.fileList.setVisibility(ListUtils.isNotEmpty(packageList) ? View.VISIBLE : View.GONE);
        // The highlight index is set before the list, so the tabs draw with the right selection on
        // their first bind.
        tabAdapter.setSelectedIndex(selectedPackageIndex);
        tabAdapter.setList(packageList);
        selectPackage(selectedPackageIndex);
    }

    /**
     * Worked case: with three packages, index 2 highlights the third tab and fills the claim list
     * with its deliverables. When getItem yields null, the file list is emptied and the stored
     * selection is left as it was.
     */
    private void selectPackage(int index) {
        VirtualBenefitPackageBean packageData = ListUtils.getItem(packageList, index);
        if (packageData == null) {
            adapter.setList(new ArrayList<>());
            return;
        }
        // indexOf returns the first equal element, so if an earlier package equals this one, the
        // highlight moves to that earlier index.
        selectedPackageIndex = packageList.indexOf(packageData);
        tabAdapter.setSelectedIndex(selectedPackageIndex);
        // Full refresh, so the previously highlighted tab is redrawn as well.
        tabAdapter.notifyDataSetChanged();
        List<VirtualDeliverableItemBean> fileList = ListUtils.getDeliverables(packageData);
        adapter.setList(fileList);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleBar.setCenterText("领取方案").setBackListener(v -> finish()).build();
        // fileList holds the package tabs laid out horizontally; claimList below holds the files.
        binding.fileList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        tabAdapter = new VirtualPlanPackageTabAdapter();
        // A tab click passes its position straight into selectPackage.
        tabAdapter.setOnPackageClickListener(this::selectPackage);
        binding.fileList.setAdapter(tabAdapter);

        binding.claimList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new VirtualClaimFileAdapter();
        adapter.setOnFileClickListener(data->{
           handleFileClick(data);
        });
        // Empty view for the claim list, shown when the selected package has no deliverables or no
        // package could be selected.
        View view = View.inflate(mContext, R.layout.y3, null);
        CyyTextView cyyTextView = view.findViewById(R.id.o1);
        if (cyyTextView != null) {
            cyyTextView.setOriginalText("暂无领取资料");
        }
        adapter.setEmptyView(view);
        binding.claimList.setAdapter(adapter);
        // Called only after both adapters exist.
        super.initView(savedInstanceState);
    }

    /**
     * Two or more files open a separate list screen to choose from. Zero or one file, or a null
     * item, goes straight to DeliverableClaimHelper.openFile. For example, a file list of size 2
     * opens the list screen, and size 1 opens the file.
     */
    private void handleFileClick(VirtualDeliverableItemBean data) {
        if (data != null && data.getFileList() != null && data.getFileList().size() >= 2) {
            VirtualDeliverableFileListActivity.start(this, data);
            return;
        }
        DeliverableClaimHelper.openFile(this, data);
    }

    @Override
    public void initListener() {

    }

    @Override
    public Class<VirtualClaimContentViewModel> getViewModelClass() {
        return VirtualClaimContentViewModel.class;
    }
}
