// Stand-in for the AppCompat-style action bar: hands on to the framework ActionBar.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean upShown) {
        bar.setDisplayHomeAsUpEnabled(upShown);
    }

    public void setDisplayShowTitleEnabled(boolean titleShown) {
        bar.setDisplayShowTitleEnabled(titleShown);
    }

    public void setHomeAsUpIndicator(int drawableRes) {
        bar.setHomeAsUpIndicator(drawableRes);
    }
}
