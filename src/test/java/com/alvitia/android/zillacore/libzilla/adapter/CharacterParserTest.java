/*
 * Checks that CharacterParser.getSelling writes Chinese characters as lowercase toneless pinyin
 * joined without spaces, keeps Latin letters and digits as they are in mixed text, and spells ü as
 * v.
 */
package com.alvitia.android.zillacore.libzilla.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CharacterParserTest {

    @Test
    public void chineseIsSpelledInToneLessPinyinAndOtherTextIsKept() {
        CharacterParser parser = CharacterParser.getInstance();
        assertEquals("zhangsan", parser.getSelling("张三"));
        assertEquals("lvxiaoming", parser.getSelling("吕小明"));
        assertEquals("Tomli", parser.getSelling("Tom李"));
        assertEquals("3ban", parser.getSelling("3班"));
    }
}
