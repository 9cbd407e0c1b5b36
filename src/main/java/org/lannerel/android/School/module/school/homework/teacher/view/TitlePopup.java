/*
 * Shows a list of school items in a popup window, either dropped down under an anchor view or
 * pinned to the bottom of the screen, and reports the tapped row through a callback. The
 * constructor stores the list and width and builds the window at once, so the popup can be toggled
 * right after construction. Each show method toggles: calling it while the popup is visible closes
 * it instead.
 */
package org.lannerel.android.School.module.school.homework.teacher.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alvitia.android.zillacore.libzilla.ui.MyPopupWindow;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.homework.teacher.adapter.TitleAdapter;

public class TitlePopup {
    private Context context;
    private MyPopupWindow popupWindow;
    int width,height;
    /**
     * Read on every item click, so it can be set or replaced at any time after construction; while
     * it is null, taps do nothing.
     */
    ISchoolChooseCallBack chooseCallBack;
    public void setChooseCallBack(ISchoolChooseCallBack chooseCallBack) {
        this.chooseCallBack = chooseCallBack;
    }
    List<SchoolTeacherSchoolItemModel> list;
    TitleAdapter adapter;
    public TitlePopup(Context context, List<SchoolTeacherSchoolItemModel> list, int width) {
        this.context = context;
        this.list = list;
        this.width = width;
        initViews();
    }
    /**
     * Runs once from the constructor, after context, list and width are assigned, because the
     * adapter and the window are built from them.
     */
    private void initViews() {
        View convertView = LayoutInflater.from(context).inflate(R.layout.popup_school_title, null);
        ListView listView = (ListView) convertView.findViewById(R.id.lv_homework_title);

        adapter = new TitleAdapter(context,list);
        listView.setAdapter(adapter);


        popupWindow = new MyPopupWindow(convertView, width);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the row position is passed on and the popup is left open, so closing it is
                // up to the caller.
                if (chooseCallBack != null) {
                    chooseCallBack.onSchoolChoose(position);
                }
            }
        });
    }

    public void switchMenu(View view){
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }else {
            popupWindow.showAsDropDown(view);
        }
    }

    public void switchBottom(View view){
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }else {
            // Nothing here restores the earlier width, so a later switchMenu shows at full width
            // unless setWidth is called.
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.showAtLocation(view,Gravity.BOTTOM,0,0);
        }
    }

    public void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setWidth(int width) {
        popupWindow.setWidth(width);
    }
    public interface ISchoolChooseCallBack{
        void onSchoolChoose(int pos);
    }

}
