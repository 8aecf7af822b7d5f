/*
 * Holds the state for an image pager screen: a shop record decoded from the JSON cached under
 * "shop" in the "bsm_sp" preferences, plus the image string list, start position, status and
 * download flag taken from the launching Intent.
 */
package com.example.cyymall.ui.activity.commodity.image;

import android.content.Intent;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.store.ShopBean;

import app.common.GsonUtils;
import app.common.SpUtils;

import java.util.List;

public class ImagePagerViewModel extends CyyBaseViewModel {
    public List<String> imageResIds;
    public int position;
    public ShopBean shopBean;
    //状态
    public int status;
    public boolean canDownLoad=false;


    public void initData(Intent intent) {

        ShopBean shopBeanCache = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        this.shopBean = shopBeanCache;

        // With a null Intent only the shop is loaded; imageResIds stays null and the other fields
        // keep their defaults of 0, 0 and false.
        if (intent != null) {
            //商品图片
            imageResIds = intent.getStringArrayListExtra("images");
            position = intent.getIntExtra("position", 0);
            status = intent.getIntExtra("status", 0);
            canDownLoad = intent.getBooleanExtra("canDownLoad", false);

        }
    }
}
