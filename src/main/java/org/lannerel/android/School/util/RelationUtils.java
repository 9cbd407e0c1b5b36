/*
 * Converts display strings into interface codes. changeRelation maps eight kinship terms to the
 * codes 01 to 08, and changeSex maps the two sex terms to MALE or FEMALE. Any other input is
 * returned unchanged.
 */
package org.lannerel.android.School.util;

/**
 * 亲属关系、性别转换为接口代码
 */
public class RelationUtils {

    public static String changeRelation(String relation) {
        String ship = "";
        // Null or empty input returns the empty string; for example "母亲" gives "02", and an
        // unlisted term comes back as it is.
        if(!"".equals(relation) && relation != null) {
            switch (relation) {
                case "父亲" :
                    ship = "01";
                    break;
                case "母亲" :
                    ship = "02";
                    break;
                case "爷爷" :
                    ship = "03";
                    break;
                case "奶奶" :
                    ship = "04";
                    break;
                case "哥哥" :
                    ship = "05";
                    break;
                case "姐姐" :
                    ship = "06";
                    break;
                case "外公" :
                    ship = "07";
                    break;
                case "外婆" :
                    ship = "08";
                    break;
                default:
                    ship = relation;
            }
        }
        return ship;
    }
    public static String changeSex(String sex){
        String ship ;
        // There is no null check, so a null sex makes this string switch throw
        // NullPointerException.
        switch (sex){
            case "男":
                ship = "MALE";
                break ;
            case "女":
                ship = "FEMALE";
                break ;
            default:
                ship=sex ;
        }
        return ship;
    }
}
