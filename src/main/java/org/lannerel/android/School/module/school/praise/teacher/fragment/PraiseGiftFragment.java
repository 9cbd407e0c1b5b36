/*
 * Shows a grid of gifts taken from the GiftModel passed in the arguments under "model" and lets
 * the teacher pick one. It reports the picked gift id together with the shared show-in-class flag
 * to the listener set with setOnGetGiftValues. Selection is held in each GiftItemModel's isCheck,
 * and after each click exactly the clicked item is checked. The flag lives in the static
 * TeacherPraiseActivity.isChecked, and onResume copies it into the checkbox.
 */
package org.lannerel.android.School.module.school.praise.teacher.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.school.praise.teacher.TeacherPraiseActivity;
import org.lannerel.android.School.module.school.praise.teacher.adapter.GiftAdapter;
import org.lannerel.android.School.module.school.praise.teacher.model.GiftItemModel;
import org.lannerel.android.School.module.school.praise.teacher.model.GiftModel;

/**
 * 老师激励--礼物
 */
public class PraiseGiftFragment extends Fragment {
    View convertView;
    @InjectView(R.id.cb_show_in_class) CheckBox cbShowInClass;
    @InjectView(R.id.ll_praise_gift_top)LinearLayout llPraiseGiftTop;
    @InjectView(R.id.mgv_praise_gift)MyGridView mgvPraiseGift;
    GiftModel giftModel;
    List<GiftItemModel> gifts = new ArrayList<GiftItemModel>();
    GiftAdapter adapter;
    OnGetGiftValues onGetGiftValues;
    /**
     * Holds the id of the last clicked gift. It stays empty until a gift is clicked and is what a
     * checkbox click reports.
     */
    private String giftId = "";

    public PraiseGiftFragment() {
        super();
    }
    
    public void setOnGetGiftValues(OnGetGiftValues onGetGiftValues) {
        this.onGetGiftValues = onGetGiftValues;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_praise_gift, null);
        ButterKnife.inject(this, convertView);
        initViews();
        return convertView;
    }

    @Override
    public void onResume() {
        super.onResume();
        cbShowInClass.setChecked(TeacherPraiseActivity.isChecked);
    }

    private void initViews(){
        // getArguments must return a bundle, or this line throws. The gift list is copied in only
        // when it is present and non-empty; otherwise the grid stays empty.
        giftModel = (GiftModel) getArguments().getSerializable("model");
        if (giftModel != null && giftModel.getGiftList() != null && giftModel.getGiftList().size() != 0) {
            gifts.clear();
            gifts.addAll(giftModel.getGiftList());
        }
        // Clears any isCheck carried in from the arguments so that no gift starts out selected.
        for (GiftItemModel model : gifts) {
            model.setIsCheck(false);
        }
        adapter = new GiftAdapter(getActivity(), gifts);
        mgvPraiseGift.setAdapter(adapter);
        mgvPraiseGift.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GiftItemModel giftModel = (GiftItemModel) parent.getAdapter().getItem(position);
                // resetCheck clears every item first, so the toggle below always sets the clicked
                // gift to checked. Clicking a gift that is already selected keeps it selected
                // rather than deselecting it.
                resetCheck();
                // 改变选中状态
                giftModel.setIsCheck(!giftModel.isCheck());
                giftId = giftModel.getSchoolGiftId();
                gifts.set(position, giftModel);
                // Redraws the grid so the cleared items and the newly checked one show their
                // state.
                adapter.notifyDataSetChanged();
                if (onGetGiftValues != null) {
                    onGetGiftValues.getGiftValue(TeacherPraiseActivity.isChecked, giftId);
                }
            }
        });
        cbShowInClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TeacherPraiseActivity.isChecked) {
                    TeacherPraiseActivity.isChecked = false;
                }else {
                    TeacherPraiseActivity.isChecked = true;
                }
                onGetGiftValues.getGiftValue(TeacherPraiseActivity.isChecked, giftId);
            }
        });
    }

    public void resetCheck(){
        for (GiftItemModel model : gifts) {
            model.setIsCheck(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    public interface OnGetGiftValues{
        public void getGiftValue(boolean isCheck, String giftId);
    }
}
