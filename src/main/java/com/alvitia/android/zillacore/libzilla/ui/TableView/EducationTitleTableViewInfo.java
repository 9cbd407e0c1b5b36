/*
 * Describes one cell of EducationTitleTableView: the EducationInfo whose LovName is the cell
 * title, plus an optional pixel width, an optional text color and a clickable flag. -1 in the
 * width or color means the table leaves the layout's own value in place.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

public class EducationTitleTableViewInfo implements ITbvListItem {
    /**
     * The table reads this during commit, so it must be set before then; a null value leaves the
     * cell untitled.
     */
    private EducationInfo educationInfo;

    /**
     * Defaults to true; the table copies it to the cell view's clickable state.
     */
    private boolean mClickable = true;
    private int   m_LineBg = -1;
    /**
     * An ARGB color int passed to setTextColor; the default -1 keeps the layout color.
     */
    private int  m_TxtColor = -1;
    /**
     * Width in pixels for the cell. The default -1 keeps the layout's size and background.
     */
    private int m_width = -1;

    public int getM_width() {
        return m_width;
    }

    public void setM_width(int m_width) {
        this.m_width = m_width;
    }

    public EducationInfo getEducationInfo() {
        return educationInfo;
    }

    public void setEducationInfo(EducationInfo educationInfo) {
        this.educationInfo = educationInfo;
    }

    public int getM_LineBg() {
        return m_LineBg;
    }

    public void setM_LineBg(int m_LineBg) {
        this.m_LineBg = m_LineBg;
    }

    public int getM_TxtColor() {
        return m_TxtColor;
    }

    public void setM_TxtColor(int m_TxtColor) {
        this.m_TxtColor = m_TxtColor;
    }


    @Override
    public boolean isClickable() {
        return mClickable;
    }

    @Override
    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }
}
