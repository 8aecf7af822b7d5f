/*
 * Builds one styled string in a SpannableStringBuilder and shows it in a TextView. Each append
 * method notes the buffer length before and after adding its run, attaches spans to that range and
 * returns the builder. The price methods read amounts and flags, then append a promo label, ¥
 * sign, integer and decimal parts at different relative sizes, an optional sale unit and a struck
 * original price before calling applyTo. Nested span classes measure and draw runs to pad images
 * or shift text. The buffer is never cleared, so every call on one instance adds to the same text.
 */
package com.draneria.cyymall

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ReplacementSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.example.cyymall.R
import com.example.cyymall.nets.responseBean.cart.PromoBean
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.utils.AppHelper
import com.example.cyymall.utils.TypefaceUtil
import app.common.CartListUtils
import app.common.ColorUtils
import app.common.NumberParser

/**
 * context loads the icon font asset and image drawables, while bold text gets its typeface through
 * AppHelper.getApplication() instead.
 */
class SpannableBuilder(private val context: Context) {
    /**
     * Every span here uses SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later at a run's end never
     * inherits that run's styling.
     */
    private val spannable = SpannableStringBuilder()
    /**
     * getPromoLabel matches these flags as exact strings, so "item.limit.stock" and "item.limit"
     * are separate keys, not prefix matches.
     */
    private val limitStockFlag = "item.limit.stock"
    private val advancePromoFlag = "item.promo.advent"
    /**
     * Public so that callers can compare their own flag values with these two keys.
     */
    val limitFlag = "item.limit"
    val promoFlag = "item.promo"
    /**
     * Default relative size for the integer part and for "***" in the sized price methods.
     * setPriceWithOriginal uses 1.0 for its integer part instead.
     */
    private val priceIntegerSize = 1.5f
    /**
     * 增强的图标添加方法
     */
    fun appendIcon(
        iconCode: String,
        size: Float? = null,
        color: Int? = null,
        onClick: (() -> Unit)? = null
    ): SpannableBuilder {
        // Any exception here is caught and printed. A font that cannot load or a code outside the
        // Char range fails before anything is appended, so the builder comes back unchanged.
        try {
            // The font is created from assets again on every call; nothing in this class caches
            // it.
            val typeface = Typeface.createFromAsset(context.assets, "fonts/iconfont.ttf")
            // Called with radix 16 and -1 as the fallback, so for example "41" gives 65.
            val code = NumberParser.parseIntRadixOrDefault(iconCode, 16, -1)
            
            // 超出字符范围时抛出异常，由下方 catch 处理
            val iconChar = Char(code)
            // start and end bracket the single glyph, so every span below covers exactly that one
            // character.
            val start = spannable.length
            spannable.append(iconChar.toString())
            val end = spannable.length
            
            spannable.setSpan(
                CustomTypefaceSpan(typeface),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            
            // The second argument true means dp, and toInt truncates, so 14.7f becomes 14 dp. With
            // no size the glyph follows the surrounding text size.
            size?.let {
                spannable.setSpan(
                    AbsoluteSizeSpan(it.toInt(), true),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            
            color?.let {
                spannable.setSpan(
                    ForegroundColorSpan(it),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            
            // The click span also receives color, so its paint update keeps the given color. Taps
            // only reach it after applyToView(view, true).
            onClick?.let {
                spannable.setSpan(
                    IconClickSpan(it, color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        return this
    }
    
    /**
     * 增强的图片添加方法
     */
     fun appendImage(
        resId: Int,
        width: Int,
        height: Int,
        textSize: Int,
        onClick: (() -> Unit)?
    ): SpannableBuilder {
        // A resource that yields no drawable appends nothing, and the builder is returned as it
        // was.
        androidx.core.content.ContextCompat.getDrawable(context, resId)?.let { drawable ->
            val finalWidth = if (width > 0) width else drawable.intrinsicWidth
            // Width and height fall back to the intrinsic size separately, each only when the
            // passed value is zero or negative.
            val finalHeight = if (height > 0) height else drawable.intrinsicHeight
            
            // Bounds start at 0,0. PaddedImageSpan copies them at construction, and its vertical
            // centering relies on top being 0.
            drawable.setBounds(0, 0, finalWidth, finalHeight)
            
            // 使用自定义的 PaddedImageSpan，包含内边距功能
            val imageSpan = PaddedImageSpan(drawable, textSize)
            
            val start = spannable.length
            // 创建占位文本
            val totalWidth = finalWidth + 2 * textSize // 图片宽度 + 左右内边距
            // One space per 10 px of padded width, at least one. For example, a 40 px image with
            // textSize 12 gives (40 + 24) / 10 = 6 spaces. The ImageSpan replaces the whole run,
            // so the drawn width comes from its getSize, not from the spaces.
            val space = (totalWidth / 10).coerceAtLeast(1) // 计算需要的空格数
            val img = " ".repeat(space)
            spannable.append(SpannableString(img))
            val end = spannable.length
            
            spannable.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            
            // 添加点击事件（包含内边距）
            onClick?.let {
                // The range starts one character before the image, clamped at 0, so it also covers
                // the last character appended before it. The padding is already inside the image
                // run's own width.
                spannable.setSpan(
                    ClickSpan(it),
                    (start - 1).coerceAtLeast(0), // 扩展点击范围到内边距
                    end ,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return this
    }
    
    /**
     * 带原价的产品价格显示方法
     */
    fun setPriceWithOriginal(
        price: Double,
        originalPrice: Double,
        colorRes: Int,
        grayColorRes: Int?,
        priceTextView: TextView,
        originalPriceTextView: TextView,
        promo: String?
    ) {
        val number = CartListUtils.formatMoney2(price)
        // strs[0] is the integer part and strs[1] the decimals, for example "12.50" → ["12",
        // "50"]. strs[1] is read without a check, so the formatted amount must contain a point
        // followed by digits.
        val strs = number.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // Resolved once and reused for the label, ¥ and both number runs.
        val priceColor = ColorUtils.getColor(colorRes)
        // 主价格部分：promo + 单位 + 价格
        getPromoLabel(promo)?.let { text ->
            appendText("$text ", color = priceColor, size = 0.67f, bold = true)
        }
        // This method shows the digits without checking AppHelper.getUserStatus(), unlike the
        // other price methods, which switch to "***".
        appendText("\u00a5", color = priceColor, size = 0.67f, bold = true) // 单位大小
        appendText(strs[0], color = priceColor, size = 1.0f, bold = true) // 整数部分大小
        appendText(".${strs[1]}", color = priceColor, size = 0.85f, bold = true) // 小数部分大小
        applyTo(priceTextView)
        
        // For example, price 12.5 with originalPrice 15.0 shows the struck original. An
        // originalPrice of 0 or 12.5 hides that view with GONE.
        if (originalPrice > 0 && originalPrice != price) {
            originalPriceTextView.visibility = View.VISIBLE
            // Falls back to R.color.u when no gray color resource is given.
            @ColorRes val colorLimit = grayColorRes ?: R.color.u
            val originalColor = ColorUtils.getColor(colorLimit)
            
            // A new builder is needed because this instance already holds the main price. Reusing
            // it would put both prices into originalPriceTextView.
            SpannableBuilder(context)
                .appendText(
                    "\u00a5${CartListUtils.formatMoney2(originalPrice)}",
                    color = originalColor,
                    size = 1.0f,
                    strike = true
                )
                .applyTo(originalPriceTextView)
        } else {
            originalPriceTextView.visibility = View.GONE
        }
    }

     /**
      * sizeMultipliers slots are 0 label, 1 ¥, 2 integer or "***", 3 decimals and 5 original
      * price. A short array or a null entry falls back to the default, e.g. arrayOf(null, 1.2f)
      * gives 0.85, 1.2, 1.5, 1.28 and 1.0.
      */
     fun setPriceWithSizes(
        price: Double,
        originalPrice: Double,
        promoCode: String?,
        promoName: String?,
        priceColorRes: Int,
        grayColorRes: Int?,
        textView: TextView,
        sizeMultipliers: Array<Float?>,
        hidePromoAndUnit: Boolean,
        hideOriginal: Boolean
    ) {
        // Only the view is blanked here; this builder's buffer keeps whatever was appended to it
        // before.
        textView.text = ""
        // A null name becomes empty, which getPromoLabel maps to null, so no label is added.
        val safePromoName = promoName ?: ""
        val number = CartListUtils.formatMoney2(price)
        val strs = number.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        
        // 主价格部分：promo + 单位 + 价格
        if (!hidePromoAndUnit) {
            getPromoLabel(safePromoName)?.let { label ->
                appendText(
                    "$label ",
                    color = ColorUtils.getColor(priceColorRes),
                    size = getSizeMultiplier(sizeMultipliers, 0, 0.85f),
                    bold = true
                )
            }
        }
        // When AppHelper.getUserStatus() returns 0, neither ¥ nor digits are shown. The integer
        // slot shows "***" and the decimals are skipped.
        if (AppHelper.getUserStatus() != 0) {
            appendText(
                "\u00a5",
                color = ColorUtils.getColor(priceColorRes),
                size = getSizeMultiplier(sizeMultipliers, 1, 1.0f),
                bold = true
            )
        }
        // 整数部分大小
        val builder = if (AppHelper.getUserStatus() != 0) {
            appendText(
                strs[0],
                color = ColorUtils.getColor(priceColorRes),
                size = getSizeMultiplier(sizeMultipliers, 2, priceIntegerSize),
                bold = true
            )
                // 小数部分大小
                .appendText(
                    ".${strs[1]}",
                    color = ColorUtils.getColor(priceColorRes),
                    size = getSizeMultiplier(sizeMultipliers, 3, 1.28f),
                    bold = true
                )
        } else {
            appendText(
                "***",
                color = ColorUtils.getColor(priceColorRes),
                size = getSizeMultiplier(sizeMultipliers, 2, priceIntegerSize),
                bold = true
            )
        }

        // 原价部分：挂牌价逻辑
        if (originalPrice != price && originalPrice != 0.0&&(!hidePromoAndUnit||hideOriginal)) {
            // hideOriginal puts a newline before the struck price rather than dropping it.
            val mark = if (hideOriginal) "\n" else ""
            builder.appendText(
                mark +"\u00a5${CartListUtils.formatMoney2(originalPrice)}",
                color = ColorUtils.getColor(grayColorRes ?: R.color.u),
                size = getSizeMultiplier(sizeMultipliers, 5, 1f),
                strike = true
            )
        }
        builder.applyTo(textView)
    }
    
    // 促销商品价格：促销标签 + 单位 + 价格 + 销售单位
    fun setPromoPrice(
        promoBean: PromoBean,
        priceColorRes: Int,
        textView: TextView,
        hidePromoAndUnit: Boolean,
        hideOriginal: Boolean
    ) {
        textView.text = ""
        // 兑换购商品使用 exchangePrice，否则使用 salePrice
        val price = if ("exchange.buy" == promoBean.itemGoodFlag) promoBean.exchangePrice else promoBean.salePrice
        
        // The label comes from skuPriceFlag2, and a null flag yields no label.
        val safePromoName = promoBean.skuPriceFlag2 ?: ""
        // Appended further down as "/" + unit + two spaces, in R.color.u at size 1.0; this method
        // has no struck original price step.
        val unitName = promoBean.skuSaleUnit 
        val number = CartListUtils.formatMoney2(price)
        val strs = number.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        
        if (!hidePromoAndUnit) {
            // promo 部分：倍数 0.85
            getPromoLabel(safePromoName)?.let { label ->
                appendText("$label ", color = ColorUtils.getColor(priceColorRes), size = 0.85f, bold = true)
            }
        }
        
        // Uses the same user-status switch as setPriceWithSizes, but with fixed sizes 1.0, 1.5 and
        // 1.28 in place of a multiplier array.
        if (AppHelper.getUserStatus() != 0) {
            // 价格单位部分：¥ 符号，倍数 1
            appendText("\u00a5", color = ColorUtils.getColor(priceColorRes), size = 1.0f, bold = true)
        }
        
        // 整数部分：倍数 1.5
        val builder = if (AppHelper.getUserStatus() != 0) {
            appendText(strs[0], color = ColorUtils.getColor(priceColorRes), size = priceIntegerSize, bold = true)
                // 小数部分：倍数 1.28
                .appendText(".${strs[1]}", color = ColorUtils.getColor(priceColorRes), size = 1.28f, bold = true)
        } else {
            appendText("***", color = ColorUtils.getColor(priceColorRes), size = priceIntegerSize, bold = true)
        }
        
        // 销售单位部分：倍数 1.0
        builder.appendText("/${unitName}  ", color = ColorUtils.getColor(R.color.u), size = 1.0f)
            .applyTo(textView)
    }
    
    //areaSku
    fun setAreaSkuPrice(
        commodityBean: AreaSku,
        priceColorRes: Int,
        textView: TextView,
        hidePromoAndUnit: Boolean = false,
        hideOriginal: Boolean = false
    ) {
        // Below, a nonzero user status takes the first promotion's salePrice, else the first site
        // price value, else 0. Status 0 takes only the site price or 0. Even with status 0 this
        // amount decides whether the original price shows.
        textView.text = ""
        // 从 promotionList 获取价格信息，如果没有则从 sitePriceList 获取
        val price =
            (if (AppHelper.getUserStatus() != 0) commodityBean.promotionList?.getOrNull(0)?.salePrice
                ?: commodityBean.sitePriceList?.getOrNull(0)?.value ?: 0 else
                commodityBean.sitePriceList?.getOrNull(0)?.value ?: 0).toDouble()
        // The AreaSku methods read the label from skuPriceFlag2, whereas
        // setCommodityPriceWithColor reads skuPriceFlag.
        val safePromoName = commodityBean.promotionList?.getOrNull(0)?.skuPriceFlag2 ?: ""
        // The promotion's skuSaleUnitName wins, then the site price unitName, then empty. Empty
        // still prints a bare "/" before the spaces.
        val unitName = commodityBean.promotionList?.getOrNull(0)?.skuSaleUnitName ?: commodityBean.sitePriceList?.getOrNull(0)?.unitName?:""
        // listPrice of the first promotion. It is 0.0 when there is none, which suppresses the
        // struck price.
        val originalPrice = commodityBean.promotionList?.getOrNull(0)?.listPrice ?: 0.0
        val number = CartListUtils.formatMoney2(price)
        val strs = number.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        
        // promo 部分：倍数 0.85，如果 hidePromoAndUnit 为 true 则不显示
        if (!hidePromoAndUnit) {
            getPromoLabel(safePromoName)?.let { label ->
                appendText("$label ", color = ColorUtils.getColor(priceColorRes), size = 0.85f, bold = true)
            }
        }
        if (AppHelper.getUserStatus() != 0) {
            appendText("\u00a5", color = ColorUtils.getColor(priceColorRes), size = 1.0f, bold = true)
        }
            
        // 整数部分：倍数 1.5
        val builder = if (AppHelper.getUserStatus() != 0) {
            appendText(strs[0], color = ColorUtils.getColor(priceColorRes), size = priceIntegerSize, bold = true)
                // 小数部分：倍数 1.28
                .appendText(".${strs[1]}", color = ColorUtils.getColor(priceColorRes), size = 1.28f, bold = true)
        }else{
            appendText("***", color = ColorUtils.getColor(priceColorRes), size = priceIntegerSize, bold = true)
        }
        // 销售单位部分：倍数 1.0

        builder.appendText("/${unitName}  ", color = ColorUtils.getColor(R.color.u), size = 1.0f)
            .let {
                // 删除线部分：倍数 1
                if (originalPrice != price && originalPrice != 0.0&&(!hidePromoAndUnit||hideOriginal)) {
                    // The separator is a newline when hideOriginal is true, otherwise two more
                    // spaces after the unit's own two; "¥" follows the separator.
                    val mark = if (hideOriginal == true) "\n" else "  "
                    // builder and it are the same object here, because appendText returns this.
                    builder.appendText("${mark}\u00a5${CartListUtils.formatMoney2(originalPrice)}", color = ColorUtils.getColor(R.color.u), size = 1f, strike = true)
                }else it
            }.applyTo(textView)
    }
    /**
     * Passes grayColorRes as null, so the unit and the struck original price use R.color.u.
     */
    fun setCommodityPrice(
        commodityBean: CommodityBean,
        priceColorRes: Int,
        textView: TextView,
        hidePromoAndUnit: Boolean = false,
        hideOriginal: Boolean = false
    ) {
        setCommodityPriceWithColor(commodityBean, priceColorRes, null, textView, hidePromoAndUnit, hideOriginal)
    }
     /**
      * grayColorRes, when given, colors both the unit and the struck original price. The label and
      * amount always use priceColorRes.
      */
     fun setCommodityPriceWithColor(
        commodityBean: CommodityBean,
        priceColorRes: Int,
        grayColorRes: Int?,
        textView: TextView,
        hidePromoAndUnit: Boolean,
        hideOriginal: Boolean
    ) {
        textView.text = ""
        // 从 promotionList 获取价格信息，如果没有则从 sitePriceList 获取
        val price =
            (if (AppHelper.getUserStatus() != 0) commodityBean.promotionList?.getOrNull(0)?.salePrice
                ?: commodityBean.sitePriceList?.getOrNull(0)?.value ?: 0 else
                commodityBean.sitePriceList?.getOrNull(0)?.value ?: 0).toDouble()
        val originalPrice = commodityBean.promotionList?.getOrNull(0)?.listPrice ?: 0.0
        // Unlike the AreaSku methods, the label comes from skuPriceFlag rather than skuPriceFlag2.
        val skuPriceFlag = commodityBean.promotionList?.getOrNull(0)?.skuPriceFlag ?: ""
        val unitName = commodityBean.promotionList?.getOrNull(0)?.skuSaleUnitName ?: commodityBean.sitePriceList?.getOrNull(0)?.unitName?:""
        
        val number = CartListUtils.formatMoney2(price)
        val strs = number.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        
        // promo 部分：倍数 0.85，如果 hidePromoAndUnit 为 true 则不显示
        if (!hidePromoAndUnit) {
            getPromoLabel(skuPriceFlag)?.let { label ->
                appendText("$label ", color = ColorUtils.getColor(priceColorRes), size = 0.85f, bold = true)
            }
        }
        // 价格单位部分：¥ 符号，倍数 1.0
        if (AppHelper.getUserStatus() != 0) {
            appendText("\u00a5", color = ColorUtils.getColor(priceColorRes), size = 1.0f, bold = true)
        }
        
        // 整数部分：倍数 1.5
        val builder = if (AppHelper.getUserStatus() != 0) {
            appendText(strs[0], color = ColorUtils.getColor(priceColorRes), size = priceIntegerSize, bold = true)
                // 小数部分：倍数 1.28
                .appendText(".${strs[1]}", color = ColorUtils.getColor(priceColorRes), size = 1.28f, bold = true)
        }else{
            appendText("***", color = ColorUtils.getColor(priceColorRes), size = priceIntegerSize, bold = true)
        }
        
        val text = builder.appendText("/${unitName}  ", color = ColorUtils.getColor(grayColorRes ?: R.color.u), size = 1.0f)
            .let {
                if (originalPrice != price && originalPrice != 0.0&&(!hidePromoAndUnit||hideOriginal)) {
                    // ¥ is part of the mark here, so by default the struck price follows the
                    // unit's two trailing spaces directly.
                    val mark = if (hideOriginal == true) "\n\u00a5" else "\u00a5"
                    it.appendText("${mark}${CartListUtils.formatMoney2(originalPrice)}", color = ColorUtils.getColor(grayColorRes ?: R.color.u), size = 1f, strike = true)
                }else it
            }
        
        text.applyTo(textView)
    }
    
    fun setSpecPrice(
        commodityBean: SpecBean,
        priceColorRes: Int,
        grayColorRes: Int?,
        textView: TextView,
        hidePromoAndUnit: Boolean,
        hideOriginal: Boolean
    ) {
        textView.text = ""
        // With status 0 the price becomes 0.0, so any nonzero listPrice counts as different and
        // can appear struck while the amount shows "***".
        val price = (if (AppHelper.getUserStatus() != 0) commodityBean.salePrice else 0).toDouble()
        val safePromoName = commodityBean.skuPriceFlag ?: ""
        // Unit name and listPrice are read straight from the SpecBean, with no promotion or
        // site-price fallback chain.
        val unitName = commodityBean.skuSaleUnitName
        val originalPrice = commodityBean.listPrice
        val number = CartListUtils.formatMoney2(price)
        val strs = number.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        
        // promo 部分：倍数 0.85，如果 hidePromoAndUnit 为 true 则不显示
        if (!hidePromoAndUnit) {
            getPromoLabel(safePromoName)?.let { label ->
                appendText("$label ", color = ColorUtils.getColor(priceColorRes), size = 0.85f, bold = true)
            }
        }
        if (AppHelper.getUserStatus() != 0) {
            appendText("\u00a5", color = ColorUtils.getColor(priceColorRes), size = 1.0f, bold = true)
        }
        
        // 整数部分：倍数 1.5
        val builder = if (AppHelper.getUserStatus() != 0) {
            appendText(strs[0], color = ColorUtils.getColor(priceColorRes), size = priceIntegerSize, bold = true)
                // 小数部分：倍数 1.28
                .appendText(".${strs[1]}", color = ColorUtils.getColor(priceColorRes), size = 1.28f, bold = true)
        }else{
            appendText("***", color = ColorUtils.getColor(priceColorRes), size = priceIntegerSize, bold = true)
        }
        
        // 销售单位部分：倍数 1.0
        val text = builder.appendText("/${unitName}  ", color = ColorUtils.getColor(grayColorRes ?: R.color.u), size = 1.0f)
            .let {
                if (originalPrice != price && originalPrice != 0.0&&(!hidePromoAndUnit||hideOriginal)) {
                    val mark = if (hideOriginal == true) "\n\u00a5" else "\u00a5"
                    it. appendText("${mark}${CartListUtils.formatMoney2(originalPrice)}", color = ColorUtils.getColor(grayColorRes ?: R.color.u), size = 1f, strike = true)
                }else it
            }
        
        text.applyTo(textView)
    }
    /**
     * The only differences from setAreaSkuPrice are spacing: no space after the label, one space
     * after the unit, and ¥ directly after that space or the newline.
     */
    fun setAreaSkuPriceSimple(
        commodityBean: AreaSku,
        priceColorRes: Int,
        textView: TextView,
        hidePromoAndUnit: Boolean = false,
        hideOriginal: Boolean = false
    ) {
        textView.text = ""
        
        // 从 promotionList 获取价格信息，如果没有则从 sitePriceList 获取
        val price =
            (if (AppHelper.getUserStatus() != 0) commodityBean.promotionList?.getOrNull(0)?.salePrice
                ?: commodityBean.sitePriceList?.getOrNull(0)?.value ?: 0 else
                commodityBean.sitePriceList?.getOrNull(0)?.value ?: 0).toDouble()
        
        val safePromoName = commodityBean.promotionList?.getOrNull(0)?.skuPriceFlag2 ?: ""
        val unitName = commodityBean.promotionList?.getOrNull(0)?.skuSaleUnitName ?: commodityBean.sitePriceList?.getOrNull(0)?.unitName?:""
        val originalPrice = commodityBean.promotionList?.getOrNull(0)?.listPrice ?: 0.0
        
        val number = CartListUtils.formatMoney2(price)
        val strs = number.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        
        // promo 部分：倍数 0.85，如果 hidePromoAndUnit 为 true 则不显示，标签后不加空格
        if (!hidePromoAndUnit ) {
            getPromoLabel(safePromoName)?.let { label ->
                appendText(label, color = ColorUtils.getColor(priceColorRes), size = 0.85f, bold = true)
            }
        }
        if (AppHelper.getUserStatus() != 0) {
            appendText("\u00a5", color = ColorUtils.getColor(priceColorRes), size = 1.0f, bold = true)
            
        }
        
        // 整数部分：倍数 1.5
            val builder = if (AppHelper.getUserStatus() != 0) {
            appendText(strs[0], color = ColorUtils.getColor(priceColorRes), size = priceIntegerSize, bold = true)
                // 小数部分：倍数 1.28
                .appendText(".${strs[1]}", color = ColorUtils.getColor(priceColorRes), size = 1.28f, bold = true)
        }else{
            appendText("***", color = ColorUtils.getColor(priceColorRes), size = priceIntegerSize, bold = true)
        }
        // 销售单位部分：倍数 1.0
        val text = builder.appendText("/${unitName} ", color = ColorUtils.getColor(R.color.u), size = 1.0f)
            .let {
                // 删除线部分：倍数 1
                if (originalPrice != price && originalPrice != 0.0&&(!hidePromoAndUnit||hideOriginal)) {
                    
                    val mark = if (hideOriginal == true) "\n\u00a5" else "\u00a5"
                    it. appendText("${mark}${CartListUtils.formatMoney2(originalPrice)}", color = ColorUtils.getColor(R.color.u), size = 1f, strike = true)
                }else it
            }
        
        text.applyTo(textView)
    }
    
    /**
     * 获取倍数的辅助方法
     * @param sizes 倍数数组
     * @param index 索引
     * @param defaultValue 默认值
     * @return 倍数值
     */
    private fun getSizeMultiplier(sizes: Array<Float?>, index: Int, defaultValue: Float): Float {
        // getOrNull returns null past the end of the array, and a null entry is replaced by
        // defaultValue in the same way.
        return sizes.getOrNull(index) ?: defaultValue
    }
    
    /**
     * 添加文本
     */
    fun appendText(
        text: String,
        color: Int? = null,
        size: Float? = null,
        typeface: Typeface? = null,
        bold: Boolean = false,
        underline: Boolean = false,
        strike: Boolean = false
    ): SpannableBuilder {
        // Passes no onClick, offset or alignment, so text added this way is never clickable and
        // sits on the normal baseline.
        return appendStyledText(text, color, size, typeface, bold, underline, strike)
    }


    /**
     * 添加普通文本（带完整样式控制）
     */
    fun appendStyledText(
        text: String,
        color: Int? = null,
        size: Float? = null,
        typeface: Typeface? = null,
        bold: Boolean = false,
        underline: Boolean = false,
        strike: Boolean = false,
        onClick: (() -> Unit)? = null,
        verticalOffset: Float = 0f,
        alignment: TextAlignment = TextAlignment.NORMAL
    ): SpannableBuilder {
        val start = spannable.length
        spannable.append(text)
        val end = spannable.length
        
        // 字体大小（倍数）
        size?.let {
            // Scales the view's text size, e.g. 1.5f on a 14sp TextView draws 21sp.
            spannable.setSpan(RelativeSizeSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        
        // 字体样式
        typeface?.let {
            spannable.setSpan(CustomTypefaceSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        
        // 粗体
        if (bold) {
            // Applies TypefaceUtil's BOLD face rather than a fake-bold flag. If typeface is also
            // given, both typeface spans sit on the same range.
            val boldTypeface = TypefaceUtil.getTypeface(AppHelper.getApplication(), TypefaceUtil.FontType.BOLD)
            spannable.setSpan(
                CustomTypefaceSpan(boldTypeface),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        // 下划线
        if (underline) {
            spannable.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        
        // 删除线
        if (strike) {
            spannable.setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        
        // Every alignment except NORMAL puts a ReplacementSpan on the run, which measures and
        // draws the text itself. verticalOffset is read only in the else branch, which is NORMAL.
        when (alignment) {
            TextAlignment.SUPERSCRIPT -> spannable.setSpan(SuperscriptSpan(),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            TextAlignment.SUBSCRIPT -> spannable.setSpan(SubscriptSpan(),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            TextAlignment.TOP -> spannable.setSpan(TopAlignSpan(),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // CenterAlignSpan receives color directly and sets it on the paint while drawing.
            TextAlignment.CENTER -> spannable.setSpan(CenterAlignSpan(color),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            TextAlignment.BOTTOM -> spannable.setSpan(BottomAlignSpan(),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            else ->{
                if(verticalOffset != 0f){
        
                    spannable.setSpan(BaselineShiftSpan(verticalOffset),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        
        // 颜色
        color?.let {
            spannable.setSpan(ForegroundColorSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        
        // 点击事件
        onClick?.let {
            // Repeats color so the click span's paint update keeps it. Like every click span here,
            // it needs applyToView(view, true) to receive taps.
            spannable.setSpan(ColoredClickSpan(it, color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        
        return this
    }
    enum class TextAlignment {
        NORMAL,        // 默认（基线）
        SUPERSCRIPT,   // 上标（小字体+上偏移）
        SUBSCRIPT,     // 下标（小字体+下偏移）
        TOP,           // 顶部对齐
        CENTER,        // 居中对齐
        BOTTOM         // 底部对齐
    }
    
    /**
     * Exact matches only. Null or any other string returns null, and the price methods then append
     * no label.
     */
    fun getPromoLabel(promo: String?): String? {
        return when (promo) {
            limitStockFlag -> "限量促销"
            advancePromoFlag -> "临期促销"
            limitFlag -> "特价限购"
            promoFlag -> "特价"
            else -> null
        }

    }

    /**
     * 应用到TextView
     */
    fun applyTo(textView: TextView) {
        // Always passes clickable false, which clears the movement method, so click spans added to
        // this text do not respond after applyTo.
        applyToView(textView, false)
    }
    
    /**
     * 应用到View（统一处理方法）
     */
    fun applyToView(textView: TextView, clickable: Boolean) {
        setViewText(textView, spannable)
        
        if (clickable) {
            // LinkMovementMethod routes touches to ClickableSpan.onClick. Without it, spans from
            // appendIcon, appendImage or appendStyledText do nothing on tap.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = 0 // 移除点击时的背景色
        } else {
            // This also removes a movement method set by an earlier clickable call on the same
            // view.
            textView.movementMethod = null
        }
    }
    
    /**
     * 设置View的文本（自动适配不同View类型）
     */
    private fun setViewText(view: TextView, text: CharSequence) {
        // A CyyTextView receives the text through setOriginalText; any other TextView gets it
        // through its text property.
        when (view) {
            is CyyTextView -> view.setOriginalText(text)
            else -> view.text = text
        }
    }
    
    
    /**
     * 自定义图片Span，支持内边距（增强版）
     */
    class PaddedImageSpan(
        drawable: Drawable,
        private val padding: Int
    ) : ImageSpan(drawable, ALIGN_BASELINE) {
        
        /**
         * bounds is a snapshot taken at construction, so getSize ignores later setBounds calls on
         * the drawable, while draw reads the live bounds.
         */
        private val bounds = Rect(drawable.bounds)
        /**
         * Each side grows by padding, which appendImage sets to textSize. For example, 40 px wide
         * with padding 12 gives 64.
         */
        private val paddedBounds = Rect(
            bounds.left - padding,
            bounds.top - padding, 
            bounds.right + padding,
            bounds.bottom + padding
        )
        
        override fun draw(
            canvas: android.graphics.Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: android.graphics.Paint
        ) {
            // 水平居中 图片
            val b = drawable
            val fm = paint.fontMetricsInt
            // Centers the drawable vertically on the text: the midpoint of ascent and descent
            // around baseline y, minus half the drawable height. This relies on bounds.top being
            // 0, which appendImage sets. The drawable is centered horizontally on the padded
            // width reported by getSize.
            val drawableY = (y + y + fm.descent + fm.ascent) / 2 - b.bounds.bottom / 2
            // The offset is half the spare padded width, e.g. (64 - 40) / 2 = 12, which equals
            // padding when bounds.left is 0.
            val drawableX = x + (paddedBounds.width() - b.bounds.width()) / 2
            // save and restore keep the translate from shifting whatever is drawn on the canvas
            // afterwards.
            canvas.save()
            canvas.translate(drawableX, drawableY.toFloat())
            b.draw(canvas)
            canvas.restore()
        }
        
        override fun getSize(
            paint: android.graphics.Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fmi: android.graphics.Paint.FontMetricsInt?
        ): Int {
            val drawableBounds = drawable.bounds
            // fmi may be null when only the width is asked for. Otherwise the line metrics become
            // a band as tall as the drawable, shifted up by a quarter of the font height. For
            // example, drawable 40 and font top-to-bottom 48 give ascent and top -32, descent and
            // bottom 8.
            fmi?.let { fm ->
                val paintFm = paint.fontMetricsInt
                val originalHeight = paintFm.bottom - paintFm.top
                val halfDrawableHeight = (bounds.bottom - bounds.top) / 2
                val quarterFontHeight = originalHeight / 4
                val drawableTop = -(halfDrawableHeight + quarterFontHeight)
                val drawableBottom = halfDrawableHeight - quarterFontHeight

                // 按图片高度和文字高度调整行高范围
                fm.ascent = drawableTop
                fm.top = drawableTop
                fm.descent = drawableBottom
                fm.bottom = drawableBottom
            }

            // 返回包括内边距的总宽度
            return paddedBounds.right - paddedBounds.left
        }
    }
    /**
       下标 SubscriptSpan - 缩小
     */
    class SubscriptSpan: ReplacementSpan() {
        /**
         * Measures at 70 % size so the reserved width matches the shrunken glyphs, then restores
         * the paint size. Font metrics are untouched, so line height follows the surrounding text.
         */
        override fun getSize(paint: android.graphics.Paint, text: CharSequence?, start: Int, end: Int, fm: android.graphics.Paint.FontMetricsInt?): Int {
            val originalTextSize = paint.textSize
            paint.textSize *= 0.7f
            val width = paint.measureText(text, start, end).toInt()
            paint.textSize = originalTextSize
            return width
        }

        /**
         * Draws at 70 % size with the baseline 20 % of the original size lower. For example, 20 px
         * text draws at 14 px, 4 px below y.
         */
        override fun draw(
            canvas: android.graphics.Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: android.graphics.Paint
        ) {
            // 1. 保存原始尺寸
            val originalTextSize = paint.textSize
            
            // 2. 缩小文字到70%
            paint.textSize *= 0.7f
            val fm = paint.fontMetricsInt
            
            // 3. 计算下标位置并绘制
            canvas.drawText(text, start, end, x, y + 0.2f * originalTextSize, paint)
            
            // 4. 恢复原始尺寸
            paint.textSize = originalTextSize
        }
    }
    
    /**
     自定义上标 Span - 缩小 上移
     */
    class SuperscriptSpan: ReplacementSpan() {
        /**
         * Uses the same 70 % width measurement as SubscriptSpan, with the paint size restored
         * before returning.
         */
        override fun getSize(paint: android.graphics.Paint, text: CharSequence?, start: Int, end: Int, fm: android.graphics.Paint.FontMetricsInt?): Int {
            val originalTextSize = paint.textSize
            paint.textSize *= 0.7f
            val width = paint.measureText(text, start, end).toInt()
            paint.textSize = originalTextSize
            return width
        }

        /**
         * The baseline rises by half the original size. For example, 20 px text draws at 14 px, 10
         * px above y.
         */
        override fun draw(
            canvas: android.graphics.Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: android.graphics.Paint
        ) {
            // 1. 保存原始尺寸
            val originalTextSize = paint.textSize
            
            // 2. 缩小文字到70%
            paint.textSize *= 0.7f
            val fm = paint.fontMetricsInt
            
            // 3. 计算上标位置并绘制
            canvas.drawText(
                text,
                start,
                end,
                x,
                y + (-originalTextSize * 0.5f), // 上移原字号的50%
                paint
            )
            
            // 4. 恢复原始尺寸
            paint.textSize = originalTextSize
        }
    }
    /**
        顶部对齐
     */
    class TopAlignSpan : ReplacementSpan() {
        /**
         * Width at the paint's current size; neither the size nor the font metrics change, unlike
         * the sub and superscript spans.
         */
        override fun getSize(
            paint: android.graphics.Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: android.graphics.Paint.FontMetricsInt?
        ): Int {


            return paint.measureText(text, start, end).toInt()
        }

        override fun draw(
            canvas: android.graphics.Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: android.graphics.Paint
        ) {
            val fm = paint.fontMetricsInt
            // top minus ascent puts the glyph tops at the line top. For example, top 0 and ascent
            // -28 give baseline 28.
            canvas.drawText(text, start, end, x, top + -fm.ascent.toFloat(), paint)
        }


    }
    /**
     * 底部对齐
     */
    class BottomAlignSpan : ReplacementSpan() {
        override fun getSize(
            paint: android.graphics.Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: android.graphics.Paint.FontMetricsInt?
        ): Int {
            return paint.measureText(text, start, end).toInt()
        }

        override fun draw(
            canvas: android.graphics.Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: android.graphics.Paint
        ) {
            val fm = paint.fontMetricsInt
            // bottom minus descent puts the glyph bottoms at the line bottom. For example, bottom
            // 50 and descent 7 give baseline 43.
            canvas.drawText(text, start, end, x, bottom - fm.descent.toFloat(), paint)
        }
    }

    /**
     * 中间对齐
     */
    class CenterAlignSpan(private val color: Int?) : ReplacementSpan() {
        override fun getSize(
            paint: android.graphics.Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: android.graphics.Paint.FontMetricsInt?
        ): Int {
            return paint.measureText(text, start, end).toInt()
        }

        override fun draw(
            canvas: android.graphics.Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: android.graphics.Paint
        ) {

            val fm = paint.fontMetricsInt
            val fontHeight = fm.descent - fm.ascent
            // Centers the ascent-to-descent box in the line using integer division. For example,
            // top 0, bottom 50, ascent -28 and descent 7 give 25 + 17 - 7 = 35.
            val baseline = (bottom + top) / 2 + fontHeight / 2 - fm.descent
            // A given color is set on the paint just before drawing; null leaves the paint's
            // current color.
            color?.let {
                paint.color = it
            }
            canvas.drawText(text, start, end, x, baseline.toFloat(), paint)
        }
    }
    
    /**
     带垂直偏移的文本 Span
     */
    class BaselineShiftSpan(private val offset: Float) : ReplacementSpan() {
        /**
         * Width at the current size; line height is not adjusted for the shift applied in draw.
         */
        override fun getSize(paint: android.graphics.Paint, text: CharSequence?, start: Int, end: Int, fm: android.graphics.Paint.FontMetricsInt?): Int {
            return paint.measureText(text, start, end).toInt()
        }

        override fun draw(
            canvas: android.graphics.Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: android.graphics.Paint
        ) {
            // A positive offset moves the text down and a negative one up, since canvas y grows
            // downward. For example, -4f raises it 4 px.
            canvas.drawText(text, start, end, x, y + offset, paint)
        }
    }
}
