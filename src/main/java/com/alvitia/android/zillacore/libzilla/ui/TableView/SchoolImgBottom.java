/*
 * Holds the data for one image entry in a list: names, a school id, the image given as a path, a
 * bitmap or a drawable resource id, and a flag saying whether an image is present. It implements
 * ITbvListItem through its clickable flag; every other member is a plain getter or setter with no
 * checks or conversion.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.graphics.Bitmap;

public class SchoolImgBottom implements ITbvListItem{

	private boolean b_img = false;//是否有图
	private String  shotName;//简称
	private String  logoPath;//logo图片
	private Bitmap bitmap;
	/**
	 * Starts at -1, so it stays below zero until setR_imgid is called.
	 */
	private int R_imgid = -1;
	private String privateSchoolId;
	private String privateSchoolName;


	public String getTxt_name() {
		return txt_name;
	}

	public void setTxt_name(String txt_name) {
		this.txt_name = txt_name;
	}

	private String txt_name; //名字

	public boolean isB_img() {
		return b_img;
	}

	public void setB_img(boolean b_img) {
		this.b_img = b_img;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/**
	 * Defaults to true, so an item is clickable unless setClickable(false) is called.
	 */
	private boolean mClickable = true;
	
		/**
		 * 是否可点击
		 * 
		 * @return
		 */
		@Override
		public boolean isClickable() {
			return mClickable;
		}

		/**
		 * 设置是否可点击
		 * 
		 * @param clickable
		 */
		@Override
		public void setClickable(boolean clickable) {
			mClickable = clickable;
		}

	public int getR_imgid() {
		return R_imgid;
	}

	public void setR_imgid(int r_imgid) {
		R_imgid = r_imgid;
	}


	public String getPrivateSchoolId() {
		return privateSchoolId;
	}

	public void setPrivateSchoolId(String privateSchoolId) {
		this.privateSchoolId = privateSchoolId;
	}

	public String getPrivateSchoolName() {
		return privateSchoolName;
	}

	public void setPrivateSchoolName(String privateSchoolName) {
		this.privateSchoolName = privateSchoolName;
	}

	public String getShotName() {
		return shotName;
	}

	public void setShotName(String shotName) {
		this.shotName = shotName;
	}

	public String getLogoPath() {
		return logoPath;
	}

	public void setLogoPath(String logoPath) {
		this.logoPath = logoPath;
	}
}
