/*
 * Holds the transaction that BalanceDetailActivity displays, taken from its launching Intent, and
 * the type that picks its title.
 */
package com.example.cyymall.ui.activity.balance;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.balance.BalanceDetailBean;

public class BalanceDetailViewModel extends CyyBaseViewModel {

    public MutableLiveData<BalanceDetailBean> balanceDetailBeanMutableLiveData = new MutableLiveData<>();
    public int type;
    public int pageNum = 1;
    public boolean hasNextPage;

    /**
     * postValue hands the bean to observers on the main thread later, so the activity's observer
     * receives it even though this runs during initData.
     */
    public void initDetailData(Intent intent) {
        if (intent != null) {
            BalanceDetailBean detailBean = (BalanceDetailBean) intent.getSerializableExtra("bean");
            type = intent.getIntExtra("type",0);
            balanceDetailBeanMutableLiveData.postValue(detailBean);
        }
    }
}
