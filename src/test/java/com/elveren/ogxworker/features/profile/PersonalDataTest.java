/*
 * Exercises the profile screen and the one-field editor against the fake backend. It reads the
 * stored profile to check what the screen shows, drives the avatar, region and edit flows through
 * taps, and reads back the fields the backend stored. For the avatar, pickAvatar writes a file and
 * points Gallery at it, and Gallery answers the album pick's result address with that file's path.
 * The screen then uploads the picture, and served downloads what the backend holds so the bytes
 * can be compared. The editor takes the personaltitle extra, 1 for the name and 4 for skills in
 * these tests.
 */
package com.elveren.ogxworker.features.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.features.workerterrace.usercenter.certification.authentication.WorkerAuthenticationActivity;
import com.elveren.ogxworker.features.workerterrace.usercenter.personaldata.WorkerPersonalDataActivity;
import com.elveren.ogxworker.features.workerterrace.usercenter.personaldata.changeinfo.WorkerChangePersonalDataActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My profile (WorkerPersonalDataActivity), edit one field (WorkerChangePersonalDataActivity). */
public class PersonalDataTest extends AppTest {

    /**
     * Fixed picture bytes, decoded once from the base64 text; the avatar test writes them, or a
     * copy one byte longer, to disk as the picked file.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT);

    /** The phone's gallery: answers the album pick's content address with the file's path (column _data). */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; query dereferences it, so
         * pickAvatar sets it before the pick result is delivered.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Ignores the address, projection and selection and always returns one row with the
            // picture's absolute path, so any lookup of the picked item yields the file pickAvatar
            // wrote.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picture.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is written to this gallery: insert returns null and delete and update report
            // zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private WorkerPersonalDataActivity openProfile(String phone) {
        loginAs(phone);
        WorkerPersonalDataActivity page = launch(WorkerPersonalDataActivity.class);
        // the layout already shows 象涂师傅, 暂无 and 未认证: wait for the profile itself
        waitForRequests();
        String name = (String) server.workerInfo(phone).get("name");
        // For an account with an empty name the screen keeps the layout's placeholder, so the
        // expected text falls back to it.
        assertEquals(name.isEmpty() ? "象涂师傅" : name, text(page, R.id.tv_personal_name));
        return page;
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static boolean visible(Activity page, int id) {
        return page.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsMyProfile() {
        WorkerPersonalDataActivity page = openProfile(ZHANG);
        assertEquals("上海市 黄浦区", text(page, R.id.tv_personal_diqu));
        assertEquals("已认证", text(page, R.id.tv_personal_renzheng));
        assertEquals("灯箱安装师傅", text(page, R.id.tv_personal_zhiye));
        assertTrue(visible(page, R.id.tv_worker_order_tag1));
        // The tag views follow the tags stored for ZHANG: the first and third are visible, the
        // second is hidden, and the no-tags view is hidden.
        assertFalse(visible(page, R.id.tv_worker_order_tag2));
        assertTrue(visible(page, R.id.tv_worker_order_tag3));
        assertFalse(visible(page, R.id.tv_worker_order_tagnull));
    }

    @Test
    public void incompleteProfileShowsPlaceholdersAndOpensVerification() {
        WorkerPersonalDataActivity page = openProfile("13800000003");
        assertEquals("暂无", text(page, R.id.tv_personal_diqu));
        assertEquals("未认证", text(page, R.id.tv_personal_renzheng));
        assertTrue(visible(page, R.id.tv_worker_order_tagnull));
        page.findViewById(R.id.ll_personal_renzheng).performClick();
        assertEquals(WorkerAuthenticationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void albumPictureBecomesTheAvatar() throws Exception {
        // Registered under the media authority, the one in
        // MediaStore.Images.Media.EXTERNAL_CONTENT_URI, so the result address built in pickAvatar
        // resolves to Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        WorkerPersonalDataActivity page = openProfile(ZHANG);
        pickAvatar(page, "photo.png", PNG);
        // a second picture on the same screen replaces the first
        byte[] second = Arrays.copyOf(PNG, PNG.length + 1);
        pickAvatar(page, "album.png", second);
        assertArrayEquals(second, served((String) server.workerInfo(ZHANG).get("logo")));
    }

    /** Picks this picture from the album as the avatar and waits until the server keeps a new avatar. */
    private void pickAvatar(WorkerPersonalDataActivity page, String name, byte[] bytes) throws Exception {
        Gallery.picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(Gallery.picture);
        out.write(bytes);
        out.close();
        // Captured before the pick so the wait below needs a logo different from this one, not
        // just any files/ path; otherwise the second pick would pass on the first upload.
        final Object before = server.workerInfo(ZHANG).get("logo");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        page.findViewById(R.id.ll_personal_shangbiao).performClick();
        // The avatar row opens a dialog, and its photo option starts the album pick checked next.
        ProfileSteps.tapInDialog(R.id.tv_dialog_photo);
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns the pick as if item 7 of the media images table had been chosen; Gallery answers
        // for any item.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Object logo = server.workerInfo(ZHANG).get("logo");
                return String.valueOf(logo).startsWith("files/") && !logo.equals(before);
            }
        });
    }

