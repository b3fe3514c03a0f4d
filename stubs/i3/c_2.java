// Stand-in for the fab menu's state: whether the mini fabs are open, and their visibility.
package i3;

import android.view.View;

public class c_2 {
    public boolean open;
    private final View miniFabs;

    public c_2(View miniFabs) {
        this.miniFabs = miniFabs;
    }

    public void setMiniFabsVisibility(int visibility) {
        miniFabs.setVisibility(visibility);
    }
}
