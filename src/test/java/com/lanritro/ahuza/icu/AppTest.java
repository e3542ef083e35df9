/*
 * Robolectric tests that drive the app as a user would. The helpers gather the visible text of an
 * activity, dialog or view in layout order, tap views by their text and open started intents as
 * real activities. Each test starts from the home, encyclopedia, recipe or settings tab, a notes
 * screen or a direct intent. It then checks what is shown, what is stored with LitePal and which
 * intents were started. Main-looper work is drained after every click.
 */
package com.lanritro.ahuza.icu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.activty.BjAdactivity;
import com.lanritro.ahuza.icu.activty.FeedbackActivity;
import com.lanritro.ahuza.icu.activty.LauncherActivity;
import com.lanritro.ahuza.icu.activty.SimplePlayer;
import com.lanritro.ahuza.icu.ad.PersonalizedAdConfig;
import com.lanritro.ahuza.icu.ad.RecordNumberConfig;
import com.lanritro.ahuza.icu.entity.BjModel;
import com.lanritro.ahuza.icu.entity.Bzmodel;
import com.lanritro.ahuza.icu.entity.Caipuentity;
import com.lanritro.ahuza.icu.entity.MgbkModel;
import com.lanritro.ahuza.icu.entity.MgbkModels;
import com.lanritro.ahuza.icu.util.MgbkModelGrouper;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each feature as a user uses it; the helpers read what is shown, tap by text and open what was started. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Only TextView and QMUIQQFaceView count as carrying text; any other view gives an empty
     * string.
     */
    private static CharSequence textOf(View view) {
        return view instanceof TextView ? ((TextView) view).getText() : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : "";
    }

    /**
     * Walks depth-first in child order and skips hidden subtrees entirely. Only views with
     * non-empty text are collected, so output follows layout order.
     */
    private static List<View> shown(View view, List<View> found) {
        if (!view.isShown()) return found;
        if (textOf(view).length() > 0) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    private static View root(Object screen) {
        // A Dialog and an Activity are both read from their window's decor view; a View is used as
        // it is.
        return screen instanceof View ? (View) screen : screen instanceof Dialog ? ((Dialog) screen).getWindow().getDecorView() : ((Activity) screen).getWindow().getDecorView();
    }

    static String text(Object screen) {
        StringBuilder all = new StringBuilder();
        // Each text ends with a newline, which is why expected strings such as "首页\n百科\n" end in
        // one.
        for (View view : shown(root(screen), new ArrayList<>())) all.append(textOf(view)).append('\n');
        return all.toString();
    }

    /** Taps the view showing the text, or its nearest ancestor that takes taps. */
    private static void tap(Object screen, String text) {
        // The first view in layout order whose text matches exactly is used.
        for (View view : shown(root(screen), new ArrayList<>())) {
            if (!textOf(view).toString().equals(text)) continue;
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            click(view);
            return;
        }
        // The failure message lists everything that was visible, to show what was on screen
        // instead.
        throw new AssertionError("no " + text + " in " + text(screen));
    }

    private static void idle() {
        // Runs everything queued on the paused main looper, such as posted runnables and fragment
        // work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        // Idling after each click lets work posted by the click finish before the test checks the
        // screen.
        view.performClick();
        idle();
    }

    static Activity open(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume, so initData has already run
        // when this returns.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Opens the activity started last, or null when none was. */
    private static Activity next(Activity from) throws Exception {
        // Each call removes the intent it returns, so calling next again shows whether another
        // screen was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    private static LauncherActivity launcher(String tab) {
        // Every call builds a fresh LauncherActivity, then taps the bottom-bar label.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        tap(launcher, tab);
        return launcher;
    }

    private static View shownTab(LauncherActivity launcher) {
        // LauncherActivity hides all tabs but one, so the first one not hidden is the current tab.
        for (Fragment tab : launcher.getSupportFragmentManager().getFragments()) if (!tab.isHidden()) return tab.getView();
        throw new AssertionError("no tab shown");
    }

    private static View item(View tab, int list, int position) {
        // The holder exists only if that row has been laid out; otherwise this throws
        // NullPointerException.
        return ((RecyclerView) tab.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static File asset(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        // Files.copy refuses an existing target, so each asset can be copied only once per test.
        Files.copy(activity.getAssets().open(name), file.toPath());
        return file;
    }

    // Start

    static Activity launch() throws Exception {
        // Opens the app's launch activity, which is expected to show the consent dialog.
        return open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.hbsih.zioum.gue"));
    }

    /** Also the README's start command: it prints the screen that agreeing leads to. */
    @Test
    public void agreeingOpensTheTabsAndIsRemembered() throws Exception {
        // Agreeing must finish the start screen and open LauncherActivity, whose visible text is
        // pinned exactly. That text is the feed ad label, the recognition button and the four tab
        // labels. The second launch must show no new dialog, since the latest dialog is still the
        // first one, and go straight to the tabs.
        Activity start = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog, "同意");
        assertTrue(start.isFinishing());
        Activity launcher = next(start);
        System.out.println("\n== " + launcher.getClass().getSimpleName() + " ==\n" + text(launcher));
        assertEquals("信息流广告\n开始识别\n首页\n百科\n菜谱\n我的\n", text(launcher));
        assertEquals(4, ((LauncherActivity) launcher).getSupportFragmentManager().getFragments().size());
        Activity again = launch();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(next(again) instanceof LauncherActivity);
    }

    @Test
    public void disagreeingCloses() throws Exception {
        // Disagreeing finishes the start screen and starts nothing.
        Activity start = launch();
        tap(ShadowDialog.getLatestDialog(), "不同意");
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    private static List<Integer> rows() {
        // Row counts of the three asset-filled tables, in recipe, encyclopedia, wallpaper order.
        return Arrays.asList(LitePal.findAll(Caipuentity.class).size(), LitePal.findAll(MgbkModel.class).size(), LitePal.findAll(Bzmodel.class).size());
    }

    @Test
    public void theFirstStartAloneFillsTheTables() {
        // The test application's onCreate has already run, so the tables are filled when the test
        // starts. Calling onCreate again must not add rows, and none of the three tables may be
        // empty.
        assertTrue(LitePal.where("desstring like ?", "%菇%").find(Caipuentity.class).size() >= 20);
        List<Integer> first = rows();
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(first, rows());
        assertFalse(first.contains(0));
    }

    // Home: recognition

    /** Chooses the menu entry, answers the screen it opens for a result and waits for the answer. */
    private static Activity recognize(Activity launcher, String entry, int result, Intent data) throws Exception {
        // qibkssb is the home tab's recognition button; the entry is then chosen from the dialog
        // it opens.
        click(shownTab((LauncherActivity) launcher).findViewById(R.id.qibkssb));
        tap(ShadowDialog.getLatestDialog(), entry);
        // For a photo, the launcher first opens RecognitionPhotographActivity, which makes the
        // camera request. For a picked picture, the launcher itself asks for the result.
        Activity asker = entry.equals("拍照识别") ? next(launcher) : launcher;
        IntentForResult request = shadowOf(asker).getNextStartedActivityForResult();
        while (shadowOf(asker).getNextStartedActivity() != null) ;
        shadowOf(asker).receiveResult(request.intent, result, data);
        Activity recognition = next(asker);
        // Polls about two seconds in 10 ms steps while the placeholder is shown, letting the
        // background thread post its answer. A null screen (after a cancel) skips the wait.
        for (int i = 0; i < 200 && recognition != null && text(recognition).contains("识别中"); i++) {
            Thread.sleep(10);
            idle();
        }
        return recognition;
    }

    @Test
    public void aPickedOrTakenPictureIsRecognizedAndAnUnreadableOneRefused() throws Exception {
        Activity launcher = launcher("首页");
        Uri picture = Uri.fromFile(asset(launcher, "brown.png"));
        // A readable image must give at least one line of a label, two spaces and a whole-number
        // confidence. A text file must give the failure message.
        String answer = text(recognize(launcher, "图片识别", Activity.RESULT_OK, new Intent().setData(picture)));
        assertTrue(answer, answer.matches("(?s).*图片识别\n识别结果：\n\\S+  置信度 \\d+%\n.*"));
        File note = new File(launcher.getCacheDir(), "note.txt");
        Files.write(note.toPath(), "not a picture".getBytes());
        assertTrue(text(recognize(launcher, "图片识别", Activity.RESULT_OK, new Intent().setData(Uri.fromFile(note)))).contains("识别失败"));
        // TakePicturePreview reads its bitmap from the "data" extra, so an 8 by 8 bitmap stands in
        // for the camera's result.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        answer = text(recognize(launcher, "拍照识别", Activity.RESULT_OK, photo));
        assertTrue(answer, answer.matches("(?s).*拍照识别\n识别结果：\n.*"));
        // A cancelled capture or pick must start no recognition screen.
        assertNull(recognize(launcher, "拍照识别", Activity.RESULT_CANCELED, null));
        assertNull(recognize(launcher, "图片识别", Activity.RESULT_CANCELED, null));
    }

    // Tab2 and Tab3, each through the ads gate

    @Test
    public void recipeButtonsAndTheGridOpenTheirRecipeOnceAfterTheAd() throws Exception {
        LauncherActivity launcher = launcher("菜谱");
        View tab = shownTab(launcher);
        int[] buttons = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5};
        String[] titles = {"香菇炖鸡", "平菇炒蛋", "金针菇肥牛卷", "草菇炒虾仁", "杏鲍菇炒牛柳"};
        // Each of the five buttons must open exactly one screen, headed by its recipe title; the
        // null check proves no second screen was started.
        for (int i = 0; i < buttons.length; i++) {
            click(tab.findViewById(buttons[i]));
            assertTrue(text(next(launcher)).startsWith(titles[i]));
            assertNull(next(launcher));
        }
        // The sixth button leads to the notes list rather than a recipe.
        click(tab.findViewById(R.id.qib6));
        assertTrue(next(launcher) instanceof BjAdactivity);
        // Grid position 1 must show only that recipe's title and its content.
        click(item(tab, R.id.rv1, 1));
        assertEquals("香菇青菜\n下青菜和蒜末大火翻炒。\n", text(next(launcher)));
    }

    @Test
    public void encyclopediaOpensTheArticleOfEachHalfAndOfSongrong() throws Exception {
        LauncherActivity launcher = launcher("百科");
        View tab = shownTab(launcher);
        // In row 0, img2 must open 香菇 and img must open 香格里拉松茸. The separate iv2 view must open an
        // article mentioning the altitude phrase.
        click(item(tab, R.id.rv2, 0).findViewById(R.id.img2));
        assertTrue(text(next(launcher)).startsWith("香菇\n"));
        click(item(tab, R.id.rv2, 0).findViewById(R.id.img));
        assertTrue(text(next(launcher)).startsWith("香格里拉松茸\n"));
        click(tab.findViewById(R.id.iv2));
        assertTrue(text(next(launcher)).contains("海拔三千米以上"));
    }

    @Test
    public void wallpaperPreviewsAndDownloadsOnlyWithThePermission() throws Exception {
        View tab = shownTab(launcher("百科"));
        // Without the storage permission, tapping a wallpaper must show no dialog.
        click(item(tab, R.id.rv1, 0));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        click(item(tab, R.id.rv1, 0));
        Dialog preview = ShadowDialog.getLatestDialog();
        // Downloading must leave exactly one file in the public Pictures directory, and closing
        // must dismiss the preview.
        tap(preview, "下载");
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list().length);
        tap(preview, "关闭");
        assertFalse(preview.isShowing());
    }

    @Test
    public void groupingLeavesTheLastOfAnOddCountAlone() {
        MgbkModel a = new MgbkModel(), b = new MgbkModel(), c = new MgbkModel();
        // Three entries must give rows (a, b) and (c, null).
        List<MgbkModels> rows = MgbkModelGrouper.group(Arrays.asList(a, b, c));
        assertEquals(Arrays.asList(a, b, c, null), Arrays.asList(rows.get(0).model1, rows.get(0).model2, rows.get(1).model1, rows.get(1).model2));
    }

    // Notes

    @Test
    public void aNoteNeedsEveryFieldAndAPhotoThenIsListedShownAndDeleted() throws Exception {
        ActivityController<BjAdactivity> list = Robolectric.buildActivity(BjAdactivity.class).setup();
        tap(list.get(), "添加");
        Activity form = next(list.get());
        int[] fields = {R.id.edname, R.id.et_des, R.id.edtime, R.id.edtype, R.id.edaddr};
        String[] names = {"名称", "简介", "时间", "种类", "地点"};
        // Each save with a field missing must name that field in a toast, in the order name,
        // summary, time, kind, place. The field is filled only after its toast is checked.
        for (int i = 0; i < fields.length; i++) {
            tap(form, "保存");
            assertEquals("请添加" + names[i] + "~", ShadowToast.getTextOfLatestToast());
            ((EditText) form.findViewById(fields[i])).setText("松林" + names[i]);
        }
        tap(form, "保存");
        // With every text field filled, a missing photo still blocks saving, and nothing is
        // stored.
        assertEquals("请添加照片~", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.findAll(BjModel.class).isEmpty());
        click(form.findViewById(R.id.add));
        Intent photo = new Intent().setData(Uri.fromFile(asset(form, "tan.png")));
        // The add button asks for a picture; delivering tan.png as the result supplies the photo.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photo);
        tap(form, "保存");
        assertTrue(form.isFinishing());
        // The list was never paused, so only onEvent could have reloaded it. The grid cell shows
        // the name above the time.
        assertTrue(text(list.get()).contains("松林名称\n松林时间"));

        click(item(list.get().getWindow().getDecorView(), R.id.rv, 0));
        Activity detail = next(list.get());
        // Deletion needs a second tap in the confirmation dialog, after which the detail screen
        // must finish.
        assertTrue(text(detail).contains("松林名称\n松林简介\n松林时间\n松林种类\n松林地点"));
        tap(detail, "删除");
        tap(ShadowDialog.getLatestDialog(), "删除");
        assertTrue(detail.isFinishing());
        // Pausing and resuming the list runs onResume's reload, which must drop the deleted note.
        list.pause().resume();
        idle();
        assertFalse(text(list.get()).contains("松林名称"));
        assertTrue(LitePal.findAll(BjModel.class).isEmpty());
    }

    // Settings

    @Test
    public void eachSettingRowOpensItsScreenAndTheRecordNumberShows() throws Exception {
        // The number is set before the tab is built, then reset so other tests see it unset.
        RecordNumberConfig.recordNumber = "备案号 1";
        LauncherActivity launcher = launcher("我的");
        RecordNumberConfig.recordNumber = null;
        assertTrue(text(launcher).contains("关于我们\n备案号 1"));
        // Each row must open a screen that starts with the row's title and contains a fixed
        // snippet. The snippets come from the two PrivacyActivity texts, AboutActivity's name and
        // version, and FeedbackActivity's submit button.
        String[][] rows = {{"用户协议", "切勿据此采食"}, {"隐私政策", "存储权限"}, {"关于我们", "蘑菇图鉴\n版本 1.0"}, {"意见反馈", "提交"}};
        for (String[] row : rows) {
            tap(shownTab(launcher), row[0]);
            String shown = text(next(launcher));
            assertTrue(shown, shown.startsWith(row[0]) && shown.contains(row[1]));
        }
    }

    @Test
    public void theAdToggleFlipsTheKeptSetting() {
        ImageView toggle = launcher("我的").findViewById(R.id.qib_user_notice);
        // One tap must turn the default-on setting off and confirm it with a toast. A fresh
        // launcher must then show the off icon, read back from the kept setting.
        click(toggle);
        assertFalse(PersonalizedAdConfig.isEnabled());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        toggle = launcher("我的").findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void feedbackRefusesEmptyTextAndMailsTypedText() throws Exception {
        Activity feedback = open(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        // An empty submit must show a toast and start nothing.
        tap(feedback, "提交");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望多些菌种");
        tap(feedback, "提交");
        // The started intent is the chooser, so the mail intent is read from its EXTRA_INTENT.
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("希望多些菌种", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    // Video

    @Test
    public void thePlayerPlaysTheGivenUrlUnderItsTitle() throws Exception {
        Activity player = open(new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class).putExtra("title", "采松茸").putExtra("url", "http://localhost/v.mp4"));
        // The visible text must be the title, the url shown by the player and the banner ad label,
        // in that order. The player must be playing.
        assertEquals("采松茸\nhttp://localhost/v.mp4\n横幅广告\n", text(player));
        assertTrue(((NiceVideoPlayer) player.findViewById(R.id.video_player)).isPlaying());
        // The top bar's back button, added by initTopBar, must finish the player.
        click(player.findViewById(R.id.qmui_topbar_item_left_back));
        assertTrue(player.isFinishing());
    }
}
