/*
 * Builds a search bar from an inflated layout: an icon, an input field, a delete button, a search
 * button and a flipper that cycles several hint texts over the empty field. XML attributes are
 * read once during construction and routed through the same chainable setters that code can call
 * later, so both paths style the view the same way. Text changes, editor actions and clicks are
 * forwarded to the listeners held in fields. Flipper visibility and animation are recalculated on
 * every text or focus change.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.example.cyymall.R;

import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * A styled search view.
 * Includes search icon, EditText with hint, animated hint list, and styled button.
 * Styles are configured programmatically or via XML attributes.
 */
public class CyySearchView extends RelativeLayout {

    /**
     * Listener interface for search events.
     */
    public interface OnSearchClickListener {
        /**
         * Called after the delete button has emptied the field.
         */
        void onSearchClear();

        /**
         * Receives the field's text; it may be empty only via the search button when empty
         * searches are allowed.
         */
        void onSearchClick(String text);
    }

    public interface OnSearchKeyChangeListener {
        /**
         * Receives the full current text after every edit of the field, including programmatic
         * ones.
         */
        void OnSearchKeyChange(String text);
    }

    private RelativeLayout rootLayout;
    private CyyIconFontView ivLeftIcon;
    private ImageView ivDelete;
    private CyyEditText etSearch;
    private ViewFlipper flipperHint;
    private CyyTextView btnSearch;
    /**
     * When true, the search button reports a click even with an empty field; the keyboard search
     * action ignores this flag.
     */
    private boolean isEmptySearch = false;
    private OnSearchClickListener onSearchClickListener;
    private OnSearchKeyChangeListener onSearchKeyChangeListener;
    /**
     * Milliseconds each hint in the flipper stays visible; applied to the flipper by setHintList
     * and setHintScrollDuration.
     */
    private int hintScrollDuration = 3000;

    /**
     * Constructor.
     *
     * @param context The context
     */
    public CyySearchView(Context context) {
        // Delegates to the two-argument constructor with no attributes, so init skips the XML
        // styling block.
        this(context, null);
    }

