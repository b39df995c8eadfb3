package com.brilarix.pma.android.utils;

import android.annotation.SuppressLint;
import android.text.format.Time;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 时间处理的工具类.<br>
 */
public class DateUtils {


	
	/** 接口使用格式. */
	public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
	public static final String MINUTE_PATTERN = "yyyy-MM-dd HH:mm";
	public static final String DATE_PATTERN = "yyyy-MM-dd";
	/** 精确到秒 格式. */
	public static final String TIME_SECONDS_PATTERN = "HH:mm:ss";
	/** 精确到分钟 格式. */
	public static final String TIME_MINUTE_PATTERN = "HH:mm";

	/** 毫秒每分钟. */
	private static final long MILLIS_PER_MINUTE = 60 * 1000L;
	/** 毫秒每小时. */
	private static final long MILLIS_PER_HOUR = 60 * 60 * 1000L;
	/** 毫秒每天. */
	private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;
	/** 毫秒每个月（31天） */
	private static final long MILLIS_PER_31_DAYS = MILLIS_PER_DAY * 31;
	/** 毫秒每年（372天）. */
	private static final long MILLIS_PER_372_DAYS = MILLIS_PER_31_DAYS * 12;

    /**
     * Returns a coarse relative label using fixed units: a "month" is 31 days and a "year" is 372
     * days (12 × 31), so 400 days gives "1年前" and 40 days gives "1个月前". Each unit needs strictly
     * more than one whole unit, so exactly 24 hours gives "24个小时前". A future date gives a negative
     * difference and falls through to "刚刚". A null date returns null.
     */
    public static String formatTimeAgo(Date date) {
        if(date == null){
            return null;
        }
        long time = new Date().getTime() - date.getTime();
        if(time > MILLIS_PER_372_DAYS){
            return time / MILLIS_PER_372_DAYS + "年前";
        }
        if(time > MILLIS_PER_31_DAYS){
            return time / MILLIS_PER_31_DAYS + "个月前";
        }
        if(time > MILLIS_PER_DAY){
            return time / MILLIS_PER_DAY + "天前";
        }
        if(time > MILLIS_PER_HOUR){
            return time / MILLIS_PER_HOUR + "个小时前";
        }
        if(time > MILLIS_PER_MINUTE){
            return time / MILLIS_PER_MINUTE + "分钟前";
        }
        return "刚刚";
    }
	/**
	 * 功能 格式化指定的 毫秒为  yyyy-MM-dd HH:mm:ss . <br>
	 * 
	 * @param timeMillis
	 *            毫秒值
	 * @return 格式化后的 yyyy-MM-dd HH:mm:ss格式的日期时间
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatMillisAsDateTime(long timeMillis) {
		SimpleDateFormat format = new SimpleDateFormat(DATETIME_PATTERN);
		return format.format(new Date(timeMillis));
	}

	@SuppressLint("SimpleDateFormat")
	public static String formatMillisWithPattern(long timeMillis, String partten) {
		SimpleDateFormat format = new SimpleDateFormat(partten);
		return format.format(new Date(timeMillis));
	}

	/**
	 * 使用指定的日期格式化日期.
	 * 
	 * @param date
	 *            the date
	 * @param pattern
	 *            the pattern
	 * 
	 * @return the string
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatDateWithPattern(Date date, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(date);
	}

	@SuppressLint("SimpleDateFormat")
	public static Date parseDateTime(String datetime) {
		SimpleDateFormat format = new SimpleDateFormat(DATETIME_PATTERN);
		Date date = null;
		try {
			date = format.parse(datetime);
		} catch (ParseException e) {
			// ignore.
		}
		return date;
	}

	/**
	 * 获取当前时间.
	 */
	public static Date getCurrentDate() {
		return new Date();
	}

