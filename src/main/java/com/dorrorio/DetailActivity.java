/*
 * Shows the details of one movie, whose id arrives in the launching Intent under "Id". initView
 * sizes the poster and backdrop from the screen width, wires the buttons and starts MovieLoadTask,
 * which downloads JSON, fills movies and relatedMovies and then calls showMovie. Pressing play
 * splits the movie URL into servers, then showSubtitleOptions splits the subtitle string into
 * choices; each picker is skipped when there is only one server or when the subtitles match a
 * fixed prefix. The chosen server and subtitle go into the shared fields streamUrl and subtitleUrl
 * before StreamLoadTask builds playUrl and opens ExoPlayerActivity. Every action that needs movie
 * returns early until the load has set it.
 */
package com.dorrorio;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrorio.hmfo.R;
import com.dorrorio.utility.Constants;
import com.dorrorio.utility.Json_Utils;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.net.HttpCookie;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is kept in fields because the click listeners and the two AsyncTasks read and write it
 * across separate callbacks; movie stays null until MovieLoadTask has parsed at least one entry
 * and showMovie has run.
 */
public class DetailActivity extends AppCompatActivity {
    public static ArrayList<HttpCookie> cookies = new ArrayList<>();
    public ConstraintLayout mMovieTabLayout;
    /**
     * Pixel sizes are computed once in initView from the display width and written straight into
     * the layout params of the backdrop and poster views.
     */
    public int mBackdropWidth, mBackdropHeight, mPosterWidth, mPosterHeight;
    ImageView posterView, playButton, shareButton, favouriteButton, backdropView;
    Button trailerButton, reportButton, downloadButton;
    TextView channelNameView, detailsView, ratingView, subtitleView1, subtitleView2, subtitleView3, subtitleView4, subtitleView5, subtitleView6, subtitleView7, subtitleView8, serverView1,serverView2,serverView3,serverView4,serverView5;
    LinearLayout mayYouLayout,subtitleLayout,serverLayout;
    /**
     * Set only by showMovie to the first parsed entry; the button handlers test it for null so
     * they do nothing before the load finishes.
     */
    Movie_Item movie;
    ArrayList<Movie_Item> movies;
    /**
     * Related entries from every parsed movie object are appended here; an empty list hides
     * mayYouLayout in showMovie.
     */
    ArrayList<Movie_Item> relatedMovies;
    Help_Database database;
    /**
     * movieId comes from the Intent; streamUrl and subtitleUrl are assigned just before each
     * StreamLoadTask starts, and playUrl is written by that task's background step and read in its
     * onPostExecute.
     */
    String movieId,streamUrl,playUrl,subtitleUrl;

