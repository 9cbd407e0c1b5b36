/*
 * Pairs a reply code with one HomeVersionDetailModel in version; there is no desc, and version
 * stays null until setVersion is called.
 */
package org.lannerel.android.School.module.main.model;

/**
 * 版本检查（服务端返回）
 */
public class HomeVersionModel {

    private String code;
    private HomeVersionDetailModel version;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public HomeVersionDetailModel getVersion() {
        return version;
    }

    public void setVersion(HomeVersionDetailModel version) {
        this.version = version;
    }
}
