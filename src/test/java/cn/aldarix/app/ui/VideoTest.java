/*
 * Checks the home video feed, the update prompt, recording and publishing a video, and a user's
 * profile with its works, all through MainActivity under Robolectric against BackendServer. Videos
 * are seeded through video(), whose status and check state decide where they show; the tests then
 * wait on views and read backend rows or the user's JSONObject to see what the app changed.
 * newUserTab runs before each test so every MainActivity builds its user tab anew.
 */
package cn.aldarix.app.ui;

import static cn.aldarix.app.ui.ConsumerServiceTest.add;
import static cn.aldarix.app.ui.ConsumerServiceTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import cn.aldarix.app.AppTest;
import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.fragment.UserCenterFragment;
import cn.aldarix.app.utils.LYSPUtils;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The home video feed, recording and publishing a video, and a user's profile with its works.
 */
public class VideoTest extends AppTest {

    /** MainActivity takes the user tab from a static of UserCenterFragment, which outlives a test. */
    @Before
    public void newUserTab() throws Exception {
        // Clears the static by reflection; for a static field Field.set ignores the target, so
        // null is passed.
        Field tab = UserCenterFragment.class.getDeclaredField("mUserCenterFg");
        tab.setAccessible(true);
        tab.set(null, null);
    }

    @Test
    public void homeFeedShowsReviewedPublicVideos() {
        JSONObject author = BackendServer.addUser("13921000101", PASSWORD);
        // Only status 1 with check state 1 reaches the feed: the unchecked video and the status-2
        // video stay out.
        video(author, "晨练太极", 1, 1);
        video(author, "八段锦教学", 1, 1);
        video(author, "待审核的视频", 1, 0);
        video(author, "私密的视频", 2, 1);
        loginNew("13921000102");
        MainActivity main = start(MainActivity.class);
        View feed = main.findViewById(R.id.liaoyuan_viewpager2);
        waitFor("videos", () -> texts(feed, R.id.tv_title).contains("八段锦教学"));
        assertTrue(texts(feed, R.id.tv_title).contains("晨练太极"));
        assertFalse(texts(feed, R.id.tv_title).contains("待审核的视频"));
        assertFalse(texts(feed, R.id.tv_title).contains("私密的视频"));
        assertEquals(7, ((RecyclerView) main.findViewById(R.id.fragment_date_time_rv)).getAdapter().getItemCount());

        // The floating menu: A opens it, B to E only say which was tapped.
        click(main, R.id.a);
        click(main, R.id.b);
        assertEquals("点了B", toast());
    }

    @Test
    public void homeTabPromptsForTheNewerVersion() {
        loginNew("13921000105");
        // Dialogs already shown are counted so updatePrompt gets the point after which the new
        // prompt appears.
        int seen = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog prompt = updatePrompt(seen);
        assertEquals("新版本 1.2.1 已发布：修复已知问题，提升使用体验", shadowOf(prompt).getMessage());
        click(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(prompt.isShowing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        seen = ShadowDialog.getShownDialogs().size();
        // A second MainActivity shows the prompt again, so declining it is not remembered.
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog again = updatePrompt(seen);
        assertEquals("更新", again.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        click(again.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(again.isShowing());
        // The positive button opens the download as an ACTION_VIEW intent on the package's
        // address.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://upload.app.example/files/app-release.apk", download.getDataString());
    }

    @Test
    public void recordAndPublishVideo() throws Exception {
        JSONObject user = loginNew("13921000103");
        // Granted up front so the recorder's permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, "android.permission-group.MICROPHONE",
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab_user);
        click(main, R.id.send_video_layout);
        VideoRecorderActivity recorder = next();
        click(recorder, R.id.send_video_btn);
        assertEquals("请先录制视频", toast());

        click(recorder, R.id.record_btn);
        // The record button toggles: while recording it reads 停止录制, and the second press stops it.
        assertEquals("停止录制", text(recorder, R.id.record_btn));
        // The camera records into the file; the first frame of the recording is the cover.
        File recording = new File(recorder.getExternalCacheDir(), "temp.mp4");
        // The test writes the recording itself, into the recorder's external cache dir, before
        // recording stops.
        Files.write(recording.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        ShadowMediaMetadataRetriever.addFrame(recording.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        click(recorder, R.id.record_btn);
        type(recorder, R.id.video_description_et, "今天的晨练");
        click(recorder, R.id.send_video_btn);
        // The wait ends when the recorder finishes, and only then are the toast and the stored row
        // checked.
        waitFor("published", recorder::isFinishing);
        assertEquals("提交成功，等待审核", toast());

        JSONObject sent;
        // Read under the Store class lock so the lookup does not overlap the backend's own use of
        // Store.
        synchronized (Store.class) {
            sent = Store.first("video", "description", "今天的晨练");
        }
        assertEquals(user.get("id"), sent.get("userBasicInformationId"));
        // Published as status 1, the value the feed test shows as public.
        assertEquals(1, sent.getIntValue("userVideoStatus"));
        assertTrue(sent.getString("userVideoUrl").endsWith(".mp4"));
        assertTrue(sent.getString("userVideoCoverImg").endsWith(".jpg"));
        assertEquals(1, user.getIntValue("worksNumber"));
    }

    @Test
    public void profileShowsWorksAndEditsName() {
        JSONObject user = loginNew("13921000104");
        video(user, "公开的作品", 1, 0);
        video(user, "私密的作品", 2, 0);
        // video() leaves the user's counts alone, so one public and one private work are set by
        // hand.
        user.put("worksNumber", 1);
        user.put("privacyNumber", 1);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab_user);
        // The profile is opened only after the app has saved this user's id.
        waitFor("user", () -> LYSPUtils.getInt(Constant.KEY_APP_QILIU_BASE_USER_ID) == user.getIntValue("id"));
        click(main, R.id.user_videos_layout);
        UserCenterDetailsUI profile = next();
        // A new user's name is its phone number, as the author line shows.
        waitFor("profile", () -> text(profile, R.id.tv_author).equals("13921000104"));
        View works = profile.findViewById(R.id.act_user_video_details_fl);
        waitFor("works", () -> texts(works, R.id.tv_title).contains("公开的作品"));
        // Unlike the feed, the profile lists the public work although it is unchecked (check state
        // 0); the status-2 work stays out.
        assertFalse(texts(works, R.id.tv_title).contains("私密的作品"));

        click(profile, R.id.user_info_layout);
        // recreate rebuilds the edit screen before use, so the name checked next must survive the
        // rebuild.
        UpdateBaseUserInfoActivity edit = recreate(next());
        assertEquals("13921000104", text(edit, R.id.edit_user_name));
        // A lone space counts as no name.
        type(edit, R.id.edit_user_name, " ");
        click(edit, R.id.btn_save);
        assertEquals("请输入昵称", toast());
        type(edit, R.id.edit_user_name, "晨练达人");
        click(edit, R.id.btn_save);
        waitFor("saved", () -> "晨练达人".equals(user.getString("userName")));
        // Saving writes the name to the backend's user object and closes the screen.
        assertTrue(edit.isFinishing());
    }

    private static void video(JSONObject user, String description, int status, int checked) {
        // description goes into the JSON as is, so it must not hold a quote; every seeded video
        // gets the same url and cover paths.
        add("video", "{description:'" + description + "', userVideoStatus:" + status + ", userVideoCheckState:" + checked
                + ", userVideoType:1, userVideoUrl:'files/v.mp4', userVideoCoverImg:'files/c.jpg', userName:'" + user.getString("userName")
                + "', userBasicInformationId:" + user.get("id") + "}");
    }
}