    /** What the server serves back at this address. */
    private byte[] served(String path) throws Exception {
        // Reads the backend's file at the base URL plus the stored relative path, in chunks of up
        // to 4096 bytes, until read returns -1 at the end of the stream.
        InputStream in = new URL(server.getBaseUrl() + path).openStream();
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            served.write(buf, 0, n);
        }
        in.close();
        return served.toByteArray();
    }

    @Test
    public void regionPickerSavesTheRegion() {
        final WorkerPersonalDataActivity page = openProfile(ZHANG);
        page.findViewById(R.id.ll_personal_diqu).performClick();
        // Confirms the picker without moving it, so the saved region is the picker's initial
        // selection.
        ProfileSteps.tapTextInDialog("确定");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(page, R.id.tv_personal_diqu).equals("浙江省宁波市江北区");
            }
        });
        assertEquals("浙江省宁波市江北区", server.workerInfo(ZHANG).get("areastr"));
        // The name is unchanged, so saving the region keeps the other profile fields.
        assertEquals("张师傅", server.workerInfo(ZHANG).get("name"));
        waitForToast("修改成功");
    }

    @Test
    public void nameAndSkillRowsOpenTheEditorForThatField() {
        WorkerPersonalDataActivity page = openProfile(ZHANG);
        page.findViewById(R.id.ll_personal_name).performClick();
        Intent edit = nextStarted();
        assertEquals(WorkerChangePersonalDataActivity.class.getName(), edit.getComponent().getClassName());
        // The name row starts the editor with personaltitle 1, and the skill row with 4.
        assertEquals(1, edit.getIntExtra("personaltitle", 0));
        page.findViewById(R.id.ll_personal_shanchang).performClick();
        assertEquals(4, nextStarted().getIntExtra("personaltitle", 0));
        // verified: the verification row opens nothing
        page.findViewById(R.id.ll_personal_renzheng).performClick();
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private WorkerChangePersonalDataActivity openEditor(int field) {
        loginAs(ZHANG);
        return launch(WorkerChangePersonalDataActivity.class, new Intent().putExtra("personaltitle", field));
    }

    @Test
    public void editNameSavesAndCloses() {
        final WorkerChangePersonalDataActivity edit = openEditor(1);
        assertEquals("名称", text(edit, R.id.tv_title));
        ((EditText) edit.findViewById(R.id.et_changedata_name)).setText("张大师傅");
        edit.findViewById(R.id.ll_redbag).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return edit.isFinishing();
            }
        });
        assertEquals("张大师傅", server.workerInfo(ZHANG).get("name"));
        // The region is untouched by the name save.
        assertEquals("上海市 黄浦区", server.workerInfo(ZHANG).get("areastr"));
    }

    @Test
    public void editSkillsSendsTheCheckedTags() {
        final WorkerChangePersonalDataActivity edit = openEditor(4);
        assertTrue(visible(edit, R.id.ic_workertag));
        assertFalse(visible(edit, R.id.ll_workereditext));
        edit.findViewById(R.id.ll_redbag).performClick();
        // With no box checked, the submit is refused first.
        waitForToast("请选择一个擅长的技能!");
        // taps a frame apart (ButterKnife ignores a second tap within the same frame)
        edit.findViewById(R.id.cb_check_data_2).performClick();
        idle();
        edit.findViewById(R.id.cb_check_data_4).performClick();
        idle();
        edit.findViewById(R.id.ll_redbag).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return edit.isFinishing();
            }
        });
        // Boxes 2 and 4 are stored as one comma-separated string.
        assertEquals("2,4", server.workerInfo(ZHANG).get("tag"));
    }

    @Test
    public void emptyNameIsRefusedHereAndABlankOneByTheServer() {
        final WorkerChangePersonalDataActivity edit = openEditor(1);
        edit.findViewById(R.id.ll_redbag).performClick();
        waitForToast("请输入完整信息!");
        assertFalse(edit.isFinishing());
        // Clears the toasts shown so far, so the next waitForToast cannot match the first refusal.
        ShadowToast.reset();

        ((EditText) edit.findViewById(R.id.et_changedata_name)).setText("   ");
        edit.findViewById(R.id.ll_redbag).performClick();
        waitForToast("请输入完整信息!");
        idle();
        assertFalse(edit.isFinishing());
        assertEquals("张师傅", server.workerInfo(ZHANG).get("name"));
    }
}
