/*
 * Shows one order's summary and a QR code, lets the user request the claim plan, and saves the QR
 * code to the gallery on a long press. initData hands the intent to the ViewModel, which parses
 * the order fields and starts the QR code request; the activity then renders those fields and
 * observes two LiveData streams. A QR state fills qrCodeUrl, which saveQrCodeToGallery later
 * downloads. A claim result starts VirtualClaimContentActivity with the ViewModel's order fields.
 * isSavingQrCode stops a second save from starting until the current download reports back.
 */
package com.example.cyymall.ui.activity.virtual.claim;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityVirtualClaimDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualBenefitDetailBean;
import com.example.cyymall.ui.custom_view.CyyIconToast;

import app.common.GsonUtils;
import app.common.DisplayUtils;
import app.common.DownloadHelper;
import app.common.ImageLoader;

import java.util.Map;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import config.ApiConfig;

////二维码详情
public class VirtualClaimDetailActivity extends CyyBaseVMActivity<ActivityVirtualClaimDetailBinding, VirtualClaimDetailViewModel> {
    /**
     * Request code that ties the storage permission prompt to its result in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_WRITE_QR_CODE = 0x1005;

    /**
     * Resolved URL of the QR code on screen; empty means there is nothing to save.
     */
    private String qrCodeUrl = "";
    /**
     * Set while a download runs; only the download callbacks clear it.
     */
    private boolean isSavingQrCode;

    public static void start(Context context, String orderId, long shopId, String skuCode, String productName, String productImgUrl, String orderTime, String shopName) {
        if (context == null) {
            return;
        }
        context.startActivity(buildIntent(context, orderId, shopId, skuCode, productName, productImgUrl, orderTime, shopName));
    }

    /**
     * Same extras and casts as VirtualClaimContentActivity.buildIntent, minus the benefit bean.
     * The ViewModel reads these keys in initData, so the two must stay in step.
     */
    public static Intent buildIntent(Context context, String orderId, long shopId, String skuCode, String productName, String productImgUrl, String orderTime, String shopName) {
        Intent intent = new Intent(context, VirtualClaimDetailActivity.class);
        Map<String, Object> trackingParams = VirtualClaimDisplayPolicy.buildTrackingParams(orderId, shopId, skuCode, productName, productImgUrl, orderTime, shopName);
        intent.putExtra("orderId", (String) trackingParams.get("orderId"));
        intent.putExtra("shopId", (long) trackingParams.get("shopId"));
        intent.putExtra("skuCode", (String) trackingParams.get("skuCode"));
        intent.putExtra("productName", (String) trackingParams.get("productName"));
        intent.putExtra("productImgUrl", (String) trackingParams.get("productImgUrl"));
        intent.putExtra("orderTime", (String) trackingParams.get("orderTime"));
        intent.putExtra("shopName", (String) trackingParams.get("shopName"));
        return intent;
    }

