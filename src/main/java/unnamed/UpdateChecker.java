/*
 * Fetches the checkVersion answer as JSON on a new thread, compares its versionCode with the
 * installed one and posts the outcome to the main thread. The parsed VersionInfo is kept for
 * getVersionInfo, which a caller can read after onUpdateResult(0) to show the update dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import com.zx.hengkaishangcheng2015062700001.application.AppContext;
import com.zx.hengkaishangcheng2015062700001.entity.VersionInfo;

import org.json.JSONObject;

/** Asks the app server for its latest version off the main thread and reports back on it. */
public class UpdateChecker {

    private final UpdateCallback callback;

    private VersionInfo versionInfo;

    public UpdateChecker(UpdateCallback callback) {
        this.callback = callback;
    }

    public void check() {
        // Made with the main looper, so the report reaches the main thread whatever thread called
        // check.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result;
                try {
                    AppContext app = AppContext.getInstance();
                    JSONObject json = new JSONObject(app.request("mobile.do?act=checkVersion"));
                    VersionInfo info = new VersionInfo();
                    info.versionCode = json.getInt("versionCode");
                    info.versionName = json.getString("versionName");
                    info.downloadUrl = json.getString("downloadUrl");
                    // notes is optional and becomes the empty string when missing; the other three
                    // keys must exist or the check fails.
                    info.notes = json.optString("notes");
                    // Stored before the installed version is read, so it holds the server's answer
                    // even when the result is 1.
                    versionInfo = info;
                    int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
                    // Example: the server's 5 against an installed 4 gives 0; a server value of 4
                    // or less gives 1.
                    result = info.versionCode > installed ? 0 : 1;
                } catch (Exception e) {
                    LogUtil.log("version check failed: " + e);
                    result = -1;
                }
                final int reported = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (reported != 0) {
                            // Results 1 and -1 get a centered toast before the callback; 0 leaves
                            // any message to the callback.
                            callback.showToast(reported == 1 ? "当前已是最新版本" : "检查更新失败", Gravity.CENTER);
                        }
                        callback.onUpdateResult(reported);
                    }
                });
            }
        }).start();
    }

    public VersionInfo getVersionInfo() {
        // Null before the first successful parse; a later failed check leaves the earlier value in
        // place.
        return versionInfo;
    }
}
