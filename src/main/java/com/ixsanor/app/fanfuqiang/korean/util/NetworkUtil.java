/*
 * Sends signed form POSTs to the backend through one shared OkHttpClient and reports each result
 * on the caller's Handler, so callers read arg1 and obj on that handler's thread rather than on
 * OkHttp's. connectURL gives the base address for those requests, and isNetworkConnected lets
 * callers check connectivity first.
 */
package com.ixsanor.app.fanfuqiang.korean.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP access to the backend: form POSTs answered on a Handler (arg1 1 with the body in obj, or 0
 * when the request failed).
 */
public class NetworkUtil {

    private static final OkHttpClient client = new OkHttpClient();

    /** The backend's base URL, from the setting server.url in server.properties. */
    public static String connectURL() {
        // The properties file is read again on every call; an IOException while loading becomes an
        // IllegalStateException.
        Properties settings = new Properties();
        try (InputStream in = NetworkUtil.class.getResourceAsStream("/server.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("server.properties can't be read", e);
        }
        return settings.getProperty("server.url");
    }

    /** Posts the "name=value" fields of a signed request to url. */
    public static void postRequest(ArrayList<String> params, String url, final Handler handler) {
        FormBody.Builder body = new FormBody.Builder();
        for (String field : params) {
            // Split at the first '=', so a value may itself contain '=': "sign=a=b" posts sign
            // with the value "a=b". Every field needs an '='.
            int eq = field.indexOf('=');
            body.add(field.substring(0, eq), field.substring(eq + 1));
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendMessage(handler.obtainMessage()); // arg1 0: failed
            }

            @Override
            public void onResponse(Call call, Response response) {
                Message message = handler.obtainMessage();
                // The response is closed once read. A non-2xx status leaves arg1 at 0 and obj
                // unset, the same as a read error.
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        message.obj = r.body().string();
                        message.arg1 = 1;
                    }
                } catch (IOException e) {
                    // arg1 stays 0: failed
                }
                handler.sendMessage(message);
            }
        });
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the manager gives null, which is reported as not connected.
        return info != null && info.isConnected();
    }
}
