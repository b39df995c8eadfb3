/*
 * Validates 15- and 18-character resident identity numbers. validateIdCard first requires
 * isValidIdCardFormat to pass: a known two-digit region prefix and an all-digit shape, with an
 * optional final X or x. An 18-character number then goes to validateIdCard18. That method checks
 * the embedded birth date against today and a 1900 base and range-checks the month and day. It
 * then fills the shared static weight and check-code maps and runs the weighted check digit in
 * verifyCheckCode.
 */
package com.brilarix.pma.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdCardUtils2 {

    public static Map<Integer, Integer> idWeights = new HashMap<Integer, Integer>();
    public static Map<Integer, Character> checkCodes = new HashMap<Integer, Character>();
    /**
     * A number passes the format check only if its first two characters equal one of these 34
     * codes. Arrays.asList gives a fixed-size list.
     */
    public static List<String> areaCodes = Arrays.asList("11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65", "71", "81", "82");


    public static Boolean isValidIdCardFormat(String idnumber) {
        // The null test short-circuits before substring, but a non-null string shorter than two
        // characters throws StringIndexOutOfBoundsException.
        if(idnumber==null||!areaCodes.contains(idnumber.substring(0, 2))){
            return false;
        }
        Pattern idNumPattern = Pattern.compile("(^\\d{15}$)|(^\\d{17}(\\d|X|x)$)|(^\\d{18}$)");
        Matcher idNumMatcher = idNumPattern.matcher(idnumber);

        return idNumMatcher.matches();
    }


    public static long daysSince1900(Calendar myCalendar) {
        //指定一个日期
        Calendar farlyDate = Calendar.getInstance();
        //对Calendar 的年月日赋值
        farlyDate.set(1900, 1, 1);
        //得到两个日期相差的天数
        long days = (myCalendar.getTimeInMillis() - farlyDate.getTimeInMillis()) / (1000 * 3600 * 24);
        System.out.println("相隔" + days + "天");
        return days;
    }

    public static Calendar parseBirthday(String usrID) {
        // Returns null for any string that is not all digits. The dash insertion below still needs
        // at least six characters, and lenient parsing rolls out-of-range months or days forward.
        if (!usrID.matches("^\\d+$")){
            return null;
        }

        //将yyyyMMdd转成yyyy-MM-dd格式
        String birthday = usrID.substring(0, 4) + "-" + usrID.substring(4, usrID.length());
        birthday = birthday.substring(0, 7) + "-"
                + birthday.substring(7, birthday.length());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        //把日期从字符串格式转换成日期格式
        Date d = null;
        try {
            d = sdf.parse(birthday);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //把日期放入Calendar中，以便计算天数
        Calendar birthdayDate = Calendar.getInstance();
        birthdayDate.setTime(d);

        return birthdayDate;
    }

    public static void initCheckTables() {
        idWeights.put(0, 7);
        idWeights.put(1, 9);
        idWeights.put(2, 10);
        idWeights.put(3, 5);
        idWeights.put(4, 8);
        idWeights.put(5, 4);
        idWeights.put(6, 2);
        idWeights.put(7, 1);
        idWeights.put(8, 6);
        idWeights.put(9, 3);
        idWeights.put(10, 7);
        idWeights.put(11, 9);
        idWeights.put(12, 10);
        idWeights.put(13, 5);
        idWeights.put(14, 8);
        idWeights.put(15, 4);
        idWeights.put(16, 2);
        checkCodes.put(0, '1');
        checkCodes.put(1, '0');
        checkCodes.put(2, 'X');
        checkCodes.put(3, '9');
        checkCodes.put(4, '8');
        checkCodes.put(5, '7');
        checkCodes.put(6, '6');
        checkCodes.put(7, '5');
        checkCodes.put(8, '4');
        checkCodes.put(9, '3');
        checkCodes.put(10, '2');
    }

    public static Boolean verifyCheckCode(String usrID) {
        //取出前17位
        String newNum = usrID.substring(0, 17);
        //将第18位取出：
        String myChecker = usrID.substring(17, 18);
        System.out.println("newNum:" + newNum.length());
        int i, modulator = 0;
        int usrDigit = 0;
        for (i = 0; i <= 16; i++) {
            // There is no digit test here, and a non-digit yields a value outside 0 to 9. The
            // first 17 characters must be checked before this call, as isValidIdCardFormat does on
            // the path from validateIdCard. initCheckTables must run first, or unboxing a missing
            // weight throws NullPointerException.
            usrDigit = (int) (usrID.charAt(i) - '0');
            modulator += usrDigit * idWeights.get(i);
        }
        modulator = modulator % 11;//得到模
        // Upper-casing lets a lowercase x match the 'X' stored for remainder 2. The stored
        // Character is unboxed for the == comparison.
        char lastChar = Character.toUpperCase(myChecker.charAt(0));
        //与校验码对照表比较
        if (checkCodes.get(modulator) == lastChar)
            return true;
        return false;
    }

    //18位身份证验证
    public static Boolean validateIdCard18(String idnumber) {
        if (idnumber == null) {
            return false;
        }

        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(new Date());
        long x = daysSince1900(nowCal);
        String usrDate = idnumber.substring(6, 14);
        if (PmaTextUtils.isEmpty(usrDate))
            return false;
        if (!usrDate.matches("[0-9]+"))
            return false;
        Calendar birth = parseBirthday(usrDate);
        if (birth == null) {
            return null;
        }
        long y = daysSince1900(birth);
        if (y > x || y < 0) {
            System.out.println("x:" + x);
            System.out.println("y:" + y);
            return false;
        }
        //从usrID中继续验证月日
        String month = idnumber.substring(10, 12);
        String day = idnumber.substring(12, 14);
        // The month comes from characters 10 and 11 and the day from 12 and 13. parseInt cannot
        // fail here because usrDate was already checked to be all digits. The ranges are fixed and
        // do not depend on the month.
        if (Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12
                || Integer.parseInt(day) < 1 || Integer.parseInt(day) > 31)
            return false;

        // The static maps are filled right before the check-digit test, so they are populated on
        // this path whatever ran before.
        initCheckTables();
        if (!verifyCheckCode(idnumber))
            return false;
        else
            return true;
    }

    public static Boolean validateIdCard(String idnumber) {
        if (idnumber == null)
            return false;
        int length = idnumber.length();
        switch (length) {
            case 15:
                // A 15-character number is checked only for its region prefix and fifteen digits;
                // no date or check code is tested.
                return isValidIdCardFormat(idnumber);
            case 18:
                // An 18-character number must pass the region and format check before the date and
                // check-code test. A lowercase x passes both the format and the check code.
                if (isValidIdCardFormat(idnumber)) {
                    return validateIdCard18(idnumber);
                }
                break;
        }
        return false;
    }

}
