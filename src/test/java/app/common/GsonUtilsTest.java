/*
 * Round-trips CartCountBean through GsonUtils, both as one object and as a list, and checks that
 * the fields come back typed. It then checks that parseImgBean reads loosely written image JSON
 * and returns null, not an exception, for truncated or empty text.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.cart.CartCountBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Beans stored in preferences and handed between screens as JSON come back as the same typed
 * objects.
 */
public class GsonUtilsTest {

    @Test
    public void beanAndListRoundTripKeepTheirTypes() {
        CartCountBean bean = new CartCountBean();
        bean.setSkuCode("SKU-1");
        bean.setCount(3);
        // toJson and fromJsonClass together must keep both fields set on the two lines above.
        CartCountBean back = GsonUtils.fromJsonClass(GsonUtils.toJson(bean), CartCountBean.class);
        assertEquals("SKU-1", back.getSkuCode());
        assertEquals(3, back.getCount());

        List<CartCountBean> list = new ArrayList<>();
        list.add(bean);
        CartCountBean second = new CartCountBean();
        second.setSkuCode("SKU-2");
        second.setCount(7);
        list.add(second);
        // fromJsonList takes the element class, so the list decodes without a TypeToken at the
        // call site.
        List<CartCountBean> backList = GsonUtils.fromJsonList(GsonUtils.listToJson(list), CartCountBean.class);
        assertEquals(2, backList.size());
        // elements are decoded as the bean class, not as maps
        CartCountBean element = backList.get(1);
        assertEquals("SKU-2", element.getSkuCode());
        assertEquals(7, element.getCount());

        // Hand-written, strictly quoted JSON goes through fromJson rather than text produced by
        // toJson.
        CartCountBean viaFromJson = GsonUtils.fromJson("{\"skuCode\":\"A\",\"count\":1}", CartCountBean.class);
        assertEquals("A", viaFromJson.getSkuCode());
    }

    @Test
    public void imageJsonIsReadLenientlyAndBadJsonGivesNull() {
        // Names are unquoted and values single-quoted, which strict JSON rejects, so reading here
        // must be lenient.
        ImgBean img = GsonUtils.parseImgBean("{imgUrl:'https://img/a.png', markUrl:'https://img/m.png'}");
        assertEquals("https://img/a.png", img.getImgUrl());
        assertEquals("https://img/m.png", img.getMarkUrl());

        // Both a value cut off after its colon and an empty string yield null.
        assertNull(GsonUtils.parseImgBean("{\"imgUrl\":"));
        assertNull(GsonUtils.parseImgBean(""));
    }
}
