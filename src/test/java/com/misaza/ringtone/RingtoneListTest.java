/*
 * Robolectric tests of the ringtone list in SubKindActivity and of its rows' actions: play and
 * pause with progress, share, the ring-back page, download, setting a default ringtone or a
 * contact's ringtone, the permission steps, and the usable count with reward ads. open sets up
 * ShadowMediaPlayer so that every audio lasts 3 s and records each player it creates, builds the
 * activity and waits until the adapter has data. The row, click and item helpers then act on rows
 * by adapter position. The static helpers are shared with RingtoneActionRulesTest, which also
 * creates its own instance of this class.
 */
package com.misaza.ringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.adlib.gdt.model.ADModel;
import com.misaza.basefram.eventbus.BaseEvent;
import com.misaza.ringtone.bean.RingtoneInfo;
import com.misaza.ringtone.helper.RingtoneHistory;
import com.misaza.ringtone.helper.cache.VideoCacheManager;
import com.misaza.ringtone.kind.mvp.view.activity.SubKindActivity;
import com.misaza.ringtone.rank.mvp.view.adapter.RankAdapter;
import com.misaza.ringtone.splash.CommonWebViewActivity;
import com.yuan.storage.SpStorage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 8: the ringtone list (in SubKindActivity) and its rows' actions, on a phone-sized screen (six rows shown). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RingtoneListTest {
    /**
     * SpStorage key of the remaining usable count; the tests read it with -1 as the default, so a
     * missing value shows up as -1.
     */
    static final String COUNT = "ringtoneUseableCountKey";

    SubKindActivity activity;
    RecyclerView list;
    /**
     * Each MediaPlayer created after open, in creation order; player() returns the newest, and the
     * size counts how many have been created.
     */
    final List<MediaPlayer> players = new ArrayList<>();

    /** The sub-category screen of this type and key, its list loaded; every audio plays 3 s. */
    void open(int type, String key) {
        // MediaInfo takes the duration and the preparation delay: every source lasts 3000 ms and
        // prepares after 100 ms, so progress and the end of play can be timed by idling the
        // looper.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 100));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubKindActivity.class)
                .putExtra("type", type).putExtra("key", key).putExtra("name", "飙升榜");
        activity = Robolectric.buildActivity(SubKindActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.global_refresh_view);
        // Waits on the adapter's data, not on the views; the idle below then runs pending
        // main-thread work, such as layout, before rows are looked up.
        TestUtil.waitFor("the list", () -> list.getAdapter() != null && !((RankAdapter) list.getAdapter()).getData().isEmpty());
        idle(10);
    }

    /** Collection 244945: six ringtones. */
    void open() {
        open(0, "244945");
    }

    static void idle(long ms) {
        // Moves the paused main looper forward by this much virtual time and runs each task that
        // falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    View row(int position) {
        // Null when the position is not laid out, so callers may only ask for rows that are on
        // screen.
        return list.getLayoutManager().findViewByPosition(position);
    }

    void click(int position, int id) {
        row(position).findViewById(id).performClick();
    }

    RingtoneInfo item(int position) {
        return ((RankAdapter) list.getAdapter()).getData().get(position);
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Taps the row and waits until its audio is in the cache. */
    void playCached(int position) {
        row(position).performClick();
        // The cached file only appears after the row has been played through the cache, so the
        // download and set tests call this first.
        TestUtil.waitFor("the cached file", () -> cacheFile(position).isFile());
    }

    File cacheFile(int position) {
        // Keyed by the row's audio URL; the file need not exist yet.
        return VideoCacheManager.getInstance(activity).getCacheFile(item(position).getAudiourl());
    }

    /** The latest dialog once it shows the view with this id. */
    static Dialog dialogWith(int id) {
        // The id tells the dialogs apart: dialog_button marks a result dialog, set_ring_cancel the
        // set choices, button1 the usable-count offer.
        TestUtil.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(id) != null);
        idle(10);
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Stores an ad list with one unit per position, as the splash stores the one it loads. */
    static void seedAds(String... positions) {
        ArrayList<ADModel> ads = new ArrayList<>();
        for (String position : positions) {
            ADModel model = new ADModel();
            model.position = position;
            // One unit per position, with an id built from the position name; in these tests the
            // usable count only drops when reward_video is seeded.
            model.units = Arrays.asList(new ADModel.Unit());
            model.units.get(0).ad_unit_id = "unit-" + position;
            ads.add(model);
        }
        SpStorage.put("adModels", ads);
    }

    static RoboCursor contact(String name, String number, String id) {
        RoboCursor cursor = new RoboCursor();
        // Columns in the order of the row: display name, number (data1), raw contact id; a null
        // number makes a contact without one.
        cursor.setColumnNames(Arrays.asList("display_name", "data1", "raw_contact_id"));
        cursor.setResults(new Object[][]{{name, number, id}});
        return cursor;
    }

    int icon(int position) {
        // The resource id the play button's drawable was created from, read through its shadow.
        return shadowOf(((ImageView) row(position).findViewById(R.id.iv_play)).getDrawable()).getCreatedFromResId();
    }

    int panel(int position) {
        return row(position).findViewById(R.id.ll_layout_progress).getVisibility();
    }

    int progress(int position) {
        return ((ProgressBar) row(position).findViewById(R.id.progress)).getProgress();
    }

    MediaPlayer player() {
        // Throws if no player has been created yet.
        return players.get(players.size() - 1);
    }

    @Test
    public void tapPlaysTheRowWithProgressAndTapAgainPauses() {
        open();
        row(0).performClick();
        // After 1100 ms of a 3000 ms audio the bar must show 33, the whole percentage of 1000 ms.
        idle(1100);
        assertTrue(player().isPlaying());
        assertEquals(View.VISIBLE, panel(0));
        // Only the playing row shows its progress panel.
        assertEquals(View.GONE, panel(1));
        assertEquals(R.drawable.pause, icon(0));
        assertEquals(33, progress(0));

        // A second tap on the same row pauses the player instead of starting it again.
        row(0).performClick();
        idle(10);
        assertFalse(player().isPlaying());
        assertEquals(View.GONE, panel(0));
    }

    /**
     * Runs on a smaller screen than the class default.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void playIconPausesAndResumesAndTheEndPlaysTheNextRow() {
        open();
        row(0).performClick();
        // At 2500 ms the shown value is kept, and it must not change while playback is paused.
        idle(2500);
        int shown = progress(0);
        click(0, R.id.iv_play);
        idle(1000);
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.play, icon(0));
        assertEquals(shown, progress(0));

        click(0, R.id.iv_play);
        idle(10);
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.pause, icon(0));

        // The paused second does not count: 2500 ms played plus this 1000 passes the 3000 ms end,
        // so row 0 finishes and row 1 starts in a second player.
        idle(1000);
        assertEquals(View.GONE, panel(0));
        assertEquals(View.VISIBLE, panel(1));
        assertEquals(2, players.size());
        assertTrue(player().isPlaying());

        // on a scrolled list of ten: a row in the middle, then the last row on screen
        open(0, "243345");
        // Scrolls 250 px so that the first visible row is partly hidden; each tapped row must then
        // hand playback to the row below it, including after the last visible row.
        list.scrollBy(0, 250);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        for (int k : new int[]{rows.findFirstVisibleItemPosition() + 2, rows.findLastVisibleItemPosition()}) {
            row(k).performClick();
            // 3100 ms covers one whole 3000 ms play, so the tapped row ends and the next one
            // starts.
            idle(3100);
            assertEquals(View.VISIBLE, panel(k + 1));
            assertEquals(R.drawable.pause, icon(k + 1));
        }
    }

    @Test
    public void shareOpensTheSystemChooserWithText() {
        open();
        click(0, R.id.tv_network);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER + " text/plain", chooser.getAction() + " " + send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("我发现了一个好听的铃声"));
    }

    @Test
    public void ringtoneIdOpensTheRingBackPage() {
        open();
        click(0, R.id.tv_ringtone_id);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page URL must carry the row's id as the wno query value, followed by a fragment.
        assertTrue(page.getStringExtra("url").contains("?wno=" + item(0).getId() + "#"));
    }

    @Test
    public void downloadAddsThePlayedFileToTheDownloadsWithoutUsingCount() {
        // Only a native_dialog unit is seeded; with no reward_video unit the download is expected
        // to leave the count at 2.
        seedAds("native_dialog");
        open();
        playCached(0);
        click(0, R.id.tv_download);
        Dialog result = dialogWith(R.id.dialog_button);
        assertEquals("下载铃声成功", text(result, R.id.dialog_title));
        // The ad container is shown only once the native ad has loaded, which happens later, hence
        // the wait.
        TestUtil.waitFor("the native ad", () -> result.findViewById(R.id.container).getVisibility() == View.VISIBLE);
        assertEquals(item(0).getId(), RingtoneHistory.getDownloadList().get(0).getId());
        assertEquals(2, SpStorage.getInt(COUNT, -1));
        result.findViewById(R.id.dialog_button).performClick();
        assertFalse(result.isShowing());

        String title = item(0).getTitle();
        // Mode 2 lists the local downloads, so the new download is the only row.
        open(2, null);
        assertEquals(1, ((RankAdapter) list.getAdapter()).getData().size());
        assertEquals(title, ((TextView) row(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void setAsCallNotificationOrAlarmMakesTheCachedFileTheDefault() throws Exception {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open();
        playCached(0);
        // Each set must write exactly these cached bytes into its new media entry.
        byte[] cached = Files.readAllBytes(cacheFile(0).toPath());
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        String[] results = {"设置来电铃声成功", "设置通知铃声成功", "设置闹钟铃声成功"};
        for (int i = 0; i < 3; i++) {
            // The test expects the inserts into the audio table to get ids 1, 2 and 3 in turn; the
            // stream registered for each id catches what the app writes.
            Uri entry = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, String.valueOf(i + 1));
            ByteArrayOutputStream written = new ByteArrayOutputStream();
            shadowOf(activity.getContentResolver()).registerOutputStream(entry, written);
            click(0, R.id.iv_collection);
            RecyclerView choices = dialogWith(R.id.set_ring_cancel).findViewById(R.id.recyclerView);
            // Choice i matches types[i] and results[i]: call, notification and alarm, in that
            // order.
            choices.getChildAt(i).performClick();
            Dialog result = dialogWith(R.id.dialog_button);
            assertEquals(results[i], text(result, R.id.dialog_title));
            assertEquals(entry, RingtoneManager.getActualDefaultRingtoneUri(activity, types[i]));
            assertArrayEquals(cached, written.toByteArray());
            // Closes the result dialog so the next round starts with no dialog showing.
            result.findViewById(R.id.dialog_button).performClick();
        }
    }

    @Test
    public void setAsksForWriteSettingsThenStorage() {
        open();
        playCached(0);
        ShadowAppOpsManager ops = shadowOf(activity.getSystemService(AppOpsManager.class));
        // With MODE_ERRORED for WRITE_SETTINGS, the tap must open the system write-settings page
        // for this package instead of a dialog.
        ops.setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        click(0, R.id.iv_collection);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        ops.setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Once settings are allowed, the next step is the storage permission, asked for with
        // request code 2.
        click(0, R.id.iv_collection);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // -1 is PERMISSION_DENIED; after a denial, no dialog may appear.
        activity.onRequestPermissionsResult(2, request.requestedPermissions, new int[]{-1});
        idle(500);
        assertNull(ShadowDialog.getLatestDialog());

        // Only after storage is granted does the same tap open the set choices.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(0, R.id.iv_collection);
        dialogWith(R.id.set_ring_cancel);
    }

    /** What the contact pick posted. */
    public static class Events {
        /**
         * Holds getData() of each BaseEvent posted while this object is registered.
         */
        final List<Object> data = new ArrayList<>();

        @Subscribe
        public void on(BaseEvent event) {
            data.add(event.getData());
        }
    }

    @Test
    public void setForAContactAsksContactPermissionsAndPostsThePickedContact() {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open();
        playCached(0);
        click(0, R.id.iv_collection);
        RecyclerView choices = dialogWith(R.id.set_ring_cancel).findViewById(R.id.recyclerView);
        // Choice 3 comes after the three default types and sets the ringtone for a contact.
        choices.getChildAt(3).performClick();
        TestUtil.waitFor("the contact permissions", () -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS), Arrays.asList(request.requestedPermissions));
        grant(request.requestedPermissions);
        // new int[3] is three zeros, which is PERMISSION_GRANTED for each; the shadow is also
        // granted them, so later permission checks pass too.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[3]);
        idle(10);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // The picker lists phone numbers; the data URI it returns is read through the cursor set
        // below.
        assertEquals("vnd.android.cursor.dir/phone_v2", picker.intent.getType());

        Uri contact = Uri.parse("content://com.android.contacts/data/phones/5");
        shadowOf(activity.getContentResolver()).setCursor(contact, contact("张三", "138-0013 8000", "42"));
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            // Sends the result to the activity as the picker's answer; the contact's
            // raw_contact_id, 42, is what must be posted.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(contact));
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(Arrays.asList("42"), events.data);
    }

    @Test
    public void withARewardUnitEachUseCountsAndTheRewardVideoRefills() {
        // With a reward_video unit seeded, each use counts: the asserts expect 1 after the
        // download and 0 after the set.
        seedAds("native_dialog", "reward_video");
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open();
        playCached(0);
        click(0, R.id.tv_download);
        dialogWith(R.id.dialog_button).dismiss();
        assertEquals(1, SpStorage.getInt(COUNT, -1));
        click(0, R.id.iv_collection);
        dialogWith(R.id.set_ring_cancel).dismiss();
        assertEquals(0, SpStorage.getInt(COUNT, -1));

        click(0, R.id.tv_download);
        // With the count at 0, the download opens an alert offering the reward video instead of
        // downloading; button1 is its positive button.
        Dialog offer = dialogWith(android.R.id.button1);
        assertEquals("可用次数已用完", text(offer, androidx.appcompat.R.id.alertTitle));
        offer.findViewById(android.R.id.button1).performClick();
        idle(1100);
        // Accepting the offer must refill the stored count to 10.
        assertEquals(10, SpStorage.getInt(COUNT, -1));
    }
}
