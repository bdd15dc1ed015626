/*
 * Hosts two tab fragments, the loan list and the gallery, in a bare activity and checks what each
 * shows and starts. The caller stores the fragment in a static field before launching the host
 * activity, and the host's onCreate adds it to its only frame. Loan-list tests set the login flag
 * in shared preferences before launch, because the fragment reads it when built. Logged out, the
 * list shows a login overlay; logged in, it shows the loan purposes.
 */
package com.elveren.ogxworker.features.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.features.certification.CertificationActivity;
import com.elveren.ogxworker.features.gallery.GallerFragment;
import com.elveren.ogxworker.features.more.LendFragment;
import com.elveren.ogxworker.features.register.RegisterActivity;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The loan list and the gallery tab. No screen of the app hosts these two tab fragments (their host, a tab
 * activity of the old lending app, is not in the tree), so a plain activity holds each as a tab would.
 */
public class LegacyTabsTest extends AppTest {

    /** A bare tab host: the app's theme (no action bar, the fragment brings its toolbar) and one frame. */
    public static class TabHost extends AppCompatActivity {
        /**
         * Hands the fragment from host() to onCreate, because the activity is built by the
         * framework and takes no constructor argument. It must be set before each launch, and it
         * keeps the last fragment between tests.
         */
        static Fragment tab;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that AppCompat sets the activity up with
            // it; the fragment then installs its own toolbar.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            // The frame gets the id that the transaction below adds into; without it the fragment
            // manager has no container to find.
            frame.setId(R.id.fl_recycle);
            setContentView(frame);
            // commitNow runs the transaction at once, so the fragment's views exist by the time
            // launch returns and the tests can look them up directly.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_recycle, tab).commitNow();
        }
    }

    /**
     * Sets the shared fragment first, then launches, so onCreate picks up this fragment and not
     * the one from an earlier test.
     */
    private TabHost host(Fragment fragment) {
        TabHost.tab = fragment;
        return launch(TabHost.class);
    }

    @Test
    public void loggedOutTheLoanListOffersLoginAndRegistration() {
        // Nothing sets the login flag here, so the list shows its login overlay. The overlay's two
        // buttons start the login chooser and registration.
        TabHost host = host(LendFragment.newInstance());
        assertTrue(host.findViewById(R.id.ic_login).isShown());
        host.findViewById(R.id.bt_dilog_denglu).performClick();
        assertEquals(WorkerLoginChooseActivity.class.getName(), nextStarted().getComponent().getClassName());
        host.findViewById(R.id.bt_dilog_zhuce).performClick();
        assertEquals(RegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aLoanPurposeAsksForTheDepositoryAccountFirst() {
        // Setting the login flag before launch hides the overlay and lets the purpose list load.
        SharePreferencesUtils.getSharePreferencesUtils().setUserLogin(true);
        TabHost host = host(LendFragment.newInstance());
        assertFalse(host.findViewById(R.id.ic_login).isShown());
        assertTrue(shows(host, "借款"));
        RecyclerView rv = host.findViewById(R.id.rv_lend);
        // The list has nine purposes, and row 1 is the home-purchase loan.
        assertEquals(9, rv.getAdapter().getItemCount());
        assertTrue(hasText(rv.findViewHolderForAdapterPosition(1).itemView, "购房借款"));
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking a purpose opens a dialog about the depository account. Its open button starts
        // certification and dismisses the dialog, which the last assertion checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_dilog_cunguan_kaitong).performClick();
        assertEquals(CertificationActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void galleryTabShowsItsTitleInItsToolbar() {
        TabHost host = host(GallerFragment.newInstance());
        assertTrue(shows(host, "图库"));
        // The fragment's toolbar is a support Toolbar that became the host's action bar.
        assertEquals(host.findViewById(R.id.tb_toobar).getClass().getName(), "android.support.v7.widget.Toolbar");
        assertTrue(host.getSupportActionBar() != null);
    }
}
