// Stand-in for the HTTP library's request queue: real HTTP GET on a worker thread, delivery on the main looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;


import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RequestQueue {
    /**
     * Requests run at once on an unbounded pool with no response cache, unlike the library's fixed
     * set of network threads and cache dispatcher.
     */
    private final Executor pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "request-queue");
        t.setDaemon(true);
        return t;
    });

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Request add(final Request request) {
        pool.execute(() -> {
            Response parsed;
            try {
                parsed = request.parseNetworkResponse(fetch(request));
            } catch (VolleyError e) {
                parsed = new Response(request.parseNetworkError(e));
            } catch (RuntimeException e) {
                parsed = new Response(new VolleyError(e));
            }
            final Response result = parsed;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result.error == null) {
                    request.deliverResponse(result.result);
                } else {
                    request.deliverError(result.error);
                }
            });
        });
        return request;
    }

    private static NetworkResponse fetch(Request<?> request) throws VolleyError {
        DefaultRetryPolicy policy = request.mRetryPolicy;
        int timeout = policy.mCurrentTimeoutMs;
        for (int retries = policy.mMaxNumRetries; ; retries--) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(request.mUrl).openConnection();
                c.setConnectTimeout(timeout);
                c.setReadTimeout(timeout);
                int status = c.getResponseCode();
                InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
                byte[] body = in == null ? new byte[0] : in.readAllBytes();
                if (in != null) {
                    in.close();
                }
                Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String key : c.getHeaderFields().keySet()) {
                    if (key != null) {
                        headers.put(key, c.getHeaderField(key));
                    }
                }
                if (status >= 400) {
                    // Any status of 400 or more gives a bare ServerError with no response
                    // attached; the library attaches it and uses subclasses such as
                    // AuthFailureError.
                    throw new ServerError();
                }
                return new NetworkResponse(status, body, headers);
            } catch (SocketTimeoutException e) {
                if (retries <= 0) {
                    throw new TimeoutError();
                }
                timeout += (int) (timeout * policy.mBackoffMultiplier);
            } catch (IOException e) {
                throw new NoConnectionError(e);
            }
        }
    }
}
