/*
 * Plays a stream from the intent's url extra in a VideoView and overlays subtitles fetched from
 * the subtitle extra. After onCreate, two paths run separately: the VideoView prepares the stream
 * and hands over its MediaPlayer, and SubtitleLoadTask downloads the SRT into the cache directory
 * on a background thread. Both paths end in showSubtitle, which does nothing until player and
 * subtitleFile are both set, so whichever path finishes second attaches the track.
 */
package com.dorrorio;

import android.media.MediaPlayer;
import android.media.TimedText;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.dorrorio.hmfo.R;
import com.dorrorio.utility.Json_Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// ExoPlayer is not served here: the stream plays in the platform's VideoView, and the SRT subtitle
// goes to the platform player as timed text, its cues shown over the video.
public class ExoPlayerActivity extends AppCompatActivity {
    VideoView videoView;
    TextView subtitleView;
    MediaPlayer player;
    /**
     * Stays null until a download succeeds; if the download fails it remains null and no subtitle
     * is ever added.
     */
    File subtitleFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player);

        videoView = findViewById(R.id.video_view);
        subtitleView = findViewById(R.id.txt_subtitle);
        videoView.setMediaController(new MediaController(this));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Kept for showSubtitle, which needs the prepared player before a timed-text
                // source can be added.
                player = mediaPlayer;
                showSubtitle();
                // Playback starts at once, even before the subtitle may have arrived; a subtitle
                // that arrives later is still attached through onPostExecute.
                videoView.start();
            }
        });
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));

        // Started after setVideoURI, but the two can finish in either order; the network I/O in
        // getJSONString runs in doInBackground, off the main thread.
        new SubtitleLoadTask().execute(getIntent().getStringExtra("subtitle"));
    }

    // Once both the player is prepared and the SRT file is here, the player gets it as a timed text track.
    private void showSubtitle() {
        if (player == null || subtitleFile == null) {
            return;
        }
        try {
            // The file path plus the SubRip MIME type add a timed-text track; on IOException the
            // method returns before selecting a track or setting the listener, so no text is
            // shown.
            player.addTimedTextSource(subtitleFile.getPath(), MediaPlayer.MEDIA_MIMETYPE_TEXT_SUBRIP);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        MediaPlayer.TrackInfo[] tracks = player.getTrackInfo();
        // Searching from the end selects the last timed-text track, which is the one just added;
        // if none is found, the selection stays unchanged.
        for (int i = tracks.length - 1; i >= 0; i--) {
            if (tracks[i].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT) {
                player.selectTrack(i);
                break;
            }
        }
        player.setOnTimedTextListener(new MediaPlayer.OnTimedTextListener() {
            @Override
            public void onTimedText(MediaPlayer mediaPlayer, TimedText text) {
                // A null TimedText empties the view instead of leaving the previous line on
                // screen.
                subtitleView.setText(text == null ? "" : text.getText());
            }
        });
    }

    private class SubtitleLoadTask extends AsyncTask<String, Void, File> {
        @Override
        protected File doInBackground(String... urls) {
            // A failed download returns null, which onPostExecute stores, so showSubtitle stays a
            // no-op.
            String srt = Json_Utils.getJSONString(urls[0]);
            if (srt == null) {
                return null;
            }
            // The fixed name means each load overwrites the previous file in the cache directory.
            File file = new File(getCacheDir(), "subtitle.srt");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The text is written back as UTF-8, the same charset readBody used to decode the
                // response.
                out.write(srt.getBytes("UTF-8"));
                return file;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(File file) {
            // Set on the main thread once the background work is done; showSubtitle then checks
            // whether the player is ready too.
            subtitleFile = file;
            showSubtitle();
        }
    }
}
