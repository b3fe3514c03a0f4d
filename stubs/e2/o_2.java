// Stand-in for the HTTP library's request base: URL, retry policy, parsing and delivery hooks.
package e2;

public abstract class o_2<T> {
    public final String t;
    public f_2 s = new f_2(2500, 1, 1f);
    private final r_2.a_2 errorListener;

    protected o_2(String url, r_2.a_2 errorListener) {
        t = url;
        this.errorListener = errorListener;
    }

    public abstract r_2<T> q(l_2 response);

    public abstract void e(T response);

    public v_2 p(v_2 error) {
        return error;
    }

    public void d(v_2 error) {
        if (errorListener != null) {
            errorListener.a(error);
        }
    }
}
