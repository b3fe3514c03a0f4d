// Stand-in for the HTTP library's JSON-object request (GET only; method and body are not sent).
package f2;

import e2.l_2;
import e2.n_2;
import e2.r_2;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class g_2 extends e2.o_2<JSONObject> {
    private final r_2.b_2<JSONObject> listener;

    public g_2(int method, String url, JSONObject body, r_2.b_2<JSONObject> listener, r_2.a_2 errorListener) {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    public r_2<JSONObject> q(l_2 response) {
        try {
            String json = new String(response.a, d_2.c(response.b, "utf-8"));
            return new r_2<>(new JSONObject(json), d_2.b(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return new r_2<>(new n_2(e));
        }
    }

    @Override
    public void e(JSONObject response) {
        if (listener != null) {
            listener.a(response);
        }
    }
}
