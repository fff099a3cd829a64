/*
 * Loads the home screen: it checks for a network, then fetches the ISP name and the latest movie
 * list on a background thread. onPostExecute parses both answers, keeps the ISP name in the static
 * CMISP, builds Movie_Item objects from the MOV array and shows them in Fragment_Rtl_recyclerView
 * inside the Container view. A failed request or a missing JSON field ends in a nodata toast
 * instead of the list.
 */
package com.dorrorio;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.dorrorio.hmfo.R;
import com.dorrorio.utility.Constants;
import com.dorrorio.utility.Json_Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * Null until the ISP answer has been parsed; as a static field it outlives this activity.
     */
    public static String CMISP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Without a connection, no task starts and only the toast appears.
        if (Json_Utils.isNetworkAvailable(this)) {
            new HomeLoadTask().execute();
        } else {
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
        }
    }

    private class HomeLoadTask extends AsyncTask<Void, Void, String[]> {
        @Override
        protected String[] doInBackground(Void... voids) {
            // The two requests run one after the other on the same background thread; either
            // result may be null.
            return new String[]{Json_Utils.getJSONString(Constants.ISP_URL), Json_Utils.getJSONString(Constants.LATEST_MOVIES)};
        }

        @Override
        protected void onPostExecute(String[] json) {
            // Both answers are required; if either is null, nothing is shown but the toast.
            if (json[0] == null || json[1] == null) {
                showNoData();
                return;
            }
            try {
                // Set before the movie list is parsed, so it stays set even if the list fails to
                // parse later.
                CMISP = new JSONObject(json[0]).getString("isp");

                JSONArray movieArray = new JSONObject(json[1]).getJSONArray("MOV");
                ArrayList<Movie_Item> movies = new ArrayList<>();
                for (int i = 0; i < movieArray.length(); i++) {
                    JSONObject movieObject = movieArray.getJSONObject(i);
                    Movie_Item item = new Movie_Item();
                    // getInt and getString throw JSONException for a missing field, so one bad
                    // entry drops the whole list.
                    item.setId(movieObject.getInt("id"));
                    item.setMovTitle(movieObject.getString("channel_title"));
                    item.setMovImage(movieObject.getString("channel_thumbnail"));
                    item.setMovRating(movieObject.getString("channel_rating"));
                    item.setMovQuality(movieObject.getString("quality"));
                    movies.add(item);
                }
                // commitAllowingStateLoss lets the transaction run even if the activity's state
                // was already saved by the time the task finished.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.Container, Fragment_Rtl_recyclerView.newInstance(movies))
                        .commitAllowingStateLoss();
            } catch (JSONException e) {
                showNoData();
            }
        }
    }

    private void showNoData() {
        Toast.makeText(this, getString(R.string.nodata), Toast.LENGTH_LONG).show();
    }
}
