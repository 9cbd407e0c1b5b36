/*
 * Holds the state of one cell that EducationTablePostImg turns into a row. When the image flag is
 * set, an unselected item shows its off drawable with the delete label hidden. A selected item
 * shows its bitmap with the delete label visible. The clickable flag is read through ITbvListItem
 * and applied to the row view.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.graphics.Bitmap;

public class EducationPostImg implements ITbvListItem{
    private String txt_name;
    private boolean b_img = false;     //On,Off 성태에 따라 둘다 들어감
    /**
     * A value of -1 or any other value not above zero means no drawable is applied for this id.
     */
    private int Img_OnId = -1;
    private int Img_OffId = -1;

    private Bitmap bitmap ;
    /**
     * In commit(), true selects the bitmap and the visible delete label, and false selects the off
     * drawable.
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
    public int getImg_OnId() {
        return Img_OnId;
    }
    public void setImg_OnId(int img_OnId) {
        Img_OnId = img_OnId;
    }
    public int getImg_OffId() {
        return Img_OffId;
    }
    public void setImg_OffId(int img_OffId) {
        Img_OffId = img_OffId;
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
