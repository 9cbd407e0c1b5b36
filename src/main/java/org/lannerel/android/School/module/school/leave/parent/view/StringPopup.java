/*
 * Shows a list of strings in a popup window, dropped below an anchor or pinned to the screen
 * bottom, and reports the tapped row's position through a callback. It inflates the same layout
 * and list id as TitlePopup and differs only in adapter and callback type. The window is built in
 * the constructor, and each show method closes it instead when it is already showing.
 */
package org.lannerel.android.School.module.school.leave.parent.view;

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
import org.lannerel.android.School.module.school.leave.parent.adapter.StringAdapter;

public class StringPopup {
    private Context context;
    private MyPopupWindow popupWindow;
    int width, height;
    /**
     * Read on every click, so it can be set after construction; while it is null, taps are
     * ignored.
     */
    ChooseCallBack chooseCallBack;

    public void setChooseCallBack(ChooseCallBack chooseCallBack) {
        this.chooseCallBack = chooseCallBack;
    }

    List<String> list;
    StringAdapter adapter;

    public StringPopup(Context context, List<String> list, int width) {
        this.context = context;
        this.list = list;
        this.width = width;
        initViews();
    }

    private void initViews() {
        View convertView = LayoutInflater.from(context).inflate(R.layout.popup_school_title, null);
        ListView listView = (ListView) convertView.findViewById(R.id.lv_homework_title);

        adapter = new StringAdapter(context, list);
        listView.setAdapter(adapter);


        popupWindow = new MyPopupWindow(convertView, width);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is reported, so the caller maps it back to its own list; the
                // popup stays open.
                if (chooseCallBack != null) {
                    chooseCallBack.onChoose(position);
                }
            }
        });

    }

    public void switchMenu(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(view);
        }
    }

    public void switchBottom(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Nothing here restores the earlier width, so a later switchMenu shows at full width
            // unless setWidth is called.
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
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

    public interface ChooseCallBack {
        void onChoose(int pos);
    }

}
