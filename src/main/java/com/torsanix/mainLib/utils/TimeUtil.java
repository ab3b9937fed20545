/*
 * Formats times for display in two ways. Offsets in seconds from a fixed local-time base become
 * full date strings or hour-and-minute durations. Date or millisecond values become relative
 * labels: a recent label, a minutes-ago count, yesterday, a weekday, or a date. The relative
 * formatters pick the first label that fits by asking the private helpers in turn whether the date
 * is this year, today, yesterday or this week. Each helper compares against a fresh current time.
 * One relative formatter reads localized strings from the passed Context, the other returns fixed
 * Chinese literals, and every method is static with no shared state.
 */
package com.torsanix.mainLib.utils;

import android.content.Context;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.initial.InitialApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TimeUtil {
    /**
     * Treats second as seconds after local midnight on 1 January 2017, adds a fixed 8-hour shift,
     * and returns MM-dd-yyyy HH:mm:ss with each field padded to two digits. For example, 90061 is
     * one day, one hour, one minute and one second past the base, so with the shift it prints
     * 01-02-2017 09:01:01.
     */
    public static String getData(long second) {
        // calendar2 only receives the final instant; calendar1 starts from the current time and
        // has year through second overwritten to form the base.
        Calendar calendar2 = new GregorianCalendar();
        Calendar calendar1 = new GregorianCalendar();//初始化第一个日历实例
        calendar1.set(Calendar.YEAR, 2017);
        calendar1.set(Calendar.MONTH, 0);
        calendar1.set(Calendar.DATE, 1);
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        // second * 1000 is computed as a long, so large offsets are not cut to int range, and 3600
        // * 8 * 1000 adds the eight-hour shift in milliseconds.
        calendar2.setTimeInMillis(calendar1.getTimeInMillis() + second * 1000 + 3600 * 8 * 1000);
        int ye = calendar2.get(Calendar.YEAR);//年
        // Calendar.MONTH is zero-based, hence the +1 when the month string is built below.
        int mo = calendar2.get(Calendar.MONTH);//月
        int da = calendar2.get(Calendar.DATE);
        int hour = calendar2.get(Calendar.HOUR_OF_DAY);
        int min = calendar2.get(Calendar.MINUTE);
        int sec = calendar2.get(Calendar.SECOND);
        String day = "" + da;//获取日两位数字
        String month = "" + (mo + 1);//月
        String hou = "" + hour;
        String mi = "" + min;
        String se = "" + sec;
        // Each field under 10 gets a leading zero, so every part except the year is two characters
        // wide.
        if (da < 10) day = "0" + da;//不足两位的左边添加0
        if ((mo + 1) < 10) month = "0" + (mo + 1);
        if (min < 10) mi = "0" + min;
        if (hour < 10) hou = "0" + hour;
        if (sec < 10) se = "0" + sec;
        return month + "-" + day + "-" + ye + " " + hou + ":" + mi + ":" + se;
    }

    /**
     * Same computation as getData but ordered yyyy-MM-dd HH:mm:ss, so second 0 gives 2017-01-01
     * 08:00:00 once the eight hours are added.
     */
    public static String getDataMy(long second) {
        Calendar calendar2 = new GregorianCalendar();
        Calendar calendar1 = new GregorianCalendar();//初始化第一个日历实例
        calendar1.set(Calendar.YEAR, 2017);
        calendar1.set(Calendar.MONTH, 0);
        calendar1.set(Calendar.DATE, 1);
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar2.setTimeInMillis(calendar1.getTimeInMillis() + second * 1000 + 3600 * 8 * 1000);
        int ye = calendar2.get(Calendar.YEAR);//年
        int mo = calendar2.get(Calendar.MONTH);//月
        int da = calendar2.get(Calendar.DATE);
        int hour = calendar2.get(Calendar.HOUR_OF_DAY);
        int min = calendar2.get(Calendar.MINUTE);
        int sec = calendar2.get(Calendar.SECOND);
        String day = "" + da;//获取日两位数字
        String month = "" + (mo + 1);//月
        String hou = "" + hour;
        String mi = "" + min;
        String se = "" + sec;
        if (da < 10) day = "0" + da;//不足两位的左边添加0
        if ((mo + 1) < 10) month = "0" + (mo + 1);
        if (min < 10) mi = "0" + min;
        if (hour < 10) hou = "0" + hour;
        if (sec < 10) se = "0" + sec;
        return ye + "-" + month + "-" + day + " " + hou + ":" + mi + ":" + se;
    }

    //only get time
    public static String getTime(long second, Context context) {
        // Splits the duration into whole hours and remaining whole minutes; any leftover seconds
        // round the minute count up instead of being dropped. Example: 3661 gives hour 1, minut 1
        // and leftover 1, so minut becomes 2 and the text is 01, the hours string, 02, the min
        // string.
        long hour = second / 3600;
        long minut = second % 3600 / 60;
        long leftoverSeconds = second % 60;
        LogUtil.log(true,"second ms: "+leftoverSeconds+"  "+second);
        if (leftoverSeconds > 0) {
            // A duration of 59 seconds therefore shows as 1 minute rather than 0.
            minut++;
        }
        String hourStr = String.valueOf(hour);
        // Hours and minutes are padded to two digits; hours of 100 or more print in full.
        if (hour < 10) {
            hourStr = "0" + hourStr;
        }

        String minuteStr = String.valueOf(minut);
        if (minut < 10) {
            minuteStr = "0" + minuteStr;
        }
        String text = hourStr + context.getString(R.string.hours) + minuteStr + context.getString(R.string.min);
        // With no whole hours the hour part is dropped, so 600 seconds yields only 10 followed by
        // the min string.
        if (hour == 0) {
            text = minuteStr + context.getString(R.string.min);
        }
        return text;
    }

    /**
     * Same arithmetic as the Context overload, but the Hours and Min strings come from
     * InitialApplication.context and nothing is padded, so 3661 seconds yields 1, the Hours
     * string, 2, the Min string.
     */
    public static String getTime(long second) {
        long hour = second / 3600;
        long minut = second % 3600 / 60;
        long leftoverSeconds = second % 60;
        LogUtil.log(true,"second ms: "+leftoverSeconds+"  "+second);
        if (leftoverSeconds > 0) {
            minut++;
        }
        String hourStr = String.valueOf(hour);
        String minuteStr = String.valueOf(minut);
        String text = hourStr + InitialApplication.context.getString(R.string.Hours) + minuteStr + InitialApplication.context.getString(R.string.Min);
        if (hour == 0) {
            text = minuteStr + InitialApplication.context.getString(R.string.Min);
        }
        return text;
    }

    /**
     * Narrows from year to minute. A date in another year gets yyyy-MM-dd HH:mm. Within this year
     * the checks run today, then yesterday, then this week, and fall back to MM-dd HH:mm. Labels
     * come from the Context's string resources, and times are formatted with SimpleDateFormat in
     * the default locale.
     */
    public static String DateformatTime(Date date, Context context) {
        long beginTime = date.getTime();
        String time = "";
        boolean isThisYear = TimeUtil.isThisYear(date);
        if (isThisYear) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            boolean isToday = TimeUtil.isToday(date);
            if (isToday) {
                // minutesAgo truncates, so a date 59 seconds old counts as 0 and shows the
                // just-now text. A date in the future gives a negative count and lands in the same
                // branch.
                int minutesAgo = TimeUtil.minutesAgo(beginTime);
                if (minutesAgo < 10) {
                    if (minutesAgo < 1) {
                        time = context.getString(R.string.just_now);
                    } else if (minutesAgo == 1) {
                        time = minutesAgo + context.getString(R.string.minute_ago);
                    } else {
                        time = minutesAgo + context.getString(R.string.minutes_ago);
                    }
                } else {
                    time = dateFormat.format(date);
                }
            } else {
                boolean isYestYesterday = TimeUtil.isYestYesterday(date);
                if (isYestYesterday) {
                    time = context.getString(R.string.yesterday) + dateFormat.format(date);
                } else {
                    boolean isWeek = TimeUtil.isThisWeek(date);
                    if (isWeek) {
                        String weak = "";
                        // Date.getDay counts from 0 for Sunday to 6 for Saturday; each value
                        // selects its weekday resource, followed by a space and HH:mm.
                        if (date.getDay() == 1) {
                            weak = context.getString(R.string.monday);
                        }
                        if (date.getDay() == 2) {
                            weak = context.getString(R.string.tuesday);
                        }
                        if (date.getDay() == 3) {
                            weak = context.getString(R.string.wednesday);
                        }
                        if (date.getDay() == 4) {
                            weak = context.getString(R.string.thursday);
                        }
                        if (date.getDay() == 5) {
                            weak = context.getString(R.string.friday);
                        }
                        if (date.getDay() == 6) {
                            weak = context.getString(R.string.saturday);
                        }
                        if (date.getDay() == 0) {
                            weak = context.getString(R.string.sunday);
                        }
                        time = weak + " " + dateFormat.format(date);
                    } else {
                        SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM-dd HH:mm",Locale.getDefault());
                        time = dateFormat2.format(date);
                    }
                }
            }
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.getDefault());
            time = dateFormat.format(date);
        }
        return time;
    }

    /**
     * Parses the string as milliseconds since the epoch and applies the same narrowing as
     * DateformatTime, but returns fixed Chinese literals and formats with SimpleDateFormat in the
     * default locale. A non-numeric string makes Long.parseLong throw NumberFormatException.
     */
    public static String LongFormatTime(String beginTimeMillisecond) {
        Date date = new Date();
        date.setTime(Long.parseLong(beginTimeMillisecond));
        String time = "";
        boolean isThisYear = isThisYear(date);
        if (isThisYear) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            boolean isToday = isToday(date);
            if (isToday) {
                int minutesAgo = minutesAgo(Long.parseLong(beginTimeMillisecond));
                // Here the relative window is a full hour. 0 or 1 minute gives the fixed recent
                // literal, and 2 to 59 give the count plus a minutes suffix, so 45 minutes ago
                // prints 45 followed by that suffix.
                if (minutesAgo < 60) {
                    if (minutesAgo <= 1) {
                        time = "刚刚";
                    } else {
                        time = minutesAgo + "分钟前";
                    }

                } else {
                    time = dateFormat.format(date);
                }
            } else {
                boolean isYestYesterday = isYestYesterday(date);
                if (isYestYesterday) {
                    time = "昨天" + " " + dateFormat.format(date);
                } else {
                    boolean isWeek = isThisWeek(date);
                    if (isWeek) {
                        // weak starts as null, and every getDay value from 0 to 6 overwrites it.
                        String weak = null;
                        if (date.getDay() == 1) {
                            weak = "周一";
                        }
                        if (date.getDay() == 2) {
                            weak = "周二";
                        }
                        if (date.getDay() == 3) {
                            weak = "周三";
                        }
                        if (date.getDay() == 4) {
                            weak = "周四";
                        }
                        if (date.getDay() == 5) {
                            weak = "周五";
                        }
                        if (date.getDay() == 6) {
                            weak = "周六";
                        }
                        if (date.getDay() == 0) {
                            weak = "周日";
                        }
                        time = weak + " " + dateFormat.format(date);
                    } else {
                        SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM-dd HH:mm");
                        time = dateFormat2.format(date);
                    }
                }
            }
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            time = dateFormat.format(date);
        }
        return time;
    }

    /**
     * Whole minutes between sendTime and now, truncated toward zero. For example, 150000 ms ago
     * gives 2, and a sendTime in the future gives zero or a negative value.
     */
    private static int minutesAgo(long sendTime) {
        long curTime = System.currentTimeMillis();
        return (int) ((curTime - sendTime) / 1000 / 60);
    }

    /**
     * Date.getYear, getMonth and getDate read the default time zone, so today means the same
     * calendar day as the device clock.
     */
    private static boolean isToday(Date date) {
        Date now = new Date();
        return date.getYear() == now.getYear()
                && date.getMonth() == now.getMonth()
                && date.getDate() == now.getDate();
    }

    /**
     * Matches only a date whose day of month is exactly one less, in the same month and year, so
     * on the 1st of a month no date matches here.
     */
    private static boolean isYestYesterday(Date date) {
        Date now = new Date();
        return date.getYear() == now.getYear()
                && date.getMonth() == now.getMonth()
                && (date.getDate() + 1) == now.getDate();
    }

    /**
     * Requires the same year and month, a day of month 1 to 6 days before today's, and a weekday
     * comparison against now.getDay().
     */
    private static boolean isThisWeek(Date date) {
        Date now = new Date();
        return date.getYear() == now.getYear()
                && date.getMonth() == now.getMonth()
                && ((now.getDay() - date.getDay()) < now.getDay())
                && (now.getDate() - date.getDate()) > 0
                && ((now.getDate() - date.getDate()) < 7);
    }

    /**
     * Date.getYear returns the year minus 1900 for both dates, so the comparison is a plain
     * calendar-year match.
     */
    private static boolean isThisYear(Date date) {
        Date now = new Date();
        return date.getYear() == now.getYear();
    }
}
