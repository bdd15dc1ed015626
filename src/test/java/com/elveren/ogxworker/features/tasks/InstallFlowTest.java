/*
 * Walks a task from completion photos to the finished-job screen. WorkerInstallActivity reads
 * pictures through Album, a fake media-store provider registered under the "media" authority.
 * pickFromAlbum writes a fresh PNG, points Album.picture at it and returns a content URI as the
 * picker's result. The camera test instead writes its picture at the path Album.call recorded.
 * Submitting moves the fake server's task status from 5 to 8 and starts
 * CustomerConfirmationActivity, while repair tasks are closed one point at a time. The
 * confirmation screen's QR code is decoded with ZXing, and the end screen's home button posts an
 * InstallBean on EventBus, which onInstall catches.
 */
package com.elveren.ogxworker.features.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ImageView;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.InstallBean;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.features.workerterrace.customerconfirmation.CustomerConfirmationActivity;
import com.elveren.ogxworker.features.workerterrace.install.WorkerInstallActivity;
import com.elveren.ogxworker.features.workerterrace.install.installend.WorkerInstallEndActivity;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;
import com.elveren.ogxworker.features.workerterrace.map.addresslist.AddressListManagerActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yanzhenjie.permission.PermissionActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Completion photos (WorkerInstallActivity) -> customer confirmation -> job finished. */
public class InstallFlowTest extends TaskTest {

    /** The phone's media store: one picture, the file last put in the album or scanned for the camera. */
    public static class Album extends ContentProvider {
        /**
         * Static, because Robolectric builds the provider instance itself. The tests write the
         * path directly, call writes it on a scan, and query reads it back.
         */
        static String picture;

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded successfully.
            return true;
        }

        /** MediaStore.scanFile (an image capture into a file): the file becomes the album's picture. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // The argument is taken as the file's path, and a fixed image URI is handed back in
            // EXTRA_STREAM.
            picture = arg;
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/9"));
            return out;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The URI, projection and selection are all ignored, so every image URI (7, 8 or 9 in
            // these tests) resolves to the one current picture path in the DATA column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picture});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG image.
            return "image/png";
        }

        /**
         * Writes are not supported here: inserts return null, and deletes and updates report zero
         * rows.
         */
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

