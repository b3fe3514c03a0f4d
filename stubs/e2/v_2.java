// Stand-in for the HTTP library's base request error.
package e2;

public class v_2 extends Exception {
    public v_2() {
    }

    public v_2(Throwable cause) {
        super(cause);
    }
}
