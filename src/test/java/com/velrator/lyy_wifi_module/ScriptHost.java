/*
 * Plays the host in tests. createModule finds a module's class by name in the project's plug-in
 * list, builds it reflectively and attaches a WXSDKInstance on the given context. callFromScript
 * invokes only no-argument public methods marked with JSMethod. setWifi rewrites the Robolectric
 * shadows of ConnectivityManager and WifiManager on the application. Call createModule before
 * callFromScript, and setWifi before any call whose answer depends on the network.
 */
package com.velrator.lyy_wifi_module;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** Does the host's part for the tests and the example, and sets the device's Wi-Fi through Robolectric. */
public final class ScriptHost {
    private ScriptHost() {
    }

    /** Creates the module that the plug-in list registers under this name, on a script instance. */
    public static WXModule createModule(String name, Context context) throws Exception {
        // The path is relative to the working directory, so callers must run from the project root
        // or this throws NoSuchFileException.
        String list = new String(Files.readAllBytes(Paths.get("src/main/assets/dcloud_uniplugins.json")), "UTF-8");
        // Expects nativePlugins to be an array of entries, each with a plugins array; fastjson
        // gives null for a missing array, and the loop then throws NullPointerException.
        for (Object entry : JSON.parseObject(list).getJSONArray("nativePlugins")) {
            for (Object plugin : ((JSONObject) entry).getJSONArray("plugins")) {
                JSONObject p = (JSONObject) plugin;
                // Plugins of any other type are skipped, and the first module with a matching name
                // wins.
                if ("module".equals(p.getString("type")) && name.equals(p.getString("name"))) {
                    // The class needs a public no-argument constructor and must extend WXModule,
                    // or the cast fails.
                    WXModule module = (WXModule) Class.forName(p.getString("class")).getDeclaredConstructor().newInstance();
                    // Set before returning, so the module's methods can reach the Activity through
                    // mWXSDKInstance.getContext().
                    module.mWXSDKInstance = new WXSDKInstance(context);
                    return module;
                }
            }
        }
        throw new IllegalArgumentException("no module registered as " + name);
    }

    /** Calls a method as script does: only those marked with JSMethod. */
    public static Object callFromScript(WXModule module, String method) throws Exception {
        // getMethod sees only public methods, inherited ones included, and here only those with no
        // parameters; any other name throws NoSuchMethodException.
        Method m = module.getClass().getMethod(method);
        if (!m.isAnnotationPresent(JSMethod.class)) throw new IllegalAccessException(method + " is not callable from script");
        // Runs on the caller's thread whatever uiThread says, and exceptions thrown inside the
        // method arrive wrapped in InvocationTargetException.
        return m.invoke(module);
    }

    /** Sets the device's Wi-Fi: connected to ssid, or not connected when ssid is null or empty. */
    public static void setWifi(String ssid) {
        Context app = RuntimeEnvironment.getApplication();
        // An empty name counts as not connected, the same as null.
        boolean connected = ssid != null && !ssid.isEmpty();
        // The network is always reported as available, while its connected flag and state follow
        // ssid.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, connected));
        // A fresh info replaces the old one every time, so after a disconnect no earlier name
        // lingers.
        WifiInfo info = ShadowWifiInfo.newInstance();
        if (connected) shadowOf(info).setSSID(ssid);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
    }
}
