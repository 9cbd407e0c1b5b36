/*
 * Reuses all of SingleChoiceListAdapter's rows and passes the checkbox drawables through its
 * protected constructor. The parent reads each option's own selected flag, so any number of rows
 * can show as checked at once.
 */
package org.lannerel.android.School.module.self_test.adapter;

import android.content.Context;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.model.AnswerModel;

/**
 * Lists the options of a multiple choice question; every selected option shows the checked box.
 */
public class MultipleChoiceListAdapter extends SingleChoiceListAdapter {

    public MultipleChoiceListAdapter(Context context, List<AnswerModel> list) {
        super(context, list, R.drawable.img_multiple_choice_yes, R.drawable.img_multiple_choice_not);
    }
}
