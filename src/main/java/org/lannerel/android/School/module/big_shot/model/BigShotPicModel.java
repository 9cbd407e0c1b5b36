/*
 * Wraps a single imgPath string; because it is Serializable, a list of these serializes along with
 * BigShotDescModel.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.io.Serializable;

/**
 * 图片
 */
public class BigShotPicModel implements Serializable {
    String imgPath;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
