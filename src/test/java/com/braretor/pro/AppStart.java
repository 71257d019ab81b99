package com.braretor.pro;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start (README: `mvn test -Dtest=AppStart`): Robolectric is the host. Boots the Application from
 * the manifest, taps the launcher, allows notifications, lets the app's own flow run, then prints what the screen
 * it reaches shows and writes target/app-start.png. Remote Config comes from stubs/remote-config.json, or from the
 * file named by -Dstart.config=PATH.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppDriver.prepareDevice(System.getProperty("start.config", "stubs/remote-config.json"));
        Activity screen = AppDriver.startApp(5000);
        AppDriver.settle(1500);
        assertNotNull(screen);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppDriver.visibleTexts(screen)) {
            System.out.println("  | " + text);
        }
        File png = AppDriver.snapshot(screen, "app-start");
        System.out.println("Picture: " + png.getPath());
    }
}
