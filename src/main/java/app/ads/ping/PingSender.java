/*
 * Runs on its own thread and sends one HTTP GET whose query string is built from a parameter map
 * appended to a fixed base URL. The caller passes the map to the constructor and then starts the
 * thread. run reads the map once, opens the connection, reads the response code and disconnects in
 * every case.
 */
package app.ads.ping;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PingSender extends Thread {
    public final Map params;

    public PingSender(HashMap params) {
        this.params = params;
    }

    // Sends the parameters as a ping request; failures are swallowed.
    @Override
    public final void run() {
        Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        // Each map entry becomes one query parameter. These casts sit outside the try blocks, so a
        // non-String key or value throws ClassCastException before any request is made.
        for (String key : (Set<String>) this.params.keySet()) {
            builder.appendQueryParameter(key, (String) this.params.get(key));
        }
        String url = builder.build().toString();
        // I/O and runtime failures from the request are caught below, so run returns normally;
        // other Throwables are rethrown.
        try {
            try {
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    int responseCode = httpURLConnection.getResponseCode();
                    if (responseCode < 200 || responseCode >= 300) {
                        new StringBuilder(String.valueOf(url).length() + 65);
                    }
                } finally {
                    // This runs in finally, so the connection is released even when reading the
                    // response code throws.
                    httpURLConnection.disconnect();
                }
            } catch (IndexOutOfBoundsException e) {
                new StringBuilder(String.valueOf(e.getMessage()).length() + 32 + String.valueOf(url).length());
            } catch (IOException | RuntimeException e) {
                new StringBuilder(String.valueOf(e.getMessage()).length() + 27 + String.valueOf(url).length());
            }
        } catch (Throwable t) {
            throw t;
        }
    }
}
