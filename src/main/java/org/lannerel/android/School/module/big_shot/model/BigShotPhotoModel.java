/*
 * Wraps the album photo list of the server answer; unlike the other answers here it has no code or
 * desc field.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.util.List;

/**
 * 赛事相册列表（服务端返回）
 */
public class BigShotPhotoModel {

    private List<BigShotPhotoItemModel> list;

    public List<BigShotPhotoItemModel> getList() {
        return list;
    }

    public void setList(List<BigShotPhotoItemModel> list) {
        this.list = list;
    }
}
