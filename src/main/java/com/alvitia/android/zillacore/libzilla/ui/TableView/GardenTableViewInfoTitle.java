/*
 * Describes one title row for GardenTableView: a name, a count, optional left and right
 * backgrounds, and an optional content object that fills the area below it.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

public class GardenTableViewInfoTitle implements ITbvListItem{
	
	private boolean  mClickable = true;
	/**
	 * -1 means unset; commit() applies only positive resource ids, and only when isdrawable is
	 * true.
	 */
	private int mDrawable_left=-1;
	private int mDrawable_right=-1;
	/**
	 * Carried with the item for the caller; commit() shows only lovName and count.
	 */
	private String lovVal;     //lov的id
	private String lovName;    //lov名称	
	private String count;      //数量
	/**
	 * When false, commit() makes the left button and the count INVISIBLE and ignores both ids.
	 */
	private boolean isdrawable=false;
	
	/**
	 * Null leaves the row's content area as the layout sets it.
	 */
	private GardenTableViewInfoContent gardenTableViewInfoContent;


	public GardenTableViewInfoContent getGardenTableViewInfoContent() {
		return gardenTableViewInfoContent;
	}

	public void setGardenTableViewInfoContent(
			GardenTableViewInfoContent gardenTableViewInfoContent) {
		this.gardenTableViewInfoContent = gardenTableViewInfoContent;
	}

	public boolean isIsdrawable() {
		return isdrawable;
	}

	public void setIsdrawable(boolean isdrawable) {
		this.isdrawable = isdrawable;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getLovName() {
		return lovName;
	}

	public void setLovName(String lovName) {
		this.lovName = lovName;
	}

	public String getLovVal() {
		return lovVal;
	}

	public void setLovVal(String lovVal) {
		this.lovVal = lovVal;
	}

	public int getmDrawable_left() {
		return mDrawable_left;
	}

	public void setmDrawable_left(int mDrawable_left) {
		this.mDrawable_left = mDrawable_left;
	}

	public int getmDrawable_right() {
		return mDrawable_right;
	}

	public void setmDrawable_right(int mDrawable_right) {
		this.mDrawable_right = mDrawable_right;
	}

	@Override
	public boolean isClickable(){
		return mClickable;
	}
	
	@Override
	public void setClickable(boolean clickable){
		mClickable = clickable;
	}

	

}
