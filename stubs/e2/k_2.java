// Stand-in for the HTTP library's "no connection" error.
package e2;

public class k_2 extends v_2 {
    public k_2(Throwable cause) {
        super(cause);
    }
}
