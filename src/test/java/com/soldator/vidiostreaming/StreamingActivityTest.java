/*
 * Robolectric tests of StreamingActivity: which URL it gives its VideoView, how the loading dialog
 * and background are cleared, and what back does while loading. start() runs the activity through
 * setup with a given intent. Playback events are driven by hand: the test fires the VideoView's
 * prepared listener with a prepared shadow MediaPlayer, then fires the size listener the activity
 * registered on that player.
 */
package com.soldator.vidiostreaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StreamingActivityTest {

    /**
     * Expected whenever the intent lacks a stream_url extra, even if other extras are present.
     */
    private static final String DEFAULT_URL = "http://media-server.example:1935/channel/live/playlist.m3u8";

    private StreamingActivity start(Intent intent) {
        return Robolectric.buildActivity(StreamingActivity.class, intent).setup().get();
    }

    private String videoUri(Intent intent) {
        VideoView video = (VideoView) start(intent).findViewById(R.id.video_streaming);
        return shadowOf(video).getVideoURIString();
    }

    @Test
    public void playsStreamUrlElseTheDefault() {
        assertEquals("http://localhost/video.m3u8",
                videoUri(new Intent().putExtra("stream_url", "http://localhost/video.m3u8")));
        assertEquals(DEFAULT_URL, videoUri(new Intent()));
        assertEquals(DEFAULT_URL, videoUri(new Intent().putExtra("title", "other")));
    }

    @Test
    public void firstVideoSizeEndsLoading() throws Exception {
        StreamingActivity activity = start(new Intent());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        View background = activity.findViewById(R.id.background_streaming);
        assertTrue(dialog.isShowing());
        assertEquals("Please wait...", shadowOf(dialog).getMessage().toString());
        assertEquals(View.VISIBLE, background.getVisibility());

        // Registers media info for the URL so the shadow player can be given it and prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(DEFAULT_URL), new MediaInfo());
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(DEFAULT_URL);
        player.prepare();
        VideoView video = (VideoView) activity.findViewById(R.id.video_streaming);
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        // Reads the private field that the activity's prepared handler filled in, then fires it as
        // if a first video size of 640 by 360 had arrived.
        MediaPlayer.OnVideoSizeChangedListener size =
                ReflectionHelpers.getField(player, "mOnVideoSizeChangedListener");
        size.onVideoSizeChanged(player, 640, 360);
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, background.getVisibility());
    }

    @Test
    public void backWhileLoadingClosesThePlayer() {
        StreamingActivity activity = start(new Intent());
        // Back is pressed on the dialog, not the activity: the test expects the dialog's cancel to
        // finish the activity once queued work runs.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
