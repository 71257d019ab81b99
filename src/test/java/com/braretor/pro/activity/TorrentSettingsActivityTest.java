/*
 * One test goes from the Settings tab to the torrent settings screen. It checks the description
 * toggle, the Start and Stop buttons, and the server notification with id 1001, including its tap
 * and its button. Each test gets a torrent fixture in a new temporary folder and the stub config.
 * The service is stopped afterwards, so a later test in the same process starts with no server
 * running.
 */
package com.braretor.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;
import com.braretor.pro.TorrentFixture;

import en.infuse.torr.server.local.TorrService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** The torrent settings screen, reached from the Settings tab, and the server's notification. */
@RunWith(RobolectricTestRunner.class)
public class TorrentSettingsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TorrentFixture.create(folder.newFolder("torr"));
        AppDriver.prepareDevice("stubs/remote-config.json");
    }

    @After
    public void tearDown() {
        // This runs even when an assert fails, so a failed test does not leave the server running
        // for the next one.
        TorrService.Companion.stop();
    }

    @Test
    public void startStopDescriptionAndTheNotification() throws Exception {
        Activity main = TorrentFixture.startMainScreen();
        main.findViewById(R.id.main_bottom_settings).performClick();
        // The settle lets the tab switch finish before the torrent settings row is looked up.
        AppDriver.settle(300);
        main.findViewById(R.id.ll_torrent_settings).performClick();
        Intent open = AppDriver.awaitStartedActivity(2000);
        // The click only records an Intent, and AppDriver.start then builds the settings activity
        // from it.
        Activity settings = AppDriver.start(open).get();
        assertTrue(settings instanceof TorrentSettingsActivity);
        TextView host = settings.findViewById(R.id.tvLocalVersion);
        View start = settings.findViewById(R.id.startServerBtn);
        View stop = settings.findViewById(R.id.stopServerBtn);
        assertEquals("Not Connected", host.getText().toString());

        // the description opens and closes
        TextView toggle = settings.findViewById(R.id.btn_toggle);
        toggle.performClick();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_description).getVisibility());
        assertEquals("Hide", toggle.getText().toString());
        toggle.performClick();
        assertEquals(View.GONE, settings.findViewById(R.id.tv_description).getVisibility());
        assertEquals("Show", toggle.getText().toString());

        // Start: the host, the notification, Start disabled
        start.performClick();
        AppDriver.settle(500);
        // The text is also passed as the failure message, so a failed match shows the host the
        // screen showed.
        assertTrue(host.getText().toString(), host.getText().toString().matches("http://127\\.0\\.0\\.1:\\d+"));
        assertFalse(start.isEnabled());
        assertTrue(stop.isEnabled());
        // Notification 1001 is posted once the server has started.
        Notification notification = notifications().getNotification(1001);
        assertNotNull(notification);
        assertEquals(settings.getString(R.string.torrent_notification_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        // the server answers at the host shown
        assertTrue(TorrentFixture.torrentsOnServer(host.getText().toString()).isEmpty());

        // Stop
        stop.performClick();
        AppDriver.settle(500);
        assertEquals("Not Connected", host.getText().toString());
        assertTrue(start.isEnabled());
        assertFalse(stop.isEnabled());
        // Stopping the server also removes its notification.
        assertNull(notifications().getNotification(1001));

        // tapping the notification opens the main screen; its button stops the server
        start.performClick();
        AppDriver.settle(500);
        notification = notifications().getNotification(1001);
        notification.contentIntent.send();
        Intent opened = AppDriver.awaitStartedActivity(1000);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(settings.getString(R.string.torrent_notification_btn), notification.actions[0].title.toString());
        // The first action is the stop button, and sending its intent stops the service without
        // any tap on the screen.
        notification.actions[0].actionIntent.send();
        AppDriver.settle(300);
        assertFalse(TorrService.Companion.isServiceRunning());
        assertNull(notifications().getNotification(1001));
    }

    /**
     * This is the shadow of the app's notification manager, which lets the test read posted
     * notifications by id.
     */
    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
