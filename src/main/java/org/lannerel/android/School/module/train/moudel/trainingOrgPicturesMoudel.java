/*
 * Holds a file source text and a picture path for one institution picture, and is Serializable so
 * it can be serialized along with the record that lists it.
 */
package org.lannerel.android.School.module.train.moudel;

import java.io.Serializable;

public class trainingOrgPicturesMoudel implements Serializable{
    String fileSource;

    public String getFileSource() {
        return fileSource;
    }

    public void setFileSource(String fileSource) {
        this.fileSource = fileSource;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    String picturePath;
}