	/**
	* 判断当前时间date1没有超过date2.
	* @param date1 date1
	* @param date2 date2
	* @return
	*/
	public static boolean isDateTimeNotAfter(Date date1,Date date2){
		boolean flag = false;
		try {
			// Both dates are formatted with the fixed-width yyyy-MM-dd HH:mm:ss pattern, so string
			// order matches time order to the second. Milliseconds are ignored, so two dates in
			// the same second count as not after. A null date throws inside the try, and the
			// method returns false.
			String d1 = formatDateWithPattern(date1, DATETIME_PATTERN);
			String d2 = formatDateWithPattern(date2, DATETIME_PATTERN);
			int ii = d1.compareTo(d2);
			if(ii<=0){
				flag = true;
			}
		} catch (Exception e) {
			System.out.println("比较失败，原因：" + e.getMessage());
		}
		return flag;
	}
	
	/**
	 * 在指定的时间上加上小时数.
	 * 
	 * @param date
	 *            the date
	 * @param hour
	 *            the hour
	 * 
	 * @return the date
	 */
	public static Date addHours(Date date, double hour) {
		// A negative hour count returns the date unchanged; it is not treated as a subtraction.
		// Fractions are allowed: 1.5 hours adds 5,400,000 ms, and the long cast truncates any
		// sub-millisecond part.
		if(date == null || hour < 0){
			return date;
		}
		return new Date(date.getTime() + (long)(hour * 60.0 * 60.0 * 1000.0));
	}
	
