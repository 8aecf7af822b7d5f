/*
 * Centered dialog for entering a quantity, either as a plain number or as the quantity of a
 * PromoBean. Plus and minus step the value in the input field, and a text watcher keeps minus
 * clickable only while the value is above minNum. Confirm checks the value against minNum, maxNum
 * and the promotion's purchase rules before reporting it through EditNumListener. setNum and
 * setContent choose the mode: setNum clears promoBean so confirm calls onNumChanged, and
 * setContent sets it so confirm calls onPromoChanged. Every setter that touches the views needs
 * mBinding, which onViewCreated assigns.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CyyEditNumPopBinding;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.ui.custom_view.CyyIconToast;

import app.common.NumberParser;

import razerdp.basepopup.BasePopupWindow;

public class InputNumPopup extends BasePopupWindow {
    private CyyEditNumPopBinding mBinding;
    private EditNumListener mListener;
    /**
     * Lower bound for the quantity, used by clamping, the watcher and both step buttons; setMinNum
     * turns null back into 1.
     */
    private Integer minNum = 1;
    /**
     * Upper bound, where null means no limit; setContent resets it to null.
     */
    private Integer maxNum;
    private PromoBean promoBean;

    public InputNumPopup(Context context) {
        super(context);
        setContentView(R.layout.cyy_edit_num_pop);
        setPopupGravity(Gravity.CENTER);
    }

    // 关闭键盘
    private void closeInput() {
        // Hides the soft keyboard through the window token of the quantity field.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.quantityInput.getWindowToken(), 0);
        }
    }

    public void initListener() {
        // Both containers and unitText close the dialog without reporting a value.
        mBinding.inputContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mBinding.minusContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Confirm handler; with no listener set, the tap is ignored entirely, including all
        // validation messages.
        mBinding.stockText.setOnClickListener(v -> {
            if (mListener != null) {
                if (TextUtils.isEmpty(mBinding.quantityInput.getText().toString())) {
                    CyyIconToast.show("请输入数量", Gravity.CENTER, CyyIconToast.LEVEL_INFO);
                    return;
                }
                // Unparseable text falls back to 0, so it is rejected with the same zero message
                // as a typed 0.
                int count = NumberParser.parseIntOrDefault(mBinding.quantityInput.getText().toString(), 0);
                if (count == 0) {
                    CyyIconToast.show("数量不能为0", Gravity.CENTER, CyyIconToast.LEVEL_INFO);
                    return;
                }
                // The keyboard is hidden before the range checks, so it stays hidden even when a
                // warning follows.
                closeInput();
                try {
                    int quantity = NumberParser.parseIntOrDefault(mBinding.quantityInput.getText().toString(), 0);
                    // Values below minNum are raised rather than rejected; for example, minNum 5
                    // with input 3 confirms 5.
                    if (quantity < minNum) {
                        quantity = minNum;
                    }
                    // This check runs after the clamp and rejects instead of clipping; for
                    // example, maxNum 10 with input 12 shows a warning and reports nothing.
                    if(maxNum !=null && quantity > maxNum){
                        CyyIconToast.show("数量不得超过"+maxNum,Gravity.CENTER,CyyIconToast.LEVEL_WARN);
                        return;
                    }
                    if (promoBean != null){
                        // Compares the raw count, not the clamped quantity, and only when the
                        // minimum sale unit equals the SKU's unit; for example, a minimum purchase
                        // of 3 with input 2 in the same unit is refused.
                        if (count < promoBean.getMinPurchase() && promoBean.getMinSaleUnit().equals(promoBean.getSkuSaleUnit())){
                            CyyIconToast.show("此商品"+promoBean.getMinPurchase()+promoBean.getMinSaleUnit()+"起购",Toast.LENGTH_SHORT,CyyIconToast.LEVEL_WARN);
                            return;
                        }
                        // For "limit.over" the limit quantity is added on top; for example, input
                        // 4 with limit quantity 2 stores 6. Any other limit type stores the
                        // quantity as entered.
                        if ("limit.over".equals(promoBean.getLimitType())){
                            promoBean.setSkuQty(quantity+promoBean.getLimitQty());
                        } else {
                            promoBean.setSkuQty(quantity);
                        }
                        // The popup stays open, and the listener receives the same PromoBean
                        // instance with its quantity updated.
                        mListener.onPromoChanged(promoBean);
                    } else {
                        mListener.onNumChanged(quantity);
                    }
                } catch (Exception e) {
                    CyyIconToast.show("数量格式有误", Gravity.CENTER, CyyIconToast.LEVEL_INFO);
                }
            }
        });
        mBinding.unitText.setOnClickListener(v -> dismiss());
        mBinding.quantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including setText from plus, minus, setNum and
                // setContent, so the minus state also follows programmatic changes.
                if (TextUtils.isEmpty(editable)) {
                    mBinding.minusIcon.setClickable(false);
                } else {
                    int num = NumberParser.parseIntOrDefault(editable.toString(), 0);
                    // minusIcon is clickable only while the value is above minNum. Empty or zero
                    // input disables it.
                    if (num > minNum) {
                        mBinding.minusIcon.setClickable(true);
                    } else {
                        mBinding.minusIcon.setClickable(false);
                    }
                }
            }
        });
        mBinding.plusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input starts at minNum rather than minNum plus one.
                if (TextUtils.isEmpty(mBinding.quantityInput.getText())) {
                    mBinding.quantityInput.setText(String.valueOf(minNum));
                } else {
                    mBinding.minusIcon.setClickable(true);
                    int num = NumberParser.parseIntOrDefault(mBinding.quantityInput.getText().toString(), 0);
                    // At or above maxNum the value is left unchanged and a warning is shown; for
                    // example, maxNum 10 with text 10 stays at 10.
                    if (maxNum != null && num >= maxNum) {
                        CyyIconToast.show("数量不得超过" + maxNum, Gravity.CENTER, CyyIconToast.LEVEL_WARN);

                    } else {
                        mBinding.quantityInput.setText(num + 1 + "");
                    }
                }
            }
        });
        mBinding.minusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = NumberParser.parseIntOrDefault(mBinding.quantityInput.getText().toString(), 0);
                // At or below minNum the value is kept and only the button is disabled; the
                // watcher re-enables it once the value rises above minNum.
                if (num <= minNum) {
                    mBinding.minusIcon.setClickable(false);
                } else {
                    mBinding.quantityInput.setText(num - 1 + "");
                }
            }
        });
    }

    public InputNumPopup setNum(String num) {
        // Clearing promoBean switches confirm to onNumChanged, even after an earlier setContent.
        promoBean = null;
        mBinding.quantityInput.setText(num);
        return this;
    }

    public InputNumPopup setContent(PromoBean promoBean) {
        this.promoBean = promoBean;
        // Promotion mode drops any earlier maxNum; calling setMaxNum after this restores an upper
        // limit.
        maxNum = null;
        mBinding.quantityInput.setText(promoBean.getSkuQty() + "");
        return this;
    }

    public InputNumPopup setTitle(String title) {
        mBinding.priceText.setText(title);
        return this;
    }

    public InputNumPopup setHint(String hint) {
        mBinding.quantityInput.setHint(hint);
        return this;
    }

    public InputNumPopup setMaxLength(int length) {
        // Replaces the whole filter array, so any other input filters on the field are removed.
        mBinding.quantityInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        return this;
    }

    public InputNumPopup setCancel(String cancel) {
        mBinding.unitText.setText(cancel);
        return this;
    }

    public InputNumPopup setSure(String sure) {
        mBinding.stockText.setText(sure);
        return this;
    }

    public InputNumPopup setMinNum(Integer minNum) {
        this.minNum = minNum == null ? 1 : minNum;
        return this;
    }

    public InputNumPopup setMaxNum(Integer maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = CyyEditNumPopBinding.bind(contentView);
        initListener();
    }

    public interface EditNumListener {
        void onNumChanged(int num);
        void onPromoChanged(PromoBean promoBean);
    }

    public void setEditTextListener(EditNumListener listener) {
        this.mListener = listener;
    }
}
