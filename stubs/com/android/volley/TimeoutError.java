// Stand-in for the HTTP library's time-out error.
package com.android.volley;

public class TimeoutError extends VolleyError {
}
