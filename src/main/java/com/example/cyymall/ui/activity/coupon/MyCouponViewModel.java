/*
 * Holds MyCouponActivity's state: the site id, shop id and start page from the Intent, the three
 * coupon fragments with their titles, and positionLiveData, which carries the selected page index.
 */
package com.example.cyymall.ui.activity.coupon;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.order.TitleBean;

import java.util.ArrayList;
import java.util.List;

public class MyCouponViewModel extends CyyBaseViewModel {
    //当前的位置
    public int position ;
    public String status ;
    public int shopId;
    public int siteId;
    public List<CouponFragment> fragmentList = new ArrayList<>();

    public List<TitleBean> titleBeans = new ArrayList<>();
    public MutableLiveData positionLiveData = new MutableLiveData();

    private void setTitleBeans() {
        // Both lists are cleared first, so a repeated initData rebuilds three entries instead of
        // adding more.
        titleBeans.clear();
        fragmentList.clear();

        TitleBean bean1 = new TitleBean();
        bean1.setName("待使用");
        bean1.setType(100);
        titleBeans.add(bean1);
        // The fragments get use statuses "1", "2" and "3" in page order, which the activity's tab
        // clicks and count labels rely on.
        fragmentList.add(CouponFragment.newInstance("1", siteId, shopId));


        TitleBean bean2 = new TitleBean();
        bean2.setName("已使用");
        bean2.setType(101);
        titleBeans.add(bean2);
        fragmentList.add(CouponFragment.newInstance("2", siteId, shopId));

        TitleBean bean3 = new TitleBean();
        bean3.setName("已过期");
        bean3.setType(102);
        titleBeans.add(bean3);
        fragmentList.add(CouponFragment.newInstance("3", siteId, shopId));

    }


    //初始化数据
    public void initData(Intent intent) {
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            siteId = intent.getIntExtra("siteId", 0);
            // The ids must be read before setTitleBeans, since each fragment copies them into its
            // arguments; a null Intent leaves fragmentList empty.
            setTitleBeans();
            position=intent.getIntExtra("position", 0);

        }
    }


}
