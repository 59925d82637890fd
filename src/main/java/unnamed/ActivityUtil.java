/*
 * Applies the platform's slide-in-left and fade-out animations; it must be called right after
 * startActivity to affect that transition.
 */
package unnamed;

import android.app.Activity;

public class ActivityUtil {

    /** The screen transition after a start: the new screen slides in. */
    public static void afterStartActivity(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }
}
