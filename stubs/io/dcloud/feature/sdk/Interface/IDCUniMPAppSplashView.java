// Stand-in for the host's mini-program splash interface (the host app is not served here).
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appid, String s1, String s2);

    void onCloseSplash(ViewGroup viewGroup);
}
