// Stand-in for the navigation controller: follows an action of the nav_graph resource by replacing the fragment.
package androidx.navigation;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class NavController {
    private final Fragment fragment;

    public NavController(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Navigates by action id: the action's destination fragment replaces this one in its container. */
    public void navigate(int actionId) {
        Activity activity = fragment.getActivity();
        Resources res = activity.getResources();
        // Debian's aapt takes no res/navigation folder, so the graph sits in res/xml.
        int graph = res.getIdentifier("nav_graph", "xml", activity.getPackageName());
        Map<Integer, String> classes = new HashMap<>();
        int destination = 0;
        try (XmlResourceParser parser = res.getXml(graph)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                int id = 0;
                int to = 0;
                String name = null;
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String attr = parser.getAttributeName(i);
                    if (attr.equals("id")) {
                        id = parser.getAttributeResourceValue(i, 0);
                    } else if (attr.equals("name")) {
                        name = parser.getAttributeValue(i);
                    } else if (attr.equals("destination")) {
                        to = parser.getAttributeResourceValue(i, 0);
                    }
                }
                if (name != null) {
                    classes.put(id, name);
                }
                // Any tag in the graph with a matching id counts, and the last match wins, where
                // the library looks only among the current destination's actions.
                if (id == actionId && to != 0) {
                    destination = to;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the navigation graph", e);
        }
        String className = classes.get(destination);
        if (className == null) {
            throw new IllegalArgumentException("Navigation action " + actionId + " is unknown");
        }
        android.app.Fragment next = android.app.Fragment.instantiate(activity, className);
        // The replace is not added to the back stack, unlike the library's fragment navigator, and
        // the new fragment gets no arguments.
        fragment.getFragmentManager().beginTransaction().replace(fragment.getId(), next).commit();
    }
}
