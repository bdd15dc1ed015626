/*
 * Checks where SplashActivity sends the user depending on two stored flags, guide seen and logged
 * in. It also checks that the guide has three pages and that its skip button records the guide as
 * seen. Each test reads the class of the next activity the app started, starting from the fresh
 * preferences of its own Robolectric run and the server that AppTest has just reset.
 */
package com.elveren.ogxworker.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.features.guide.GuideActivity;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;

import org.junit.Test;

/** The start and the splash's routes, the guide. */
public class StartTest extends AppTest {

    @Test
    public void firstRunGoesToTheGuide() {
        // Nothing is stored yet, so the guide flag is still false.
        launch(SplashActivity.class);
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void guideSeenAndLoggedInGoesToTheMainScreen() {
        // loginAs also sets the guide flag, so both flags are true here.
        loginAs(ZHANG);
        launch(SplashActivity.class);
        assertEquals(MainWorkerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void guideSeenAndLoggedOutGoesToTheLoginChooser() {
        // Only the guide flag is set; the login flag stays false.
        SharePreferencesUtils.getSharePreferencesUtils().setGuideStatus(true);
        launch(SplashActivity.class);
        assertEquals(WorkerLoginChooseActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void guideHasThreePagesAndSkipMarksItSeen() {
        GuideActivity guide = launch(GuideActivity.class);
        // The pager adapter's count is the number of guide pages.
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.guidePages)).getAdapter().getCount());
        // Skip is pressed on the first page, which shows that the user does not have to page
        // through to the end.
        guide.findViewById(R.id.guideskip).performClick();
        assertTrue(SharePreferencesUtils.getSharePreferencesUtils().getGuideStatus());
        assertEquals(WorkerLoginChooseActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Skipping also finishes the guide, so back does not return to it.
        assertTrue(guide.isFinishing());
    }
}
