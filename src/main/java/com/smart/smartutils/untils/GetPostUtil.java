/*
 * Sends simple GET and POST requests and returns the response body as text. Both go through open,
 * which sets the timeouts, and read, which drains the body and disconnects. GET appends params as
 * the query string, while POST writes them as a form-encoded body. Any IOException is logged
 * through L and turned into a null result.
 */
package com.smart.smartutils.untils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 简单的 GET / POST 请求，返回响应正文，失败返回 null
 */
public class GetPostUtil {

    public static String sendGet(String url, String params) {
        // params must already be URL-encoded, since nothing is encoded here; url u with params
        // "k=v" gives "u?k=v".
        String target = params == null ? url : url + "?" + params;
        try {
            HttpURLConnection connection = open(target);
            return read(connection);
        } catch (IOException e) {
            L.e("GetPostUtil", "GET " + target + " " + e);
            return null;
        }
    }

    public static String sendPost(String url, String params) {
        try {
            HttpURLConnection connection = open(url);
            connection.setRequestMethod("POST");
            // setDoOutput must come before getOutputStream, or that call throws.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            if (params != null) {
                out.write(params.getBytes("UTF-8"));
            }
            // The stream is opened and closed even when params is null, which sends an empty body.
            out.close();
            return read(connection);
        } catch (IOException e) {
            L.e("GetPostUtil", "POST " + url + " " + e);
            return null;
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Both timeouts are in milliseconds: 10 s to connect and 10 s per blocking read.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        return connection;
    }

    private static String read(HttpURLConnection connection) throws IOException {
        // For status 400 and above, getInputStream throws IOException, so error responses end up
        // as null.
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int count;
        while ((count = in.read(buffer)) != -1) {
            body.write(buffer, 0, count);
        }
        in.close();
        connection.disconnect();
        // The body is always decoded as UTF-8, whatever charset the server declares.
        return body.toString("UTF-8");
    }
}
