/*
 * Binds each shop submission record to one list row. The submitting account and time get fixed
 * label prefixes, and the status chip takes its text, text colour and background from the record's
 * verifyStatus string.
 */
package com.draneria.cyymall.ui.shopInfo

import app.common.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.cyymall.R
import com.example.cyymall.nets.responseBean.ShopSubmitData
import com.example.cyymall.ui.custom_view.CyyTextView

class ShopModiflyAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.p4) :
    BaseQuickAdapter<ShopSubmitData.ShopSubmitList, BaseViewHolder>(layoutResId) {


    override fun convert(
        baseViewHolder: BaseViewHolder,
        bean: ShopSubmitData.ShopSubmitList
    ) {

        // A null phone or time becomes an empty string, so the row still shows its label instead
        // of the text "null".
        baseViewHolder.setText(R.id.Zc,"最新提交账号："+(bean.applyPhone?:""))
        baseViewHolder.setText(R.id.Lk,"最新提交时间："+(bean.createTime?:""))
        val statusView = baseViewHolder.getView<CyyTextView>(R.id.gk)
        // Only "apply", "ok" and "fail" are matched. Any other value leaves the chip's current
        // text and colours as they are, and in a recycled row those may belong to an earlier item.
        when(bean.verifyStatus){
            "apply"->{
                statusView.setBackgroundColor(ColorUtils.parseColor("#FFFFF7F4"))
                statusView.text="待审核"
                statusView.setTextColor(ColorUtils.parseColor("#FFFF6900"))
            }
            "ok"->{
                statusView.setBackgroundColor(ColorUtils.parseColor("#FFEBF9EA"))
                statusView.text="审核通过"
                statusView.setTextColor(ColorUtils.parseColor("#FF38B20B"))
            }
            "fail"->{
                statusView.setBackgroundColor(ColorUtils.parseColor("#FFFFF8F8"))
                statusView.text="审核不通过"
                statusView.setTextColor(ColorUtils.parseColor("#FFFE3132"))
            }
        }

    }
}
