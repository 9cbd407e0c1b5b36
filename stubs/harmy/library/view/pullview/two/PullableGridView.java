// Stand-in for PullableGridView of the harmy pull-to-refresh library (harmy.library.view.pullview.two),
// which is not served. Written from this app's callers: a plain GridView that reports to its
// PullToRefreshLayout whether it is scrolled to its top or to its end.
package harmy.library.view.pullview.two;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class PullableGridView extends GridView implements Pullable {

    public PullableGridView(Context context) {
        super(context);
    }

    public PullableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        if (getCount() == 0) {
            return true;
        }
        View first = getChildAt(0);
        return getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= getListPaddingTop());
    }

    @Override
    public boolean canPullUp() {
        int count = getCount();
        if (count == 0) {
            return true;
        }
        View last = getChildAt(getChildCount() - 1);
        return getLastVisiblePosition() == count - 1
                && (last == null || last.getBottom() <= getHeight() - getListPaddingBottom());
    }
}
