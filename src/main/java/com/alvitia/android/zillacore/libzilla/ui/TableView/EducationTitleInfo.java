/*
 * Holds the values for one school row of EducationTableTitleInfo: the name and short name, the
 * star value, the address, the phone number, a logo bitmap and whether to show it. The district,
 * latitude, longitude and logo path are kept alongside those values for callers.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

import android.graphics.Bitmap;

public class EducationTitleInfo implements ITbvListItem {
    private String  trainName;// 设置学校名称参数
    private String  DistrictPath;// 设置地区参数
    /**
     * Must be text that Float.valueOf accepts, such as "3.5", because the table parses it for the
     * rating bar.
     */
    private String  trainStar; // 设置 评价 参数
    private String  address;// 地址
    private String  tel;// 电话
    private String   lat; // 纬度
    private String   lng; // 经度
    private String  logoPath; // 学校 图片路径
    private Bitmap   img_logo; // 学校 图片
    /**
     * Shown in parentheses after the name unless it is exactly the empty string.
     */
    private String   trainNameshort; // 设置学校名称简称


    /**
     * Defaults to true. EducationTableTitleInfo makes its rows clickable without reading this
     * flag.
     */
    private boolean mClickable = true;
    /**
     * Defaults to false, so the logo is hidden unless setB_img(true) is called.
     */
    private boolean b_img = false; // 是否显示图片
    @Override
    public boolean isClickable() {
        return mClickable;
    }

    @Override
    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }


    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getDistrictPath() {
        return DistrictPath;
    }

    public void setDistrictPath(String districtPath) {
        DistrictPath = districtPath;
    }

    public String getTrainStar() {
        return trainStar;
    }

    public void setTrainStar(String trainStar) {
        this.trainStar = trainStar;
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

    public String getTrainNameshort() {
        return trainNameshort;
    }

    public void setTrainNameshort(String trainNameshort) {
        this.trainNameshort = trainNameshort;
    }


}
