// Stand-in for the HTTP library's parsed response (value and cache entry, or error) and its listeners.
package e2;

public class r_2<T> {
    public final T a;
    public final e2.b_2.a_2 b;
    public final v_2 c;

    public r_2(T result, e2.b_2.a_2 cacheEntry) {
        a = result;
        b = cacheEntry;
        c = null;
    }

    public r_2(v_2 error) {
        a = null;
        b = null;
        c = error;
    }

    public interface a_2 {
        void a(v_2 error);
    }

    public interface b_2<T> {
        void a(T result);
    }
}
