/*
 * Gathers the 37 child views of layout R.layout.Q, under a ConstraintLayout root, into final typed
 * fields, so callers can reach each view without their own findViewById calls. inflate builds the
 * view tree and hands its root to bind; bind can also be called on a tree inflated elsewhere. bind
 * looks the ids up one at a time in a fixed sequence, and each step runs only if the one before it
 * succeeded. Only when every lookup succeeds does it call the constructor, passing the views by
 * position. The first id that comes back null ends the chain and is named in a
 * NullPointerException.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.CyyTitleBar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Of the 37 bound views, 13 are CyyTextView, 6 are plain View, 5 are ConstraintLayout, 4 are
 * ImageView, 3 are FrameLayout, 2 are LinearLayout, and there is one each of RecyclerView,
 * NestedScrollView, TabLayout and CyyTitleBar. bind casts each lookup to exactly these types.
 */
public final class ActivityMenuIngredientBuyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * bottomLeftLine, bottomLine and bottomLine2 are typed as plain View and their lookups have no
     * cast. The layout may therefore declare any view class under R.id.c, R.id.g and R.id.h; only
     * their presence is checked.
     */
    public final View bottomLeftLine;
    public final View bottomLine;
    public final View bottomLine2;
    /**
     * clAccessoryLayout must be a ConstraintLayout in the layout. A view of another class under
     * R.id.t makes bind throw ClassCastException before any later lookup runs.
     */
    public final ConstraintLayout clAccessoryLayout;
    /**
     * f, D and llDishDetailLayout are CyyTextView fields; bind casts
     * those ids to CyyTextView, so the layout must declare that type for each.
     */
    public final CyyTextView f;
    /**
     * g and j are both FrameLayout, found under R.id.b0 and R.id.R1. Because they share a type,
     * exchanging them in the constructor call would still compile and would silently bind each
     * field to the other's view.
     */
    public final FrameLayout g;
    public final ConstraintLayout h;
    /**
     * i is a FrameLayout here; its lookup casts to FrameLayout.
     */
    public final FrameLayout i;
    public final FrameLayout j;
    /**
     * k and llThisLayout are the two LinearLayout fields, bound from R.id.e2 and R.id.na.
     */
    public final LinearLayout k;
    /**
     * h, l, m and L are ConstraintLayout children, distinct from rootView. L is the last lookup in
     * bind, under R.id.tn, so a missing L is reported only after all 36 earlier views have been
     * found.
     */
    public final ConstraintLayout l;
    public final ConstraintLayout m;
    public final ImageView n;
    public final ImageView o;
    public final ImageView p;
    public final ImageView q;
    public final LinearLayout llThisLayout;
    public final RecyclerView s;
    public final NestedScrollView t;
    public final TabLayout u;
    /**
     * v is the CyyTitleBar, looked up under R.id.yc. ActivityMapPreviewBinding,
     * ActivityMemberManagerBinding and ActivityMenuDishListBinding use the same id for their title
     * bars.
     */
    public final CyyTitleBar v;
    /**
     * w through H are twelve consecutive CyyTextView fields, bound from R.id.Qd to R.id.Al. With
     * so many parameters of one type in a row, the constructor's argument order is the only thing
     * tying each field to its id, and the compiler cannot catch a swap.
     */
    public final CyyTextView w;
    public final CyyTextView x;
    public final CyyTextView tvCopyTitle;
    public final CyyTextView tvCopyTitleName;
    public final CyyTextView A;
    public final CyyTextView tvContinuePickUp;
    public final CyyTextView C;
    public final CyyTextView D;
    public final CyyTextView llDishDetailLayout;
    public final CyyTextView F;
    public final CyyTextView G;
    public final CyyTextView H;
    /**
     * bottomLeftLine2 to bottomLeftLine4 are uncast View fields like bottomLeftLine, bound from
     * R.id.Um, R.id.Wm and R.id.Ym.
     */
    public final View bottomLeftLine2;
    public final View bottomLeftLine3;
    public final View bottomLeftLine4;
    public final ConstraintLayout L;

    /**
     * Takes rootView and the 37 child views by position, in the same order that bind passes them.
     * No argument is checked for null here: bind ensures non-null values, but a caller who invokes
     * this public constructor directly gets no such check.
     */
    public ActivityMenuIngredientBuyBinding(ConstraintLayout rootView, View bottomLeftLine, View bottomLine, View bottomLine2, ConstraintLayout clAccessoryLayout, CyyTextView f, FrameLayout g, ConstraintLayout h, FrameLayout i, FrameLayout j, LinearLayout k, ConstraintLayout l, ConstraintLayout m, ImageView n, ImageView o, ImageView p, ImageView q, LinearLayout llThisLayout, RecyclerView s, NestedScrollView t, TabLayout u, CyyTitleBar v, CyyTextView w, CyyTextView x, CyyTextView tvCopyTitle, CyyTextView tvCopyTitleName, CyyTextView A, CyyTextView tvContinuePickUp, CyyTextView C, CyyTextView D, CyyTextView llDishDetailLayout, CyyTextView F, CyyTextView G, CyyTextView H, View bottomLeftLine2, View bottomLeftLine3, View bottomLeftLine4, ConstraintLayout L) {
        // The assignment order here does not matter, but the parameter order does, because it must
        // match the argument list in bind.
        this.rootView = rootView;
        this.bottomLeftLine = bottomLeftLine;
        this.bottomLine = bottomLine;
        this.bottomLine2 = bottomLine2;
        this.clAccessoryLayout = clAccessoryLayout;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.llThisLayout = llThisLayout;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.tvCopyTitle = tvCopyTitle;
        this.tvCopyTitleName = tvCopyTitleName;
        this.A = A;
        this.tvContinuePickUp = tvContinuePickUp;
        this.C = C;
        this.D = D;
        this.llDishDetailLayout = llDishDetailLayout;
        this.F = F;
        this.G = G;
        this.H = H;
        this.bottomLeftLine2 = bottomLeftLine2;
        this.bottomLeftLine3 = bottomLeftLine3;
        this.bottomLeftLine4 = bottomLeftLine4;
        this.L = L;
    }

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
     * ConstraintLayout methods on the root without a cast. It is the same object that bind
     * received, cast once in bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * This overload inflates without a parent. attachToParent is false, so the null parent is
     * never passed to addView, but the root gets no LayoutParams from a container.
     */
    public static ActivityMenuIngredientBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMenuIngredientBuyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is always false. Inflating with true would make LayoutInflater return
        // the parent instead of the new root, and bind would then search the wrong tree. Passing
        // parent anyway lets it supply the root's LayoutParams.
        View root = inflater.inflate(R.layout.Q, parent, false);
        // The root is attached by hand after inflation. With a null parent and attachToParent
        // true, the addView call below throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes straight to bind, so a layout missing any required id
        // fails here rather than later in the caller.
        return bind(root);
    }

    /**
     * Each lookup stores its id in the shared local id before searching, so on failure id names
     * the first view that was absent. When several views are missing, only the earliest in this
     * sequence is reported. For example, if both R.id.g and R.id.tn are absent, the message names
     * R.id.g, because the chain stops at bottomLine and never reaches L.
     */
    public static ActivityMenuIngredientBuyBinding bind(View rootView) {
        int id = R.id.c;
        // ViewBindings.findChildViewById searches the children of rootView and their descendants,
        // not rootView itself, and returns the first match in child order. It returns null if
        // rootView is not a ViewGroup, in which case this first lookup fails and the exception
        // names R.id.c.
        View bottomLeftLine = ViewBindings.findChildViewById(rootView, id);
        if (bottomLeftLine != null) {
            id = R.id.g;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine != null) {
                id = R.id.h;
                View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
                if (bottomLine2 != null) {
                    id = R.id.t;
                    ConstraintLayout clAccessoryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clAccessoryLayout != null) {
                        id = R.id.E;
                        CyyTextView f = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                        if (f != null) {
                            id = R.id.b0;
                            FrameLayout g = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (g != null) {
                                id = R.id.i1;
                                ConstraintLayout h = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (h != null) {
                                    id = R.id.N1;
                                    FrameLayout i = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (i != null) {
                                        id = R.id.R1;
                                        FrameLayout j = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (j != null) {
                                            id = R.id.e2;
                                            // k is the only LinearLayout among these
                                            // bottom views; the others are ConstraintLayout.
                                            LinearLayout k = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (k != null) {
                                                id = R.id.f2;
                                                ConstraintLayout l = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (l != null) {
                                                    id = R.id.v2;
                                                    ConstraintLayout m = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (m != null) {
                                                        // The four ImageView lookups use R.id.a3, R.id.b3,
                                                        // R.id.y3 and R.id.z3. A missing one stops the chain
                                                        // before llThisLayout, s, t and every later view are
                                                        // searched.
                                                        id = R.id.a3;
                                                        // The four icons from n to q are
                                                        // cast to ImageView, in this order.
                                                        ImageView n = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (n != null) {
                                                            id = R.id.b3;
                                                            ImageView o = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (o != null) {
                                                                id = R.id.y3;
                                                                ImageView p = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (p != null) {
                                                                    id = R.id.z3;
                                                                    ImageView q = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (q != null) {
                                                                        // llThisLayout is the second LinearLayout lookup,
                                                                        // after k under R.id.e2.
                                                                        id = R.id.na;
                                                                        LinearLayout llThisLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (llThisLayout != null) {
                                                                            id = R.id.wb;
                                                                            RecyclerView s = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (s != null) {
                                                                                id = R.id.ac;
                                                                                // t is cast to NestedScrollView, so the
                                                                                // layout must declare that exact class or a
                                                                                // subclass.
                                                                                NestedScrollView t = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (t != null) {
                                                                                    id = R.id.oc;
                                                                                    // u is cast to TabLayout, which requires the
                                                                                    // material components class in the layout.
                                                                                    TabLayout u = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (u != null) {
                                                                                        // Reaching this lookup means the first 20 lookups
                                                                                        // succeeded.
                                                                                        id = R.id.yc;
                                                                                        CyyTitleBar v = (CyyTitleBar) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (v != null) {
                                                                                            id = R.id.Qd;
                                                                                            // From here through H, every lookup is
                                                                                            // cast to CyyTextView.
                                                                                            CyyTextView w = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (w != null) {
                                                                                                id = R.id.je;
                                                                                                CyyTextView x = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (x != null) {
                                                                                                    id = R.id.ke;
                                                                                                    CyyTextView tvCopyTitle = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvCopyTitle != null) {
                                                                                                        id = R.id.tf;
                                                                                                        CyyTextView tvCopyTitleName = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvCopyTitleName != null) {
                                                                                                            id = R.id.uf;
                                                                                                            CyyTextView A = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (A != null) {
                                                                                                                id = R.id.Cf;
                                                                                                                CyyTextView tvContinuePickUp = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvContinuePickUp != null) {
                                                                                                                    id = R.id.Mf;
                                                                                                                    CyyTextView C = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (C != null) {
                                                                                                                        id = R.id.Pf;
                                                                                                                        // Cast to CyyTextView, the type of the D
                                                                                                                        // field.
                                                                                                                        CyyTextView D = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (D != null) {
                                                                                                                            id = R.id.Qf;
                                                                                                                            CyyTextView llDishDetailLayout = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (llDishDetailLayout != null) {
                                                                                                                                // F, G and H come from R.id.cl, R.id.zl and R.id.Al.
                                                                                                                                // H is the last CyyTextView before the three uncast
                                                                                                                                // line views.
                                                                                                                                id = R.id.cl;
                                                                                                                                CyyTextView F = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (F != null) {
                                                                                                                                    id = R.id.zl;
                                                                                                                                    CyyTextView G = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (G != null) {
                                                                                                                                        id = R.id.Al;
                                                                                                                                        CyyTextView H = (CyyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (H != null) {
                                                                                                                                            id = R.id.Um;
                                                                                                                                            View bottomLeftLine2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (bottomLeftLine2 != null) {
                                                                                                                                                id = R.id.Wm;
                                                                                                                                                View bottomLeftLine3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (bottomLeftLine3 != null) {
                                                                                                                                                    id = R.id.Ym;
                                                                                                                                                    View bottomLeftLine4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (bottomLeftLine4 != null) {
                                                                                                                                                        id = R.id.tn;
                                                                                                                                                        // L is the 37th and final lookup. Its
                                                                                                                                                        // ConstraintLayout cast, like every cast here, runs
                                                                                                                                                        // before the null check, so a wrong class at R.id.tn
                                                                                                                                                        // shows up as ClassCastException even though the id
                                                                                                                                                        // exists.
                                                                                                                                                        ConstraintLayout L = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (L != null) {
                                                                                                                                                            // rootView is cast to ConstraintLayout only here,
                                                                                                                                                            // after all 37 children have been found, so a layout
                                                                                                                                                            // whose root is another class passes every lookup
                                                                                                                                                            // and then throws ClassCastException. The arguments
                                                                                                                                                            // follow the constructor's parameter order exactly.
                                                                                                                                                            return new ActivityMenuIngredientBuyBinding((ConstraintLayout) rootView, bottomLeftLine, bottomLine, bottomLine2, clAccessoryLayout, f, g, h, i, j, k, l, m, n, o, p, q, llThisLayout, s, t, u, v, w, x, tvCopyTitle, tvCopyTitleName, A, tvContinuePickUp, C, D, llDishDetailLayout, F, G, H, bottomLeftLine2, bottomLeftLine3, bottomLeftLine4, L);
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
        // This throw is reached only when some lookup returned null, and getResourceName turns the
        // integer held in id into its full resource name for the message. The exception is a
        // NullPointerException even though nothing was dereferenced, so callers who catch it by
        // type must use that class.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
