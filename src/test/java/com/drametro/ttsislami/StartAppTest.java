/*
 * Launches whichever activity the package manager names as the launcher and walks its visible view
 * tree depth first. It then asserts the Button labels in order, so the test follows the manifest
 * rather than a fixed class.
 */
package com.drametro.ttsislami;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherShowsMainMenu() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null if the manifest has no launcher activity, and the
        // next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        List<String> labels = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), labels);
        System.out.println("Main menu: " + String.join(" | ", labels));
        assertEquals(List.of("Main", "Pengaturan", "Tentang", "Bagi", "Saran", "Aplikasi Lain", "Reset", "Set Max", "Keluar"), labels);
    }

    /**
     * Collects labels in child order. A view that is not VISIBLE is skipped with its whole
     * subtree, so GONE or INVISIBLE buttons don't count, and views that are neither Buttons nor
     * groups add nothing.
     */
    private static void collect(View view, List<String> labels) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Button) {
            labels.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), labels);
            }
        }
    }
}
