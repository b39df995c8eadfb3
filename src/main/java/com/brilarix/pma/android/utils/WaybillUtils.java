/*
 * Parses, classifies and generates waybill numbers. isValidWaybillNo is the general gate with
 * user-facing error toasts, and it routes by prefix to the narrower, silent checks
 * isValidBagWaybill, isValidFastWaybill and isValidPlainWaybill. A plain waybill number is read as
 * a base number (8 or 9 digits, or 15 characters for DPL and DPZ). Its later characters, at
 * offsets chosen by length, hold 4-character branch and suffix codes. getBaseWaybillNo,
 * getBranchCode, getSuffixCode and isSubWaybill each revalidate with isValidPlainWaybill before
 * cutting those parts out by length. The generator methods join a time string from DateUtils with
 * random digits.
 */
package com.brilarix.pma.android.utils;

import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;

import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 运单工具类
 */
public class WaybillUtils {
    /**
     * 1.提取运单号数据
     * <p>扫码结果中可能带有链接，只取“waybillNumber=”之后的运单号</p>
     *
     */
    public static String extractWaybillNo(String orderNo) {
        // Everything after the first occurrence of the marker is kept, including any later
        // parameters: a?waybillNumber=123&k=v gives 123&k=v. Input without the marker is returned
        // as is, and null throws NullPointerException.
        if (orderNo.contains("waybillNumber=")) {
            orderNo = orderNo.substring(orderNo.indexOf("waybillNumber=")
                            + "waybillNumber=".length(),
                    orderNo.length());
        }
        return orderNo;
    }

    /**
     * 判断是否微信运单
     *
     * @param fitOrderListBean 运单信息
     * @return true：微信运单
     */
    public static boolean isWechatWaybill(FitOrderListBean fitOrderListBean) {
        // True only when the channel type is exactly WAYBILL and the resource exactly WECHAT; both
        // comparisons are case-sensitive.
        return fitOrderListBean.getChannelType() != null
                && fitOrderListBean.getResource() != null
                && "WAYBILL".equals(fitOrderListBean.getChannelType())
                && "WECHAT".equals(fitOrderListBean.getResource());
    }

    /**
     * <p>自动生成运单号，规则：当前时间+1位随机数（大于0）+“-”（固定）+登录工号</p>
     * <br/>
     *
     * @param employee 员工工号
     * @return 运单号
     */
    public static String generateWaybillNo(String employee) {

        // nextInt(9) gives 0 to 8, so the added digit is always 1 to 9 and never 0.
        int randomNum = new Random().nextInt(9) + 1;

        return DateUtils.getCurrentTimeMillis().toString() + randomNum + "-" + employee;
    }

    /**
     * 校验运单号
     *
     * @param orderNo 运单号
     * @return true 校验通过
     */
    public static boolean isValidWaybillNo(String orderNo) {
        // Empty input fails without a toast. Every other rejection shows exactly one toast, with
        // the leading-zero case shown through isLeadingZero.
        if (PmaTextUtils.isEmpty(orderNo)) {
            return false;
        }
        // Both length limits are inclusive, so 8 to 24 characters pass.
        if (orderNo.length() < 8) {
            ToastUtils.showErrorMessage("运单号最少不能少于8位");
            return false;
        }
        if (orderNo.length() > 24) {
            ToastUtils.showErrorMessage("运单号最长不能超过24位");
            return false;
        }

        if (isLeadingZero(orderNo))
            return false;

        // Together with the leading-zero test above, this admits only a first character of 1 to 9
        // or B, or one of the three DP prefixes. Any other start, such as a lowercase letter, is
        // rejected.
        if (orderNo.startsWith("B") || orderNo.startsWith("1") || orderNo.startsWith("2")
                || orderNo.startsWith("3") || orderNo.startsWith("4") || orderNo.startsWith("5")
                || orderNo.startsWith("6") || orderNo.startsWith("7") || orderNo.startsWith("8")
                || orderNo.startsWith("9") ||
                orderNo.startsWith("DPK") || orderNo.startsWith("DPL") || orderNo.startsWith("DPZ")) {
            // Bag numbers are checked only for length, not content.
            if (orderNo.startsWith("B")) {//包号

                if (!isValidBagWaybill(orderNo)) {
                    ToastUtils.showErrorMessage("包号不符合规则");
                    return false;
                }
            } else if ((orderNo.startsWith("DPK") || orderNo.startsWith("DPL") || orderNo.startsWith("DPZ"))) {//DPK/DPL/DPZ开头
                // DPZ numbers pass once the remainder is digits, since no length rule beyond 8 to
                // 24 applies to them here. A DPK number must then be 15 characters, and a DPL
                // number 15, 18, 19 or 23.
                if (!isDigitsOnly(orderNo.substring(3))) {
                    ToastUtils.showErrorMessage("运单号不符合规则");
                    return false;
                }
                if (orderNo.startsWith("DPK")) {
                    if (!isValidFastWaybill(orderNo)) {
                        ToastUtils.showErrorMessage("快递运单号不符合规则");
                        return false;
                    }
                } else if (orderNo.startsWith("DPL")) {
                    if (!isValidPlainWaybill(orderNo)) {
                        ToastUtils.showErrorMessage("零担运单号不符合规则");
                        return false;
                    }
                }
            } else {
                // A number that starts with a digit only has to be all digits within the 8 to 24
                // range.
                if (!isDigitsOnly(orderNo)) {
                    ToastUtils.showErrorMessage("运单号不符合规则");
                    return false;
                }

            }
        } else {
            ToastUtils.showErrorMessage("运单号不符合规则");
            return false;
        }
        return true;
    }

