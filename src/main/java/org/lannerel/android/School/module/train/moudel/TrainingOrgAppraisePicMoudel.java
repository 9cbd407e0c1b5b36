/*
 * Holds a single picture path string and is Serializable, so it can travel inside a serialized
 * object.
 */
package org.lannerel.android.School.module.train.moudel;

import java.io.Serializable;

public class TrainingOrgAppraisePicMoudel implements Serializable {
    String picturePath;

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }
}
