// Stand-in for the HTTP library's request base: URL, retry policy, parsing and delivery hooks.
package com.android.volley;

public abstract class Request<T> {
    public final String mUrl;
    public DefaultRetryPolicy mRetryPolicy = new DefaultRetryPolicy(2500, 1, 1f);
    private final Response.ErrorListener errorListener;

    protected Request(String url, Response.ErrorListener errorListener) {
        mUrl = url;
        this.errorListener = errorListener;
    }

    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    public VolleyError parseNetworkError(VolleyError error) {
        return error;
    }

    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
