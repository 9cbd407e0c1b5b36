/*
 * Supplies item views for a FlowLayout in the RecyclerView.ViewHolder style: a subclass gives the
 * item count, builds a holder around each inflated resLayout view and fills it by position. For
 * each item, onCreateViewHolder inflates the layout, asks for a holder and fills its Inject fields
 * by reflection; onBindViewHolder hooks the listeners, then calls afterBindViewHolder. The
 * FlowLayout is linked through attach, and notifyDataChanged reaches it only after that call.
 */
package org.lannerel.android.School.module.school.selectobject.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.lannerel.android.School.module.school.selectobject.view.recyclerview.Inject;
import org.lannerel.android.School.module.school.selectobject.view.recyclerview.LogDebug;
import org.lannerel.android.School.module.school.selectobject.view.recyclerview.OnItemClickListener;
import org.lannerel.android.School.module.school.selectobject.view.recyclerview.OnItemLongClickListener;

/**
 * 流式布局的 adapter 基类：每个 item 由 resLayout 生成，holder 中标了 Inject 的字段按 id 绑定，
 * 数据变化后调用 notifyDataChanged 让 FlowLayout 重新生成全部 item
 */
public abstract class AbsBaseFlowAdapter<VH extends RecyclerView.ViewHolder> {
    private static final String TAG = "AbsBaseFlowAdapter";

    protected Context mContext;
    private int mResLayout;
    private FlowLayout mFlowLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public AbsBaseFlowAdapter(Context context, int resLayout) {
        mContext = context;
        mResLayout = resLayout;
    }

    /**
     * 由 itemView 生成 holder
     */
    protected abstract VH createViewHolder(ViewGroup parent, View itemView, int viewType);

    /**
     * holder 的控件绑定后填充数据
     */
    protected abstract void afterBindViewHolder(VH holder, int position);

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    /**
     * 数据变化后重新生成流式布局中的 item
     */
    public void notifyDataChanged() {
        if (mFlowLayout != null) {
            mFlowLayout.notifyDataChanged();
        }
    }

    void attach(FlowLayout flowLayout) {
        mFlowLayout = flowLayout;
    }

    VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so that its layout params apply, but not attached; adding
        // the view is left to the caller.
        View itemView = LayoutInflater.from(mContext).inflate(mResLayout, parent, false);
        VH holder = createViewHolder(parent, itemView, viewType);
        // Runs after createViewHolder, so Inject fields are still null inside createViewHolder and
        // can be used only from afterBindViewHolder on.
        injectViews(holder, itemView);
        return holder;
    }

    void onBindViewHolder(final VH holder, final int position) {
        if (mOnItemClickListener != null) {
            // Each listener captures the position it was bound with, so it stays correct only
            // while items are rebuilt after every data change.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemLongClickListener.onItemLongClick(v, position);
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return true;
                }
            });
        }
        afterBindViewHolder(holder, position);
    }

    /**
     * 按 Inject 注解的 id 给 holder 的字段赋值
     */
    private void injectViews(VH holder, View itemView) {
        // getDeclaredFields sees only the holder's own class, so Inject fields declared in a
        // superclass of the holder are not filled.
        for (Field field : holder.getClass().getDeclaredFields()) {
            Inject inject = field.getAnnotation(Inject.class);
            if (inject == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(holder, itemView.findViewById(inject.value()));
            } catch (Exception e) {
                LogDebug.e(TAG, "inject " + field.getName() + " failed", e);
            }
        }
    }
}
