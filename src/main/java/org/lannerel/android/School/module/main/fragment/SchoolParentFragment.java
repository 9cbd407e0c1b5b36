/*
 * Shows a school's parents in a list and the number of unregistered parents, both taken from
 * fragment arguments. onCreateView inflates the layout, binds views through ButterKnife and only
 * then calls initViews, which needs the bound views. Tapping a parent opens that parent's menu
 * screen, and tapping the register row opens the registration screen with the same register model.
 * onDestroyView unbinds the views.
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
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.adapter.SchoolParentAdapter;
import org.lannerel.android.School.module.main.fragment.model.SchoolModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentRegisterModel;
import org.lannerel.android.School.module.school.ParentMenuActivity;
import org.lannerel.android.School.module.school.ParentRegisterAutoActivity;

public class SchoolParentFragment extends Fragment {

    /*Ioc*/

    @InjectView(R.id.school_parent_listview)
    MyListView schoolParentListview;
    @InjectView(R.id.school_sl_register)
    RelativeLayout schoolSlRegister;
    @InjectView(R.id.school_tv_dashline)
    TextView schoolTvDashline;
    @InjectView(R.id.school_tv_register_number)
    TextView schoolTvRegisterNumber;

    /*
     * View
     */
    View convertView;
    /*
     * Param
     */
    SchoolModel schoolModel;
    SchoolParentRegisterModel registerModel;
    /**
     * Held by the fragment, so it outlives each view and is refilled by initViews every time the
     * view is rebuilt.
     */
    List<SchoolParentItemModel> list = new ArrayList<SchoolParentItemModel>();
    SchoolParentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means layout_ attributes on the layout root are not
        // applied; the returned view is attached by the fragment manager.
        convertView = inflater.inflate(R.layout.fragment_school_parent, null);
        ButterKnife.inject(this, convertView);
        initViews();
        return convertView;
    }

    private void initViews() {
            /*虚线实现*/
        schoolTvDashline.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Clearing first stops items from doubling when the view is recreated while the fragment
        // instance, and this list, survive.
        list.clear();
        Bundle bundle = getArguments();
        if (bundle != null) {
            schoolModel = (SchoolModel) bundle.get("schoolModel");
            registerModel = (SchoolParentRegisterModel) bundle.get("schoolParentRegisterModel");
            if (schoolModel != null) {
                if (schoolModel.getParentList() != null && schoolModel.getParentList().size() != 0) {
                    list.addAll(schoolModel.getParentList());
                }
            }
            if (registerModel != null) {
                // A count of "0" shows nothing, any other value is shown as given (for example "3"
                // shows 3), and with no register model the text is blanked too; with no arguments
                // at all the layout's own text stays.
                if ("0".equals(registerModel.getUnRegisterNum())) {
                    schoolTvRegisterNumber.setText("");
                } else {
                    schoolTvRegisterNumber.setText(registerModel.getUnRegisterNum());
                }

            } else {
                schoolTvRegisterNumber.setText("");
            }
        }
        adapter = new SchoolParentAdapter(getActivity(), list);
        schoolParentListview.setAdapter(adapter);
        schoolParentListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into list, so the adapter must show these
                // items in the same order with no extra rows.
                SchoolParentItemModel itemModel = list.get(position);
                /*进入家长主页*/
                Intent intent = new Intent(getActivity(), ParentMenuActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("parentModel", itemModel);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so the fragment does not keep views of a destroyed layout.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.school_sl_register)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.school_sl_register:
                Intent intent = new Intent(getActivity(), ParentRegisterAutoActivity.class);
                // registerModel stays null when the fragment got no arguments, so this extra may
                // be null.
                intent.putExtra("schoolParentRegisterModel", registerModel);
                startActivity(intent);
                break;
        }

    }
}
