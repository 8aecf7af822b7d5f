/*
 * Finds every top-level *Binding class in the compiled test classpath directories and builds each
 * one the way the app would. Listed classes go through static bind(View) on a layout inflated into
 * a FrameLayout; all others go through static inflate(LayoutInflater). checkFields then walks each
 * binding's public fields, recursing into included bindings, and records any null view. Failures
 * are collected in name order instead of thrown, so one run reports every broken binding at once.
 */
package com.example.cyymall.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.example.cyymall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Inflates the layout of every binding class in the build through the class itself
 * (inflate(LayoutInflater), or bind() for the bind-only ones) and checks that every view and
 * included binding it looks up was found.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /** Bind-only classes: the layout their owner inflates. */
    private static final Map<String, Integer> BIND_ONLY = new HashMap<>();

    static {
        // Each name maps to the layout resource its bind() must be given. These classes are not
        // built through inflate(LayoutInflater).
        BIND_ONLY.put("ViewBottomNavigationItemBinding", R.layout.E5);
        BIND_ONLY.put("ViewNormalEditTextBinding", R.layout.view_normal_edit_text);
        BIND_ONLY.put("ViewPasswordEditTextBinding", R.layout.view_password_edit_text);
    }

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // Wrapped in AppTheme so theme attributes used by the layouts resolve during inflation.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        TreeSet<String> names = bindingClassNames();
        // Guards against a scan that finds few or no classes and would pass with nothing checked.
        assertTrue("no binding classes found", names.size() > 100);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> cls = Class.forName("com.example.cyymall.databinding." + name);
                ViewBinding binding;
                Integer layout = BIND_ONLY.get(name);
                if (layout != null) {
                    // a <merge> layout needs its parent, so bind to the parent in every case
                    FrameLayout parent = new FrameLayout(context);
                    // With attachToRoot true, inflate returns the parent itself, so root is the
                    // FrameLayout in every case.
                    View root = inflater.inflate(layout, parent, true);
                    // A layout with one root view binds that child. The two EditText bindings, or
                    // a layout adding several views, bind the parent itself.
                    View bound = parent.getChildCount() == 1 && !name.endsWith("EditTextBinding") ? parent.getChildAt(0) : root;
                    binding = (ViewBinding) cls.getMethod("bind", View.class).invoke(null, bound);
                } else {
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater);
                }
                checkFields(name, binding, failures);
            } catch (Throwable t) {
                // Reflective calls wrap errors in InvocationTargetException, so the deepest cause
                // is reported, such as the binding's own missing-view message.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(failures.size() + " of " + names.size() + " bindings failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    private static void checkFields(String name, ViewBinding binding, List<String> failures) throws IllegalAccessException {
        if (binding.getRoot() == null) {
            failures.add(name + ": no root");
        }
        // getFields lists only public fields, inherited ones included. Static fields belong to no
        // instance and are skipped.
        for (Field f : binding.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            Object value = f.get(binding);
            if (View.class.isAssignableFrom(f.getType()) || ViewBinding.class.isAssignableFrom(f.getType())) {
                if (value == null) {
                    failures.add(name + "." + f.getName() + " is null");
                } else if (value instanceof ViewBinding) {
                    // An included binding is checked with a dotted path, such as
                    // "ActivityXBinding.include", so nested failures name where they sit.
                    checkFields(name + "." + f.getName(), (ViewBinding) value, failures);
                }
            }
        }
    }

    /** The top-level binding classes compiled into the build. */
    private static TreeSet<String> bindingClassNames() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        // The package may exist under several classpath roots. Each one is scanned.
        Enumeration<URL> dirs = BindingInflateTest.class.getClassLoader().getResources("com/example/cyymall/databinding");
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Only directory roots are listed. A root inside a jar is skipped.
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            File[] files = new File(url.toURI()).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String n = file.getName();
                // "$" excludes nested and anonymous classes. Removing ".class" turns
                // "FooBinding.class" into "FooBinding".
                if (n.endsWith("Binding.class") && !n.contains("$")) {
                    names.add(n.substring(0, n.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
