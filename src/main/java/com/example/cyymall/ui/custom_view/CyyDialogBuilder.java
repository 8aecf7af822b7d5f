/*
 * Builds, shows and tears down a configurable modal dialog with an optional icon, title, message,
 * custom view, text input, progress bar and up to three buttons. Builder setters fill one
 * DialogParams object, and build hands that same object to the private constructor. The
 * constructor uses it for the theme and the cancelable flag; everything else waits until onCreate.
 * onCreate sizes and decorates the window, then runs initView, applyParams and initEvent in that
 * order, because the last two dereference the views the first one finds. show and dismiss only
 * reach the platform when AppInfoUtils.isAlive accepts the owner activity, and static factories
 * preset common dialog shapes.
 */
package com.example.cyymall.ui.custom_view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.MovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.AnimRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.example.cyymall.R;
import com.example.cyymall.utils.TypefaceUtil;

import app.common.AppInfoUtils;
import app.common.DebounceUtils;
import app.common.EventTracker;
import com.example.cyymall.utils.AppHelper;

import androidx.core.content.ContextCompat;

/**
 * A dialog whose appearance comes entirely from a DialogParams snapshot taken at onCreate, with
 * later runtime changes limited to the input text, progress value and animations exposed below.
 */
public class CyyDialogBuilder extends Dialog {

    /**
     * Kept for string, drawable, animation and input-method lookups after construction.
     */
    private final Context context;
    private final DialogParams params;
    /**
     * Bound to the main looper so the auto-dismiss task runs on the UI thread; the dismiss wrapper
     * in initEvent clears every callback queued on it.
     */
    private final Handler handler;

    // UI组件
    private CyyTextView yesBtn;
    /**
     * Every view field stays null until initView runs inside onCreate, which is why the public
     * accessors below check for null.
     */
    private View viewLine;
    private CyyTextView noBtn;
    private CyyTextView neutralBtn;
    private CyyTextView titleTV;
    private CyyTextView tvClose;
    private CyyTextView messageTV;
    private FrameLayout customContainer;
    private EditText inputField;
    private ProgressBar progressBar;
    private ImageView ivTip;

    /**
     * 对话框参数封装类
     */
    public static class DialogParams {
        public String title;
        public String message;
        public String yesText;
        public String noText;
        public String neutralText;
        public Drawable iconDrawable;
        /**
         * Used only when tipImage is 0 and iconDrawable is null.
         */
        public int iconRes;
        public int styleRes = R.style.CyyDialog;

        // 样式相关参数
        public int tipImage;
        public int gravity;
        /**
         * Zero means the default: MATCH_PARENT for width and WRAP_CONTENT for height. Because the
         * test is != 0, the negative LayoutParams constants can also be passed through as values.
         */
        public int width, height;
        /**
         * The window attributes are rewritten only when this differs exactly from 1.0f.
         */
        public float alpha = 1.0f;
        public int windowAnimations;
        public Drawable backgroundDrawable;
        public int backgroundRes;

        // Title 按钮相关参数
        public boolean titleVisible = false;
        public boolean closeVisible = false;
        /**
         * titleSize is applied in pixels; a titleColor of 0 keeps the layout color, so fully
         * transparent black cannot be requested here.
         */
        public int titleSize, titleColor;
        public boolean titleBold;

        // Message相关参数
        public SpannableString spannableMessage;
        /**
         * Shown only when message is null or empty; the plain message always takes precedence.
         */
        public MovementMethod messageMovementMethod;
        /**
         * Pixel value, already converted by the Builder's size setters.
         */
        public int messageSize, messageColor;
        public boolean messageBold;
        public int messageGravity;

        // 按钮相关参数
        public boolean yesVisible = true;
        public boolean noVisible = true;
        public boolean neutralVisible = false;
        public int yesColor, noColor, neutralColor;
        public Drawable yesBackground, noBackground, neutralBackground;

        // 自定义内容
        public View customView;

        // 输入框相关
        public boolean inputEnabled = false;
        public String inputHint;
        public String inputText;
        /**
         * TYPE_NULL (0) keeps whatever input type the layout declares.
         */
        public int inputType = InputType.TYPE_NULL;
        public int inputMaxLength = 0; // 0 表示无限制
        /**
         * Added as an extra listener on the field, so any watchers already attached stay in place.
         */
        public TextWatcher textWatcher;