    /** Writes a small real PNG picture. */
    private static File picture(File file) throws Exception {
        // A 64 by 48 image with one coloured pixel per column; the row x % 48 keeps y in range,
        // e.g. x = 50 lands on row 2.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            image.setRGB(x, x % 48, 0xff8800);
        }
        // Creates the parent directories first, so a path inside a directory that does not exist
        // yet can still be written.
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
        return file;
    }

    private WorkerInstallActivity upload(Intent intent) {
        loginAs(ZHANG);
        // Registered before launch, so the activity's media queries reach Album.
        Robolectric.setupContentProvider(Album.class, "media");
        return launch(WorkerInstallActivity.class, intent);
    }

    /** As the All tab's finish button opens it for install task 100091. */
    private WorkerInstallActivity uploadForInstall() {
        return upload(new Intent().putExtra("taskId", "100091").putExtra("taskCost", "320")
                .putExtra("orderId", "" + server.taskInfo("100091").get("orderId")));
    }

    /** Chooses a picture from the album, as the photo dialog's album entry does. */
    private static void pickFromAlbum(final WorkerInstallActivity activity, String name) throws Exception {
        // The grid holds the pictures plus one extra tile, so a single pick turns a count of 1
        // into 2; before is the count to beat.
        final GridView grid = (GridView) activity.findViewById(R.id.grid_view);
        final int before = grid.getAdapter().getCount();
        // With read access already granted, the album entry goes straight to the picker instead of
        // PermissionActivity (compare albumAsksForStorageAccessBeforeThePicker).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(activity.findViewById(R.id.iv_choosephoto));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_photo));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Discards the same start from the application's queue, so a later nextStarted sees only
        // what the submit starts.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The path must be set before the result is delivered, because the activity resolves the
        // returned URI through Album.query.
        Album.picture = picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), name)).getAbsolutePath();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait also ends if the activity's window is no longer shown, so a refused or
                // closed screen does not stall it.
                return grid.getAdapter().getCount() > before || !activity.getWindow().getDecorView().isShown();
            }
        });
    }

    private void waitStatus(final String taskId, final int status) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.taskInfo(taskId).get("status").equals(status);
            }
        });
    }

    @Test
    public void installPhotoIsUploadedAndTheCustomerAsked() throws Exception {
        WorkerInstallActivity activity = uploadForInstall();
        assertTrue(shows(activity, "上传安装图片"));
        pickFromAlbum(activity, "done.png");
        // A count of 2 is one picture plus the extra tile.
        assertEquals(2, ((GridView) activity.findViewById(R.id.grid_view)).getAdapter().getCount());
        tap(activity.findViewById(R.id.bt_workerinstallinfo));
        Intent confirmation = nextStarted();
        assertStarted(CustomerConfirmationActivity.class, confirmation);
        assertEquals("100091", confirmation.getStringExtra("taskId"));
        assertEquals("320", confirmation.getStringExtra("taskCost"));
        assertEquals(server.taskInfo("100091").get("orderId"), confirmation.getStringExtra("orderId"));
        assertTrue(activity.isFinishing());
        // Status 8 follows a successful submit; 5 is the untouched starting status, as the refusal
        // tests assert.
        assertEquals(8, server.taskInfo("100091").get("status"));
        assertEquals(1, ((List<?>) server.taskInfo("100091").get("uploads")).size());
        waitForToast("已提交完工,请客户扫码验收");
    }

    @Test
    public void noPhotoChosenIsRefused() {
        WorkerInstallActivity activity = uploadForInstall();
        tap(activity.findViewById(R.id.bt_workerinstallinfo));
        waitForToast("请先上传图片!");
        assertFalse(activity.isFinishing());
        assertEquals(5, server.taskInfo("100091").get("status"));
    }

    @Test
    public void albumAsksForStorageAccessBeforeThePicker() {
        WorkerInstallActivity activity = uploadForInstall();
        tap(activity.findViewById(R.id.iv_choosephoto));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_photo));
        // Read access was not granted in this test, so the album entry starts the permission
        // screen instead of the picker.
        assertStarted(PermissionActivity.class, nextStarted());
    }

    @Test
    public void atMostThreePhotosAreKept() throws Exception {
        WorkerInstallActivity activity = uploadForInstall();
        for (int i = 1; i <= 3; i++) {
            pickFromAlbum(activity, "p" + i + ".png");
        }
        GridView grid = (GridView) activity.findViewById(R.id.grid_view);
        // Three pictures plus the extra tile give 4; the fourth pick below is refused with a toast
        // and leaves the count at 4.
        assertEquals(4, grid.getAdapter().getCount());
        tap(activity.findViewById(R.id.iv_choosephoto));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_photo));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Album.picture = picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "p4.png")).getAbsolutePath();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        waitForToast("最多选择三张图片");
        assertEquals(4, grid.getAdapter().getCount());
    }

    @Test
    public void cameraPhotoIsAddedAfterThePermissions() throws Exception {
        // Both permissions are granted up front, and a camera activity is registered for
        // ACTION_IMAGE_CAPTURE, so the capture intent can resolve.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        final WorkerInstallActivity activity = uploadForInstall();
        tap(activity.findViewById(R.id.iv_choosephoto));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_camera));
        // idle() lets the steps queued after the camera tap run before the started intent is read.
        idle();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The activity supplies an output location in EXTRA_OUTPUT for the camera to write to.
        assertTrue(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT) != null);
        // Writes the PNG at the path Album.picture holds at this point, which Album.call recorded
        // after the tap.
        picture(new File(Album.picture));
        // The result carries no data intent; the picture is expected to be found from the file
        // alone.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((GridView) activity.findViewById(R.id.grid_view)).getAdapter().getCount() == 2;
            }
        });
    }

    @Test
    public void staleLoginGoesToTheLoginScreen() throws Exception {
        WorkerInstallActivity activity = uploadForInstall();
        pickFromAlbum(activity, "done.png");
        // The token expires after the pick, so only the submit meets the stale login; it starts
        // the login chooser and leaves the status at 5.
        server.expireToken(ZHANG);
        tap(activity.findViewById(R.id.bt_workerinstallinfo));
        assertStarted(WorkerLoginChooseActivity.class, nextStarted());
        assertEquals(5, server.taskInfo("100091").get("status"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void repairPointsAreFinishedOneByOne() throws Exception {
        loginAs(ZHANG);
        final AddressListManagerActivity points = launch(AddressListManagerActivity.class, new Intent().putExtra("taskId", "100102")
                .putExtra("orderId", "" + server.taskInfo("100102").get("orderId")).putExtra("taskCost", "240"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The point list loads asynchronously; three rows must be present before a row can
                // be tapped.
                return points.adapters.getData().size() == 3;
            }
        });
        // Row 1 is the second point. upload launches the intent its repair button fired, logging
        // in again and registering Album.
        tap(row((RecyclerView) points.findViewById(R.id.rv_lend), 1).findViewById(R.id.bt_address_weixiu));
        WorkerInstallActivity first = upload(nextStarted());
        assertTrue(shows(first, "上传维修图片"));
        pickFromAlbum(first, "point2.png");
        tap(first.findViewById(R.id.bt_workerinstallinfo));
        // A remaining count of 1 out of three points implies the fixture already had point 0 done.
        waitForToast("该维修地点已完成,还剩1个维修地点");
        assertTrue(first.isFinishing());
        // A point that is not the last starts no further screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        List<Map<String, Object>> state = (List<Map<String, Object>>) server.taskInfo("100102").get("points");
        assertEquals(true, state.get(1).get("done"));
        assertEquals(1, ((List<?>) state.get(1).get("images")).size());

        // Finishing the last point starts the customer confirmation with the task's cost, closes
        // the list screen and sets the status to 8.
        tap(row((RecyclerView) points.findViewById(R.id.rv_lend), 2).findViewById(R.id.bt_address_weixiu));
        WorkerInstallActivity last = upload(nextStarted());
        pickFromAlbum(last, "point3.png");
        tap(last.findViewById(R.id.bt_workerinstallinfo));
        Intent confirmation = nextStarted();
        assertStarted(CustomerConfirmationActivity.class, confirmation);
        assertEquals("240", confirmation.getStringExtra("taskCost"));
        assertTrue(points.isFinishing());
        assertEquals(8, server.taskInfo("100102").get("status"));
    }

    /**
     * Copies the bitmap's ARGB pixels into ZXing, binarizes them and decodes a QR code. The
     * decoder throws if it finds none, and the cast fails if the image's drawable is not a
     * BitmapDrawable.
     */
    private static String qrText(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /**
     * taskType "1" is passed here and is expected to reach the end screen unchanged.
     */
    private CustomerConfirmationActivity confirmation(String taskId, String cost) {
        loginAs(ZHANG);
        return launch(CustomerConfirmationActivity.class, new Intent().putExtra("taskId", taskId).putExtra("taskCost", cost)
                .putExtra("taskType", "1").putExtra("orderId", "" + server.taskInfo(taskId).get("orderId")));
    }

    @Test
    public void confirmationShowsTheOrdersQrCode() throws Exception {
        CustomerConfirmationActivity activity = confirmation("100111", "300");
        assertTrue(hasText(activity.findViewById(R.id.tv_title), "待客户确认"));
        // The QR code holds WEBVIEW_QCODE followed directly by the task's order id.
        assertEquals(Config.WEBVIEW_QCODE + server.taskInfo("100111").get("orderId"), qrText((ImageView) activity.findViewById(R.id.about_icon)));
    }

    @Test
    public void customerNotYetConfirmedKeepsTheWorkerWaiting() {
        CustomerConfirmationActivity activity = confirmation("100111", "300");
        tap(activity.findViewById(R.id.bt_queren));
        // The fake server has no confirmation yet, so the worker stays on this screen and nothing
        // is started.
        waitForToast("客户未进行确认,请引导操作!");
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void customerConfirmedLeadsToTheFinishedJob() {
        CustomerConfirmationActivity activity = confirmation("100111", "300");
        // Records the customer's confirmation on the fake server before the tap; the call is
        // expected to return null.
        assertNull(server.confirmOrder("" + server.taskInfo("100111").get("orderId"), 5));
        tap(activity.findViewById(R.id.bt_queren));
        Intent end = nextStarted();
        assertStarted(WorkerInstallEndActivity.class, end);
        assertEquals("300", end.getStringExtra("taskCost"));
        assertEquals("1", end.getStringExtra("taskType"));
        assertEquals("100111", end.getStringExtra("taskId"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Set by onInstall only while this test object is registered on the default bus.
     */
    private InstallBean posted;

    @Subscribe
    public void onInstall(InstallBean event) {
        posted = event;
    }

    @Test
    public void finishedJobShowsTheEarningsAndGoesHome() {
        WorkerInstallEndActivity end = launch(WorkerInstallEndActivity.class, new Intent()
                .putExtra("taskCost", "300").putExtra("taskType", "1").putExtra("taskId", "100111"));
        assertTrue(shows(end, "￥300"));
        assertTrue(shows(end, "完成安装"));
        // Registration spans only the tap, and the finally block unregisters even if the tap
        // throws, so no later test stays subscribed.
        EventBus.getDefault().register(this);
        try {
            tap(end.findViewById(R.id.bt_installend_gohome));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // posted stays null if no event was delivered, in which case this line throws
        // NullPointerException.
        assertEquals(1, posted.getCode());
        assertTrue(end.isFinishing());
        // With taskType "2" the screen shows the repair caption, and its share button also closes
        // it.
        WorkerInstallEndActivity repair = launch(WorkerInstallEndActivity.class, new Intent()
                .putExtra("taskCost", "240").putExtra("taskType", "2").putExtra("taskId", "100102"));
        assertTrue(shows(repair, "完成维修"));
        tap(repair.findViewById(R.id.bt_installend_shaidan));
        assertTrue(repair.isFinishing());
    }
}
