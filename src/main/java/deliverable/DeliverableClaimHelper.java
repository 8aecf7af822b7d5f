package deliverable;

import android.content.Context;

import com.example.cyymall.nets.responseBean.virtual.VirtualDeliverableItemBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualFileBean;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.activity.inspection.InspectionReportDetailActivity;
import com.example.cyymall.ui.activity.login.WebViewActivity;
import com.example.cyymall.ui.activity.virtual.audio.AudioPlayActivity;
import com.example.cyymall.ui.activity.virtual.claim.VirtualClaimDisplayPolicy;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.VideoActivity;

import java.util.Collections;

import app.common.DownloadHelper;
import app.common.ListUtils;
import config.ApiConfig;

/**
 * 打开交付资料：按资料类型进入视频、音频、图片、PDF 或图文页面，其余类型下载到本地
 */
public abstract class DeliverableClaimHelper {

    // 只有一个文件的资料：打开第一个有地址的文件
    public static void openFile(Context context, VirtualDeliverableItemBean item) {
        open(context, item, VirtualClaimDisplayPolicy.firstFileUrl(item));
    }

    public static void openClaim(Context context, VirtualDeliverableItemBean item) {
        openFile(context, item);
    }

    // 资料文件列表里点中的文件
    public static void openDeliverableFile(Context context, VirtualDeliverableItemBean item, int position) {
        VirtualFileBean file = ListUtils.getOrNull(item == null ? null : item.getFileList(), position);
        open(context, item, file == null ? "" : file.getUrl());
    }

    private static void open(Context context, VirtualDeliverableItemBean item, String fileUrl) {
        if (context == null) {
            return;
        }
        String fullUrl = VirtualClaimDisplayPolicy.resolveUrl(fileUrl, ApiConfig.getImageBaseUrl());
        VirtualClaimDisplayPolicy.FileAction action = VirtualClaimDisplayPolicy.resolveAction(item, fullUrl);
        String title = VirtualClaimDisplayPolicy.displayTitle(item);
        switch (action.getType()) {
            case VIDEO:
                VideoActivity.IntoVideoActivity(context, action.getUrl());
                break;
            case AUDIO_PLAY:
                AudioPlayActivity.IntoAudioPlayActivity(context, action.getUrl(), title);
                break;
            case IMAGE_PREVIEW:
                // 图片页自己在相对路径前拼接口地址
                ImagePagerActivity.IntoImagePagerActivity(context, true, Collections.singletonList(fileUrl.trim()), 0);
                break;
            case PDF_VIEW:
                InspectionReportDetailActivity.intoSimplePdfViewer(context, action.getUrl(), title);
                break;
            case WEB_VIEW:
                WebViewActivity.IntoWebViewActivity(context, title, action.getUrl());
                break;
            case DOWNLOAD:
                CyyIconToast.show(action.getMessage(), 0, CyyIconToast.LEVEL_WARN);
                DownloadHelper.download(context, action.getUrl(), new DownloadHelper.DownloadOptions()
                        .setTitle(title)
                        .setFileName(VirtualClaimDisplayPolicy.buildFileName(item, action.getUrl()))
                        .setMimeType(action.getMimeType()));
                break;
            default:
                CyyIconToast.show(action.getMessage(), 0, CyyIconToast.LEVEL_WARN);
                break;
        }
    }
}
