/*
 * Orders ContactDirectoryModel rows for the letter-grouped list, first by their sort letters and
 * then by the names as CharacterParser.getSelling renders them.
 */
package org.lannerel.android.School.module.school.praise.teacher.comparator;

import com.alvitia.android.zillacore.libzilla.adapter.CharacterParser;

import java.util.Comparator;

import org.lannerel.android.School.module.school.praise.teacher.model.ContactDirectoryModel;

/**
 * 按拼音首字母排列联系人：A 到 Z，"#" 排在最后；首字母相同的再按名字的拼音排
 */
public class PinyinPraiseComparator implements Comparator<ContactDirectoryModel> {

    @Override
    public int compare(ContactDirectoryModel o1, ContactDirectoryModel o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            CharacterParser parser = CharacterParser.getInstance();
            return parser.getSelling(o1.getName()).compareTo(parser.getSelling(o2.getName()));
        } else if ("#".equals(o1.getSortLetters())) {
            return 1;
        } else if ("#".equals(o2.getSortLetters())) {
            return -1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
