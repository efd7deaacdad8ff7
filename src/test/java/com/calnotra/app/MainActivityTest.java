/*
 * Robolectric test that builds MainActivity, recreates it, and checks that the new instance still
 * has a secure window and loads its web app from localhost.
 */
package com.calnotra.app;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void restartsSecureWithTheWebApp() {
        // The WebView package is registered before the activity is built, so it is already in
        // place during creation.
        PackageInfo webView = new PackageInfo();
        webView.versionName = "100";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // get() after recreate() returns the rebuilt instance, so both assertions check the
        // activity after a restart.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        // Masking with FLAG_SECURE keeps only that bit, so the result equals FLAG_SECURE exactly
        // when the flag is set.
        assertEquals(FLAG_SECURE, activity.getWindow().getAttributes().flags & FLAG_SECURE);
        assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
