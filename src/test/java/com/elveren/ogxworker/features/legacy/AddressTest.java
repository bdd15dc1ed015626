/*
 * Drives the address screens from end to end. AddressManagerActivity starts SetupAddressActivity,
 * which starts MapChooseAddressActivity for a result. The test launches each screen from the
 * intent the previous one recorded and hands the map's result back by hand. A finished address
 * reaches the manager through EventBus, and saving posts the whole list, which a Saved subscriber
 * captures. A second test checks that further addresses start from the first entry's coordinates
 * and that the list stops at ten.
 */
package com.elveren.ogxworker.features.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.AddressMapBean;
import com.elveren.ogxworker.features.address.AddressManagerActivity;
import com.elveren.ogxworker.features.address.map.MapChooseAddressActivity;
import com.elveren.ogxworker.features.address.setupaddress.SetupAddressActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The list of repair addresses, one address: region, map point, detail. */
public class AddressTest extends AppTest {

    /** Receives the list the manager posts on save. */
    public static class Saved {
        /**
         * Stays null until a save posts; it holds the last list that was posted.
         */
        List<?> list;

        @Subscribe
        public void onList(ArrayList<?> posted) {
            list = posted;
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly, unlike
     * hasText, which only checks containment. Returns null when nothing matches; used to find
     * dialog buttons by their label.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void addOneAddressThroughRegionMapAndDetailThenSaveTheList() {
        AddressManagerActivity manager = launch(AddressManagerActivity.class,
                new Intent().putExtra("addressMapListBean", new ArrayList<AddressMapBean>()));
        manager.findViewById(R.id.bt_addressmanager_save).performClick();
        // Saving an empty list is refused with a toast before anything is posted.
        waitForToast("请先添加1个地址!");
        manager.findViewById(R.id.ll_redbag).performClick();
        Intent setupIntent = nextStarted();
        assertEquals(SetupAddressActivity.class.getName(), setupIntent.getComponent().getClassName());

        // Robolectric only records started activities, so the setup screen is built here from the
        // captured intent.
        SetupAddressActivity setup = launch(SetupAddressActivity.class, setupIntent);
        setup.findViewById(R.id.ll_redbag).performClick();
        waitForToast("请选择地区!");
        setup.findViewById(R.id.ll_step_address).performClick();
        // The region picker is the latest dialog. Confirming it without scrolling takes what the
        // picker shows first, which the next assertion pins as three names joined by tabs.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle();
        assertEquals("浙江省\t宁波市\t江北区", ((TextView) setup.findViewById(R.id.tv_step_address_shengshiqu)).getText().toString());
        setup.findViewById(R.id.ll_redbag).performClick();
        waitForToast("请选择街道地址!");

        setup.findViewById(R.id.ll_step_address_jiedao).performClick();
        // The street is chosen through startActivityForResult, so its intent comes from the record
        // of activities started for a result, not from getNextStartedActivity.
        Intent mapIntent = shadowOf(setup).getNextStartedActivityForResult().intent;
        assertEquals(MapChooseAddressActivity.class.getName(), mapIntent.getComponent().getClassName());
        MapChooseAddressActivity map = launch(MapChooseAddressActivity.class, mapIntent);
        ((EditText) map.findViewById(R.id.et_mapchoose_road)).setText("100号");
        map.findViewById(R.id.bt_mapchoose_ok).performClick();
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // Delivers the map's result intent to setup's onActivityResult, as if the map screen had
        // returned on its own.
        shadowOf(setup).receiveResult(mapIntent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        // The typed number "100号" appears at the end of the street that setup shows.
        assertEquals("南京东路100号", ((TextView) setup.findViewById(R.id.tv_step_address_jiedao)).getText().toString());

        setup.findViewById(R.id.ll_redbag).performClick();
        waitForToast("请输入详细地址!");
        ((EditText) setup.findViewById(R.id.et_step_address_menmian)).setText("3楼");
        setup.findViewById(R.id.ll_redbag).performClick();
        // With region, street and detail all set, a press finishes the setup screen. The following
        // idle lets the manager handle the new address.
        assertTrue(setup.isFinishing());
        idle();

        RecyclerView rv = manager.findViewById(R.id.rv_lend);
        assertEquals(1, rv.getAdapter().getItemCount());
        // The row shows the street and the detail joined with no separator.
        assertTrue(shows(manager, "南京东路100号3楼"));
        Saved saved = new Saved();
        // Registered only around the click, so only the post made by the save is captured. The
        // finally block unregisters it even when the click throws.
        EventBus.getDefault().register(saved);
        try {
            manager.findViewById(R.id.bt_addressmanager_save).performClick();
        } finally {
            EventBus.getDefault().unregister(saved);
        }
        assertTrue(manager.isFinishing());
        AddressMapBean bean = (AddressMapBean) saved.list.get(0);
        assertEquals("浙江省", bean.getProvince());
        // The saved bean carries the map step's coordinates as strings.
        assertEquals("121.4737", bean.getLongitude());
        assertEquals("31.2304", bean.getLatitude());
        assertEquals("3楼", bean.getDetailAddress());
    }

    @Test
    public void furtherAddressesStartFromTheFirstPointAndStopAtTen() {
        ArrayList<AddressMapBean> list = new ArrayList<AddressMapBean>();
        // Nine stored addresses: the first has coordinates "121.500"/"31.240" and the ninth
        // "121.508"/"31.248". Only the first should seed the next address.
        for (int i = 0; i < 9; i++) {
            AddressMapBean bean = new AddressMapBean();
            bean.setLongitude("121.50" + i);
            bean.setLatitude("31.24" + i);
            list.add(bean);
        }
        AddressManagerActivity manager = launch(AddressManagerActivity.class, new Intent().putExtra("addressMapListBean", list));
        manager.findViewById(R.id.ll_redbag).performClick();
        Intent setupIntent = nextStarted();
        // The manager passes the first list entry's coordinates to the setup screen as the
        // addressJingdu and addressWeidu extras.
        assertEquals("121.500", setupIntent.getStringExtra("addressJingdu"));
        assertEquals("31.240", setupIntent.getStringExtra("addressWeidu"));

        SetupAddressActivity setup = launch(SetupAddressActivity.class, setupIntent);
        setup.findViewById(R.id.ll_step_address_jiedao).performClick();
        MapChooseAddressActivity map = launch(MapChooseAddressActivity.class, shadowOf(setup).getNextStartedActivityForResult().intent);
        // The map screen shows those same starting coordinates, so they were carried through
        // setup's result-start intent.
        assertTrue(shows(map, "经度:121.500  纬度:31.240"));

        AddressMapBean tenth = new AddressMapBean();
        tenth.setStreet("北京西路");
        // Posting an AddressMapBean on EventBus adds it to the manager the way a finished setup
        // screen does, which brings the list to ten.
        EventBus.getDefault().post(tenth);
        idle();
        assertEquals(10, ((RecyclerView) manager.findViewById(R.id.rv_lend)).getAdapter().getItemCount());
        manager.findViewById(R.id.ll_redbag).performClick();
        // With ten entries, the add button shows a toast instead of starting another setup screen.
        waitForToast("最多只能添加10个地址!");
    }
}
