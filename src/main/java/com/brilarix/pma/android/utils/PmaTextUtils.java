/*
 * Static text helpers for Android screens: emptiness and blank checks, detection of Chinese
 * characters, regex checks for mobile, landline and dash-separated numbers, in-place substring
 * replacement, swapping resource-defined tags for images or values, random strings, parsing that
 * falls back to zero, and reading the clipboard. The methods share no state and can be called in
 * any order. Some call each other, such as the emptiness checks and the private regex helper. The
 * tag, image and clipboard helpers need a Context to read resources or system services.
 */
package com.brilarix.pma.android.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.EditText;

import com.brilarix.pma.android.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PmaTextUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Null or empty input gives an empty list. String.split takes ",," as a regex and drops
     * trailing empty pieces, so "a,,,b" gives ["a", ",b"] and "a,,b,," gives ["a", "b"].
     */
    public static List<String> splitToList(String source) {
        List<String> result = new ArrayList<>();
        if (!isEmpty(source)) {
            String[] split = source.split(",,");
            for (int i = 0; i < split.length; i++) {
                result.add(split[i]);
            }
        }
        return result;
    }

    //不为空
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
    //为空
    public static boolean isBlank(String text) {
        // Whitespace is judged by Character.isWhitespace, so tabs and newlines count as blank.
        if (text == null || text.length() == 0) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }



    //不为空
    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    /**
     * 多个字符串任意一个不为空就false 全空 true
     */
    public static boolean allEmpty(String... str) {
        // A null array, or one with no elements, counts as all empty.
        if (str == null) return true;
        boolean flag = true;
        for (String string : str) {
            if (isNotEmpty(string)) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    //判断是否是中文汉字
    public static boolean isChineseChar(char c) {
        // Only characters inside this code-point range count, so Chinese punctuation and
        // characters outside the range return false.
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    //判断文本中是否包含中文汉字
    public static boolean containsChinese(String text) {
        if (text == null) return false;
        boolean res = false;
        char[] cha = text.toCharArray();
        for (char c : cha) {
            if (isChineseChar(c)) {
                res = true;
                break;
            }
        }
        return res;
    }

    /**
     * 判断是否为数字
     */
    public static boolean isDigits(String text) {
        // The pattern allows zero digits, so an empty string returns true and a sign or decimal
        // point returns false; a null text throws from Pattern.matcher.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(text);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    public static StringBuilder replaceAll2(StringBuilder str, String oldText, String replaceText) {

        // The builder is changed in place and the same instance is returned; null or empty
        // arguments leave it untouched.
        if (str == null || oldText == null || replaceText == null) return str;
        if (str.length() == 0 || oldText.length() == 0) return str;

        //开始的位置
        int startIndex = str.indexOf(oldText);
        // When both texts are equal, no work is done, because every replacement would leave the
        // text as it was.
        if (startIndex > -1 && !oldText.equals(replaceText)) {
            do {
                str.replace(startIndex, startIndex + oldText.length(), replaceText);
                // The search resumes after the inserted text, so a replacement that contains
                // oldText cannot loop. For "aXa" with "a" replaced by "aa": "aaXa", then the
                // search starts at 2, giving "aaXaa", then it starts at 5 and ends.
                startIndex = str.indexOf(oldText, startIndex + replaceText.length());
            } while (startIndex > -1);
        }
        return str;
    }



    //**************************************************
    // 2、正则表达式判断
    //手机号格式判断
    public static boolean isMobilePhone(String phoneNum) {
        if(isEmpty(phoneNum)){
            return false;
        }
        if (phoneNum.startsWith("+86")){
            // Every "+86" is removed and the rest is trimmed, so "+86 13800138000" becomes
            // "13800138000" before matching.
            phoneNum=phoneNum.replace("+86","").trim();
        }
        // It accepts exactly 11 digits: one of the listed three-digit prefixes followed by 8
        // digits.
        String regExp = "^((13[0-9])|(15[^4])|(16[0-9])|(17[0-8])|(18[0-9])|(19[0,1,3,5,8,9])|(14[5,7]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phoneNum);
        return m.matches();
    }

    /**
     * 判断是否是数字和 "-" 模式
     * ^[0-9]\\d*-[0-9]\\d*-[0-9]\\d*$
     * ^[0-9]\\d*-[0-9]\\d*$
     * ^[0-9]\\d*[0-9]\\d*$
     */
    public static boolean isDashSeparatedNumber(String numStr){
        // Two or three digit groups joined by single dashes match, and so does a plain run of at
        // least two digits. For example, "12-34" matches and "5" does not.
        String regex="(^[0-9]\\d*-[0-9]\\d*-[0-9]\\d*$)|(^[0-9]\\d*-[0-9]\\d*$)|(^[0-9]\\d*[0-9]\\d*$)";
        return matchesRegex(regex,numStr);
    }

    private static boolean matchesRegex(String regex,String target){
        try {
            // A blank target returns false without compiling the pattern; any exception is printed
            // and also gives false.
            if (isNotBlank(target)) {
                return Pattern.compile(regex).matcher(target).matches();
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //座机号码判断
    public static boolean isLandlinePhone(String telPhone) {
        // A leading 0, an area part, an optional dash, then 7 or 8 digits; "010-12345678" matches.
        // A null input throws here, because no guard comes first.
        String regExp = "^0(10|2[0-5789]-|\\d{3})-?\\d{7,8}$";
        return Pattern.matches(regExp, telPhone);
    }

    //**************************************************
    // 3、replace替换
    @NonNull
    public static SpannableStringBuilder replaceWithImages(Context context, List<Integer> tags, CharSequence text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        for (int i = 0; i < tags.size(); i++) {
            // Each tag's string is used both as the regex to find and as the mipmap resource name
            // for its image.
            String tag = context.getResources().getString(tags.get(i));// 待替换
            Pattern mPattern = Pattern.compile(tag);
            Matcher matcher = mPattern.matcher(text);
            // When no bitmap is decoded for a tag, the loop breaks, so any later tags are skipped
            // as well.
            Bitmap drawableID = BitmapFactory.decodeResource(context.getResources(),
                    context.getResources().getIdentifier(tag, "mipmap", context.getPackageName() ));
            if (drawableID != null) {
                Drawable mdrawable = new BitmapDrawable(context.getResources(),drawableID);
                mdrawable.setBounds(0, 0, drawableID.getWidth(), drawableID.getHeight());
                // Matching runs on the original text; spans do not change its length, so match
                // offsets stay valid in the builder. Each match gets its own span, drawn at the
                // bitmap's pixel size.
                while (matcher.find()) {
                    ImageSpan mImageSpan = new ImageSpan(mdrawable ,ImageSpan.ALIGN_BOTTOM);
                    spannableStringBuilder.setSpan(mImageSpan, matcher.start(), matcher.end(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                break;
            }
        }
        return spannableStringBuilder;
    }

    public static String replaceTags(Context context, String info, String packageNumber, String cashOnDelivery, String telNumber, String endTime, String site, String recipients) {
        // Each tag string acts as a regex and each value as a replaceAll replacement, so "$" or
        // "\" in a value has special meaning. Replacements run in this order, so a value that
        // contains a later tag is replaced too.
        return info.replaceAll(context.getResources().getString(R.string.pma_tag_danhao), packageNumber)
                .replaceAll(context.getResources().getString(R.string.pma_tag_money), cashOnDelivery)
                .replaceAll(context.getResources().getString(R.string.pma_tag_phone), telNumber)
                .replaceAll(context.getResources().getString(R.string.pma_tag_time), endTime)
                .replaceAll(context.getResources().getString(R.string.pma_tag_site), site)
                .replaceAll(context.getResources().getString(R.string.pma_tag_recipients), recipients);
    }


    public static String randomString(int num) {
        Random random = new Random();
        // Characters are drawn evenly from 36 lowercase letters and digits; a num of zero or less
        // gives "".
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < num; i++) {
            buffer.append(str.charAt(random.nextInt(str.length())));
        }
        return buffer.toString();
    }

    //空转0
    public static BigDecimal nullToZero(BigDecimal value) {
        return value == null ? new BigDecimal(0) : value;
    }

    //空/.转0
    public static String getTextOrZero(EditText editText){
        String input = editText.getText().toString().trim();
        // A trimmed empty input or a lone "." becomes "0"; anything else comes back trimmed but
        // unchecked, so " 3. " gives "3.".
        return isEmpty(input)?"0":input.length()==1&&".".equals(input)?"0":input;
    }


    //安全转换
    public static float toFloat(String text) {
        try {
            // Null or unparsable text gives 0, so a real "0" cannot be told apart from a failure.
            return Float.valueOf(text);
        } catch (Exception e) {
            return 0;
        }
    }


    public static long toLong(String text) {
        try {
            // Unlike Float.valueOf, Long.valueOf rejects surrounding whitespace and values out of
            // range, and both of those give 0.
            return Long.valueOf(text);
        } catch (Exception e) {
            return 0;
        }
    }

    //安全转换
    public static int getIntValue(EditText editText) {
        try {
            // Only space characters are removed, so "1 234" parses as 1234; a value too large for
            // int gives 0.
            String value = editText.getText().toString().replace(" ", "");
            return TextUtils.isEmpty(value) ? 0 : Integer.valueOf(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int toInt(String text) {
        try {
            return Integer.valueOf(text);
        } catch (Exception e) {
            return 0;
        }
    }


    public static double toDouble(String text) {
        try {
            return Double.valueOf(text);
        } catch (Exception e) {
            return 0;
        }
    }

    @Nullable
    public static String getClipboardText( Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            // Only the first clip item is read; coerceToText also turns URI or intent items into
            // text. A missing service, an empty clip or null text gives null.
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // 从数据集中获取（粘贴）第一条文本数据
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null) {
                    CharSequence text = item.coerceToText(context);
                    if (text != null) {
                        return text.toString();
                    }
                }
            }
        }
        return null;
    }


}
