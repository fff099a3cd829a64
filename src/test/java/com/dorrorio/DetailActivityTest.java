/*
 * Drives DetailActivity under Robolectric against TestServer, which is started once for the class.
 * Each test opens the activity with an Id extra through open, which waits until the Coordinator
 * view is visible. The tests then check the texts, images, related list, clicks and stored
 * favourites. Before each test, CMISP is set to TestServer.ISP so the activity sees the ISP that
 * MainActivity would have loaded; one test overrides it. Favourites are checked through a new
 * Help_Database on the same application context, so the test sees what the activity wrote.
 */
package com.dorrorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrorio.hmfo.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * The Robolectric application context, used for strings, the database and the connectivity
     * service.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test in the class; this class never stops it.
        TestServer.start();
    }

    @Before
    public void setIsp() {
        // MainActivity normally sets CMISP from the ISP answer; these tests skip MainActivity, so
        // they set it here.
        MainActivity.CMISP = TestServer.ISP;
    }

    static DetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("Id", id);
        // setup takes the activity through create, start, resume and visible, so its loading
        // begins before open waits.
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // open is used for both found and unknown ids, so the Coordinator has to become visible in
        // either case before any assertion runs.
        TestServer.waitUntil(() -> activity.findViewById(R.id.Coordinator).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String text(DetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMovieAndItsRelatedMovies() {
        DetailActivity activity = open("1");
        ImageView poster = activity.findViewById(R.id.img_channel);
        ImageView backdrop = activity.findViewById(R.id.background);

        assertEquals("The Quiet Harbor", text(activity, R.id.txt_channelname));
        assertTrue(text(activity, R.id.txt_details).startsWith("A fisherman waits for a boat"));
        // The images arrive asynchronously, so both drawables are awaited rather than read right
        // away.
        TestServer.waitUntil(() -> poster.getDrawable() != null && backdrop.getDrawable() != null);

        // The related movies come back as a RecyclerView found through the helper in
        // MainActivityTest.
        RecyclerView related = MainActivityTest.waitForList(activity);
        assertEquals(2, related.getAdapter().getItemCount());
        assertEquals("Northern Lights Road", MainActivityTest.title(related, 0));
        // Tapping the second related row must start another DetailActivity whose Id extra is that
        // movie's id.
        related.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("Id"));

        ((AppBarLayout) activity.findViewById(R.id.app_bar)).setExpanded(false, false);
        // Collapsing the bar without animation must put the movie title into the collapsing
        // toolbar; the title is polled rather than read once.
        TestServer.waitUntil(() -> "The Quiet Harbor".equals(String.valueOf(((CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout)).getTitle())));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void aMovieWithoutRelatedMoviesHidesTheMayYouLikePart() {
        DetailActivity activity = open("3");
        assertEquals("Paper Kites", text(activity, R.id.txt_channelname));
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_may_you).getVisibility());
    }

    @Test
    public void noNetworkAnUnknownIdAndAnAnswerWithoutTheMovieAreTold() {
        // An id the server does not know must still let open return, and must produce the nodata
        // toast.
        DetailActivity unknown = open("99");
        assertEquals(context.getString(R.string.nodata), ShadowToast.getTextOfLatestToast());
        // With no movie, collapsing the bar and tapping its controls start nothing and store nothing.
        ((AppBarLayout) unknown.findViewById(R.id.app_bar)).setExpanded(false, false);
        for (int id : new int[]{R.id.imgPlay, R.id.trailer, R.id.download, R.id.report, R.id.image_favourite}) {
            unknown.findViewById(id).performClick();
        }
        // Idling the main looper runs anything the clicks posted before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(unknown).getNextStartedActivity());
        // A favourite tap with no movie loaded must not store id 99.
        assertFalse(new Help_Database(context).getFavouriteById("99"));

        // The latest list's entries lack the detail fields.
        ShadowToast.reset();
        open("1&latest");
        // ShadowToast.reset above clears the earlier toast, so the nodata toast checked here comes
        // from this open.
        assertEquals(context.getString(R.string.nodata), ShadowToast.getTextOfLatestToast());

        // With no active network info, Json_Utils.isNetworkAvailable returns false, and the
        // activity is expected to show the connection toast.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Built directly instead of through open, so nothing waits for the Coordinator.
        Robolectric.buildActivity(DetailActivity.class, new Intent(context, DetailActivity.class).putExtra("Id", "1")).setup();
        assertEquals(context.getString(R.string.conne_msg1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGoogleIspGetsTheReducedScreen() {
        // Set after setIsp has run, this ISP value must give a generic title, hide play, trailer,
        // download and report, and leave the poster empty.
        MainActivity.CMISP = "Google Fiber";
        DetailActivity activity = open("1");

        assertEquals("Cinema Movies", text(activity, R.id.txt_channelname));
        for (int id : new int[]{R.id.imgPlay, R.id.trailer, R.id.download, R.id.report}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        assertNull(((ImageView) activity.findViewById(R.id.img_channel)).getDrawable());
    }

    @Test
    public void shareTrailerAndDownloadHandOnTheMovie() {
        DetailActivity activity = open("1");

        activity.findViewById(R.id.image_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the share_msg string followed by the app's package name.
        assertEquals(context.getString(R.string.share_msg) + "com.dorrorio.hmfo", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.trailer).performClick();
        Intent trailer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, trailer.getAction());
        // Both trailer and download must start ACTION_VIEW intents whose data is the matching
        // video address the server returns for movie 1.
        assertEquals("http://127.0.0.1:8080/cinemov2/videos/trailer.mp4", trailer.getDataString());

        activity.findViewById(R.id.download).performClick();
        assertEquals("http://127.0.0.1:8080/cinemov2/videos/movie.mp4", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void homeGoesBack() {
        DetailActivity activity = open("2");
        // Pressing the toolbar's home item must finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFavouriteIconStoresAndRemovesTheMovie() {
        DetailActivity activity = open("2");
        ImageView icon = activity.findViewById(R.id.image_favourite);
        // getCreatedFromResId reports which drawable the icon shows: btn_favourite when the movie
        // is not stored, btn_favourite_hover when it is.
        assertEquals(R.drawable.btn_favourite, shadowOf(icon.getDrawable()).getCreatedFromResId());

        icon.performClick();
        assertEquals(context.getString(R.string.favourite_add), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_favourite_hover, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A second activity for the same id must read the stored row and show the hover icon
        // straight away.
        DetailActivity again = open("2");
        ImageView storedIcon = again.findViewById(R.id.image_favourite);
        assertEquals(R.drawable.btn_favourite_hover, shadowOf(storedIcon.getDrawable()).getCreatedFromResId());
        // Only the tapped movie is stored, so id 1 stays absent.
        assertFalse(new Help_Database(context).getFavouriteById("1"));

        storedIcon.performClick();
        assertEquals(context.getString(R.string.favourite_remove), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_favourite, shadowOf(storedIcon.getDrawable()).getCreatedFromResId());
        // Tapping again deletes the row, so the lookup for 2 is false.
        assertFalse(new Help_Database(context).getFavouriteById("2"));
    }
}