        // 进度条相关
        public boolean progressEnabled = false;
        public int progress = 0;
        public int progressMax = 100;
        public boolean progressIndeterminate = false;

        // 其他参数
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = false;
        /**
         * Only the yes button reads this flag; the no and neutral buttons dismiss unconditionally.
         */
        public boolean autoDismiss = true;
        /**
         * A positive value is in milliseconds and is posted once from onCreate. The countdown
         * therefore starts when the dialog is first created, and a dismiss beforehand cancels it.
         */
        public long autoDismissDelay = 0; // 0 表示不自动消失

        // 动画相关参数
        public int showAnimation = 0; // 显示动画资源ID
        /**
         * Played only by the no-argument dismissWithAnimation; plain dismiss ignores it.
         */
        public int dismissAnimation = 0; // 消失动画资源ID

        // 按钮点击监听器
        public OnYesClickListener yesListener;
        public OnNoClickListener noListener;
        public OnNeutralClickListener neutralListener;
        /**
         * initEvent installs its own dismiss and cancel listeners and forwards to these. A
         * listener set directly on the dialog before the first show is overwritten, so pass it
         * through the Builder instead.
         */
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnCancelListener cancelListener;
    }

    /**
     * Each Builder owns one DialogParams, passed to the dialog by reference. Calling build twice
     * gives two dialogs that share one params object, and setters called after build still change
     * what a not-yet-created dialog will apply.
     */
    public static class Builder {
        private final Context context;
        private final DialogParams params = new DialogParams();

        public Builder(Context context) {
            this.context = context;
        }

        // ==================== 基本设置 ====================
        public Builder setDialogStyle(@StyleRes int styleRes) {
            params.styleRes = styleRes;
            return this;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            params.message = message;
            return this;
        }

        /**
         * The resource string is resolved right away with the Builder's context, not when the
         * dialog is shown.
         */
        public Builder setMessage(@StringRes int messageResId) {
            params.message = this.context.getString(messageResId);
            return this;
        }

        /**
         * Resolved immediately, like the message resource overload.
         */
        public Builder setTitle(@StringRes int titleResId) {
            params.title = this.context.getString(titleResId);
            return this;
        }

        /**
         * Ignored whenever a non-zero tipImage is set.
         */
        public Builder setIcon(Drawable icon) {
            params.iconDrawable = icon;
            return this;
        }

        /**
         * Lowest-priority image source, after tipImage and iconDrawable.
         */
        public Builder setIcon(@DrawableRes int iconRes) {
            params.iconRes = iconRes;
            return this;
        }

        // ==================== 样式设置 ====================
        public Builder setGravity(int gravity) {
            params.gravity = gravity;
            return this;
        }

        public Builder setTipImage(int tipImage) {
            params.tipImage = tipImage;
            return this;
        }

        /**
         * Pixels, or a WindowManager.LayoutParams constant; 0 restores the MATCH_PARENT default.
         */
        public Builder setWidth(int width) {
            params.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            params.height = height;
            return this;
        }

        public Builder setAlpha(float alpha) {
            params.alpha = alpha;
            return this;
        }

        /**
         * A window animation style, applied through Window.setWindowAnimations. This is separate
         * from setShowAnimation, which animates the dialog_root view.
         */
        public Builder setAnimation(@StyleRes int windowAnimations) {
            params.windowAnimations = windowAnimations;
            return this;
        }

        public Builder setBackground(Drawable background) {
            params.backgroundDrawable = background;
            return this;
        }

        public Builder setBackgroundRes(@DrawableRes int backgroundRes) {
            params.backgroundRes = backgroundRes;
            return this;
        }

        // ==================== Title 样式设置 ====================
        public Builder setTitleVisible(boolean titleVisible) {
            params.titleVisible = titleVisible;
            return this;
        }

        public Builder setCloseVisible(boolean closeVisible) {
            params.closeVisible = closeVisible;
            return this;
        }

