package com.velrator.lyy_wifi_module;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

/**
 * Methods callable from script. getSSID answers {"result":"ok","ssid":name} or null.
 */
public class LyyWifiModule extends WXModule {
    /**
     * Runs off the UI thread; only system services are queried, no views touched.
     */
    @JSMethod(uiThread = false)
    public JSONObject getSSID(){
        Context appContext = mWXSDKInstance.getContext().getApplicationContext();
        ConnectivityManager connManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Null here means Wi-Fi is not connected; a null SSID below, or the placeholder the system gives
        // when it withholds the name (no location permission, location off), also yields null.
        if(mWifi == null || !mWifi.isConnected()) {
            Log.i("lyy", "getSSID: isConnected no");
            return null;
        }
        WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = wifiInfo.getSSID();
        Log.i("lyy", "getSSID: "+ssid);
        if(ssid != null && !WifiManager.UNKNOWN_SSID.equals(ssid)) {
            JSONObject map = new JSONObject();
            map.put("result","ok");
            // the system reports the SSID wrapped in double quotes
            map.put("ssid",ssid.replaceAll("\"",""));
            return map;
        }
        return null;
    }
    /**
     * Runs on the UI thread because it starts an activity.
     */
    @JSMethod(uiThread = true)
    public void gotoWiFiSetting(){
        Log.i("lyy", "gotoWifiSetting: ");
        mWXSDKInstance.getContext().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
