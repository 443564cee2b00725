/*
 * Inflates every generated view-binding class under app/binding on the test classpath, except the
 * main activity's, and requires each one to bind without error. The class files are listed from
 * the class loader's resource directory. Each class's static inflate(LayoutInflater, ViewGroup,
 * boolean) is called reflectively. Failures are collected by class name so one run reports them
 * all, and at least 41 bindings must succeed.
 */
package com.braretia.braretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import app.binding.MainActivityBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The view layer: every binding that names its layout finds all its views in that layout (the
 * activity's layout is inflated by the start test).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {
  @Test
  public void everyLayoutHoldsTheViewsItsBindingLooksUp() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    // Sets the app theme so that theme attributes the layouts reference can resolve; the plain
    // platform Application runs none of the app's own setup.
    app.setTheme(R.style.Theme_Braretia);
    LayoutInflater inflater = LayoutInflater.from(app);
    ViewGroup parent = new FrameLayout(app);
    // Listing the folder works only while the binding classes sit in a directory; toURI and File
    // need a file: URL.
    File dir = new File(getClass().getClassLoader().getResource("app/binding").toURI());
    List<String> failed = new ArrayList<>();
    int bound = 0;
    for (String name : dir.list()) {
      // Accepts names like FooBinding.class and one-digit variants like FooBinding2.class; inner
      // classes such as FooBinding$1.class match neither test.
      if (!name.endsWith("Binding.class") && !name.matches(".*Binding\\d\\.class")) continue;
      Class<?> c = Class.forName("app.binding." + name.replace(".class", ""));
      // activity_main hosts the NavHostFragment, which only a FragmentActivity can inflate
      if (c == MainActivityBinding.class) continue;
      Method inflate;
      try {
        inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
      } catch (NoSuchMethodException e) {
        // Classes without that inflate overload are skipped and not counted.
        continue;
      }
      try {
        assertTrue(c.isInstance(inflate.invoke(null, inflater, parent, false)));
        bound++;
      } catch (Exception e) {
        // Method.invoke wraps the layout's own exception in InvocationTargetException, so the
        // cause is recorded when there is one.
        failed.add(c.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
      }
    }
    // Comparing against an empty list puts every failure into the assertion message.
    assertEquals(List.of(), failed);
    // Guards against the loop passing while matching almost nothing, for example if the folder
    // held no binding classes.
    assertTrue(bound > 40);
  }
}
