/*
 * Binds a list of strings into tag items, each with a text view and a delete icon; tapping the
 * icon hands the item's string and index to an OnDeleteListener rather than removing anything
 * itself. createViewHolder and afterBindViewHolder override hooks of the base flow adapter, and
 * getItemCount reads the same list, so that one list sets both the item count and each item's
 * text; setList replaces it, then calls notifyDataChanged.
 */
package org.lannerel.android.School.module.school.selectobject.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.selectobject.view.AbsBaseFlowAdapter;
import org.lannerel.android.School.module.school.selectobject.view.recyclerview.Inject;

public class FlowAdapter extends AbsBaseFlowAdapter<FlowAdapter.Holder> {
    /**
     * Kept by reference, not copied, so changes the caller makes to this list are what
     * getItemCount and binding read.
     */
    private ArrayList<String> mList;
    OnDeleteListener listener;

    public FlowAdapter(Context context, int resLayout, ArrayList<String> list, OnDeleteListener listener) {
        super(context, resLayout);
        mList = list;
        this.listener = listener;
    }

    @Override
    protected Holder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new Holder(itemView);
    }

    @Override
    protected void afterBindViewHolder(Holder holder, final int position) {
        holder.tv_text.setText(mList.get(position));
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener set, a tap on the delete icon does nothing.
                if (listener != null) {
                    listener.onDelete(mList.get(position), position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setList(ArrayList<String> list) {
        mList = list;
        notifyDataChanged();
    }


    /**
     * This class never assigns these two fields; each one's Inject value gives the resource id of
     * the view it stands for.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @Inject(R.id.tv_text)
        public TextView tv_text;
        @Inject(R.id.tv_delete)
        public ImageView tv_delete;

        public Holder(View itemView) {
            super(itemView);
        }
    }

    public interface OnDeleteListener {
        void onDelete(String text, int pos);
    }
}
