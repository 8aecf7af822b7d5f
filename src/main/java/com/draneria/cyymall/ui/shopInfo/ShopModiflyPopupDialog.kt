/*
 * Shows the full details of one shop submission record in a bottom sheet. newInstance stores the
 * record in the fragment arguments. onCreateView inflates the binding and then fills the views
 * from those arguments. The close controls dismiss the dialog. After the first layout pass,
 * onViewCreated makes the sheet 90% of the screen height, opens it fully expanded and removes its
 * own layout listener.
 */
package com.draneria.cyymall.ui.shopInfo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.common.ColorUtils
import app.common.DisplayUtils
import app.common.ImageLoader
import com.example.cyymall.R
import com.example.cyymall.databinding.DialogShopModiflyPopupBinding
import com.example.cyymall.nets.responseBean.ShopSubmitData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShopModiflyPopupDialog : BottomSheetDialogFragment() {
    companion object {

        /**
         * [bean] 数据
         */
        @JvmStatic
        fun newInstance(
            bean: ShopSubmitData.ShopSubmitList
        ): ShopModiflyPopupDialog {
            var dialog = ShopModiflyPopupDialog()
            val args = Bundle()
            // The "DATA" key must match the key initViews reads. Keeping the record in the
            // arguments lets it be recovered when the fragment is recreated.
            args.putSerializable("DATA", bean)
            dialog.arguments = args
            return dialog
        }
    }

    private var dismissListener: DismissListener? = null
    private lateinit var binding: DialogShopModiflyPopupBinding
    /**
     * Must run only after binding is assigned in onCreateView, because it touches binding before
     * any null check.
     */
    private fun initViews() {
        // The safe cast means a missing or wrong argument leaves every field at its layout
        // default. The close buttons are still wired.
        val bean = arguments?.getSerializable("DATA") as? ShopSubmitData.ShopSubmitList
        bean?.let { data ->
            binding.textView7.setText(data.updateMsg)
            // Uses the same status strings, labels and colours as ShopModiflyAdapter. An unmatched
            // status keeps the layout's default chip.
            when (data.verifyStatus) {
                "apply" -> {
                    binding.textView9.setBackgroundColor(ColorUtils.parseColor("#FFFFF7F4"))
                    binding.textView9.text = "待审核"
                    binding.textView9.setTextColor(ColorUtils.parseColor("#FFFF6900"))
                }

                "ok" -> {
                    binding.textView9.setBackgroundColor(ColorUtils.parseColor("#FFEBF9EA"))
                    binding.textView9.text = "审核通过"
                    binding.textView9.setTextColor(ColorUtils.parseColor("#FF38B20B"))
                }

                "fail" -> {
                    binding.textView9.setBackgroundColor(ColorUtils.parseColor("#FFFFF8F8"))
                    binding.textView9.text = "审核不通过"
                    binding.textView9.setTextColor(ColorUtils.parseColor("#FFFE3132"))
                }
            }

            binding.textView5.setText(data.updateMsg)
            binding.textView3.setText(data.applyPhone)
            binding.textView10.setText(data.createTime)
            binding.textView7.setText(data.contractName)
            binding.textView6.setText(data.contractPhone)

            // Province, city and area are joined with single spaces into one line. The detailed
            // address goes in its own view.
            binding.textView8.setText(data.deliveryAddressProvince + " " + data.deliveryAddressCity+" "+data.deliveryAddressArea)
            binding.textView4.setText(data.deliveryAddressDetail)

            // The last argument is 12dp converted to whole pixels for the current display.
            ImageLoader.loadImageThumbnail(binding.imageView.context,data.shopLogo,binding.imageView, DisplayUtils.dpToPxRounded(12f))
        }



        // Both textView1 and textView2 only close the sheet. Neither one passes a result back.
        binding.textView1.setOnClickListener {
            dismiss()
        }
        binding.textView2.setOnClickListener {
            dismiss()

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies a custom sheet theme before the dialog is created, because setStyle has no
        // effect once the dialog exists.
        setStyle(STYLE_NORMAL, R.style.a)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment system adds the returned root view itself.
        binding = DialogShopModiflyPopupBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun setOnDismissListener(listener: DismissListener) {
    }


    interface DismissListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom-sheet container may not be laid out yet when the view is created, so resizing
        // waits for a global layout callback.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { sheet ->
                        sheet.setBackgroundResource(android.R.color.transparent)
                        // For a 2000 px screen this gives a sheet height of 1800 px.
                        val screenHeight = (DisplayUtils.getScreenHeight() * 0.9f).toInt()

                        // 动态设置高度为屏幕的90%
                        val params = sheet.layoutParams
                            .apply {
                                height = screenHeight
                            }
                        sheet.layoutParams = params

                        // 强制弹出到最大高度
                        val behavior = BottomSheetBehavior.from(sheet)
                        // Starting expanded with skipCollapsed set means a downward drag hides the
                        // sheet instead of stopping at a peek height.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.isFitToContents = true  // 关键：允许内容驱动高度
                        behavior.skipCollapsed = true
                    }
                // The listener removes itself so the height and state are applied only once, and
                // later layouts do not reset the user's drag.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }


}
