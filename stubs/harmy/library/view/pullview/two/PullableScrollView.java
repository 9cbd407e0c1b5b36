// Stand-in for PullableScrollView of the harmy pull-to-refresh library (harmy.library.view.pullview.two),
// which is not served. Written from this app's callers: a plain ScrollView that reports to its
// PullToRefreshLayout whether it is scrolled to its top or to its end.
package harmy.library.view.pullview.two;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullableScrollView extends ScrollView implements Pullable {

    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        return getScrollY() <= 0;
    }

    @Override
    public boolean canPullUp() {
        if (getChildCount() == 0) {
            return true;
        }
        View child = getChildAt(0);
        return getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() >= child.getMeasuredHeight();
    }
}