    /**
     * Constructor.
     *
     * @param context The context
     * @param attrs   The attribute set
     */
    public CyySearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor.
     *
     * @param context  The context
     * @param attrs    The attribute set
     * @param defStyle Default style
     */
    public CyySearchView(Context context, AttributeSet attrs, int defStyle) {
        // init must run after super so that the inflated children attach to this
        // already-constructed layout.
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout is attached to this view, so the following findViewById calls locate its
        // children directly on this view.
        LayoutInflater.from(context).inflate(R.layout.I5, this, true);

        rootLayout = findViewById(R.id.ab);
        ivLeftIcon = findViewById(R.id.t4);
        ivDelete = findViewById(R.id.e3);
        etSearch = findViewById(R.id.E1);
        btnSearch = findViewById(R.id.J);
        flipperHint = findViewById(R.id.a2);

        // The animations are set before any hint list exists, so every later flip uses them.
        flipperHint.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.a));
        flipperHint.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.b));

        // Initialize from XML attributes
        if (attrs != null) {
            // All values are read before recycle; the setters are called afterwards so the
            // TypedArray is no longer needed.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.m);

            boolean leftIconVisible = ta.getBoolean(R.styleable.m_leftIconVisible, true);
            String leftIconUnicode = ta.getString(R.styleable.m_leftIconUnicode);
            String hintText = ta.getString(R.styleable.m_hintText);
            int inputTextColor = ta.getColor(R.styleable.m_inputTextColor, ContextCompat.getColor(context, R.color.A));
            int hintTextColor = ta.getColor(R.styleable.m_hintTextColor, ContextCompat.getColor(context, R.color.u));
            // Zero serves as "not set": a zero color skips the background setter below, leaving
            // the layout's own background.
            int backgroundColor = ta.getColor(R.styleable.m_searchBackgroundColor, 0);
            float cornerRadius = ta.getDimension(R.styleable.m_cornerRadius, getResources().getDimension(R.dimen.c));
            boolean searchButtonVisible = ta.getBoolean(R.styleable.m_searchButtonVisible, true);
            // The XML value overrides the field default, and it affects only button clicks.
            isEmptySearch = ta.getBoolean(R.styleable.m_isEmptySearch, false);
            // Read before any setHintList call, so a list supplied later flips at this interval.
            hintScrollDuration = ta.getInt(R.styleable.m_hintScrollDuration, 3000);

            String searchButtonText = ta.getString(R.styleable.m_searchButtonText);
            int searchButtonTextColor = ta.getColor(R.styleable.m_searchButtonTextColor, ContextCompat.getColor(context, R.color.F));
            int searchButtonBackgroundColor = ta.getColor(R.styleable.m_searchButtonBackgroundColor, 0);
            float searchButtonCornerRadius = ta.getDimension(R.styleable.m_searchButtonCornerRadius, getResources().getDimension(R.dimen.c));

            ta.recycle();

            setLeftIconVisible(leftIconVisible);
            if (leftIconUnicode != null) {
                setLeftIcon(leftIconUnicode);
            }

            if (!TextUtils.isEmpty(hintText)) {
                setHintText(hintText);
            }
            setInputTextColor(inputTextColor);
            setHintTextColor(hintTextColor);
            // Order matters: the background color is applied first and then setSearchCornerRadius
            // rounds whatever drawable is now in place.
            if (backgroundColor != 0) {
                setSearchBackgroundColor(backgroundColor);
            }
            setSearchCornerRadius(cornerRadius);

            setSearchButtonVisible(searchButtonVisible);
            if (!TextUtils.isEmpty(searchButtonText)) {
                setSearchButtonText(searchButtonText);
            }
            setSearchButtonTextColor(searchButtonTextColor);
            // A zero color returns early inside the setter, so the button keeps its layout
            // background, which the branches below then round.
            setSearchButtonBackgroundColor(searchButtonBackgroundColor);
            // mutate() gives this view its own drawable state, so changing the radius here does
            // not alter other views sharing the same drawable.
            if (btnSearch.getBackground() instanceof GradientDrawable) {
                ((GradientDrawable) btnSearch.getBackground().mutate()).setCornerRadius(searchButtonCornerRadius);
            } else if (btnSearch.getBackground() instanceof ColorDrawable) {
                // A plain color background cannot be rounded, so it is replaced by a gradient with
                // the same color and the radius. Other background types are left unrounded.
                GradientDrawable buttonGd = new GradientDrawable();
                buttonGd.setColor(((ColorDrawable) btnSearch.getBackground()).getColor());
                buttonGd.setCornerRadius(searchButtonCornerRadius);
                btnSearch.setBackground(buttonGd);
            }
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed (returns true) even when nothing is reported, so
                // the keyboard does not fall back to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 执行搜索操作
                    if (onSearchClickListener != null && !TextUtils.isEmpty(etSearch.getText().toString())) {
                        onSearchClickListener.onSearchClick(etSearch.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires for programmatic changes too, including setSearchText and the delete
                // button's setText("").
                if (onSearchKeyChangeListener != null) {
                    onSearchKeyChangeListener.OnSearchKeyChange(s.toString());
                }
                // The delete button is shown only while there is text, so it cannot be pressed on
                // an empty field.
                ivDelete.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                updateHintFlipperVisibility();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Focusing hides the flipper and losing focus with an empty field shows it again, because
        // the visibility check also tests focus.
        etSearch.setOnFocusChangeListener((v, hasFocus) -> updateHintFlipperVisibility());

        btnSearch.setOnClickListener(v -> {
            if (onSearchClickListener != null) {
                // Empty text is passed on only when isEmptySearch is true; for example, with the
                // flag false and an empty field, tapping does nothing.
                if (!TextUtils.isEmpty(etSearch.getText().toString()) || isEmptySearch) {
                    onSearchClickListener.onSearchClick(etSearch.getText().toString());
                }
            }
        });

        ivDelete.setOnClickListener(v -> {
            // Clearing first triggers onTextChanged, which hides this button and updates the
            // flipper; onSearchClear then runs with the field already empty.
            etSearch.setText("");
            if (onSearchClickListener != null) {
                onSearchClickListener.onSearchClear();
            }
        });
    }

    private void updateHintFlipperVisibility() {
        // With no hint list the flipper is never shown, and the EditText's own hint is used.
        if (flipperHint.getChildCount() == 0) return;

        // Despite its name, hasText is also true while the field has focus, so the flipper hides
        // as soon as the user taps in.
        boolean hasText = !TextUtils.isEmpty(etSearch.getText()) || etSearch.hasFocus();
        if (hasText) {
            flipperHint.setVisibility(GONE);
            flipperHint.stopFlipping();
        } else {
            // Visibility is set only on change, avoiding extra layout requests on every keystroke.
            if (flipperHint.getVisibility() != VISIBLE) {
                flipperHint.setVisibility(VISIBLE);
            }
            // A single hint is shown statically; with three hints and the default 3000 ms, each
            // shows for 3 s, giving a 9 s cycle.
            if (shouldFlipHintList()) {
                if (!flipperHint.isFlipping()) {
                    flipperHint.startFlipping();
                }
            } else {
                flipperHint.stopFlipping();
            }
        }
    }

    private boolean shouldFlipHintList() {
        return flipperHint.getChildCount() > 1;
    }

    /**
     * Gets the currently displayed hint text.
     * If the hint list has items, returns the text of the currently flipped view.
     * Otherwise, returns the hint attribute of the EditText.
     *
     * @return The current hint text, or null if it is empty
     */
    public String getCurrentHintText() {
        // The flipper's current child takes priority; setHintList clears the EditText hint, so the
        // fallback applies only when no list is set.
        if (flipperHint.getChildCount() > 0 && flipperHint.getCurrentView() instanceof TextView) {
            CharSequence text = ((TextView) flipperHint.getCurrentView()).getText();
            return TextUtils.isEmpty(text) ? null : text.toString();
        }
        CharSequence hint = etSearch.getHint();
        return TextUtils.isEmpty(hint) ? null : hint.toString();
    }

    /**
     * Gets the internal EditText.
     *
     * @return The EditText
     */
    public EditText getEditText() {
        return etSearch;
    }

    /**
     * Gets the current search text.
     *
     * @return The search text
     */
    public String getSearchText() {
        return etSearch.getText().toString();
    }

    /**
     * Sets the search button visibility.
     *
     * @param visible true to show, false to hide
     * @return this instance for chaining
     */
    public CyySearchView setButtonVisible(boolean visible) {
        return setSearchButtonVisible(visible);
    }

    // --- Fluent API Methods ---

    /**
     * Sets a list of hint texts to be flipped.
     *
     * @param hints List of hint strings
     * @return this instance for chaining
     */
    public CyySearchView setHintList(List<String> hints) {
        // Flipping is stopped and old items removed before rebuilding, so repeated calls replace
        // the list instead of appending to it.
        flipperHint.stopFlipping();
        flipperHint.removeAllViews();

        // For a null or empty list, only the clearing above happens, and the EditText hint and
        // flipper visibility are left as they were.
        if (hints != null && !hints.isEmpty()) {
            for (String hint : hints) {
                CyyTextView tv = new CyyTextView(getContext());
                tv.setText(hint);
                // getTextSize returns pixels, so the pixel unit keeps hint items the same size as
                // typed text regardless of screen density.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, etSearch.getTextSize());
                // The hint color is copied now; a later setHintTextColor changes only the EditText
                // hint, not these items.
                tv.setTextColor(etSearch.getCurrentHintTextColor());
                tv.setMaxLines(1);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                flipperHint.addView(tv);
            }
            flipperHint.setFlipInterval(hintScrollDuration);
            // The EditText hint is blanked so it does not draw underneath the flipper's text.
            etSearch.setHint("");
            // Decides whether the new flipper is shown and starts animating, based on the current
            // text and focus.
            updateHintFlipperVisibility();
        }
        return this;
    }

    /**
     * Number of milliseconds for each hint item display during scroll
     *
     * @param durationInMills The hint scroll duration in milliseconds
     * @return this instance for chaining
     */
    public CyySearchView setHintScrollDuration(int durationInMills) {
        this.hintScrollDuration = durationInMills;
        // Applied to the flipper immediately and stored for lists built later.
        this.flipperHint.setFlipInterval(durationInMills);
        return this;
    }

    public CyySearchView setHintText(String hint) {
        etSearch.setHint(hint);
        return this;
    }

    public CyySearchView setHintTextColor(int color) {
        etSearch.setHintTextColor(color);
        return this;
    }

    // --- Property Setters ---

    public CyySearchView setInputTextColor(int color) {
        etSearch.setTextColor(color);
        return this;
    }

    public CyySearchView setLeftIcon(String unicode) {
        ivLeftIcon.setIconUnicode(unicode);
        return this;
    }

    public CyySearchView setLeftIconVisible(boolean visible) {
        ivLeftIcon.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Sets the listener for search and clear events.
     *
     * @param listener The listener
     */
    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.onSearchClickListener = listener;
    }

    public CyySearchView setSearchBackgroundColor(int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        // Maintain existing corner radius if possible
        if (rootLayout.getBackground() instanceof GradientDrawable) {
            // Keeps the current rounding; a background that is not a gradient yields square
            // corners until setSearchCornerRadius is called.
            gd.setCornerRadius(((GradientDrawable) rootLayout.getBackground()).getCornerRadius());
        }
        rootLayout.setBackground(gd);
        return this;
    }

    public CyySearchView setSearchBackgroundRes(int resId) {
        rootLayout.setBackgroundResource(resId);
        return this;
    }

    public CyySearchView setSearchButtonBackgroundColor(int color) {
        // Zero means "not set", matching the XML default, so the existing button background stays.
        if (color == 0) return this;
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        if (btnSearch.getBackground() instanceof GradientDrawable) {
            // The new gradient keeps the rounding of the button's current gradient background.
            gd.setCornerRadius(((GradientDrawable) btnSearch.getBackground()).getCornerRadius());
        }
        btnSearch.setBackground(gd);
        return this;
    }

    public CyySearchView setSearchButtonText(String text) {
        btnSearch.setText(text);
        return this;
    }

    public CyySearchView setSearchButtonTextColor(int color) {
        btnSearch.setTextColor(color);
        return this;
    }

    public CyySearchView setSearchButtonVisible(boolean visible) {
        btnSearch.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public CyySearchView setSearchCornerRadius(float radius) {
        GradientDrawable gd;
        if (rootLayout.getBackground() instanceof GradientDrawable) {
            // The existing gradient instance is modified in place, so its color is kept and only
            // the radius changes.
            gd = (GradientDrawable) rootLayout.getBackground();
        } else {
            gd = new GradientDrawable();
            // Used when the background is neither a gradient nor a plain color, such as null or an
            // image.
            int defaultColor = ContextCompat.getColor(getContext(), R.color.F);
            // A plain color background keeps its color and becomes a rounded gradient.
            gd.setColor(rootLayout.getBackground() instanceof ColorDrawable ?
                    ((ColorDrawable) rootLayout.getBackground()).getColor() : defaultColor);
        }
        gd.setCornerRadius(radius);
        rootLayout.setBackground(gd);
        return this;
    }

    /**
     * Programmatically sets the search text.
     *
     * @param text The text to set
     * @return this instance for chaining
     */
    public CyySearchView setSearchText(String text) {
        // Goes through the text watcher, so the key-change listener, the delete button and the
        // hint flipper all update as if the user had typed.
        etSearch.setText(text);
        return this;
    }
}
