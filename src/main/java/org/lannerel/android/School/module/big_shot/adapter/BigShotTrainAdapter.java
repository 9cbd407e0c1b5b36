package org.lannerel.android.School.module.big_shot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.praise.teacher.model.ContactDirectoryModel;

/**
 * Training organisations sorted by pinyin: the first row of each letter shows the letter, the
 * chosen row shows a tick. A row tap is reported through OnClickItemListener with its position.
 */
public class BigShotTrainAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;
    private List<ContactDirectoryModel> list;

    public interface OnClickItemListener {
        void onClick(int position);
    }

    /**
     * Optional; row taps do nothing while it is null.
     */
    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public BigShotTrainAdapter(Context context, List<ContactDirectoryModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_praise_directory, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ContactDirectoryModel model = list.get(position);
        //每组第一条显示首字母
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(model.getSortLetters());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }
        viewHolder.tvName.setText(model.getName());
        if (model.isbCheck()) {
            viewHolder.ivCheck.setImageResource(R.drawable.img_multiple_choice_yes);
        } else {
            viewHolder.ivCheck.setImageResource(R.drawable.img_multiple_choice_not);
        }
        // Set again on every bind, so a recycled row reports its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * The char value of the row's sort letter.
     */
    @Override
    public int getSectionForPosition(int position) {
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * The first row whose sort letter is section, or -1 when there is none.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            char firstChar = list.get(i).getSortLetters().toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {
        TextView catalog;
        TextView tvName;
        ImageView ivCheck;

        ViewHolder(View view) {
            catalog = (TextView) view.findViewById(R.id.catalog);
            tvName = (TextView) view.findViewById(R.id.tv_item_directory_name);
            ivCheck = (ImageView) view.findViewById(R.id.iv_item_directory_check);
        }
    }
}
