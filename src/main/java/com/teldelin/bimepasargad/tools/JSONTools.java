/*
 * Opens one HTTP connection per call and, for a POST, writes the pairs as a form-encoded body. It
 * then reads the whole reply, decodes it as UTF-8 and parses it into a JSONObject. The connection
 * is closed whether the call returns or throws, and connecting and reading each wait at most
 * TIMEOUT_MILLIS.
 */
package com.teldelin.bimepasargad.tools;

import android.content.Context;
import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/**
 * Sends an HTTP request and reads the reply body as a JSON object.
 */
public class JSONTools {
    /**
     * Fifteen seconds, applied separately to the connect and to each read.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    /**
     * The name/value pairs are sent form-encoded in the body of a POST. A server that can't be
     * reached and a reply that is not a JSON object both give an IOException.
     */
    public JSONObject getJSONObject(String url, String method, List<Pair<String, String>> params, Context context) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            // Upper-casing with Locale.US keeps a lower-case "post" working whatever the device
            // locale. A method name HttpURLConnection does not know throws a ProtocolException,
            // which is an IOException.
            connection.setRequestMethod(method.toUpperCase(Locale.US));
            if ("POST".equals(connection.getRequestMethod())) {
                StringBuilder body = new StringBuilder();
                // Only a POST reads params; other methods ignore them. An empty list gives an
                // empty body, and the pairs (a, 1), (b, x y) give a=1&b=x+y.
                for (Pair<String, String> param : params) {
                    if (body.length() > 0) {
                        body.append('&');
                    }
                    body.append(URLEncoder.encode(param.first, "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.second, "UTF-8"));
                }
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            // A reply with an error status makes getInputStream throw an IOException, so only
            // successful replies get as far as parsing.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, n);
                }
            }
            return new JSONObject(reply.toString("UTF-8"));
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            // Runs after success and failure alike, releasing the connection.
            connection.disconnect();
        }
    }
}
