/*
 * Tests the merchant profile page and what it opens: editing a single field, the real-name page
 * and replacing the logo with a camera photo. Field edits go through openField, which clicks a
 * profile row, checks the field-type extra and launches the edit page. A fresh profile launch then
 * reads the saved values back from the test server. The logo test fakes a camera activity and
 * registers a media-store provider, writes a PNG where the capture intent asked, and feeds back a
 * success result.
 */
package com.elveren.ogxworker.features.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.features.personaldata.PersonalDataActivity;
import com.elveren.ogxworker.features.personaldata.authentication.AuthenticationActivity;
import com.elveren.ogxworker.features.personaldata.changeinfo.ChangePersonalDataActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Merchant profile and logo, edit one merchant field, the real-name page. */
public class MerchantProfileTest extends AppTest {

    /** The phone's media store, which Android asks to scan a camera output file before the camera starts. */
    public static class MediaStoreScan extends ContentProvider {
        /**
         * Answers every call, whatever the method, with a bundle that holds the file URI of arg
         * under EXTRA_STREAM. That one answer is what the camera start needs from the media store.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            // Returns true so that the provider counts as loaded once it is registered; the
            // remaining overrides are stubs that return null or 0.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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

    /**
     * Clicks a profile row, asserts that the started intent targets the edit page with the
     * expected "personaltitle" extra (0 if missing), and launches that page. The company-name row
     * carries type 1 and the principal-phone row type 5.
     */
    private ChangePersonalDataActivity openField(PersonalDataActivity profile, int row, int type) {
        profile.findViewById(row).performClick();
        Intent next = nextStarted();
        assertEquals(ChangePersonalDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("personaltitle", 0));
        idle();
        return launch(ChangePersonalDataActivity.class, next);
    }

    @Test
    public void editTheCompanyNameAndTheProfileShowsIt() {
        loginAs(ZHANG);
        PersonalDataActivity profile = launch(PersonalDataActivity.class);
        final ChangePersonalDataActivity edit = openField(profile, R.id.ll_personal_name, 1);
        assertTrue(shows(edit, "公司名称"));
        // Saving with the field empty is refused with a toast before anything is sent.
        edit.findViewById(R.id.ll_redbag).performClick();
        waitForToast("请输入完整信息!");
        ((EditText) edit.findViewById(R.id.et_changedata_name)).setText("张记灯箱安装");
        edit.findViewById(R.id.ll_redbag).performClick();
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());

        // The phone save finishes the page only after the server answers, so the test polls for
        // isFinishing instead of asserting at once.
        final ChangePersonalDataActivity phone = openField(profile, R.id.ll_personal_phone, 5);
        ((EditText) phone.findViewById(R.id.et_changedata_name)).setText("13912345678");
        phone.findViewById(R.id.ll_redbag).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return phone.isFinishing();
            }
        });

        // A new profile launch reloads from the server, which proves both edits were stored. The
        // phone comes back masked: 13912345678 keeps its first three and last four digits and
        // becomes 139****5678.
        final PersonalDataActivity again = launch(PersonalDataActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(again, "张记灯箱安装");
            }
        });
        assertEquals("139****5678", ((TextView) again.findViewById(R.id.tv_personal_phone)).getText().toString());
        again.findViewById(R.id.ll_personal_renzheng).performClick();
        Intent auth = nextStarted();
        assertEquals(AuthenticationActivity.class.getName(), auth.getComponent().getClassName());
        AuthenticationActivity page = launch(AuthenticationActivity.class, auth);
        assertTrue(shows(page, "实名认证"));
        page.findViewById(R.id.bt_renzheng).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPrincipalPhoneOfTheWrongFormIsRefused() {
        loginAs(ZHANG);
        PersonalDataActivity profile = launch(PersonalDataActivity.class);
        ChangePersonalDataActivity phone = openField(profile, R.id.ll_personal_phone, 5);
        ((EditText) phone.findViewById(R.id.et_changedata_name)).setText("1391234");
        phone.findViewById(R.id.ll_redbag).performClick();
        waitForToast("联系人手机号格式不正确");
    }

    @Test
    public void aPhotoFromTheCameraBecomesTheLogo() throws Exception {
        loginAs(ZHANG);
        // Granting camera and storage up front keeps a permission prompt from standing between the
        // click and the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A fake camera activity with an ACTION_IMAGE_CAPTURE filter in the DEFAULT category lets
        // the app's capture intent resolve to something.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.example.camera", "com.example.camera.Capture"));
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(
                new ComponentName("com.example.camera", "com.example.camera.Capture"), capture);
        // Registers the provider above under the media-store authority, so calls to the media
        // store reach it.
        Robolectric.setupContentProvider(MediaStoreScan.class, MediaStore.AUTHORITY);
        // The stored logo is kept to check afterwards that the upload replaced it.
        final Object logoBefore = server.workerInfo(ZHANG).get("logo");
        PersonalDataActivity profile = launch(PersonalDataActivity.class);
        profile.findViewById(R.id.ll_personal_shangbiao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_camera).performClick();
        idle();
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Writes a 40x40 PNG to the path the capture intent named in EXTRA_OUTPUT, as a real
        // camera would.
        File photo = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        FileOutputStream out = new FileOutputStream(photo);
        android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The result carries no data intent, so the photo can only come from the file written
        // above.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitForToast("头像上传成功");
        // The new logo path differs from the old one and starts with "files/logo-".
        assertNotEquals(logoBefore, server.workerInfo(ZHANG).get("logo"));
        assertTrue(((String) server.workerInfo(ZHANG).get("logo")).startsWith("files/logo-"));
    }
}
