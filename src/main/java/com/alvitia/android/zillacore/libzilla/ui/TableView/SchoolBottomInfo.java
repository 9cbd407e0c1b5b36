/*
 * Carries the data for one school entry: title, content and detail texts, a school id, a type
 * label, and a logo that can be given as a bitmap, a file path or a resource id. It implements
 * ITbvListItem, so code working with list items can read and set its clickable flag.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.graphics.Bitmap;

public class SchoolBottomInfo implements ITbvListItem {
	private String txt_title;
	private String txt_content;
	private String txt_detail;
	private String txt_schoolId; //学校id
	private String txt_type;    //标签
	/**
	 * The logo may be held as a Bitmap here, as logoPath, or as RlogoPath; each is set separately
	 * and none clears the others.
	 */
	private Bitmap img_logo;

	private String logoPath;

	/**
	 * -1 marks that no resource id was given.
	 */
	private int RlogoPath = -1;//构造器初始化是没有的，需要set方法
	/**
	 * Defaults to false and changes only through setB_img.
	 */
	private boolean b_img = false;
	private int m_txtcolocr = -1;
	/**
	 * Rows are clickable unless setClickable(false) is called.
	 */
	private boolean mClickable = true;

	public SchoolBottomInfo() {
	}

	@Override
	public boolean isClickable() {
		return mClickable;
	}

	@Override
	public void setClickable(boolean clickable) {
		mClickable = clickable;
	}

	public String getTxt_title() {
		return txt_title;
	}

	public void setTxt_title(String txt_title) {
		this.txt_title = txt_title;
	}

	public String getTxt_content() {
		return txt_content;
	}

	public void setTxt_content(String txt_content) {
		this.txt_content = txt_content;
	}

	public int getRlogoPath() {
		return RlogoPath;
	}

	public void setRlogoPath(int rlogoPath) {
		RlogoPath = rlogoPath;
	}

	public String getLogoPath() {
		return logoPath;
	}

	public void setLogoPath(String logoPath) {
		this.logoPath = logoPath;
	}

	public Bitmap getImg_logo() {
		return img_logo;
	}

	public void setImg_logo(Bitmap img_logo) {
		this.img_logo = img_logo;
	}

	public boolean isB_img() {
		return b_img;
	}

	public void setB_img(boolean b_img) {
		this.b_img = b_img;
	}

	public String getTxt_detail() {
		return txt_detail;
	}

	public void setTxt_detail(String txt_detail) {
		this.txt_detail = txt_detail;
	}

	public int getM_txtcolocr() {
		return m_txtcolocr;
	}

	public void setM_txtcolocr(int m_txtcolocr) {
		this.m_txtcolocr = m_txtcolocr;
	}

	public String getTxt_schoolId() {
		return txt_schoolId;
	}

	public void setTxt_schoolId(String txt_schoolId) {
		this.txt_schoolId = txt_schoolId;
	}

	public String getTxt_type() {
		return txt_type;
	}

	public void setTxt_type(String txt_type) {
		this.txt_type = txt_type;
	}

}
