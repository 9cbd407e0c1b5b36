/*
 * Shows one row per register item. In each row the user types the middle part of a name between
 * fixed first and last parts, picks a relationship and confirms. Typed text is saved per position
 * in datas, which runs parallel to list, so a recycled EditText can be refilled with its own row's
 * value. Each EditText's tag holds its current position, and the shared watcher and touch listener
 * use it to find the right entry. index remembers the last row touched so focus can be restored
 * after a redraw. Clicks on relationship and confirm go to the listener along with the row
 * position.
 */
package org.lannerel.android.School.module.school.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentRegisterItemModel;

/**
 * 家长认领学生信息  自动填充
 */
public class ParentRegisterAutoAdapter extends BaseAdapter{
    private Context context;

    /**
     * The constructor replaces this empty list with the caller's list.
     */
    private List<SchoolParentRegisterItemModel> list = new ArrayList<SchoolParentRegisterItemModel>();

    private OnParentClickListener onParentClickListener;
    /**
     * -1 means no middle-name field has been touched yet.
     */
    private Integer index = -1;

    public void setOnParentClickListener(OnParentClickListener onParentClickListener) {
        this.onParentClickListener = onParentClickListener;
    }

    /**
     * One map per item, indexed by position, using only the key "inputValue"; getView calls
     * datas.get(position) for every position, so datas must have at least as many entries as list.
     */
    private List<Map<String, String>> datas = new ArrayList<Map<String, String>>();
    public ParentRegisterAutoAdapter(Context context,List<SchoolParentRegisterItemModel> list){
        this.list = list;
        this.context = context;
        // Entries are made only here, so items added to the list later have no map.
        for(int i=0; i<list.size(); i++){
            Map<String, String> data = new HashMap<String, String>();
            datas.add(data);
        }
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_parent_register_auto, null);
            viewHolder = new ViewHolder(convertView);
            // The position tag is set both when the row is created and when it is reused, so
            // listeners read the current row rather than the first one.
            viewHolder.etMiddleName.setTag(position);
            // Returns false so the EditText still handles the touch; ACTION_UP records which row
            // the user tapped into.
            viewHolder.etMiddleName.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                        index = (Integer) view.getTag();
                    }
                    return false;
                }
            });
            // The watcher is added only when the row is inflated, so a reused EditText never
            // collects extra watchers.
            viewHolder.etMiddleName.addTextChangedListener(new MyTextWatcher(viewHolder));
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.etMiddleName.setTag(position);
        }
        SchoolParentRegisterItemModel schoolParentRegisterItemModel = list.get(position);
        viewHolder.tvParentRegisterClass.setText(schoolParentRegisterItemModel.getSchoolName());
        // setText below fires the watcher, and the tag already holds this position, so the value
        // is written back to this row's own entry.
        Object inputValue = datas.get(position).get("inputValue");
        if(inputValue == null || "".equals(inputValue)){
            // Empty text removes the saved value in the watcher, so a cleared row shows empty.
            viewHolder.etMiddleName.setText("");
        }else{
            viewHolder.etMiddleName.setText(inputValue.toString());
        }

        // Focus is cleared on every bind and requested only for the row in index, so after the
        // list redraws, the row the user was typing in keeps focus.
        viewHolder.etMiddleName.clearFocus();
        //如果刚刚改变过,则获取焦点
        if(index != -1 && index == position){
            viewHolder.etMiddleName.requestFocus();
        }
        // 获取中间填写的名字 first_name middle_name last_name
        String fillName = schoolParentRegisterItemModel.getFillName();
        // First part is character 0 and last part is everything from index 2 onward, so character
        // 1 is never shown; "A_BC" gives "A" and "BC", and a fillName shorter than 2 characters
        // throws.
        final String firstName = fillName.substring(0,1);   // first_name
        final String lastName = fillName.substring(2);              // last_name
        viewHolder.tvFirstName.setText(firstName);
        viewHolder.tvLastName.setText(lastName);

        // Listeners are set again on each bind, so they capture the position this row now shows.
        viewHolder.tvRelationshipChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onParentClickListener != null){
                    onParentClickListener.onClickRelationshipChoose(position);
                }
            }
        });

        viewHolder.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the saved text when the click happens; middleName is null if the row holds
                // no text.
                Map<String,String> map = datas.get(position);
                String middleName = map.get("inputValue");

                if(onParentClickListener != null){
                    onParentClickListener.onClickConfirm(firstName,middleName,lastName,position);
                }
            }
        });

        // 关系
        if(schoolParentRegisterItemModel.getRelationShip() != null
                && !"".equals(schoolParentRegisterItemModel.getRelationShip())){
            // A set relationship is shown in green; otherwise the prompt string is shown in the
            // dark text color.
            viewHolder.tvRelationshipChoose.setText(schoolParentRegisterItemModel.getRelationShip());
            viewHolder.tvRelationshipChoose.setTextColor(context.getResources().getColor(R.color.app_title_color_green));
        }else{
            viewHolder.tvRelationshipChoose.setText(context.getResources().getString(R.string.school_parent_relationship_choose));
            viewHolder.tvRelationshipChoose.setTextColor(context.getResources().getColor(R.color.text_color_dark));
        }

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.tv_parent_register_class)
        TextView tvParentRegisterClass;
        @InjectView(R.id.tv_confirm)
        TextView tvConfirm;
        @InjectView(R.id.tv_first_name)
        TextView tvFirstName;
        @InjectView(R.id.et_middle_name)
        EditText etMiddleName;
        @InjectView(R.id.tv_last_name)
        TextView tvLastName;
        @InjectView(R.id.tv_relationship_choose)
        TextView tvRelationshipChoose;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holds the row's holder and not a position, so it reads the position from the EditText tag at
     * the moment the text changes.
     */
    class MyTextWatcher implements TextWatcher{
        private ViewHolder mHolder;
        public MyTextWatcher(ViewHolder holder) {
            mHolder = holder;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Non-empty text is saved; deleting all characters removes the previous value from
            // datas.
            if(s!=null && !"".equals(s.toString())){
                // The tag is the position most recently bound to this row view.
                int position=(Integer)mHolder.etMiddleName.getTag();
                datas.get(position).put("inputValue", s.toString());
            }else if(s!=null){
                int position=(Integer)mHolder.etMiddleName.getTag();
                datas.get(position).remove("inputValue");
            }
        }
    }

    /**
     * 移除指定数据
     * @param index
     */
    public void removeData(int index){
        // Removes only the datas entry, shifting later positions down by one; the caller must
        // remove the matching list item too, or rows and saved text drift apart.
        datas.remove(index);
    }

    /**
     * Both callbacks receive the row position; onClickConfirm also gets the two fixed name parts
     * and the typed middle part.
     */
    public interface OnParentClickListener{
        // 关系选择
        void onClickRelationshipChoose(int position);

        // 确认 责任人
        void onClickConfirm(String firstName,String mName,String lastName,int position);
    }
}
