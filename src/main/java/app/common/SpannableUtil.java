/*
 * Builds HTML-like strings of img tags plus text and renders them into TextViews with the RichText
 * library; it also turns comma lists of review tags into TagItem lists. Each front-tag method
 * starts from an empty builder. It adds the bundled reserve marker image when the "isReserve"
 * switch in "bsm_sp" is on and the item has no stock, then passes the ShowTag front list to
 * appendImages. appendImages renders through RichText when any img tag is present, and sets plain
 * text otherwise. Image failures loop back through the callbacks to setRichText.
 */
package app.common;

import config.ApiConfig;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.cyymall.nets.responseBean.commodity.AreaSku;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.ShowTag;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class SpannableUtil {

    /**
     * The entry point the retry runnables call; it only delegates to setRichTextWithFix.
     */
    public static void setRichText(Object target, StringBuilder builder, TextView textView, int imageSize) {
        setRichTextWithFix(target, builder, textView, imageSize);
    }

    /**
     * Uses the date cache and auto-fix. Any exception while building the render is printed and
     * swallowed, and the text view keeps whatever it last showed.
     */
    public static void setRichTextWithFix(Object target, StringBuilder builder, TextView textView, int imageSize) {
        try {
            RichText.from(builder.toString())
                    .cache(CacheType.date)
                    .autoFix(true)
                    .scaleType(ImageHolder.ScaleType.fit_xy)
                    .singleLoad(false)
                    .bind(target)
                    .fix(new SpannableImageCallback(imageSize, target, builder, textView))
                    .into(textView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns off clicks and auto-fix. cacheEnabled picks the date cache or none; appendImages
     * passes it through from the front-tag and ShowTag methods.
     */
    public static void setRichTextCached(
            Object target,
            StringBuilder builder,
            TextView textView,
            int imageSize,
            boolean cacheEnabled
    ) {
        try {
            RichText.from(builder.toString())
                    .cache(cacheEnabled ? CacheType.date : CacheType.none)
                    .clickable(false)
                    .autoFix(false)
                    .scaleType(ImageHolder.ScaleType.fit_xy)
                    .singleLoad(false)
                    .bind(target)
                    .fix(new SpannableImageCallbackLite(imageSize, target, builder, textView))
                    .into(textView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 合并两个标签字符串，只使用 sourceStr 的列表，根据 targetStr 设置选中状态
     *
     * @param sourceStr 用于构建列表的字符串
     * @param targetStr 用于判断选中状态的字符串
     * @return 合并后的 List<TagItem>
     */
    public static List mergeTags(String sourceStr, String targetStr) {
        Log.e("TAG", "mergeTags: sourceStr:" + sourceStr );
        Log.e("TAG", "mergeTags: targetStr:" + targetStr );
        // 将字符串按逗号拆分为数组
        String[] sourceTags = (sourceStr == null || sourceStr.isEmpty()) ? new String[0] : sourceStr.split(",");
        // Null or empty input gives no tags. split keeps inner empty pieces but drops trailing
        // ones, so "a,,b" yields an empty tag while "a,b," does not.
        String[] targetTags = (targetStr == null || targetStr.isEmpty()) ? new String[0] : targetStr.split(",");

        List result = new ArrayList<>();

        // 遍历 sourceTags（构建列表顺序为 sourceStr 的顺序）
        for (String tag : sourceTags) {
            // 检查该标签是否在 targetTags 中
            boolean selected = false;
            // Matching is exact and whitespace-sensitive, so "a, b" produces the tag " b", which
            // does not match "b".
            for (String targetTag : targetTags) {
                if (tag.equals(targetTag)) {
                    selected = true;
                    break;
                }
            }
            // One item per source piece, in source order, duplicates included. For example, source
            // "a,b,c" and target "b,x" give a false, b true, c false.
            result.add(new ReviewTagLayout.TagItem(tag, selected));
        }

        return result;
    }



    /**
     * 显示 ShowTag 的第一张标签图片
     *
     * @param target     RichText 绑定的对象
     */
    public static void setShowTagImage(Object target, AreaSku sku, TextView shopNumTag) {
        // Clears the text first and uses only the first ShowTag image, with an empty suffix.
        // Unlike the CommodityBean variant, it never changes visibility. sku must not be null.
        shopNumTag.setText("");
        ShowTag showTag = sku.getShowTag();
        if (showTag != null) {
            if (showTag.getImg() != null && showTag.getImg().size() > 0) {
                // 显示下标签信息
                List<String> showStrings;
                showStrings = showTag.getImg().subList(0, 1);
                StringBuilder builder = new StringBuilder();
                appendImages(target, showStrings, builder, shopNumTag,"", true);
            }

        }
    }

    /**
     * 显示Showtag 标签
     *
     */
    public static void setCommodityShowTagImage(Object target, CommodityBean sku, TextView shopNumTag) {
        // Also hides the view when there is no ShowTag or no image, and shows it before rendering.
        shopNumTag.setText("");
        ShowTag showTag = sku.getShowTag();
        if (showTag != null) {
            if (showTag.getImg() != null && showTag.getImg().size() > 0) {
                // 显示下标签信息
                List<String> showStrings;
                shopNumTag.setVisibility(View.VISIBLE);
                showStrings = showTag.getImg().subList(0, 1);
                StringBuilder builder = new StringBuilder();
                appendImages(target, showStrings, builder, shopNumTag,"", true);
            }else {
                shopNumTag.setVisibility(View.GONE);
            }
        }else {
            shopNumTag.setVisibility(View.GONE);
        }
    }

    /**
     * Each entry is "path,ratio" and only entries with a comma are used. A leading "/" is dropped
     * and the base URL is prepended, so "/img/a.png,1.5" becomes getBaseUrl()+"img/a.png". The
     * part after the first comma must parse as a float. suffix is appended at the end of the list,
     * also when the last entry is skipped, or on its own when the list is null or empty. builder
     * may already hold a marker image from the caller.
     */
    public static void appendImages(
            Object target,
            List<String> imageUrls,
            StringBuilder builder,
            TextView textView,
            String suffix,
            boolean cacheEnabled
    ) {
        HashMap<String, Float> matchRules = new HashMap<>();
        if (imageUrls != null && imageUrls.size() > 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                // Entries without a comma add no image. If such an entry is the last one, the
                // suffix is still appended.
                if (imageUrls.get(i) != null && imageUrls.get(i).contains(",")) {
                    String s = imageUrls.get(i).split(",")[0];
                    if (s.startsWith("/")) {
                        s = s.substring(1, s.length());
                    }
                    s = ApiConfig.getBaseUrl() + s;
                    // Float.valueOf throws for non-numeric text. An entry such as "path," has no
                    // second piece after split, so the index fails, and neither exception is
                    // caught here.
                    matchRules.put(s, Float.valueOf(imageUrls.get(i).split(",")[1]));
                    if (i == imageUrls.size() - 1) {
                        builder.append("<img src=\"" + s + "\"/> ");
                        builder.append(suffix);
                    } else {
                        builder.append("<img src=\"" + s + "\"/> ");
                    }
                } else if (i == imageUrls.size() - 1) {
                    builder.append(suffix);
                }
            }
        } else {
            builder.append(suffix);
        }
        // Checks the whole builder, so a marker image added by the caller sends even an empty list
        // through RichText.
        if (builder.toString().contains("<img")) {
            int textviewLineHeight = textView.getLineHeight();
            // Images are sized from the text's line height, so they sit in line with the suffix
            // text.
            int imageHeight = textviewLineHeight + DisplayUtils.dpToPxRounded(2.0F);
            setRichTextCached(target, builder, textView, imageHeight, cacheEnabled);
        } else {
            // Without images the builder holds only the suffix text, which replaces the view's
            // text.
            textView.setText(builder.toString());
        }
    }

    /**
     * 在文字前加标签
     * @param target   RichText 绑定的对象
     * @param goodSide 商品信息
     * @param front    后面拼接的文字
     * @param goodTag  显示标签和文字的控件
     */
    public static void setSkuFrontTag(Object target, AreaSku goodSide, String front, TextView goodTag) {
        goodTag.setText("");
        StringBuilder builder=new StringBuilder();
        // Presale marking needs three things: the global "isReserve" switch on, the item's reserve
        // flag equal to 1, and total stock below 1.
        boolean isReserve = SpUtils.getInstance("bsm_sp").getBoolean("isReserve", false);

        if(isReserve && goodSide.isReserve()==1 &&  goodSide.getStockAllQuantity()< 1 ){
            //添加‘预’到前标签中
            builder.append("<img src=\"file:///android_asset/ic_commodity_yd.png\"/> ");
        }
        ShowTag showTag = goodSide.getShowTag();
        if (showTag != null) {
            // A null ShowTag still goes through appendImages with a null list, so the front text
            // and any marker are still shown.
            appendImages(target, showTag.getFront(), builder, goodTag, front, true);
        } else {
            appendImages(target, null, builder, goodTag, front, true);
        }

    }

    /**
     * Same flow as setSkuFrontTag, reading the reserve flag from a CommodityBean.
     */
    public static void setCommodityFrontTag(Object target, CommodityBean goodSide, String front, TextView goodTag) {
        goodTag.setText("");
        StringBuilder builder=new StringBuilder();
        //根据预售开关和库存在前标签上增加一个预售标签
        boolean isReserve = SpUtils.getInstance("bsm_sp").getBoolean("isReserve", false);
        if(isReserve && goodSide.getIsReserve()==1 &&  goodSide.getStockAllQuantity()< 1 ){
            //添加‘预’到前标签中
            builder.append("<img src=\"file:///android_asset/ic_commodity_yd.png\"/> ");
        }

        ShowTag showTag = goodSide.getShowTag();
        if (showTag != null) {
            appendImages(target, showTag.getFront(), builder, goodTag, front, true);
        } else {
            appendImages(target, null, builder, goodTag, front, true);
        }
    }

    /**
     * Same as setCommodityFrontTag, but passes false so RichText renders without a cache.
     */
    public static void setCommodityFrontTagNoCache(Object target, CommodityBean goodSide, String front, TextView goodTag) {
        goodTag.setText("");
        StringBuilder builder=new StringBuilder();
        //根据预售开关和库存在前标签上增加一个预售标签
        boolean isReserve = SpUtils.getInstance("bsm_sp").getBoolean("isReserve", false);
        if(isReserve && goodSide.getIsReserve()==1 &&  goodSide.getStockAllQuantity()< 1 ){
            //添加‘预’到前标签中
            builder.append("<img src=\"file:///android_asset/ic_commodity_yd.png\"/> ");
        }

        ShowTag showTag = goodSide.getShowTag();
        if (showTag != null) {
            appendImages(target, showTag.getFront(), builder, goodTag, front, false);
        } else {
            appendImages(target, null, builder, goodTag, front, false);
        }
    }

    public static void setCommodityFrontTagWithSales(Object target, CommodityBean goodSide, String front, TextView goodTag,Context context) {
        goodTag.setText("");
        StringBuilder builder=new StringBuilder();
        //根据预售开关和库存在前标签上增加一个预售标签
        boolean isReserve = SpUtils.getInstance("bsm_sp").getBoolean("isReserve", false);
        //商品可售库存
        int num = 0;
        if(goodSide.getStockAllQuantity()>0){
            // A sales number of zero or less counts as 1, so the division never divides by zero.
            // Stock 7 with salesNum 3 gives num 2; stock 0 leaves num at 0.
            int salNum = goodSide.getSalesNum()<=0?1:goodSide.getSalesNum();
            num = goodSide.getStockAllQuantity()/salNum;
        }
        if(isReserve && goodSide.getIsReserve()==1 && num < 1 && goodSide.getStockAllQuantity() < 1 ){
            //添加‘预’到前标签中
            builder.append("<img src=\"file:///android_asset/ic_commodity_yd.png\"/> ");
        }

        ShowTag showTag = goodSide.getShowTag();
        if (showTag != null) {
            appendImages(target, showTag.getFront(), builder, goodTag, front, true);
        } else {
            appendImages(target, null, builder, goodTag, front, true);
        }
    }

}
