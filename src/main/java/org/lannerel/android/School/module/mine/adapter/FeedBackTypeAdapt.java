/*
 * Lists feedback type strings in a dialog and reports a tapped one back to FeedBackActivity.
 * getView recycles rows through ItemHolder kept in the view tag. Each bind attaches an ItemClick
 * carrying that row's text, the activity and the dialog. Tapping a non-empty entry sets it as the
 * activity's type and closes the dialog. Nearly every method catches and discards its exceptions,
 * returning a default instead.
 */
package org.lannerel.android.School.module.mine.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.mine.FeedBackActivity;

public class FeedBackTypeAdapt extends BaseAdapter {
    private final String TAG = "TerritoryAdapt";
    private Context thiscontext;
    private FeedBackActivity thisfeedBackActivity;
    private Dialog thisdialog;
    private int m_nSelectItem = -1;
    private List<java.lang.String> m_list = null;
    private LayoutInflater m_layInflater = null;

    public FeedBackTypeAdapt(Context context, List<String> list, FeedBackActivity feedBackActivity, Dialog dilog) {
        super();
        // Exceptions are swallowed. If anything here fails, the inflater stays null and later
        // getView calls fail silently inside their own catch.
        try {
            this.thiscontext = context;
            this.thisfeedBackActivity = feedBackActivity;
            this.thisdialog = dilog;
            this.m_list = list;
            m_layInflater = LayoutInflater.from(context);
        } catch (Exception ex) {
        }
    }

    public void setSelectItem(int n) {
        m_nSelectItem = n;
    }

    /**
     * Only swaps the reference. The list view redraws with the new entries after the caller
     * notifies that the data changed.
     */
    public void setList(List<String> list) {
        this.m_list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. Any exception while reading the size also yields 0.
        try {
            if (m_list != null) {
                return m_list.size();
            }
        } catch (Exception ex) {
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list, and also for an out-of-range position, because the list's
        // exception is caught.
        try {
            if (m_list != null) {
                return m_list.get(position);
            }
        } catch (Exception ex) {
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any failure in binding is discarded and convertView is returned as it stands. That may
        // be a partly bound row, or null if inflation itself failed.
        try {
            ItemHolder holder = null;
            if (convertView != null) {
                holder = (ItemHolder) convertView.getTag();
            } else {
                convertView = m_layInflater.inflate(R.layout.item_string_cent, null);
                holder = new ItemHolder();
                holder.setTxtName((TextView) convertView.findViewById(R.id.dialog_txtName));
                holder.setLayItem((LinearLayout) convertView.findViewById(R.id.layItem));
                convertView.setTag(holder);
            }

            String str_name = m_list.get(position);
            holder.getTxtName().setText(str_name);
            // A new listener is made on every bind, so a recycled row reports the string it now
            // shows rather than an earlier one.
            holder.getLayItem().setOnClickListener(new ItemClick(thisfeedBackActivity, str_name, thisdialog));
        } catch (Exception ex) {
        }
        return convertView;
    }

    /**
     * Holds the two views of one row so a recycled row skips the findViewById lookups. It is
     * stored as the row's tag.
     */
    private class ItemHolder {
        private TextView m_txtName = null;
        private LinearLayout m_layItem = null;

        public TextView getTxtName() {
            return m_txtName;
        }

        public void setTxtName(TextView txt) {
            m_txtName = txt;
        }

        public LinearLayout getLayItem() {
            return m_layItem;
        }

        public void setLayItem(LinearLayout lay) {
            m_layItem = lay;
        }

    }

    private class ItemClick implements View.OnClickListener {
        private String m_title = "";
        private FeedBackActivity m_percentinfo;
        private Dialog m_dialog;

        public ItemClick(FeedBackActivity context, String str_title, Dialog dialog) {
            m_title = str_title;
            m_percentinfo = context;
            m_dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Empty or null titles are ignored and the dialog stays open. Otherwise the activity's
            // type is set before the dialog is dismissed.
            if (m_title != null && !m_title.equals("")) {
                m_percentinfo.setType(m_title);
                m_dialog.dismiss();
            }
        }

    }

}