        /**
         * The size is in pixels because applyParams applies it with COMPLEX_UNIT_PX; passing 0 for
         * size or color keeps the layout value.
         */
        public Builder setTitleStyle(int titleSize, int titleColor, boolean titleBold) {
            params.titleSize = titleSize;
            params.titleColor = titleColor;
            params.titleBold = titleBold;
            return this;
        }

        // ==================== Message 样式设置 ====================
        public Builder setMessage(SpannableString spannableMessage, MovementMethod movementMethod) {
            params.spannableMessage = spannableMessage;
            params.messageMovementMethod = movementMethod;
            return this;
        }

        /**
         * Takes effect only on the plain message path, not on the spannable path.
         */
        public Builder setMessageBold(boolean messageBold) {
            params.messageBold = messageBold;
            return this;
        }

        // ==================== Yes按钮设置 ====================
        public Builder setYesButton(String text, OnYesClickListener listener) {
            params.yesText = text;
            params.yesListener = listener;
            params.yesVisible = true;
            return this;
        }

        public Builder setYesButton(@StringRes int textResId, OnYesClickListener listener) {
            params.yesText = this.context.getString(textResId);
            params.yesListener = listener;
            params.yesVisible = true;
            return this;
        }

        /**
         * A color of 0 leaves the layout's text color unchanged.
         */
        public Builder setYesButton(String text, int color, OnYesClickListener listener) {
            params.yesText = text;
            params.yesColor = color;
            params.yesListener = listener;
            params.yesVisible = true;
            return this;
        }

        public Builder setYesButtonBackground(Drawable background) {
            params.yesBackground = background;
            return this;
        }

        /**
         * The drawable is loaded now with the Builder's context and stored in yesBackground,
         * replacing any Drawable set earlier.
         */
        public Builder setYesButtonBackgroundRes(@DrawableRes int backgroundRes) {
            params.yesBackground = ContextCompat.getDrawable(this.context, backgroundRes);
            return this;
        }

        public Builder setYesVisible(boolean visible) {
            params.yesVisible = visible;
            return this;
        }

        // ==================== No按钮设置 ====================
        public Builder setNoButton(String text, OnNoClickListener listener) {
            params.noText = text;
            params.noListener = listener;
            params.noVisible = true;
            return this;
        }

        public Builder setNoButton(@StringRes int textResId, OnNoClickListener listener) {
            params.noText = this.context.getString(textResId);
            params.noListener = listener;
            params.noVisible = true;
            return this;
        }

        /**
         * A color of 0 leaves the layout's text color unchanged.
         */
        public Builder setNoButton(String text, int color, OnNoClickListener listener) {
            params.noText = text;
            params.noColor = color;
            params.noListener = listener;
            params.noVisible = true;
            return this;
        }

        public Builder setNoButtonBackground(Drawable background) {
            params.noBackground = background;
            return this;
        }

        /**
         * Resolved now and stored in noBackground, replacing any Drawable set earlier.
         */
        public Builder setNoButtonBackgroundRes(@DrawableRes int backgroundRes) {
            params.noBackground = ContextCompat.getDrawable(this.context, backgroundRes);
            return this;
        }

        public Builder setNoVisible(boolean visible) {
            params.noVisible = visible;
            return this;
        }

        // ==================== 中性按钮设置 ====================
        public Builder setNeutralButton(String text, OnNeutralClickListener listener) {
            params.neutralText = text;
            params.neutralListener = listener;
            params.neutralVisible = true;
            return this;
        }

        public Builder setNeutralButton(@StringRes int textResId, OnNeutralClickListener listener) {
            params.neutralText = this.context.getString(textResId);
            params.neutralListener = listener;
            params.neutralVisible = true;
            return this;
        }

        public Builder setNeutralButton(String text, int color, OnNeutralClickListener listener) {
            params.neutralText = text;
            params.neutralColor = color;
            params.neutralListener = listener;
            params.neutralVisible = true;
            return this;
        }

        public Builder setNeutralButtonBackground(Drawable background) {
            params.neutralBackground = background;
            return this;
        }

        /**
         * Resolved now and stored in neutralBackground, replacing any Drawable set earlier.
         */
        public Builder setNeutralButtonBackgroundRes(@DrawableRes int backgroundRes) {
            params.neutralBackground = ContextCompat.getDrawable(this.context, backgroundRes);
            return this;
        }

