/*
 * Base holder whose constructor uses ButterKnife to bind the subclass's annotated fields to views
 * found in itemView.
 */
package com.alvitia.android.zillacore.libzilla.ui;

import android.view.View;

import butterknife.ButterKnife;

public abstract class AbsViewHolder {

    public AbsViewHolder(View itemView) {
        ButterKnife.inject(this, itemView);
    }
}
