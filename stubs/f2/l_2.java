// Stand-in for the HTTP library's request queue: real HTTP GET on a worker thread, delivery on the main looper.
package f2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e2.f_2;
import e2.o_2;
import e2.r_2;
import e2.v_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class l_2 {
    private static final l_2 QUEUE = new l_2();
    private final Executor pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "request-queue");
        t.setDaemon(true);
        return t;
    });

    public static l_2 a(Context context) {
        return QUEUE;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public o_2 a(final o_2 request) {
        pool.execute(() -> {
            r_2 parsed;
            try {
                parsed = request.q(fetch(request));
            } catch (v_2 e) {
                parsed = new r_2(request.p(e));
            } catch (RuntimeException e) {
                parsed = new r_2(new v_2(e));
            }
            final r_2 result = parsed;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result.c == null) {
                    request.e(result.a);
                } else {
                    request.d(result.c);
                }
            });
        });
        return request;
    }

    private static e2.l_2 fetch(o_2<?> request) throws v_2 {
        f_2 policy = request.s;
        int timeout = policy.a;
        for (int retries = policy.b; ; retries--) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(request.t).openConnection();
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
                    throw new e2.m_2();
                }
                return new e2.l_2(status, body, headers);
            } catch (SocketTimeoutException e) {
                if (retries <= 0) {
                    throw new e2.u_2();
                }
                timeout += (int) (timeout * policy.c);
            } catch (IOException e) {
                throw new e2.k_2(e);
            }
        }
    }
}