    public static boolean isDigitsOnly(String str) {
        // The * quantifier also matches the empty string, so an empty input returns true, as does
        // the remainder of a bare prefix such as DPK.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 校验运单号不能以0开头。
     *
     * @param orderNo 运单号
     * @return true：以0开头
     */
    public static boolean isLeadingZero(String orderNo) {
        // Shows a toast whenever it returns true, so callers need not show their own message.
        if (orderNo.startsWith("0")) {
            ToastUtils.showErrorMessage("运单号不能以0开头");
            return true;
        }
        return false;
    }

    /**
     * 将运单号转为主运单号：
     * <p>不以DPK/DPL/DPZ/B开头、长度为14位且以0001结尾的运单号，取前10位。</p>
     *
     * @param orderNo 运单号
     * @return 主单号
     */
    public static String toMainWaybillNo(String orderNo) {
        if (PmaTextUtils.isEmpty(orderNo))
            return orderNo;

        // Applies to any 14-character string without these prefixes and makes no digit check. For
        // example, 12345678900001 becomes 1234567890, while 12345678900002 is returned unchanged.
        if (!orderNo.startsWith("DPK")
                && !orderNo.startsWith("DPL")
                && !orderNo.startsWith("DPZ")
                && !orderNo.startsWith("B")
                && orderNo.length() == 14
                && orderNo.endsWith("0001")) {//结尾是否0001
            orderNo = orderNo.substring(0, 10);
        }
        return orderNo;
    }

    /**
     * 校验零担运单号
     *
     * @param orderNo 运单号
     * @return true：校验正确
     */
    public static boolean isValidPlainWaybill(String orderNo) {
        if (PmaTextUtils.isEmpty(orderNo))
            return false;

        // A DPL or DPZ number is the prefix plus digits, 15, 18, 19 or 23 characters in total. Any
        // other input must be all digits, of length 8, 9, 12, 13, 16 or 17; DPK numbers fall to
        // that branch and fail the digit test.
        if (orderNo.startsWith("DPL") || orderNo.startsWith("DPZ")) {
            if (isDigitsOnly(orderNo.substring(3))) {//校验数字
                if (orderNo.length() == 15 || orderNo.length() == 18 || orderNo.length() == 19 || orderNo.length() == 23) {
                    return true;
                }
            }
        } else {
            if (isDigitsOnly(orderNo)) {
                if (orderNo.length() == 8 || orderNo.length() == 9 || orderNo.length() == 12 || orderNo.length() == 13 || orderNo.length() == 16 || orderNo.length() == 17) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 校验快递运单号规则：
     * <p>快递运单号为10或14位数字，或DPK加12位数字共15位。</p>
     *
     * @param orderNo 运单号
     * @return boolean
     */
    public static boolean isValidFastWaybill(String orderNo) {
        if (PmaTextUtils.isEmpty(orderNo))
            return false;

        // Only DPK plus 12 digits, or 10 or 14 plain digits, pass; DPL and DPZ numbers reach the
        // digit-only branch and fail on their letters.
        if (orderNo.startsWith("DPK")) {
            if (isDigitsOnly(orderNo.substring(3))) {//校验数字
                if (orderNo.length() == 15) {
                    return true;
                }
            }
        } else {
            if (isDigitsOnly(orderNo)) {
                if (orderNo.length() == 10 || orderNo.length() == 14) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 校验包号
     *
     * @param orderNo 运单号
     * @return true：校验通过
     */
    public static boolean isValidBagWaybill(String orderNo) {
        if (PmaTextUtils.isEmpty(orderNo))
            return false;
        // Only the B prefix and the length count, so the remaining characters may be anything.
        if (orderNo.startsWith("B"))
            if (orderNo.length() == 12 || orderNo.length() == 14 ||
                    orderNo.length() == 22 || orderNo.length() == 23 || orderNo.length() == 24) {
                return true;
            }
        return false;
    }

    /**
     * 校验运单号,返回正确的运单号
     *
     * @param orderNo 运单号
     * @return 从运单号中提取到正确的运单号,如果不正确则返回""
     */
    public static String getBaseWaybillNo(String orderNo) {
        // Once this check passes, the length tests below always hold, so only the slicing matters.
        // DPL and DPZ numbers keep their first 15 characters, 8 or 9 digits are returned whole, 12
        // or 16 digits give the first 8, and 13 or 17 digits give the first 9. For example,
        // 1234567800011234 gives 12345678.
        if (!isValidPlainWaybill(orderNo))//校验零担或子单号
            return "";
        if (orderNo.startsWith("DPL") || orderNo.startsWith("DPZ")) {//零担
            if (orderNo.length() == 15 || orderNo.length() == 18 || orderNo.length() == 19 || orderNo.length() == 23) {
                return orderNo.substring(0, 15);
            }
            return "";
        } else {
            if (isDigitsOnly(orderNo)) {
                if (orderNo.length() == 8 || orderNo.length() == 9 || orderNo.length() == 12 || orderNo.length() == 13 || orderNo.length() == 16 || orderNo.length() == 17) {
                    if (orderNo.length() == 8 || orderNo.length() == 9) {//主单号
                        return orderNo;
                    }
                    if (orderNo.length() == 12 || orderNo.length() == 16) {//取前8位
                        return orderNo.substring(0, 8);
                    }
                    if (orderNo.length() == 13 || orderNo.length() == 17) {//取前9位
                        return orderNo.substring(0, 9);
                    }
                }
            }
        }
        return "";
    }

    /**
     * 校验运单号,返回主单号之后的4位编码
     *
     * @param orderNo 运单号
     * @return 主单号之后的4位编码,如果校验不通过或者为主运单号则返回""
     */
    public static String getBranchCode(String orderNo) {
        // Returns the 4 characters that follow the base number. For example, 1234567800011234
        // gives 0001, and a DPL number of 19 or 23 characters gives characters 15 to 18. Base-only
        // numbers (8, 9 or 15 characters) and 18-character DPL or DPZ numbers give an empty
        // string.
        if (!isValidPlainWaybill(orderNo))//校验零担或子单号
            return "";
        if (orderNo.startsWith("DPL") || orderNo.startsWith(
                "DPZ")) {   //零担运单号
            if (orderNo.length() == 15) {//主单号
                return "";
            }
            if (orderNo.length() == 19 || orderNo.length() == 23) {
                return orderNo.substring(15, 19);
            }
        } else {
            if (isDigitsOnly(orderNo)) {
                if (orderNo.length() == 12 || orderNo.length() == 13 ||
                        orderNo.length() == 16 || orderNo.length() == 17) {
                    if (orderNo.length() == 12 || orderNo.length() == 16) {
                        return orderNo.substring(8, 12);
                    }
                    if (orderNo.length() == 13 || orderNo.length() == 17) {
                        return orderNo.substring(9, 13);
                    }
                }
            }
        }
        return "";
    }

    /**
     * 校验运单号,返回正确的尾号
     *
     * @param orderNo 运单号
     * @return 当前运单号的尾号,如果校验不通过或者没有尾号则返回""
     */
    public static String getSuffixCode(String orderNo) {
        // The suffix is the 4 characters after the branch code, so only 16- and 17-digit numbers
        // and 23-character DPL or DPZ numbers have one; 1234567800011234 gives 1234.
        if (!isValidPlainWaybill(orderNo))//校验零担或子单号
            return "";
        if (orderNo.startsWith("DPL") || orderNo.startsWith("DPZ")) {   //零担运单号
            if (orderNo.length() == 15 || orderNo.length() == 19) {
                return "";
            }
            if (orderNo.length() == 23) {//尾号
                return orderNo.substring(19, 23);
            }
        } else {
            if (isDigitsOnly(orderNo)) {
                if (orderNo.length() == 16 || orderNo.length() == 17) {
                    if (orderNo.length() == 16) {//尾号为最后4位
                        return orderNo.substring(12, 16);
                    }
                    if (orderNo.length() == 17) {//尾号为最后4位
                        return orderNo.substring(13, 17);
                    }
                }
            }
        }
        return "";
    }

    /**
     * 是否为子单号，运单号必须符合规则
     *
     * @param orderNo 零担编号
     * @return true:是子单号，校验不通过或主单号时，则为false
     */
    public static boolean isSubWaybill(String orderNo) {
        // Counts 16- and 17-digit numbers and 19- or 23-character DPL or DPZ numbers as sub
        // waybills. 12- and 13-digit numbers carry a branch code but are not counted.
        if (!isValidPlainWaybill(orderNo))//校验零担或子单号
            return false;
        if (orderNo.startsWith("DPL")
                || orderNo.startsWith("DPZ")
        ) {
            if (orderNo.length() == 19 || orderNo.length() == 23) {
                return true;
            }
        } else if (isDigitsOnly(orderNo)) {
            if (orderNo.length() == 16 || orderNo.length() == 17) {
                return true;
            }
        }
        return false;
    }

    /**
     * 运单类型
     *
     * @param orderNo 运单号
     * @return 2：零担，1：快递或包号，-1：无效
     */
    public static int getWaybillType(String orderNo) {
        // Runs the toast-showing gate first, then tries the plain, fast and bag rules in that
        // order; their length sets do not overlap. A number can pass the gate yet match none of
        // them, such as an 11-digit number or DPZ plus 5 digits; it then gives -1 with no toast.
        if (!isValidWaybillNo(orderNo))
            return -1;

        if (isValidPlainWaybill(orderNo))//校验零担或子单号
            return 2;
        else if (isValidFastWaybill(orderNo))//校验快递单号
            return 1;
        else if (isValidBagWaybill(orderNo))//校验包号
            return 1;
        else
            return -1;
    }

    /**
     * 校验运单号是否为快递单号，兼容新旧规则：
     * 旧单号为10或14位且以6、8、9开头，新单号为15位且以DPK3开头。
     *
     * @param orderNo      运单号
     * @return boolean
     */
    public static boolean isValidFastNo(String orderNo) {
        if (!isValidWaybillNo(orderNo))
            return false;
        //运单号是快递单号
        if (!isValidFastWaybill(orderNo)) {
            ToastUtils.showErrorMessage("运单号不符合快递单号规则.");
            return false;
        }

        if (orderNo.length() != 10 && orderNo.length() != 14 && orderNo.length() != 15) {
            ToastUtils.showErrorMessage("运单号长度只能为10或15位");
            return false;
        }
        // Old numbers of 10 or 14 digits must begin with 6, 8 or 9. A 15-character number, which
        // isValidFastWaybill already forces to start with DPK, must have 3 next, as in
        // DPK312345678901; each failure shows its own toast.
        if (orderNo.length() == 10 || orderNo.length() == 14) {
            if (!orderNo.startsWith("6") &&
                    !orderNo.startsWith("8") && !orderNo.startsWith("9")) {
                ToastUtils.showErrorMessage("传统面单老运单号必须以6,8,9开头");
                return false;
            }
        } else if (orderNo.length() == 15) {
            if (!orderNo.startsWith("DPK3")) {
                ToastUtils.showErrorMessage("传统面单新运单号必须以DPK3开头");
                return false;
            }
        }

        return true;
    }

    /**
     * 宽松校验运单号位数：零担运单号（DPL/DPZ开头）为15、18、19或23位，
     * 纯数字运单号为8、9、11、12、13、16或17位。
     *
     * @param orderNo 运单号
     * @return true: 位数符合规则
     */
    public static boolean isValidWaybillLoose(String orderNo) {

        if (PmaTextUtils.isEmpty(orderNo))
            return false;

        // Differs from isValidPlainWaybill only in also accepting 11-digit numbers, and it shows
        // no toast.
        if (orderNo.startsWith("DPL") || orderNo.startsWith("DPZ")) {
            if (isDigitsOnly(orderNo.substring(3))) {//校验数字
                if (orderNo.length() == 15 || orderNo.length() == 18 || orderNo.length() == 19 || orderNo.length() == 23) {
                    return true;
                }
            }
        } else {
            if (isDigitsOnly(orderNo)) {
                if (orderNo.length() == 8 || orderNo.length() == 9 || orderNo.length() == 11 || orderNo.length() == 12 || orderNo.length() == 13 || orderNo.length() == 16 || orderNo.length() == 17) {
                    return true;
                }

            }
        }
        return false;

    }

    /**
     * 获取标准化运单号（去除各种子单号后得到的主运单号）
     *
     * @param orderNo 运单号
     * @return 标准化运单号
     */
    public static String getNormalizedWaybill(String orderNo) {
        // No validation runs first. DPL or DPZ numbers of the listed lengths are cut to 15
        // characters without a digit check, and anything unmatched, including other lengths, is
        // returned unchanged; null throws NullPointerException.
        if (orderNo.startsWith("DPL") || orderNo.startsWith("DPZ")) {
            if (orderNo.length() == 15 || orderNo.length() == 18 || orderNo.length() == 19 || orderNo.length() == 23) {
                return orderNo.substring(0, 15);
            }
        } else {
            if (isDigitsOnly(orderNo)) {
                if (orderNo.length() == 8 || orderNo.length() == 9 || orderNo.length() == 11 || orderNo.length() == 12 || orderNo.length() == 13 || orderNo.length() == 16 || orderNo.length() == 17) {
                    if (orderNo.length() == 8 || orderNo.length() == 9) {//主单号
                        return orderNo;
                    }

                    // The length-to-cut mapping differs from getBaseWaybillNo: here 11 and 16
                    // digits give 8 characters, and 12, 13 and 17 give 9. So 123456789012 gives
                    // 123456789 here but 12345678 from getBaseWaybillNo.
                    if (orderNo.length() == 11 || orderNo.length() == 16) {//取前8位
                        return orderNo.substring(0, 8);
                    }

                    if (orderNo.length() == 12 || orderNo.length() == 13 || orderNo.length() == 17) {//取前9位
                        return orderNo.substring(0, 9);
                    }
                }
            }
        }
        return orderNo;
    }

    /**
     * 如果传入快递运单号且为14位数字，将其转化为10位后返回，否则返回参数
     *
     * @param orderNo 运单号
     * @return 10位快递运单号或orderNo
     */
    public static String getTenDigitWaybill(String orderNo) {
        // isValidFastWaybill already requires all digits for input without DPK, so only a 14-digit
        // fast number is shortened; 12345678901234 becomes 1234567890. Ten-digit, DPK and invalid
        // input come back unchanged.
        if (isValidFastWaybill(orderNo)) {
            if (isDigitsOnly(orderNo) && orderNo.length() == 14) {
                String orderNo1 = orderNo;
                orderNo = orderNo1.substring(0, 10);
            }
        }
        return orderNo;
    }

    /**
     * 生成订单唯一标识.
     *
     * @return 当前时间字符串+6位随机数字字符串
     */
    public static String generateOrderNo() {

        // The six random digits follow the time string directly, with no separator.
        return DateUtils.getCurrentDateTimeCompact() + randomSixDigits();

    }

    /**
     * 生成一个随机的六位数字.
     *
     * @return 6位随机数"xxxxxx" ,其中 x 为数字
     */
    private static String randomSixDigits() {

        // Math.random() lies in [0, 1), so the product lies in [100000, 1000000). The int cast
        // truncates it to 100000 to 999999, which is always six digits with a nonzero first digit.
        double num = (Math.random() * 9 + 1) * 100000;

        return String.valueOf((int) num);

    }

    /**
     * 把数字按四位不足补0.
     * <p>
     * <pre>1 >>> "0001"
     * 10 >>> "0010"</pre>
     *
     * @param value
     * @return 四位数字字符串
     */
    public static String formatSequence(int value) {

        // The pattern sets a minimum of four integer digits and pads with leading zeros, while
        // larger values keep all their digits, so 12345 gives 12345.
        DecimalFormat df = new DecimalFormat("0000");

        return df.format(value);

    }
}
