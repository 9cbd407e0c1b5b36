/*
 * Wraps a reply code and desc around one HomeMineVoModel in vo. The inner type is Serializable but
 * this wrapper is not, so only vo can be put into an Intent or Bundle as a Serializable.
 */
package org.lannerel.android.School.module.main.fragment.model;

/**
 * 我的信息（服务端返回）
 */
public class HomeMineModel {

    private String code;
    private String desc;
    private HomeMineVoModel vo;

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

    public HomeMineVoModel getVo() {
        return vo;
    }

    public void setVo(HomeMineVoModel vo) {
        this.vo = vo;
    }
}
