/*
 * Holds just a code and its desc text; a reply that carries anything beyond those two strings
 * needs a different model.
 */
package org.lannerel.android.School.module.login.model;

/**
 * 注册、验证码和找回密码的结果
 */
public class RegisterModel {

    private String code;
    private String desc;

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
}
