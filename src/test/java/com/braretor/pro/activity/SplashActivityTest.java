/*
 * Four launch tests run on AppDriver. Each one prepares the device with a Remote Config file, or
 * with none for the offline case. It then starts the app and checks three things: the screen the
 * launch ends on, the dialogs shown on the way, and what the splash copied into the static fields
 * of ApiResources. Those fields keep their values between tests in the same process, so a test
 * first sets them to values that the config must overwrite.
 */
package com.braretor.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;
import com.braretor.pro.utils.ApiResources;
import com.braretor.pro.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: the Application, the splash's Remote Config fetch and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchInitialisesTheAppCopiesTheAdSettingsAndOpensTheMainScreen() {
        // These values differ from the ones asserted below, so the asserts can only pass if the
        // launch wrote the fields itself.
        ApiResources.SHOW_ADMOB_BANNER_ADS = true;
        ApiResources.adMobBannerId = "null";
        ApiResources.adNetwork = "null";
        AppDriver.prepareDevice("stubs/remote-config.json");

        Activity screen = AppDriver.startApp(3000);

        // The Application is MyApplication, and it creates the notification channel before any
        // screen asks for it.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        NotificationChannel channel = RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class).getNotificationChannel(MyApplication.NOTIFICATION_CHANNEL_ID);
        assertNotNull(channel);
        // The channel's name comes from the app_name string, and its importance is the default
        // one.
        assertEquals(screen.getString(R.string.app_name), channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());

        // The banner flag is now false even though the test set it to true, so the config's value
        // replaced the preset one.
        assertFalse(ApiResources.SHOW_ADMOB_BANNER_ADS);
        assertEquals("admob-banner-id", ApiResources.adMobBannerId);
        assertEquals("admob", ApiResources.adNetwork);
        assertTrue(screen instanceof MainActivity);
    }

    @Test
    public void offlineShowsTheFailedToCommunicateDialogAndGoesNowhere() {
        // With no config given, the fetch fails, which is the offline case this test is about.
        AppDriver.prepareDevice(null);

        Activity screen = AppDriver.startApp(2000);

        // The launch stays on the splash and never reaches MainActivity.
        assertTrue(screen instanceof SplashActivity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.failed_to_communicate),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(AppDriver.visibleTexts(screen).contains(screen.getString(R.string.error_dialog_title)));
        // Its only way out is Ok, which calls System.exit(0): not tapped here, it would end the test JVM.
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Ok", ok.getText().toString());
        // Back leaves the dialog open, so the user cannot dismiss it and go on.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void anInterruptedNotificationPromptStillOpensTheMainScreen() {
        AppDriver.prepareDevice("stubs/remote-config.json");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = AppDriver.start(launcher).get();
        // The next awaited start must be the one that follows the permission answer, not the
        // prompt that is already queued.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the prompt

        // Android answers an interrupted request with empty arrays.
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode,
                new String[0], new int[0]);

        Intent next = AppDriver.awaitStartedActivity(3000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void configMissingAKeyShowsTheMissingParameterDialogAndStillOpensTheMainScreen() {
        ApiResources.adMobBannerId = "null";
        AppDriver.prepareDevice("src/test/resources/config/missing-key.json");

        Activity screen = AppDriver.startApp(2000);

        Dialog missing = null;
        // Several dialogs can be shown during the launch, so the loop checks every shown one and
        // picks the dialog by its title text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            if (title != null && "Missing config parameter!".contentEquals(title.getText())) missing = dialog;
        }
        assertNotNull(missing);
        // The dialog's message names the key that the config file lacks.
        assertEquals("native_ads_network",
                ((TextView) missing.findViewById(android.R.id.message)).getText().toString());
        // The keys read before the missing one are copied, and the app goes on.
        assertEquals("admob-banner-id", ApiResources.adMobBannerId);
        assertTrue(screen instanceof MainActivity);
    }
}
