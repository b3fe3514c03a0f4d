// Stand-in for the UI library's text-helper owner: the target a font callback updates.
package t5;

import app.text.ResourcesFontCallback;

public class b_2 implements ResourcesFontCallback.CallbackTarget {
    public c_2 a = new c_2();
}
