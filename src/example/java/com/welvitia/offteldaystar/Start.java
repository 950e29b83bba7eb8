/*
 * Finds the app's launcher activity the way the home screen does, through the package manager's
 * launch intent, and runs it through setup in Robolectric. It then walks the window's view tree
 * depth first and prints every visible text in layout order. A view that is not VISIBLE hides its
 * whole subtree from the output.
 */
package com.welvitia.offteldaystar;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as Android's home screen does, from the manifest's launcher
 * activity, and prints what its screen shows. Not part of the test suite: see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is null if the manifest declares no launcher activity, and then the next line
        // throws a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // views exist and are attached before they are printed.
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Started " + launcher.getSimpleName() + ":");
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A GONE or INVISIBLE view returns here, so none of its children are visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit boxes extend TextView, so they print here and are never treated as
        // containers.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets, for example [Email]. A field with no
            // hint prints [null], because string concatenation turns the null hint into that text.
            System.out.println("  " + view.getClass().getSimpleName() + ": "
                    + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
