// Stand-in for the image-loading library's request options: each option is recorded and the options returned.
package c3;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public boolean G;
    public final Map<Object, Object> a = new HashMap<>();

    public d_2 p(t2.j_2 strategy, Object transformation) {
        a.put(t2.j_2.class, strategy);
        return q(transformation);
    }

    public d_2 e(m2.l_2 diskCacheStrategy) {
        return k(m2.l_2.class, diskCacheStrategy);
    }

    public d_2 m(boolean skipMemoryCache) {
        return k("skipMemoryCache", skipMemoryCache);
    }

    public d_2 i(g2.f_2 priority) {
        return k(g2.f_2.class, priority);
    }

    public d_2 q(Object... transformations) {
        return k("transformations", transformations);
    }

    public d_2 k(Object key, Object value) {
        a.put(key, value);
        return this;
    }
}
