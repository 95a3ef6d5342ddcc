/*
 * Drives LyyWifiModule the way script would, through ScriptHost. Each test gets a fresh Activity
 * and a module created from the plug-in list. It then sets the simulated Wi-Fi state and checks
 * what getSSID returns, or which activity gotoWiFiSetting starts.
 */
package com.velrator.lyy_wifi_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.taobao.weex.common.WXModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class LyyWifiModuleTest {
    private Activity activity;
    private WXModule module;

    /**
     * Runs before every test, so each test starts with its own Activity and module.
     */
    @Before
    public void registerAsTheHostDoes() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        module = ScriptHost.createModule("LyyWifiModule", activity);
    }

    @Test
    public void getSSIDAnswersTheUnquotedNameOrNullWhenNotConnectedOrWithheld() throws Exception {
        ScriptHost.setWifi("Office-5G");
        // The expected text shows the name without the quotes Android puts around an SSID, with
        // the keys in the order result, ssid.
        assertEquals("{\"result\":\"ok\",\"ssid\":\"Office-5G\"}", ScriptHost.callFromScript(module, "getSSID").toString());
        ScriptHost.setWifi(null);
        // setWifi(null) records a disconnected Wi-Fi network, and getSSID then answers null
        // instead of a JSON object.
        assertNull(ScriptHost.callFromScript(module, "getSSID"));
        // a device without Wi-Fi has no Wi-Fi network info at all
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        assertNull(ScriptHost.callFromScript(module, "getSSID"));
        // Reconnects so that the next case differs from the first only in the connection info.
        ScriptHost.setWifi("Office-5G");
        // without location permission the system gives a connection info with no name
        shadowOf(activity.getSystemService(WifiManager.class)).setConnectionInfo(ShadowWifiInfo.newInstance());
        // Connected, yet the info carries no name, so the module must still return null.
        assertNull(ScriptHost.callFromScript(module, "getSSID"));
    }

    @Test
    public void gotoWiFiSettingStartsTheWifiSettings() throws Exception {
        ScriptHost.callFromScript(module, "gotoWiFiSetting");
        // getNextStartedActivity takes the first intent started from this Activity; its action
        // must be the Wi-Fi settings one.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
