/*
 * A plain data holder with no checks. code is kept as a string, so success tests compare it as
 * text with "1000", not as a number.
 */
package org.lannerel.android.School.model;

import org.lannerel.android.School.module.discuss.model.DiscussItemReplyModel;

/**
 * The plain server answer: a result code ("1000" means success), its description, and, for a
 * posted reply, the reply as stored by the server.
 */
public class DescModel {

    private String code;
    private String desc;
    /**
     * Stays null in answers that carry no reply, so readers check it before use.
     */
    private DiscussItemReplyModel vo;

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

    public DiscussItemReplyModel getVo() {
        return vo;
    }

    public void setVo(DiscussItemReplyModel vo) {
        this.vo = vo;
    }
}
