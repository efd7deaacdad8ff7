/*
 * Hosts the Capacitor bridge and marks its window secure, so the system blocks screenshots and
 * screen recording of it.
 */
package com.calnotra.app;

import android.os.Bundle;
import android.view.WindowManager;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Bridge setup runs first; setting the flag in onCreate applies it before the window is
        // shown.
        super.onCreate(savedInstanceState);
        // 앱 캡처 방지 및 백그라운드 스크린샷 방지
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        );
    }
}
