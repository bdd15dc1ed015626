/*
 * Checks that MainWorkerActivity registers itself, switches its four tab fragments from the bottom
 * bar by tag, hides the previously shown tab on each switch, and reuses the same home fragment
 * instance when returning to it.
 */
package com.elveren.ogxworker.features.maintabs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.base.BaseApplication;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;

import org.junit.Test;

/** The host of the four tabs and the discover tab. */
public class MainWorkerTest extends MainTabsTest {

    /**
     * A tab counts as shown only if its fragment exists and is visible; a tag with no fragment
     * gives null and so false.
     */
    private boolean shown(String tag) {
        Fragment fragment = tab(tag);
        return fragment != null && fragment.isVisible();
    }

    @Test
    public void bottomBarSwitchesTheFourTabs() {
        openMain(ZHANG);
        // The launched activity is also held in the static mLauncherUI and in the application's
        // mainInstance.
        assertSame(main, MainWorkerActivity.mLauncherUI);
        assertSame(main, BaseApplication.getInstance().mainInstance);
        assertTrue(shown("tab_home"));
        // The home fragment is kept so the last assertion can prove that returning to home reuses
        // this instance.
        Fragment home = tab("tab_home");

        main.findViewById(R.id.tv_main_tab_discover).performClick();
        idle();
        assertTrue(shown("tab_discover"));
        assertFalse(shown("tab_home"));
        assertTrue(hasText(tab("tab_discover").getView(), "发现"));

        main.findViewById(R.id.tv_main_tab_shareorder).performClick();
        idle();
        assertTrue(shown("tab_shareorder"));
        assertFalse(shown("tab_discover"));
        assertTrue(hasText(tab("tab_shareorder").getView(), "我要拼单"));

        main.findViewById(R.id.tv_main_tab_usercenter).performClick();
        idle();
        assertTrue(shown("tab_usercenter"));

        main.findViewById(R.id.tv_main_tab_home).performClick();
        idle();
        assertTrue(shown("tab_home"));
        assertFalse(shown("tab_usercenter"));
        assertSame(home, tab("tab_home"));
    }
}
