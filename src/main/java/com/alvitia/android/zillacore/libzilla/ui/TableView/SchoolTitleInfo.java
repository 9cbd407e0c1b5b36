/*
 * Holds one school entry for a table-view list as plain mutable data: text fields for names,
 * counts, contact details, coordinates, image paths and ratings, plus a logo bitmap and a few
 * flags. Callers fill it through setters and read it back through getters; no method derives,
 * parses or checks a value, so each getter returns what was last set, or null, false or 0 before
 * that. It meets ITbvListItem through isClickable and setClickable, with clickable starting as
 * true.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.graphics.Bitmap;

public class SchoolTitleInfo implements ITbvListItem {
	/**
	 * 边栏广告栏实体类
	 */
	  private String  shortName;        //短标题
	  /**
	   * Counts are kept as text, so any arithmetic or comparison needs the caller to parse them,
	   * and a non-numeric value is stored without complaint.
	   */
	  private String  favoritesNum;     //点赞数
	  private String  clickNum ;        //点击数
	  private String  address;          //地址
	  private String  tel;              //电话
	  /**
	   * Latitude and longitude stay strings here with no range check; a map consumer must convert
	   * them itself.
	   */
	  private String  lat;              //纬度
	  private String  lng;              //经度
	  private String  logoPath;         //广告图片路径
	  /**
	   * The bitmap is held by reference; nothing in this class ties it to logoPath or to b_img.
	   */
	  private Bitmap  img_logo;         //图片
	  /**
	   * Capitalised field name, so its setter assigns without this.
	   */
	  private String SchoolId;          //学校ID
	  private String PubSchoolId;       //学校代码
	  private String schoolDistrictPath;  //学校分区域图片路径
	  private String MapfavoritesNum;   //地图点赞数
	  private String favoritesNumType;  //点赞类型  
	  private String star_num;     //星级数
	  private String star_title;       //评分
	  private String msg_title;     // 消息
	  private String regionAddressId;  //对应所在区域的id
	  private String regionAddressName;    //对应所在区域的name
	  private String schoolName;    //学校名称
	  
	  
	  
	/**
	 * Starts false; only setB_favorites changes it.
	 */
	private boolean b_favorites = false ;     //判断当月点赞是否执行

	/**
	 * Unlike the text counts this is an int, defaulting to 0 until setmInt_favoritesNum is called.
	 */
	private  int    mInt_favoritesNum;       //统计此次点击数
	
	/**
	 * Both image flags start false and are changed only by their setters; they are not updated
	 * when a bitmap or path is set.
	 */
	private boolean b_img =false;
	private boolean b_img_Sarea =false;
	
	/**
	 * Defaults to true, so a new entry counts as clickable until setClickable(false) is called.
	 */
	private boolean mClickable = true;

	public Bitmap getImg_logo() {
		return img_logo;
	}

	/**
	 * Stores the given reference as is, replacing any earlier bitmap without copying or releasing
	 * it.
	 */
	public void setImg_logo(Bitmap img_logo) {
		this.img_logo = img_logo;
	}

	public boolean isB_img() {
		return b_img;
	}

	public void setB_img(boolean b_img) {
		this.b_img = b_img;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getFavoritesNum() {
		return favoritesNum;
	}

	public void setFavoritesNum(String favoritesNum) {
		this.favoritesNum = favoritesNum;
	}

	public String getClickNum() {
		return clickNum;
	}

	public void setClickNum(String clickNum) {
		this.clickNum = clickNum;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getLogoPath() {
		return logoPath;
	}

	public void setLogoPath(String logoPath) {
		this.logoPath = logoPath;
	}

	public boolean isB_favorites() {
		return b_favorites;
	}

	public void setB_favorites(boolean b_favorites) {
		this.b_favorites = b_favorites;
	}

	@Override
	public boolean isClickable() {
		return mClickable;
	}

	@Override
	public void setClickable(boolean clickable) {
		mClickable = clickable;
	}

	public String getSchoolId() {
		return SchoolId;
	}

	public void setSchoolId(String schoolId) {
		// Writes the capitalised SchoolId field directly; the parameter name differs only in case.
		SchoolId = schoolId;
	}

	public String getPubSchoolId() {
		return PubSchoolId;
	}

	public void setPubSchoolId(String pubSchoolId) {
		PubSchoolId = pubSchoolId;
	}

	public String getSchoolDistrictPath() {
		return schoolDistrictPath;
	}

	public void setSchoolDistrictPath(String schoolDistrictPath) {
		this.schoolDistrictPath = schoolDistrictPath;
	}

	public boolean isB_img_Sarea() {
		return b_img_Sarea;
	}

	public void setB_img_Sarea(boolean b_img_Sarea) {
		this.b_img_Sarea = b_img_Sarea;
	}

	public String getMapfavoritesNum() {
		return MapfavoritesNum;
	}

	public void setMapfavoritesNum(String mapfavoritesNum) {
		MapfavoritesNum = mapfavoritesNum;
	}

	public String getFavoritesNumType() {
		return favoritesNumType;
	}

	public void setFavoritesNumType(String favoritesNumType) {
		this.favoritesNumType = favoritesNumType;
	}

	public int getmInt_favoritesNum() {
		return mInt_favoritesNum;
	}

	public void setmInt_favoritesNum(int mInt_favoritesNum) {
		this.mInt_favoritesNum = mInt_favoritesNum;
	}

	public String getStar_num() {
		return star_num;
	}

	public void setStar_num(String star_num) {
		this.star_num = star_num;
	}

	public String getStar_title() {
		return star_title;
	}

	public void setStar_title(String star_title) {
		this.star_title = star_title;
	}

	public String getMsg_title() {
		return msg_title;
	}

	public void setMsg_title(String msg_title) {
		this.msg_title = msg_title;
	}

	public String getRegionAddressId() {
		return regionAddressId;
	}

	public void setRegionAddressId(String regionAddressId) {
		this.regionAddressId = regionAddressId;
	}

	public String getRegionAddressName() {
		return regionAddressName;
	}

	public void setRegionAddressName(String regionAddressName) {
		this.regionAddressName = regionAddressName;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

}
