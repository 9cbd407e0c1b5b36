/*
 * Holds one choice as two strings with plain accessors, the id and the display name kept apart so
 * the shown name can differ from the value sent.
 */
package org.lannerel.android.School.module.school.score.parent.model;

/**
 * One subject to choose on the score chart: lovName is shown, lovId is sent.
 */
public class ParentLovModel {

    private String lovId;
    private String lovName;

    public String getLovId() {
        return lovId;
    }

    public void setLovId(String lovId) {
        this.lovId = lovId;
    }

    public String getLovName() {
        return lovName;
    }

    public void setLovName(String lovName) {
        this.lovName = lovName;
    }
}
