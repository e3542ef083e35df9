package com.lanritro.ahuza.icu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.lanritro.ahuza.icu.activty.LauncherActivity;
import com.lanritro.ahuza.icu.activty.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void agreeingOpensTheTabsAndIsRemembered() {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Screens.tap(dialog.getWindow().getDecorView(), "同意");
        assertTrue(start.isFinishing());
        Activity launcher = Screens.next(start);
        assertTrue(launcher instanceof LauncherActivity);
        assertTrue(Screens.text(launcher).contains("开始识别"));
        assertEquals(4, ((LauncherActivity) launcher).getSupportFragmentManager().getFragments().size());

        Activity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(Screens.next(again) instanceof LauncherActivity);
    }

    @Test
    public void disagreeingCloses() {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
