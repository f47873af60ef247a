package com.mellarex.aishangjia;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app: `mvn -q test -Dtest=AppStart` brings up the backend stand-in, launches the
 * activity the manifest marks LAUNCHER, prints the texts of the screen the user lands on and
 * saves it as target/app-start.png. With -Dapp.user=signed-in the stand-in's registered user is
 * signed in first, so the app opens on its main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppRun.server();
        if ("signed-in".equals(System.getProperty("app.user"))) {
            AppRun.signIn();
        }
        Activity screen = AppRun.launch();
        File png = AppRun.screenshot(screen, "app-start");
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppRun.texts(screen)) {
            System.out.println("  " + text);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
