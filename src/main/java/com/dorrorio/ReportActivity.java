/*
 * Lets the user send a text report about one movie. onCreate shows the movie's name and poster
 * from the intent extras and wires the send button. A non-empty message starts ReportTask, which
 * posts the movie id and message as a URL-encoded form to REPORT_URL on a background thread.
 * onPostExecute shows a sent or failed toast and then finishes the activity in either case.
 */
package com.dorrorio;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrorio.hmfo.R;
import com.dorrorio.utility.Constants;
import com.dorrorio.utility.Json_Utils;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class ReportActivity extends AppCompatActivity {
    /**
     * Taken from the Id extra and sent as the id form field.
     */
    String movieId;
    EditText messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

        movieId = getIntent().getStringExtra("Id");
        TextView nameView = findViewById(R.id.txt_report_name);
        nameView.setText(getIntent().getStringExtra("Name"));
        ImageView posterView = findViewById(R.id.img_report);
        Picasso.with(this).load(Constants.IMAGE_PATH + getIntent().getStringExtra("Image")).into(posterView);
        messageView = findViewById(R.id.edt_report);

        findViewById(R.id.btn_report_send).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The message is trimmed, so one made only of spaces counts as empty and nothing
                // is sent.
                String message = messageView.getText().toString().trim();
                if (message.isEmpty()) {
                    Toast.makeText(ReportActivity.this, getString(R.string.report_empty), Toast.LENGTH_SHORT).show();
                } else {
                    new ReportTask().execute(message);
                }
            }
        });
    }

    private class ReportTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... messages) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(Constants.REPORT_URL).openConnection();
                try {
                    // setDoOutput(true) lets the connection send a body, and HttpURLConnection
                    // then uses POST.
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    // Both values are URL-encoded as UTF-8, so a & or = inside the message cannot
                    // split the form; e.g. the message a&b is sent as message=a%26b.
                    String form = "id=" + URLEncoder.encode(movieId, "UTF-8") + "&message=" + URLEncoder.encode(messages[0], "UTF-8");
                    // The body stream is closed before readBody, so the request is complete before
                    // the response is read.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form.getBytes("UTF-8"));
                    }
                    // Any body, even an empty one, counts as sent; an HTTP error status makes
                    // getInputStream throw IOException, and the method returns null.
                    return Json_Utils.readBody(connection);
                } finally {
                    // disconnect runs whether the write and read succeeded or threw.
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String response) {
            // null means an IOException occurred; any other value, even an empty string, shows the
            // sent message.
            Toast.makeText(ReportActivity.this, getString(response == null ? R.string.report_failed : R.string.report_sent), Toast.LENGTH_LONG).show();
            // The activity finishes in both cases, so a failed report is not retried from this
            // screen.
            finish();
        }
    }
}
