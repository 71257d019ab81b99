package com.braretor.pro.activity;

import static com.braretor.pro.activity.PlayerTestSupport.await;
import static com.braretor.pro.activity.PlayerTestSupport.player;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.braretor.pro.AppDriver;
import com.braretor.pro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** The player's jobs, each from the intent the Device or Home tab sends. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @Before
    public void device() {
        AppDriver.prepareDevice(null);
    }

    @Test
    public void localVideoFromDeviceTabResumesAndBackReturnsPosition() throws Exception {
        File clip = PlayerTestSupport.file("clip.mp4", PlayerTestSupport.media("clip.mp4"));
        Uri uri = PlayerTestSupport.MediaProvider.register(41, clip);

        PlayerActivity activity = PlayerTestSupport.start(PlayerTestSupport.deviceIntent(41, "Clip", uri, 600));
        Player player = player(activity);
        assertTrue(await(() -> player.getCurrentMediaItem() != null
                && player.getPlaybackState() != Player.STATE_IDLE, 5000));
        assertEquals(uri, player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.getCurrentPosition() >= 600);
        assertEquals("Clip", ((TextView) activity.findViewById(R.id.exo_title)).getText().toString());
        List<String> texts = AppDriver.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.player_start_over)));

        PlayerTestSupport.pressBack(activity);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(41L, result.getLongExtra("video_id", -1));
        assertTrue(result.getLongExtra("current_play_position", -1) >= 600);
    }
}
