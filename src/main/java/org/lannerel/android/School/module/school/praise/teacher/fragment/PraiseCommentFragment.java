/*
 * Lets a teacher type a comment against a 100-character counter and choose whether it shows in
 * class, reporting both to the listener set with setOnGetCommentValues. The show-in-class choice
 * lives in the static TeacherPraiseActivity.isChecked, which the gift and good fragments share.
 * onResume copies that flag into the checkbox so every fragment shows the same choice. Text
 * changes update the counter and report the trimmed text, while checkbox clicks flip the shared
 * flag and report it with the current text.
 */
package org.lannerel.android.School.module.school.praise.teacher.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.praise.teacher.TeacherPraiseActivity;

/**
 * 老师激励---点评
 */
public class PraiseCommentFragment extends Fragment {
    View convertView;
    @InjectView(R.id.cb_show_in_class) CheckBox cbShowInClass;
    @InjectView(R.id.tv_praise_comment_num) TextView tvPraiseCommentNum;
    @InjectView(R.id.et_praise_comment) EditText etPraiseComment;
    String content = "";

    OnGetCommentValues onGetCommentValues;
    public PraiseCommentFragment() {
        super();
    }

    public void setOnGetCommentValues(OnGetCommentValues onGetCommentValues) {
        this.onGetCommentValues = onGetCommentValues;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife.inject must run before initViews, because initViews uses the injected views.
        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_praise_comment, null);
        ButterKnife.inject(this, convertView);
        initViews();
        return convertView;
    }

    @Override
    public void onResume() {
        super.onResume();
        cbShowInClass.setChecked(TeacherPraiseActivity.isChecked);
    }

    private void initViews(){
        etPraiseComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text, so surrounding spaces do not use up the budget. For
                // example, "  hi " has length 2 and shows 98, and more than 100 characters shows a
                // negative number.
                String content = etPraiseComment.getText().toString().trim();
                tvPraiseCommentNum.setText((100 - content.length()) + "");
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String content = etPraiseComment.getText().toString().trim();
                if (onGetCommentValues != null) {
                    onGetCommentValues.getCommentValue(TeacherPraiseActivity.isChecked, content);
                }
            }
        });
        cbShowInClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled by hand rather than read from the checkbox. The shared
                // static value and the box therefore stay in step only through this toggle and the
                // sync in onResume.
                if (TeacherPraiseActivity.isChecked) {
                    TeacherPraiseActivity.isChecked = false;
                }else {
                    TeacherPraiseActivity.isChecked = true;
                }
                onGetCommentValues.getCommentValue(TeacherPraiseActivity.isChecked, etPraiseComment.getText().toString().trim());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    public interface OnGetCommentValues{
        public void getCommentValue(boolean isShow, String content);
    }
}
