/*
 * Binds product cards in the home list. onCreate inflates an ItemStoreCommodityFullBinding into a
 * StoreCommodityHolder. bindItem fills the barcode, image, property tags, price and show-tags, and
 * wires the card and the buy button to ProClickCallBack. The price comes from the first promotion
 * entry and is built as styled spans. The cart-count badge reads the cartList field, so the badge
 * reflects that list as it stands at bind time.
 */
package app.home.delegate

import com.chad.library.adapter4.BaseMultiItemAdapter
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CartListUtils
import app.common.ColorUtils
import app.common.DisplayUtils
import app.common.GsonUtils
import app.common.ImageLoader
import app.common.SpannableUtil
import app.holder.HomeMultiAdapter
import com.draneria.cyymall.SpannableBuilder
import com.draneria.cyymall.ui.fragment.homeFragment.HomeEntity
import com.example.cyymall.nets.responseBean.cart.CartCountBean
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.R
import com.example.cyymall.databinding.ItemStoreCommodityFullBinding
import com.example.cyymall.nets.responseBean.ImgBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.SpecBean

/**
 * 商品Item处理类
 */
class CommodityDelegate(
    private val proClickCallBack: HomeChildFragment.ProClickCallBack
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, RecyclerView.ViewHolder> {

    /**
     * Returns true for every view type, so it accepts any type it is asked about.
     */
    fun isForViewType(viewType: Int): Boolean = true

    /**
     * bindPrice reads this on each bind to find the cart quantity for the item's skuCode. A change
     * to it shows only after the items are bound again.
     */
    var cartList: MutableList<CartCountBean>? = null

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: HomeEntity?) {
        bindItem(holder as HomeMultiAdapter.StoreCommodityHolder, position, item)
    }

    /**
     * Maps a promotion flag to the label drawn before the price. Any other flag yields an empty
     * string, so no label text comes before the ¥ sign.
     */
    private fun translatePromoTag(tag: String): String {
        return when (tag) {
            "item.promo" -> "特价"
            "item.limit" -> "特价限购"
            "item.limit.stock" -> "限量促销"
            "item.promo.advent" -> "临期促销"
            else -> ""
        }
    }

    private fun loadImage(binding: ItemStoreCommodityFullBinding, bean: CommodityBean) {
        // An empty imgUrl loads nothing, and the image views are cleared.
        if (!TextUtils.isEmpty(bean.imgUrl)) {
            // A URL containing the text "imgUrl" is parsed as JSON into an ImgBean and drawn as a
            // blurred background with a mark image across imageView3 and imageView2. If parsing
            // yields null, nothing is loaded. Any other URL loads as a thumbnail into imageView3.
            if (bean.imgUrl.contains("imgUrl")) {
                val imgBean = GsonUtils.fromJsonClass(bean.imgUrl, ImgBean::class.java)
                if (imgBean != null) {
                    ImageLoader.loadBlurredBackground(
                        binding.imageView3.context,
                        imgBean.imgUrl, imgBean.markUrl, binding.imageView3, binding.imageView2
                    )
                }
            } else {
                ImageLoader.loadImageThumbnail(
                    binding.imageView3.context,
                    bean.imgUrl, binding.imageView3, DisplayUtils.dpToPxRounded(12f)
                )
            }
        } else {
            binding.imageView3.setImageDrawable(null)
            binding.imageView2.setImageDrawable(null)
        }
    }

    fun bindItem(holder: HomeMultiAdapter.StoreCommodityHolder, position: Int, entity: HomeEntity?) {
        // A null entity or data that is not a CommodityBean returns before any view is touched, so
        // the holder keeps the previous item's contents.
        entity ?: return
        val bean = entity.data as? CommodityBean ?: return

        // 条形码
        holder.binding.textView2.text = bean.barcode
        // 点击事件
        holder.binding.root.setOnClickListener {
            // entity.data is read again when the click happens, not when the item is bound.
            // position is the value passed to this bind.
            proClickCallBack.onProductItemClick(entity.data as CommodityBean, position)
        }
        // 商品图片
        loadImage(holder.binding, bean)
        // 属性标签
        bindProperties(holder.binding, bean)
        // 价格
        bindPrice(holder.binding, bean)
        // showTags
        bindTags(holder.binding, bean)
        // 购买按钮
        holder.binding.imageView1.setOnClickListener {
            proClickCallBack.onProductBuyClick(entity.data as CommodityBean, position)
        }
    }

    override fun onCreate(
        context: Context, parent: ViewGroup,
        viewType: Int
    ): HomeMultiAdapter.StoreCommodityHolder {
        val binding =
            ItemStoreCommodityFullBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeMultiAdapter.StoreCommodityHolder(binding)
    }

    /**
     * The flow view is shown only when showTag exists, and it is then filled from showTag.down.
     * The show-tag image on cyyTextView2 is set whether or not showTag is null.
     */
    private fun bindTags(binding: ItemStoreCommodityFullBinding, bean: CommodityBean) {
        val showTag = bean.showTag
        // down
        val cyyTextView = binding.flowLayout
        if (showTag != null) {
            cyyTextView.visibility = View.VISIBLE
            SpannableUtil.appendImages(
                this@CommodityDelegate,
                showTag.down,
                StringBuilder(),
                cyyTextView,
                "",
                true
            )
        } else {
            cyyTextView.visibility = View.GONE
        }
        SpannableUtil.setCommodityShowTagImage(this@CommodityDelegate, bean, binding.cyyTextView2)
    }

    private fun bindPrice(binding: ItemStoreCommodityFullBinding, bean: CommodityBean) {
        // Only the first promotion entry is used. A null or empty list leaves the price text
        // cleared, and tvPrePrice is hidden.
        val spec = bean.promotionList?.takeIf { it.isNotEmpty() }?.get(0)
        // The strike-through flag is OR-ed in, so repeated binds leave it set. The old-price view
        // is hidden up front when there is no promotion.
        val tvPrePrice = binding.tvPrePrice.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        if (spec == null) tvPrePrice.visibility = View.GONE
        val tvName = binding.tvName
        // Clearing the name and price first means a recycled holder never keeps the previous
        // item's price text, which stays empty when there is no promotion.
        tvName.text = ""
        SpannableUtil.setCommodityFrontTag(this@CommodityDelegate, bean, bean.spuName, tvName)
        val tvPrice = binding.tvPrice
        tvPrice.text = ""
        spec?.let {
            val acTypeFace = Typeface.createFromAsset(
                tvPrice.context.assets,
                "fonts/din-bold-2.ttf"
            )

            // The formatted sale price is split at the dot. A value formatted as "12.50" becomes
            // "12" and "50", and dropLastWhile removes only trailing empty pieces.
            val str = CartListUtils.formatMoney2(it.salePrice).split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // The price line is built from five spans: the promo label, " ¥", the integer part at
            // 1.5× size in the DIN font, the decimal part in that font at normal size, and "/"
            // plus the sale unit in the unit colour.
            SpannableBuilder(tvPrice.context)
                .appendStyledText(
                    translatePromoTag(it.skuPriceFlag),
                    ColorUtils.getColor(R.color.price_text),
                    1f,
                    null,
                    true,
                    false,
                    false,
                    null,
                    0f,
                    SpannableBuilder.TextAlignment.NORMAL
                )
                .appendStyledText(
                    " ¥",
                    ColorUtils.getColor(R.color.price_text),
                    1f,
                    null,
                    true,
                    false,
                    false,
                    null,
                    0f,
                    SpannableBuilder.TextAlignment.NORMAL
                )
                .appendStyledText(
                    str[0],
                    ColorUtils.getColor(R.color.price_text),
                    1.5f,
                    acTypeFace,
                    false,
                    false,
                    false,
                    null,
                    0f,
                    SpannableBuilder.TextAlignment.NORMAL
                )
                .appendStyledText(
                    ".${str[1]}",
                    ColorUtils.getColor(R.color.price_text),
                    1f,
                    acTypeFace,
                    true,
                    false,
                    false,
                    null,
                    0f,
                    SpannableBuilder.TextAlignment.NORMAL
                )
                .appendStyledText(
                    "/" + it.skuSaleUnitName,
                    ColorUtils.getColor(R.color.unit_text),
                    1f,
                    null,
                    false,
                    false,
                    false,
                    null,
                    0f,
                    SpannableBuilder.TextAlignment.NORMAL
                )
                .applyTo(tvPrice)

            // 判断该商品的售价是否与标价不同，如不同，则显示标价
            if (it.salePrice == it.listPrice) {
                // Equal sale and list prices hide the struck-through old price. Otherwise it shows
                // "¥" plus the formatted list price.
                tvPrePrice.visibility = View.GONE
            } else {
                tvPrePrice.text = "¥" + CartListUtils.formatMoney2(it.listPrice)
                tvPrePrice.visibility = View.VISIBLE
            }
        }
        // 购物车中该商品数量。
        val skuCount = CartListUtils.findCartCount(cartList, bean.skuCode)
        // 如果购物车中有该商品，显示数量提示
        if (skuCount > 0) {
            binding.circleTextView.visibility = View.VISIBLE
            // The badge appears only for a positive count, and its text is capped: 150 items
            // display as "99+" and 7 displays as "7".
            if (skuCount > 99) {
                binding.circleTextView.text = "99+"
            } else {
                binding.circleTextView.text = skuCount.toString()
            }
        } else {
            binding.circleTextView.visibility = View.GONE
        }
    }

    private fun bindProperties(binding: ItemStoreCommodityFullBinding, bean: CommodityBean) {
        val flPropertyList = binding.flPropertyList
        val propertyList = bean.propertyList
        if (propertyList.isNullOrEmpty()) {
            flPropertyList.visibility = View.GONE
        } else {
            // Tag views are rebuilt from scratch. removeAllViews drops the tags from an earlier
            // bind, and every new tag shares one LayoutParams with an 8 dp right margin.
            flPropertyList.removeAllViews()
            flPropertyList.visibility = View.VISIBLE
            val textViewLayoutParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                rightMargin = DisplayUtils.dpToPxRounded(8f) // 设置右边距
            }
            propertyList.forEach { item ->
                val textView =
                    LayoutInflater.from(flPropertyList.context)
                        .inflate(R.layout.item_property_tag, null, false) as TextView
                // Every tag gets a listener, but only remark tags (remarkFlag 0) forward the click
                // to onPropertyTagClick.
                textView.setOnClickListener {
                    if (item.remarkFlag == 0) {
                        proClickCallBack.onPropertyTagClick(item)
                    }
                }
                textView.setPadding(
                    DisplayUtils.dpToPxRounded(6f),
                    DisplayUtils.dpToPxRounded(2f),
                    DisplayUtils.dpToPxRounded(6f),
                    DisplayUtils.dpToPxRounded(2f)
                )
                textView.layoutParams = textViewLayoutParam
                // A non-zero remarkFlag draws a plain property tag. A zero flag draws the remark
                // style with an icon on the right.
                if (item.remarkFlag != 0) {
                    textView.setTextColor(ColorUtils.getColor(R.color.property_tag_text))
                    textView.setBackgroundResource(R.drawable.bg_property_tag)
                    textView.text = item.propertyValueName
                } else {
                    textView.setTextColor(ColorUtils.getColor(R.color.property_remark_text))
                    textView.setBackgroundResource(R.drawable.bg_property_remark)
                    textView.text = item.propertyValueName
                    val drawable =
                        flPropertyList.context.getDrawable(R.mipmap.ic_property_remark)
                    // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                    // intrinsic size first. Without them the icon would have empty bounds and
                    // would not show.
                    drawable!!.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    textView.setCompoundDrawables(null, null, drawable, null)
                }
                flPropertyList.addView(textView)
            }
        }
    }

    companion object {
    }
}
