/*
 * Adapts a list of AnalysisAnswerModel items to rows of item_self_test_analysis. getView reuses
 * recycled rows through a ViewHolder stored in the view tag, then picks a layout section from the
 * item's type string. Choice and judge types show an icon section with a right or not-right image,
 * with the text in red when the item is marked wrong. Completion and problem-solving types show
 * the wrong-answer and right-answer texts instead.
 */
package org.lannerel.android.School.module.self_test.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.model.AnalysisAnswerModel;

public class AnalysisAdapter extends BaseAdapter{
    Context context;
    /**
     * Held by reference and read on every call; it must be non-null, since getCount calls size on
     * it.
     */
    List<AnalysisAnswerModel> list;

    public AnalysisAdapter(Context context,List<AnalysisAnswerModel> list) {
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
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnalysisAdapter.ViewHolder viewHolder;
        // A new row is inflated only when there is none to recycle; a recycled row brings its
        // holder back from the tag.
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_self_test_analysis,null);
            viewHolder = new AnalysisAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (AnalysisAdapter.ViewHolder)convertView.getTag();
        }
        AnalysisAnswerModel model = list.get(position);
        viewHolder.tvText.setText(model.getContent());

        // JUDGE items are drawn here with the single-choice images.
        if (("SINGLE_CHOICE").equals(model.getType())||("JUDGE").equals(model.getType())) {
            // Both sections are set on every bind because a recycled row may still show the other
            // one.
            viewHolder.llInput.setVisibility(View.GONE);
            viewHolder.llSingalChoose.setVisibility(View.VISIBLE);
            // isRight picks the image and isWrong picks the text color, checked separately, so an
            // item can be neither.
            if (model.isRight()) {
                viewHolder.imImage.setImageResource(R.drawable.img_single_choice_yes);
            } else {
                viewHolder.imImage.setImageResource(R.drawable.img_single_choice_not);
            }
            if (model.isWrong()) {
                viewHolder.tvText.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                // The dark color is set explicitly so a recycled row that was red does not stay
                // red.
                viewHolder.tvText.setTextColor(context.getResources().getColor(R.color.text_color_dark));
            }
        } else if (("MULTIPLE_CHOICE").equals(model.getType())) {
            viewHolder.llInput.setVisibility(View.GONE);
            viewHolder.llSingalChoose.setVisibility(View.VISIBLE);
            if (model.isRight()) {
                viewHolder.imImage.setImageResource(R.drawable.img_multiple_choice_yes);
            } else {
                viewHolder.imImage.setImageResource(R.drawable.img_multiple_choice_not);
            }
            if (model.isWrong()) {
                viewHolder.tvText.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                viewHolder.tvText.setTextColor(context.getResources().getColor(R.color.text_color_dark));
            }
        } else if (("COMPLETION").equals(model.getType())||("PROBLEM_SOLVING").equals(model.getType())) {
            viewHolder.llInput.setVisibility(View.VISIBLE);
            viewHolder.llSingalChoose.setVisibility(View.GONE);

            // Free-answer items show both the given answer and the correct one as text.
            viewHolder.tvWrongAnswer.setText(model.getWrongAnswer());
            viewHolder.tvRightAnswer.setText(model.getRightAnswer());
        } else if (("JUDGE").equals(model.getType())) {
            viewHolder.llInput.setVisibility(View.GONE);
            viewHolder.llSingalChoose.setVisibility(View.VISIBLE);
            if (model.isRight()) {
                viewHolder.imImage.setImageResource(R.drawable.img_single_choice_yes);
            } else {
                viewHolder.imImage.setImageResource(R.drawable.img_single_choice_not);
            }
            if (model.isWrong()) {
                viewHolder.tvText.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                viewHolder.tvText.setTextColor(context.getResources().getColor(R.color.text_color_dark));
            }
        }
        return convertView;
    }

    /**
     * Caches one row's views so that getView does not look them up again on each bind.
     */
    static class ViewHolder {
        @InjectView(R.id.im_image)
        ImageView imImage;
        @InjectView(R.id.tv_text)
        TextView tvText;
        @InjectView(R.id.ll_singal_choose)
        LinearLayout llSingalChoose;
        @InjectView(R.id.tv_wrong_answer)
        TextView tvWrongAnswer;
        @InjectView(R.id.tv_right_answer)
        TextView tvRightAnswer;
        @InjectView(R.id.ll_input)
        LinearLayout llInput;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
