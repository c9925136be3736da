/*
 * Finds the compiled binding classes in this test's own package by listing the folder that holds
 * ToolbarBinding's class file. It loads each one and calls its static inflate reflectively with a
 * themed inflater and a throwaway FrameLayout parent. It tries the three-argument inflate first
 * and falls back to the two-argument one when a class lacks it. Exceptions thrown inside inflate
 * are collected by class name, so a single run reports every broken layout. The test fails if any
 * failure was collected or if nothing was inflated.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cydenix.wms.mobile.clientapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates through its binding class, and bind() finds each view it looks up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in AppTheme lets the layouts resolve that theme's attributes
        // while they inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // new File(URI) accepts only file: URIs, so this works while the classes sit as files on
        // disk and would throw if they came from a jar.
        File folder = new File(ToolbarBinding.class.getResource("ToolbarBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : folder.list()) {
            // The suffix check also drops other classes in the folder, such as this test's own
            // BindingLayoutsTest.class.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            // The name is rebuilt from the test's package, e.g. "ToolbarBinding.class" becomes
            // "com.cydenix.wms.mobile.clientapp.databinding.ToolbarBinding".
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            try {
                // Each binding gets a fresh parent, so a view attached by one inflate cannot
                // affect the next.
                FrameLayout parent = new FrameLayout(inflater.getContext());
                try {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // View binding generates only this two-argument inflate for a layout whose
                    // root is a merge tag, and that inflate attaches the views to the parent.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflate.invoke(null, inflater, parent);
                }
                // Counted only when inflate returned without throwing.
                inflated++;
            } catch (InvocationTargetException e) {
                // The cause is what inflate or bind threw. Other exceptions, such as a
                // NoSuchMethodException from the fallback lookup, are not caught here and end the
                // test at once.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Without this check, an empty or wrong folder would let the test pass without checking
        // any layout.
        assertTrue(inflated > 0);
    }
}
