package com.elveren.ogxworker.features.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.utils.SDCardUtil;
import com.elveren.ogxworker.features.setting.about.SettingAboutActivity;
import com.lokiy.utils.DownloadHelper;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** About us: version, hotline, website and the version check isUpdate("1") (SettingAboutActivity). */
public class AboutTest extends AppTest {

    private SettingAboutActivity openAbout() {
        final SettingAboutActivity about = launch(SettingAboutActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(about, "有新版本1.1.0");
            }
        });
        return about;
    }

    @Test
    public void showsVersionHotlineAndWebsite() {
        SettingAboutActivity about = openAbout();
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        // opening the page offers no dialog; only the tap does
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == null || !shown.isShowing());
        // the hotline shown is the number dialled
        assertTrue(hasText(about.findViewById(R.id.ll_setting_dianhua), "01000000000"));
        about.findViewById(R.id.ll_setting_dianhua).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:01000000000", call.getDataString());
        idle();
        about.findViewById(R.id.ll_setting_web).performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }

    @Test
    public void tapOffersTheNewVersionAndDownloadsIt() throws Exception {
        SettingAboutActivity about = openAbout();
        about.findViewById(R.id.ll_setting_newversion).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && hasText(d.getWindow().getDecorView(), "优化接单流程");
            }
        });
        Dialog offer = ShadowDialog.getLatestDialog();
        // not a forced update: it can be declined
        assertEquals(View.VISIBLE, offer.findViewById(R.id.tv_update_cancel).getVisibility());
        offer.findViewById(R.id.tv_update_confirm).performClick();

        // no leave to install unknown apps yet: the system page for it opens, and the download starts
        Intent leave = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, leave.getAction());
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download.isShowing());
        assertNotNull(download.findViewById(R.id.dialog_progress));
        // Once the package is in, the app installs it and ends its own process (BaseApplication.exits calls
        // System.exit), which the test JVM cannot survive: so the looper is not run from here on.
        for (int i = 0; i < 500 && !finished(); i++) {
            Thread.sleep(20);
        }
        assertTrue(finished());
        assertTrue(new File(SDCardUtil.getDownloadPath(RuntimeEnvironment.getApplication()), "ogxworker-1.1.0-2.apk").length() > 0);
    }

    private static boolean finished() {
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (DownloadHelper.ACTION_FINISH.equals(sent.getAction())) {
                return true;
            }
        }
        return false;
    }
}
