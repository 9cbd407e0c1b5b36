/*
 * Adds nothing to SingleChoiceListAdapter. Its two-argument constructor picks the round
 * single-choice icons, so a selected option shows the checked circle.
 */
package org.lannerel.android.School.module.self_test.adapter;

import android.content.Context;

import java.util.List;

import org.lannerel.android.School.module.self_test.model.AnswerModel;

/**
 * Shows the options of a mock test question, letter and text, in the fragment's grid: the rows of
 * a single choice question.
 */
public class MockListAdapter extends SingleChoiceListAdapter {

    public MockListAdapter(Context context, List<AnswerModel> list) {
        super(context, list);
    }
}
