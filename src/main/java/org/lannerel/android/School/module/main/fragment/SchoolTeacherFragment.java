/*
 * Shows a school's teachers in a list read from fragment arguments and, when the school has a
 * circle, shows an entry into the circle screen. onCreateView inflates and binds the layout before
 * initViews, since initViews uses the bound views. Tapping a teacher opens that teacher's menu
 * screen with the chosen item; onDestroyView unbinds the views.
 */
package org.lannerel.android.School.module.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvitia.android.zillacore.libzilla.ui.BounceScrollView;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.adapter.SchoolTeacherAdapter;
import org.lannerel.android.School.module.main.fragment.model.SchoolModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.school.TeacherMenuActivity;
import org.lannerel.android.School.module.school.circle.SchoolCircleActivity;

public class SchoolTeacherFragment extends Fragment {

    /*Ioc*/
    @InjectView(R.id.school_teacher_listview)
    MyListView schoolTeacherListview;
    @InjectView(R.id.teacger_scro)
    BounceScrollView teacger_scro;
    @InjectView(R.id.school_tv_dashline)
    TextView schoolTvDashline;
    @InjectView(R.id.school_circle)
    RelativeLayout schoolCircle;

    /*
     * View
     */
    View convertView;
    /*
     * Param
     */
    SchoolModel schoolModel;
    List<SchoolTeacherItemModel> list = new ArrayList<SchoolTeacherItemModel>();
    SchoolTeacherAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_school_teacher, null);
        ButterKnife.inject(this, convertView);
        teacger_scro.setMinimumHeight(20000);
        initViews();
        return convertView;
    }


    private void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            schoolModel = (SchoolModel) bundle.get("schoolModel");
            if (schoolModel != null) {
                // Only the exact string "TRUE" makes the dash line and circle row visible; "true"
                // or null leave their layout visibility as it is.
                if ("TRUE".equals(schoolModel.getHasCircle())) {
                    schoolTvDashline.setVisibility(View.VISIBLE);
                    schoolCircle.setVisibility(View.VISIBLE);
                }
                // The clear runs only when a school model is present, so without one the list
                // keeps whatever it held from an earlier view.
                list.clear();
                if (schoolModel.getTeacherList() != null && schoolModel.getTeacherList().size() != 0) {
                    list.addAll(schoolModel.getTeacherList());
                }
            }
        }
        adapter = new SchoolTeacherAdapter(getActivity(), list);
        schoolTeacherListview.setAdapter(adapter);
        schoolTeacherListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly, so the adapter must show these items in the same
                // order with no extra rows.
                SchoolTeacherItemModel itemModel = list.get(position);
                /*进入教师主页*/
                Intent intent = new Intent(getActivity(), TeacherMenuActivity.class);
                intent.putExtra("teacherModel", itemModel);
                startActivity(intent);
            }
        });

        // The listener is set whether or not the row was made visible, and the circle screen is
        // started with no extras.
        schoolCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SchoolCircleActivity.class));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the four bound fields through the view injector's reset.
        ButterKnife.reset(this);
    }
}
