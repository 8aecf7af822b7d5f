/*
 * Connects the refund-detail screen's layout to typed fields. The one-argument inflate delegates
 * to the three-argument one, which inflates R.layout.c0, optionally adds the result to a parent,
 * and passes it to bind. bind finds twenty-five child views by id and hands them, together with
 * the root, to the constructor. The root is the view passed to bind, cast to ConstraintLayout,
 * while every other field comes from a lookup below it. Binding is all or nothing: the first id
 * with no matching view ends it with a NullPointerException, so bind never returns a partly filled
 * instance.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances only hold view references set once in the constructor; every field is final and
 * nothing is cached or shared between instances.
 */
public final class ActivityRefundDetailBinding implements ViewBinding {

    /**
     * The outermost view of the layout, the same object that was passed to bind; getRoot returns
     * it, and it is the view a caller must attach when inflate did not.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up under R.id.j0, the first id bind tries, so a layout lacking it fails before any
     * other lookup runs.
     */
    @NonNull
    public final ConstraintLayout rightLayout;
     @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout leftLayout;

    /**
     * Found under R.id.ra and cast to RecyclerView; a view of an unrelated class under that id
     * throws ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Looked up under R.id.ac, the last container bind resolves before the eighteen TextView
     * lookups begin.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

     /**
      * Found under R.id.vc, the first of the eighteen TextView lookups; from here on every field
      * is typed TextView, so any TextView subclass under these ids satisfies the cast.
      */
     @NonNull
    public final TextView addressText;

     @NonNull
    public final TextView amountText;

     @NonNull
    public final TextView codeText;

     @NonNull
    public final TextView countText;

     @NonNull
    public final TextView dateText;

     @NonNull
    public final TextView infoText;

     @NonNull
    public final TextView moneyText;

     @NonNull
    public final TextView nameText;

     @NonNull
    public final TextView noteText;

     @NonNull
    public final TextView orderText;

     @NonNull
    public final TextView phoneText;

     @NonNull
    public final TextView priceText;

     @NonNull
    public final TextView reasonText;

     @NonNull
    public final TextView statusText;

     @NonNull
    public final TextView timeText;

     @NonNull
    public final TextView tipText;

     /**
      * Found under R.id.Lk, the second-to-last lookup in bind, right after tipText.
      */
     @NonNull
    public final TextView textView17;

     /**
      * Found under R.id.fl, the last id bind checks; bind reaches the constructor only when this
      * view is present.
      */
     @NonNull
    public final TextView textView18;

    /**
     * Argument order must match the single call in bind exactly. Many of the twenty-six parameters
     * share a type, so a reordering compiles and silently wires the wrong view to a field. The
     * first ConstraintLayout parameter is the root; the second becomes the rightLayout field.
     */
    public ActivityRefundDetailBinding(@NonNull ConstraintLayout rightLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView logoImage, @NonNull LinearLayout headerLayout, @NonNull LinearLayout leftLayout, @NonNull RecyclerView recyclerList, @NonNull RelativeLayout relativeLayout, @NonNull NestedScrollView nestedScrollView, @NonNull TextView addressText, @NonNull TextView amountText, @NonNull TextView codeText, @NonNull TextView countText, @NonNull TextView dateText, @NonNull TextView infoText, @NonNull TextView moneyText, @NonNull TextView nameText, @NonNull TextView noteText, @NonNull TextView orderText, @NonNull TextView phoneText, @NonNull TextView priceText, @NonNull TextView reasonText, @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView tipText, @NonNull TextView textView17, @NonNull TextView textView18) {
        this.rootView = rightLayout;
        this.rightLayout = constraintLayout2;
        this.logoImage = logoImage;
        this.headerLayout = headerLayout;
        this.leftLayout = leftLayout;
        this.recyclerList = recyclerList;
        this.relativeLayout = relativeLayout;
        this.nestedScrollView = nestedScrollView;
        this.addressText = addressText;
        this.amountText = amountText;
        this.codeText = codeText;
        this.countText = countText;
        this.dateText = dateText;
        this.infoText = infoText;
        this.moneyText = moneyText;
        this.nameText = nameText;
        this.noteText = noteText;
        this.orderText = orderText;
        this.phoneText = phoneText;
        this.priceText = priceText;
        this.reasonText = reasonText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.tipText = tipText;
        this.textView17 = textView17;
        this.textView18 = textView18;
    }

