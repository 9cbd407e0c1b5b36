/*
 * Binds AnalysisAnswerModel rows into the choice row layout for the analysis of a mock question.
 * The icon shape comes from the row's type (a checkbox for MULTIPLE_CHOICE, round otherwise) and
 * its state from isRight. The text colour comes from isWrong alone, and the list is held by
 * reference and read on every bind.
 */
package org.lannerel.android.School.module.self_test.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.model.AnalysisAnswerModel;

/**
 * Shows the options of an analysed mock question: the right ones checked, the wrongly chosen ones in red.
 */
public class MockAnalysisListAdapter extends BaseAdapter {
    Context context;
    /**
     * Held as given, not copied, so changes to it show once the caller notifies the adapter.
     */
    List<AnalysisAnswerModel> list;

    public MockAnalysisListAdapter(Context context, List<AnalysisAnswerModel> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_self_test_choice, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AnalysisAnswerModel model = list.get(position);
        viewHolder.tvChoice.setText(model.getContent());
        // The type is compared as an exact string, so any other value, or null, gets the round
        // single-choice icons.
        if ("MULTIPLE_CHOICE".equals(model.getType())) {
            viewHolder.ivChoice.setImageResource(model.isRight() ? R.drawable.img_multiple_choice_yes
                    : R.drawable.img_multiple_choice_not);
        } else {
            viewHolder.ivChoice.setImageResource(model.isRight() ? R.drawable.img_single_choice_yes
                    : R.drawable.img_single_choice_not);
        }
        // The two flags are read separately: a row can be marked right, wrong, both or neither,
        // and only isWrong changes the colour.
        if (model.isWrong()) {
            // Both branches set a colour, because a recycled row would otherwise keep the red of
            // the row it showed before.
            viewHolder.tvChoice.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            viewHolder.tvChoice.setTextColor(context.getResources().getColor(R.color.text_color_dark));
        }
        return convertView;
    }

    /**
     * Caches the row's child views so recycled rows skip lookups.
     */
    static class ViewHolder {
        ImageView ivChoice;
        TextView tvChoice;

        ViewHolder(View view) {
            ivChoice = (ImageView) view.findViewById(R.id.iv_choice);
            tvChoice = (TextView) view.findViewById(R.id.tv_choice);
        }
    }
}
