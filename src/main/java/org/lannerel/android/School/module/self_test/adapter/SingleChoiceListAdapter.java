/*
 * Binds AnswerModel options into choice rows, each showing "letter.option" with an icon chosen
 * from the model's selected flag. The adapter keeps no selection of its own: the caller sets the
 * flags, for one option or several, and notifies the adapter. Subclasses reuse the rows and change
 * only the two icons through the protected constructor.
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
import org.lannerel.android.School.module.self_test.model.AnswerModel;

/**
 * Lists the options of a single choice or true/false question; the selected one shows the checked icon.
 */
public class SingleChoiceListAdapter extends BaseAdapter {
    Context context;
    List<AnswerModel> list;
    /**
     * Drawable resource ids fixed at construction: the single-choice circles unless a subclass
     * passes others.
     */
    private final int selectedIcon;
    private final int unselectedIcon;

    public SingleChoiceListAdapter(Context context, List<AnswerModel> list) {
        this(context, list, R.drawable.img_single_choice_yes, R.drawable.img_single_choice_not);
    }

    /**
     * The same rows with other icons for a selected and an unselected option.
     */
    protected SingleChoiceListAdapter(Context context, List<AnswerModel> list, int selectedIcon, int unselectedIcon) {
        this.context = context;
        this.list = list;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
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
        AnswerModel model = list.get(position);
        // For letter "A" and option "3" the row reads "A.3".
        viewHolder.tvChoice.setText(model.getLetter() + "." + model.getOption());
        // Both icons are set explicitly, so a recycled row never keeps the checked state of the
        // option it showed before.
        if (model.isSelected()) {
            viewHolder.ivChoice.setImageResource(selectedIcon);
        } else {
            viewHolder.ivChoice.setImageResource(unselectedIcon);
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
