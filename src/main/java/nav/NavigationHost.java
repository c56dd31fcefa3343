package nav;

import androidx.navigation.NavController;

/** navigation-runtime 2.8.5: the NavController whose back-press callback pops its back stack. */
public final class NavigationHost {
    private final NavController navController;

    public NavigationHost(NavController navController) {
        this.navController = navController;
    }

    /** NavController.popBackStack(). */
    public boolean navigateBack() {
        return navController.popBackStack();
    }
}
