/*
 * Collects a shop's delivery instruction: door, inside (with a key choice and a fridge option) or
 * appointed placement, plus remarks, photos and videos, all submitted through
 * DeliveryRequireViewModel. Clicks write choices into the view model's LiveData and its
 * deliverGuide object, and the observers registered in startObserver redraw the option highlights,
 * panels and media grid from those values. Picked media goes from the picture selector callback
 * through image or video compression into the view model's upload methods. Video compression runs
 * on a background task and posts its result back to the main thread. The resulting file list
 * returns through fileListMutableLiveData to the adapter. Submit copies the visible remark and the
 * adapter's URLs into deliverGuide before the view model saves it, and a success result broadcasts
 * the guide on EventBus unless the order is easy-thaw, then closes the screen.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import app.config.DeliveryGuideEvent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityDeliveryRequireBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.custom_view.CyyDialogBuilder;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.adapter.PicVideoAdapter;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.Img;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.common.AppExecutor;
import app.common.CartListUtils;
import app.common.ColorUtils;
import app.common.EventTracker;
import app.common.GsonUtils;
import app.common.NumberParser;
import media.ImageCompressor;
import config.ApiConfig;
import engine.PickerImageEngine;
import media.MimeTypeChecker;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import video.VideoCompressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class DeliveryRequireActivity extends CyyBaseVMActivity<ActivityDeliveryRequireBinding, DeliveryRequireViewModel> {
    /**
     * Result callback shared by the photo and video pickers in setPicVideo; it is assigned only in
     * initListener and set to null in onDestroy, so it is non-null only between those two calls.
     */
    private OnResultCallbackListener<LocalMedia> listener;

    /**
     * Intent key for the optional fridge preference; createIntent writes it only when a non-null
     * Boolean is passed, so an absent extra can be told apart from false.
     */
    static final String EXTRA_PUT_IN_FRIDGE = "extra_put_in_fridge";
    /**
     * Intent key for the easy-thaw flag, which createIntent always writes, as false from the plain
     * launcher.
     */
    static final String EXTRA_EASY_THAW_ORDER = "extra_easy_thaw_order";
    /**
     * Single adapter instance bound to all three media grids, so the door, inside and appoint
     * panels show the same list of files and placeholders.
     */
    private PicVideoAdapter adapter;
    /**
     * True while the shop tip has non-empty text and has not been closed;
     * updateTopBannerVisibility combines it with the easy-thaw flag.
     */
    private boolean shopTipVisible;

    /**
     * Builds the launch intent for both entry points; shopId, guideString and isFromStoreManager
     * are always put, and initData later passes the whole intent to the view model.
     */
    private static Intent createIntent(Context context, int shopId, String guide,
                                       boolean isFromStoreManager,
                                       Boolean putInFridge,
                                       boolean easyThawOrder) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("guideString", guide);
        intent.putExtra("isFromStoreManager", isFromStoreManager);
        if (putInFridge != null) {
            intent.putExtra(EXTRA_PUT_IN_FRIDGE, putInFridge);
        }
        intent.putExtra(EXTRA_EASY_THAW_ORDER, easyThawOrder);
        intent.setClass(context, DeliveryRequireActivity.class);
        return intent;
    }

    /**
     * Plain launch with no fridge value and easyThawOrder false, so the top banner depends only on
     * the shop tip.
     */
    public static void IntoDeliveryRequireActivity(Context context, int shopId, String guide, boolean isFromStoreManager) {
        context.startActivity(createIntent(context, shopId, guide, isFromStoreManager, null, false));
    }

    /**
     * Result-returning launch that also carries the fridge choice (null leaves that extra out) and
     * the easy-thaw flag; an easy-thaw order hides the shop tip and skips the EventBus broadcast
     * on success.
     */
    public static void IntoDeliveryRequireActivityForResult(Activity activity, int shopId, String guide, boolean isFromStoreManager, Boolean putInFridge, boolean easyThawOrder, int requestCode) {
        activity.startActivityForResult(createIntent(activity, shopId, guide, isFromStoreManager, putInFridge, easyThawOrder), requestCode);
    }

    @Override
    public ActivityDeliveryRequireBinding getViewBinding() {
        return ActivityDeliveryRequireBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<DeliveryRequireViewModel> getViewModelClass() {
        return DeliveryRequireViewModel.class;
    }

    /**
     * Order matters here: listeners (including the picker callback) and the adapter exist before
     * the view model loads the intent, and the banner is set last because it reads
     * viewModel.easyThawOrder after initData(getIntent()) has run.
     */
    @Override
    public void initData() {
        enableTipMarquee();
        initListener();
        initAdapter();
        viewModel.initData(getIntent());
        updateTopBannerVisibility();
    }

    /**
     * Marquee scrolling needs a single-line, focused and selected TextView, and a repeat limit of
     * -1 keeps it scrolling without end. The 120 ms delayed step takes focus and selection again
     * after layout, and onResume and updateTopBannerVisibility call this method again because the
     * scroll depends on that state.
     */
    private void enableTipMarquee() {
        binding.tvShopTip.setSingleLine(true);
        binding.tvShopTip.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.tvShopTip.setMarqueeRepeatLimit(-1);
        binding.tvShopTip.setHorizontallyScrolling(true);
        binding.tvShopTip.setFocusable(true);
        binding.tvShopTip.setFocusableInTouchMode(true);
        binding.tvShopTip.setSelected(true);
        binding.tvShopTip.postDelayed(() -> {
            binding.tvShopTip.requestFocus();
            binding.tvShopTip.setSelected(true);
        }, 120);
    }

    private void initAdapter() {
        // Delete handler: removes the tapped entry from viewModel.fileList only if it is present,
        // then posts that same list so the fileList observer re-adds placeholders and refreshes
        // this adapter.
        adapter = new PicVideoAdapter();
        adapter.setListener(new PicVideoAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (viewModel.fileList.contains(adapter.getItem(position))) {
                    viewModel.fileList.remove(adapter.getItem(position));
                    viewModel.fileListMutableLiveData.postValue(viewModel.fileList);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Item types used across this screen: 0 image, 1 video, 2 add-photo placeholder, 3
                // add-video placeholder; the placeholders are created in the fileList observer,
                // and the final else branch handles type 1.
                PicOrVideoFile picOrVideoFile = adapter.getData().get(i);
                if (picOrVideoFile != null) {
                    if (picOrVideoFile.getType() == 0) {
                        List<String> imagePaths = new ArrayList<>();
                        imagePaths.add(picOrVideoFile.getUrl());
                        if (imagePaths.size() != 0) {
                            // Opens the viewer with just this one image, starting at index 0.
                            ImagePagerActivity.IntoImagePagerActivity(mContext, false, imagePaths, 0);
                        }
                    } else if (picOrVideoFile.getType() == 2) {
                        setPicVideo(false);
                    } else if (picOrVideoFile.getType() == 3) {
                        setPicVideo(true);
                    } else {
                        if (!TextUtils.isEmpty(picOrVideoFile.getUrl())) {
                            // The stored video URL is joined to the API base URL before playback;
                            // an entry with an empty URL does nothing.
                            String videoUrl = ApiConfig.getBaseUrl() + picOrVideoFile.getUrl();
                            VideoActivity.IntoVideoActivity(mContext, videoUrl);
                        }
                    }
                }
            }
        });
        binding.rvDoorMedia.setVisibility(View.VISIBLE);
        binding.rvInsideMedia.setVisibility(View.VISIBLE);
        binding.rvAppointMedia.setVisibility(View.VISIBLE);
        // Four-column grids; each of the three RecyclerViews gets the same adapter instance.
        binding.rvDoorMedia.setLayoutManager(new GridLayoutManager(getMContext(), 4));
        binding.rvInsideMedia.setLayoutManager(new GridLayoutManager(getMContext(), 4));
        binding.rvAppointMedia.setLayoutManager(new GridLayoutManager(getMContext(), 4));
        binding.rvDoorMedia.setAdapter(adapter);
        binding.rvInsideMedia.setAdapter(adapter);
        binding.rvAppointMedia.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.ivCloseShopTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the flag is cleared; the banner stays hidden until the shopTip observer
                // receives new non-empty text and sets the flag back to true.
                shopTipVisible = false;
                updateTopBannerVisibility();
            }
        });
        binding.tvDeliveryDoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // postValue redraws the options later through the deliveryType observer, while
                // setType takes effect at once, so submit reads the new type even before the UI
                // updates. Choosing door or appoint clears the fridge choice, which only the
                // inside panel shows.
                viewModel.deliveryType.postValue(0);
                viewModel.deliverGuide.setType("door");
                viewModel.clearPutInFridgeForNonInside();
            }
        });
        binding.tvDeliveryInside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inside keeps any fridge choice, and the deliveryType observer shows the fridge
                // row; the key sub-type is written later by the keyType observer, not here.
                viewModel.deliveryType.postValue(1);
                viewModel.deliverGuide.setType("inside");
            }
        });

        binding.tvNoKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyType observer turns 0 into sub-type noKey and 1 into key; submit requires
                // an inside remark only for key.
                viewModel.keyType.postValue(0);
            }
        });
        binding.tvHasKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.keyType.postValue(1);
            }
        });

        binding.etInsideRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The inside and door counters show 0/30 for empty text. The appoint counter
                // below updates on every change.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvInsideRemarkCount.setText("0/30");

                } else {
                    // Shows the length against 30; for example, 12 typed characters give 12/30.
                    // The limit itself is not enforced in this watcher.
                    binding.tvInsideRemarkCount.setText(editable.length() + "/30");
                }
            }
        });

        binding.etDoorRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    binding.tvDoorRemarkCount.setText("0/30");

                } else {
                    binding.tvDoorRemarkCount.setText(editable.length() + "/30");
                }
            }
        });
        binding.etAppointRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With no empty-text case, an empty field still reads 0/200 because its length is
                // 0.
                binding.tvAppointRemarkCount.setText(editable.length() + "/200");
            }
        });
        binding.tvDeliveryAppoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.deliveryType.postValue(2);
                viewModel.deliverGuide.setType("appoint");
                viewModel.clearPutInFridgeForNonInside();
            }
        });
        // The fridge choice goes through the view model, and the putinFridgeLiveData observer
        // redraws both buttons.
        binding.layoutInFridge.setOnClickListener(v -> viewModel.selectPutInFridge(true));
        binding.tvNotInFridge.setOnClickListener(v -> viewModel.selectPutInFridge(false));

        // Result callback for both pickers; cancelling leaves the current list as it was.
        listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onResult(ArrayList<LocalMedia> arrayList) {
                // Batch bookkeeping is reset only when something was picked: requestNum becomes
                // the number of picked items and uploadedCount restarts at 0 before any upload
                // begins, and the loading overlay is shown for the batch.
                if (arrayList != null && arrayList.size() > 0) {
                    viewModel.requestNum = arrayList.size();
                    viewModel.uploadedCount.set(0);
                    showOrHideLoading(true);
                }

                for (Object obj : arrayList) {
                    LocalMedia media = (LocalMedia) obj;
                    media.getRealPath();
                    // Routing is by a MIME check on the real path: images go through lunch
                    // (compress, then uploadImage), videos go through compressVideo, and other
                    // files are skipped.
                    if (MimeTypeChecker.isImage(media.getRealPath())) {
                        // 使用压缩后的图片进行上传
                        lunch(media.getFileName(), media.getRealPath());
                    } else if (MimeTypeChecker.isVideo(media.getRealPath())) {
                        // The picker's file name is used both as the compressed file's name in
                        // compressed_videos and as the upload name.
                        String fileName = media.getFileName();
                        // 压缩视频
                        compressVideo(media.getRealPath(), fileName);
                    }
                }
            }
        };
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation follows the type string set by the option buttons. Inside with
                // sub-type key needs a non-empty remark, and this check does not trim it. Appoint
                // needs a description that is not blank after trimming, while door accepts an
                // empty remark. A failed check returns before anything is saved.
                if ("inside".equals(viewModel.deliverGuide.getType())) {
                    if ("key".equals(viewModel.deliverGuide.getSubType())) {
                        if (TextUtils.isEmpty(binding.etInsideRemark.getText().toString())) {
                            CyyIconToast.show("请填写钥匙密码/钥匙存放位置说明", Gravity.CENTER, CyyIconToast.LEVEL_WARN);
                            return;
                        }
                    }
                    viewModel.deliverGuide.setText(binding.etInsideRemark.getText().toString());
                } else if ("appoint".equals(viewModel.deliverGuide.getType())) {
                    String s = binding.etAppointRemark.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        // 自动滚动到描述输入框，并获取焦点
                        binding.etAppointRemark.requestFocus();
                        // Posted so the scroll runs after the focus request; adding the two tops
                        // treats layoutAppoint as positioned inside layoutContent to find its
                        // offset in the scroll view.
                        binding.scrollView.post(() -> binding.scrollView.smoothScrollTo(0, binding.layoutContent.getTop() + binding.layoutAppoint.getTop()));
                        CyyIconToast.show("请描述具体摆放位置", Gravity.CENTER, CyyIconToast.LEVEL_WARN);
                        return;
                    }
                    viewModel.deliverGuide.setText(s);
                } else if ("door".equals(viewModel.deliverGuide.getType())) {
                    viewModel.deliverGuide.setText(binding.etDoorRemark.getText().toString());
                }

                // Media fields are rebuilt from the adapter's data, not from viewModel.fileList.
                // Placeholders (types 2 and 3) match neither branch, so a list holding only
                // placeholders also ends with empty imgs and videos.
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    viewModel.deliverGuide.setImgs("");
                    viewModel.deliverGuide.setVideos("");
                } else {
                    List<Img> imgUrls = new ArrayList<>();
                    List<Img> videoUrls = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        PicOrVideoFile picOrVideoFile = adapter.getData().get(i);
                        if (picOrVideoFile.getType() == 1) {

                            Img img = new Img();
                            img.setImgUrl(picOrVideoFile.getUrl());
                            img.setIsVideo(1);
                            videoUrls.add(img);
                        } else if (picOrVideoFile.getType() == 0) {
                            Img img = new Img();
                            img.setImgUrl(picOrVideoFile.getUrl());
                            img.setIsVideo(0);
                            imgUrls.add(img);
                        }
                    }
                    // Images are sent as a JSON array of Img objects with isVideo set to 0.
                    if (imgUrls.size() > 0) {
                        viewModel.deliverGuide.setImgs(GsonUtils.listToJson(imgUrls));
                    } else {
                        viewModel.deliverGuide.setImgs("");
                    }
                    // Videos are sent as a comma-joined string of URLs: for a.mp4 and b.mp4 the
                    // builder holds "a.mp4,b.mp4," and the substring drops the trailing comma to
                    // give "a.mp4,b.mp4".
                    StringBuilder videoUrl = new StringBuilder();
                    if (videoUrls.size() > 0) {
                        for (Img s : videoUrls) {
                            videoUrl.append(s.getImgUrl()).append(",");
                        }
                    }
                    if (videoUrl.length() > 0) {
                        viewModel.deliverGuide.setVideos(videoUrl.substring(0, videoUrl.length() - 1));
                    } else {
                        viewModel.deliverGuide.setVideos("");
                    }
                }

                // Saves through the view model; its success and checkShopOrder LiveData drive the
                // observers registered in startObserver.
                viewModel.updateDeliverGuide();
            }
        });
    }



    /**
     * Compresses one picked video into the app's compressed_videos folder on a background task,
     * then uploads on the main thread. Once the task starts, each path ends in an upload: the
     * compressed file when compress returns a non-empty path, otherwise the original. The original
     * is also uploaded when the size can't be read or compression throws.
     */
    private void compressVideo(String videoPath, String outputPath) {
        if (TextUtils.isEmpty(videoPath)) return;

        // 确保Video目录存在
        File videoDir = new File(getExternalFilesDir(null), "compressed_videos");
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }

        // A later video with the same file name writes to this same path, replacing the earlier
        // compressed file.
        String destPath = videoDir.getAbsolutePath() + "/" + outputPath;

        // startTime is taken before the task is queued, so the logged durations include any wait
        // on the executor.
        AppExecutor.getInstance().postToMainThread(() -> showOrHideLoading(true));
        long startTime = System.currentTimeMillis();
        EventTracker.logEvent(this, "开始压缩视频: " + outputPath);

        AppExecutor.getInstance().submitTask(() -> {
            try {
                // 获取原始视频尺寸
                Pair<Integer, Integer> originalSize = getVideoSize(videoPath);
                // A 0 dimension means getVideoSize failed; throwing sends the task to the catch
                // block, which uploads the original video.
                if (originalSize.first == 0 || originalSize.second == 0) {
                    throw new Exception("无法获取视频尺寸");
                }

                // 计算目标尺寸（保持比例，最大720）
                Pair<Integer, Integer> targetSize = calculateCompressedSize(originalSize.first, originalSize.second);

                EventTracker.logEvent(this, String.format(
                    "视频尺寸信息:\n" +
                    "原始尺寸: %dx%d\n" +
                    "压缩尺寸: %dx%d",
                    originalSize.first, originalSize.second,
                    targetSize.first, targetSize.second
                ));

                VideoCompressor compressor = VideoCompressor.getInstance(mContext);
                String compressedPath = compressor.compress(
                    videoPath,
                    destPath,
                    targetSize.first,  // 压缩后的宽
                    targetSize.second, // 压缩后的高
                    0
                );

                long compressTime = System.currentTimeMillis() - startTime;
                File originalFile = new File(videoPath);
                File compressedFile = new File(compressedPath);
                // Sizes use whole KB, so a 10240 KB original compressed to 2048 KB logs (1 - 0.2)
                // * 100 = 80.00%. A file under 1 KB gives originalSizeKB 0, and the float division
                // then yields a non-finite ratio rather than an exception.
                long originalSizeKB = originalFile.length() / 1024;
                long compressedSizeKB = compressedFile.length() / 1024;
                float compressionRatio = (1 - (float) compressedSizeKB / originalSizeKB) * 100;

                EventTracker.logEvent(this, String.format(
                    "视频压缩完成: %s\n" +
                    "耗时: %d ms\n" +
                    "原大小: %d KB\n" +
                    "压缩后: %d KB\n" +
                    "压缩率: %.2f%%",
                    outputPath,
                    compressTime,
                    originalSizeKB,
                    compressedSizeKB,
                    compressionRatio
                ));

                // The upload and the loading state are changed on the main thread because this
                // task runs on a background thread.
                AppExecutor.getInstance().postToMainThread(() -> {
                    if (!TextUtils.isEmpty(compressedPath)) {
                        viewModel.upload(outputPath, compressedPath);
                    } else {
                        viewModel.upload(outputPath, videoPath);
                    }
                    showOrHideLoading(false);
                });

            } catch (Exception e) {
                // The failure path still uploads the untouched original, so a video that reached
                // this task is not dropped here.
                long failTime = System.currentTimeMillis() - startTime;
                EventTracker.logError(this, String.format(
                    "视频压缩失败: %s\n" +
                    "耗时: %d ms\n" +
                    "错误: %s",
                    outputPath,
                    failTime,
                    e.getMessage()
                ));

                AppExecutor.getInstance().postToMainThread(() -> {
                    viewModel.upload(outputPath, videoPath);
                    showOrHideLoading(false);
                });
            }
        });
    }

    /**
     * Only the width is capped at 720; the height follows the aspect ratio and is then rounded up
     * to an even number. A width of 720 or less is returned unchanged, odd sizes included.
     */
    private Pair<Integer, Integer> calculateCompressedSize(int width, int height) {
        // 目标最大宽度
        final int targetMaxSize = 720;

        // 如果视频宽度不超过目标宽度，保持原样
        if (width <= targetMaxSize) {
            return new Pair<>(width, height);
        }

        // 计算宽高比
        float ratio = (float) height / width;

        // 按宽度压缩到720
        int compressedWidth = targetMaxSize;
        // Example: 1920x1080 gives ratio 0.5625, 720 * 0.5625 = 405, and (405 + 1) & ~1 = 406, so
        // the target is 720x406; 1080x1920 gives 720x1280, which is already even.
        int compressedHeight = Math.round(targetMaxSize * ratio);

        // 确保高度为偶数
        compressedHeight = (compressedHeight + 1) & ~1;

        return new Pair<>(compressedWidth, compressedHeight);
    }

    /**
     * Reads width and height as metadata strings. Missing or non-numeric values parse to 0, and
     * any exception returns (0, 0); compressVideo treats both as failure. The retriever is
     * released on both paths.
     */
    private Pair<Integer, Integer> getVideoSize(String videoPath) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            retriever.release();

            int w = NumberParser.parseIntOrDefault(width, 0);
            int h = NumberParser.parseIntOrDefault(height, 0);
            return new Pair<>(w, h);
        } catch (Exception e) {
            EventTracker.logError(this, "获取视频尺寸失败: " + e.getMessage());
            retriever.release();
            // 如果获取失败，返回0尺寸
            return new Pair<>(0, 0);
        }
    }

    /**
     * Compresses one image and uploads it under the picker's file name, using the compressed file
     * on success and the original path on failure. An empty path returns without uploading.
     */
    private void lunch(String fileName, String path) {
        if(TextUtils.isEmpty(path)){
            return;
        }
        ImageCompressor.getInstance().load(path).start(new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                viewModel.uploadImage(fileName, file.getPath());
            }

            @Override
            public void onFailure() {
                viewModel.uploadImage(fileName, path);
            }

        });
    }

    /**
     * b chooses the video picker; otherwise the image picker opens. Each picker allows only the
     * room left under three of its kind, counted from the adapter's data: with one photo already
     * shown, the image picker allows 3 - 1 = 2. At three, the fileList observer removes the
     * matching add placeholder.
     */
    private void setPicVideo(boolean b) {
        int imgTag = CartListUtils.countPhotoFiles(adapter.getData());
        int videoNum = CartListUtils.countVideoFiles(adapter.getData());
        if (b) {
            PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(PickerImageEngine.getInstance())
                    .isDisplayCamera(true)
                    .setMaxSelectNum(3 - videoNum)
                    .setMaxVideoSelectNum(3 - videoNum)
                    .setImageSpanCount(3)
                    .setRecyclerAnimationMode(3)
                    .isPreviewImage(true)
                    .isWithSelectVideoImage(false)
                    .forResult(listener);
        } else {
            PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PickerImageEngine.getInstance())
                    .isDisplayCamera(true)
                    .setMaxSelectNum(3 - imgTag)
                    .setMaxVideoSelectNum(1)
                    .setImageSpanCount(3)
                    .setRecyclerAnimationMode(3)
                    .isPreviewImage(true)
                    .isWithSelectVideoImage(false)
                    .forResult(listener);
        }
    }

    /**
     * Drops the picker callback so this activity no longer holds it after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null)
            listener = null;
    }

    /**
     * Restarts the marquee on return to the screen, but only while the shop tip banner is showing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding.layoutShopTip.getVisibility() == View.VISIBLE) {
            enableTipMarquee();
        }
    }

    @Override
    public void startObserver() {
        // An empty tip hides the banner and leaves the old text in place.
        viewModel.shopTip.observe(this, shopTip -> {
            shopTipVisible = !TextUtils.isEmpty(shopTip);
            if (!TextUtils.isEmpty(shopTip)) {
                binding.tvShopTip.setText(shopTip);
            }
            updateTopBannerVisibility();
        });
        // Redraws the three delivery options and shows only the matching panel; the fridge row
        // appears only for inside (1). Null or any other value leaves the views unchanged.
        viewModel.deliveryType.observe(this, type -> {
            if (type != null) {
                if (type == 0) {
                    binding.tvDeliveryDoor.setBackgroundResource(R.drawable.bg_option_selected);
                    binding.tvDeliveryInside.setBackgroundResource(R.drawable.bg_option_normal);
                    binding.tvDeliveryAppoint.setBackgroundResource(R.drawable.bg_option_normal);
                    binding.tvDeliveryDoor.setTextColor(ColorUtils.getColor(R.color.option_text_selected));
                    binding.tvDeliveryInside.setTextColor(ColorUtils.getColor(R.color.option_text_normal));
                    binding.tvDeliveryAppoint.setTextColor(ColorUtils.getColor(R.color.option_text_normal));
                    binding.tvDeliveryDoor.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvDeliveryInside.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvDeliveryAppoint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.layoutDoor.setVisibility(View.VISIBLE);
                    binding.layoutInside.setVisibility(View.GONE);
                    binding.layoutAppoint.setVisibility(View.GONE);
                    binding.layoutFridge.setVisibility(View.GONE);
                } else if (type == 1) {
                    binding.tvDeliveryDoor.setBackgroundResource(R.drawable.bg_option_normal);
                    binding.tvDeliveryInside.setBackgroundResource(R.drawable.bg_option_selected);
                    binding.tvDeliveryAppoint.setBackgroundResource(R.drawable.bg_option_normal);
                    binding.tvDeliveryDoor.setTextColor(ColorUtils.getColor(R.color.option_text_normal));
                    binding.tvDeliveryInside.setTextColor(ColorUtils.getColor(R.color.option_text_selected));
                    binding.tvDeliveryAppoint.setTextColor(ColorUtils.getColor(R.color.option_text_normal));
                    binding.tvDeliveryDoor.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvDeliveryInside.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvDeliveryAppoint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.layoutDoor.setVisibility(View.GONE);
                    binding.layoutInside.setVisibility(View.VISIBLE);
                    binding.layoutAppoint.setVisibility(View.GONE);
                    binding.layoutFridge.setVisibility(View.VISIBLE);
                } else if (type == 2) {
                    binding.tvDeliveryDoor.setBackgroundResource(R.drawable.bg_option_normal);
                    binding.tvDeliveryInside.setBackgroundResource(R.drawable.bg_option_normal);
                    binding.tvDeliveryAppoint.setBackgroundResource(R.drawable.bg_option_selected);
                    binding.tvDeliveryDoor.setTextColor(ColorUtils.getColor(R.color.option_text_normal));
                    binding.tvDeliveryInside.setTextColor(ColorUtils.getColor(R.color.option_text_normal));
                    binding.tvDeliveryAppoint.setTextColor(ColorUtils.getColor(R.color.option_text_selected));
                    binding.tvDeliveryDoor.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvDeliveryInside.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvDeliveryAppoint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.layoutDoor.setVisibility(View.GONE);
                    binding.layoutInside.setVisibility(View.GONE);
                    binding.layoutAppoint.setVisibility(View.VISIBLE);
                    binding.layoutFridge.setVisibility(View.GONE);
                }
            }
        });
        // Null counts as not in fridge, so with no choice made the "not in fridge" option is
        // highlighted.
        viewModel.putinFridgeLiveData.observe(this, putinFridge -> {
            boolean isSelectInFridge = Boolean.TRUE.equals(putinFridge);
            binding.layoutInFridge.setBackgroundResource(isSelectInFridge ? R.drawable.bg_option_selected : R.drawable.bg_option_normal);
            binding.tvInFridge.setTextColor(ColorUtils.getColor(isSelectInFridge ? R.color.option_text_selected : R.color.option_text_normal));
            binding.tvInFridge.setTypeface(Typeface.defaultFromStyle(isSelectInFridge ? Typeface.BOLD : Typeface.NORMAL));
            binding.tvNotInFridge.setBackgroundResource(isSelectInFridge ? R.drawable.bg_option_normal : R.drawable.bg_option_selected);
            binding.tvNotInFridge.setTextColor(ColorUtils.getColor(isSelectInFridge ? R.color.option_text_normal : R.color.option_text_selected));
            binding.tvNotInFridge.setTypeface(Typeface.defaultFromStyle(isSelectInFridge ? Typeface.NORMAL : Typeface.BOLD));
        });
        // Besides the highlight, this observer writes deliverGuide's sub-type, so submit's key
        // check depends on the latest keyType value having been delivered here.
        viewModel.keyType.observe(this, type -> {
            if (type != null) {
                if (type == 0) {
                    binding.tvNoKey.setBackgroundResource(R.drawable.bg_option_selected);
                    binding.tvNoKey.setTextColor(ColorUtils.getColor(R.color.option_text_selected));
                    binding.tvNoKey.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvHasKey.setBackgroundResource(R.drawable.bg_option_normal);
                    binding.tvHasKey.setTextColor(ColorUtils.getColor(R.color.option_text_normal));
                    binding.tvHasKey.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewModel.deliverGuide.setSubType("noKey");
                    binding.etInsideRemark.setHint("请填写备注");
                } else if (type == 1) {
                    binding.tvNoKey.setBackgroundResource(R.drawable.bg_option_normal);
                    binding.tvNoKey.setTextColor(ColorUtils.getColor(R.color.option_text_normal));
                    binding.tvNoKey.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvHasKey.setBackgroundResource(R.drawable.bg_option_selected);
                    binding.tvHasKey.setTextColor(ColorUtils.getColor(R.color.option_text_selected));
                    binding.tvHasKey.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewModel.deliverGuide.setSubType("key");
                    // The hint is 14 characters: the first 13 get the hint color, and index 13,
                    // the trailing asterisk, gets the required-mark color.
                    SpannableString spannableString = new SpannableString("钥匙密码/钥匙存放位置说明*");
                    spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.hint_text)), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.required_mark)), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.etInsideRemark.setHint(spannableString);
                }
            }
        });
        // Rebuilds the grid from the uploaded list. It counts images (0) and videos (1) and
        // removes the add-photo (2) or add-video (3) placeholder once its kind reaches three;
        // otherwise it adds that placeholder when the adapter's current data has none. The list is
        // changed in place, so when viewModel.fileList is posted, as the delete handler does, the
        // placeholders end up in that list too.
        viewModel.fileListMutableLiveData.observe(this, imgList -> {
            if (imgList == null) {
                return;
            }
            int imgNum = 0;
            int videoNum = 0;
            for (PicOrVideoFile picOrVideoFile : imgList) {
                if (picOrVideoFile.getType() == 0) {
                    imgNum++;
                } else if (picOrVideoFile.getType() == 1) {
                    videoNum++;
                }
            }

            if (imgNum >= 3) {
                for (int i = 0; i < imgList.size(); i++) {
                    if (imgList.get(i).getType() == 2) {
                        imgList.remove(i);
                    }
                }
            } else {
                if (adapter.getData().size() > 0) {
                    // This check looks at the adapter's current data, not the incoming list; with
                    // an empty adapter the add-photo placeholder is always added.
                    if (adapter.getData().stream().filter(img -> img.getType() == 2).findFirst().isEmpty()) {
                        imgList.add(new PicOrVideoFile(2));
                    }
                } else {
                    imgList.add(new PicOrVideoFile(2));
                }
            }

            if (videoNum >= 3) {
                for (int i = 0; i < imgList.size(); i++) {
                    if (imgList.get(i).getType() == 3) {
                        imgList.remove(i);
                    }
                }
            } else {
                // An empty adapter has no type 3 entry either, so the add-video placeholder is
                // added in that case as well.
                if (adapter.getData().stream().filter(img -> img.getType() == 3).findFirst().isEmpty()) {
                    imgList.add(new PicOrVideoFile(3));
                }
            }

            // Ascending type puts images first, then videos, then the add-photo and add-video
            // placeholders; one image and no videos becomes [image, add-photo, add-video].
            imgList.sort(new Comparator<PicOrVideoFile>() {
                @Override
                public int compare(PicOrVideoFile picOrVideoFile, PicOrVideoFile t1) {
                    return picOrVideoFile.getType() - t1.getType();
                }
            });

            adapter.setList(imgList);
            EventTracker.logError(this, "size=="+imgList.size());
        });

        // Restores saved remarks into the inside, door and appoint fields along with their
        // counters; an empty value keeps whatever is already in the field.
        viewModel.remarkLiveData.observe(this, remark -> {
            if (TextUtils.isEmpty(remark)) return;
            binding.etInsideRemark.setText(remark);
            binding.tvInsideRemarkCount.setText(remark.length() + "/30");
        });

        viewModel.DMKremarkLiveData.observe(this, remark -> {
            if (TextUtils.isEmpty(remark)) return;
            binding.etDoorRemark.setText(remark);
            binding.tvDoorRemarkCount.setText(remark.length() + "/30");
        });
        viewModel.otherRemarkLiveData.observe(this, remark -> {
            if (TextUtils.isEmpty(remark)) return;
            binding.etAppointRemark.setText(remark);
            binding.tvAppointRemarkCount.setText(remark.length() + "/200");
        });

        // On success the guide is posted as JSON in a DeliveryGuideEvent, except for easy-thaw
        // orders, and the activity finishes either way.
        viewModel.success.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                CyyIconToast.showCenter("提交成功");
                if (!viewModel.easyThawOrder) {
                    DeliveryGuideEvent guideEvent = new DeliveryGuideEvent(GsonUtils.toJson(viewModel.deliverGuide));
                    EventBus.getDefault().post(guideEvent);
                }
                finish();
            }
        });

        // When the view model reports an in-progress order for the shop, a dialog built as
        // non-cancelable is shown, and its confirm button closes this screen.
        viewModel.checkShopOrder.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                new CyyDialogBuilder.Builder(mContext)
                        .setCancelable(false)
                        .setMessageTextSizeRes(R.dimen.dialog_message_text_size)
                        .setMessage("当前门店存在在途订单, 请联系售后进行处理")
                        .setNoVisible(false)
                        .setYesButton(getString(R.string.confirm), dialog -> {
                            finish();
                            dialog.dismiss();
                        })
                        .build()
                        .show();
            }
        });
    }

    /**
     * The easy-thaw banner and the shop tip never show together, and easy-thaw wins: an easy-thaw
     * order with tip text shows only the easy-thaw banner, while a normal order shows the tip only
     * while shopTipVisible is true.
     */
    private void updateTopBannerVisibility() {
        binding.layoutEasyThawTip.setVisibility((viewModel.easyThawOrder) ? View.VISIBLE : View.GONE);
        boolean showShopTip = !viewModel.easyThawOrder && shopTipVisible;
        binding.layoutShopTip.setVisibility(showShopTip ? View.VISIBLE : View.GONE);
        if (showShopTip) {
            enableTipMarquee();
        }

    }

}
