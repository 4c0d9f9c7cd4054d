/*
 * Converts text to lower-case pinyin without tones, one char at a time, using pinyin4j. Any char
 * outside the range being matched is copied unchanged.
 */
package com.sydaren.three.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    /**
     * The pinyin of the Chinese characters in a text, lower case and without tones; other
     * characters stay as they are. Null gives "".
     */
    public static String getPingYin(String chinese) {
        if (chinese == null) {
            return "";
        }
        // The format is built anew on every call. It asks for lower case and no tone digits, so 中
        // gives "zhong" and not "ZHONG1".
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder result = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            String[] pinyin = null;
            // Only chars from U+4E00 to U+9FA5 are looked up. Letters, digits and other symbols
            // never reach pinyin4j.
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
                try {
                    pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    pinyin = null;
                }
            }
            if (pinyin != null && pinyin.length > 0) {
                // A char with several readings always takes the first one, whatever its context in
                // the text.
                result.append(pinyin[0]);
            } else {
                // A null or empty array, or a format error, falls back to the char itself.
                result.append(c);
            }
        }
        return result.toString();
    }
}
