/*
 * Shows one inspection report in one of three viewers chosen from its URL: a PDF downloaded to the
 * cache and rendered in pdfView, a Word document opened through an online Office viewer in a
 * WebView, or anything else loaded as an image with Glide. Intent extras go to the view model,
 * which then holds the URL, title, SKU codes and order items used by every later step. A counter,
 * pdfLoadToken, plus the destroyed flag make late PDF downloads drop their results when a newer
 * load or onDestroy has happened. In full mode a title-bar action sheet offers downloading the
 * file (with a storage-permission flow before Android Q) or sharing it to a WeChat chat with a
 * compressed thumbnail built on a background thread.
 */
package com.example.cyymall.ui.activity.inspection;

import com.bumptech.glide.request.target.Target;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityInspectionReportDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.requestBean.InspectionReportReq;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.inspection.InspectionReportItemBean;
import com.example.cyymall.nets.responseBean.inspection.InspectionSubSkuReportBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.InspectionReportActionSheet;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import config.ApiConfig;

import androidx.core.app.ActivityCompat;

import app.common.AppSettingsHelper;
import app.common.DownloadHelper;
import app.common.GsonUtils;

import androidx.core.content.ContextCompat;

import utils.InspectionReportUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 检测报告详情页
 */
public class InspectionReportDetailActivity extends CyyBaseVMActivity<ActivityInspectionReportDetailBinding, InspectionReportDetailViewModel> {

    /**
     * Edge in pixels of the square WeChat thumbnail: Glide is asked for this size, and the bitmap
     * is then scaled to exactly 120 by 120.
     */
    private static final int WECHAT_THUMB_SIZE = 120;
    /**
     * Largest thumbnail payload accepted, 32768 bytes; a JPEG that still exceeds it at the lowest
     * quality tried is dropped and the share goes out without a thumbnail.
     */
    private static final int WECHAT_THUMB_MAX_BYTES = 32 * 1024;

    private InspectionReportActionSheet actionSheet;
    private CyyDialog permissionDialog;
    private PermissionTipPopup permissionTipPopup;
    /**
     * Single thread, so PDF downloads run one at a time and a newer one waits behind an older one
     * still in progress.
     */
    private final ExecutorService pdfExecutor = Executors.newSingleThreadExecutor();
    /**
     * Runs the blocking thumbnail fetch in shareWechat off the UI thread, one share at a time.
     */
    private final ExecutorService shareExecutor = Executors.newSingleThreadExecutor();
    /**
     * Volatile because background tasks read it to decide whether to post anything back to the UI
     * thread.
     */
    private volatile boolean destroyed;
    // Bumped on every new load so that results of outdated PDF downloads are ignored
    private int pdfLoadToken;

    /**
     * Full-mode entry without SKU data: the empty codes and empty list make the retry button in
     * refreshReportUrlAndReload fall back to reloading the same URL.
     */
    public static void intoInspectionReportDetailActivity(Context context, String reportUrl, String reportTitle) {
        intoInspectionReportDetailActivity(context, reportUrl, reportTitle, "", "", new ArrayList<OrderItemBean>());
    }

