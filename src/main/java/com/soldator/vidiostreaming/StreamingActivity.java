/*
 * Plays a video stream in a VideoView under a spinner dialog that stays until playback reports a
 * frame size. onCreate picks the URL, initWidget finds the views and builds the dialog, and
 * setUpVideoStreamingView must run after it because it uses mVideoView and mProgressBar.
 * Cancelling the dialog closes the activity.
 */
package com.soldator.vidiostreaming;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

public class StreamingActivity extends Activity {

    /**
     * Default source, kept when the launching intent carries no "stream_url" extra.
     */
    private String mVideoStreamUrl = "http://media-server.example:1935/channel/live/playlist.m3u8";

    private VideoView mVideoView;
    /**
     * Image shown over the video area until the first frame size arrives.
     */
    private ImageView mBackground;
    private ProgressDialog mProgressBar;
    private MediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature must be called before setContentView; after content is added the
        // platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streaming);

        Bundle extras = getIntent().getExtras();
        // A "stream_url" extra replaces the default; other extras keep it.
        if (extras != null) {
            mVideoStreamUrl = extras.getString("stream_url", mVideoStreamUrl);
        }

        initWidget();
        setUpVideoStreamingView();
    }

    private void setUpVideoStreamingView() {

        mediaController = new MediaController(StreamingActivity.this);
        mediaController.setAnchorView(mVideoView);
        mediaController.setMediaPlayer(mVideoView);
        Uri uriVideoSource = Uri.parse(mVideoStreamUrl);

        if (mVideoView == null) {
            mVideoView = (VideoView) findViewById(R.id.video_streaming);
        }
        mVideoView.setMediaController(mediaController);
        mVideoView.setVideoURI(uriVideoSource);
        mVideoView.requestFocus();
        // VideoView defers a start made before the stream is prepared, and onPrepared starts the
        // player again.
        mVideoView.start();
        // The dialog stays up until the size listener dismisses it or the user cancels it with
        // Back.
        mProgressBar.show();

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();

                // Hide the loading state once the first video frame size is known
                mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        // This runs on every size change, so later calls dismiss an already closed
                        // dialog and hide an already hidden image, which changes nothing.
                        mProgressBar.dismiss();
                        mBackground.setVisibility(View.GONE);
                        mp.start();
                    }
                });

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Close a dialog still showing, e.g. on rotation while loading, so its window isn't leaked.
        mProgressBar.dismiss();
        super.onDestroy();
    }

    private void initWidget() {

        mVideoView = (VideoView) findViewById(R.id.video_streaming);
        mBackground = (ImageView) findViewById(R.id.background_streaming);

        // Built here but first shown in setUpVideoStreamingView.
        mProgressBar = new ProgressDialog(this);
        mProgressBar.setMessage("Please wait...");
        // Touches outside do not cancel the dialog; only Back does, and the listener below then
        // finishes the activity.
        mProgressBar.setCanceledOnTouchOutside(false);
        mProgressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressBar.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });
    }
}