        public Builder setNeutralVisible(boolean visible) {
            params.neutralVisible = visible;
            return this;
        }

        // ==================== 其他设置 ====================
        public Builder setCustomView(View customView) {
            params.customView = customView;
            return this;
        }

        /**
         * Applied once in the constructor; with false, the back key does not cancel the dialog.
         */
        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        /**
         * Defaults to false and is applied in onCreate.
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            params.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            params.dismissListener = listener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            params.cancelListener = listener;
            return this;
        }

        /**
         * Affects only the yes button; see DialogParams.autoDismiss.
         */
        public Builder setAutoDismiss(boolean autoDismiss) {
            params.autoDismiss = autoDismiss;
            return this;
        }

        /**
         * Milliseconds; 0 or a negative value disables the timer.
         */
        public Builder setAutoDismissDelay(long delay) {
            params.autoDismissDelay = delay;
            return this;
        }

        // ==================== 输入框设置 ====================
        public Builder setInputEnabled(boolean enabled, String hint) {
            params.inputEnabled = enabled;
            params.inputHint = hint;
            return this;
        }

        /**
         * The hint is resolved immediately from the resource.
         */
        public Builder setInputEnabled(boolean enabled, @StringRes int hintResId) {
            params.inputEnabled = enabled;
            params.inputHint = this.context.getString(hintResId);
            return this;
        }

        public Builder setInputText(String text) {
            params.inputText = text;
            return this;
        }

        /**
         * Passing InputType.TYPE_NULL is the same as not calling this.
         */
        public Builder setInputType(int inputType) {
            params.inputType = inputType;
            return this;
        }

        /**
         * A positive value replaces all of the field's input filters with a single LengthFilter; 0
         * or less leaves the filters untouched.
         */
        public Builder setInputMaxLength(int maxLength) {
            params.inputMaxLength = maxLength;
            return this;
        }

        public Builder setTextWatcher(TextWatcher textWatcher) {
            params.textWatcher = textWatcher;
            return this;
        }

        // ==================== 进度条设置 ====================
        public Builder setProgressEnabled(boolean enabled) {
            params.progressEnabled = enabled;
            return this;
        }

        /**
         * For example (30, 200) shows 30 out of 200; applyParams sets the max before the progress
         * so the value is not clamped against the old maximum.
         */
        public Builder setProgress(int progress, int max) {
            params.progress = progress;
            params.progressMax = max;
            return this;
        }

        /**
         * Takes effect only together with setProgressEnabled(true).
         */
        public Builder setProgressIndeterminate(boolean indeterminate) {
            params.progressIndeterminate = indeterminate;
            return this;
        }

        // ==================== 动画设置 ====================
        public Builder setShowAnimation(@AnimRes int showAnimation) {
            params.showAnimation = showAnimation;
            return this;
        }

        public Builder setDismissAnimation(@AnimRes int dismissAnimation) {
            params.dismissAnimation = dismissAnimation;
            return this;
        }

        /**
         * 构建对话框
         */
        public CyyDialogBuilder build() {
            return new CyyDialogBuilder(context, params);
        }

        // 消息文本样式
        public Builder setMessageTextColor(int color) {
            params.messageColor = color;
            return this;
        }

