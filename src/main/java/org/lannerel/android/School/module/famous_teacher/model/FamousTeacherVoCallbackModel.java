/*
 * Holder for the teacher video detail answer: code gives the status, and vo is the
 * FamousTeacherModel it describes. There is no desc field, so no server message can be shown from
 * it.
 */
package org.lannerel.android.School.module.famous_teacher.model;

import org.lannerel.android.School.module.main.model.FamousTeacherModel;

/**
 * 名师视频详情（服务端返回）
 */
public class FamousTeacherVoCallbackModel {

    private String code;
    private FamousTeacherModel vo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public FamousTeacherModel getVo() {
        return vo;
    }

    public void setVo(FamousTeacherModel vo) {
        this.vo = vo;
    }
}
