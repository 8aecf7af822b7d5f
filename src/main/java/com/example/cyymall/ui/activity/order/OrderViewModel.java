/*
 * Builds five order-status tabs, "all", "awaiting payment", "awaiting shipment", "awaiting
 * receipt" and "completed", with type codes 100 to 104. Each tab gets one OrderFragment, added in
 * the same order, so index i of titleBeans belongs with index i of fragmentList. initData reads
 * the launching Intent: the starting tab index goes out through positionLiveData, and allOrderType
 * and shopId are passed to every fragment. These fields have to be set before setTitleBeans runs,
 * because each fragment receives them when it is created.
 */
package com.example.cyymall.ui.activity.order;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.order.TitleBean;

import java.util.ArrayList;
import java.util.List;

public class OrderViewModel extends CyyBaseViewModel {
    public List<TitleBean> titleBeans;

    public List<OrderFragment> fragmentList;

    /**
     * Index of the tab to select, taken from the Intent extra "type" with 0, the first tab, as
     * default.
     */
    public MutableLiveData<Integer> positionLiveData;

    // 传入的全部 数据
    public int allOrderType;
    public int shopId;

    public OrderViewModel(){
        titleBeans = new ArrayList<>();
        fragmentList = new ArrayList<>();
        positionLiveData = new MutableLiveData<>();
        allOrderType = 100;
    }

    public void initData(Intent intent){
        // With a null intent, allOrderType stays 100, shopId stays 0 and no position is posted.
        if(intent != null){
            allOrderType = intent.getIntExtra("orderAllType",100);

            int type = intent.getIntExtra("type",0);
            shopId = intent.getIntExtra("shopId",0);
            positionLiveData.postValue(type);
        }
        setTitleBeans();
    }

    public void setTitleBeans() {
        // Clearing both lists lets a repeated call rebuild the tabs instead of duplicating them.
        titleBeans.clear();
        fragmentList.clear();
        TitleBean  allOrderBean = new TitleBean();
        allOrderBean.setName("全部");
        allOrderBean.setType(100);
        titleBeans.add(allOrderBean);
        // The arguments are the tab's own type code, then the Intent-supplied allOrderType and
        // shopId.
        fragmentList.add(OrderFragment.newInstance(100,allOrderType,shopId));


        TitleBean allPendingBean = new TitleBean();
        allPendingBean.setName("待付款");
        allPendingBean.setType(101);
        titleBeans.add(allPendingBean);
        fragmentList.add(OrderFragment.newInstance(101,allOrderType,shopId));


        TitleBean allCompleteBean = new TitleBean();
        allCompleteBean.setName("待发货");
        allCompleteBean.setType(102);
        titleBeans.add(allCompleteBean);
        fragmentList.add(OrderFragment.newInstance(102,allOrderType,shopId));



        TitleBean allAcceptBean = new TitleBean();
        allAcceptBean.setName("待收货");
        allAcceptBean.setType(103);
        titleBeans.add(allAcceptBean);
        fragmentList.add(OrderFragment.newInstance(103,allOrderType,shopId));


        TitleBean allDoneBean = new TitleBean();
        allDoneBean.setName("已完成");
        allDoneBean.setType(104);
        titleBeans.add(allDoneBean);
        fragmentList.add(OrderFragment.newInstance(104,allOrderType,shopId));

    }


}
