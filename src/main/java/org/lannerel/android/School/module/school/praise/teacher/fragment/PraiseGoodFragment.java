/*
 * Holds only a show-in-class checkbox for a plain praise and reports the shared
 * TeacherPraiseActivity.isChecked flag to the listener set with setOnGetGoodValues. onCreateView
 * binds the checkbox and wires its click toggle. onResume, which runs after it, syncs the box from
 * the flag.
 */
package org.lannerel.android.School.module.school.praise.teacher.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.praise.teacher.TeacherPraiseActivity;

/**
 * 老师激励---赞
 */
public class PraiseGoodFragment extends Fragment{
    View convertView;
    @InjectView(R.id.cb_show_in_class) CheckBox cbShowInClass;

    OnGetGoodValues onGetGoodValues;

    public PraiseGoodFragment() {
        super();
    }

    public void setOnGetGoodValues(OnGetGoodValues onGetGoodValues) {
        this.onGetGoodValues = onGetGoodValues;
    }

    @Override
    public void onResume() {
        super.onResume();
        cbShowInClass.setChecked(TeacherPraiseActivity.isChecked);
        // Reports the flag on every resume, so the listener learns the current value whenever this
        // fragment resumes, even if the box is never clicked.
        if (onGetGoodValues != null) {
            onGetGoodValues.getGoodValue(TeacherPraiseActivity.isChecked);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_praise_good, null);
        ButterKnife.inject(this, convertView);
        cbShowInClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the shared flag rather than reading the box, then reports the new value.
                if (TeacherPraiseActivity.isChecked) {
                    TeacherPraiseActivity.isChecked = false;
                }else {
                    TeacherPraiseActivity.isChecked = true;
                }
                onGetGoodValues.getGoodValue(TeacherPraiseActivity.isChecked);
            }
        });
        return convertView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    public interface OnGetGoodValues{
        public void getGoodValue(boolean isChecked);
    }
}
