/*
 * Holds the content shown under one title row: either two texts with optional button backgrounds,
 * or a single text that replaces them, chosen by b_singletxt.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

public class GardenTableViewInfoContent {
	
	/**
	 * Null or empty hides the first line button and leaves the text as the layout sets it.
	 */
	private String infoContentone;    //line1的信息1
	private String infoContenttwo;    //line1的信息2
	private String  str_singletxt;              //单行文本
	
	private boolean  mClickable = true;
	/**
	 * -1 means no resource; commit() applies only a positive id as the first line button's
	 * background.
	 */
	private int mDrawable_leftone=-1;   //line1的第一个按钮的imageview
	private int mDrawable_lefttwo=-1;    //line1的第二个按钮的imageview
	/**
	 * When false, commit() hides the two line buttons but still fills the content texts.
	 */
	private boolean b_drawable=false;      //line1按钮是否显示
	/**
	 * When true, commit() shows str_singletxt instead of the two texts and ignores b_drawable and
	 * the button ids.
	 */
	private boolean b_singletxt=false;      //单行文本是否显示
	

	
	public boolean isB_drawable() {
		return b_drawable;
	}


	public void setB_drawable(boolean b_drawable) {
		this.b_drawable = b_drawable;
	}
	public String getInfoContentone() {
		return infoContentone;
	}
	
	public void setInfoContentone(String infoContentone) {
		this.infoContentone = infoContentone;
	}


	public String getInfoContenttwo() {
		return infoContenttwo;
	}


	public void setInfoContenttwo(String infoContenttwo) {
		this.infoContenttwo = infoContenttwo;
	}


	public int getmDrawable_leftone() {
		return mDrawable_leftone;
	}


	public void setmDrawable_leftone(int mDrawable_leftone) {
		this.mDrawable_leftone = mDrawable_leftone;
	}


	public int getmDrawable_lefttwo() {
		return mDrawable_lefttwo;
	}


	public void setmDrawable_lefttwo(int mDrawable_lefttwo) {
		this.mDrawable_lefttwo = mDrawable_lefttwo;
	}


	public boolean isB_singletxt() {
		return b_singletxt;
	}


	public void setB_singletxt(boolean b_singletxt) {
		this.b_singletxt = b_singletxt;
	}


	public String getStr_singletxt() {
		return str_singletxt;
	}


	public void setStr_singletxt(String str_singletxt) {
		this.str_singletxt = str_singletxt;
	}
	
}
