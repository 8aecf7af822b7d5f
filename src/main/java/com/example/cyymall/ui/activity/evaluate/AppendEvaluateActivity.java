/*
 * Screen for adding a follow-up to an existing evaluation: the user types text, counted against
 * 500 characters, and attaches pictures and a video, then submits. Text goes to the view model's
 * getEvaluateModel check on keyboard hide, on focus loss and on submit. The submit path tags its
 * request with 100, and the evaluateModelData observer builds and sends the AppendEvaluateBean
 * only when that tagged result carries no "violation" model. Picked media are compressed and then
 * uploaded through the view model. They come back through fileListMutableLiveData, whose observer
 * adds the add-picture and add-video slots, sorts the list and redraws the grid.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityAppendEvaluateBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.requestBean.AppendEvaluateBean;
import com.example.cyymall.nets.responseBean.evaluateModelEvent;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.custom_view.CyyDialogBuilder;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.adapter.PicVideoAdapter;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.VideoActivity;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.common.AppExecutor;
import app.common.CartListUtils;
import app.common.DebounceUtils;
import app.common.EventTracker;
import app.common.KeyboardListener;
import app.common.NumberParser;

import media.ImageCompressor;
import config.ApiConfig;
import engine.PickerImageEngine;
import com.luck.picture.lib.config.SelectMimeType;
import media.MimeTypeChecker;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import video.VideoCompressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AppendEvaluateActivity extends CyyBaseVMActivity<ActivityAppendEvaluateBinding, AppendEvaluateViewModel> {

 /**
  * Single picker callback shared by both galleries opened in setPicVideo; it is only assigned in
  * initListener, so the picker cannot be opened usefully before that runs.
  */
 private OnResultCallbackListener<LocalMedia> listener;

 private KeyboardListener keyboardMonitor;
 private PicVideoAdapter adapter;
 /**
  * Only the hide event is used: hiding the keyboard sends the latest text for a check with
  * position -1, which the observer treats as check-only and never submits.
  */
 private KeyboardListener.KeyboardCallback keyboardListener = new KeyboardListener.KeyboardCallback() {
  @Override
  public void onKeyboardShown() {

  }

  @Override
  public void onKeyboardHidden() {
   //当键盘收起时调用接口
   if (!TextUtils.isEmpty(viewModel.currentContent)) {
    viewModel.getEvaluateModel(viewModel.currentContent, -1);

   }

  }
 };

 /**
  * 跳转追评页面
  */
 public static void IntAppendEvaluateActivity(Activity context, int evaluateId, int requestCode) {
  // Started for a result so the caller learns of success: this screen sets RESULT_OK and finishes
  // once evaluateSuccess turns true. The evaluateId extra is read back by viewModel.initData.
  Intent intent = new Intent();
  intent.putExtra("evaluateId", evaluateId);
  intent.setClass(context, AppendEvaluateActivity.class);
  context.startActivityForResult(intent, requestCode);
 }


 @Override
 public void initData() {
  // initListener runs first so the picker callback and keyboard monitor exist before the grid can
  // open a picker; the intent is handed to the view model last.
  initListener();
  initAdapter();
  viewModel.initData(getIntent());
 }

 private void initAdapter() {
  adapter = new PicVideoAdapter();
  // Delete callback from the adapter: removing the item from fileList and reposting that same list
  // makes the fileList observer rebuild the add slots and the grid.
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
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Item types: 0 picture, 1 video, 2 add-picture slot, 3 add-video slot. A picture opens alone
    // in the image pager at index 0, a slot opens the matching picker, and any other type is
    // played from the base URL plus its relative url.
    PicOrVideoFile data = AppendEvaluateActivity.this.adapter.getData().get(position);

    if (data != null) {
     if (data.getType() == 0) {
      List<String> picturePaths = new ArrayList<>();
      picturePaths.add(data.getUrl());
      if (picturePaths.size() != 0) {
       ImagePagerActivity.IntoImagePagerActivity(mContext, false, picturePaths, 0);
      }
     } else if (data.getType() == 2) {
      setPicVideo(false);
     } else if (data.getType() == 3) {
      setPicVideo(true);
     } else {
      if (!TextUtils.isEmpty(data.getUrl())) {
       VideoActivity.IntoVideoActivity(mContext, ApiConfig.getBaseUrl() + data.getUrl());
      }

     }
    }

   }
  });
  binding.recyclerView.setLayoutManager(new GridLayoutManager(getMContext(), 4));
  binding.recyclerView.setAdapter(adapter);


 }

 @Override
 public void initListener() {
  //注册监听
  keyboardMonitor = KeyboardListener.getInstance(this);
  keyboardMonitor.addListener(keyboardListener);


  listener = new OnResultCallbackListener<LocalMedia>() {
   @Override
   public void onResult(ArrayList result) {

    // requestNum is set to the batch size and uploadedCount reset to 0 before any upload starts,
    // so the view model counts this batch from zero; picking three pictures gives requestNum 3.
    if (result != null && result.size() > 0) {

     viewModel.requestNum=result.size();
     viewModel.uploadedCount.set(0);
     showOrHideLoading(true);

    }

    for (Object item : result) {
     LocalMedia m = (LocalMedia) item;
     String realPath = m.getRealPath();

     // Each item is routed by its file type: images go through lunch, videos through
     // compressVideo, and items that are neither are skipped.
     if (MimeTypeChecker.isImage(m.getRealPath())) {
      lunch(m.getFileName(), m.getRealPath());
     } else if (MimeTypeChecker.isVideo(m.getRealPath())) {

      compressVideo(m.getRealPath(), m.getFileName());
     }
    }
   }

   @Override
   public void onCancel() {

   }
  };
  binding.editText.addTextChangedListener(new TextWatcher() {
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {

   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {

   }

   @Override
   public void afterTextChanged(Editable s) {
    // Counter and toast use the raw length including spaces, while the button state uses the
    // trimmed text; the toast shows on every change while the length is 500 or more.
    int length = s.length();
    binding.textView2.setText(length + "/500");
    updateBtnStatus();
    if (length > 499) {
     CyyIconToast.showCenter("评价限定500字哦，谢谢你的评价～");
    }

    if (!TextUtils.isEmpty(s.toString())) {
     // Keeps the current text, so any edit updates currentContent. Only
     // clearing the field resets it to empty.
     if (!s.toString().equals(viewModel.currentContent)) {
      viewModel.currentContent = s.toString();
     }
    } else {
     viewModel.currentContent = "";
    }

   }
  });

  binding.textView.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {

    //防止重复点击
    if (DebounceUtils.isRepeatedWithin(binding.textView.getId(), 2000L)) {
     return;
    }
    String trim = binding.editText.getText().toString().trim();
    // Position 100 marks this as a submit request: the observer calls submitData only when this
    // result comes back without a violation.
    viewModel.getEvaluateModel(trim, 100);

   }
  });
  setupFocusListeners();
 }


 private void setupFocusListeners() {


  // 处理输入框焦点变化
  binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
   @Override
   public void onFocusChange(View v, boolean hasFocus) {
    // 如果获得焦点，注册键盘监听器
    if (hasFocus) {
     // Keyboard events are only watched while the field has focus.
     keyboardMonitor.register();
    }
    else {
     // 失去焦点时检查是否所有输入框都失去焦点
     if (!hasAnyEditTextFocus()) {
      keyboardMonitor.unregister();
     }
    }
    String s = binding.editText.getText().toString();
    // Losing focus with text present also triggers a check-only request (-1).
    if (!hasFocus && !TextUtils.isEmpty(s)) {
     viewModel.getEvaluateModel(s, -1);
    }
   }
  });
 }

 private boolean hasAnyEditTextFocus() {
  // The screen has a single input field, so this is just its focus state.
  return binding.editText.hasFocus() ;
 }

 private void compressVideo(String videoPath, String originName) {
  // Empty paths are ignored. Output goes to compressed_videos under the app's external files dir
  // with the original file name, so two picks with the same name target the same path.
  if (TextUtils.isEmpty(videoPath)) return;

  File outputFile = new File(getExternalFilesDir(null), "compressed_videos");
  if (!outputFile.exists()) {
   outputFile.mkdirs();
  }
  String outputPath = outputFile.getAbsolutePath() + "/" + originName;

  AppExecutor.getInstance().postToMainThread(() -> showOrHideLoading(true));

  final long startTime = System.currentTimeMillis();
  EventTracker.logEvent(this, "开始压缩视频: " + originName);

  // Metadata reading and compression run as a background task. Each outcome posts back to the main
  // thread to call upload and hide the loading indicator, falling back to the original file when
  // the size is unreadable, compression throws, or the returned path is empty.
  AppExecutor.getInstance().submitTask(() -> {
   try {
    // 获取原始视频尺寸
    Pair<Integer, Integer> originalSize = getVideoSize(videoPath);
    // getVideoSize returns 0x0 on any metadata error; throwing here sends that case to the catch,
    // which uploads the original file.
    if (originalSize.first == 0 || originalSize.second == 0) {
     throw new Exception("无法获取视频尺寸");
    }

    // 计算压缩后的尺寸
    Pair<Integer, Integer> compressedSize = calculateCompressedSize(originalSize.first, originalSize.second);

    // 记录尺寸信息
    EventTracker.logEvent(this, String.format(
            "视频尺寸信息:\n" +
                    "原始尺寸: %dx%d\n" +
                    "压缩尺寸: %dx%d",
            originalSize.first, originalSize.second,
            compressedSize.first, compressedSize.second
    ));

    String newPath = VideoCompressor.getInstance(mContext)
            .compress(videoPath, outputPath, compressedSize.first, compressedSize.second, 0);

    long duration = System.currentTimeMillis() - startTime;
    File originalFile = new File(videoPath);
    File compressedFile = new File(newPath);
    // Sizes are whole KB and the ratio uses float division, so 10240 KB down to 2560 KB logs
    // 75.00%.
    long originalSizeKB = originalFile.length() / 1024;
    long compressedSizeKB = compressedFile.length() / 1024;

    EventTracker.logEvent(this, String.format(
            "视频压缩完成: %s\n" +
                    "耗时: %d ms\n" +
                    "原大小: %d KB\n" +
                    "压缩后: %d KB\n" +
                    "压缩率: %.2f%%",
            originName,
            duration,
            originalSizeKB,
            compressedSizeKB,
            (1 - (float) compressedSizeKB / originalSizeKB) * 100
    ));

    AppExecutor.getInstance().postToMainThread(() -> {
     if (!TextUtils.isEmpty(newPath)) {
      viewModel.upload(originName, newPath);
     } else {
      viewModel.upload(originName, videoPath);  // 如果压缩失败，使用原始文件
     }
     showOrHideLoading(false);
    });
   } catch (Exception e) {
    long duration = System.currentTimeMillis() - startTime;
    EventTracker.logError(this, String.format(
            "视频压缩失败: %s\n" +
                    "耗时: %d ms\n" +
                    "错误: %s",
            originName,
            duration,
            e.getMessage()
    ));

    AppExecutor.getInstance().postToMainThread(() -> {
     viewModel.upload(originName, videoPath);  // 压缩失败时使用原始文件
     showOrHideLoading(false);
    });
   }
  });
 }

 // 计算压缩后的尺寸
 private Pair<Integer, Integer> calculateCompressedSize(int originalWidth, int originalHeight) {
  // 定义压缩目标尺寸
  final int TARGET_WIDTH = 720;

  // 如果视频宽度已经小于等于目标宽度，保持原始尺寸
  if (originalWidth <= TARGET_WIDTH) {
   // Widths up to 720 pass through unchanged, e.g. 640x480 stays 640x480.
   return new Pair<>(originalWidth, originalHeight);
  }

  // 计算缩放比例，保持原始宽高比
  float ratio = (float) originalHeight / originalWidth;
  // Height follows the aspect ratio and is rounded up to an even number: 1920x1080 gives
  // 720*0.5625 = 405, then (405+1)&~1 = 406, so 720x406; 1080x1920 gives 1280, already even.
  int targetHeight = Math.round(TARGET_WIDTH * ratio);

  // 确保高度为偶数
  targetHeight = (targetHeight + 1) & ~1;

  return new Pair<>(TARGET_WIDTH, targetHeight);
 }

 // 获取视频尺寸
 private Pair<Integer, Integer> getVideoSize(String videoPath) throws IOException {
  MediaMetadataRetriever retriever = new MediaMetadataRetriever();
  try {
   retriever.setDataSource(videoPath);
   String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
   String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

   // Missing or non-numeric metadata becomes 0 via parseIntOrDefault; the retriever is released on
   // both the normal and the error path before returning.
   int videoWidth = NumberParser.parseIntOrDefault(width, 0);
   int videoHeight = NumberParser.parseIntOrDefault(height, 0);

   retriever.release();
   return new Pair<>(videoWidth, videoHeight);
  } catch (Exception e) {
   EventTracker.logError(this, "获取视频尺寸失败: " + e.getMessage());
   retriever.release();
   return new Pair<>(0, 0);
  }
 }

 private void lunch(String name, String path) {
  // Empty paths are skipped with no upload; otherwise the compressed file is uploaded, and on
  // compression failure the original path is uploaded instead.
  if (TextUtils.isEmpty(path)) return;
  ImageCompressor.getInstance().load(path).compress(new ImageCompressor.CompressCallback() {
   @Override
   public void onSuccess(File file) {

    viewModel.uploadImage(name, file.getPath());

   }

   @Override
   public void onFailure() {
    viewModel.uploadImage(name, path);
   }
  });
 }

 private void setPicVideo(boolean isVideo) {
  // Remaining picker capacity comes from what the grid already shows, capping the total at five
  // pictures and one video; with two pictures present the image gallery allows three more.
  int numberOfPhotoFiles = CartListUtils.countPhotoFiles(adapter.getData());
  int numberOfVideoFiles = CartListUtils.countVideoFiles(adapter.getData());
  if (isVideo) {

   PictureSelector.create(mContext).openGallery(SelectMimeType.ofVideo()).setImageEngine(PickerImageEngine.getInstance()).isDisplayCamera(true).setMaxSelectNum(1 - numberOfVideoFiles).setMaxVideoSelectNum(1 - numberOfVideoFiles).setImageSpanCount(1).setRecyclerAnimationMode(1).isPreviewImage(true).isWithSelectVideoImage(false)
           .forResult(listener);

  } else {
   PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage()).setImageEngine(PickerImageEngine.getInstance()).isDisplayCamera(true).setMaxSelectNum(5 - numberOfPhotoFiles).setMaxVideoSelectNum(1).setImageSpanCount(3).setRecyclerAnimationMode(3).isPreviewImage(true).isWithSelectVideoImage(false)
           .forResult(listener);
  }
 }


 @Override
 public void onDestroy() {
  super.onDestroy();
  //反注册监听
  keyboardMonitor.removeListener(keyboardListener);
  // The callback is removed before the monitor obtained in initListener is released.
  keyboardMonitor.release();

 }


 @Override
 public void startObserver() {

  viewModel.evaluateSuccess.observe(this, aBoolean -> {
   if (aBoolean) {
    CyyIconToast.showCenter("追评成功");
    setResult(RESULT_OK);
    finish();
   }
  });

  viewModel.evaluateModelData.observe(this, evaluateModelEvent -> {

   // While the violation dialog is open every result is ignored, submit results included, so no
   // second dialog stacks; both dialog buttons clear the flag again.
   if (!viewModel.isShowDialog) {

    if (evaluateModelEvent != null && !TextUtils.isEmpty(evaluateModelEvent.getModel())) {
     // The model is stored even when it is a violation; submitData later sends whatever was stored
     // last as evaluateModel.
     viewModel.evaluateModel = evaluateModelEvent.getModel();

     String model = evaluateModelEvent.getModel();
     // Any model containing "violation" blocks submission; otherwise only a position-100 result
     // submits, so check-only results just update evaluateModel.
     if (model.contains("violation")) {
      viewModel.isShowDialog = true;
      new CyyDialogBuilder.Builder(mContext)
              .setTipImage(R.mipmap.ic_dialog_tip)
              .setCancelable(false)
              .setMessage("抱歉，您的内容含有违禁词，请调整")
              .setMessageBold(true)
              .setYesButton("修改", new CyyDialogBuilder.OnYesClickListener() {
               @Override
               public void onYesClick(Dialog dialog) {
                dialog.dismiss();
                viewModel.isShowDialog = false;
                final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                binding.editText.requestFocus();
                // The keyboard is requested 200 ms after focusing rather than at once, after the
                // dialog has been dismissed and focus moved.
                binding.editText.postDelayed(new Runnable() {
                 public void run() {
                  imm.showSoftInput(binding.editText, 1);
                 }
                }, 200);

               }
              }).setNoButton("清空", new CyyDialogBuilder.OnNoClickListener() {
               @Override
               public void onNoClick(Dialog dialog) {

                // Clearing the text runs afterTextChanged, which empties currentContent and
                // refreshes the button state.
                binding.editText.setText("");
                viewModel.isShowDialog = false;


               }
              }).build().show();
     } else {
      if (evaluateModelEvent.getPosition() == 100) {
       submitData();
      }
     }
    }
   }
  });

  viewModel.fileListMutableLiveData.observe(this, picOrVideoFiles -> {
   if (picOrVideoFiles == null) return;
   // Only real media are counted (types 0 and 1); slot items are ignored.
   int pictureCount = 0;
   int videoCount = 0;
   for (PicOrVideoFile s : picOrVideoFiles) {
    if (s.getType() == 0) {
     pictureCount++;
    } else if (s.getType() == 1) {
     videoCount++;
    }
   }

   // Five pictures drop the add-picture slot; with fewer, one is added unless the adapter's
   // current data already holds one, so repeated posts do not duplicate it.
   if (pictureCount >= 5) {
    for (int i = 0; i < picOrVideoFiles.size(); i++) {
     if (picOrVideoFiles.get(i).getType() == 2) {
      picOrVideoFiles.remove(i);
     }
    }

   } else {
    if (adapter.getData().size() > 0) {
     if (adapter.getData().stream().filter(data2 -> data2.getType() == 2)
             .findFirst().isEmpty()) {
      picOrVideoFiles.add(new PicOrVideoFile(2));
     }
    } else {
     picOrVideoFiles.add(new PicOrVideoFile(2));
    }
   }
   // The same rule applies to the single video and the add-video slot.
   if (videoCount >= 1) {
    for (int i = 0; i < picOrVideoFiles.size(); i++) {
     if (picOrVideoFiles.get(i).getType() == 3) {
      picOrVideoFiles.remove(i);
     }
    }

   } else {
    if (adapter.getData().stream().filter(data2 -> data2.getType() == 3)
            .findFirst().isEmpty()) {
     picOrVideoFiles.add(new PicOrVideoFile(3));
    }

   }
   // Sorting by type puts pictures first, then videos, then the add-picture and add-video slots at
   // the end.
   picOrVideoFiles.sort(new Comparator<PicOrVideoFile>() {
    @Override
    public int compare(PicOrVideoFile o1, PicOrVideoFile o2) {
     return o1.getType() - o2.getType();
    }
   });
   adapter.setList(picOrVideoFiles);
   EventTracker.logError(this, "size==" + picOrVideoFiles.size());

   // The button is refreshed here because the list size feeds the rule in updateBtnStatus.
   updateBtnStatus();

  });

 }

 private void submitData() {
  String trim = binding.editText.getText().toString().trim();

  if (TextUtils.isEmpty(trim)) {
   // With empty text, two or fewer entries counts as nothing to submit; in a list that holds both
   // add slots, one picture makes three entries and passes.
   if (viewModel.fileList.size() <= 2) return;
  }

  AppendEvaluateBean appendEvaluateBean = new AppendEvaluateBean();
  appendEvaluateBean.setId(viewModel.evaluateId);
  appendEvaluateBean.setEvaluateModel(viewModel.evaluateModel);

  AppendEvaluateBean.AppendInfoBean infoBean = new AppendEvaluateBean.AppendInfoBean();
  infoBean.setMsg(trim);

  List<String> imageUrls = new ArrayList<>();
  List<String> videoUrls = new ArrayList<>();

  // Only type 0 and 1 items are collected, taken from the adapter data rather than fileList, and
  // their URLs are comma-joined: a.jpg and b.jpg give "a.jpg,b.jpg", none gives an empty string.
  for (PicOrVideoFile data : adapter.getData()) {
   if (data.getType() == 0) {
    imageUrls.add(data.getUrl());
   } if (data.getType() == 1) {
    videoUrls.add(data.getUrl());
   }
  }

  String pic = String.join(",", imageUrls);
  String videos = String.join(",", videoUrls);

  infoBean.setPictureUrl(pic);
  infoBean.setVideoUrl(videos);

  appendEvaluateBean.setAppendInfo(infoBean);

  viewModel.appendEvaluate(appendEvaluateBean);
 }

 private void updateBtnStatus() {
  String trim = binding.editText.getText().toString().trim();

  // Same rule as submitData: the button is enabled when trimmed text exists or the list holds more
  // than two entries, so whitespace-only text with no media keeps it disabled.
  if (TextUtils.isEmpty(trim)) {
   if (viewModel.fileList.size() <= 2) {
    binding.textView.setBackgroundResource(R.mipmap.bg_submit_disabled);
    binding.textView.setEnabled(false);
    return;
   }
  }
  binding.textView.setBackgroundResource(R.mipmap.bg_submit_enabled);
  binding.textView.setEnabled(true);
 }

 @Override
 public ActivityAppendEvaluateBinding getViewBinding() {
  return ActivityAppendEvaluateBinding.inflate(getLayoutInflater());
 }
}
