/*
 * Builds a dialog in which a teacher picks classes from a grid of checkboxes and chooses either
 * "now" or a specific time. The Builder collects button texts, listeners, an optional content view
 * and the current hour and minute. create() then inflates the layout, fills the grid from the
 * teacher's schools, and wires the radio buttons and action buttons. Checked class ids build up in
 * selectclass and the picked time in selectH and selectM, and callers read them back through the
 * getters. The adapter and time-picker callbacks keep reading and writing these Builder fields
 * after create() returns.
 */
package org.lannerel.android.School.Dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.main.view.MyGridView;

public class SelectClassDialogWithDate extends Dialog {

    public SelectClassDialogWithDate(Context context) {
        super(context);
    }

    public SelectClassDialogWithDate(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        /**
         * Supplies both the grid labels and the ids stored in selectclass. It must not be null,
         * because initOrgRelateList calls it directly.
         */
        private SchoolTeacherItemModel identityTeacherInfo;

        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;

        private DialogInterface.OnClickListener
                positiveButtonClickListener,
                negativeButtonClickListener;

        private Button positiveButton, negativeButton;

        private RadioGroup radiogroup;
        private RadioButton rbtb_now, rbtb_select;
        private MyGridView gridView;
        private List<String> topList;
        private String selectH, selectM;
        /**
         * These must hold numeric strings before the user taps the time option. They are passed
         * through Integer.parseInt as the picker's starting hour and minute, which throws on null
         * or non-digits.
         */
        private String currentH, currentM;//当前时间
        /**
         * Ids of the checked classes, in the order they were checked. The checkbox listeners add
         * and remove entries.
         */
        private List<String> selectclass = new ArrayList<>();

        /**
         * Returns the live list, so checks and unchecks made after this call still show up in it.
         */
        public List<String> getSelectclass() {
            return selectclass;
        }

        public Builder(Context context, SchoolTeacherItemModel identityTeacherInfo) {
            this.context = context;
            this.identityTeacherInfo = identityTeacherInfo;
        }


        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public void setCurrentH(String c) {
            currentH = c;
        }

        public void setCurrentM(String c) {
            currentM = c;
        }

        /**
         * Null until a time is picked, and reset to null when the "now" option is tapped. A
         * non-null value means a specific time was chosen.
         */
        public String getSelectH() {
            return selectH;
        }

        public String getSelectM() {
            return selectM;
        }

        /**
         * Set the positive button resource and its listener
         * 确定按钮资源和它的监听器
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            // The resource must be an unstyled string, because the CharSequence from getText is
            // cast to String.
            this.positiveButtonText = (String) context.getText(
                    positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and its listener
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog and rebuilds the grid data from identityTeacherInfo.
         * selectclass and the chosen time carry over from earlier calls on the same Builder.
         */
        public SelectClassDialogWithDate create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final SelectClassDialogWithDate dialog = new SelectClassDialogWithDate(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_select_classwithdate, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            rbtb_now = (RadioButton) layout.findViewById(R.id.rbtb_now);
            rbtb_select = (RadioButton) layout.findViewById(R.id.rbtb_select);
            radiogroup = (RadioGroup) layout.findViewById(R.id.radiogroup);
            gridView = (MyGridView) layout.findViewById(R.id.grid_classes);
            // Must run before the adapter is attached, because getCount reads topList.
            initOrgRelateList();

            MyAdapter myAdapter = new MyAdapter(context);
            gridView.setAdapter(myAdapter);

            //设置默认选择
            if (selectH != null && !selectH.equals("")) {
                // A time kept from an earlier pick on this Builder preselects the time option.
                // Otherwise "now" is checked.
                rbtb_select.setChecked(true);
            } else {
                rbtb_now.setChecked(true);
            }

            rbtb_now.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Tapping "now" clears the picked time, so getSelectH and getSelectM return
                    // null again. The time option's label still shows the last picked text.
                    selectH = null;
                    selectM = null;
                }
            });

            rbtb_select.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Opens a 24-hour picker that starts at currentH:currentM. The chosen time
                    // arrives in MyTimePickerDialog.onTimeSet.
                    MyTimePickerDialog myTimePickerDialog = new MyTimePickerDialog();
                    TimePickerDialog timePickerDialog = new TimePickerDialog(context, myTimePickerDialog,
                            Integer.parseInt(currentH), Integer.parseInt(currentM), true);
                    timePickerDialog.show();
                }
            });

            // set the confirm button
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.positiveButton))
                        .setText(positiveButtonText);
                // If the button has text but no listener, it stays visible with no click handler.
                // With no text at all, the else branch hides it.
                if (positiveButtonClickListener != null) {
                    positiveButton = (Button) layout.findViewById(R.id.positiveButton);
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The dialog is not dismissed here. The listener gets the dialog and
                            // BUTTON_POSITIVE and must dismiss it itself.
                            positiveButtonClickListener.onClick(
                                    dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positiveButton).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.negativeButton))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    negativeButton = (Button) layout.findViewById(R.id.negativeButton);

                    negativeButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // As with the confirm button, dismissing is left to the listener,
                            // which receives BUTTON_NEGATIVE.
                            negativeButtonClickListener.onClick(
                                    dialog,
                                    DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negativeButton).setVisibility(
                        View.GONE);
            }
            // set the content view
            if (contentView != null) {
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(
                        contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.FILL_PARENT,
                                ViewGroup.LayoutParams.FILL_PARENT));
            }
            dialog.setContentView(layout);

            return dialog;
        }

        /**
         * Builds topList in the same order as getMyTeachSchools, so a grid position indexes both
         * lists. A null school list leaves topList empty and the grid with no rows.
         */
        private void initOrgRelateList() {
            topList = new ArrayList<String>();
            if (identityTeacherInfo.getMyTeachSchools() != null) {
                for (int i = 0; i < identityTeacherInfo.getMyTeachSchools().size(); i++) {
                    topList.add(identityTeacherInfo.getMyTeachSchools().get(i).getClassDisplayName());
                }
            }
        }

        public class MyAdapter extends BaseAdapter {
            private LayoutInflater mInflater;

            public MyAdapter(Context context) {
                mInflater = LayoutInflater.from(context);
            }

            public int getCount() {
                return topList.size();
            }

            /**
             * Rows are looked up by position in topList and getMyTeachSchools, not through
             * getItem.
             */
            public Object getItem(int position) {
                return null;
            }

            public long getItemId(int position) {
                return 0;
            }

            public View getView(final int position, View convertView, ViewGroup parent) {
                // A new row is inflated on every call, so a recycled view's check state is not
                // carried over. A row rebuilt while scrolling takes its check state from
                // selectclass.
                View view = mInflater.inflate(R.layout.item_select_class, null);
                Holder holder = new Holder();
                holder.name = (TextView) view.findViewById(R.id.text_name);
                holder.check_box = (CheckBox) view.findViewById(R.id.check_box);
                // The check state is restored before the listener is attached, so this setChecked
                // does not add the id a second time.
                holder.check_box.setChecked(selectclass.contains(identityTeacherInfo.getMyTeachSchools().get(position).getMySchoolId()));
                holder.check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // A rebuilt row starts checked when its id is already selected.
                            selectclass.add(identityTeacherInfo.getMyTeachSchools().get(position).getMySchoolId());
                        } else {
                            // selectclass is a List of String, so this removes the first entry
                            // equal to the id rather than removing by index.
                            selectclass.remove(identityTeacherInfo.getMyTeachSchools().get(position).getMySchoolId());
                        }
                    }
                });
                // The class display name appears as the checkbox's own text.
                holder.check_box.setText(topList.get(position));
                view.setTag(holder);
                return view;
            }

            private class Holder {
                private TextView name;
                private CheckBox check_box;
            }
        }

        public class MyTimePickerDialog implements TimePickerDialog.OnTimeSetListener {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Values are not zero-padded. For example, 9 hours 5 minutes gives selectH "9",
                // selectM "5" and a label of "9:5".
                selectH = hourOfDay + "";
                selectM = minute + "";
                // The chosen time replaces the time option's label, so the user sees what was
                // picked.
                rbtb_select.setText(selectH + ":" + selectM);
            }
        }
    }


}
