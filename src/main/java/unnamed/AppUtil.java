/*
 * Reads backEnabled from the AppContext instance, so it reflects the latest load of the settings.
 */
package unnamed;

import com.zx.hengkaishangcheng2015062700001.application.AppContext;

public class AppUtil {

    /** Whether the settings give the More tab a back button. */
    public static boolean isBackEnabled() {
        return AppContext.getInstance().backEnabled;
    }
}
