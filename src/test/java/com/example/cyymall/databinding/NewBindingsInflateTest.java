/*
 * Checks a fixed list of binding classes against their layouts. The first test calls each class's
 * static inflate(LayoutInflater) by reflection. It then requires every public non-static field
 * except rootView to be non-null and to lie inside the inflated root, and it requires at least one
 * such field. The other two tests show how bind(View) behaves on a popup's content view and on a
 * view lacking the required children.
 */
package com.example.cyymall.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.example.cyymall.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The binding classes written for the screens, popups and list items: each layout must inflate
 * through its binding the way the screens reach it (the base activity and fragment call the static
 * inflate(LayoutInflater) by reflection) and every view the screens read must be found in it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewBindingsInflateTest {

    /**
     * Adding a binding here puts it under both the inflate and the field checks of the first test.
     */
    private static final List<Class<? extends ViewBinding>> BINDINGS = Arrays.asList(
            ActivityAddEvaluateBinding.class,
            ActivityAddGroupCommodityBinding.class,
            ActivityAppendEvaluateBinding.class,
            ActivityApplySalesBinding.class,
            ActivityAudioPlayBinding.class,
            ActivityBalanceBinding.class,
            ActivityBalanceDetailBinding.class,
            ActivityBaseListBinding.class,
            ActivityBindingBinding.class,
            ActivityCollectionBinding.class,
            ActivityCommitReserveBinding.class,
            ActivityCommodityBinding.class,
            ActivityCommodityDetailBinding.class,
            ActivityCommodityEvaluateBinding.class,
            ActivityDeliveryRequireBinding.class,
            ActivityEditGroupBinding.class,
            ActivityEvaluateBinding.class,
            ActivityEvaluateFinishBinding.class,
            ActivityOrderDetailBinding.class,
            ActivityPayOrderBinding.class,
            ActivityPurchaseBinding.class,
            ActivityReceivingInfoBinding.class,
            ActivityStoreDetailBinding.class,
            ActivityStoreImgUploadBinding.class,
            ActivityStoreListBinding.class,
            ActivityStoreManageBinding.class,
            ActivityStoreRecordBinding.class,
            FragmentCommodityBinding.class,
            FragmentCouponBinding.class,
            FragmentMenuBinding.class,
            FragmentMyBinding.class,
            FragmentStoreBinding.class,
            FragmentTakeCommodityBinding.class,
            FragmentVideoBinding.class,
            FragmentWaitReserveBinding.class,
            InspectionReportActionSheetBinding.class,
            ItemHomeTabBarBinding.class,
            ItemHomeTabCustomviewBinding.class,
            ItemStoreCommodityFullBinding.class,
            PreferentialPopBinding.class,
            RefundReasonPopBinding.class,
            ReserveDetailPopBinding.class,
            SharePopBinding.class,
            SpecPopBinding.class,
            StoreDetailPopupBinding.class,
            TakeCommodityDetailPopBinding.class,
            TotalPopBinding.class,
            VersionPopupBinding.class);

    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(), R.style.AppTheme));
    }

    @Test
    public void everyBindingInflatesAndFindsAllItsViews() throws Exception {
        LayoutInflater inflater = inflater();
        for (Class<? extends ViewBinding> cls : BINDINGS) {
            // getDeclaredMethod finds inflate only when it is declared on that class itself,
            // matching the reflective call the base screens make.
            Method inflate = cls.getDeclaredMethod("inflate", LayoutInflater.class);
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
            View root = binding.getRoot();
            assertNotNull(cls.getSimpleName(), root);
            int views = 0;
            for (Field field : cls.getFields()) {
                // rootView is the root itself and is left out, so only child views and included
                // bindings count toward the total.
                if (Modifier.isStatic(field.getModifiers()) || field.getName().equals("rootView")) {
                    continue;
                }
                Object value = field.get(binding);
                String name = cls.getSimpleName() + "." + field.getName();
                assertNotNull(name, value);
                // An included binding is located by its root view.
                View view = value instanceof ViewBinding
                        ? ((ViewBinding) value).getRoot() : (View) value;
                // Catches a field holding a view from some other tree instead of one under this
                // binding's root.
                assertTrue(name + " is not inside the layout", isInside(view, root));
                views++;
            }
            // A binding with no view field to check fails here instead of passing with nothing
            // checked.
            assertTrue(cls.getSimpleName() + " holds no view", views > 0);
        }
    }

    @Test
    public void popupBindOnItsContentViewFindsTheSameViews() {
        // Popups set R.layout.x as content view and then call bind on it.
        View content = inflater().inflate(R.layout.spec_pop, null, false);
        SpecPopBinding binding = SpecPopBinding.bind(content);
        assertSame(content, binding.getRoot());
        // bind must hand back the same view objects findViewById finds, not copies.
        assertSame(content.findViewById(R.id.flowLayout1), binding.flowLayout1);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        FrameLayout empty = new FrameLayout(ApplicationProvider.getApplicationContext());
        try {
            TotalPopBinding.bind(empty);
            fail("bind on a layout without its views must throw");
        } catch (NullPointerException e) {
            // The message names the first required view bind looks for, with its full resource
            // name.
            assertEquals("Missing required view with ID: com.example.cyymall:id/imageView",
                    e.getMessage());
        }
    }

    private static boolean isInside(View view, View root) {
        // Walks parents only while the parent is a View. A non-View parent, such as the window's
        // root, ends the walk with false.
        for (View v = view; v != null;
                v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }
}
