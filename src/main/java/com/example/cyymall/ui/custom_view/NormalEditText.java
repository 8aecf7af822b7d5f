/*
 * A compound text field that inflates an input and an error label, applies hint, input type, font
 * and maximum length from XML attributes, and switches into an error state. In the error state the
 * message is shown and the input's background changes. setError and clearError keep isError, the
 * label's visibility and the background in step.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.example.cyymall.R;
import com.example.cyymall.utils.TypefaceUtil;

public class NormalEditText extends FrameLayout {

    /**
     * Found under the password_input id in view_normal_edit_text, the same ids the password widget
     * uses.
     */
    private CyyEditText editText;
    private CyyTextView errorText;

    private String hint;
    private int inputType;
    private int maxLength;

    private boolean passwordVisible = false;
    private boolean isError = false;

    public NormalEditText(Context context) {
        this(context, null);
    }

    public NormalEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.view_normal_edit_text, this, true);

        editText = findViewById(R.id.password_input);
        errorText = findViewById(R.id.password_error);

        // When the view is built in code with no attrs, no hint, input type, font, length or
        // initial error is applied, and the layout's own values stay.
        if (attrs != null) {
            // Reads the PasswordEditText styleable; this field shares that attribute set.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);

            hint = a.getString(R.styleable.PasswordEditText_android_hint);
            if (!TextUtils.isEmpty(hint)) {
                editText.setHint(hint);
            }

            // When the attribute is absent, the default is a masked password text type, even for
            // this plain field.
            inputType = a.getInt(R.styleable.PasswordEditText_android_inputType, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            int fontType = a.getInt(R.styleable.PasswordEditText_fontType, 0);

            editText.setInputType(inputType);
            TypefaceUtil.FontType type;
            // fontType 0 (the default) maps to medium, 1 to regular and 2 to bold, and any other
            // value falls back to regular.
            switch (fontType) {
                case 0:
                    type = TypefaceUtil.FontType.MEDIUM;
                    break;
                case 1:
                    type = TypefaceUtil.FontType.REGULAR;
                    break;
                case 2:
                    type = TypefaceUtil.FontType.BOLD;
                    break;
                default:
                    type = TypefaceUtil.FontType.REGULAR;
                    break;
            }
            editText.setTypeface(TypefaceUtil.getTypeface(context, type));
            // A value of -1 means no limit, so no filter is installed; the new filter array
            // replaces any existing filters, and a value of 0 would block all input.
            maxLength = a.getInt(R.styleable.PasswordEditText_maxLength, -1);
            if (maxLength >= 0) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }

            // This local shadows the field; setError is what updates the field.
            boolean isError = a.getBoolean(R.styleable.PasswordEditText_showError, false);
            String errorMessage = a.getString(R.styleable.PasswordEditText_errorMessage);

            // An initial error appears only when showError is true and a message is supplied.
            if (isError && !TextUtils.isEmpty(errorMessage)) {
                setError(errorMessage);
            }

            // The TypedArray is recycled once every attribute has been read; reading from it after
            // this point is not allowed.
            a.recycle();
        }


    }

    public void clearError() {
        isError = false;
        errorText.setVisibility(View.GONE);
        editText.setBackground(getContext().getResources().getDrawable(R.drawable.bg_input_normal));
    }

    public EditText getEditText() {
        return editText;
    }

    public String getErrorMessage() {
        // Because clearError only hides the label, this still returns the last message after an
        // error is cleared.
        return errorText.getText().toString();
    }

    public String getText() {
        return editText.getText().toString();
    }

    public boolean isError() {
        return isError;
    }

    public void setError(String errorMessage) {
        // A null or empty message clears the error rather than showing an empty one.
        if (TextUtils.isEmpty(errorMessage)) {
            clearError();
        } else {
            isError = true;
            errorText.setText(errorMessage);
            errorText.setVisibility(View.VISIBLE);
            editText.setBackground(getContext().getResources().getDrawable(R.drawable.bg_input_error));
        }
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setText(String text) {
        editText.setText(text);
    }
}
