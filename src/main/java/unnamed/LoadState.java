/*
 * Two separate flags for a list that loads page by page; both start false, and nothing here ties
 * one to the other, so callers set and clear each themselves.
 */
package unnamed;

/** Where a list that loads more stands: loading the next page, or finished with all of them. */
public class LoadState {

    private boolean loading;

    private boolean finished;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
