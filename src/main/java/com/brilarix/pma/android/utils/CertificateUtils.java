/*
 * Validates identity document numbers that a user enters. validateCertificate picks the document
 * type from its label, then applies a length check and a per-type format check; on the first
 * failure it shows one error toast and returns false. validateIdNumber handles resident identity
 * numbers. A 15-character number is only pattern-matched. An 18-character number goes through
 * validateIdCard18, which parses the embedded yyyyMMdd birth date and compares its daysSince1900
 * count with today's. It then fills the shared static weight and check-code maps through
 * initCheckTables and runs the weighted check-digit test in verifyCheckCode.
 */
package com.brilarix.pma.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 其他证件号验证util
public class CertificateUtils {

    public static void main(String[] args) {
        // Prints false. The first 17 digits weigh to 45, 45 % 11 is 1, and checkCodes maps 1 to
        // '0', which does not match the trailing X.
        System.out.println(validateIdNumber("11010120000101001X"));
    }

    /**
     * @param certType  证件类型，如：中国公民护照
     * @param certNo    证件号码
     * @return
     */
    public static boolean  validateCertificate (String certType,String certNo){
        // certType is the receiver of equals, so a null type throws NullPointerException. A type
        // that matches none of the six labels skips every check and reaches return true. Every
        // rejection shows the same toast before returning false.
        if (certType.equals("中国公民护照")){
            // Both bounds are exclusive, so a Chinese passport number must be 7 to 9 characters
            // here; passportRegex then narrows that to exactly nine.
            if (certNo.length()<=6 || certNo.length()>=10){
                ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
                return  false;
            }else {
                boolean validChinesePassport = isValidChinesePassport(certNo);
                if (!validChinesePassport){
                    ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
                    return false;
                }
            }

        } else if (certType.equals("中国人民解放军军人身份证")) {
            // Accepts 7 to 18 characters, but militaryIdRegex allows at most 12: one CJK
            // character, the two fixed characters, 4 to 8 letters or digits and one optional final
            // character.
            if (certNo.length()<=6 || certNo.length()>=19){
                ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
                return  false;
            }else {
                boolean validMilitaryId = isValidMilitaryId(certNo);
                if (!validMilitaryId){
                    ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
                    return false;
                }
            }

        }else if (certType.equals("中国人民武装警察身份证")) {
            if (certNo.length()<=6 || certNo.length()>=19){
                ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
                return  false;
            }else {
                boolean validPoliceId = isValidPoliceId(certNo);
                if (!validPoliceId){
                    ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
                    return false;
                }
            }

        }else if (certType.equals("外国公民护照")) {
            // A foreign passport number of 7 to 18 characters passes if it has no character in the
            // CJK range of chineseCharRegex. Letters, digits and punctuation are all allowed.
            if (certNo.length()<=6 || certNo.length()>=19){
                ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
                return  false;
            }else {
                boolean validForeignPassport = isValidForeignPassport(certNo);
                if (!validForeignPassport){
                    ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
                    return false;
                }
            }

        }else if (certType.equals("港澳居民来往内地通行证")) {
            // Travel permits allow 6 to 18 characters, one fewer at the low end than the other
            // types. Both permit types share the same letters-and-digits check.
            if (certNo.length()<=5 || certNo.length()>=19) {
                ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
                return false;
            } else {
                boolean validTravelPermit = isValidTravelPermit(certNo);
                if (!validTravelPermit) {
                    ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
                    return false;
                }
            }
        }else if (certType.equals("台湾居民来往大陆通行证")) {
            if (certNo.length()<=5 || certNo.length()>=19) {
                ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
                return false;
            } else {
                boolean validTravelPermit = isValidTravelPermit(certNo);
                if (!validTravelPermit) {
                    ToastUtils.showErrorMessage("您输入的证件号码不合格，请重新输入");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 验证中国护照
     * @param certNo
     * @return
     */
    public static boolean  isValidChinesePassport(String certNo) {
        // Blank input is rejected before matching. String.matches compiles the pattern on each
        // call and requires the whole string to match.
        if (PmaTextUtils.isBlank(certNo)) {
            return  false;
        }
        return certNo.matches(passportRegex);
    }

    /**
     * 验证中国人民武装警察身份证
     * @param certNo
     * @return
     */
    public static boolean  isValidPoliceId(String certNo) {
        if (PmaTextUtils.isBlank(certNo)) {
            return  false;
        }
        return certNo.matches(alnumRegex2);
    }

    /**
     * 验证中国人民解放军军人身份证
     * @param certNo
     * @return
     */
    public static boolean  isValidMilitaryId(String certNo) {
        if (PmaTextUtils.isBlank(certNo)) {
            return  false;
        }
        return certNo.matches(militaryIdRegex);
    }

    /**
     * 验证港澳、台湾居民通行证
     * @param certNo
     * @return
     */
    public static boolean  isValidTravelPermit(String certNo) {
        if (PmaTextUtils.isBlank(certNo)) {
            return  false;
        }
        return certNo.matches(alnumRegex);
    }

    /**
     * 外国公民护照：不能包含汉字
     * @param certNo
     * @return
     */
    public static boolean  isValidForeignPassport(String certNo) {
        // There is no blank test here, so an empty string contains no CJK character and returns
        // true. find looks for a match anywhere in the string rather than across all of it.
        Pattern pattern = Pattern.compile(chineseCharRegex);
        Matcher m = pattern.matcher(certNo);
        return !m.find();
    }
    public static final String passportRegex = "^([a-zA-z]|[0-9]){9}$"; // 护照格式正则表达式
    public static final String militaryIdRegex = "^[\\u4E00-\\u9FA5](字第)([0-9a-zA-Z]{4,8})(号?)$"; // 军人身份证格式正则表达式
    public static final String chineseCharRegex = "[\u4e00-\u9fa5]"; // 汉字正则表达式
    public static final String alnumRegex = "^[A-Za-z0-9]+$"; // 字母数字正则表达式
    /**
     * Identical to alnumRegex. isValidPoliceId uses this one and isValidTravelPermit the other, so
     * either can change without affecting the other document type.
     */
    public static final String alnumRegex2 = "^[A-Za-z0-9]+$"; // 字母数字正则表达式

    /*
     * 功能：判断字符串是否符合15位或18位身份证号码格式
     */
    public static Boolean matchesIdPattern(String idString) {
        if (idString == null) {
            return false;
        }

        // matches() must cover the whole input. Within this class the method is reached only for
        // 15-character input, where only the fifteen-digit alternative can apply.
        String regularExpression = "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)\n";
        return Pattern.compile(regularExpression).matcher(idString).matches();
    }

    /**
     * 计算从1900年2月1日（Calendar月份从0开始）到Calendar所指定的日期相差的天数
     *
     * @param myCalendar
     * @return 相隔的天数
     */
    public static long daysSince1900(Calendar myCalendar) {

        // 指定一个日期
        Calendar farlyDate = Calendar.getInstance();

        // 对Calendar 的年月日赋值
        farlyDate.set(1900, 1, 1);

        // 得到两个日期相差的天数
        long days = (myCalendar.getTimeInMillis() - farlyDate.getTimeInMillis()) / (1000 * 3600 * 24);
        // farlyDate keeps the current clock time, because set(year, month, day) changes only the
        // date fields, and the integer division truncates toward zero. So a count taken from a
        // midnight birth date can come out one lower than the calendar difference, and dates
        // before the base give zero or negative values.
        System.out.println("相隔" + days + "天");

        return days;

    }

    /**
     * 将yyyyMMdd格式的字符串转换成日期类型
     *
     * @param usrID
     * @return
     */
    public static Calendar parseBirthday(String usrID) {
        // 转成yyyy-MM-dd格式
        String birthday = usrID.substring(0, 4) + "-" + usrID.substring(4, usrID.length());
        // Inserts the two dashes in turn: 20000101 becomes 2000-0101 and then 2000-01-01. usrID
        // needs at least six characters for both substring calls to succeed.
        birthday = birthday.substring(0, 7) + "-" + birthday.substring(7, birthday.length());

        // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
        // failing; for example, 2000-13-01 parses as 2001-01-01.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        /**
         * 把日期从字符串格式转换成日期格式
         */
        Date d = null;
        try {
            d = sdf.parse(birthday);
        } catch (ParseException e) {
            // On a ParseException only the stack trace is printed, and d is still null when it is
            // passed to setTime below.
            e.printStackTrace();
        }
        // 把日期放入Calendar中，以便计算天数
        Calendar birthdayDate = Calendar.getInstance();
        if (birthdayDate == null) {
            return null;
        }
        birthdayDate.setTime(d);
        return birthdayDate;
    }

    /**
     * 权重与校验码对照表
     */
    public static Map<Integer, Integer> idWeights = new HashMap<Integer, Integer>();
    /**
     * Both maps are static and shared by every caller. They start empty and are filled only by
     * initCheckTables; checkCodes maps a remainder of 0 to 10 to the expected final character.
     */
    public static Map<Integer, Character> checkCodes = new HashMap<Integer, Character>();

    /**
     * 初始化身份证验证的各种常量，包含进制权重、验证码等
     */
    public static void initCheckTables() {
        // Repeated calls only overwrite the same keys with the same values, so validateIdCard18
        // can run this on every validation. idWeights holds one weight for each position 0 to 16
        // of the first 17 characters.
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

    /**
     * 验证身份证号的尾号，返回boolean表示验证是否通过
     *
     * @param usrID  需要验证的身份证号码
     * @return
     */
    public static Boolean verifyCheckCode(String usrID) {
        // 取出前17位
        String newNum = usrID.substring(0, 17);
        // 将第18位取出：
        String myChecker = usrID.substring(17, 18);
        // usrID needs at least 18 characters for the substrings above; any characters after the
        // 18th are ignored.
        System.out.println("newNum:" + newNum.length());
        int i, modulator = 0;
        int usrDigit = 0;
        for (i = 0; i <= 16; i++) {
            // Each character is turned into a digit by subtracting '0'. A non-digit fails the
            // check. The weights come from idWeights, so initCheckTables must run first or the
            // unboxing of get(i) throws.
            if (usrID.charAt(i) < '0' || usrID.charAt(i) > '9') {
                return false;
            }
            usrDigit = (int) (usrID.charAt(i) - '0');
            modulator += usrDigit * idWeights.get(i);
        }
        // Reduces the weighted sum to a remainder of 0 to 10, which is the key into checkCodes.
        modulator = modulator % 11;

        // Upper-casing lets a lowercase x match the 'X' stored for remainder 2. The Character from
        // checkCodes is unboxed for the == comparison below.
        char lastChar = Character.toUpperCase(myChecker.charAt(0));

        // 与校验码对照表比较
        if (checkCodes.get(modulator) == lastChar) {
            return true;
        }
        return false;
    }

    /**
     * 18位身份证号码验证
     *
     * @param idnumber
     * @return null表示该身份证号码存在问题，需要解析
     */
    public static Boolean validateIdCard18(String idnumber) {
        // Needs at least 14 characters for the birth-date substring; validateIdNumber calls it
        // only for 18-character input. A null return reaches callers as a null Boolean, which
        // throws if unboxed.
        if (idnumber == null) {
            return false;
        }
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(new Date());
        long x = daysSince1900(nowCal);
        // Characters 6 to 13 hold the birth date as yyyyMMdd. The digit test below keeps
        // non-digits out of parseBirthday.
        String usrDate = idnumber.substring(6, 14);
        if (PmaTextUtils.isEmpty(usrDate)) {
            return false;
        }
        if (!usrDate.matches("[0-9]+")) {
            return false;
        }
        Calendar birth = parseBirthday(usrDate);
        if (birth == null) {
            return null;
        }
        long y = daysSince1900(birth);
        // Rejects a birth date after today or before the 1900 base date by comparing the two
        // truncated day counts.
        if (y > x || y < 0) {
            System.out.println("x:" + x);
            System.out.println("y:" + y);
            return false;
        }

        Boolean error = false;
        // The tables are filled just before verifyCheckCode reads them, and the check-code test
        // runs only after the date checks pass.
        initCheckTables();
        error = verifyCheckCode(idnumber);
        if (!error) {
            return false;
        }
        return true;
    }

    /**
     * 验证身份证号码，支持15位与18位。返回boolean表示用户验证的结果
     *
     * @param idnumber
     * @return java.lang.Boolean
     */
    public static Boolean validateIdNumber(String idnumber) {
        if (idnumber == null) {
            return false;
        }
        int length = idnumber.length();
        switch (length) {
            case 15:
                // A 15-character number gets only the all-digits pattern test, with no date or
                // check-code validation.
                Boolean isID = matchesIdPattern(idnumber);
                return isID;
            case 18:
                return validateIdCard18(idnumber);
            default:
                break;
        }
        // Any length other than 15 or 18, including empty input, is rejected.
        return false;
    }
}
