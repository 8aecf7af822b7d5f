package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.example.cyymall.nets.responseBean.cart.CartCountBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Prices, amounts, cart badges and phone numbers as the cart, order and coupon screens show them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CartListUtilsTest {

    @Test
    public void amountsShowTwoDecimalsOrPlainNumbers() {
        Locale.setDefault(Locale.CHINA);
        assertEquals("12.50", CartListUtils.formatMoney2(12.5));
        assertEquals("3.46", CartListUtils.formatMoney2(3.456));
        // the sign is dropped
        assertEquals("3.46", CartListUtils.formatMoney2(-3.456));
        assertEquals("0.00", CartListUtils.formatMoney2(0));
        assertEquals("1.234568", CartListUtils.formatMoney6(1.2345678));

        // coupon thresholds ("满 X 元可用") drop trailing zeros and never use exponents
        assertEquals("2.5", CartListUtils.formatPlainNumber(2.50));
        assertEquals("100", CartListUtils.formatPlainNumber(100.0));
        assertEquals("99", CartListUtils.formatPlainNumber(99));
    }

    @Test
    public void couponThresholdWithADecimalShowsAsWritten() {
        // "满 99.9 元可用", not the double's exact binary expansion
        assertEquals("99.9", CartListUtils.formatPlainNumber(99.9));
    }

    @Test
    public void priceSpanEnlargesTheIntegerPart() {
        Locale.setDefault(Locale.CHINA);
        SpannableString price = CartListUtils.buildPriceSpan(12.5, 18);
        assertEquals("¥12.50", price.toString());
        AbsoluteSizeSpan[] spans = price.getSpans(0, price.length(), AbsoluteSizeSpan.class);
        assertEquals(1, spans.length);
        assertEquals(18, spans[0].getSize());
        assertTrue(spans[0].getDip());
        // the span starts after "¥" and covers "12."
        assertEquals(1, price.getSpanStart(spans[0]));
        assertEquals(4, price.getSpanEnd(spans[0]));
        assertEquals(Spanned.SPAN_EXCLUSIVE_INCLUSIVE, price.getSpanFlags(spans[0]));

        SpannableString big = CartListUtils.buildPriceSpan(1280, 16);
        assertEquals("¥1280.00", big.toString());
        AbsoluteSizeSpan bigSpan = big.getSpans(0, big.length(), AbsoluteSizeSpan.class)[0];
        assertEquals("1280.", big.subSequence(big.getSpanStart(bigSpan), big.getSpanEnd(bigSpan)).toString());
    }

    @Test
    public void cartBadgeCountIsLookedUpBySku() {
        List<CartCountBean> counts = new ArrayList<>();
        counts.add(count("A", 2));
        counts.add(count("B", 5));
        assertEquals(5, CartListUtils.findCartCount(counts, "B"));
        assertEquals(0, CartListUtils.findCartCount(counts, "C"));
        assertEquals(0, CartListUtils.findCartCount(counts, ""));
        assertEquals(0, CartListUtils.findCartCount(null, "A"));
    }

    @Test
    public void phoneNumbersAreCheckedAndMasked() {
        assertTrue(CartListUtils.isPhoneNumber("13812345678"));
        assertFalse(CartListUtils.isPhoneNumber("1381234567"));
        assertEquals("138****5678", CartListUtils.maskPhoneNumber("13812345678"));
        assertEquals("12345", CartListUtils.maskPhoneNumber("12345"));
    }

    @Test
    public void addressSplitsIntoProvinceCityArea() {
        assertEquals(Arrays.asList("广东省", "深圳市", "南山区"),
                Arrays.asList(CartListUtils.splitRegionAddress("广东省深圳市南山区科技园")));
        // the four municipalities get "市辖区" as their city
        assertEquals(Arrays.asList("北京市", "市辖区", "朝阳区"),
                Arrays.asList(CartListUtils.splitRegionAddress("北京市朝阳区建国路")));
    }

    private static CartCountBean count(String sku, int n) {
        CartCountBean bean = new CartCountBean();
        bean.setSkuCode(sku);
        bean.setCount(n);
        return bean;
    }
}
