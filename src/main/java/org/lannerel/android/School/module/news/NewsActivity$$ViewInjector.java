/*
 * ButterKnife binder that fills NewsActivity's view fields and wires their listeners. inject looks
 * up each id in source, casts the view into the matching package-private field on target, and
 * routes events back to the activity. The four header views send clicks to target.onClick, and the
 * grid sends item clicks to target.onItemClick. reset clears the same six fields, so inject must
 * run only after the activity's layout holds every listed id.
 */
package org.lannerel.android.School.module.news;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;

public class NewsActivity$$ViewInjector<T extends NewsActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the description string names the field
        // and method in that error message.
        view = finder.findRequiredView(source, R.id.iv_news_back, "field 'ivNewsBack' and method 'onClick'");
        target.ivNewsBack = finder.castView(view, R.id.iv_news_back, "field 'ivNewsBack'");
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to doClick.
        // Each of the four header views gets its own instance, all calling the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_news_title, "field 'tvNewsTitle' and method 'onClick'");
        target.tvNewsTitle = finder.castView(view, R.id.tv_news_title, "field 'tvNewsTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_news_search, "field 'ivNewsSearch' and method 'onClick'");
        target.ivNewsSearch = finder.castView(view, R.id.iv_news_search, "field 'ivNewsSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_news_history, "field 'ivNewsHistory' and method 'onClick'");
        target.ivNewsHistory = finder.castView(view, R.id.iv_news_history, "field 'ivNewsHistory'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.glv_news, "field 'glvNews' and method 'onItemClick'");
        target.glvNews = finder.castView(view, R.id.glv_news, "field 'glvNews'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // All four arguments are forwarded unchanged, so the activity gets the adapter view
            // and the tapped position.
            @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p0, p1, p2, p3);
            }
        });
        // Only the field is bound here; this list view gets no listener.
        view = finder.findRequiredView(source, R.id.mlv_news, "field 'mlvNews'");
        target.mlvNews = finder.castView(view, R.id.mlv_news, "field 'mlvNews'");
    }

    /**
     * Only the field references are cleared; listeners already set on the views are left in place.
     */
    @Override public void reset(T target) {
        target.ivNewsBack = null;
        target.tvNewsTitle = null;
        target.ivNewsSearch = null;
        target.ivNewsHistory = null;
        target.glvNews = null;
        target.mlvNews = null;
    }
}
