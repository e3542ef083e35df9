package com.lanritro.ahuza.icu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanritro.ahuza.icu.activty.LauncherActivity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Drives the app as a user would: reads what is shown, taps by text, opens what was started. */
public class Screens {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CharSequence textOf(View view) {
        return view instanceof TextView ? ((TextView) view).getText() : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
    }

    static List<View> texts(View view, List<View> found) {
        if (!view.isShown()) return found;
        if (textOf(view) != null && textOf(view).length() > 0) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    public static String text(Object screen) {
        View root = screen instanceof View ? (View) screen : ((Activity) screen).getWindow().getDecorView();
        StringBuilder all = new StringBuilder();
        for (View view : texts(root, new ArrayList<>())) all.append(textOf(view)).append('\n');
        return all.toString();
    }

    /** Taps the view showing the text, or its nearest ancestor that takes taps. */
    public static void tap(View root, String text) {
        for (View view : texts(root, new ArrayList<>())) {
            if (!textOf(view).toString().equals(text)) continue;
            View target = view;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
            target.performClick();
            idle();
            return;
        }
        throw new AssertionError("no " + text + " in " + text(root));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Opens the activity that the given one started last, or null when it started none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The tabs screen with the named tab chosen. */
    public static LauncherActivity launcher(String tab) {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        tap(launcher.getWindow().getDecorView(), tab);
        return launcher;
    }

    /** The view of the tab that is shown. */
    public static View shownTab(LauncherActivity launcher) {
        for (Fragment tab : launcher.getSupportFragmentManager().getFragments()) if (!tab.isHidden()) return tab.getView();
        throw new AssertionError("no tab shown");
    }
}
