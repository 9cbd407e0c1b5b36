/*
 * Holds an image resource id, a description and the int textcolo, all set at once through the
 * constructor and each replaceable afterward; nothing here checks their values.
 */
package org.lannerel.android.School.module.train.moudel;

public class TrainingContentMoudel {
    int imageRes;
    String des;
    int textcolo;

    public TrainingContentMoudel(int imageRes, String des, int textcolo) {
        this.imageRes = imageRes;
        this.des = des;
        this.textcolo = textcolo;
    }

    public int getTextcolo() {
        return textcolo;
    }

    public void setTextcolo(int textcolo) {
        this.textcolo = textcolo;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
