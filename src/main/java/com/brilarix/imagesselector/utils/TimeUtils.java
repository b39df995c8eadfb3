/*
 * Formats millisecond timestamps with a given pattern, and a file's last-modified time as
 * yyyy-MM-dd.
 */
package com.brilarix.imagesselector.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final String TAG = "TimeUtils";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String formatDate(long time) {
        return formatTime(time, DATE_PATTERN);
    }

    public static String getFileDate(String path) {
        File file = new File(path);
        if (file.exists()) {
            return formatDate(file.lastModified());
        }

        // A missing file yields the Unix-epoch date string rather than null, so callers always get
        // a displayable value.
        return "1970-01-01";
    }


}
