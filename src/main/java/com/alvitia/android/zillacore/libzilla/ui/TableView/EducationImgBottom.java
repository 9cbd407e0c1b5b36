/*
 * Holds the state of one image cell that EducationTableImg turns into a row: a name, a bitmap, and
 * on/off drawable resource ids that commit() chooses between by the select flag, but only when the
 * image flag is set. The clickable flag is read through ITbvListItem and applied to the inflated
 * row view.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.graphics.Bitmap;

public class EducationImgBottom implements ITbvListItem{
    private String txt_name;
    /**
     * When true, commit() applies the bitmap and one of the on/off drawables; when false the row
     * keeps its layout's own image.
     */
    private boolean b_img = false;     //On,Off 성태에 따라 둘다 들어감
    /**
     * A resource id of -1 or any other value not above zero makes commit() skip setting the
     * background.
     */
    private int R_imgidOn = -1;
    private int R_imgidOff = -1;

    private Bitmap bitmap ;
    /**
     * Picks the on id when true and the off id when false.
     */
    private boolean isSelect = false;
    private boolean mClickable = true;
    public boolean isClickable() {
        return mClickable;
    }
    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }
    public String getTxt_name() {
        return txt_name;
    }
    public void setTxt_name(String txt_name) {
        this.txt_name = txt_name;
    }
    public boolean isB_img() {
        return b_img;
    }
    public void setB_img(boolean b_img) {
        this.b_img = b_img;
    }
    public int getR_imgidOn() {
        return R_imgidOn;
    }

    public void setR_imgidOn(int r_imgidOn) {
        R_imgidOn = r_imgidOn;
    }

    public int getR_imgidOff() {
        return R_imgidOff;
    }

    public void setR_imgidOff(int r_imgidOff) {
        R_imgidOff = r_imgidOff;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
