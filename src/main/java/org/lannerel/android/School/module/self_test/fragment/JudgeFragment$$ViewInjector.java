/*
 * Binds JudgeFragment's four view fields to the views with matching ids under source. reset clears
 * those fields again.
 */
package org.lannerel.android.School.module.self_test.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import org.lannerel.android.School.R;

public class JudgeFragment$$ViewInjector<T extends org.lannerel.android.School.module.self_test.fragment.JudgeFragment>
        implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails with the quoted field description when an id is missing from the
     * layout, so fragment_judge must contain all four ids.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_test_number, "field 'tvTestNumber'");
        target.tvTestNumber = finder.castView(view, R.id.tv_test_number, "field 'tvTestNumber'");
        view = finder.findRequiredView(source, R.id.wv_test_title, "field 'wvTestTitle'");
        target.wvTestTitle = finder.castView(view, R.id.wv_test_title, "field 'wvTestTitle'");
        view = finder.findRequiredView(source, R.id.lv_choice, "field 'lvChoice'");
        target.lvChoice = finder.castView(view, R.id.lv_choice, "field 'lvChoice'");
        view = finder.findRequiredView(source, R.id.tv_from, "field 'tvFrom'");
        target.tvFrom = finder.castView(view, R.id.tv_from, "field 'tvFrom'");
    }

    /**
     * Nulls every bound field so the fragment holds no views after its view is destroyed.
     */
    @Override
    public void reset(T target) {
        target.tvTestNumber = null;
        target.wvTestTitle = null;
        target.lvChoice = null;
        target.tvFrom = null;
    }
}
