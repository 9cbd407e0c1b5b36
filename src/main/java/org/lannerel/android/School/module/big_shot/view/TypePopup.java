/*
 * Wraps one popup window that lists either top-level items or child items, depending on which
 * constructor runs, and reports the tapped row through an optional callback. Each constructor
 * stores its list and width, then its initViews overload inflates the shared layout, attaches the
 * matching adapter and builds the window around the content view. After construction, switchMenu
 * or switchBottom toggles the window and dismissPopup closes it; switchBottom and setWidth both
 * change the width of that same window.
 */
package org.lannerel.android.School.module.big_shot.view;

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
import org.lannerel.android.School.module.big_shot.adapter.FutureEnterChildAdapter;
import org.lannerel.android.School.module.big_shot.adapter.FutureEnterTypeAdapter;
import org.lannerel.android.School.module.big_shot.model.FutureStarChildModel;
import org.lannerel.android.School.module.big_shot.model.FutureStarItemModel;

public class TypePopup {
    private Context context;
    /**
     * Only one of list and childList is filled, depending on which constructor built the popup;
     * the other stays null, and adapter and childAdapter follow the same pattern.
     */
    List<FutureStarItemModel> list;
    List<FutureStarChildModel> childList;
    FutureEnterTypeAdapter adapter;
    FutureEnterChildAdapter childAdapter;
    private MyPopupWindow popupWindow;
    /**
     * May stay null, in which case row taps are ignored.
     */
    ISchoolChooseCallBack chooseCallBack;
    int height;
    int width;

    /**
     * Receives the zero-based row position, so the caller maps it back to its own list; for
     * example, position 2 is the third element of the list passed to the constructor.
     */
    public interface ISchoolChooseCallBack {
        void onSchoolChoose(int chooseType);
    }

    public void setChooseCallBack(ISchoolChooseCallBack chooseCallBack) {
        this.chooseCallBack = chooseCallBack;
    }

    public TypePopup(Context context, List<FutureStarItemModel> list, int width) {
        this.context = context;
        this.list = list;
        this.width = width;
        initViews();
    }

    /**
     * 构造方法
     *
     * @param context
     * @param list
     */
    public TypePopup(Context context, List<FutureStarChildModel> list, int width, int type) {
        this.context = context;
        // childList is assigned before initViews(type) because that method reads the field to
        // build the child adapter.
        this.childList = list;
        this.width = width;
        initViews(type);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Both overloads use the same layout and list id and differ only in the adapter they
        // attach.
        View conentView = LayoutInflater.from(context).inflate(R.layout.popup_school_title, null);
        ListView lvTitle = (ListView) conentView.findViewById(R.id.lv_homework_title);
        adapter = new FutureEnterTypeAdapter(context, list);
        lvTitle.setAdapter(adapter);
        popupWindow = new MyPopupWindow(conentView, width);
        lvTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The callback is read on every tap, so one set after construction still takes
                // effect.
                if (chooseCallBack != null) {
                    chooseCallBack.onSchoolChoose(position);
                }
            }
        });
    }

    /**
     * 初始化子控件
     *
     * @param type
     */
    private void initViews(int type) {
        View conentView = LayoutInflater.from(context).inflate(R.layout.popup_school_title, null);
        ListView lvTitle = (ListView) conentView.findViewById(R.id.lv_homework_title);
        childAdapter = new FutureEnterChildAdapter(context, childList);
        lvTitle.setAdapter(childAdapter);
        popupWindow = new MyPopupWindow(conentView, width);
        lvTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (chooseCallBack != null) {
                    chooseCallBack.onSchoolChoose(position);
                }
            }
        });
    }


    /**
     * 学校信息弹出窗口
     */
    public void switchMenu(View view) {
        // A call while the window is open closes it instead of reopening it.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(view);
        }
    }

    /**
     * 弹出学校信息窗口
     *
     * @param view
     */
    public void switchBottom(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // The width becomes full-screen before the window is shown at the bottom edge, and
            // nothing here restores it, so a later switchMenu uses that width until setWidth is
            // called.
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 关闭弹出窗口
     *
     */
    public void dismissPopup(){
        // Does nothing when the window is already closed.
        if(popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }
    public void setWidth(int width) {
        this.popupWindow.setWidth(width);

    }
}
