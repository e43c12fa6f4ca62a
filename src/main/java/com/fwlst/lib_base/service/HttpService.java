package com.fwlst.lib_base.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a url on its own thread. When the server answers 200 the handler gets message 1 with
 * the body text under "msg"; a failed fetch sends nothing. The system property
 * {@link #CONTENT_URL}, when set, takes the place of the url's scheme and host (runs and tests
 * point it at the content server).
 */
public class HttpService extends Thread {
    public static final String CONTENT_URL = "petcare.content.url";
    private final String url;
    private final Handler handler;

    public HttpService(String url, Handler handler) {
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        String base = System.getProperty(CONTENT_URL);
        String target = base == null ? url : url.replaceFirst("^https?://[^/]+", base);
        try {
            // non-ASCII path characters are percent-encoded, existing escapes stay
            HttpURLConnection connection = (HttpURLConnection) new URL(URI.create(target).toASCIIString()).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.w("HttpService", target + ": HTTP " + connection.getResponseCode());
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
                Bundle data = new Bundle();
                data.putString("msg", new String(body.toByteArray(), StandardCharsets.UTF_8));
                Message message = handler.obtainMessage(1);
                message.setData(data);
                handler.sendMessage(message);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | IllegalArgumentException e) {
            Log.w("HttpService", target, e);
        }
    }
}
