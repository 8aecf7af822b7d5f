/*
 * Bottom popup for entering an order remark, with a live character counter. onViewCreated binds
 * the layout and wires the listeners. The cancel text dismisses the popup, and the confirm text
 * hands the current input to the listener. Every text change rewrites the counter as "length/200".
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.OrderRemarkPopBinding;

import razerdp.basepopup.BasePopupWindow;

public class OrderRemarkPopup extends BasePopupWindow {

    private OrderRemarkPopBinding mBinding;

    private RemarkSureListener listener;

    public OrderRemarkPopup(Context context) {
        super(context);
        setContentView(R.layout.order_remark_pop);
        setPopupGravity(Gravity.BOTTOM);

    }


    public void initListener(){

        mBinding.textView1.setOnClickListener(v->{
            dismiss();
        });
        // The popup stays open after confirming; with a null listener the confirm tap does
        // nothing.
        mBinding.textView3.setOnClickListener(v->{
            if (listener!=null){
                listener.onSure(mBinding.editText.getText().toString());
            }
        });

        //输入框字数变化
        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or null text shows "0/200"; otherwise 15 characters, for example, show
                // "15/200".
                if (TextUtils.isEmpty(s)){
                    mBinding.textView2.setText("0/200");
                    return;
                }
                mBinding.textView2.setText(s.length()+"/200");
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding=OrderRemarkPopBinding.bind(contentView);
        initListener();
    }

    /**
     * Needs mBinding from onViewCreated. setText triggers the watcher, so the counter follows the
     * content, empty content included.
     */
    public void setContent(String msg){
        mBinding.editText.setText(msg);
    }

    public interface RemarkSureListener{
        void onSure(String msg);
    }


    /**
     * Replaces any previous listener; null is allowed because the confirm handler checks for it.
     */
    public void setListener(RemarkSureListener listener) {
        this.listener = listener;
    }
}
