// Stand-in for the navigation host's lookup: the controller that navigates from a fragment.
package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public class NavHostFragment {
    public static NavController findNavController(Fragment fragment) {
        return new NavController(fragment);
    }
}
