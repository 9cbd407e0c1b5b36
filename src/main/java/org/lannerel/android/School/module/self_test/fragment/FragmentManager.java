/*
 * Shows one fragment at a time in the container resId. A fragment is added the first time it is
 * shown, and the previously shown one is hidden. mCurrentFragment tracks which fragment is
 * visible. The Context constructor pairs with showFragment, which casts the context to
 * FragmentActivity. The Fragment constructor pairs with showChildFragment, which uses the parent's
 * child fragment manager.
 */
package org.lannerel.android.School.module.self_test.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

public class FragmentManager {
    private int resId;
    private Context mContext;
    private Fragment mParent;
    private Fragment mCurrentFragment = null;


    public FragmentManager(Context context, int layoutid) {
        this.mContext = context;
        this.resId = layoutid;
    }

    public FragmentManager(Fragment parent, int layoutid) {
        this.mParent = parent;
        this.resId = layoutid;
    }

    public void showFragment(Fragment fragment) {
        // Passing null, or the fragment already shown, does nothing.
        if (fragment != null && mCurrentFragment != fragment) {
            FragmentTransaction ft = ((FragmentActivity) mContext).getSupportFragmentManager()
                    .beginTransaction();
            if (!fragment.isAdded()) {
                ft.add(resId, fragment);
            }

            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment);
            }
            ft.show(fragment);
            // Unlike showChildFragment, this commit still goes through after the activity's state
            // has been saved.
            ft.commitAllowingStateLoss();
            mCurrentFragment = fragment;
        }

    }

    public void showChildFragment(Fragment fragment) {
        if (fragment != null && mCurrentFragment != fragment) {
            FragmentTransaction ft = mParent.getChildFragmentManager()
                    .beginTransaction();
            if (!fragment.isAdded()) {
                ft.add(resId, fragment);
            }

            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment);
            }
            ft.show(fragment);
            // A plain commit throws IllegalStateException if the parent's state has already been
            // saved.
            ft.commit();
            mCurrentFragment = fragment;
        }

    }

}