        /**
         * Converts to pixels with the Builder's display metrics and truncates with the int cast.
         * For example, 14.5sp at a scaled density of 3.0 gives 43.5, which is stored as 43.
         */
        public Builder setMessageTextSize(float size, int unit) {
            params.messageSize = (int) TypedValue.applyDimension(unit, size,
                    this.context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setMessageTextSizeSp(float sp) {
            return setMessageTextSize(sp, TypedValue.COMPLEX_UNIT_SP);
        }

        public Builder setMessageTextSizeDp(float dp) {
            return setMessageTextSize(dp, TypedValue.COMPLEX_UNIT_DIP);
        }

        /**
         * getDimensionPixelSize rounds the dimension to whole pixels, so no further conversion
         * happens in applyParams.
         */
        public Builder setMessageTextSizeRes(@DimenRes int sizeResId) {
            params.messageSize =this.context.getResources().getDimensionPixelSize(sizeResId);
            return this;
        }

        /**
         * 0 keeps the layout's gravity; only the plain message path applies it.
         */
        public Builder setMessageGravity(int gravity) {
            params.messageGravity = gravity;
            return this;
        }
    }

    /**
     * 私有构造函数
     */
    private CyyDialogBuilder(Context context, DialogParams params) {
        super(context, params.styleRes);
        this.context = context;
        this.params = params;
        this.handler = new Handler(Looper.getMainLooper());
        setOwnerActivity(context);
        setCancelable(params.cancelable);
    }

    /**
     * Runs the first time the dialog is shown. The window is configured first, then views are
     * looked up, filled and wired, and finally the timer and show animation start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cyy);

        // 设置对话框属性
        setCanceledOnTouchOutside(params.canceledOnTouchOutside);

        // 获取Window对象并设置属性
        Window window = getWindow();
        if (window != null) {
            // 设置对话框宽度（默认填充父容器）
            int width = params.width != 0 ? params.width : WindowManager.LayoutParams.MATCH_PARENT;
            int height = params.height != 0 ? params.height : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);

            // 设置对话框位置
            if (params.gravity != 0) {
                window.setGravity(params.gravity);
            }

            // 设置动画
            if (params.windowAnimations != 0) {
                window.setWindowAnimations(params.windowAnimations);
            }

            // 设置透明度
            if (params.alpha != 1.0f) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.alpha = params.alpha;
                window.setAttributes(layoutParams);
            }

            // 设置背景
            if (params.backgroundDrawable != null) {
                window.setBackgroundDrawable(params.backgroundDrawable);
            } else if (params.backgroundRes != 0) {
                window.setBackgroundDrawable(ContextCompat.getDrawable(this.context, params.backgroundRes));
            }
        }

        // applyParams and initEvent dereference the view fields without null checks, so initView
        // must run first.
        initView();
        applyParams();
        initEvent();

        // 如果设置了自动消失
        if (params.autoDismissDelay > 0) {
            handler.postDelayed(this::dismiss, params.autoDismissDelay);
        }

        // 应用显示动画
        if (params.showAnimation != 0) {
            // If the layout has no dialog_root view, the animation is skipped silently.
            View dialogView = findViewById(R.id.dialog_root);
            if (dialogView != null) {
                Animation animation = AnimationUtils.loadAnimation(this.context, params.showAnimation);
                dialogView.startAnimation(animation);
            }
        }
    }

    /**
     * Each id must exist in dialog_cyy; a missing one leaves its field null, and applyParams or
     * initEvent would then fail on it.
     */
    private void initView() {
        yesBtn = findViewById(R.id.yes_btn);
        viewLine = findViewById(R.id.view_line);
        noBtn = findViewById(R.id.no_btn);
        neutralBtn = findViewById(R.id.neutral_btn);
        titleTV = findViewById(R.id.title_tv);
        tvClose = findViewById(R.id.tv_close);
        messageTV = findViewById(R.id.message_tv);
        customContainer = findViewById(R.id.custom_container);
        inputField = findViewById(R.id.input_field);
        progressBar = findViewById(R.id.progress_bar);
        ivTip = findViewById(R.id.iv_tip);
    }

    /**
     * Each click is first filtered through DebounceUtils.isRepeated keyed by the button's view id.
     * The listener is called before dismiss, so it can still read getInputText while the dialog is
     * on screen.
     */
    private void initEvent() {
        yesBtn.setOnClickListener(v -> {
            if (DebounceUtils.isRepeated(yesBtn.getId())) {
                return;
            }
            if (params.yesListener != null) {
                params.yesListener.onYesClick(this);
            }
            // With autoDismiss false, the yes listener decides when to close, for example after
            // validating the input.
            if (params.autoDismiss) {
                dismiss();
            }
        });

        noBtn.setOnClickListener(v -> {
            if (DebounceUtils.isRepeated(noBtn.getId())) {
                return;
            }
            if (params.noListener != null) {
                params.noListener.onNoClick(this);
            }
            dismiss();
        });

        neutralBtn.setOnClickListener(v -> {
            if (DebounceUtils.isRepeated(neutralBtn.getId())) {
                return;
            }
            if (params.neutralListener != null) {
                params.neutralListener.onNeutralClick(this);
            }
            dismiss();
        });

        // Wraps the caller's dismiss listener so internal cleanup runs first, whatever triggered
        // the dismiss.
        setOnDismissListener(dialog -> {
            // 取消自动消失的Handler任务
            if (params.autoDismissDelay > 0) {
                // removeCallbacksAndMessages(null) clears every task on this handler, not just the
                // auto-dismiss one; it runs only when a delay was configured.
                handler.removeCallbacksAndMessages(null);
            }

            // 隐藏软键盘
            if (params.inputEnabled && inputField != null) {
                // The field's window token is used to hide the keyboard opened for this dialog.
                InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
            }

            if (params.dismissListener != null) {
                params.dismissListener.onDismiss(dialog);
            }
        });

        // Forwards cancel events, which come from the back key or an outside touch, to the
        // Builder's listener.
        setOnCancelListener(dialog -> {
            if (params.cancelListener != null) {
                params.cancelListener.onCancel(dialog);
            }
        });
    }

    /**
     * Maps params onto views. Image priority is tipImage, then iconDrawable, then iconRes: with a
     * tipImage and an iconDrawable both set, only the tipImage is shown.
     */
    private void applyParams() {
        if (params.tipImage != 0) {
            ivTip.setImageResource(params.tipImage);
            ivTip.setVisibility(View.VISIBLE);
        } else if (params.iconDrawable != null) {
            ivTip.setImageDrawable(params.iconDrawable);
            ivTip.setVisibility(View.VISIBLE);
        } else if (params.iconRes != 0) {
            ivTip.setImageResource(params.iconRes);
            ivTip.setVisibility(View.VISIBLE);
        } else {
            ivTip.setVisibility(View.GONE);
        }
        // 设置标题
        if (!TextUtils.isEmpty(params.title)) {
            titleTV.setText(params.title);
            titleTV.setVisibility(View.VISIBLE);
            if (params.titleColor != 0) {
                titleTV.setTextColor(params.titleColor);
            }
            if (params.titleSize > 0) {
                titleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, params.titleSize);
            }
            if (params.titleBold) {
                titleTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else {
            titleTV.setVisibility(View.GONE);
        }

        // The close button calls dismiss rather than cancel, so the cancel listener is not
        // notified when it is used.
        tvClose.setVisibility(params.closeVisible ? View.VISIBLE : View.GONE);
        // 设置close按钮点击事件
        tvClose.setOnClickListener(v -> dismiss());

        // 设置消息内容 - 明确区分普通文本和SpannableString
        if (!TextUtils.isEmpty(params.message)) {
            // 普通文本消息
            messageTV.setOriginalText(params.message);
            // Size, color, gravity and bold below apply only to this plain-text path; the
            // spannable path uses the layout's styling.
            messageTV.setVisibility(View.VISIBLE);
            if (params.messageGravity != 0) {
                messageTV.setGravity(params.messageGravity);
            }
            // 设置普通文本的样式
            if (params.messageSize > 0) {
                messageTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, params.messageSize);
            }
            if (params.messageColor != 0) {
                messageTV.setTextColor(params.messageColor);
            }
            if (params.messageBold) {
                messageTV.setFontType(TypefaceUtil.FontType.BOLD);
            }
        } else if (params.spannableMessage != null) {
            // SpannableString消息 - 使用setText
            messageTV.setText(params.spannableMessage);
            messageTV.setVisibility(View.VISIBLE);

            // 设置MovementMethod使ClickableSpan生效
            if (params.messageMovementMethod != null) {
                messageTV.setMovementMethod(params.messageMovementMethod);
            }
        } else {
            messageTV.setVisibility(View.GONE);
        }

        // 自定义内容
        if (params.customView != null) {
            customContainer.removeAllViews();
            customContainer.addView(params.customView);
            customContainer.setVisibility(View.VISIBLE);
        } else {
            customContainer.setVisibility(View.GONE);
        }

        // 输入框设置
        if (params.inputEnabled) {
            inputField.setVisibility(View.VISIBLE);
            if (params.inputHint != null) {
                inputField.setHint(params.inputHint);
            }
            if (params.inputText != null) {
                inputField.setText(params.inputText);
            }
            if (params.inputType != InputType.TYPE_NULL) {
                inputField.setInputType(params.inputType);
            }
            if (params.inputMaxLength > 0) {
                // This replaces any filters the layout had. For example, setInputMaxLength(10)
                // stops typing at 10 characters.
                inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(params.inputMaxLength)});
            }
            if (params.textWatcher != null) {
                inputField.addTextChangedListener(params.textWatcher);
            }
        } else {
            inputField.setVisibility(View.GONE);
        }

