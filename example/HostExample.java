// Plays the host's part, and no more: reads the plug-in list, creates the module it names,
// hands it a script instance on a Robolectric Activity, calls both script methods, then shows
// and closes the splash. Run: mvn -q test -Dtest=HostExample -Dssid=Office-5G -Dappid=__UNI__CAB1
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taobao.weex.common.WXModule;
import com.velrator.cabinet.MySplashView;
import com.velrator.lyy_wifi_module.ScriptHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WXModule module = ScriptHost.createModule("LyyWifiModule", activity);
        ScriptHost.setWifi(System.getProperty("ssid"));
        System.out.println("getSSID: " + ScriptHost.callFromScript(module, "getSSID"));
        ScriptHost.callFromScript(module, "gotoWiFiSetting");
        System.out.println("gotoWiFiSetting started: " + shadowOf(activity).getNextStartedActivity().getAction());

        MySplashView splash = new MySplashView();
        FrameLayout container = new FrameLayout(activity);
        View view = splash.getSplashView(activity, System.getProperty("appid"), null, null);
        container.addView(view);
        TextView title = (TextView) ((ViewGroup) view).getChildAt(0);
        System.out.printf("splash: %s on #%06X%n", title.getText(), ((ColorDrawable) view.getBackground()).getColor() & 0xFFFFFF);
        splash.onCloseSplash(container);
        System.out.println("children after onCloseSplash: " + container.getChildCount());
    }
}
