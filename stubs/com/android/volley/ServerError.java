// Stand-in for the HTTP library's server error (HTTP status 400 or above).
package com.android.volley;

public class ServerError extends VolleyError {
}
