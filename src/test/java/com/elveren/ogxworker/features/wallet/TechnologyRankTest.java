/*
 * Opens the technical grade page as ZHANG and checks that its explanation row starts
 * WebViewActivityTwo with Config's grade URL and the title 等级说明.
 */
package com.elveren.ogxworker.features.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.features.web.WebViewActivityTwo;
import com.elveren.ogxworker.features.workerterrace.technologyrank.TechnologyRankActivity;

import org.junit.Test;

/** The technical grade and its explanation page. */
public class TechnologyRankTest extends AppTest {

    @Test
    public void gradeExplanationOpensTheGradePage() {
        loginAs(ZHANG);
        TechnologyRankActivity page = launch(TechnologyRankActivity.class);
        assertTrue(shows(page, "技术等级"));
        // The explanation row is the view with id ll_redbag.
        page.findViewById(R.id.ll_redbag).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivityTwo.class.getName(), web.getComponent().getClassName());
        assertEquals(Config.WEBVIEW_DENGJI, web.getStringExtra("URL"));
        assertEquals("等级说明", web.getStringExtra("TITLE"));
    }
}
