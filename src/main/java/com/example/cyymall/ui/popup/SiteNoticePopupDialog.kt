/*
 * Shows a bottom-sheet popup that lists the contentList entries of a SitNoticeNew in a vertical
 * RecyclerView, with two buttons that both dismiss it. Callers create it with newInstance and pass
 * data through setSiteNoticeData, which works both before and after the view exists. If it is
 * called before the view exists, initViews applies the stored data once the adapter is built.
 * After the first layout pass, onViewCreated caps the sheet at 65% of screen height and opens it
 * fully expanded.
 */
package com.example.cyymall.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DisplayUtils
import com.example.cyymall.R
import com.example.cyymall.nets.responseBean.SitNoticeNew
import com.example.cyymall.ui.custom_view.CyyTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import adapter.SiteNoticeAdapter
import kotlin.jvm.JvmStatic

/**
 * 站点通知弹窗 Dialog
 */
class SiteNoticePopupDialog : BottomSheetDialogFragment() {

    // UI组件
    private lateinit var rootView: View
    private lateinit var rvNoticeContent: RecyclerView
    private lateinit var btnConfirm: CyyTextView
    private lateinit var tvClose: CyyTextView

    // 数据
    private var siteNoticeData: SitNoticeNew? = null
    /**
     * Stays null until initViews runs, so setSiteNoticeData can only push data straight to the
     * list once the view has been created.
     */
    private var siteNoticeAdapter: SiteNoticeAdapter? = null
    private var dismissListener: DismissListener? = null

    // 关闭事件监听
    interface DismissListener

    companion object {
        @JvmStatic
        fun newInstance(): SiteNoticePopupDialog {
            // Takes no arguments, so the notice data must be supplied afterwards through
            // setSiteNoticeData.
            return SiteNoticePopupDialog()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.a)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // rootView must be assigned before initViews runs, because initViews looks up every child
        // view through it.
        rootView = inflater.inflate(R.layout.i1, container, false)
        initViews()
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun initViews() {
        // 查找视图
        rvNoticeContent = rootView.findViewById(R.id.Eb)!!
        btnConfirm = rootView.findViewById(R.id.C)!!
        tvClose = rootView.findViewById(R.id.ce)!!

        // 设置点击事件
        btnConfirm.setOnClickListener {
            dismiss()
        }

        // 初始化RecyclerView
        siteNoticeAdapter = SiteNoticeAdapter()
        rvNoticeContent.layoutManager = LinearLayoutManager(context)
        rvNoticeContent.adapter = siteNoticeAdapter
        tvClose.setOnClickListener {
            dismiss()
        }
        // 设置数据
        siteNoticeData?.let { data ->
            siteNoticeAdapter?.setData(data.contentList)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Waits for a layout pass so the bottom sheet has a measured height to compare against the
        // cap.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val bottomSheetDialog = dialog as? BottomSheetDialog
                bottomSheetDialog?.let { dialog ->
                    val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    bottomSheet?.let { sheet ->
                        // 设置透明背景
                        sheet.setBackgroundResource(android.R.color.transparent)

                        // 限制高度为屏幕高度的65%
                        val screenHeight = DisplayUtils.getScreenHeight()
                        // For example, a 2000 px screen gives a cap of 1300 px.
                        val dialogHeight = (screenHeight * 0.65f).toInt()

                        // Only shrinks the sheet. A sheet shorter than the cap keeps its own
                        // height.
                        if (sheet.height > dialogHeight) {
                            val layoutParams = sheet.layoutParams
                            layoutParams.height = dialogHeight
                            sheet.layoutParams = layoutParams
                        }

                        // Opens fully expanded. skipCollapsed makes a downward drag hide the sheet
                        // instead of stopping at a collapsed peek height.
                        BottomSheetBehavior.from(sheet).apply {
                            state = BottomSheetBehavior.STATE_EXPANDED
                            skipCollapsed = true
                            isHideable = true

                        }
                    }
                }

                // 移除监听器
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * 设置弹窗关闭监听
     */
    fun setOnDismissListener(listener: DismissListener) {
    }

    /**
     * 设置站点通知数据
     */
    fun setSiteNoticeData(data: SitNoticeNew): SiteNoticePopupDialog {
        // Kept so initViews can apply it if the view is created after this call.
        this.siteNoticeData = data
        // 如果已经创建了适配器，更新数据
        siteNoticeAdapter?.setData(data.contentList)
        // Returns the dialog for chaining, as in newInstance().setSiteNoticeData(data).
        return this
    }
}