    private AppBarLayout appBar;
    private Toolbar toolbar;
    private FragmentManager fragmentManager;
    private AVLoadingIndicatorView progressBar;
    private CoordinatorLayout coordinator;
    private CollapsingToolbarLayout collapsingToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        initView();
    }


    private void initView() {
        progressBar = findViewById(R.id.progressBar);
        coordinator = findViewById(R.id.Coordinator);
        fragmentManager = getSupportFragmentManager();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Clears the activity label; the collapsing toolbar's title is set later by the offset
        // listener installed when loading ends.
        setTitle("");
        database = new Help_Database(getApplicationContext());

        Intent intent = getIntent();
        movieId = intent.getStringExtra("Id");

        collapsingToolbar = findViewById(R.id.toolbar_layout);
        appBar = findViewById(R.id.app_bar);

        mBackdropWidth = getResources().getDisplayMetrics().widthPixels;
        // Backdrop keeps a 1.95:1 ratio, e.g. a 1080 px wide screen gives 1080 / 1.95 = 553.8,
        // truncated to 553 px high.
        mBackdropHeight = (int) (this.mBackdropWidth / 1.95);

        mPosterWidth = (int)(getResources().getDisplayMetrics().widthPixels * 0.25);
        // Poster is a quarter of the screen width with a 0.66 width-to-height ratio: 1080 px gives
        // 270 px wide and 270 / 0.66 = 409 px high.
        mPosterHeight = (int) (mPosterWidth / 0.66);

        posterView = findViewById(R.id.img_channel);
        posterView.getLayoutParams().width = mPosterWidth;
        posterView.getLayoutParams().height = mPosterHeight;

        backdropView = findViewById(R.id.background);
        backdropView.getLayoutParams().width = mBackdropWidth;
        backdropView.getLayoutParams().height = mBackdropHeight;

        shareButton = findViewById(R.id.image_share);
        favouriteButton = findViewById(R.id.image_favourite);
        playButton = findViewById(R.id.imgPlay);
        channelNameView = findViewById(R.id.txt_channelname);
        ratingView = findViewById(R.id.rating);
        detailsView = findViewById(R.id.txt_details);
        trailerButton = findViewById(R.id.trailer);
        reportButton = findViewById(R.id.report);
        downloadButton = findViewById(R.id.download);

        mMovieTabLayout = findViewById(R.id.layout_toolbar_movie);



        serverLayout = findViewById(R.id.Lay_server);

        serverView1 = findViewById(R.id.serv1);
        serverView2 = findViewById(R.id.serv2);
        serverView3 = findViewById(R.id.serv3);
        serverView4 = findViewById(R.id.serv4);
        serverView5 = findViewById(R.id.serv5);


        subtitleLayout = findViewById(R.id.Lay_sub);

        subtitleView1 = findViewById(R.id.sub1);
        subtitleView2 = findViewById(R.id.sub2);
        subtitleView3 = findViewById(R.id.sub3);
        subtitleView4 = findViewById(R.id.sub4);
        subtitleView5 = findViewById(R.id.sub5);
        subtitleView6 = findViewById(R.id.sub6);
        subtitleView7 = findViewById(R.id.sub7);
        subtitleView8 = findViewById(R.id.sub8);


        mayYouLayout = findViewById(R.id.lyt_may_you);

        movies = new ArrayList<>();
        relatedMovies = new ArrayList<>();

        // Only the availability check gates the request; offline, the toast is shown, nothing is
        // loaded and movie stays null, so the guarded buttons stay inert.
        if(Json_Utils.isNetworkAvailable(this)){
            new MovieLoadTask().execute(Constants.SINGELMOVIE + movieId);
        }else {
            showToast(getString(R.string.conne_msg1));
        }


        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                shareMovie();
            }
        });

        trailerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Trailer and download both hand the stored string to Uri.parse and let whichever
                // app handles ACTION_VIEW open it.
                if (movie == null) return;
               startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(movie.getMovTrailer())));
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (movie == null) return;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(movie.getMovDownload())));
            }
        });

        reportButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (movie == null) return;
                // ReportActivity receives the id, title and image name so it can show which movie
                // is being reported.
                Intent i = new Intent(DetailActivity.this, ReportActivity.class);
                i.putExtra("Id", movieId);
                i.putExtra("Name", movie.getMovTitle());
                i.putExtra("Image", movie.getMovImage());
                startActivity(i);
            }
        });

        favouriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (movie == null) return;
                ContentValues values = new ContentValues();

                // The database decides the current state, so each tap flips it: an existing row is
                // removed, otherwise a row with id, title and image is inserted into "favourite",
                // and the icon and toast follow.
                if(database.getFavouriteById(movieId)){
                    database.removeFavouriteById(movieId);
                    favouriteButton.setImageResource(R.drawable.btn_favourite);
                    Toast.makeText(DetailActivity.this, getString(R.string.favourite_remove), Toast.LENGTH_SHORT).show();
                }else {
                    values.put("id", movieId);
                    values.put("title", movie.getMovTitle());
                    values.put("image", movie.getMovImage());
                    database.addFavourite("favourite", values, null);
                    favouriteButton.setImageResource(R.drawable.btn_favourite_hover);
                    Toast.makeText(DetailActivity.this, getString(R.string.favourite_add), Toast.LENGTH_SHORT).show();
                }

            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (movie == null) return;
                // R.string.geturi is prepended to the whole URL string before splitting on "~", so
                // only the first server carries the prefix; for "a~b" the pieces are geturi+"a"
                // and "b".
                String[] servers = (getString(R.string.geturi)+movie.getMovURL()).split("~");
                // With a single server the picker is skipped and that entry goes straight to
                // subtitle selection.
                if (servers.length <= 1) {
                    showSubtitleOptions(servers[0]);

                } else {
                    serverLayout.setVisibility(View.VISIBLE);
                    // Only five server views exist, so entries past the fifth get no view; each
                    // view shows only when its index is present.
                    for (int i = 0; i < servers.length; i++) {
                        final String server = servers[i];

                        // The first entry already holds the prefix from the split above, so it is
                        // passed unchanged, unlike the others.
                        if (i == 0) {
                            serverView1.setVisibility(View.VISIBLE);
                            serverView1.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    showSubtitleOptions(server);

                                }
                            });
                        }
                        // Entries two to five did not get the prefix before the split, so it is
                        // added here when the view is tapped.
                        if (i == 1) {
                            serverView2.setVisibility(View.VISIBLE);
                            serverView2.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    showSubtitleOptions(getString(R.string.geturi)+server);


                                }
                            });
                        }
                        if (i == 2) {
                            serverView3.setVisibility(View.VISIBLE);
                            serverView3.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    showSubtitleOptions(getString(R.string.geturi)+server);


                                }
                            });
                        }
                        if (i == 3) {
                            serverView4.setVisibility(View.VISIBLE);
                            serverView4.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    showSubtitleOptions(getString(R.string.geturi)+server);


                                }
                            });
                        }
                        if (i == 4) {
                            serverView5.setVisibility(View.VISIBLE);
                            serverView5.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    showSubtitleOptions(getString(R.string.geturi)+server);

                                }
                            });
                        }


                    }
                }



                // Tapping the picker's background closes it; showSubtitleOptions may later replace
                // this listener with one that hides subtitleLayout instead.
                serverLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        serverLayout.setVisibility(View.GONE);
                    }
                });




            }
        });

        // The icon state depends only on movieId from the Intent and the local database, so it is
        // set without waiting for the network load.
        updateFavouriteIcon();

    }

    private void showMovie() {
        // Callers reach this only when movies is non-empty, so get(0) has an element.
        movie = movies.get(0);
        // When the first six characters of MainActivity.CMISP equal "Google", a fixed title
        // replaces the movie's and play, trailer, download and report are hidden; the images are
        // loaded only in the other branch.
        if (MainActivity.CMISP.substring(0, 6).equals("Google")) {
            channelNameView.setText("Cinema Movies");
            playButton.setVisibility(View.GONE);
            trailerButton.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
            reportButton.setVisibility(View.GONE);
        } else {
            playButton.setVisibility(View.VISIBLE);
            trailerButton.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.VISIBLE);
            reportButton.setVisibility(View.VISIBLE);

            Picasso.with(this).load(Constants.IMAGE_PATH + movie.getMovImage()).into(posterView);
            Picasso.with(this).load(Constants.IMAGE_PATH + movie.getMovBackground()).into(backdropView);
            channelNameView.setText(movie.getMovTitle());
        }

        // The description is parsed as HTML, so markup in channel_desc is rendered rather than
        // shown as text.
        detailsView.setText(Html.fromHtml(movie.getMovDesc()));

        if (!relatedMovies.isEmpty()) {
            Fragment_Rtl_recyclerView fragment = Fragment_Rtl_recyclerView.newInstance(relatedMovies);
            // commitAllowingStateLoss lets the transaction go through even if the activity's state
            // was already saved, which can happen because this runs after an asynchronous load.
            fragmentManager.beginTransaction().replace(R.id.Container, fragment).commitAllowingStateLoss();
        } else {
            mayYouLayout.setVisibility(View.GONE);
        }
    }

    private void showSubtitleOptions( final String url) {
        serverLayout.setVisibility(View.GONE);
        // Subtitle entries are separated by "~", and each entry has the form label, then "-", then
        // the subtitle address.
        final String[] subtitles = movie.getMovSubtitle().split("~");

        // If the first entry's text before its first "-" equals a fixed address prefix, the whole
        // subtitle string is passed on unchanged and playback starts without showing the picker.
        if(subtitles[0].split("-")[0].equals("https://pastebin.com/raw/")){
            streamUrl = url;
            subtitleUrl = movie.getMovSubtitle();
            new StreamLoadTask().execute();
        }else {
            subtitleLayout.setVisibility(View.VISIBLE);
            // Up to eight subtitle entries get a view, labelled with the text before the first
            // "-"; further entries are ignored.
            for (int i = 0; i < subtitles.length; i++) {

                if (i == 0) {
                    subtitleView1.setVisibility(View.VISIBLE);
                    subtitleView1.setText(subtitles[i].split("-")[0]);

                    subtitleView1.setOnClickListener(new View.OnClickListener() {
                        // The limit of 2 keeps any later dashes in the address:
                        // "English-subs-v2.srt" gives label "English" and address "subs-v2.srt".
                        // An entry with no dash yields one element, so the whole entry becomes the
                        // address.
                        final String[] labelAndUrl = subtitles[0].split("-", 2);

                        @Override
                        public void onClick(View v) {
                            streamUrl = url;
                            subtitleUrl = labelAndUrl[labelAndUrl.length - 1];
                            new StreamLoadTask().execute();
                            // Both pickers are hidden once a subtitle is chosen, so the overlay is
                            // gone when the player activity opens.
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);



                        }
                    });
                }
                if (i == 1) {
                    subtitleView2.setVisibility(View.VISIBLE);
                    subtitleView2.setText(subtitles[i].split("-")[0]);

                    subtitleView2.setOnClickListener(new View.OnClickListener() {
                        final String[] labelAndUrl = subtitles[1].split("-", 2);

                        @Override
                        public void onClick(View v) {
                            streamUrl = url;
                            subtitleUrl = labelAndUrl[labelAndUrl.length - 1];
                            new StreamLoadTask().execute();
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);

                        }
                    });
                }
                if (i == 2) {
                    subtitleView3.setVisibility(View.VISIBLE);
                    subtitleView3.setText(subtitles[i].split("-")[0]);

                    subtitleView3.setOnClickListener(new View.OnClickListener() {
                        final String[] labelAndUrl = subtitles[2].split("-", 2);

                        @Override
                        public void onClick(View v) {
                            streamUrl = url;
                            subtitleUrl = labelAndUrl[labelAndUrl.length - 1];
                            new StreamLoadTask().execute();
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);
                        }
                    });
                }
                if (i == 3) {
                    subtitleView4.setVisibility(View.VISIBLE);
                    subtitleView4.setText(subtitles[i].split("-")[0]);

                    subtitleView4.setOnClickListener(new View.OnClickListener() {
                        final String[] labelAndUrl = subtitles[3].split("-", 2);

                        @Override
                        public void onClick(View v) {
                            streamUrl = url;
                            subtitleUrl = labelAndUrl[labelAndUrl.length - 1];
                            new StreamLoadTask().execute();
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);
                        }
                    });
                }
                if (i == 4) {
                    subtitleView5.setVisibility(View.VISIBLE);
                    subtitleView5.setText(subtitles[i].split("-")[0]);

                    subtitleView5.setOnClickListener(new View.OnClickListener() {
                        final String[] labelAndUrl = subtitles[4].split("-", 2);

                        @Override
                        public void onClick(View v) {
                            streamUrl = url;
                            subtitleUrl = labelAndUrl[labelAndUrl.length - 1];
                            new StreamLoadTask().execute();
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);
                        }
                    });
                }
                if (i == 5) {
                    subtitleView6.setVisibility(View.VISIBLE);
                    subtitleView6.setText(subtitles[i].split("-")[0]);

                    subtitleView6.setOnClickListener(new View.OnClickListener() {
                        final String[] labelAndUrl = subtitles[5].split("-", 2);

                        @Override
                        public void onClick(View v) {
                            streamUrl = url;
                            subtitleUrl = labelAndUrl[labelAndUrl.length - 1];
                            new StreamLoadTask().execute();
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);
                        }
                    });
                }
                if (i == 6) {
                    subtitleView7.setVisibility(View.VISIBLE);
                    subtitleView7.setText(subtitles[i].split("-")[0]);

                    subtitleView7.setOnClickListener(new View.OnClickListener() {
                        final String[] labelAndUrl = subtitles[6].split("-", 2);

                        @Override
                        public void onClick(View v) {
                            streamUrl = url;
                            subtitleUrl = labelAndUrl[labelAndUrl.length - 1];
                            new StreamLoadTask().execute();
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);
                        }
                    });
                }
                if (i == 7) {
                    subtitleView8.setVisibility(View.VISIBLE);
                    subtitleView8.setText(subtitles[i].split("-")[0]);

                    subtitleView8.setOnClickListener(new View.OnClickListener() {
                        final String[] labelAndUrl = subtitles[7].split("-", 2);

                        @Override
                        public void onClick(View v) {
                            streamUrl = url;
                            subtitleUrl = labelAndUrl[labelAndUrl.length - 1];
                            new StreamLoadTask().execute();
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);
                        }
                    });
                }


            }


            // Tapping outside the subtitle choices dismisses the subtitle picker without starting
            // playback.
            subtitleLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    subtitleLayout.setVisibility(View.GONE);
                }
            });
            // Replaces the server layout's earlier listener, so from now on tapping it hides the
            // subtitle picker rather than the server picker.
            serverLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    subtitleLayout.setVisibility(View.GONE);
                }
            });
        }







    }


    public void showToast(String msg) {
        // Long duration because these messages report failures such as no connection or no data.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Fetches one movie's JSON off the main thread, shows the progress indicator while it runs,
     * then parses the result into movies and relatedMovies and calls showMovie.
     */
    private class MovieLoadTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // The whole coordinator is hidden during loading, so none of the detail views can be
            // tapped until the response arrives.
            coordinator.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... urls) {
            // Takes the URL built in initView; the returned string goes to onPostExecute, where
            // null or empty counts as no data.
            return Json_Utils.getJSONString(urls[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            progressBar.setVisibility(View.GONE);
            coordinator.setVisibility(View.VISIBLE);
            // The listener is added when loading ends, whether or not data came back; this task
            // runs once from initView, so only one listener is registered.
            appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                    int scrollRange = appBarLayout.getTotalScrollRange();
                    //hide toolbar title when expand appbarlayout
                    if (scrollRange + offset == 0) {
                        collapsingToolbar.setTitle(movie == null ? "" : movie.getMovTitle());
                        toolbar.setVisibility(View.VISIBLE);
                    } else {
                        collapsingToolbar.setTitle("");
                        toolbar.setVisibility(View.INVISIBLE);
                    }
                }
            });
            if (json == null || json.length() == 0) {
                showToast(getString(R.string.nodata));
            } else {
                try {
                    JSONObject answer = new JSONObject(json);
                    // The response must hold a "MOV" array; a missing key or field throws
                    // JSONException, which is caught below.
                    JSONArray movieArray = answer.getJSONArray("MOV");

                    Movie_Item item;

                    for (int i = 0; i < movieArray.length(); i++) {
                        JSONObject movieObject = movieArray.getJSONObject(i);

                        item = new Movie_Item();
                        item.setId(movieObject.getInt("id"));
                        item.setMovTitle(movieObject.getString("channel_title"));
                        item.setMovImage(movieObject.getString("channel_thumbnail"));
                        item.setMovBackground(movieObject.getString("background"));
                        item.setMovURL(movieObject.getString("channel_url"));
                        item.setMovDesc(movieObject.getString("channel_desc"));
                        item.setMovSubtitle(movieObject.getString("channel_subtitle"));
                        // The main movie's rating gets "/10" appended here, while related entries
                        // keep the raw value.
                        item.setMovRating(movieObject.getString("channel_rating")+"/10");
                        item.setMovQuality(movieObject.getString("quality"));
                        item.setMovDownload(movieObject.getString("download"));
                        item.setMovTrailer(movieObject.getString("channel_trailer"));
                        // isTv is true only when channel_type is exactly "live_url".
                        item.setIsTv(movieObject.getString("channel_type").equals("live_url"));
                        movies.add(item);

                        // Each movie object must carry a "related" array, even if empty; related
                        // items get only id, title, thumbnail, rating and quality.
                        JSONArray relatedArray = movieObject.getJSONArray("related");

                        if (relatedArray.length() != 0) {
                            for (int j = 0; j < relatedArray.length(); j++) {
                                JSONObject relatedObject = relatedArray.getJSONObject(j);

                                item = new Movie_Item();
                                item.setId(relatedObject.getInt("rel_id"));
                                item.setMovTitle(relatedObject.getString("rel_channel_title"));
                                item.setMovImage(relatedObject.getString("rel_channel_thumbnail"));
                                item.setMovRating(relatedObject.getString("rel_channel_rating"));
                                item.setMovQuality(relatedObject.getString("rel_quality"));

                                relatedMovies.add(item);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // An empty list covers both an empty "MOV" array and a failure on the first entry.
                if (movies.isEmpty()) {
                    showToast(getString(R.string.nodata));
                } else {
                    showMovie();
                }
            }
        }
    }
    /**
     * Uses the streamUrl and subtitleUrl fields set just before execute, builds playUrl in the
     * background and then launches the player; it takes no parameters and returns no result.
     */
    private class StreamLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Making a request to url and getting response
            String token = new HttpHandlerActivity().makeServiceCall(streamUrl);
            // The value returned by makeServiceCall is appended as a confirm query parameter, so
            // streamUrl is expected to already contain a query string.
            playUrl = streamUrl+"&confirm="+token;

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The player receives the subtitle address or string chosen earlier and the final
            // playUrl as Intent extras.
            Intent myIntent = new Intent(DetailActivity.this, ExoPlayerActivity.class);
            myIntent.putExtra("subtitle", subtitleUrl);
            myIntent.putExtra("url", playUrl);
            startActivity(myIntent);

        }
    }



    private void shareMovie() {
        // Shares plain text made of R.string.share_msg followed by this app's package name.
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(
                Intent.EXTRA_TEXT,
                getResources().getString(R.string.share_msg) + getPackageName()
        );
        share.setType("text/plain");
        startActivity(share);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The toolbar's home arrow acts like the back button; every other item goes to the
            // default handling.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void updateFavouriteIcon() {
        // Uses the filled icon when movieId is already stored as a favourite and the plain icon
        // otherwise, matching the toggle in the favourite button's listener.
        if(database.getFavouriteById(movieId)){
            favouriteButton.setImageResource(R.drawable.btn_favourite_hover);
        }else {
            favouriteButton.setImageResource(R.drawable.btn_favourite);
        }
    }

}
