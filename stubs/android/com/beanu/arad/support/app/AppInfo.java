/*
 * Stand-in for AppInfo of the Arad library, which no registry serves: only what the app calls.
 * init takes the app's context at start; getVersionName reads the running app's version name
 * from its package manager.
 */
package com.beanu.arad.support.app;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfo {

    private static Context context;

    public static void init(Context context) {
        AppInfo.context = context.getApplicationContext();
    }

    public static String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
