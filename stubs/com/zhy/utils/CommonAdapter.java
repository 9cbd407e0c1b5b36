// Stand-in for com.zhy.utils.CommonAdapter (the generic list adapter of the zhy utils), which is not
// served. Written from this app's callers: a BaseAdapter over a list whose rows are inflated from
// one layout and filled in by the subclass's convert().
package com.zhy.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {

    /**
     * These fields are private in this stub, whereas the library's CommonAdapter keeps them
     * protected for subclasses; a null list also counts as empty here instead of failing in
     * getCount.
     */
    private final Context mContext;
    private final List<T> mDatas;
    private final int mItemLayoutId;

    public CommonAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /**
     * Fills one row from its item.
     */
    public abstract void convert(ViewHolder helper, T item, int position);
}
