// Stand-in for the HTTP library's cache; only its entry type is used.
package e2;

import java.util.Map;

public class b_2 {
    public static class a_2 {
        public byte[] a;
        public long c;
        public long d;
        public long e;
        public long f;
        public Map<String, String> g;
    }
}
