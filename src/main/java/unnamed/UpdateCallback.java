/*
 * The listener UpdateChecker calls on the main thread once per check, with the toast coming first
 * for results other than 0.
 */
package unnamed;

/** What UpdateChecker reports to: its result code, and a toast to show. */
public interface UpdateCallback {

    /** 0: the server has a newer version; 1: the installed one is the newest; -1: the check failed. */
    void onUpdateResult(int result);

    void showToast(String text, int gravity);
}
