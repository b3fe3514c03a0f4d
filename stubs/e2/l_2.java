// Stand-in for the HTTP library's raw network response.
package e2;

import java.util.Map;

public class l_2 {
    public final int c;
    public final byte[] a;
    public final Map<String, String> b;

    public l_2(int status, byte[] body, Map<String, String> headers) {
        c = status;
        a = body;
        b = headers;
    }
}
