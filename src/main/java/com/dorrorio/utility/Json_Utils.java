/*
 * Network helpers: a connectivity check, a GET that returns the body as text, and the body reader
 * that ReportActivity's POST also uses.
 */
package com.dorrorio.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Json_Utils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When there is no active network, getActiveNetworkInfo gives null, which counts as
        // offline.
        return info != null && info.isConnected();
    }

    // The answer's body, or null when the request fails.
    public static String getJSONString(String url) {
        try {
            // openConnection sends a GET with no body; every IOException, including
            // MalformedURLException for a bad address, ends in null.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                return readBody(connection);
            } finally {
                // disconnect runs after reading, whether or not readBody threw.
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readBody(HttpURLConnection connection) throws IOException {
        // getInputStream throws IOException for HTTP error statuses, so this method returns only
        // the bodies of successful responses.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads 4096 bytes at a time until end of stream, so the whole body is in memory
            // before it is decoded.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once after the loop keeps intact any multi-byte UTF-8 character that was
            // split across two reads.
            return out.toString("UTF-8");
        }
    }
}
