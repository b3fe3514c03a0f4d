// Stand-in for the HTTP library's retry policy: time-out, retries on time-out, back-off multiplier.
package com.android.volley;

public class DefaultRetryPolicy {
    public final int mCurrentTimeoutMs;
    public final int mMaxNumRetries;
    public final float mBackoffMultiplier;

    public DefaultRetryPolicy(int timeoutMs, int maxRetries, float backoff) {
        mCurrentTimeoutMs = timeoutMs;
        mMaxNumRetries = maxRetries;
        mBackoffMultiplier = backoff;
    }
}
