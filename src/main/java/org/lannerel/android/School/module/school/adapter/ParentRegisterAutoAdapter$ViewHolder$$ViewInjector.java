/*
 * Binds the six views of a ParentRegisterAutoAdapter row to the matching ViewHolder fields, and
 * can clear them again. inject looks up each id under source through the finder, which throws when
 * a required view is missing, then casts it to the field type. etMiddleName is cast to EditText
 * and the others to TextView. reset nulls all six fields.
 */
package org.lannerel.android.School.module.school.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class ParentRegisterAutoAdapter$ViewHolder$$ViewInjector<T extends ParentRegisterAutoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_parent_register_class, "field 'tvParentRegisterClass'");
    target.tvParentRegisterClass = finder.castView(view, R.id.tv_parent_register_class, "field 'tvParentRegisterClass'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.tv_first_name, "field 'tvFirstName'");
    target.tvFirstName = finder.castView(view, R.id.tv_first_name, "field 'tvFirstName'");
    view = finder.findRequiredView(source, R.id.et_middle_name, "field 'etMiddleName'");
    // The id must resolve to an EditText, because the adapter attaches a text watcher and a touch
    // listener to it.
    target.etMiddleName = finder.castView(view, R.id.et_middle_name, "field 'etMiddleName'");
    view = finder.findRequiredView(source, R.id.tv_last_name, "field 'tvLastName'");
    target.tvLastName = finder.castView(view, R.id.tv_last_name, "field 'tvLastName'");
    view = finder.findRequiredView(source, R.id.tv_relationship_choose, "field 'tvRelationshipChoose'");
    target.tvRelationshipChoose = finder.castView(view, R.id.tv_relationship_choose, "field 'tvRelationshipChoose'");
  }

  /**
   * Nulls every field inject assigned.
   */
  @Override public void reset(T target) {
    target.tvParentRegisterClass = null;
    target.tvConfirm = null;
    target.tvFirstName = null;
    target.etMiddleName = null;
    target.tvLastName = null;
    target.tvRelationshipChoose = null;
  }
}
