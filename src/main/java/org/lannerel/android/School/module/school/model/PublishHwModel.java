/*
 * Mutable bean of seven string properties describing one file entry: a type, a name, a file path,
 * a thumbnail path, a longth value, a video path and a delete-display value. No field is checked
 * or derived from another, so each getter returns exactly what its setter stored, or null if it
 * was never set.
 */
package org.lannerel.android.School.module.school.model;

public class PublishHwModel {

    /**
     * Held as text rather than a boolean, so callers compare strings and an unset value reads as
     * null.
     */
    private String showDelete;
    private String type;
    private String name;
    private String path;
    private String thumbfilePath;
    private String longth;
    private String videoPath;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbfilePath() {
        return thumbfilePath;
    }

    public void setThumbfilePath(String thumbfilePath) {
        this.thumbfilePath = thumbfilePath;
    }

    public String getLongth() {
        return longth;
    }

    public void setLongth(String longth) {
        this.longth = longth;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getShowDelete() {
        return showDelete;
    }

    public void setShowDelete(String showDelete) {
        this.showDelete = showDelete;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
