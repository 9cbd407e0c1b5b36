/*
 * Pairs a menu label with a chosen flag. The flag starts false, so a new entry is unchosen until
 * setIsSelected(true).
 */
package org.lannerel.android.School.module.discuss.model;

/**
 * One entry of a client-side sort/filter menu (its name and whether it is chosen); it is not read
 * from the server.
 */
public class DiscussSmartItemModel {

    private String name;
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
