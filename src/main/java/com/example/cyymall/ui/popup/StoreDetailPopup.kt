/*
 * Shows a bottom sheet for a frozen shop: the freeze notice, the account manager's name, phone,
 * avatar and QR code, all fetched from the server by shop id. Callers pass the id through
 * setShopId before showing, and onCreate reads it back from the arguments. onCreateView inflates
 * the binding, wires the click handlers and sends the request. A successful reply fills
 * mStoreDetailBean and the views, and every handler reads that shared bean, so copying, dialing
 * and QR saving do nothing or show an error until it arrives. A long press on the QR image
 * downloads it with Glide, writes it to the shared Pictures collection through MediaStore, then
 * calls openWechat after a delay.
 */
package com.example.cyymall.ui.popup

import config.ApiConfig
import com.bumptech.glide.request.target.CustomTarget
import androidx.core.content.ContextCompat
import app.common.DisplayUtils
import app.common.ImageLoader
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.Glide
import com.example.cyymall.R
import com.example.cyymall.databinding.StoreDetailPopupBinding
import com.example.cyymall.nets.responseBean.store.ShopFrozenContractInfoBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.AppHelper
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 门店详情弹窗
 */
class StoreDetailPopup : BottomSheetDialogFragment() {
    
    /**
     * Set in onCreateView; setupData, the click handlers and the delayed post all reach views
     * through it, so none of them may run before inflation.
     */
    private lateinit var mBinding: StoreDetailPopupBinding
    private var mListener: StoreDetailListener? = null
    /**
     * Stays null until a reply succeeds with non-null data; the click handlers test it before
     * acting.
     */
    private var mStoreDetailBean: ShopFrozenContractInfoBean? = null
    /**
     * Zero until setShopId or the arguments supply a value; it is sent to the server as it is.
     */
    private var mShopId:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 使用自定义样式
        setStyle(STYLE_NORMAL, R.style.StoreDetailDialogStyle)
        // The shop id is kept in the arguments, so a popup the system makes anew keeps its shop.
        arguments?.let { mShopId = it.getInt("shopId") }
    }

    /**
     * Inflation has to come first because initListeners and the later setupData reach views
     * through mBinding; a new request is sent each time the view is built.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = StoreDetailPopupBinding.inflate(inflater, container, false)
        initViews()
        initListeners()
        getShopFrozenContractInfo(mShopId);
        return mBinding.root
    }

    /**
     * Turning off child clipping on both the sheet and its parent lets content drawn past the
     * sheet's bounds stay visible.
     */
    override fun onStart() {
        super.onStart()

        val bottomSheetView = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // 获取父容器并设置裁剪
        val parentView = bottomSheetView?.parent
        (parentView as? ViewGroup)?.setClipChildren(false)
        // 设置BottomSheet本身的裁剪
        (bottomSheetView as? ViewGroup)?.setClipChildren(false)
    }

    /**
     * View创建完成回调
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 使用ViewTreeObserver确保在布局完成后设置高度限制
        view.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 限制最大高度
                val dialog = dialog as? BottomSheetDialog
                dialog?.let {
                    val bottomSheet =
                        it.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    bottomSheet?.let { sheet ->
                        sheet.setBackgroundResource(android.R.color.transparent)
                        // 计算最大高度（70%）
                        val screenHeight = DisplayUtils.getScreenHeight()
                        // For example, a 2400 px screen gives a maxHeight of 1680; a sheet
                        // measured at 1900 is set to 1680, while one at 1200 keeps its own height.
                        val maxHeight = (screenHeight * 0.7f).toInt()
                        val currentHeight = sheet.height
                        
                        // 如果当前高度超过最大高度，则限制为最大高度
                        if (currentHeight > maxHeight) {
                            val layoutParams = sheet.layoutParams
                            layoutParams.height = maxHeight
                            sheet.layoutParams = layoutParams
                        }
                        
                        // Expanding the sheet shows all of its content at once instead of a peek
                        // height; being hideable lets a downward drag dismiss it.
                        val behavior = BottomSheetBehavior.from(sheet)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.isDraggable = true
                        behavior.isHideable = true
                    }
                }
            }
        })
    }

    private fun initViews() {

    }

    private fun initListeners(){
        //关闭
        mBinding.cyyTextView2.setOnClickListener {
            dismiss();
        }
        // Returning true consumes the long press, so no click is also delivered.
        mBinding.imageView2.setOnLongClickListener {
            saveQrCodeToAlbum();
            true
        }
        //复制客户经理电话
        mBinding.cyyTextView4.setOnClickListener{
            // With no bean or no phone, the tap does nothing.
            mStoreDetailBean?.businessPhone?.let{    copyPhoneToClipboard(it) };

        }
        //打电话给客户经理
        mBinding.cyyTextView1.setOnClickListener{
            // The toast is shown only when the bean or the phone is null, since callPhone returns
            // Unit and so never triggers the elvis branch.
            mStoreDetailBean?.businessPhone?.let{    callPhone(it) }?:CyyIconToast.show("暂无联系电话", 0, CyyIconToast.LEVEL_ERROR)
        }

    }

    /**
     * Writes the id to both the field and the arguments and returns this for chaining; a fragment
     * throws if its arguments are replaced after its state is saved, so this must be called before
     * showing.
     */
    fun setShopId(shopId: Int):StoreDetailPopup{
        mShopId = shopId;
        arguments = Bundle().apply { putInt("shopId", shopId) }
        return this
    }

    /**
     * Stores the listener and returns this, so it can be chained after setShopId.
     */
    fun setStoreDetailListener(listener: StoreDetailListener):StoreDetailPopup{
        mListener = listener
        return this
    }

    /**
     * 从服务端获取门店详情数据
     */
    private fun getShopFrozenContractInfo(shopId: Int) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).getShopFrozenContractInfo(shopId, BaseObserver(object :
            ResponseCallback<ShopFrozenContractInfoBean> {
            override fun onSuccess(data: ShopFrozenContractInfoBean?, iconRes: Int) {
                // A reply that arrives after the popup is closed has no views to fill.
                if (!isAdded) return
                // A reply with null data leaves the bean and the views as they were.
                data?.let{
                    // 更新UI
                    mStoreDetailBean = data
                    setupData(data)
                }
            }

            override fun onFault(error: String?, data: ShopFrozenContractInfoBean?, iconRes: String?) {

            }
        }))
    }

    private fun setupData(data: ShopFrozenContractInfoBean) {
        mBinding.cyyTextView5.text = "您好，系统检测您超过${data.dayMsg}未下单，已自动冻结该门店。\n请联系您的客户经理解冻更新，获取您的最新权益！"
        mBinding.cyyTextView3.text = data.businessName ?: "客户经理"

        // Both branches end with the same icon token, which cyyTextView4's setOriginalText
        // handles; only the number part switches to a fallback when the phone is null or empty.
        val phoneText =  if (!data.businessPhone.isNullOrEmpty()) "电话：${data.businessPhone} {icon:e613,14,#FFFF5331}" else "电话：暂无 {icon:e613,14,#FFFF5331}"

        mBinding.cyyTextView4.setOriginalText(phoneText);

        // A null or empty avatar or QR path leaves that image view as the layout defines it.
        if (!data.businessTx.isNullOrEmpty()) {
            ImageLoader.loadImageThumbnail(
                requireContext(),
                data.businessTx,
                mBinding.imageView1,
                DisplayUtils.dpToPxRounded(32f)
            )
        }

        if (!data.businessEwm.isNullOrEmpty()) {
            ImageLoader.loadImageDefault(requireContext(), data.businessEwm, mBinding.imageView2)
        }
    }



    /**
     * 复制手机号到剪贴板
     */
    private fun copyPhoneToClipboard(phoneNumber: String) {
        try {
            // Any exception from the lookup or from setting the clip falls to the catch and shows
            // the failure toast.
            val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText("电话号码", phoneNumber)
            clipboard?.setPrimaryClip(clip)

            CyyIconToast.show("已复制电话号码：$phoneNumber", 0, CyyIconToast.LEVEL_SUCCESS)
        } catch (e: Exception) {
            CyyIconToast.show("复制失败", 0, CyyIconToast.LEVEL_ERROR)
        }
    }

    /**
     * 调用拨打电话
     */
    private fun callPhone(phoneNumber: String) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and needs no call permission;
            // the catch handles the case where no activity can take the intent.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            startActivity(intent)
        } catch (e: Exception) {
            CyyIconToast.show("无法拨打电话", 0, CyyIconToast.LEVEL_ERROR)
        }
    }

    /**
     * 保存二维码到相册
     */
    private fun saveQrCodeToAlbum() {
        // 远程URL需要先下载
        mStoreDetailBean?.businessEwm?.let { qrUrl ->
            if (qrUrl.isNotEmpty()) {
                // 下载并保存二维码
                Glide.with(this)
                    .asBitmap()
                    .load(ApiConfig.getBaseUrl() + qrUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        // The bitmap comes from the base URL plus the stored path, and because
                        // Glide.with(this) ties the request to this fragment's lifecycle, a
                        // stopped fragment gets no callback.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // 保存到相册
                            saveBitmapToAlbum(resource)
                        }
                        
                        // Nothing is released here, because the bitmap is not kept after it has
                        // been saved.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            CyyIconToast.show("二维码加载失败", 0, CyyIconToast.LEVEL_ERROR)

                        }
                    })
            } else {
                // An empty path and a missing bean or path both lead to the same toast.
                CyyIconToast.show("二维码不存在", 0, CyyIconToast.LEVEL_ERROR)
            }
        }?:CyyIconToast.show("二维码不存在", 0, CyyIconToast.LEVEL_ERROR)

    }
    
    /**
     * 保存Bitmap到相册
     */
    private fun saveBitmapToAlbum(bitmap: Bitmap) {
        try {
            // 使用MediaStore API保存到相册
            val contentValues = ContentValues().apply {
                // The current time in milliseconds makes each saved name distinct, so repeated
                // saves don't collide.
                put(MediaStore.Images.Media.DISPLAY_NAME, "wechat_qrcode_${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH places the file under Pictures/DemoShop in shared storage.
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/DemoShop")
            }

            // insert returns null when no row can be created, which leads to the "save failed"
            // toast below.
            val uri = requireContext().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )

            uri?.let {
                // use closes the stream even if compress throws; JPEG quality is 90 on a scale of
                // 0 to 100.
                requireContext().contentResolver.openOutputStream(it)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                    CyyIconToast.show("二维码已保存到相册，请在微信中扫描", 0, CyyIconToast.LEVEL_SUCCESS)

                    // 保存成功后延迟打开微信
                    mBinding.root.postDelayed({
                        openWechat()
                    }, 2000)
                }
            } ?: run {
                CyyIconToast.show("保存失败", 0, CyyIconToast.LEVEL_ERROR)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CyyIconToast.show("保存失败：${e.message}", 0, CyyIconToast.LEVEL_ERROR)
        }
    }
    
    /**
     * 打开微信
     */
    private fun openWechat() {
        try {
            // getLaunchIntentForPackage returns null when that package is not installed or has no
            // launcher activity, and that null leads to the "not installed" toast.
            val intent = requireContext().packageManager.getLaunchIntentForPackage("com.tencent.mm")
            if (intent != null) {
                startActivity(intent)
                CyyIconToast.show("请在微信中扫描相册中的二维码", 0, CyyIconToast.LEVEL_INFO)
            } else {
                // 如果没有安装微信，提示用户
                CyyIconToast.show("未安装微信", 0, CyyIconToast.LEVEL_ERROR)
            }
        } catch (e: Exception) {
            CyyIconToast.show("打开微信失败", 0, CyyIconToast.LEVEL_ERROR)
        }
    }

    /**
     * Declares no methods; it serves only as the type that setStoreDetailListener accepts.
     */
    interface StoreDetailListener
}