    /**
     * Opens the page in simple mode with no SKU or order extras; despite the name, loadReport
     * still picks the viewer from the URL type.
     */
    public static void intoSimplePdfViewer(Context context, String reportUrl, String reportTitle) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, InspectionReportDetailActivity.class);
        intent.putExtra("extra_report_url", reportUrl);
        intent.putExtra("extra_report_title", reportTitle);
        intent.putExtra("extra_simple_mode", true);
        context.startActivity(intent);
    }

    /**
     * Full-mode entry; skuCode, parentSkuCode and orderItems let the retry button fetch a fresh
     * report URL and let sharing pick a thumbnail image.
     */
    public static void intoInspectionReportDetailActivity(Context context,
                                                          String reportUrl,
                                                          String reportTitle,
                                                          String skuCode,
                                                          String parentSkuCode,
                                                          ArrayList<OrderItemBean> orderItems) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, InspectionReportDetailActivity.class);
        intent.putExtra("extra_report_url", reportUrl);
        intent.putExtra("extra_report_title", reportTitle);
        intent.putExtra("extra_sku_code", skuCode);
        intent.putExtra("extra_parent_sku_code", parentSkuCode);
        intent.putExtra("extra_order_items", orderItems);
        context.startActivity(intent);
    }

    @Override
    public Class<InspectionReportDetailViewModel> getViewModelClass() {
        return InspectionReportDetailViewModel.class;
    }

    @Override
    public ActivityInspectionReportDetailBinding getViewBinding() {
        return ActivityInspectionReportDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Same PDF test that loadReport uses to pick the embedded viewer, exposed so callers can make
     * the same choice.
     */
    public static boolean shouldUseEmbeddedPdfViewer(String reportUrl) {
        return DownloadHelper.isPdfLink(reportUrl, null);
    }

    @Override
    public void startObserver() {
    }

    @Override
    public void initData() {
        // The view model must be filled from the intent before any of the fields read below or in
        // loadReport are used.
        viewModel.initData(getIntent());

        String title = viewModel.reportTitle;
        if (title == null || title.isEmpty()) {
            title = "检测报告";
        }
        binding.titleBar.setCenterText(title);
        // Simple mode hides the right-hand title icon, so there is no download or share, and its
        // retry just reloads the current URL; full mode asks the server for a fresh URL first.
        if (viewModel.simpleMode) {
            binding.titleBar.setRightIcon3(0);
            binding.secondTextView.setOnClickListener(v -> loadReport());
        } else {
            binding.titleBar.setRight3Listener(v -> showActionSheet());
            binding.secondTextView.setOnClickListener(v -> refreshReportUrlAndReload());
        }
        binding.titleBar.build();

        // The WebView client must be set before loadReport, because an Office report loads
        // straight into the WebView.
        initWebView();
        loadReport();
    }

    /**
     * Wide viewport and overview mode fit the Office viewer page to the screen width; zoom works
     * by pinch only, since the on-screen zoom buttons are hidden.
     */
    private void initWebView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // This overload of onReceivedError is also called for failing subresources, not only the
        // main page, so only a main-frame failure shows the error layout.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hides the error layout while a page loads, so a retry that succeeds does not
                // leave it visible.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    showError();
                }
            }
        });
    }

    /**
     * Every load, first or retry, passes through here: it hides the error layout and spinner, then
     * lets the chosen viewer method show its own view and spinner.
     */
    private void loadReport() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        // An empty or null URL goes straight to the error layout, without any network call.
        if (TextUtils.isEmpty(viewModel.reportUrl)) {
            showError();
            return;
        }
        // The PDF check comes first, so a URL that would match both tests is treated as a PDF;
        // anything that is neither PDF nor Word is tried as an image.
        if (shouldUseEmbeddedPdfViewer(viewModel.reportUrl)) {
            loadPdfReport();
        } else if (DownloadHelper.isWordLink(viewModel.reportUrl, null)) {
            loadOfficeReport();
        } else {
            loadImageReport();
        }
    }

    /**
     * Used by the retry button in full mode: it queries the report list for the SKUs again, in
     * case the stored URL has changed, and then reloads.
     */
    private void refreshReportUrlAndReload() {
        // Without order items or a parent SKU there is nothing to query with, so it simply retries
        // the URL it already has.
        if (viewModel.orderItems == null || viewModel.orderItems.size() == 0 || TextUtils.isEmpty(viewModel.parentSkuCode)) {
            loadReport();
            return;
        }

        binding.contentLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        InspectionReportReq req = new InspectionReportReq();
        req.setSkuCodes(viewModel.collectSkuCodes());

        RetrofitUilts.getInstance(AppHelper.getApplication()).queryInspectionReportList(req,
                new BaseObserver<>(new ResponseCallback<List<InspectionReportItemBean>>() {
                    @Override
                    public void onSuccess(List<InspectionReportItemBean> data, int totalNum) {
                        // The report list is matched on the parent SKU; the child SKU, if any, is
                        // resolved inside that item by findRefreshedUrl.
                        InspectionReportItemBean item = InspectionReportUtils.findItemBySku(data, viewModel.parentSkuCode);
                        String refreshedUrl = findRefreshedUrl(item);
                        // An empty result keeps the old URL, so a failed lookup still retries the
                        // previous report instead of showing an error.
                        if (!TextUtils.isEmpty(refreshedUrl)) {
                            viewModel.reportUrl = refreshedUrl;
                        }
                        loadReport();
                    }

                    @Override
                    public void onFault(String errorCode, List<InspectionReportItemBean> data, String message) {
                        // A network fault shows the error layout and does not reload, so the retry
                        // button stays available.
                        showError();
                        CyyIconToast.show("网络连接超时，请稍后再试", 0, CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }

    /**
     * Returns "" when no URL is found. If skuCode is empty or equals parentSkuCode, the item's own
     * URL is used; otherwise the URL of the matching sub-SKU is used, e.g. skuCode "B1" under
     * parent "B" gives B1's URL from B's item.
     */
    private String findRefreshedUrl(InspectionReportItemBean item) {
        if (item == null) {
            return "";
        }
        if (TextUtils.isEmpty(viewModel.skuCode) || viewModel.skuCode.equals(viewModel.parentSkuCode)) {
            return item.getReportUrl();
        }
        InspectionSubSkuReportBean subSku = InspectionReportUtils.findSubSku(item.getSubSkus(), viewModel.skuCode);
        return subSku == null ? "" : subSku.getReportUrl();
    }

    /**
     * Increments the token first, so a PDF download still in flight will not switch the screen
     * back to pdfView.
     */
    private void loadOfficeReport() {
        pdfLoadToken++;
        clearPdfPreview();
        binding.photoView.setVisibility(View.GONE);
        binding.pdfView.setVisibility(View.GONE);
        binding.webView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        String encodedUrl;
        try {
            // The report URL is percent-encoded because it is passed as the src query parameter of
            // the viewer URL; if encoding throws, the raw URL is used.
            encodedUrl = URLEncoder.encode(viewModel.reportUrl, "UTF-8");
        } catch (Exception e) {
            encodedUrl = viewModel.reportUrl;
        }
        String officeViewerUrl = "https://view.officeapps.live.com/op/embed.aspx?src=" + encodedUrl;
        binding.webView.loadUrl(officeViewerUrl);
    }

    /**
     * The token and URL are copied into locals before the background task starts, so later changes
     * to pdfLoadToken or viewModel.reportUrl do not change what this task downloads or how its
     * result is checked.
     */
    private void loadPdfReport() {
        int token = ++pdfLoadToken;
        String pdfUrl = viewModel.reportUrl;
        clearPdfPreview();
        binding.photoView.setVisibility(View.GONE);
        binding.webView.setVisibility(View.GONE);
        binding.pdfView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);

        pdfExecutor.execute(() -> {
            try {
                File pdfFile = downloadPdfToCache(pdfUrl);
                // Checked after the blocking download: if another load or onDestroy has
                // incremented the token in the meantime, the file is not shown.
                if (destroyed || token != pdfLoadToken) {
                    return;
                }
                // showPdfFile checks the token again on the UI thread, since another load may
                // begin between posting and running.
                runOnUiThread(() -> showPdfFile(token, pdfFile));
            } catch (Exception e) {
                // Download, HTTP or file errors arrive here as exceptions; an outdated or
                // destroyed load shows no error.
                if (!destroyed && token == pdfLoadToken) {
                    runOnUiThread(this::showError);
                }
            }
        });
    }

    /**
     * Increments the token so any pending PDF result is ignored, then lets Glide load into
     * photoView, with its listener turning the spinner and error layout on or off.
     */
    private void loadImageReport() {
        pdfLoadToken++;
        clearPdfPreview();
        binding.pdfView.setVisibility(View.GONE);
        binding.photoView.setVisibility(View.VISIBLE);
        binding.webView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(viewModel.reportUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        showError();
                        // Returning false lets Glide go on with its usual failure handling for the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Also hides the error layout, in case an earlier failure left it visible
                        // before this retry.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.photoView);
    }

    /**
     * The error layout holds the retry button, which is wired in initData.
     */
    private void showError() {
        binding.progressBar.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The sheet is built once and reused; its first action downloads the report and its second
     * shares it to WeChat.
     */
    private void showActionSheet() {
        if (actionSheet == null) {
            actionSheet = new InspectionReportActionSheet(mContext);
            actionSheet.setListener(new InspectionReportActionSheet.ActionListener() {
                @Override
                public void onPrimaryAction() {
                    requestDownloadPermission();
                }

                @Override
                public void onSecondaryAction() {
                    shareWechat();
                }
            });
        }
        actionSheet.showPopupWindow();
    }

    /**
     * From Android Q onward the download goes ahead without asking for WRITE_EXTERNAL_STORAGE.
     */
    private void requestDownloadPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadReport();
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downloadReport();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionDialog();
        } else {
            // A tip popup explains the request while the system dialog is shown;
            // onRequestPermissionsResult dismisses it.
            showPermissionTipPopup();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 400);
        }
    }

    /**
     * Builds a new dialog on every call; cancel only closes it, and the confirm button closes it
     * and opens this app's system settings page.
     */
    private void showPermissionDialog() {
        permissionDialog = new CyyDialog(this, R.style.CyyDialogStyle);
        permissionDialog.setTitle("CyyMall需要申请文件权限");
        permissionDialog.setMessage("CyyMall需申请文件权限以便您下载检测报告。拒绝或取消授权不会影响使用其他服务");
        permissionDialog.setNoOnclickListener(getString(R.string.cancel), () -> {
            permissionDialog.dismiss();
        }).setYesOnclickListener("去打开", () -> {
                    permissionDialog.dismiss();
                    AppSettingsHelper.openAppSettings(this);
                }
        ).show();
    }

    private void showPermissionTipPopup() {
        if (permissionTipPopup == null) {
            permissionTipPopup = new PermissionTipPopup(this);
        }
        permissionTipPopup.setView("文件权限使用说明", "CyyMall需申请文件权限以便您下载检测报告。拒绝或取消授权不会影响使用其他服务");
        // The popup is reused, and it is shown only when not already visible, so repeated requests
        // do not stack popups.
        if (!permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for any request code, so the tip popup is always dismissed once the system dialog
        // returns.
        if (permissionTipPopup != null && permissionTipPopup.isShowing()) {
            permissionTipPopup.dismiss();
        }
        // 400 is the same request code passed to requestPermissions in requestDownloadPermission;
        // an empty grantResults, as when the request is cancelled, counts as a refusal.
        if (requestCode == 400) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadReport();
            } else {
                CyyIconToast.show("请同意文件权限", 0, CyyIconToast.LEVEL_ERROR);
            }
        }
    }

    /**
     * The download itself is done by DownloadHelper; this method only supplies the title, the
     * file-name prefix and toasts for the result.
     */
    private void downloadReport() {
        DownloadHelper.download(mContext, viewModel.reportUrl,
                new DownloadHelper.DownloadOptions()
                        .setTitle("检测报告")
                        .setFilePrefix("inspection_report_")
                        .setListener(new DownloadHelper.DownloadCallback() {
                            @Override
                            public void onSuccess(String filePath) {
                                CyyIconToast.show("报告已下载\n" + filePath, 0, CyyIconToast.LEVEL_INFO);
                            }

                            @Override
                            public void onFailure() {
                                CyyIconToast.show("网络连接超时，请稍后再试", 0, CyyIconToast.LEVEL_ERROR);
                            }
                        }));
    }

    /**
     * Without an image URL the share is sent at once with no thumbnail; otherwise the thumbnail is
     * fetched on shareExecutor, because loadWechatThumbData blocks.
     */
    private void shareWechat() {
        IWXAPI wxApi = MyApplication.wxApi;
        if (wxApi == null || !wxApi.isWXAppInstalled()) {
            CyyIconToast.show("您暂未安装微信！", 0, CyyIconToast.LEVEL_WARN);
            return;
        }
        String shareImageUrl = findShareImageUrl(viewModel.skuCode, viewModel.parentSkuCode, viewModel.orderItems);
        if (TextUtils.isEmpty(shareImageUrl)) {
            sendWechatShare(null);
            return;
        }
        // A null thumbnail, from a failed fetch or one that is too large, still leads to a share,
        // just without a picture; nothing is posted once the activity is destroyed.
        shareExecutor.execute(() -> {
            byte[] thumbData = loadWechatThumbData(shareImageUrl);
            if (!destroyed) {
                runOnUiThread(() -> sendWechatShare(thumbData));
            }
        });
    }

    /**
     * The install check is repeated because this may run after a background delay.
     */
    private void sendWechatShare(byte[] thumbData) {
        IWXAPI wxApi = MyApplication.wxApi;
        if (wxApi == null || !wxApi.isWXAppInstalled()) {
            CyyIconToast.show("您暂未安装微信！", 0, CyyIconToast.LEVEL_WARN);
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = viewModel.reportUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = TextUtils.isEmpty(viewModel.reportTitle) ? "检测报告" : viewModel.reportTitle;
        msg.description = "点击查看检测报告";
        // An empty array is treated like null, so the message's thumbData is left unset.
        if (thumbData != null && thumbData.length > 0) {
            msg.thumbData = thumbData;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes the transaction id differ between shares.
        req.transaction = "inspection_report_" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends to a chat, not to the moments feed.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        boolean sendSuccess = MyApplication.wxApi.sendReq(req);
        if (!sendSuccess) {
            CyyIconToast.show("分享失败，请稍后再试", 0, CyyIconToast.LEVEL_ERROR);
        }
    }

    /**
     * Picks the thumbnail image in this order: the item matching skuCode, then the item matching
     * parentSkuCode, then the first item with any image, else "". The chosen value is passed
     * through normalizeShareImageUrl.
     */
    public static String findShareImageUrl(String skuCode, String parentSkuCode, List<OrderItemBean> orderItems) {
        if (orderItems == null || orderItems.size() == 0) {
            return "";
        }
        String url = findOrderItemImageBySkuCode(orderItems, skuCode);
        if (!isEmptyString(url)) {
            return normalizeShareImageUrl(url);
        }
        url = findOrderItemImageBySkuCode(orderItems, parentSkuCode);
        if (!isEmptyString(url)) {
            return normalizeShareImageUrl(url);
        }
        // Null items and items without an image are skipped, so one bad entry does not end the
        // search.
        for (OrderItemBean orderItem : orderItems) {
            if (orderItem != null && !isEmptyString(orderItem.getImgUrl())) {
                return normalizeShareImageUrl(orderItem.getImgUrl());
            }
        }
        return "";
    }

    /**
     * Returns null on any failure. submit asks Glide for a 120 by 120 bitmap, and get blocks until
     * it is ready, which is why this runs on shareExecutor.
     */
    private byte[] loadWechatThumbData(String imageUrl) {
        FutureTarget<Bitmap> futureTarget = null;
        try {
            futureTarget = Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(imageUrl)
                    .submit(WECHAT_THUMB_SIZE, WECHAT_THUMB_SIZE);
            Bitmap bitmap = futureTarget.get();
            return bitmapToWechatThumbData(bitmap);
        } catch (Exception e) {
            return null;
        } finally {
            // Clearing the target in finally releases the bitmap back to Glide whether or not the
            // conversion succeeded.
            if (futureTarget != null) {
                Glide.with(getApplicationContext()).clear(futureTarget);
            }
        }
    }

    /**
     * Squeezes the bitmap into a JPEG of at most WECHAT_THUMB_MAX_BYTES, or returns null if it
     * cannot.
     */
    private byte[] bitmapToWechatThumbData(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // Scaled to exactly 120 by 120 even if Glide returned another size; the aspect ratio is
        // not kept.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, WECHAT_THUMB_SIZE, WECHAT_THUMB_SIZE, true);
        try {
            int quality = 85;
            byte[] thumbData = compressThumb(thumbBitmap, quality);
            // Quality drops by 10 while the data is over the limit and quality is above 20: 85,
            // 75, 65, 55, 45, 35, 25, 15, so there are at most eight compressions, the last at 15.
            while (thumbData.length > WECHAT_THUMB_MAX_BYTES && quality > 20) {
                quality -= 10;
                thumbData = compressThumb(thumbBitmap, quality);
            }
            // Still over 32768 bytes at quality 15 gives null, and the share then has no
            // thumbnail.
            return thumbData.length <= WECHAT_THUMB_MAX_BYTES ? thumbData : null;
        } finally {
            // createScaledBitmap can return the source itself when no scaling is needed; only a
            // separate copy is recycled, so the bitmap Glide still owns is not touched.
            if (thumbBitmap != bitmap && !thumbBitmap.isRecycled()) {
                thumbBitmap.recycle();
            }
        }
    }

    private byte[] compressThumb(Bitmap bitmap, int quality) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        return output.toByteArray();
    }

    /**
     * Returns the first non-empty image of an item whose SKU code equals skuCode, or "" when
     * skuCode is empty or no item matches.
     */
    private static String findOrderItemImageBySkuCode(List<OrderItemBean> orderItems, String skuCode) {
        if (isEmptyString(skuCode)) {
            return "";
        }
        for (OrderItemBean orderItem : orderItems) {
            if (orderItem != null && skuCode.equals(orderItem.getSkuCode()) && !isEmptyString(orderItem.getImgUrl())) {
                return orderItem.getImgUrl();
            }
        }
        return "";
    }

    /**
     * An image value containing "imgUrl" is treated as JSON and parsed with GsonUtils; if that
     * gives no URL, the raw string is kept. A value without an http or https scheme is joined to
     * ApiConfig.getBaseUrl(), so "/img/a.jpg" becomes that base followed by "/img/a.jpg".
     */
    public static String normalizeShareImageUrl(String imageUrl) {
        if (isEmptyString(imageUrl)) {
            return "";
        }
        if (imageUrl.contains("imgUrl")) {
            ImgBean imgBean = GsonUtils.parseImgBean(imageUrl);
            if (imgBean != null && !isEmptyString(imgBean.getImgUrl())) {
                imageUrl = imgBean.getImgUrl();
            }
        }
        if (isEmptyString(imageUrl)) {
            return "";
        }
        if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
            return imageUrl;
        }
        return ApiConfig.getBaseUrl() + imageUrl;
    }

    private static boolean isEmptyString(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Runs on pdfExecutor and blocks. A non-2xx response or a missing body throws, which
     * loadPdfReport turns into the error layout.
     */
    private File downloadPdfToCache(String pdfUrl) throws Exception {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(pdfUrl).build();
        try (Response response = okHttpClient.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("pdf download failed");
            }
            File cacheDir = new File(getCacheDir(), "inspection_pdf");
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                throw new IllegalStateException("pdf cache mkdir failed");
            }
            // Files left from earlier reports are deleted before the new one is written, so the
            // folder keeps only the latest download.
            clearCachedPdfFiles(cacheDir);
            // The file name comes from the current time in milliseconds.
            File pdfFile = new File(cacheDir, "report_" + System.currentTimeMillis() + ".pdf");
            try (InputStream inputStream = response.body().byteStream();
                 FileOutputStream outputStream = new FileOutputStream(pdfFile)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
            }
            return pdfFile;
        }
    }

    /**
     * Deletes only plain files directly inside the folder; listFiles returns null when the folder
     * cannot be read, and then nothing happens.
     */
    private void clearCachedPdfFiles(File cacheDir) {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file != null && file.isFile()) {
                file.delete();
            }
        }
    }

    /**
     * Runs on the UI thread after a download; the same checks as the worker are repeated, and the
     * file's existence is checked too, since a newer download may have removed it from the cache
     * folder.
     */
    private void showPdfFile(int token, File pdfFile) {
        if (destroyed || token != pdfLoadToken || pdfFile == null || !pdfFile.exists()) {
            return;
        }
        binding.pdfView.fromFile(pdfFile)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .spacing(8)
                .onLoad(pageCount -> {
                    // The spinner is hidden only when the document has loaded, not when loading
                    // begins.
                    binding.progressBar.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.GONE);
                })
                .onError(error -> showError())
                .onPageError((page, error) -> showError())
                .load();
    }

    /**
     * Releases the previous document before another viewer takes over; any exception is swallowed
     * so the switch still goes ahead.
     */
    private void clearPdfPreview() {
        try {
            binding.pdfView.recycle();
        } catch (Exception ignored) {
        }
    }

    /**
     * Order matters: setting the flag and incrementing the token make running tasks drop their
     * results, and shutdownNow then interrupts any blocking download or fetch.
     */
    @Override
    public void onDestroy() {
        destroyed = true;
        pdfLoadToken++;
        clearPdfPreview();
        pdfExecutor.shutdownNow();
        shareExecutor.shutdownNow();
        super.onDestroy();
    }
}