    /**
     * Each lookup sits inside the previous one's non-null check, so the ids are tried in a fixed
     * order and the first null skips all later lookups. Before each lookup, i is set to that
     * lookup's id, which keeps the failing id available to the throw after the nested blocks. The
     * root is cast only on success, so a root of another class whose children are all present
     * fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public static ActivityRefundDetailBinding bind(@NonNull View view) {
        // i starts at the first id rather than zero, so a missing rightLayout reaches the throw
        // with R.id.j0 already set and needs no extra assignment.
        int i = R.id.j0;
        ConstraintLayout rightLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.j0);
        if (rightLayout != null) {
            // Each reassignment comes before its lookup; if it came after, i would still hold the
            // previous id when this lookup failed, and the message would name the wrong view.
            i = R.id.M2;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, R.id.M2);
            if (logoImage != null) {
                i = R.id.w8;
                LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.w8);
                if (headerLayout != null) {
                    i = R.id.x8;
                    LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.x8);
                    if (leftLayout != null) {
                        i = R.id.ra;
                        RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.ra);
                        if (recyclerList != null) {
                            i = R.id.Ta;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.Ta);
                            if (relativeLayout != null) {
                                i = R.id.ac;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.ac);
                                if (nestedScrollView != null) {
                                    i = R.id.vc;
                                    TextView addressText = (TextView) ViewBindings.findChildViewById(view, R.id.vc);
                                    if (addressText != null) {
                                        i = R.id.Zc;
                                        TextView amountText = (TextView) ViewBindings.findChildViewById(view, R.id.Zc);
                                        if (amountText != null) {
                                            i = R.id.jd;
                                            TextView codeText = (TextView) ViewBindings.findChildViewById(view, R.id.jd);
                                            if (codeText != null) {
                                                i = R.id.sd;
                                                TextView countText = (TextView) ViewBindings.findChildViewById(view, R.id.sd);
                                                if (countText != null) {
                                                    i = R.id.Pe;
                                                    TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.Pe);
                                                    if (dateText != null) {
                                                        i = R.id.ch;
                                                        TextView infoText = (TextView) ViewBindings.findChildViewById(view, R.id.ch);
                                                        if (infoText != null) {
                                                            i = R.id.zh;
                                                            TextView moneyText = (TextView) ViewBindings.findChildViewById(view, R.id.zh);
                                                            if (moneyText != null) {
                                                                i = R.id.Ph;
                                                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.Ph);
                                                                if (nameText != null) {
                                                                    i = R.id.li;
                                                                    TextView noteText = (TextView) ViewBindings.findChildViewById(view, R.id.li);
                                                                    if (noteText != null) {
                                                                        i = R.id.xi;
                                                                        TextView orderText = (TextView) ViewBindings.findChildViewById(view, R.id.xi);
                                                                        if (orderText != null) {
                                                                            i = R.id.kj;
                                                                            TextView phoneText = (TextView) ViewBindings.findChildViewById(view, R.id.kj);
                                                                            if (phoneText != null) {
                                                                                i = R.id.oj;
                                                                                TextView priceText = (TextView) ViewBindings.findChildViewById(view, R.id.oj);
                                                                                if (priceText != null) {
                                                                                    i = R.id.pj;
                                                                                    TextView reasonText = (TextView) ViewBindings.findChildViewById(view, R.id.pj);
                                                                                    if (reasonText != null) {
                                                                                        i = R.id.Aj;
                                                                                        TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.Aj);
                                                                                        if (statusText != null) {
                                                                                            i = R.id.gk;
                                                                                            TextView timeText = (TextView) ViewBindings.findChildViewById(view, R.id.gk);
                                                                                            if (timeText != null) {
                                                                                                i = R.id.ok;
                                                                                                TextView tipText = (TextView) ViewBindings.findChildViewById(view, R.id.ok);
                                                                                                if (tipText != null) {
                                                                                                    i = R.id.Lk;
                                                                                                    TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.Lk);
                                                                                                    if (textView17 != null) {
                                                                                                        i = R.id.fl;
                                                                                                        TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.fl);
                                                                                                        if (textView18 != null) {
                                                                                                            // The arguments follow constructor order with the
                                                                                                            // root first; casting view here is what lets
                                                                                                            // rootView and getRoot be typed as ConstraintLayout.
                                                                                                            return new ActivityRefundDetailBinding((ConstraintLayout) view, rightLayout, logoImage, headerLayout, leftLayout, recyclerList, relativeLayout, nestedScrollView, addressText, amountText, codeText, countText, dateText, infoText, moneyText, nameText, noteText, orderText, phoneText, priceText, reasonText, statusText, timeText, tipText, textView17, textView18);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null lookup falls through to here. Lookups stop at the first null, so only the
        // first missing view is reported even if several are absent. For example, if amountText is
        // absent, i is R.id.Zc and its resource name ends up in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes a null parent and false, so the root gets no layout parameters from a parent and is
     * left unattached; the caller must place getRoot itself.
     */
    @NonNull
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, not rightLayout, which is a separate child found by
        // id.
        return this.rootView;
    }

    /**
     * When z is true, viewGroup must be non-null, because addView is then called on it. A null
     * parent with z false is allowed and behaves like the one-argument overload.
     */
    @NonNull
    public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so LayoutInflater returns the inflated layout itself
        // rather than the parent, and bind needs that layout as its root. Passing viewGroup still
        // lets the root's layout parameters be built for that parent.
        View inflate = layoutInflater.inflate(R.layout.c0, viewGroup, false);
        if (z) {
            // The view is added before bind runs, so if bind throws for a missing child, the
            // inflated view stays in viewGroup.
            viewGroup.addView(inflate);
        }
        // bind wraps the same view that was just added, so getRoot on the result returns the
        // attached child.
        return bind(inflate);
    }
}
