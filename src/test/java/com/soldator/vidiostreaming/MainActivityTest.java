/*
 * Robolectric tests of MainActivity's video list, with the activity built fresh for every test
 * through the field initialisers. They check the first row's texts and that its image loads. They
 * also check that tapping a row starts StreamingActivity with no extras, and that the adapter's
 * count follows its own list through remove, setVideos and a null list.
 */
package com.soldator.vidiostreaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own activity that has
     * been set up and resumed.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ListView list = (ListView) activity.findViewById(R.id.video_list);

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsARowForEachVideo() throws Exception {
        // getChildCount counts the rows the ListView has laid out, not the adapter's items.
        assertEquals(3, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Wedding Ceremony", text(row, R.id.name_item));
        assertEquals("Bandung, Lembang", text(row, R.id.price_item));
        assertEquals("", text(row, R.id.strike_price_item));
        // Picasso decodes off the main thread and hands results on after a short delay.
        ImageView image = (ImageView) row.findViewById(R.id.image_item);
        // Polls up to 50 times, each with 20 ms of real sleep plus 100 ms of looper time, so the
        // real wait is bounded at about one second.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void rowTapOpensThePlayerWithNoExtras() {
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getExtras());
    }

    @Test
    public void adapterCountsItsOwnList() {
        VideoListArrayAdapter<?> adapter = (VideoListArrayAdapter<?>) list.getAdapter();
        adapter.remove(adapter.getItem(0));
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());

        ArrayList<Video> videos = new ArrayList<Video>();
        videos.add(new Video());
        adapter.setVideos(videos);
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());

        // A null list must give a count of zero rather than throw.
        assertEquals(0, new VideoListArrayAdapter<Video>(activity, null).getCount());
    }
}
