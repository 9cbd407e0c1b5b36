/*
 * Wraps a single module-type string, used as the element of schoolModuleList in both the parent
 * and the teacher identity models.
 */
package org.lannerel.android.School.module.main.fragment.model;

import java.io.Serializable;

public class SchoolModuleTypeModel implements Serializable {

    private String moduleType;

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
