// Stand-in for the HTTP library's parse error.
package e2;

public class n_2 extends v_2 {
    public n_2(Throwable cause) {
        super(cause);
    }
}
