// Stand-in for the Pullable interface of the harmy pull-to-refresh library (harmy.library.view.pullview.two),
// which is not served. Written from this app's callers.
package harmy.library.view.pullview.two;

/**
 * A view that can sit inside a {@link PullToRefreshLayout}: it tells the layout when its content is
 * at the top (a pull down may refresh) and when it is at the end (a pull up may load more).
 */
public interface Pullable {

    /**
     * @return true when the content shows its very top, so a pull down starts a refresh
     */
    boolean canPullDown();

    /**
     * @return true when the content shows its very end, so a pull up starts a load-more
     */
    boolean canPullUp();
}
