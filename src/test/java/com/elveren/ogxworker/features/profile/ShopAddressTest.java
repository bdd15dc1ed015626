/*
 * Drives the shipping-address screens under Robolectric while logged in as ZHANG. The list screen
 * loads the fake server's addresses, and its add row starts the add-address screen. fill completes
 * and saves that screen's form, and the new entry is then checked on the server and in the
 * reloaded list. The refusal cases reuse fill on a bare intent and expect a toast, an open screen
 * and an unchanged server. A last case expires the token before the list loads and expects the
 * re-login toast.
 */
package com.elveren.ogxworker.features.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.features.address.shopaddress.ShopAddressManagerActivity;
import com.elveren.ogxworker.features.address.shopaddress.addaddress.ShopAddressActivity;

import java.util.concurrent.Callable;

import org.junit.Test;

/** Shipping address list (ShopAddressManagerActivity), add one (ShopAddressActivity). */
public class ShopAddressTest extends AppTest {

    /**
     * Launches the add screen with the given intent, types the name, phone and a fixed street
     * line, then clicks save. The street line is always the same, so the stored address in the
     * first test is the region text followed by it.
     */
    private ShopAddressActivity fill(Intent intent, String name, String phone, boolean pickRegion) {
        ShopAddressActivity add = launch(ShopAddressActivity.class, intent);
        ((EditText) add.findViewById(R.id.et_input_address_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_input_address_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.et_input_address_detail)).setText("人民路1号");
        // With pickRegion false no region is chosen, which is the case missingRegionIsRefused
        // relies on. idle() lets the confirmed dialog choice reach the form before save is
        // clicked.
        if (pickRegion) {
            add.findViewById(R.id.ll_address_city).performClick();
            ProfileSteps.tapTextInDialog("确定");
            idle();
        }
        // Save is clicked even when a field is empty, because the validation toasts are what the
        // refusal tests check.
        add.findViewById(R.id.bt_address_save).performClick();
        return add;
    }

    @Test
    public void listsMyAddressesAndReloadsAfterAddingOne() {
        loginAs(ZHANG);
        final ShopAddressManagerActivity list = launch(ShopAddressManagerActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The list fills asynchronously, so the first address's region text is awaited
                // before any other row is asserted.
                return shows(list, "上海市上海市黄浦区");
            }
        });
        assertTrue(shows(list, "张建国"));

        list.findViewById(R.id.ll_redbag).performClick();
        // The intent the list fired is relaunched as a copy, while the original stays as the
        // request key for receiveResult below.
        Intent request = nextStarted();
        assertEquals(ShopAddressActivity.class.getName(), request.getComponent().getClassName());
        final ShopAddressActivity add = fill(new Intent(request), "王五", "13912345678", true);
        // The picker shows the region parts tab-separated, but the server stores region and street
        // run together, as asserted two lines down.
        assertEquals("浙江省\t宁波市\t江北区", ((TextView) add.findViewById(R.id.tv_address_city)).getText().toString());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return add.isFinishing();
            }
        });
        // The result is OK only once the save went through and the screen finished.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Index 1 is used because the account starts with exactly one address (the refusal cases
        // assert a size of 1), so the new address is second.
        assertEquals("浙江省宁波市江北区人民路1号", server.shopAddresses(ZHANG).get(1).get("address"));

        // Delivers the add screen's own result to the list under the original request; the list is
        // then expected to show the new address.
        shadowOf(list).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(list, "浙江省宁波市江北区人民路1号");
            }
        });
        assertTrue(shows(list, "张建国"));
    }

    private void refused(String name, String phone, boolean pickRegion, String toast) {
        loginAs(ZHANG);
        ShopAddressActivity add = fill(new Intent(), name, phone, pickRegion);
        waitForToast(toast);
        assertFalse(add.isFinishing());
        // A size still at 1 means nothing was stored.
        assertEquals(1, server.shopAddresses(ZHANG).size());
    }

    @Test
    public void emptyNameIsRefused() {
        refused("", "13912345678", true, "请输入收货人姓名!");
    }

    @Test
    public void emptyPhoneIsRefused() {
        refused("王五", "", true, "请输入收货人电话!");
    }

    @Test
    public void missingRegionIsRefused() {
        refused("王五", "13912345678", false, "请选择收货人地址!");
    }

    @Test
    public void staleLoginIsReported() {
        loginAs(ZHANG);
        // The token is expired before launch, so the list's first load is the request that meets
        // the stale login.
        server.expireToken(ZHANG);
        launch(ShopAddressManagerActivity.class);
        waitForToast("登录失效,请重新登录!");
    }
}
