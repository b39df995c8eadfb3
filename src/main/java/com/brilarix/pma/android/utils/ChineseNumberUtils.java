/*
 * Tells whether a string is written in Chinese numerals or Arabic digits and turns either form
 * into an int. chineseOrArabicToInt routes Chinese-looking input to chineseToInteger and
 * everything else to Integer.valueOf, giving 0 on any failure. chineseToInteger cuts the text with
 * digitsPattern into tokens of an optional digit and an optional unit, keeping a running section
 * below 万 and folding it into the result at each 万 or 亿.
 */
package com.brilarix.pma.android.utils;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数字工具类
 *
 */
public class ChineseNumberUtils {

    /**
     * 十 is listed here as well as among the units, so in a two-character token such as "十万" it
     * acts as the digit: (0 + 10) × 10000 = 100000.
     */
    private final static Map<Character, Integer> digitValueMap =
            new HashMap<Character, Integer>() {{
                put('零', 0);
                put('一', 1);
                put('二', 2);
                put('三', 3);
                put('四', 4);
                put('五', 5);
                put('六', 6);
                put('七', 7);
                put('八', 8);
                put('九', 9);
                put('十', 10);
            }};
    private final static Map<Character, Integer> unitValueMap =
            new HashMap<Character, Integer>() {{
                put('十', 10);
                put('百', 100);
                put('千', 1000);
                put('万', 10000);
                put('亿', 100000000);
            }};
    /**
     * Every match is at most two characters; the pattern also matches the empty string, and those
     * empty matches fall through both length checks in chineseToInteger.
     */
    private static Pattern digitsPattern = Pattern.compile("[零一二三四五六七八九十]?[十百千万亿]?");


    /**
     * 某字段是否是中文数字
     *
     * @param srcStr srcStr
     * @return boolean
     */
    public static boolean isChineseNumeral(String srcStr) {
        // The * quantifier lets an empty string match, so "" counts as a Chinese numeral and
        // converts to 0.
        Pattern p = Pattern.compile("[零一二三四五六七八九十百千万亿]*");
        Matcher m = p.matcher(srcStr);
        return m.matches();
    }

    /**
     * 某字段是否是数字 （是否阿拉伯数字）
     *
     * @param srcStr srcStr
     * @return boolean
     */
    public static boolean isArabicDigits(String srcStr) {
        Pattern p = Pattern.compile("[0-9]*");
        Matcher m = p.matcher(srcStr);
        return m.matches();
    }

    /**
     * 某字段是否全是数字 （阿拉伯数字）
     *
     * @param num 数字
     * @return boolean
     */
    public static boolean isDigitsOnly(String num) {
        String numRegex = "\\d*";
        if (num.matches(numRegex)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将汉字或数字转换成整数
     *
     * @param chineseOrNum 将汉字型或者阿拉伯数字转换成整数
     * @return int
     */
    public static int chineseOrArabicToInt(String chineseOrNum) {
        int achieve = 0;
        try {
            if (isChineseNumeral(chineseOrNum)) {
                achieve = chineseToInteger(chineseOrNum);
            } else {
                // Integer.valueOf throws on mixed text or values beyond the int range, which the
                // catch turns into 0; a null input already fails inside isChineseNumeral and also
                // ends as 0.
                achieve = Integer.valueOf(chineseOrNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
            achieve = 0;
        }
        return achieve;

    }

    /**
     * 将中文数字转换成整数，无法解析时返回0
     *
     * @param chinese chinese
     * @return Integer
     */
    public static Integer chineseToInteger(String chinese) {
        Integer result = 0;
        // 万/亿以下的部分
        int section = 0;
        try {
            // Stripping every token must leave nothing; a leftover character belongs to neither
            // map, and the thrown exception is caught below so the method returns 0.
            String temp = digitsPattern.matcher(chinese).replaceAll("").trim();
            if (!temp.equals("")) {
                throw new InvalidParameterException();
            }

            Matcher matcher = digitsPattern.matcher(chinese);
            while (matcher.find()) {
                String cValue = matcher.group(0);
                // Traced: "三千五百二十" yields tokens 三千, 五百, 二十, so section grows 3000, 3500, 3520 and
                // is added to result after the loop.
                if (cValue.length() == 2) {
                    // 数字加单位，如“三千”
                    int unit = unitValueMap.get(cValue.charAt(1));
                    if (unit >= 10000) {
                        // 万/亿 scale the digits gathered since the last such unit
                        result += (section + digitValueMap.get(cValue.charAt(0))) * unit;
                        section = 0;
                    } else {
                        section += digitValueMap.get(cValue.charAt(0)) * unit;
                    }
                }
                // 字符串长度为1，单独的单位或数字
                else if (cValue.length() == 1) {
                    char c = cValue.charAt(0);
                    // A lone 十 is matched as a single character and tested as a unit first: "十五"
                    // gives 十 → section 1 × 10 = 10, then 五 → 15.
                    if (unitValueMap.containsKey(c)) {
                        // 单独的单位，将当前部分乘以该单位
                        if (section == 0) {
                            section = 1;
                        }
                        // A lone unit scales the digits since the last 万 or 亿: "一百万" is 100, then
                        // ×10000 = 1000000. A leading unit starts from 1, so "万" alone is 10000.
                        int unit = unitValueMap.get(c);
                        if (unit >= 10000) {
                            result += section * unit;
                            section = 0;
                        } else {
                            section *= unit;
                        }
                    } else if (digitValueMap.containsKey(c)) {
                        // digit
                        section += digitValueMap.get(c);
                    }
                }
            }
            result += section;
        } catch (Exception e) {
            // The stack trace is printed and whatever result holds at that point is returned; for
            // input rejected by the check above that is 0.
            e.printStackTrace();
        }
        return result;
    }
}
