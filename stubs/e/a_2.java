// Stand-in for the AppCompat-style action bar: hands on to the framework ActionBar.
package e;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void m(boolean upShown) {
        bar.setDisplayHomeAsUpEnabled(upShown);
    }

    public void n(boolean titleShown) {
        bar.setDisplayShowTitleEnabled(titleShown);
    }

    public void o(int drawableRes) {
        bar.setHomeAsUpIndicator(drawableRes);
    }
}