    @Override
    public ActivityVirtualClaimDetailBinding getViewBinding() {
        return ActivityVirtualClaimDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void startObserver() {
        // Each QR state swaps between the badge image and the note text.
        viewModel.qrCodeStateLiveData.observe(this, qrCodeState -> {
            renderQrCode(qrCodeState);
        });

        // Fires for each posted claim result. The order fields come from the ViewModel because
        // this activity keeps none of its own.
        viewModel.claimContentLiveData.observe(this, virtualBenefitDetailBean -> {
            VirtualClaimContentActivity.start(mContext, virtualBenefitDetailBean, viewModel.getOrderId(), viewModel.getShopId(), viewModel.getSkuCode(), viewModel.getProductName(), viewModel.getProductImgUrl(), viewModel.getOrderTime(), viewModel.getShopName());
        });
    }



    @Override
    public void initData() {
        // Parses the extras and starts the QR code request. renderOrderInfo must come after,
        // because it reads the fields just parsed.
        viewModel.initData(getIntent());
        renderOrderInfo();
    }

    private void renderOrderInfo() {
        // An empty field shows 待确认 after its label instead of a blank.
        binding.statusText.setOriginalText("单号：" + fallback(viewModel.getOrderId(), "待确认"));
        binding.typeText.setOriginalText("商品名称：" + fallback(viewModel.getProductName(), "待确认"));
        binding.priceText.setOriginalText("下单时间：" + fallback(viewModel.getOrderTime(), "待确认"));
        // With no image URL, a bundled mipmap is shown.
        if (TextUtils.isEmpty(viewModel.getProductImgUrl())) {
            binding.avatarImage.setImageResource(R.mipmap.V0);
        } else {

            if(!TextUtils.isEmpty(viewModel.getProductImgUrl())){
                // A value containing imgUrl is treated as JSON and parsed into ImgBean; any other
                // value is used as the image URL itself. If parsing yields null, the view keeps
                // whatever image it had.
                if(viewModel.getProductImgUrl().contains("imgUrl")){

                    ImgBean imgBean = GsonUtils.fromJsonClass(viewModel.getProductImgUrl(), ImgBean.class);
                    if(imgBean != null){
                        // Loads a thumbnail with a 12dp corner radius, converted to pixels.
                        ImageLoader.loadImageThumbnail(mContext,imgBean.getImgUrl(),binding.avatarImage,DisplayUtils.dpToPxRounded(12.0F));

                    }

                }else {
                    ImageLoader.loadImageThumbnail(mContext,viewModel.getProductImgUrl(),binding.avatarImage,DisplayUtils.dpToPxRounded(12.0F));

                }
            }
        }
    }

    /**
     * Treats null and empty alike: fallback(null, 待确认) and fallback("", 待确认) both return 待确认.
     */
    private String fallback(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    private void renderQrCode(VirtualClaimDetailViewModel.QrCodeState qrCodeState) {
        // No state, or an empty URL, switches to the note text. The note shows the state's
        // message, or a default when that message is empty. qrCodeUrl is cleared, so a long press
        // then reports the code as not loaded.
        if (qrCodeState == null || TextUtils.isEmpty(qrCodeState.getUrl())) {
            qrCodeUrl = "";
            binding.badgeImage.setVisibility(View.GONE);
            binding.noteText.setVisibility(View.VISIBLE);
            binding.noteText.setOriginalText(qrCodeState == null || TextUtils.isEmpty(qrCodeState.getMessage()) ? "企微二维码待配置" : qrCodeState.getMessage());
            return;
        }

        // The URL is resolved against ApiConfig's base URL, and that result is what both the image
        // load and a later save use.
        qrCodeUrl = VirtualClaimDisplayPolicy.resolveUrl(qrCodeState.getUrl(), ApiConfig.getBaseUrl());
        binding.badgeImage.setVisibility(View.VISIBLE);
        binding.noteText.setVisibility(View.GONE);
        ImageLoader.loadImageDefault(mContext, qrCodeUrl, binding.badgeImage);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleBar.setCenterText("领取方案").setBackListener(v -> finish()).build();
        super.initView(savedInstanceState);
    }


    @Override
    public void initListener() {
        // Tapping nameText asks the ViewModel for the claim plan; the result arrives through
        // claimContentLiveData.
        binding.nameText.setOnClickListener(v->{
            viewModel.claimBenefit();
        });
        // Returning true consumes the long press.
        binding.badgeImage.setOnLongClickListener(v -> {
            saveQrCodeToGallery();
            return true;
        });
    }

    private void saveQrCodeToGallery() {
        // The guards run in order: no URL, a save already running, then the permission check.
        if (TextUtils.isEmpty(qrCodeUrl)) {
            CyyIconToast.show("二维码尚未加载完成", 0, CyyIconToast.LEVEL_WARN);
            return;
        }
        if (isSavingQrCode) {
            CyyIconToast.show("二维码正在保存", 0, CyyIconToast.LEVEL_INFO);
            return;
        }
        // Only below Android 10 (Q) is the write storage permission requested; on Q and later the
        // download goes ahead without it. After a grant, onRequestPermissionsResult calls this
        // method again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_QR_CODE);
            return;
        }

        // Set before the download starts, so a second long press during the download is refused.
        isSavingQrCode = true;
        // Saved as a PNG under Pictures/CyyMall, with the virtual_claim_qr_ file prefix.
        DownloadHelper.download(this, qrCodeUrl, new DownloadHelper.DownloadOptions()
                .setTitle("专家二维码")
                .setFilePrefix("virtual_claim_qr_")
                .setContentType("image/png")
                .setMimeType("image/png")
                .setDcimDir(Environment.DIRECTORY_PICTURES + "/CyyMall")
                .setListener(new DownloadHelper.DownloadCallback() {
                    @Override
                    public void onSuccess(String filePath) {
                        isSavingQrCode = false;
                        CyyIconToast.show("二维码已保存至相册", 0, CyyIconToast.LEVEL_SUCCESS);
                    }

                    @Override
                    public void onFailure() {
                        isSavingQrCode = false;
                        CyyIconToast.show("二维码保存失败", 0, CyyIconToast.LEVEL_WARN);
                    }
                }));
    }



    @Override
    public Class<VirtualClaimDetailViewModel> getViewModelClass() {
        return VirtualClaimDetailViewModel.class;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only results for REQUEST_WRITE_QR_CODE are handled. A grant reruns the whole save,
        // including its URL and in-progress checks. An empty grantResults counts as a denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_QR_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveQrCodeToGallery();
            } else {
                CyyIconToast.show("未获得存储权限，无法保存二维码", 0, CyyIconToast.LEVEL_WARN);
            }
        }
    }
}
