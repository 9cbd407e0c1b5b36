/*
 * Builds a drop-down or bottom popup that lets the user pick from a list and reports the pick
 * through listener callbacks. The constructor fixes the mode once: a type of 3 or less gives a
 * single list whose clicks are routed by type, and anything higher gives a two-level course picker
 * with a parent list and a child list. In course mode a parent click rebuilds the child rows, a
 * child click marks a selection, and the dismiss listener uses a shared flag to tell whether the
 * popup closed without a child being chosen. Both listeners are optional and null-checked before
 * each call.
 */
package org.lannerel.android.School.module.discuss.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alvitia.android.zillacore.libzilla.ui.MyPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.discuss.adapter.RegionAdapter;
import org.lannerel.android.School.module.main.model.TrainChildrenModel;
import org.lannerel.android.School.module.main.model.TrainTypeModel;

public class ChoosePopup {

    private MyPopupWindow popupWindow;
    private Context context;
    RegionAdapter regionAdapter;
    /**
     * Raw list shown by the top-level adapter; in course mode it is also cast to trainlist, so its
     * items must then be TrainTypeModel.
     */
    List list;
    OnChooseListner chooseCallBack;
    OnCourseListner courseCallBack;
    List<TrainTypeModel> trainlist;
    /**
     * Rows of the child list; rebuilt on each parent click, with a synthetic header row at index
     * 0.
     */
    List<TrainChildrenModel> childrenModelslist = new ArrayList<TrainChildrenModel>();
    int width;
    int height;
    private int type;
    RegionAdapter childrenadapter;
    ListView parentListView;
    /**
     * Parent row last clicked in course mode; passed as the first argument of onCourseChoose.
     */
    int fpostion;
    /**
     * True after a child row click and false after a parent row click; read by the dismiss
     * listener.
     */
    boolean childisoncilk;

    public ChoosePopup(Context c, List l, int w, int h, int t) {
        context = c;
        list = l;
        width = w;
        height = h;
        type = t;
        // The mode is chosen only here; setType later changes click routing but never switches
        // between single-list and course mode.
        if (t <= 3) {
            initViews();
        } else {
            initCourse();
        }
    }

    public interface OnChooseListner {
        void onRegionChoose(int position);

        void onSchoolChoose(int position);

        void onSmartChoose(int postion);

    }

    public interface OnCourseListner {

        /**
         * @param p 父节点
         * @param c 子节点
         */
        void onCourseChoose(int p, int c);

        /**
         * Called only from the dismiss listener, and only when no child row was clicked since the
         * last parent row click.
         */
        void onPopwinDis();
    }


    public void Tonotify() {
    }

    public void setChooseCallBack(OnChooseListner ChooseCallBack) {
        this.chooseCallBack = ChooseCallBack;
    }

    public void setOnCourseListner(OnCourseListner courseCallBack) {
        this.courseCallBack = courseCallBack;
    }

    /**
     * Affects only the switch in the single-list click handler, which reads type at click time.
     */
    public void setType(int type) {
        this.type = type;
    }

    private void initCourse() {
        this.trainlist = list;
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_train_course, null);
        ListView courselist = (ListView) convertView.findViewById(R.id.lv_course);
        parentListView = courselist;
        ListView course_childrenlist = (ListView) convertView.findViewById(R.id.lv_course_children);
        childrenadapter = new RegionAdapter(context, childrenModelslist);
        regionAdapter = new RegionAdapter(context, list);
        courselist.setAdapter(regionAdapter);
        course_childrenlist.setAdapter(childrenadapter);
        popupWindow = new MyPopupWindow(convertView, width, height);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // When a child was chosen the child rows are kept, so reopening the popup still shows
            // the current selection.
            @Override
            public void onDismiss() {
                if (!childisoncilk) {
                    if (courseCallBack != null) {
                        courseCallBack.onPopwinDis();
                    }
                    childrenModelslist.clear();
                    childrenadapter.notifyDataSetChanged();
                }
            }
        });

        courselist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                childisoncilk = false;
                fpostion = position;
                childrenModelslist.clear();
                // Clears the selection on every child of every parent except index 0, so only one
                // child can be marked at a time.
                for (int i = 1; i < trainlist.size(); i++) {
                    for (int j = 0; j < trainlist.get(i).getChildrenList().size(); j++) {
                        trainlist.get(i).getChildrenList().get(j).setSelect(false);
                    }
                }

                // Parent row 0 leaves the child list empty; any other row lists its children
                // behind a new "全部课程" row at index 0. For example, a parent with 3 children gives
                // 4 child rows.
                if (position != 0) {
                    childrenModelslist.addAll(trainlist.get(position).getChildrenList());
                    TrainChildrenModel childrenModel=new TrainChildrenModel();
                    childrenModel.setLovName("全部课程");
                    childrenModelslist.add(0,childrenModel);
                    childrenadapter.notifyDataSetChanged();
                }
                if (chooseCallBack != null) {
                    chooseCallBack.onSchoolChoose(position);
                }

            }
        });

        course_childrenlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                childisoncilk = true;
                for (int i = 1; i < trainlist.size(); i++) {
                    for (int j = 0; j < trainlist.get(i).getChildrenList().size(); j++) {
                        trainlist.get(i).getChildrenList().get(j).setSelect(false);
                    }
                }
                // Position counts the header row, so position 0 is the header and position k is
                // the parent's child at index k-1; for example, tapping row 2 reports c = 2, the
                // second real child.
                childrenModelslist.get(position).setSelect(true);
                childrenadapter.notifyDataSetChanged();
                if (courseCallBack != null) {
                    courseCallBack.onCourseChoose(fpostion, position);
                }
            }
        });

    }

    private void initViews() {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.popup_homework_title, null);
        ListView listView = (ListView) convertView.findViewById(R.id.lv_homework_title);
        parentListView = listView;
        regionAdapter = new RegionAdapter(context, list);
        listView.setAdapter(regionAdapter);
        popupWindow = new MyPopupWindow(convertView, width, height);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Types 1, 2 and 3 map to region, school and smart callbacks; any other type
                // ignores the click.
                switch (type) {
                    case 1:
                        if (chooseCallBack != null) {
                            chooseCallBack.onRegionChoose(position);
                        }
                        break;
                    case 2:
                        if (chooseCallBack != null) {
                            chooseCallBack.onSchoolChoose(position);
                        }
                        break;
                    case 3:
                        if (chooseCallBack != null) {
                            chooseCallBack.onSmartChoose(position);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void switchMenu(View v) {

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Shows below the anchor view, shifted 15 pixels to the right.
            popupWindow.showAsDropDown(v, 15, 0);
        }
    }

    public void switchBottom(View v) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // The width change stays on the window, so a later switchMenu also opens full width
            // unless setWidth is called again.
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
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

    public void setHeight(int height) {
        popupWindow.setHeight(height);
    }

    public void setList(List regionList) {
        // Same list instance: its contents may have changed in place, so only a refresh is needed.
        if (regionList == list) {
            regionAdapter.notifyDataSetChanged();
            return;
        }
        this.list = regionList;
        // trainlist is non-null only in course mode, so the replacement is applied there alone;
        // the child rows are left as they were.
        if (trainlist != null) {
            trainlist = regionList;
        }
        // A new adapter is attached to the top-level list, replacing the one made at construction.
        regionAdapter = new RegionAdapter(context, list);
        parentListView.setAdapter(regionAdapter);
    }

}
