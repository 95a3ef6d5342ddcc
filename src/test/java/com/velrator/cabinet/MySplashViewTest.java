/*
 * Checks the splash that MySplashView builds. It must be a blue view whose first child is a white,
 * centred title showing the appid. Closing it must remove the view only from a container that is
 * actually passed.
 */
package com.velrator.cabinet;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySplashViewTest {
    @Test
    public void showsTheAppIdOnBlueAndClosesThatViewOnly() {
        Context context = RuntimeEnvironment.getApplication();
        MySplashView splash = new MySplashView();
        FrameLayout container = new FrameLayout(context);
        // Only the appid matters to these assertions, so the two trailing strings are passed as
        // null.
        View view = splash.getSplashView(context, "__UNI__CAB1", null, null);
        container.addView(view);

        assertEquals(Color.BLUE, ((ColorDrawable) view.getBackground()).getColor());
        TextView title = (TextView) ((ViewGroup) view).getChildAt(0);
        assertEquals("__UNI__CAB1", title.getText().toString());
        assertEquals(Color.WHITE, title.getCurrentTextColor());
        // getTextSize reports pixels, so a 20 sp title is compared as 20 × scaledDensity (e.g. 40
        // px at density 2), with 0.01 allowed for float rounding.
        assertEquals(20 * context.getResources().getDisplayMetrics().scaledDensity, title.getTextSize(), 0.01f);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) title.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        // The height is a fixed 100 px, not scaled by density.
        assertEquals(100, params.height);
        assertEquals(Gravity.CENTER, params.gravity);

        // A null container must be tolerated and must leave the view attached, so the count stays
        // 1.
        splash.onCloseSplash(null);
        assertEquals(1, container.getChildCount());
        splash.onCloseSplash(container);
        assertEquals(0, container.getChildCount());
    }
}
