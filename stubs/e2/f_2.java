// Stand-in for the HTTP library's retry policy: time-out, retries on time-out, back-off multiplier.
package e2;

public class f_2 {
    public final int a;
    public final int b;
    public final float c;

    public f_2(int timeoutMs, int maxRetries, float backoff) {
        a = timeoutMs;
        b = maxRetries;
        c = backoff;
    }
}
