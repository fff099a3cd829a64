package com.dorrorio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorrorio.hmfo.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    private static final String STREAM = "http://127.0.0.1:8080/cinemov2/stream?id=";
    private static final String SUBTITLES = "http://127.0.0.1:8080/cinemov2/subtitles/";

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void setIsp() {
        MainActivity.CMISP = TestServer.ISP;
    }

    private static Intent nextStarted(DetailActivity activity) {
        final Intent[] started = new Intent[1];
        TestServer.waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ExoPlayerActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The stream URL with the confirm token that the server made for it. */
    private static String confirmed(String streamId) {
        return STREAM + streamId + "&confirm=" + TestServer.get(STREAM + streamId);
    }

    @Test
    public void oneServerShowsTheSubtitleListAndPlaysTheChosenOne() {
        DetailActivity activity = DetailActivityTest.open("1");
        activity.findViewById(R.id.imgPlay).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.Lay_sub).getVisibility());
        assertEquals("English", ((TextView) activity.findViewById(R.id.sub1)).getText().toString());
        assertEquals("French", ((TextView) activity.findViewById(R.id.sub2)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.sub3).getVisibility());

        activity.findViewById(R.id.sub2).performClick();
        Intent player = nextStarted(activity);
        assertEquals(confirmed("m1"), player.getStringExtra("url"));
        assertEquals(SUBTITLES + "m1_fr.srt", player.getStringExtra("subtitle"));
        assertEquals(View.GONE, activity.findViewById(R.id.Lay_sub).getVisibility());
    }

    @Test
    public void severalServersShowTheServerListAndEachLeadsOn() {
        DetailActivity activity = DetailActivityTest.open("2");
        int[] servers = {R.id.serv1, R.id.serv2, R.id.serv3};
        String[] streamIds = {"m2a", "m2b", "m2c"};
        for (int i = 0; i < servers.length; i++) {
            activity.findViewById(R.id.imgPlay).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.Lay_server).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.serv4).getVisibility());

            activity.findViewById(servers[i]).performClick();
            assertEquals(View.GONE, activity.findViewById(R.id.Lay_server).getVisibility());
            activity.findViewById(R.id.sub1).performClick();
            Intent player = nextStarted(activity);
            assertEquals(confirmed(streamIds[i]), player.getStringExtra("url"));
            assertEquals(SUBTITLES + "m2_en.srt", player.getStringExtra("subtitle"));
        }
    }

    @Test
    public void theBarePastebinValueGoesStraightToThePlayer() {
        DetailActivity activity = DetailActivityTest.open("3");
        activity.findViewById(R.id.imgPlay).performClick();

        Intent player = nextStarted(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.Lay_sub).getVisibility());
        assertEquals(confirmed("m3"), player.getStringExtra("url"));
        assertEquals("https://pastebin.com/raw/", player.getStringExtra("subtitle"));
    }
}
