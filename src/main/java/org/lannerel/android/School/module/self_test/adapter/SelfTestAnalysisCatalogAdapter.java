package org.lannerel.android.School.module.self_test.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.model.QuestionModel;

/**
 * The catalog grid of the analysis screen: one cell a question, green when answered right, red otherwise.
 */
public class SelfTestAnalysisCatalogAdapter extends BaseAdapter {
    Context context;
    List<QuestionModel> list;

    public SelfTestAnalysisCatalogAdapter(Context context, List<QuestionModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The caller may hand in null before its data arrives; that shows an empty list.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_self_test_catalog, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        QuestionModel model = list.get(position);
        // Question numbers are shown as given; a right answer (same as the key) is green, a wrong
        // one red.
        viewHolder.tvCatalogNumber.setText(model.getQuestionNum());
        if (model.getAnswer() != null && model.getAnswer().equals(model.getUserAnswer())) {
            viewHolder.tvCatalogNumber.setTextColor(context.getResources().getColor(R.color.green_color));
        } else {
            viewHolder.tvCatalogNumber.setTextColor(context.getResources().getColor(R.color.red));
        }
        return convertView;
    }

    /**
     * Caches the row's child views so recycled rows skip lookups.
     */
    static class ViewHolder {
        TextView tvCatalogNumber;

        ViewHolder(View view) {
            tvCatalogNumber = (TextView) view.findViewById(R.id.tv_catalog_number);
        }
    }
}
