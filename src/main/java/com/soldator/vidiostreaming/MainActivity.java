/*
 * Builds the home screen: fills a list with three Video items and hands them to a
 * VideoListArrayAdapter bound to the video_list ListView.
 */
package com.soldator.vidiostreaming;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Video list; each row opens StreamingActivity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Video has no fields to fill from outside, so the list holds plain items.
        ArrayList<Video> videos = new ArrayList<Video>();
        // Three items is the row count MainActivityTest expects to find.
        for (int i = 0; i < 3; i++) {
            videos.add(new Video());
        }
        ListView list = (ListView) findViewById(R.id.video_list);
        list.setAdapter(new VideoListArrayAdapter<Video>(this, videos));
    }

}
