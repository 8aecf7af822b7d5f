/*
 * Binds AreaSku rows with an image, a title and a price, and turns taps into product events for a
 * ProClickCallBack. A tap on the row opens product detail, and a tap on firstImage fires a buy
 * event that also carries the sku's areaCode. Both paths copy the sku's display fields into a new
 * CommodityBean before calling the listener. imgUrl holds either a plain URL or a JSON ImgBean
 * that carries an image URL and a mark URL.
 */
package app.home.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.GsonUtils
import app.common.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.draneria.cyymall.SpannableBuilder
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.R
import com.example.cyymall.databinding.ItemHomeCategoryChildBinding
import com.example.cyymall.nets.responseBean.ImgBean
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.CommodityBean

class CategoryChildAdapter(
    private val proClickListener: HomeChildFragment.ProClickCallBack
) : BaseQuickAdapter<AreaSku, CategoryChildAdapter.CategoryChildHolder>() {


    class CategoryChildHolder(val binding: ItemHomeCategoryChildBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The position is the one captured when the row was bound. A null strategyId becomes 0 in the
     * new CommodityBean.
     */
    fun onItemClick(position: Int, sku: AreaSku, it: View) {
        val spu = CommodityBean().apply {
            id = sku.id
            spuName = sku.spuName
            imgUrl = sku.imgUrl
            priceMin = sku.priceMin
            unitName = sku.unitName
            strategyId = sku.strategyId ?: 0
            areaTitle = sku.areaTitle
        }
        proClickListener.onProductDetailOpen(spu, position)

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CategoryChildHolder {
        val binding =
            ItemHomeCategoryChildBinding.inflate(LayoutInflater.from(context), parent, false)
        return CategoryChildHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CategoryChildHolder,
        position: Int,
        sku: AreaSku?
    ) {
        sku?.let {
            val binding = holder.binding
            // Both images are cleared first, so a recycled row does not keep the last item's
            // image and mark when this one loads none.
            binding.thirdImage.setImageDrawable(null)
            binding.secondImage.setImageDrawable(null)
            // A value containing the text "imgUrl" is treated as serialized ImgBean JSON; for
            // example, {"imgUrl":"a","markUrl":"b"} takes this branch. The image and mark are then
            // loaded into thirdImage and secondImage. If parsing returns null, both views stay
            // cleared. Any other value is loaded as a plain URL into thirdImage only, leaving
            // secondImage empty.
            if(it.imgUrl.contains("imgUrl")) {
                val img = GsonUtils.fromJsonClass(it.imgUrl, ImgBean::class.java)
                if (img != null) ImageLoader.loadBlurredBackground(
                    binding.root.context,
                    img.imgUrl,
                    img.markUrl,
                    binding.thirdImage,
                    binding.secondImage
                )
            }else{
                ImageLoader.loadImageDefault(binding.root.context,it.imgUrl, binding.thirdImage)
            }
            binding.titleView.text = it.spuName

            SpannableBuilder(binding.tvProductPrice.context).setAreaSkuPrice(it, R.color.price_text, binding.tvProductPrice,true)

            // Both listeners are replaced on every bind, so a recycled row reports this row's
            // position and sku. Inside each lambda, it is the clicked view, not the sku.
            binding.root.setOnClickListener {
                onItemClick(position, sku, it)
            }
            binding.firstImage.setOnClickListener {
                onAreaClick(position, sku, it)
            }
        }
    }

    /**
     * Builds the same CommodityBean as onItemClick, but routes it to the buy callback together
     * with sku.areaCode.
     */
    fun onAreaClick(position: Int, sku: AreaSku, it: View) {
        val spu = CommodityBean().apply {
            id = sku.id
            spuName = sku.spuName
            imgUrl = sku.imgUrl
            strategyId = sku.strategyId ?: 0
            areaTitle = sku.areaTitle
            priceMin = sku.priceMin
            unitName = sku.unitName
        }
        proClickListener.onProductBuyClick(spu, position, sku.areaCode)
    }
}
