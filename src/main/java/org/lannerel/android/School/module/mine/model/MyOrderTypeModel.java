/*
 * Holds one order type's name as a String with a getter and setter.
 */
package org.lannerel.android.School.module.mine.model;

public class MyOrderTypeModel {
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
