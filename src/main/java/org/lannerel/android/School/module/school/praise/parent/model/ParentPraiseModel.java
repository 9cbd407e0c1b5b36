package org.lannerel.android.School.module.school.praise.parent.model;

/**
 * Groups a code and a desc string with three nested sections, praise, gift and comment, each of
 * its own model type. It has only getters and setters. Nothing checks code or links the sections
 * to each other, and any section left unset reads back as null.
 */
public class ParentPraiseModel {

    private String code;
    private String desc;
    private ParentPraiseGoodModel praise;
    private ParentPraiseGiftModel gift;
    private ParentPraiseCommentModel comment;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ParentPraiseGoodModel getPraise() {
        return praise;
    }

    public void setPraise(ParentPraiseGoodModel praise) {
        this.praise = praise;
    }

    public ParentPraiseGiftModel getGift() {
        return gift;
    }

    public void setGift(ParentPraiseGiftModel gift) {
        this.gift = gift;
    }

    public ParentPraiseCommentModel getComment() {
        return comment;
    }

    public void setComment(ParentPraiseCommentModel comment) {
        this.comment = comment;
    }
}