        // 进度条设置（先设最大值，避免进度被旧的最大值截断）
        if (params.progressEnabled) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setMax(params.progressMax);
            progressBar.setProgress(params.progress);
            // Indeterminate mode is only switched on here, never off; otherwise the layout's
            // setting stays.
            if (params.progressIndeterminate) {
                progressBar.setIndeterminate(true);
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }

        // 设置按钮
        setupButton(yesBtn, params.yesText, params.yesColor, params.yesBackground, params.yesVisible);
        setupButton(noBtn, params.noText, params.noColor, params.noBackground, params.noVisible);
        setupButton(neutralBtn, params.neutralText, params.neutralColor, params.neutralBackground, params.neutralVisible);

        // 按钮分隔线
        viewLine.setVisibility(params.yesVisible && params.noVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * A hidden button is set to GONE, so it takes no space. For a visible one, empty text, a 0
     * color or a null background keeps the layout's value.
     */
    private void setupButton(TextView button, String text, int color, Drawable background, boolean visible) {
        if (visible) {
            button.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(text)) {
                button.setText(text);
            }
            if (color != 0) {
                button.setTextColor(color);
            }
            if (background != null) {
                button.setBackground(background);
            }
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * 获取输入框中的文本
     */
    public String getInputText() {
        if (inputField != null) {
            return inputField.getText().toString();
        }
        return "";
    }

    /**
     * 设置输入框中的文本
     */
    public void setInputText(String text) {
        if (inputField != null) {
            inputField.setText(text);
        }
    }

    /**
     * 设置进度条进度
     */
    public void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        params.progress = progress;
    }

    /**
     * 获取进度条进度
     */
    public int getProgress() {
        if (progressBar != null) {
            return progressBar.getProgress();
        }
        return params.progress;
    }

    /**
     * 对话框显示时播放指定的显示动画
     */
    public void setShowAnimation(@AnimRes int animationResId) {
        if (isShowing() && animationResId != 0) {
            View dialogView = findViewById(R.id.dialog_root);
            if (dialogView != null) {
                Animation animation = AnimationUtils.loadAnimation(this.context, animationResId);
                dialogView.startAnimation(animation);
            }
        }
    }

    /**
     * 带动画的消失方法
     */
    public void dismissWithAnimation(@AnimRes final int animationResId) {
        if (!isShowing() || animationResId == 0) {
            dismiss();
            return;
        }

        View dialogView = findViewById(R.id.dialog_root);
        if (dialogView != null) {
            Animation animation = AnimationUtils.loadAnimation(this.context, animationResId);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            dialogView.startAnimation(animation);
        } else {
            dismiss();
        }
    }

    /**
     * 使用默认消失动画的方法
     */
    public void dismissWithAnimation() {
        dismissWithAnimation(params.dismissAnimation);
    }

    /**
     * Each callback receives this dialog, so a handler can dismiss it or cast it to read the
     * input.
     */
    public interface OnYesClickListener {
        void onYesClick(Dialog dialog);
    }

    public interface OnNoClickListener {
        void onNoClick(Dialog dialog);
    }

    public interface OnNeutralClickListener {
        void onNeutralClick(Dialog dialog);
    }

    /**
     * 安全地设置OwnerActivity
     */
    private void setOwnerActivity(Context context) {
        if (context instanceof Activity) {
            super.setOwnerActivity((Activity) context);
        } else {
            EventTracker.logError(CyyDialogBuilder.class, "CyyDialogBuilder needs context as Activity!!!");
        }
    }

    // 仅在所属Activity状态有效时才显示或关闭对话框
    @Override
    public void show() {
        if (AppInfoUtils.isAlive(getOwnerActivity())) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (AppInfoUtils.isAlive(getOwnerActivity())) {
            super.dismiss();
        }
    }

    /**
     * Button labels come from the application context through AppHelper rather than the passed
     * context; the no button has no listener and only dismisses.
     */
    public static CyyDialogBuilder createConfirmDialog(Context context,
                                                       String title,
                                                       String message,
                                                       OnYesClickListener onYesListener) {

        return new Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setYesButton(AppHelper.getApplication().getString(R.string.dialog_yes), onYesListener)
                .setNoButton(AppHelper.getApplication().getString(R.string.dialog_no), null)
                .build();
    }

    /**
     * The show listener runs after onCreate has found inputField. It focuses the field and
     * requests the keyboard with SHOW_IMPLICIT, and the dismiss wrapper hides the keyboard again.
     */
    public static CyyDialogBuilder createInputDialog(Context context,
                                                     String title,
                                                     String hint,
                                                     OnYesClickListener onYesListener) {

        CyyDialogBuilder dialog = new Builder(context)
                .setTitle(title)
                .setInputEnabled(true, hint)
                .setYesButton(AppHelper.getApplication().getString(R.string.dialog_yes), onYesListener)
                .setNoButton(AppHelper.getApplication().getString(R.string.dialog_no), null)
                .build();
        // 设置弹出键盘的时机
        dialog.setOnShowListener(dialogInterface -> {
            if (dialog.inputField != null) {
                dialog.inputField.requestFocus();
                InputMethodManager imm = (InputMethodManager)
                        context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(dialog.inputField, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        return dialog;
    }

    /**
     * All three buttons are hidden and the dialog is not cancelable, so the back key does nothing;
     * the caller must dismiss it from code.
     */
    public static CyyDialogBuilder createLoadingDialog(Context context, String message) {
        return new Builder(context)
                .setMessage(message)
                .setProgressEnabled(true)
                .setProgressIndeterminate(true)
                .setCancelable(false)
                .setYesVisible(false)
                .setNoVisible(false)
                .build();
    }

    /**
     * Not cancelable and without buttons; update the bar with setProgress(int) and close it from
     * code.
     */
    public static CyyDialogBuilder createProgressDialog(Context context,
                                                        String title,
                                                        String message,
                                                        int progress,
                                                        int max) {
        return new Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setProgressEnabled(true)
                .setProgress(progress, max)
                .setCancelable(false)
                .setYesVisible(false)
                .setNoVisible(false)
                .build();
    }

    /**
     * The neutral button has no listener, so a tap only dismisses; its label is a fixed literal
     * rather than a resource.
     */
    public static CyyDialogBuilder createMessageDialog(Context context,
                                                       String title,
                                                       String message) {
        return new Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton("确定", null)
                .setYesVisible(false)
                .setNoVisible(false)
                .build();
    }

    /**
     * Same shape as the three-argument variant, but the label comes from R.string.dialog_yes and
     * the listener runs before the dismiss.
     */
    public static CyyDialogBuilder createMessageDialog(Context context,
                                                       String title,
                                                       String message,
                                                       OnNeutralClickListener listener) {
        return new Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(AppHelper.getApplication().getString(R.string.dialog_yes), listener)
                .setYesVisible(false)
                .setNoVisible(false)
                .build();
    }

    /**
     * Uses a platform drawable id through setIcon, so the icon shows only because tipImage stays
     * 0.
     */
    public static CyyDialogBuilder createSuccessDialog(Context context, String message) {
        return new Builder(context)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage(message)
                .setNeutralButton("确定", null)
                .setYesVisible(false)
                .setNoVisible(false)
                .build();
    }

    /**
     * Same shape as createSuccessDialog, but with the platform alert icon.
     */
    public static CyyDialogBuilder createErrorDialog(Context context, String message) {
        return new Builder(context)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(message)
                .setNeutralButton("确定", null)
                .setYesVisible(false)
                .setNoVisible(false)
                .build();
    }

    /**
     * No buttons are visible; it closes after durationMillis or through a cancel. A durationMillis
     * of 0 or less means it stays until closed some other way.
     */
    public static CyyDialogBuilder createTimedDialog(Context context,
                                                     String message,
                                                     long durationMillis) {
        return new Builder(context)
                .setMessage(message)
                .setAutoDismissDelay(durationMillis)
                .setYesVisible(false)
                .setNoVisible(false)
                .setCancelable(true)
                .build();
    }
}
