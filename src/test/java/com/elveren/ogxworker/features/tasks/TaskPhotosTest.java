/*
 * Checks the task-info photo screen and the two image viewers under Robolectric, against the test
 * server. photos logs in as ZHANG, launches TaskInfoActivity with the task id under the "taskID"
 * extra, and waits until its photo lists hold data. The merchant list (adapters, rv_merchant) and
 * the worker list (adapters1, rv_worker) are then checked separately. Taps go through the shared
 * row and tap helpers, which scroll, click and idle the main looper, and nextStarted yields the
 * intent each tap fired. The viewer tests launch ShowImageGuideActivity and ShowImageActivity
 * directly, with hand-built intents that point at the server's image URLs.
 */
package com.elveren.ogxworker.features.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.features.workerterrace.shareorder.orderdata.WorkerShareOrderDataActivity;
import com.elveren.ogxworker.features.workerterrace.shareorder.specification.SpecificationActivity;
import com.elveren.ogxworker.features.workerterrace.shareorder.taskinfo.TaskInfoActivity;
import com.elveren.ogxworker.features.workerterrace.showimage.ShowImageActivity;
import com.elveren.ogxworker.features.workerterrace.showimage.ShowImageGuideActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;

/** Task photos, lightbox specification, the image viewers. */
public class TaskPhotosTest extends TaskTest {

    private TaskInfoActivity photos(String taskId) {
        loginAs(ZHANG);
        final TaskInfoActivity activity = launch(TaskInfoActivity.class, new Intent().putExtra("taskID", taskId));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Sums both lists rather than watching one: in these tests a repair task fills
                // only the merchant list and a finished install only the worker list, so a wait on
                // a single adapter would never be met for the other kind.
                return activity.adapters.getData().size() + activity.adapters1.getData().size() > 0;
            }
        });
        return activity;
    }

    @Test
    public void merchantPhotosOfARepairTask() {
        TaskInfoActivity activity = photos("100042");
        assertTrue(shows(activity, "维修资料"));
        assertEquals(1, activity.adapters.getData().size());
        // A repair task has no worker section, and GONE means the hidden block takes no room
        // either.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_taskinfo_worker).getVisibility());
        tap(row((RecyclerView) activity.findViewById(R.id.rv_merchant), 0));
        Intent viewer = nextStarted();
        assertStarted(ShowImageGuideActivity.class, viewer);
        // The -1 default tells a missing extra apart from the expected start at position 0.
        assertEquals(0, viewer.getIntExtra("positions", -1));
        // The viewer gets the same URL list the adapter shows, so it can page through every
        // merchant photo.
        assertEquals(activity.adapters.getData(), viewer.getStringArrayListExtra("listUrl"));
    }

    @Test
    public void workerPhotosOfAFinishedInstall() {
        TaskInfoActivity activity = photos("100121");
        assertTrue(shows(activity, "安装资料"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_taskinfo_merchant).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_taskinfo_worker).getVisibility());
        assertEquals(2, activity.adapters1.getData().size());
        // Tapping the second worker photo passes that one photo's URL as "urlsImage" rather than a
        // list; only the extra is checked here, not the target class.
        tap(row((RecyclerView) activity.findViewById(R.id.rv_worker), 1));
        assertEquals(activity.adapters1.getData().get(1), nextStarted().getStringExtra("urlsImage"));
    }

    @Test
    public void specificationListsEachLightboxSizeAndTheTotals() {
        loginAs(ZHANG);
        final WorkerShareOrderDataActivity details = launch(WorkerShareOrderDataActivity.class, new Intent()
                .putExtra("taskName", "拼单详情").putExtra("taskId", "100031").putExtra("taskStatus", "0"));
        // The customer's name appearing shows the order details have loaded, so the specification
        // row is ready to tap.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(details, "吴先生");
            }
        });
        tap(details.findViewById(R.id.ll_orderdata_setup_guige));
        // Relaunching the started intent as SpecificationActivity carries over whatever extras the
        // details screen put on it.
        SpecificationActivity spec = launch(SpecificationActivity.class, nextStarted());
        assertTrue(shows(spec, "灯箱规格"));
        assertEquals(1, spec.adapters.getData().size());
        assertTrue(shows(spec, "规格1"));
        assertTrue(shows(spec, "2m"));
        assertTrue(shows(spec, "6m²"));
        assertTrue(shows(spec, "3个"));
        // One size of 6m² with a count of 3 gives the total 6 × 3 = 18m² across 3 lightboxes.
        assertTrue(shows(spec, "总面积：18m² 3个灯箱"));
    }

    @Test
    public void guideViewerStartsAtTheTappedImageAndFollowsSwipes() {
        // "positions" 1 selects the second of the two URLs, which matches "urlsImage".
        Intent intent = new Intent().putExtra("positions", 1).putExtra("urlsImage", server.getBaseUrl() + "img/task-100011-2.png")
                .putStringArrayListExtra("listUrl", new ArrayList<String>(Arrays.asList(
                        server.getBaseUrl() + "img/task-100011-1.png", server.getBaseUrl() + "img/task-100011-2.png")));
        ShowImageGuideActivity viewer = launch(ShowImageGuideActivity.class, intent);
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.guideshowpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        ViewGroup dots = (ViewGroup) viewer.findViewById(R.id.viewGroup);
        // One indicator dot per URL, so two images give two children.
        assertEquals(2, dots.getChildCount());
        pager.setCurrentItem(0);
        // Idling lets the page-change callbacks run before the current item is read back.
        idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void singleViewerShowsTheImage() {
        final ShowImageActivity viewer = launch(ShowImageActivity.class,
                new Intent().putExtra("urlsImage", server.getBaseUrl() + "img/task-100011-1.png"));
        final ImageView image = (ImageView) viewer.findViewById(R.id.showimage);
        // The fetched square picture is fitted to the view's width (the placeholder keeps its own size).
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll advances the main looper by 50 ms so the image load's delayed steps
                // can post their result.
                later(50);
                return image.getDrawable() instanceof BitmapDrawable
                        && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == image.getWidth();
            }
        });
    }
}
