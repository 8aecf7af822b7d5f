/*
 * Ties the activity_order_detail layout to typed fields. inflate builds the tree from that layout
 * and passes its root to bind. bind looks up a long list of ids one after another and breaks out
 * at the first that has no matching descendant; only when every one is found does it pass the
 * whole set, plus the root, to the constructor. Most entries are kept as plain View or TextView,
 * while a few use RecyclerView or the custom MarqueeView, CountDownTextView and CollapsibleView,
 * whose assignments add a type check. Fields, constructor parameters and lookups all follow one
 * order, so an entry added or removed must change all three in step.
 */
package com.example.cyymall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CollapsibleView;
import com.example.cyymall.ui.custom_view.CountDownTextView;
import com.gongwen.marqueen.MarqueeView;

/**
 * Holds the views of layout activity_order_detail; bind sets every field once and none is ever null.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout. getRoot returns this object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View A;

  @NonNull
  public final TextView A0;

  @NonNull
  public final View B;

  @NonNull
  public final TextView B0;

  @NonNull
  public final View C;

  @NonNull
  public final View D;

  @NonNull
  public final TextView D0;

  @NonNull
  public final View F;

  @NonNull
  public final View F0;

  @NonNull
  public final MarqueeView G;

  @NonNull
  public final TextView G0;

  @NonNull
  public final View H;

  @NonNull
  public final RecyclerView I;

  @NonNull
  public final RecyclerView J;

  @NonNull
  public final View K;

  @NonNull
  public final View L;

  @NonNull
  public final TextView L0;

  @NonNull
  public final View M;

  @NonNull
  public final View N;

  @NonNull
  public final TextView O;

  @NonNull
  public final TextView R_3;

  @NonNull
  public final CountDownTextView S;

  @NonNull
  public final View T;

  @NonNull
  public final TextView X;

  @NonNull
  public final TextView a0;

  @NonNull
  public final CollapsibleView b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final TextView d0;

  @NonNull
  public final TextView e0;

  @NonNull
  public final TextView f0_3;

  @NonNull
  public final TextView g0;

  @NonNull
  public final View h;

  @NonNull
  public final TextView h0;

  @NonNull
  public final TextView i0;

  @NonNull
  public final View j;

  @NonNull
  public final View j0;

  @NonNull
  public final View l;

  @NonNull
  public final TextView l0;

  @NonNull
  public final View m;

  @NonNull
  public final TextView m0;

  @NonNull
  public final View n;

  @NonNull
  public final TextView n0;

  @NonNull
  public final View o;

  @NonNull
  public final TextView o0;

  @NonNull
  public final TextView p0;

  @NonNull
  public final View q;

  @NonNull
  public final TextView q0;

  @NonNull
  public final View r;

  @NonNull
  public final TextView r0;

  @NonNull
  public final View s;

  @NonNull
  public final TextView s0;

  @NonNull
  public final View t;

  @NonNull
  public final TextView t0;

  @NonNull
  public final View u;

  @NonNull
  public final TextView u0;

  @NonNull
  public final View w;

  @NonNull
  public final TextView w0;

  @NonNull
  public final View x;

  @NonNull
  public final View y;

  @NonNull
  public final View y0;

  @NonNull
  public final View z;

  @NonNull
  public final TextView z0;

  /**
   * Nearly every parameter is View or TextView, so the compiler cannot catch two neighbours
   * swapped in the call from bind. Such a swap binds fields to the wrong views without any error.
   */
  public ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull View A,
      @NonNull TextView A0, @NonNull View B, @NonNull TextView B0, @NonNull View C, @NonNull View D,
      @NonNull TextView D0, @NonNull View F, @NonNull View F0, @NonNull MarqueeView G,
      @NonNull TextView G0, @NonNull View H, @NonNull RecyclerView I, @NonNull RecyclerView J,
      @NonNull View K, @NonNull View L, @NonNull TextView L0, @NonNull View M, @NonNull View N,
      @NonNull TextView O, @NonNull TextView R_3, @NonNull CountDownTextView S, @NonNull View T,
      @NonNull TextView X, @NonNull TextView a0, @NonNull CollapsibleView b, @NonNull View c,
      @NonNull View d, @NonNull TextView d0, @NonNull TextView e0, @NonNull TextView f0_3,
      @NonNull TextView g0, @NonNull View h, @NonNull TextView h0, @NonNull TextView i0,
      @NonNull View j, @NonNull View j0, @NonNull View l, @NonNull TextView l0, @NonNull View m,
      @NonNull TextView m0, @NonNull View n, @NonNull TextView n0, @NonNull View o,
      @NonNull TextView o0, @NonNull TextView p0, @NonNull View q, @NonNull TextView q0,
      @NonNull View r, @NonNull TextView r0, @NonNull View s, @NonNull TextView s0, @NonNull View t,
      @NonNull TextView t0, @NonNull View u, @NonNull TextView u0, @NonNull View w,
      @NonNull TextView w0, @NonNull View x, @NonNull View y, @NonNull View y0, @NonNull View z,
      @NonNull TextView z0) {
    // Only assignments happen here, with no lookup or check, so direct callers get whatever views
    // they pass.
    this.rootView = rootView;
    this.A = A;
    this.A0 = A0;
    this.B = B;
    this.B0 = B0;
    this.C = C;
    this.D = D;
    this.D0 = D0;
    this.F = F;
    this.F0 = F0;
    this.G = G;
    this.G0 = G0;
    this.H = H;
    this.I = I;
    this.J = J;
    this.K = K;
    this.L = L;
    this.L0 = L0;
    this.M = M;
    this.N = N;
    this.O = O;
    this.R_3 = R_3;
    this.S = S;
    this.T = T;
    this.X = X;
    this.a0 = a0;
    this.b = b;
    this.c = c;
    this.d = d;
    this.d0 = d0;
    this.e0 = e0;
    this.f0_3 = f0_3;
    this.g0 = g0;
    this.h = h;
    this.h0 = h0;
    this.i0 = i0;
    this.j = j;
    this.j0 = j0;
    this.l = l;
    this.l0 = l0;
    this.m = m;
    this.m0 = m0;
    this.n = n;
    this.n0 = n0;
    this.o = o;
    this.o0 = o0;
    this.p0 = p0;
    this.q = q;
    this.q0 = q0;
    this.r = r;
    this.r0 = r0;
    this.s = s;
    this.s0 = s0;
    this.t = t;
    this.t0 = t0;
    this.u = u;
    this.u0 = u0;
    this.w = w;
    this.w0 = w0;
    this.x = x;
    this.y = y;
    this.y0 = y0;
    this.z = z;
    this.z0 = z0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the new root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the returned view is the layout root that bind needs.
    // A non-null parent still lends its layout params to that root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false. Attaching happens before bind, so if
      // a lookup then fails, the root remains added to parent while the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the root's descendants are searched, never rootView itself. If the layout repeats an id,
   * bind keeps the first match that findViewById returns.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every local is declared inside this block and is out of scope at the throw below. Only id is
    // declared outside, because it must survive the break.
    missingId: {
      // id is set before each lookup so that, at any break, it names exactly the lookup that came
      // back null.
      id = R.id.A;
      // Lookups assigned to View cannot fail on type; any widget class under this id is accepted.
      View A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.A0;
      // Assignments to TextView include a cast, so a view of another class under this id throws
      // ClassCastException rather than breaking to the missing-view path.
      TextView A0 = ViewBindings.findChildViewById(rootView, id);
      if (A0 == null) {
        break missingId;
      }

      id = R.id.B;
      View B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.B0;
      TextView B0 = ViewBindings.findChildViewById(rootView, id);
      if (B0 == null) {
        break missingId;
      }

      id = R.id.C;
      View C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.D;
      View D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.D0;
      TextView D0 = ViewBindings.findChildViewById(rootView, id);
      if (D0 == null) {
        break missingId;
      }

      id = R.id.F;
      View F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = R.id.F0;
      View F0 = ViewBindings.findChildViewById(rootView, id);
      if (F0 == null) {
        break missingId;
      }

      id = R.id.G;
      // Here the cast is to MarqueeView. A plain TextView or any other class under this id would
      // throw ClassCastException at this line.
      MarqueeView G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = R.id.G0;
      TextView G0 = ViewBindings.findChildViewById(rootView, id);
      if (G0 == null) {
        break missingId;
      }

      id = R.id.H;
      View H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = R.id.I;
      // RecyclerView lookups behave the same way: a view that is present but of the wrong class
      // throws, and an absent view breaks.
      RecyclerView I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }

      id = R.id.J;
      RecyclerView J = ViewBindings.findChildViewById(rootView, id);
      if (J == null) {
        break missingId;
      }

      id = R.id.K;
      View K = ViewBindings.findChildViewById(rootView, id);
      if (K == null) {
        break missingId;
      }

      id = R.id.L;
      View L = ViewBindings.findChildViewById(rootView, id);
      if (L == null) {
        break missingId;
      }

      id = R.id.L0;
      TextView L0 = ViewBindings.findChildViewById(rootView, id);
      if (L0 == null) {
        break missingId;
      }

      id = R.id.M;
      View M = ViewBindings.findChildViewById(rootView, id);
      if (M == null) {
        break missingId;
      }

      id = R.id.N;
      View N = ViewBindings.findChildViewById(rootView, id);
      if (N == null) {
        break missingId;
      }

      id = R.id.O;
      TextView O = ViewBindings.findChildViewById(rootView, id);
      if (O == null) {
        break missingId;
      }

      // Constants such as R.id.R_3 and R.id.f0_3 must exist in the R class for this method to
      // compile. Renaming the layout id without changing this lookup is therefore a build error,
      // not a runtime one.
      id = R.id.R_3;
      TextView R_3 = ViewBindings.findChildViewById(rootView, id);
      if (R_3 == null) {
        break missingId;
      }

      id = R.id.S;
      // Cast to CountDownTextView. A null still passes the cast and is caught by the check below.
      CountDownTextView S = ViewBindings.findChildViewById(rootView, id);
      if (S == null) {
        break missingId;
      }

      id = R.id.T;
      View T = ViewBindings.findChildViewById(rootView, id);
      if (T == null) {
        break missingId;
      }

      id = R.id.X;
      TextView X = ViewBindings.findChildViewById(rootView, id);
      if (X == null) {
        break missingId;
      }

      id = R.id.a0;
      TextView a0 = ViewBindings.findChildViewById(rootView, id);
      if (a0 == null) {
        break missingId;
      }

      id = R.id.b;
      // Cast to CollapsibleView, with the same rule: the wrong class throws here, and an absent
      // view breaks.
      CollapsibleView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.d0;
      TextView d0 = ViewBindings.findChildViewById(rootView, id);
      if (d0 == null) {
        break missingId;
      }

      id = R.id.e0;
      TextView e0 = ViewBindings.findChildViewById(rootView, id);
      if (e0 == null) {
        break missingId;
      }

      id = R.id.f0_3;
      TextView f0_3 = ViewBindings.findChildViewById(rootView, id);
      if (f0_3 == null) {
        break missingId;
      }

      id = R.id.g0;
      TextView g0 = ViewBindings.findChildViewById(rootView, id);
      if (g0 == null) {
        break missingId;
      }

      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.h0;
      TextView h0 = ViewBindings.findChildViewById(rootView, id);
      if (h0 == null) {
        break missingId;
      }

      id = R.id.i0;
      TextView i0 = ViewBindings.findChildViewById(rootView, id);
      if (i0 == null) {
        break missingId;
      }

      // Example: a layout lacking both j and z0 breaks here with id set to R.id.j. z0 is never
      // looked up, so the message reports only j.
      id = R.id.j;
      View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      // Lookups continue the same way down the list. A failure anywhere discards every view
      // already found, since none has been stored yet.
      id = R.id.j0;
      View j0 = ViewBindings.findChildViewById(rootView, id);
      if (j0 == null) {
        break missingId;
      }

      id = R.id.l;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.l0;
      TextView l0 = ViewBindings.findChildViewById(rootView, id);
      if (l0 == null) {
        break missingId;
      }

      // A view that is absent from some variant of this layout for another configuration makes
      // bind fail whenever that variant is inflated.
      id = R.id.m;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.m0;
      TextView m0 = ViewBindings.findChildViewById(rootView, id);
      if (m0 == null) {
        break missingId;
      }

      id = R.id.n;
      View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView n0 = ViewBindings.findChildViewById(rootView, id);
      if (n0 == null) {
        break missingId;
      }

      id = R.id.o;
      View o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.o0;
      TextView o0 = ViewBindings.findChildViewById(rootView, id);
      if (o0 == null) {
        break missingId;
      }

      id = R.id.p0;
      TextView p0 = ViewBindings.findChildViewById(rootView, id);
      if (p0 == null) {
        break missingId;
      }

      id = R.id.q;
      View q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.q0;
      TextView q0 = ViewBindings.findChildViewById(rootView, id);
      if (q0 == null) {
        break missingId;
      }

      // findChildViewById is called once per id, so each lookup is its own search of the tree, and
      // binding does one search per required view.
      id = R.id.r;
      View r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.r0;
      TextView r0 = ViewBindings.findChildViewById(rootView, id);
      if (r0 == null) {
        break missingId;
      }

      id = R.id.s;
      View s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.s0;
      TextView s0 = ViewBindings.findChildViewById(rootView, id);
      if (s0 == null) {
        break missingId;
      }

      id = R.id.t;
      View t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView t0 = ViewBindings.findChildViewById(rootView, id);
      if (t0 == null) {
        break missingId;
      }

      // Changing the order of these lookups changes which id is reported for a layout with several
      // absent views, but not whether bind succeeds.
      id = R.id.u;
      View u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.u0;
      TextView u0 = ViewBindings.findChildViewById(rootView, id);
      if (u0 == null) {
        break missingId;
      }

      id = R.id.w;
      View w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView w0 = ViewBindings.findChildViewById(rootView, id);
      if (w0 == null) {
        break missingId;
      }

      id = R.id.x;
      View x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.y;
      View y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      // Like every other lookup here, this one treats a null result as fatal; none of the views is
      // optional.
      id = R.id.y0;
      View y0 = ViewBindings.findChildViewById(rootView, id);
      if (y0 == null) {
        break missingId;
      }

      id = R.id.z;
      View z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      // This is the last lookup. Once its check passes, every required id has been found and
      // control reaches the constructor.
      id = R.id.z0;
      TextView z0 = ViewBindings.findChildViewById(rootView, id);
      if (z0 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. The rootView cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, A, A0, B, B0, C, D, D0, F, F0,
          G, G0, H, I, J, K, L, L0, M, N, O, R_3, S, T, X, a0, b, c, d, d0, e0, f0_3, g0, h, h0, i0,
          j, j0, l, l0, m, m0, n, n0, o, o0, p0, q, q0, r, r0, s, s0, t, t0, u, u0, w, w0, x, y, y0,
          z, z0);
    }
    // getResourceName maps the int id back to a name of the form package:id/entry, so the message
    // names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it, and it
    // propagates to whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
