/*
 * A password input with an eye toggle, built on the same inflate, attribute and error-state logic
 * as the plain compound text field. init applies the attributes and resolves the visible and
 * invisible icons, falling back to app mipmaps. It then calls updatePasswordVisibility so the
 * field starts masked, and finally wires the toggle's click. passwordVisible is the single source
 * of the mode: each click flips it, then reapplies both the transformation method and the icon.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.cyymall.R;
import com.example.cyymall.utils.TypefaceUtil;

public class PasswordEditText extends FrameLayout {

    private CyyEditText editText;
    private ImageView toggleButton;
    private CyyTextView errorText;

    private String hint;
    private int inputType;
    private int maxLength;
    /**
     * Never null once init returns, because an absent attribute falls back to a default mipmap in
     * both branches.
     */
    private Drawable visibleIcon;
    private Drawable invisibleIcon;

    /**
     * Starts false, so the first updatePasswordVisibility masks the text.
     */
    private boolean passwordVisible = false;
    private boolean isError = false;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the findViewById calls below find the inflated input, toggle
        // and error label.
        inflater.inflate(R.layout.view_password_edit_text, this, true);

        editText = findViewById(R.id.password_input);
        toggleButton = findViewById(R.id.password_toggle);
        errorText = findViewById(R.id.password_error);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);

            hint = a.getString(R.styleable.PasswordEditText_android_hint);
            if (!TextUtils.isEmpty(hint)) {
                editText.setHint(hint);
            }

            // When the attribute is absent, the default is a masked password text type.
            inputType = a.getInt(R.styleable.PasswordEditText_android_inputType, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            int fontType = a.getInt(R.styleable.PasswordEditText_fontType, 0);

            editText.setInputType(inputType);
            TypefaceUtil.FontType type;
            // 0 (the default) is medium, 1 regular and 2 bold; any other value becomes regular.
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
            // A value of -1 means no limit; otherwise the new filter replaces the input's existing
            // filters.
            maxLength = a.getInt(R.styleable.PasswordEditText_maxLength, -1);
            if (maxLength >= 0) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }

            visibleIcon = a.getDrawable(R.styleable.PasswordEditText_visibleIcon);
            invisibleIcon = a.getDrawable(R.styleable.PasswordEditText_invisibleIcon);

            // Attributes that are absent fall back to the app's default eye icons.
            if (visibleIcon == null) {
                visibleIcon = context.getResources().getDrawable(R.mipmap.ic_password_visible);
            }

            if (invisibleIcon == null) {
                invisibleIcon = context.getResources().getDrawable(R.mipmap.ic_password_invisible);
            }

            // This local shadows the field; setError sets the field.
            boolean isError = a.getBoolean(R.styleable.PasswordEditText_showError, false);
            String errorMessage = a.getString(R.styleable.PasswordEditText_errorMessage);

            if (isError && !TextUtils.isEmpty(errorMessage)) {
                setError(errorMessage);
            }

            // Recycled only after every attribute, including the drawables, has been read.
            a.recycle();
        } else {
            visibleIcon = context.getResources().getDrawable(R.mipmap.ic_password_visible);
            invisibleIcon = context.getResources().getDrawable(R.mipmap.ic_password_invisible);
        }
        // Must run after both icons are resolved, since it puts one of them on the toggle.
        updatePasswordVisibility();


        toggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleVisibility(PasswordEditText.this);
            }
        });
    }

    private void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;
        updatePasswordVisibility();
    }

    private void updatePasswordVisibility() {
        if (passwordVisible) {
            // Shows the characters as typed; this transformation only hides carriage returns.
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            toggleButton.setImageDrawable(visibleIcon);

        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            toggleButton.setImageDrawable(invisibleIcon);
        }
        // Places the cursor after the last character, for example at index 3 for "abc", so it
        // stays at the end after each toggle.
        editText.setSelection(editText.getText().length());
    }

    /**
     * A static entry point that flips the given instance through the private toggle; the click
     * listener uses it.
     */
    public static void toggleVisibility(PasswordEditText editText) {
        editText.togglePasswordVisibility();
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
        // Still returns the last message after clearError, because the label's text is hidden
        // rather than emptied.
        return errorText.getText().toString();
    }

    public String getText() {
        return editText.getText().toString();
    }

    public boolean isError() {
        return isError;
    }

    public void setError(String errorMessage) {
        // A null or empty message clears the error rather than showing a blank label.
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
