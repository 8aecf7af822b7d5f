/*
 * Binds a product card in the home list from a CommodityBean: image, up to two property tags, name
 * tags, price, purchase count and a cart-count badge. onBind forwards to bindItem, which skips
 * entities without a CommodityBean and wires the card and buy-button taps to the fragment
 * callback. It then runs bindImage, bindPropertyTags and bindDetails in turn. Cart counts come
 * from a list handed in through setItems and are read only during binding, so a new list shows up
 * on rebind.
 */
package app.home.delegate

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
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
import com.example.cyymall.databinding.ItemProductCardBinding
import com.example.cyymall.nets.responseBean.ImgBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean

/**
 * 商品卡片代理
 * 职责：
 * 1. 绑定商品卡片数据
 */
class ProductItemDelegate(private val callback: HomeChildFragment.ProClickCallBack) : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeEntity, RecyclerView.ViewHolder> {

    private var itemMarginLeft: Int = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(32F)) / 2
    private var itemMarginRight = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(32F)) / 2
    private var items: MutableList<CartCountBean>? = null

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HomeMultiAdapter.ProductCardHolder {
        val binding = ItemProductCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeMultiAdapter.ProductCardHolder(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: HomeEntity?) {
        bindItem(holder as HomeMultiAdapter.ProductCardHolder, position, item)
    }

    private fun bindItem(holder: HomeMultiAdapter.ProductCardHolder, position: Int, item: HomeEntity?) {
        val entity = item ?: return
        // A null entity or non-commodity data returns before any listener is set, so a recycled
        // holder keeps its previous listeners and content.
        val item = entity.data as? CommodityBean ?: return
        holder.binding.root.setOnClickListener {
            // position is captured at bind time, and the data is cast again only when the tap
            // happens.
            callback.onProductItemClick(entity.data as CommodityBean, position)
        }
        bindImage(holder.binding, item)
        bindPropertyTags(holder.binding, item)
        bindDetails(holder.binding, item)
        holder.binding.imageOne.setOnClickListener {
            callback.onProductBuyClick(entity.data as CommodityBean, position)
        }
    }

    /**
     * 绑定图片
     */
    private fun bindImage(
        binding: ItemProductCardBinding,
        item: CommodityBean
    ) {
        // Both images are cleared first, so a null or empty imgUrl leaves them blank rather than
        // showing what a recycled holder last showed.
        binding.imageThree.setImageDrawable(null)
        binding.imageTwo.setImageDrawable(null)
        if (!TextUtils.isEmpty(item.imgUrl)) {
            // 图片地址为 JSON 时，包含主图与角标图
            if (item.imgUrl.contains("imgUrl")) {
                // Detection is a plain substring check for "imgUrl"; if parsing yields null
                // nothing is loaded and both images stay cleared.
                val bean = GsonUtils.fromJson(item.imgUrl, ImgBean::class.java)
                if (bean != null) {
                    ImageLoader.loadBlurredBackground(
                        binding.root.context,
                        bean.imgUrl,
                        bean.markUrl,
                        binding.imageThree,
                        binding.imageTwo
                    )
                }
            } else {
                // A plain URL goes only into imageThree, with 12dp converted to pixels as the last
                // argument, so imageTwo stays empty.
                ImageLoader.loadImageThumbnail(
                    binding.root.context, item.imgUrl, binding.imageThree,
                    DisplayUtils.dpToPxRounded(12F)
                )
            }
        }
    }

    /**
     * 绑定详情
     */
    private fun bindDetails(
        binding: ItemProductCardBinding,
        item: CommodityBean
    ) {
        val spec = if (item.promotionList != null && item.promotionList.isNotEmpty()) {
            item.promotionList[0]
        } else {
            null
        }
        SpannableUtil.setCommodityFrontTag(this, item, item.spuName, binding.cyyTextThree)
        val zhText = item.showTag
        if (zhText != null) {
            // Text is cleared first so the appended tag images start from an empty view instead of
            // a recycled holder's content.
            binding.cyyTextOne.text = ""
            // Only a non-empty down list shows the row; a null showTag or an empty list hides it.
            if (zhText.down != null && zhText.down.size > 0) {
                binding.cyyTextOne.visibility = View.VISIBLE
                SpannableUtil.appendImages(
                    this, zhText.down, StringBuilder(),
                    binding.cyyTextOne, "", true
                )
            } else {
                binding.cyyTextOne.visibility = View.GONE
            }
        } else {
            binding.cyyTextOne.visibility = View.GONE
        }
        SpannableBuilder(binding.cyyTextThree.context)
            .setCommodityPrice(
                item, R.color.q,
                binding.tvPrice, false
            )
        SpannableUtil.setCommodityShowTagImage(this, item, binding.salesView)
        // A zero or negative buyNum hides the row; for buyNum 3 the text reads 已买3次.
        if (item.buyNum > 0) {
            binding.layoutOne.visibility = View.VISIBLE
            binding.plainText.text = "已买" + item.buyNum + "次"
        } else {
            binding.layoutOne.visibility = View.GONE
        }
        // The result is used as a count: for 5 the badge reads 5, for 150 it reads 99+, and 0 or
        // less hides the badge.
        val index = CartListUtils.findCartCount(items, item.skuCode)
        if (index > 0) {
            binding.badgeText.visibility = View.VISIBLE
            if (index > 99) {
                binding.badgeText.text = "99+"
            } else {
                binding.badgeText.text = index.toString()
            }
        } else {
            binding.badgeText.visibility = View.GONE
        }
    }

    /**
     * 绑定属性标签
     */
    private fun bindPropertyTags(
        binding: ItemProductCardBinding,
        item: CommodityBean
    ) {
        val linear = binding.llTags
        val propertyList = item.propertyList
        if (propertyList != null && propertyList.isNotEmpty()) {
            // Old tags are removed only on this path; when the list is null or empty the container
            // is hidden with its old children still inside.
            linear.removeAllViews()
            linear.visibility = View.VISIBLE
            // One LayoutParams instance is shared by every tag view added below, so a change to it
            // would apply to all of them.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.rightMargin = DisplayUtils.dpToPxRounded(8F)
            // At most two tags are shown; a list of 5 yields indices 0 and 1.
            val properties = if (propertyList.size > 2) {
                propertyList.subList(0, 2)
            } else {
                propertyList
            }
            for (value in properties) {
                val layout = LayoutInflater.from(binding.llTags.context)
                    .inflate(R.layout.A5, null, false) as TextView
                // The listener is set on every tag but only calls back when remarkFlag is exactly
                // 0; other tags ignore taps.
                layout.setOnClickListener {
                    if (value.remarkFlag != null && value.remarkFlag == 0) {
                        callback.onPropertyTagClick(value)
                    }
                }
                val paddingLeft = DisplayUtils.dpToPxRounded(6F)
                val paddingTop = DisplayUtils.dpToPxRounded(2F)
                layout.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop)
                layout.layoutParams = layoutParams
                if (value.remarkFlag != null && value.remarkFlag == 0) {
                    layout.setTextColor(ColorUtils.getColor(R.color.e))
                    layout.setBackgroundResource(R.drawable.Y)
                    layout.text = value.propertyValueName
                    // setCompoundDrawables draws nothing unless bounds are set, hence the
                    // intrinsic-size bounds; the !! throws if the drawable cannot be loaded.
                    val drawable = binding.root.context.getDrawable(
                        R.mipmap.x0
                    )!!.apply {
                        setBounds(
                            0, 0, intrinsicWidth, intrinsicHeight
                        )
                    }
                    layout.setCompoundDrawables(null, null, drawable, null)
                } else {
                    layout.setTextColor(ColorUtils.getColor(R.color.r))
                    layout.setBackgroundResource(R.drawable.X)
                    layout.text = value.propertyValueName
                }
                linear.addView(layout)
            }
        } else {
            linear.visibility = View.GONE
        }
    }

    /**
     * Stores the given list reference itself; nothing is refreshed here, so visible badges update
     * only when rows are bound again.
     */
    fun setItems(items: MutableList<CartCountBean>?) {
        this.items = items
    }

    companion object

}
