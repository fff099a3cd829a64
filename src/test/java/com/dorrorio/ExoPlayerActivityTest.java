/*
 * Checks under Robolectric that ExoPlayerActivity passes the url extra to its VideoView and turns
 * the subtitle extra into a selected SubRip timed-text track. The test waits until the background
 * download sets subtitleFile and compares the file with the server's text. It then fires the
 * VideoView's prepared listener with its own MediaPlayer, so showSubtitle runs with both the
 * player and the file present.
 */
package com.dorrorio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.VideoView;

import com.dorrorio.hmfo.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerActivityTest {
    /**
     * Passed as the subtitle extra, then fetched again through TestServer.get to compare with the
     * saved file.
     */
    private static final String SUBTITLE = "http://127.0.0.1:8080/cinemov2/subtitles/m1_en.srt";

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void playsTheStreamWithTheSubtitleAsTimedText() throws Exception {
        String url = "http://127.0.0.1:8080/cinemov2/stream?id=m1&confirm=token";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoPlayerActivity.class)
                .putExtra("url", url).putExtra("subtitle", SUBTITLE);
        ExoPlayerActivity activity = Robolectric.buildActivity(ExoPlayerActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.video_view));
        assertEquals(url, video.getVideoURIString());

        // subtitleFile is package-visible, so the test polls it directly until SubtitleLoadTask's
        // onPostExecute has set it.
        TestServer.waitUntil(() -> activity.subtitleFile != null);
        assertEquals(TestServer.get(SUBTITLE), new String(Files.readAllBytes(activity.subtitleFile.toPath()), StandardCharsets.UTF_8));
        MediaPlayer player = new MediaPlayer();
        // Firing the stored prepared listener with a new MediaPlayer runs onPrepared, which calls
        // showSubtitle now that the file is present.
        video.getOnPreparedListener().onPrepared(player);
        MediaPlayer.TrackInfo[] tracks = player.getTrackInfo();
        // Exactly one track exists, so the search from the end must select index 0.
        assertEquals(1, tracks.length);
        assertEquals(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT, tracks[0].getTrackType());
        assertEquals(MediaPlayer.MEDIA_MIMETYPE_TEXT_SUBRIP, tracks[0].getFormat().getString("mime"));
        assertEquals(0, player.getSelectedTrack(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT));
    }
}
