package com.lanritro.ahuza.icu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.activty.BjAdactivity;
import com.lanritro.ahuza.icu.activty.LauncherActivity;
import com.lanritro.ahuza.icu.entity.MgbkModel;
import com.lanritro.ahuza.icu.util.MgbkModelGrouper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private static View item(View tab, int list, int position) {
        return ((RecyclerView) tab.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void recipeButtonsOpenTheirFirstRecipeOnceAfterTheAd() {
        LauncherActivity launcher = Screens.launcher("菜谱");
        View tab = Screens.shownTab(launcher);
        int[] buttons = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5};
        String[] titles = {"香菇炖鸡", "平菇炒蛋", "金针菇肥牛卷", "草菇炒虾仁", "杏鲍菇炒牛柳"};
        for (int i = 0; i < buttons.length; i++) {
            Screens.click(tab.findViewById(buttons[i]));
            assertTrue(Screens.text(Screens.next(launcher)).contains(titles[i]));
            assertNull(Screens.next(launcher));
        }
        Screens.click(tab.findViewById(R.id.qib6));
        assertTrue(Screens.next(launcher) instanceof BjAdactivity);
        Screens.click(item(tab, R.id.rv1, 1));
        assertTrue(Screens.text(Screens.next(launcher)).contains("下青菜"));
    }

    @Test
    public void encyclopediaOpensTheArticleOfEachHalfAndOfSongrong() {
        LauncherActivity launcher = Screens.launcher("百科");
        View tab = Screens.shownTab(launcher);
        Screens.click(item(tab, R.id.rv2, 0).findViewById(R.id.img2));
        assertTrue(Screens.text(Screens.next(launcher)).contains("人工栽培"));
        Screens.click(item(tab, R.id.rv2, 0).findViewById(R.id.img));
        assertTrue(Screens.text(Screens.next(launcher)).contains("香格里拉"));
        Screens.click(tab.findViewById(R.id.iv2));
        assertTrue(Screens.text(Screens.next(launcher)).contains("海拔三千米"));
    }

    @Test
    public void wallpaperPreviewsAndDownloadsOnlyWithThePermission() {
        LauncherActivity launcher = Screens.launcher("百科");
        View tab = Screens.shownTab(launcher);
        Screens.click(item(tab, R.id.rv1, 0));
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        Screens.click(item(tab, R.id.rv1, 0));
        Dialog preview = ShadowDialog.getLatestDialog();
        Screens.tap(preview.getWindow().getDecorView(), "下载");
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list().length);
        Screens.tap(preview.getWindow().getDecorView(), "关闭");
        assertFalse(preview.isShowing());
    }

    @Test
    public void groupingLeavesTheLastOfAnOddCountAlone() {
        MgbkModel a = new MgbkModel(), b = new MgbkModel(), c = new MgbkModel();
        assertEquals(2, MgbkModelGrouper.group(Arrays.asList(a, b, c)).size());
        assertSame(b, MgbkModelGrouper.group(Arrays.asList(a, b, c)).get(0).model2);
        assertSame(c, MgbkModelGrouper.group(Arrays.asList(a, b, c)).get(1).model1);
        assertNull(MgbkModelGrouper.group(Arrays.asList(a, b, c)).get(1).model2);
    }
}
