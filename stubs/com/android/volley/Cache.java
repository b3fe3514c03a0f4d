// Stand-in for the HTTP library's cache; only its entry type is used.
package com.android.volley;

import java.util.Map;

public class Cache {
    public static class Entry {
        public byte[] data;
        public long serverDate;
        public long lastModified;
        public long ttl;
        public long softTtl;
        public Map<String, String> responseHeaders;
    }
}
