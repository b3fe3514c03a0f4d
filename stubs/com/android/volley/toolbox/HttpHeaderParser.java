// Stand-in for the HTTP library's header helpers: cache entry, charset and date parsing.
package com.android.volley.toolbox;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class HttpHeaderParser {
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        Map<String, String> h = response.headers;
        // Only no-cache, no-store and max-age are read; the library also honours Expires,
        // stale-while-revalidate and must-revalidate, and keeps the ETag.
        String control = h.get("Cache-Control");
        long maxAge = 0;
        if (control != null) {
            for (String part : control.split(",")) {
                part = part.trim();
                if (part.equals("no-cache") || part.equals("no-store")) {
                    return null;
                }
                if (part.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(part.substring(8));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.serverDate = parseDateAsEpoch(h.get("Date"));
        entry.lastModified = parseDateAsEpoch(h.get("Last-Modified"));
        entry.ttl = entry.softTtl = System.currentTimeMillis() + maxAge * 1000;
        entry.responseHeaders = h;
        return entry;
    }

    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String type = headers.get("Content-Type");
        if (type != null) {
            for (String part : type.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equalsIgnoreCase("charset")) {
                    return kv[1].trim();
                }
            }
        }
        return defaultCharset;
    }

    /** An RFC 1123 date as epoch millis, 0 when absent or unparseable. */
    public static long parseDateAsEpoch(String dateHeader) {
        if (dateHeader == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(dateHeader).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
