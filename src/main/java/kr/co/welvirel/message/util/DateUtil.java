/*
 * Formats message timestamps for display, labels a date section as "Today" or a dated string, and
 * splits a count of seconds into days, hours, minutes and seconds whose text form is Korean.
 */
package kr.co.welvirel.message.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * Shared by both formatting methods and reassigned on every call, so it only holds the pattern
     * of the most recent call.
     */
    public static SimpleDateFormat simpleDateFormat;

    public static String calculateTime(long timeMillis) {
        // "h:mm a" gives a 12-hour clock with an AM/PM marker in the default locale, for example
        // 3:05 PM.
        simpleDateFormat = new SimpleDateFormat("h:mm a");

        Date messageCreatedDate = new Date(timeMillis);
        return simpleDateFormat.format(messageCreatedDate);
    }

    public static String getSectionTime(long timeMillis) {
        simpleDateFormat = new SimpleDateFormat("MM월 dd, yyyy");

        Date messageSectionDate = new Date(timeMillis);
        Date now = new Date(System.currentTimeMillis());

        // Compares year, month and day of month in the default time zone, so any time earlier on
        // the same calendar day also counts as "Today".
        if (messageSectionDate.getYear() == now.getYear()
                && messageSectionDate.getMonth() == now.getMonth()
                && messageSectionDate.getDate() == now.getDate()) {

            return "Today";
        }
        return simpleDateFormat.format(messageSectionDate);
    }

    /**
     * Worked example with 90061 seconds: day = 90061 / 86400 = 1; hour = (90061 / 3600) % 24 = 25
     * % 24 = 1; minute = (90061 % 3600) / 60 = 61 / 60 = 1; second = 61 % 60 = 1.
     */
    public static TimeModel getRemainTime(long timeSec) {
        TimeModel model = new TimeModel();
        int day = (int) (timeSec / (60L * 60L * 24L));
        int hour = (int) (timeSec / (60L * 60L)) % TIME_MAXIMUM.HOUR;
        int minute = (int) ((timeSec % (60L * 60L)) / 60L);
        int second = (int) (timeSec % TIME_MAXIMUM.SEC);
        model.setDay(day);
        model.setSecond(second);
        model.setMinute(minute);
        model.setHour(hour);

        return model;
    }

    /**
     * Takes the value as a String and returns it unchanged, without formatting it.
     */
    public static String getSectionTime(String timeMillis) {

        return timeMillis;
    }

    public static class TimeModel {
        private int day;
        private int hour;
        private int minute;
        private int second;

        @Override
        public String toString() {
            // Parts that are zero are left out, and each part ends with a space, so 1 day, 0 hours
            // and 5 minutes gives "1일 5분 ".
            String markTimeStr = "";

            if (day > 0) {
                markTimeStr += day + "일 ";
            }
            if (hour > 0) {
                markTimeStr += hour + "시간 ";
            }
            if (minute > 0) {
                markTimeStr += minute + "분 ";
            }

            // Seconds never appear, so anything under a minute, including zero, is shown only as
            // "잠시".
            if (day == 0 && hour == 0 && minute == 0) {
                // 시간표시안함. 1분 이내
                markTimeStr = "잠시";
            }

            return markTimeStr;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public int getSecond() {
            return second;
        }

        public void setSecond(int second) {
            this.second = second;
        }
    }

    /**
     * Unit limits used by getRemainTime, which uses only HOUR and SEC.
     */
    private static class TIME_MAXIMUM {
        public static final int SEC = 60;
        public static final int MIN = 60;
        public static final int HOUR = 24;
        public static final int DAY = 30;
        public static final int MONTH = 12;
    }
}
