/*
 * Both public methods start their own thread and then rely on get, which blocks until the whole
 * body is in memory. Neither returns anything to the caller, so UI work has to be posted back by
 * the callback, as ResultActivity does.
 */
package com.ai.image.generate.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ai.image.generate.helpers.interfaces.OnFetch;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GETs a URL on a background thread. The answer reaches the OnFetch on that thread: a body as
 * text or as a decoded image, and any failure or non-2xx status as onError.
 */
public class FetchManager {

    public static void fetchData(String url, OnFetch callback) {
        new Thread(() -> {
            try {
                // The bytes are decoded as UTF-8 whatever charset the server reports.
                callback.onResponse(new String(get(url), "UTF-8"));
            } catch (IOException e) {
                callback.onError();
            }
        }).start();
    }

    public static void downloadImage(String url, OnFetch callback) {
        new Thread(() -> {
            try {
                byte[] body = get(url);
                // decodeByteArray returns null for bytes that are not an image, for example an
                // error page served with status 200, and that case also goes to onError.
                Bitmap image = BitmapFactory.decodeByteArray(body, 0, body.length);
                if (image != null)
                    callback.onResponse(image);
                else
                    callback.onError();
            } catch (IOException e) {
                callback.onError();
            }
        }).start();
    }

    static byte[] get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int status = connection.getResponseCode();
            // The status is checked before the body is opened: a 404 or a 304 both throw here,
            // with the status and URL in the message.
            if (status < 200 || status > 299)
                throw new IOException("HTTP " + status + " for " + url);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1; an empty body gives a zero-length
                // array.
                for (int n; (n = in.read(buffer)) != -1; )
                    out.write(buffer, 0, n);
                return out.toByteArray();
            }
        } finally {
            // Runs whether the read succeeded or threw.
            connection.disconnect();
        }
    }
}
