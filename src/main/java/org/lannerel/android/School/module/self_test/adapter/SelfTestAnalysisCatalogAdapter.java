/*
 * Adds nothing to SelfTestResultListAdapter: each cell shows the question number as given, green
 * when answer equals userAnswer exactly and red otherwise.
 */
package org.lannerel.android.School.module.self_test.adapter;

import android.content.Context;

import java.util.List;

import org.lannerel.android.School.module.self_test.model.QuestionModel;

/**
 * The catalog grid of the analysis screen: the cells of a result's per-question grid, one a
 * question, green when answered right, red otherwise.
 */
public class SelfTestAnalysisCatalogAdapter extends SelfTestResultListAdapter {

    public SelfTestAnalysisCatalogAdapter(Context context, List<QuestionModel> list) {
        super(context, list);
    }
}
