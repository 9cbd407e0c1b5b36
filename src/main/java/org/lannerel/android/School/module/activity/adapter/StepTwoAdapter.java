/*
 * Drives a list of form rows in which each row edits one ActivityFromModel. getView inflates or
 * reuses a row and sets its EditText up by field type. It shows the required marker and any error
 * message, then refills the text from datas. datas holds one map per model in the same order, and
 * a TextWatcher writes its "inputValue" entry as the user types; callers read it back through
 * getDatas. Because rows are recycled, the EditText's tag carries the current position, and the
 * watcher and touch listener read that tag rather than the position from inflation.
 */
package org.lannerel.android.School.module.activity.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvitia.android.zillacore.libzilla.util.DimenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.activity.model.ActivityFromModel;

public class StepTwoAdapter extends BaseAdapter {
    /**
     * One map per entry of list at the same index, and the only key used here is "inputValue".
     * getCount uses list.size(), so datas must be at least that long, including after setDatas.
     */
    private List<Map<String, String>> datas = new ArrayList<>();

    /**
     * Position of the last row whose EditText got a down-then-up touch; -1 until the first such
     * touch. getView gives focus back to this row when it rebinds it.
     */
    private Integer index = -1;
    /**
     * Shared by every row: set on ACTION_DOWN and cleared once an ACTION_UP has recorded index.
     */
    boolean isDown = false;

    Context context;

    List<ActivityFromModel> list;

