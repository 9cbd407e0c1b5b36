/*
 * Carries the home-screen works-match entry, with its id, name and promotion picture path read and
 * written through plain accessors.
 */
package org.lannerel.android.School.module.main.fragment.model;

public class HomeWorksMatch {
    /**
     * These fields have package access, so other classes in this package can read or write them
     * directly and bypass the accessors.
     */
    String worksMatchId;
    String matchName;
    String promotionPicPath;

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getPromotionPicPath() {
        return promotionPicPath;
    }

    public void setPromotionPicPath(String promotionPicPath) {
        this.promotionPicPath = promotionPicPath;
    }

    public String getWorksMatchId() {
        return worksMatchId;
    }

    public void setWorksMatchId(String worksMatchId) {
        this.worksMatchId = worksMatchId;
    }
}
