/*
 * Shows a list of MyOrderTypeModel entries in a MyPopupWindow and reports which row was tapped.
 * The constructor builds the list view, its adapter and the window once. Taps go as a row position
 * to an optional OnChooseCallBack. switchMenu and switchBottom toggle that same window, either as
 * a dropdown under an anchor view or pinned to the bottom of the screen.
 */
package org.lannerel.android.School.module.mine.view;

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
import org.lannerel.android.School.module.mine.adapter.OrderTitleAdapter;
import org.lannerel.android.School.module.mine.model.MyOrderTypeModel;

public class OrderTitlePopup {

    private Context context;
    private MyPopupWindow popupWindow;
    List<MyOrderTypeModel> list;
    OrderTitleAdapter adapter;
    /**
     * Read only once, when the window is created in initViews; later width changes go through
     * setWidth.
     */
    int width;
    int height;

    public void setChooseCallBack(OnChooseCallBack chooseCallBack) {
        this.chooseCallBack = chooseCallBack;
    }

    /**
     * Stays null until setChooseCallBack is called, and taps are ignored while it is null. It is
     * read at tap time, so it may be set after construction.
     */
    OnChooseCallBack chooseCallBack;

    public interface OnChooseCallBack {
        /**
         * The position is the tapped row's index in the list view that the adapter fills.
         */
        void onChoose(int position);
    }

    public OrderTitlePopup(Context context, List<MyOrderTypeModel> list, int width) {
        this.context = context;
        this.list = list;
        this.width = width;
        initViews();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_school_title, null);
        ListView lvMenu = (ListView) contentView.findViewById(R.id.lv_homework_title);
        adapter = new OrderTitleAdapter(context, list);
        lvMenu.setAdapter(adapter);
        // Created after the adapter is attached, so the window starts with its rows already bound.
        popupWindow = new MyPopupWindow(contentView, width);
        lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (chooseCallBack != null) {
                    chooseCallBack.onChoose(position);
                }
            }
        });
    }

    /**
     * 菜单切换
     */
    public void switchMenu(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(view);
        }
    }

    /**
     * 底部菜单切换
     */
    public void switchBottom(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // The full width is set on the shared window and this code does not restore it, so a
            // later switchMenu keeps this width unless setWidth is called.
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Resizes the window only; the width field keeps the value the constructor received.
     */
    public void setWidth(int width) {
        this.popupWindow.setWidth(width);
    }


}
