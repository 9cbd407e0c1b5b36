/*
 * Shows the detail pictures grid with TrainCoursePicAdapter's behaviour unchanged; the constructor
 * only passes the context and list up, so all row building is inherited.
 */
package org.lannerel.android.School.module.flash_buy.adapter;

import android.content.Context;

import java.util.List;

import org.lannerel.android.School.module.train.adapter.TrainCoursePicAdapter;
import org.lannerel.android.School.module.train.moudel.trainingOrgPicturesMoudel;

/**
 * 闪购详情里的图片格子，与课程详情的图片格子相同
 */
public class FlashBuyDetilPicAdapter extends TrainCoursePicAdapter {

    public FlashBuyDetilPicAdapter(Context context, List<trainingOrgPicturesMoudel> list) {
        super(context, list);
    }
}
