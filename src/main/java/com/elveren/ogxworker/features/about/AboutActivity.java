/*
 * Shows the about screen: a toolbar with a back arrow, a fixed title, and the app's version name
 * prefixed with V.
 */
package com.elveren.ogxworker.features.about;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.utils.StrUtils;

/**
 * 关于我们：应用图标和版本号。
 */
public class AboutActivity extends AppCompatActivity {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.about_icon)
    ImageView aboutIcon;
    @BindView(R.id.about_version)
    TextView aboutVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // ButterKnife.bind must run after setContentView so the annotated fields find their views.
        ButterKnife.bind(this);
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar title is blanked so the title appears only in tvTitle.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("关于我们");
        aboutVersion.setText("V" + StrUtils.getAppVersionName(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes the screen; other items
        // still go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