	/**
	 * 在指定的时间上减去小时数.
	 * 
	 * @param date
	 *            the date
	 * @param hour
	 *            the hour
	 * 
	 * @return the date
	 */
	public static Date subtractHours(Date date, double hour) {
		// Same guard as addHours: a negative hour count returns the date unchanged.
		if(date == null || hour < 0){
			return date;
		}
		return new Date(date.getTime() - (long)(hour * 60.0 * 60.0 * 1000.0));
	}
	/**
	 * 获取当前时间月日时分秒.
	 * 
	 * @return the current short date time
	 */
	public static String getCurrentShortDateTime() {
		Calendar calendar = Calendar.getInstance();
		// Calendar.MONTH is zero-based, so 1 is added. The result looks like "05/23  14:02:09",
		// with two spaces before the time.
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);
		return (month < 10 ? "0" + month : month) + "/"
				+ (day < 10 ? "0" + day : day) + "  "
				+ (hour < 10 ? "0" + hour : hour) + ":"
				+ (minute < 10 ? "0" + minute : minute) + ":"
				+ (second < 10 ? "0" + second : second);
	}


	/**
	 * 获取当前时间 例如：13:02.
	 * 
	 * @return the current hour minute
	 */
	public static String getCurrentHourMinute() {
		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		return (hour < 10 ? "0" + hour : hour) + ":"
				+ (minute < 10 ? "0" + minute : minute);
	}

	/**
	 * 获得当前小时.
	 * 
	 * @return the current hour
	 */
	public static String getCurrentHour() {
		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		return (hour < 10 ? "0" + hour : hour) + "";
	}

	/**
	 * Normalize date string.
	 * 
	 * @param str
	 *            to normalize
	 * @return the string
	 */
	public static String normalizeDateString(String str) {
		if (str.equals(""))
			return "";
		// parse(String, ParsePosition) stops once the pattern is matched and ignores trailing
		// text, so "2013-05-23 14:00:00" normalizes to "2013-05-23". A null str throws before
		// parsing.
		Date d = parseDateQuiet(str);
		return formatDate(d);
	}

	/**
	 * 解析日期时间,解析失败返回null.
	 * 
	 * @param str
	 *            需要解析的日期时间
	 * @return 解析得到的日期的时间
	 */
	@SuppressLint("SimpleDateFormat")
	public static Date parseDateTimeQuiet(String str) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// On failure this returns null instead of throwing. Trailing text after the seconds is
		// ignored.
		Date date = format.parse(str, new ParsePosition(0));
		return date;
	}

	/**
	 * 解析日期,解析失败返回null.
	 * 
	 * @param str
	 * @return 解析得到的日期
	 */
	@SuppressLint("SimpleDateFormat")
	public static Date parseDateQuiet(String str) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date date = format.parse(str, new ParsePosition(0));
		return date;
	}

	/**
	 * 解析yyyy.MM.dd格式日期.
	 * 
	 * @param str
	 *            the str
	 * @return the date
	 */
	@SuppressLint("SimpleDateFormat")
	public static Date parseDotDateQuiet(String str) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
		Date date = format.parse(str, new ParsePosition(0));
		return date;
	}

	/**
	 * 格式化日期,返回格式为yyyy-MM-dd.
	 * 
	 * @param date
	 * @return 格式化后的日期
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatDate(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String str = format.format(date);
		return str;
	}

	/**
	 * 格式化日期,返回格式可以通过pattern自定义.
	 * 
	 * @param date
	 *            要格式化的指定日期
	 * @param pattern
	 *            日期时间格式
	 * @return 返回指定格式的字符串
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatDateByPattern(Date date, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		String str = format.format(date);
		return str;
	}

	/**
	 * 解析指定的格式的日期，将日期转换为long型的日期数据.
	 * 
	 * @param dateTime
	 *            the date time
	 * @return the long
	 */
	@SuppressLint("SimpleDateFormat")
	public static Long parseDateTimeToMillis(String dateTime) throws ParseException {
		formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter.parse(dateTime).getTime();
	}

	/**
	 * 按指定格式解析日期，转换为毫秒数.
	 * 
	 * @param dateTime
	 *            the date time
	 * @param pattern
	 *            the pattern
	 * @return the long
	 */
	@SuppressLint("SimpleDateFormat")
	public static Long parseToMillisWithPattern(String dateTime, String pattern) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.parse(dateTime).getTime();
	}

	/**
	 * 获取系统毫秒.
	 * 
	 * @return the current time millis
	 */
	public static Long getCurrentTimeMillis(){
		Long currentTime=getNowMillis();
		return currentTime;
	}

	/**
	 * 返回系统毫秒
	 *@return
	 */
	public static Long getNowMillis(){
		Date date = new Date();
		return date.getTime();
	}

	/** 日期格式. */
	static SimpleDateFormat formatter;

	/**
	 * 获取当前日期时间.
	 * 
	 * @return 返回当前时间指定格式的字符串
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getCurrentDateTimeString() {
		formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar now = Calendar.getInstance();
		return formatter.format(now.getTime());
	}

	/**
	 * 获取当前年月.
	 * 
	 * @return the current year month
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getCurrentYearMonth() {
		formatter = new SimpleDateFormat("yyyy-MM");
		Calendar now = Calendar.getInstance();
		return formatter.format(now.getTime());
	}

	/**
	 * 获取当前iso日期时间.
	 * 
	 * @return the current iso date time
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getCurrentIsoDateTime() {
		formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		Calendar now = Calendar.getInstance();
		return formatter.format(now.getTime());
	}

	/**
	 * 获取当前时间 例如:13:01.
	 * 
	 * @return the current hour minute string
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getCurrentHourMinuteString() {
		formatter = new SimpleDateFormat("HH:mm");
		Calendar now = Calendar.getInstance();
		return formatter.format(now.getTime());
	}

	/**
	 * 获取当前时间.
	 * 
	 * @return the current time string
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getCurrentTimeString() {
		formatter = new SimpleDateFormat("HH:mm:ss");
		Calendar now = Calendar.getInstance();
		return formatter.format(now.getTime());
	}

	/**
	 * 获取当前日期，例如:20130523.
	 * 
	 * @return the current date compact
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getCurrentDateCompact() {
		formatter = new SimpleDateFormat("yyyyMMdd");
		Calendar now = Calendar.getInstance();
		return formatter.format(now.getTime());
	}


	/**
	 * 获取当前日期时间，例如:20130523141224.
	 * 
	 * @return the current date compact
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getCurrentDateTimeCompact() {
		formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		Calendar now = Calendar.getInstance();
		return formatter.format(now.getTime());
	}

	/**
	 * 获取当前日期.
	 * 
	 * @return the current date string
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getCurrentDateString() {
		formatter = new SimpleDateFormat("yyyy-MM-dd");
		Calendar now = Calendar.getInstance();
		return formatter.format(now.getTime());
	}

	/**
	 * 去掉末尾4个字符后按yyyy-MM-dd格式解析日期为毫秒数.
	 * 
	 * @param str
	 *            the str
	 * @return the long
	 */
	@SuppressLint("SimpleDateFormat")
	public static Long parseDateTrimmedSuffix(String str)throws ParseException {		
		SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
	
		// The last four characters are dropped before parsing, so "2013-05-23abcd" parses as
		// 2013-05-23 at local midnight. A string shorter than four characters throws
		// StringIndexOutOfBoundsException.
		return format.parse(str.substring(0, str.length()-4)).getTime();
	}

	/**
	 * 解析yyyyMMddHHmm格式日期为毫秒数.
	 *
	 * @param str
	 *            the str
	 * @return the long
	 */
	@SuppressLint("SimpleDateFormat")
	public static Long parseCompactDateTimeToMillis(String str)throws ParseException {
		SimpleDateFormat format=new SimpleDateFormat("yyyyMMddHHmm");
		return format.parse(str).getTime();
	}

	/**
	 * 计算两个日期相差的天数(忽略时分秒).
	 * 
	 * @param date
	 *            the date
	 * @return the int
	 */
	@SuppressLint("SimpleDateFormat")
	public static int daysBetween(Date date, Date date1) {
		// Both dates are cut to local midnight before subtracting, so 23:59 on one day to 00:01 on
		// the next counts as 1. The result is date1 minus date and is negative when date1 is
		// earlier.
		Calendar startCal = Calendar.getInstance();
		startCal.setTime(date);
		startCal.set(Calendar.HOUR_OF_DAY, 0);
		startCal.set(Calendar.MINUTE, 0);
		startCal.set(Calendar.SECOND, 0);
		startCal.set(Calendar.MILLISECOND, 0);
		Calendar endCal = Calendar.getInstance();
		endCal.setTime(date1);
		endCal.set(Calendar.HOUR_OF_DAY, 0);
		endCal.set(Calendar.MINUTE, 0);
		endCal.set(Calendar.SECOND, 0);
		endCal.set(Calendar.MILLISECOND, 0);
		return (int) ((endCal.getTime().getTime() - startCal.getTime().getTime()) / (1000 * 60 * 60 * 24));
	}
	
	/**
	 * 格式化date为yyyy-MM-dd HH:mm:ss字符串.
	 * 
	 * @param date
	 *            the date
	 * @return the date
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatDateTime(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATETIME_PATTERN);
		return sdf.format(date);
	}

	/**
	 * 解析yyyy-mm-dd格式日期,解析失败返回null.
	 * 
	 * @param dateStr
	 *            the date str
	 * @return the date
	 */
	@SuppressLint("SimpleDateFormat")
	public static Date parseDateLogged(String dateStr) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
		Date date = null;
		try {
			date = sdf.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * 解析yyyy.MM.dd格式日期,解析失败返回null.
	 * 
	 * @param dateStr
	 *            the date str
	 * @return the date
	 */
	@SuppressLint("SimpleDateFormat")
	public static Date parseDotDateLogged(String dateStr) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
		Date date = null;
		try {
			date = sdf.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * 解析 yyyyMMdd 格式的日期,解析失败返回null.
	 * 
	 * @param dateStr
	 *            the date str
	 * @return the date
	 */
	@SuppressLint("SimpleDateFormat")
	public static Date parseCompactDateLogged(String dateStr) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Date date = null;
		try {
			date = sdf.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * Parses the time.
	 * 
	 * 解析HH:mm:ss格式时间为毫秒数(long型).
	 * 
	 * @param timeStr
	 *            the time str
	 * @return the long
	 */
	@SuppressLint("SimpleDateFormat")
	public static long parseTimeToMillis(String timeStr) {
		// The time is parsed on 1970-01-01 in the default time zone, so the result includes the
		// zone offset: in UTC+8, "08:00:00" gives 0. A parse failure also gives 0.
		long time = 0;

		try {
			formatter = new SimpleDateFormat("HH:mm:ss");
			time = formatter.parse(timeStr).getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return time;
	}

	/**
	 * 距离指定日期还有多少秒.
	 *
	 * @param until
	 *            the until
	 * @return the int
	 */
	@SuppressLint("SimpleDateFormat")
	public static int secondsUntil(String until) {
		// The result is negative once the target time has passed. A parse failure returns 0, the
		// same value as "now".
		int seconds = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date now = new Date();
			Date then = sdf.parse(until);
			seconds = (int) ((then.getTime() - now.getTime()) / 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return seconds;
	}

	/**
	 * 计算两个yyyy.MM.dd格式的日期相差的毫秒数.
	 * 为日期1 - 日期2 的毫秒数.
	 * 
	 * @param dayone
	 *            the dayone
	 * @param daytwo
	 *            the daytwo
	 * @return the long
	 */
	@SuppressLint("SimpleDateFormat")
	public static long dotDateDifferenceMillis(String dayone, String daytwo) {
		long millis = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
		try {
			// The result is dayone minus daytwo. If either string fails to parse, 0 is returned.
			Date date2 = sdf.parse(daytwo);
			Date date1 = sdf.parse(dayone);
			millis = date1.getTime() - date2.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return millis;
	}

	/**
	 * 返回指定时间距离现在的毫秒数.
	 * 
	 * @param until
	 *            the until
	 * 
	 * @return the long
	 */
	@SuppressLint("SimpleDateFormat")
	public static long millisUntil(String until) {
		// Any exception, including a null argument, returns 0. A past time gives a negative value.
		long millis = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date now = new Date();
			Date then = sdf.parse(until);
			millis = then.getTime() - now.getTime();
		} catch (Exception e) {
		}
		return millis;
	}

	/**
	 * 比较两个 yyyy-mm-dd 格式的日期大小,如果 d1 不早于 d2 返回1,否则 -1,解析失败返回0.
	 * 将日期转为毫秒进行比较.
	 * 
	 * @param d1
	 *            the date 1
	 * @param d2
	 *            the date 2
	 * 
	 * @return the int
	 */
	@SuppressLint("SimpleDateFormat")
	public static int compareDateStrings(String d1, String d2) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date date1 = sdf.parse(d1);
			Date date2 = sdf.parse(d2);
			// Equal dates return 1. The value 0 is returned only when parsing fails.
			if (date1.getTime() >= date2.getTime()) {
				return 1;
			} else if (date1.getTime() < date2.getTime()) {
				return -1;
			} else {
				return 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * 获取指定日期多少天之后是星期几.
	 * 
	 * @param dateStr
	 *            the date str
	 * @param days
	 *            the days
	 * 
	 * @return the weekday name
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getWeekdayName(String dateStr, int days) {
		String weekdayName = "";
		// The input is parsed with the default locale's LONG date format, not yyyy-MM-dd. The
		// format/parse round trip through yyyy-MM-dd drops the time of day before the days are
		// added.
		DateFormat format1 = DateFormat.getDateInstance(DateFormat.LONG);
		try {
			Date date1 = format1.parse(dateStr);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Calendar c1 = Calendar.getInstance();
			c1.setTime(sdf.parse(sdf.format(date1)));
			c1.add(Calendar.DATE, days);
			// DAY_OF_WEEK runs from 1 (Sunday) to 7. Subtracting 1 maps it to 0..6, which is
			// 周日..周六. A parse failure returns "".
			int weekDay = c1.get(Calendar.DAY_OF_WEEK) - 1;
			switch (weekDay) {
			case 0:
				weekdayName = "周日";
				break;
			case 1:
				weekdayName = "周一";
				break;
			case 2:
				weekdayName = "周二";
				break;
			case 3:
				weekdayName = "周三";
				break;
			case 4:
				weekdayName = "周四";
				break;
			case 5:
				weekdayName = "周五";
				break;
			case 6:
				weekdayName = "周六";
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return weekdayName;
	}

	/**
	 * 判断当前时间是否在hour1:minute1和hour2:minute2组成的时间段内.
	 * 
	 * @param hour1
	 *            the hour1
	 * @param minute1
	 *            the minute1
	 * @param hour2
	 *            the hour2
	 * @param minute2
	 *            the minute2
	 * 
	 * @return true, if is now in time window
	 */
	public static boolean isNowInTimeWindow(int hour1, int minute1, int hour2,
			int minute2) {

		return isTimeInWindow(System.currentTimeMillis(), hour1, minute1,
				hour2, minute2);

	}

	/**
	 * 判断指定时间是否在一段时间段内.
	 * 
	 * @param now
	 *            the now
	 * @param hour1
	 *            the hour1
	 * @param minute1
	 *            the minute1
	 * @param hour2
	 *            the hour2
	 * @param minute2
	 *            the minute2
	 * @return true, if is now in time window
	 */
	public static boolean isTimeInWindow(long now, int hour1, int minute1,
			int hour2, int minute2) {
		// start and end take the calendar date of now with the given hour and minute. In the
		// same-day case both bounds are inclusive.
		Time nowTime = new Time();
		nowTime.set(now);

		Time start = new Time();
		start.set(now);
		start.hour = hour1;
		start.minute = minute1;

		Time end = new Time();
		end.set(now);
		end.hour = hour2;
		end.minute = minute2;

		if (start.before(end))
		{
			if (nowTime.before(start) || nowTime.after(end))
				return false;
		} else if (!start.before(end))// 跨天的时间段: 开始时间取前一天
		{
			Time start_1 = new Time();
			start_1.set(start.toMillis(true) - 24 * 60 * 60 * 1000);

			if (nowTime.before(start_1) || nowTime.after(end))
			{
				// 不在前一天开始的时间段内时, 早于当天开始时间则不在时间段内
				Time end_1 = new Time();
				end_1.set(start_1.toMillis(true) + 24 * 60 * 60 * 1000);
				if (nowTime.before(end_1))
					return false;
				else
					return true;
			}
		}
		return true;

	}

	/**
	 * X天前的时间.
	 * @param date
	 *            the date
	 * @param days
	 *            the days
	 * @return the date
	 */
	public static Date subtractDays(Date date, int days) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// The Calendar is lenient, so the day rolls across month and year boundaries: March 1
		// minus 1 day gives the last day of February.
		cal.set(Calendar.DATE, cal.get(Calendar.DATE) - days);
		return cal.getTime();
	}

	/**
	 * Add days.
	 * 
	 * @param date
	 *            the date to plus
	 * @param days
	 *            the days
	 * 
	 * @return the date
	 */
	public static Date addDays(Date date, int days) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// The Calendar is lenient, so January 31 plus 1 day gives February 1.
		cal.set(Calendar.DATE, cal.get(Calendar.DATE) + days);
		return cal.getTime();
	}

	/**
	 * 判断指定的时间，是否已经超过当前时间指定的毫秒.
	 * 0时间默认已超时.
	 * @param time
	 *            the time
	 * 
	 * @return true, if is timeout elapsed
	 */
	public static boolean isTimeoutElapsed(long time, long millis) {
		/*
		 *  取得手机的时钟
		 */
		long currentTime=System.currentTimeMillis();
		/*
		 * 0 时间视为已超时
		 */
		if (0==time) {
			// A stored time of 0 means never set and always counts as elapsed. Otherwise the
			// elapsed time must strictly exceed millis.
			return true;
		}
		return currentTime - time > millis;
	}

	/**
	 * 获得yyyy-MM-dd HH:mm:ss格式日期转换后的毫秒数据.
	 * 
	 * @param dateTime
	 *            the date time
	 * @return the string
	 * @throws ParseException
	 */
	@SuppressLint("SimpleDateFormat")
	public static String parseDateTimeToMillisString(String dateTime) throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date d = formatter.parse(dateTime);
		return String.valueOf(d.getTime());
	}

	/**
	 * 将毫秒格式化成 yyyy-MM-dd HH:mm:ss格式日期.
	 * 
	 * @param milliseconds
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatMillisStringAsDateTime(String milliseconds) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// A non-numeric or null string throws NumberFormatException.
		Long milliLong = new Long(milliseconds);
		return formatter.format(new Date(milliLong));
	}

	/**
	 * 将毫秒格式化成 HH:mm:ss格式时间.
	 * 
	 * @param milliseconds
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatMillisStringAsTime(String milliseconds) {
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
		// This formats the epoch instant in the local zone, not a duration: in UTC+8, "3600000"
		// gives "09:00:00".
		Long milliLong = new Long(milliseconds);
		return formatter.format(new Date(milliLong));
	}

	/**
	 * 获得最近count天的日期字符串,格式为:yyyy-mm-dd.
	 * 
	 * @param count
	 *            倒推的天数
	 * @return 包含 count 个日期字符串的集合(yyyy-mm-dd)
	 */
	public static List<String> getRecentDates(int count) {
		List<String> recentDateList = new ArrayList<String>();
		// The list runs oldest first and ends with today: a count of 3 gives [today-2, today-1,
		// today]. A count of 0 or less gives an empty list.
		for (int i = count - 1; i >= 0; i--) {
			recentDateList.add(getDateDaysAgo(i));
		}
		return recentDateList;
	}

	/**
	 * 获得最近count个月格式为:yyyy-mm的集合.
	 * 
	 * @param count
	 *            the count
	 * @return the recent months
	 */
	public static List<String> getRecentMonths(int count) {
		List<String> recentMonthList = new ArrayList<String>();
		// The list runs oldest first and ends with the current month. A count of 0 or less gives
		// an empty list.
		for (int i = count - 1; i >= 0; i--) {
			recentMonthList.add(getYearMonthMonthsAgo(i));
		}
		return recentMonthList;
	}

	/**
	 * 获得倒推几天前的日期字符串，格式为 yyyy-mm-dd.
	 * 
	 * @param daysAgo
	 *            the days ago
	 * @return the date days ago
	 */
	public static String getDateDaysAgo(int daysAgo) {
		Calendar calendar = Calendar.getInstance();
		// Setting DAY_OF_YEAR below 1 is allowed by the lenient Calendar and crosses the year:
		// January 2 with 5 days ago gives December 28 of the previous year.
		calendar.set(Calendar.DAY_OF_YEAR,
				calendar.get(Calendar.DAY_OF_YEAR) - daysAgo);
		Date d = calendar.getTime();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		return formatter.format(d);
	}

	/**
	 * 获得几个月前的月份，格式为：yyyy-mm.
	 * 
	 * @param monthsAgo
	 *            the months ago
	 * @return the year month months ago
	 */
	public static String getYearMonthMonthsAgo(int monthsAgo) {
		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		// Adding months may clamp the day of month, but only yyyy-MM is output, so that has no
		// effect here.
		c.add(Calendar.MONTH, -monthsAgo);
		Date d = c.getTime();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
		return format.format(d);
	}

}
