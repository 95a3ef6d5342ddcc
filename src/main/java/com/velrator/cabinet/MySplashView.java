/*
 * Builds a splash screen for the uni mini-program SDK: a blue frame with the app id centred in
 * white text. getSplashView keeps that frame in a field so that onCloseSplash can later remove it
 * from its parent, so it must run first.
 */
package com.velrator.cabinet;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class MySplashView implements IDCUniMPAppSplashView {
    FrameLayout splashView;
    @Override
    public View getSplashView(Context context, String appid, String s1, String s2) {
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.BLUE);
        TextView appTitle = new TextView(context);
        appTitle.setText(appid);
        appTitle.setTextColor(Color.WHITE);
        appTitle.setTextSize(20);
        appTitle.setGravity(Gravity.CENTER);
        // Full width and 100 pixels tall; layout gravity then centres this band vertically.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,100);
        layoutParams.gravity = Gravity.CENTER;
        splashView.addView(appTitle,layoutParams);
        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup viewGroup) {
        // A null parent is skipped, leaving nothing removed.
        if(viewGroup != null) viewGroup.removeView(splashView);
    }
}
