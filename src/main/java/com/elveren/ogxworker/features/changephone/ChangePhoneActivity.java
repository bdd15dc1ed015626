/*
 * Shows the user name stored in shared preferences as the current phone number, passed through
 * StringReplaceUtil.idPhoneReplaceWithStar, and opens ChangePhoneNewActivity to change it. The
 * running instance is kept in a static field so another screen can close it; onCreate sets the
 * field and onDestroy clears it.
 */
package com.elveren.ogxworker.features.changephone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.utils.StringReplaceUtil;
import com.elveren.ogxworker.features.changephone.newphone.ChangePhoneNewActivity;

/**
 * 手机号：显示当前绑定的手机号，可进入更换手机号。修改密码成功后由ChangePsdActivity关闭。
 */
public class ChangePhoneActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Null while no instance is alive; reading it from another screen gives either this activity
     * or null.
     */
    public static ChangePhoneActivity ChangePhoneActivity;

    private Toolbar tbToobar;
    private TextView tvTitle;
    private TextView tvPhone;
    private Button btChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changephone);
        ChangePhoneActivity = this;
        tbToobar = (Toolbar) findViewById(R.id.tb_toobar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvPhone = (TextView) findViewById(R.id.tv_changephone_phone);
        btChange = (Button) findViewById(R.id.bt_changephone_change);
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("手机号");
        btChange.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read in onResume rather than onCreate, so the number is current again after the user
        // returns from the change screen.
        String phone = SharePreferencesUtils.getSharePreferencesUtils().getUserName();
        tvPhone.setText("当前手机号:" + StringReplaceUtil.idPhoneReplaceWithStar(phone));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_changephone_change:
                startActivity(new Intent(this, ChangePhoneNewActivity.class));
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points here, so a newer instance created before this one is
        // destroyed keeps its reference.
        if (ChangePhoneActivity == this) {
            ChangePhoneActivity = null;
        }
    }
}