    OnDateSelectListener onDateSelectListener;

    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }

    /**
     * The list is kept by reference, so later changes to it change getCount. Each model gets an
     * empty map, and DATE models start with a placeholder prompt as inputValue. For three models
     * where only the second is DATE, datas becomes [{}, {inputValue=prompt}, {}].
     */
    public StepTwoAdapter(Context context, List<ActivityFromModel> list) {
        this.context = context;
        this.list = list;

        for (int i = 0; i < list.size(); i++) {
            Map<String, String> data = new HashMap<>();
            if ("DATE".equals(list.get(i).getFiledType())) {
                data.put("inputValue", "请选择日期");
            }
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
        ViewHolder viewHolder;
        final ActivityFromModel model = list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_enter_step_two, null);
            viewHolder = new ViewHolder(convertView);
            // The tag is also refreshed in the reuse branch, so listeners attached here always
            // read the row's current position.
            viewHolder.etItemEnterStepTwoContent.setTag(position);
            // Records which row was tapped so its focus can be restored after the list redraws.
            // Returning false lets the EditText still handle the touch itself.
            viewHolder.etItemEnterStepTwoContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) isDown = true;
                    if (event.getAction() == MotionEvent.ACTION_UP && isDown) {
                        index = (Integer) v.getTag();
                        isDown = false;
                    }
                    return false;
                }
            });

            // Attached once per inflated row and kept through reuse, so it takes the position from
            // the tag at each change. For example, a row first bound at 0 and reused for position
            // 7 writes into datas.get(7).
            class MyTextWatcher implements TextWatcher {
                private ViewHolder mHolder;

                public MyTextWatcher(ViewHolder holder) {
                    mHolder = holder;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        int position = (int) mHolder.etItemEnterStepTwoContent.getTag();
                        // an empty DATE field keeps its placeholder value
                        if ("DATE".equals(list.get(position).getFiledType()) && "".equals(s.toString())) {
                            return;
                        }
                        // Any other text, including empty text in a non-DATE row, replaces
                        // inputValue for this position.
                        datas.get(position).put("inputValue", s.toString());
                    }
                }
            }
            viewHolder.etItemEnterStepTwoContent.addTextChangedListener(new MyTextWatcher(viewHolder));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            // Must come before the setText calls below, since setText fires the watcher, which
            // would otherwise write the new text into the previous position's map.
            viewHolder.etItemEnterStepTwoContent.setTag(position);
        }

        // Switching on a String calls its hashCode, so a null field type throws
        // NullPointerException here.
        switch (model.getFiledType()) {
            case "TEXTAREA":
                viewHolder.etItemEnterStepTwoContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                // Multi-line rows get a minimum of 150 dp passed through DimenUtils.dip2px, the
                // other cases 50 dp.
                viewHolder.etItemEnterStepTwoContent.setMinHeight(DimenUtils.dip2px(context, 150));
                viewHolder.etItemEnterStepTwoContent.setSingleLine(false);
                viewHolder.etItemEnterStepTwoContent.setGravity(Gravity.TOP);
                viewHolder.tvItemEnterStepTwoContent.setVisibility(View.GONE);
                break;
            case "INT":
                viewHolder.etItemEnterStepTwoContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                viewHolder.etItemEnterStepTwoContent.setMinHeight(DimenUtils.dip2px(context, 50));
                viewHolder.etItemEnterStepTwoContent.setSingleLine(true);
                viewHolder.etItemEnterStepTwoContent.setGravity(Gravity.CENTER_VERTICAL);
                viewHolder.tvItemEnterStepTwoContent.setVisibility(View.GONE);
                break;
            case "FLOAT":
                viewHolder.etItemEnterStepTwoContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                viewHolder.etItemEnterStepTwoContent.setMinHeight(DimenUtils.dip2px(context, 50));
                viewHolder.etItemEnterStepTwoContent.setSingleLine(true);
                viewHolder.etItemEnterStepTwoContent.setGravity(Gravity.CENTER_VERTICAL);
                viewHolder.tvItemEnterStepTwoContent.setVisibility(View.GONE);
                break;
            // The click listener is replaced on every bind, so it reports this call's position.
            // The listener field is read at click time, so one set after rows are drawn still gets
            // the callback.
            case "DATE":
                viewHolder.etItemEnterStepTwoContent.setMinHeight(DimenUtils.dip2px(context, 50));
                viewHolder.etItemEnterStepTwoContent.setSingleLine(true);
                viewHolder.etItemEnterStepTwoContent.setGravity(Gravity.CENTER_VERTICAL);
                viewHolder.tvItemEnterStepTwoContent.setVisibility(View.VISIBLE);
                viewHolder.tvItemEnterStepTwoContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onDateSelectListener != null) {
                            onDateSelectListener.onDateSelect(position);
                        }
                    }
                });
                break;
            default:
                viewHolder.etItemEnterStepTwoContent.setInputType(InputType.TYPE_CLASS_TEXT);
                viewHolder.etItemEnterStepTwoContent.setMinHeight(DimenUtils.dip2px(context, 50));
                viewHolder.etItemEnterStepTwoContent.setSingleLine(true);
                viewHolder.etItemEnterStepTwoContent.setGravity(Gravity.CENTER_VERTICAL);
                viewHolder.tvItemEnterStepTwoContent.setVisibility(View.GONE);
                break;
        }
        // INVISIBLE, unlike GONE, still reserves the marker's space in the row.
        if (model.isNecessary()) {
            viewHolder.tvItemEnterStepTwoNecessary.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvItemEnterStepTwoNecessary.setVisibility(View.INVISIBLE);
        }
        // Only an exactly empty message hides the error line; a null message takes the else branch
        // and makes the view visible.
        if ("".equals(model.getWrongMessage())) {
            viewHolder.tvItemEnterStepTwoWrong.setVisibility(View.GONE);
        } else {
            viewHolder.tvItemEnterStepTwoWrong.setVisibility(View.VISIBLE);
            viewHolder.tvItemEnterStepTwoWrong.setText(model.getWrongMessage());
        }
        // A null or empty value clears the text, so a reused row never shows the previous
        // position's input.
        Object value = datas.get(position).get("inputValue");
        if (value == null || "".equals(value)) {
            viewHolder.etItemEnterStepTwoContent.setText("");
        } else {
            viewHolder.etItemEnterStepTwoContent.setText(value.toString());
        }
        // Focus is cleared on every bind and given back only to the row at index, so after a
        // redraw the tapped field is the one focused.
        viewHolder.etItemEnterStepTwoContent.clearFocus();
        if (index != -1) {
            if (index == position) {
                viewHolder.etItemEnterStepTwoContent.requestFocus();
            }
        }
        viewHolder.tvItemEnterStepTwoTitle.setText(model.getKeyName() + ":");
        return convertView;
    }

    /**
     * Holds the row's five views, bound by ButterKnife from the inflated row and stored as that
     * row's tag for reuse.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_item_enter_step_two_necessary)
        TextView tvItemEnterStepTwoNecessary;
        @InjectView(R.id.tv_item_enter_step_two_title)
        TextView tvItemEnterStepTwoTitle;
        @InjectView(R.id.et_item_enter_step_two_content)
        EditText etItemEnterStepTwoContent;
        @InjectView(R.id.tv_item_enter_step_two_content)
        TextView tvItemEnterStepTwoContent;
        @InjectView(R.id.tv_item_enter_step_two_wrong)
        TextView tvItemEnterStepTwoWrong;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Returns the live list, not a copy, so callers see the values the watchers write and can
     * change them.
     */
    public List<Map<String, String>> getDatas() {
        return datas;
    }

    /**
     * Copies the given entries into the existing list in order, keeping the list the watchers
     * write to. It does not redraw rows, and getView needs at least getCount() entries afterwards.
     */
    public void setDatas(List<Map<String, String>> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
    }

    /**
     * Receives the position of a DATE row whose text view was clicked.
     */
    public interface OnDateSelectListener {
        public void onDateSelect(int position);
    }
}
