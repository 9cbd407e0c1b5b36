/*
 * One choosable training institution, id and name as text; Serializable, so items can go through
 * Java serialization, for example into a Bundle.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.io.Serializable;

/**
 * 可选的培训机构
 */
public class BigShotTrainItemModel implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
