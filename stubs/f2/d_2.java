// Stand-in for the HTTP library's header helpers: cache entry, charset and date parsing.
package f2;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class d_2 {
    public static e2.b_2.a_2 b(e2.l_2 response) {
        Map<String, String> h = response.b;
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
        e2.b_2.a_2 entry = new e2.b_2.a_2();
        entry.a = response.a;
        entry.c = d(h.get("Date"));
        entry.d = d(h.get("Last-Modified"));
        entry.e = entry.f = System.currentTimeMillis() + maxAge * 1000;
        entry.g = h;
        return entry;
    }

    public static String c(Map<String, String> headers, String defaultCharset) {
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
    public static long d(String dateHeader) {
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
