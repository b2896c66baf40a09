/*
 * Static helpers that format the current time or an offset from it, parse strings in a few fixed
 * patterns, and compute gaps between two moments as milliseconds, day counts or readable text.
 * Every method that formats or parses builds its own SimpleDateFormat or Calendar, so no formatter
 * state is kept between calls. All of them use the default time zone, and all but the English
 * month and weekday patterns use the default locale. Several methods read back strings in the
 * patterns others write, such as "yyyy-MM-dd HH:mm:ss" from getCurrentTime or "yyyy年MM月dd日" from
 * getDate. Parse failures are caught; dateSubtraction, dateSubtractions, calculateTimeDifference,
 * getCountDay, getOkDate, getTimeByDate and isEffectiveDate then return a fixed fallback.
 */
package noval.reader.lfive.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 日期工具类
 */
public class DateUtils {
    /**
     * Writes the "yyyy-MM-dd HH:mm:ss" form that dateSubtraction, dateSubtractions, getTimeByDate
     * and the two-argument getformatdate parse back. Seconds are the finest unit, so milliseconds
     * are lost.
     */
    public static String getCurrentTime(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return dateFormat.format(date);
    }
    /**获取当前系统时间为String*/
    public static String getSystemTime(){
        // Epoch milliseconds as a decimal string; transferLongToDate turns such a string back into
        // a readable time.
        long systemTime = System.currentTimeMillis();
        String timeString = String.valueOf(systemTime);
        return timeString;
    }
    /*
    获取当前系统年月日  得到的格式为：“yyyy-MM-dd”
     */
    public static String getDateByString(){
        // Same output as getToday.
        Date date  = new Date() ;
        SimpleDateFormat   simpl  = new SimpleDateFormat("yyyy-MM-dd");
        String year = simpl.format(date) ;
        return year;
    }
    /*
    获取当前系统年月日  得到的格式为：“yyyy/MM/dd”
     */
    public static String getDateByString2(){
        // Same output as getDate2; getCountDay parses this pattern.
        Date date = new Date() ;
        SimpleDateFormat simpl = new SimpleDateFormat("yyyy/MM/dd");
        String year = simpl.format(date) ;
        return year;
    }

    /*
    获取当前系统年月日  得到的格式为：“yyyy年MM月dd日”
     */
    public static String getDate(){
        Date date = new Date() ;
        // This is the written form that getLastMonth, getLasttoweek, getLastweekday, getPreMonth
        // and isThisTime parse.
        SimpleDateFormat simpl = new SimpleDateFormat("yyyy年MM月dd日");
        String year = simpl.format(date);
        return year;
    }

    /*
    获取当前系统年月日  得到的格式为：“yyyy-MM-dd”
     */
    public static String getToday(){
        Date date  = new Date() ;
        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy-MM-dd");
        String year =simpl.format(date) ;
        return year;
    }
    /**
     获取当前月份  得到的格式为：“MMM”
     */
    public static String getEnMonth(){
        Date date  =new Date() ;
        // Locale.ENGLISH makes MMM the three-letter English abbreviation, for example Mar,
        // whatever the device language is.
        SimpleDateFormat   simpl  = new SimpleDateFormat("MMM", Locale.ENGLISH);
        String Month =simpl.format(date) ;
        return Month;
    }
    /*
    获取当前系统年月日  得到的格式为：“yyyy/MM/dd”
    */
    public static String getDate2(){
        Date date  =new Date() ;
        SimpleDateFormat   simpl  = new SimpleDateFormat("yyyy/MM/dd");
        String year =simpl.format(date) ;
        return year;
    }
    /*
    获取当前系统年份  得到的格式为：“yyyy-”
    */
    public static String getYear(){
        Date date  =new Date() ;
        // The trailing hyphen is part of the pattern, so callers get the year followed by a
        // hyphen.
        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy-");
        String year =simpl.format(date) ;
        return year;
    }

    /**
     * 获取前一天的日期
     * @return
     */
    public static String getYesterday(){
        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so on the first of a month this gives the
        // last day of the previous month.
        calendar.add(Calendar.DATE,-1);
        // 设置为前一天
        Date lastDay=calendar.getTime();
        // 得到前一天的时间
        String ydate = simpl.format(lastDay) ;
        return  ydate;
    }

    /**
     * 获取相对今天偏移指定天数的日期
     * @return
     */
    public static String getNextDay(int day){
        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // day may be negative (past) or zero (today). The shift rolls over month and year ends
        // like getYesterday.
        calendar.add(Calendar.DATE,day);
        // 设置为偏移后的那一天
        Date lastDay=calendar.getTime();
        // 得到偏移后的时间
        String ydate = simpl.format(lastDay) ;
        return  ydate;
    }




    /**
     * 获取十天后的日期
     * @return
     */
    public static String getTenday(){
        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE,+10);
        // 设置为十天后
        Date lastDay=calendar.getTime();
        // 得到十天后的时间
        String ydate = simpl.format(lastDay) ;
        return  ydate;
    }
    /*
    获取当前系统年份  得到的格式为：“yyyy”
    */
    public static String getDateByStringyy(){
        Date date  = new Date() ;
        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy");
        String year = simpl.format(date);
        return year;
    }

    public static String getDateByStringyy(String time){
        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy");
        SimpleDateFormat simpl2  = new SimpleDateFormat("yyyy年MM月");
        Date dt = null;
        try {
            // Only the leading "yyyy年MM月" part must match. SimpleDateFormat.parse ignores text
            // after it, so a full "yyyy年MM月dd日" string is read too. The same holds in the two
            // single-argument overloads below.
            dt=simpl2.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt);
        String year = simpl.format(dt) ;
        return year;
    }
    /*
    获取当前系统年月日  得到的格式为：“MM”
    */
    public static String getDateByStringmm(){
        Date date  = new Date() ;
        SimpleDateFormat simpl  = new SimpleDateFormat("MM");
        String year = simpl.format(date);
        return year;
    }
    /*
    获取当前系统年月日  得到的格式为：“dd”
    */
    public static String getDateByStringdd(){
        Date date  = new Date() ;
        SimpleDateFormat simpl  = new SimpleDateFormat("dd");
        String year = simpl.format(date);
        return year;
    }

    /**
     * format is any SimpleDateFormat pattern; an invalid one makes the constructor throw
     * IllegalArgumentException.
     */
    public static String getDateByStringst(Date time,String format){
        SimpleDateFormat simpl  = new SimpleDateFormat(format);
        return simpl.format(time);
    }

    /*
    从“yyyy年MM月”格式的字符串中取月份  得到的格式为：“MM”
    */
    public static String getDateByStringmm(String time){
        SimpleDateFormat simpl  = new SimpleDateFormat("MM");
        SimpleDateFormat simpl2  = new SimpleDateFormat("yyyy年MM月");
        Date dt = null;
        try {
            dt=simpl2.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt);

        String year = simpl.format(dt) ;
        return year;
    }
    /*
    从“yyyy年MM月”格式的字符串中取日  得到的格式为：“dd”
    */
    public static String getDateByStringdd(String time){
        SimpleDateFormat simpl  = new SimpleDateFormat("dd");
        SimpleDateFormat simpl2  = new SimpleDateFormat("yyyy年MM月");
        Date dt = null;
        try {
            dt=simpl2.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt);

        String year = simpl.format(dt) ;
        return year;
    }


    /**
     * The products are computed in int and then widened; the largest, 86,400,000, fits well inside
     * int range. Every day is treated as exactly 24 hours.
     */
    private static final long DAY_IN_MILLIS = 1000 * 60 * 60 * 24;
    private static final long HOUR_IN_MILLIS = 1000 * 60 * 60;
    private static final long MINUTE_IN_MILLIS = 1000 * 60;

    /**
     * 计算两时间差，返回的是毫秒数
     * @param startTime
     * @param endTime
     * @return
     */
    public static long dateSubtraction(String startTime,String endTime){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            //获得两个时间的毫秒时间差异
            Date startDate = sdf.parse(startTime);
            Date endData = sdf.parse(endTime);
            // Positive when endTime is later, negative when it is earlier.
            long diff = endData.getTime() - startDate.getTime();
            return diff;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only reached on a parse failure. The 0 cannot be told apart from two equal times.
        return 0;
    }

    /**
     * 计算两时间差值，返回的是xxx天xxx小时xxx分钟，不足一分钟时返回xxx秒
     * @param startTime
     * @param endTime
     * @return
     */
    public static String dateSubtractions(String startTime,String endTime){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            //获得两个时间的毫秒时间差异
            Date startDate = sdf.parse(startTime);
            Date endData = sdf.parse(endTime);
            // Example: a gap of 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second, and prints
            // as 1天1小时1分钟. Seconds appear only when day, hour and minute are all zero, so 45,000
            // ms prints 45秒 and a zero gap prints 0秒.
            long diff = endData.getTime() - startDate.getTime();
            //计算差多少天
            long day = diff / DAY_IN_MILLIS;
            //计算差多少小时
            long hour = diff %DAY_IN_MILLIS /HOUR_IN_MILLIS;
            //计算差多少分钟
            long minute = diff % DAY_IN_MILLIS %HOUR_IN_MILLIS / MINUTE_IN_MILLIS;
            //计算差多少秒
            long second = diff % DAY_IN_MILLIS % HOUR_IN_MILLIS % MINUTE_IN_MILLIS / 1000;
            //输出结果
            String timess = "";
            // Zero parts are left out, so 3,600,000 ms gives only 1小时. A negative gap keeps its
            // sign in every part through Java's / and %, so -90,061,000 ms gives -1天-1小时-1分钟.
            if (day != 0) {
                timess += day + "天";
            }
            if (hour != 0) {
                timess += (hour) + "小时";
            }
            if (minute != 0) {
                timess += minute + "分钟";
            }
            if (TextUtils.isEmpty(timess)) {
                timess += second + "秒";
            }
            return timess;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only reached when either string fails the pattern.
        return "暂无数据";
    }

    /**
     * 计算给定日期到现在的时间差
     */

    public static Map<String,Integer> calculateTimeDifference(String oldTime) {
        // oldTime has no time of day, so it is taken as local midnight. Every count below runs
        // from that midnight to the current moment and is truncated.
        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy-MM-dd");
        Date oldTimeDate = null;
        Date currentTime = null;
        try {
            oldTimeDate = simpl.parse(oldTime);
            currentTime = new Date();
            Map<String,Integer> calendAndMonth = new HashMap<>();
            Calendar nowCl = Calendar.getInstance();
            Calendar oldCl = Calendar.getInstance();
            //  获取当前时间
            nowCl.setTime(currentTime);
            oldCl.setTime(oldTimeDate);
           // 获取给定日期的年、月
            int year1 = oldCl.get(Calendar.YEAR);
            int month1 = oldCl.get(Calendar.MONTH);
            //  获取当前系统时间的年、月
            int year2 = nowCl.get(Calendar.YEAR);
            int month2 = nowCl.get(Calendar.MONTH);
            // Counts months between the two calendar months and ignores days. "year" is the whole
            // years in them: 0 for 11 months, 1 for 12 to 23 months (December to the January
            // thirteen months later too).
            int dis = (year2 * 12 + month2) - (year1 * 12 + month1);
            if (dis >= 12) {
                dis = dis / 12;
            } else {
                dis = 0;
            }
            // Each unit divides the same millisecond gap. Example: ten days and five hours after
            // oldTime's midnight gives day 10, week 1, hour 245.
            int day  = (int) ((nowCl.getTimeInMillis() - oldCl.getTimeInMillis()) / DAY_IN_MILLIS);
            int zhou = (int) ((nowCl.getTimeInMillis() - oldCl.getTimeInMillis()) / (DAY_IN_MILLIS * 7));
            int  hour = (int) ((nowCl.getTimeInMillis() - oldCl.getTimeInMillis()) / HOUR_IN_MILLIS);
            int minute = (int) ((nowCl.getTimeInMillis() - oldCl.getTimeInMillis()) / MINUTE_IN_MILLIS);
            int second = (int) ((nowCl.getTimeInMillis() - oldCl.getTimeInMillis()) / 1000);

            calendAndMonth.put("year", dis);
            // month is the raw calendar-month count before the year division. An oldTime in the
            // future makes it and the time counts negative, while year stays 0.
            calendAndMonth.put("month", (year2 * 12 + month2) - (year1 * 12 + month1));
            calendAndMonth.put("day", day);
            calendAndMonth.put("week", zhou);
            calendAndMonth.put("hour", hour);
            calendAndMonth.put("minute", minute);
            calendAndMonth.put("second", second);
                return calendAndMonth;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // null on a parse failure, so callers must check it before reading keys.
        return null;
    }


    /*
 * 计算两个时间的差值 获取相差几天
 * */
    public static long getCountDay(String startTime,String endTime){
        // Parses the "yyyy/MM/dd" form that getDateByString2 and getDate2 write.
        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy/MM/dd");

        long days=1 ;
        try {
            //获得两个时间的毫秒时间差异
            Date startDate = simpl.parse(startTime);
            Date endData = simpl.parse(endTime);
            long diff = endData.getTime() - startDate.getTime();
            //计算差多少天
            long day = diff / DAY_IN_MILLIS;
            //计算差多少小时
            long hour = diff %DAY_IN_MILLIS /HOUR_IN_MILLIS;
            //计算差多少分钟
            long minute = diff % DAY_IN_MILLIS %HOUR_IN_MILLIS / MINUTE_IN_MILLIS;
            //计算差多少秒
            long second = diff % DAY_IN_MILLIS % HOUR_IN_MILLIS % MINUTE_IN_MILLIS / 1000;
            // A gap under one whole day, including the same date, returns 1 instead of 0, so the
            // result is never 0. An end three days later gives 3, the same day gives 1, and three
            // days earlier gives -3.
            long timess = days;
            if (day != 0) {
                timess = day;
            }
            return timess;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure also yields 1, the same as a same-day pair.
        return 1;
    }

    /**
     * 获取指定月份天数
     */

    public static int getDaysOfMonth(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");  //指定日期格式为四位年-两位月份

        Date date = null;
        try {
            date = sdf.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar= Calendar.getInstance();//获得一个日历
        calendar.setTime(date);//设置为指定的月份
        // getActualMaximum gives the real length of the parsed month, 28 to 31, including 29 for
        // February of a leap year. The day is taken as the 1st because the pattern has none.
        int number =calendar.getActualMaximum(calendar.DAY_OF_MONTH);
        return number;
    }


    /*
    获取七天前的日期
    */
    public static String getLastMonth(String th) {
        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy年MM月dd日");
        Date currentTime = null;
        try {
            currentTime = simpl.parse(th);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar day = Calendar.getInstance();
        day.setTime(currentTime);
        // Input and output share one pattern, so results can be fed back in to step further back.
        // Subtracting 7 days rolls across month and year ends, and getPreMonth steps the other
        // way.
        day.add(Calendar.DATE, -7);
        String sss = simpl.format(day.getTime());
        return sss;
    }

    /*
  获取前一周的 跳点前日期
  */
    public static String getLasttoweek(String dd) {
        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat simpl2  = new SimpleDateFormat("MM月dd日");
        Date currentTime = null;
        try {
            currentTime = simpl.parse(dd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar day = Calendar.getInstance();
        day.setTime(currentTime);
        // The given date is formatted before the shift, so it comes first. A given 10th yields
        // that month's 10日, then 至, then 03日.
        String sss = simpl2.format(day.getTime());
        day.add(Calendar.DATE, -7);
        String endString = sss + "至" + simpl2.format(day.getTime());
        return endString;
    }

    /**
     * Reads the getCurrentTime form and rewrites it in the caller's pattern x; for example,
     * "HH:mm" keeps only the time.
     */
    public static String getformatdate(String dd,String x) {
        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpl2  = new SimpleDateFormat(x);
        Date currentTime = null;
        try {
            currentTime = simpl.parse(dd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar day = Calendar.getInstance();
        day.setTime(currentTime);
        String sss = simpl2.format(day.getTime());
        return sss ;
    }

    public static String getformatdate(String date, String time, String endtime) {
        // General form of the method above: date is parsed with the pattern time and rewritten
        // with the pattern endtime.
        SimpleDateFormat simpl  = new SimpleDateFormat(time);
        SimpleDateFormat simpl2  = new SimpleDateFormat(endtime);
        Date currentTime = null;
        try {
            currentTime = simpl.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar day = Calendar.getInstance();
        day.setTime(currentTime);
        String sss = simpl2.format(day.getTime());
        return sss ;
    }
    /*
  获取前一周的日期字符串list
  */
    public static ArrayList<String> getLastweekday(String dd) {
        ArrayList<String> Lastweekdatalist  = new ArrayList<>();

        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy年MM月dd日");
        SimpleDateFormat simpl2  = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = null;
        try {
            currentTime = simpl.parse(dd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar day = Calendar.getInstance();
        day.setTime(currentTime);
        // Starts six days back and steps forward one day at a time. The list therefore holds seven
        // "yyyy-MM-dd" dates, oldest first, ending with the given date itself.
        day.add(Calendar.DATE, -6);
        String day1 = simpl2.format(day.getTime());
        day.add(Calendar.DATE, +1);
        String day2 = simpl2.format(day.getTime());
        day.add(Calendar.DATE, +1);
        String day3 = simpl2.format(day.getTime());
        day.add(Calendar.DATE, +1);
        String day4 = simpl2.format(day.getTime());
        day.add(Calendar.DATE, +1);
        String day5 = simpl2.format(day.getTime());
        day.add(Calendar.DATE, +1);
        String day6 = simpl2.format(day.getTime());
        day.add(Calendar.DATE, +1);
        String day7 = simpl2.format(day.getTime());
        Lastweekdatalist.add(day1);
        Lastweekdatalist.add(day2);
        Lastweekdatalist.add(day3);
        Lastweekdatalist.add(day4);
        Lastweekdatalist.add(day5);
        Lastweekdatalist.add(day6);
        Lastweekdatalist.add(day7);
        return Lastweekdatalist;
    }
    /*
   获取七天后的日期
   */
    public static String getPreMonth(String th) {
        // Only a date equal to today comes back unchanged; any other date, earlier or later, moves
        // 7 days forward.
        if ( isThisTime(th)) {
            return th;
        } else {
            SimpleDateFormat simpl  = new SimpleDateFormat("yyyy年MM月dd日");
            Date currentTime = null;
            try {
                currentTime = simpl.parse(th);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar day = Calendar.getInstance();
            day.setTime(currentTime);
            day.add(Calendar.DATE, 7);
            String sss = simpl.format(day.getTime());
            return sss;
        }

    }
    /*
比较是否是今天
 */
    public static boolean isThisTime(String pattern) {
        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date =  simpl.parse(pattern);
        } catch (ParseException e) {

        }
        // Compares formatted strings, so only the calendar day counts and the time does not. A
        // parse failure is swallowed without printing.
        if (simpl.format(date).equals(simpl.format(new Date()))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 求两个时间的时间戳相减
     */
    public static   long  dateTogether(Date d1,Date d2) {
        // Milliseconds from d1 to d2, negative when d2 is earlier.
        return d2.getTime() - d1.getTime();

    }
    /**将长时间格式时间转换为字符串 yyyy-MM-dd  HH:mm:ss.SSS*/
    public static String transferLongToDate(String millSec){
        // The pattern has two spaces between date and time and keeps milliseconds. A non-numeric
        // millSec throws NumberFormatException from Long.parseLong, which is not caught here.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss.SSS");
        Date date = new Date(Long.parseLong(millSec));
        return sdf.format(date);
    }


    public static String getOkDate(String lastDate){
        String last_ymd =null;
        try {
            if(TextUtils.isEmpty(lastDate)){
                return null;
            }
            // Reads English weekday and month abbreviations, then day, time, zone and year in that
            // order. It rewrites them in the default zone as "yyyy-MM-dd HH:mm:ss". Empty input or
            // any failure gives null.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
            Date lllDate = sdf.parse(lastDate);

            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            last_ymd = sdf2.format(lllDate);



        } catch (Exception e) {
            e.printStackTrace();
        }
        return last_ymd;
    }


    /**
     * 获取今天是星期几（星期日为0）
     * @return
     */
    public static int getDayOfWeek(){
        Calendar cal = Calendar.getInstance();
        cal.setTime(new java.util.Date());

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 to 6.
        return cal.get(Calendar.DAY_OF_WEEK)-1;
    }



    /**
     * 判断date 是不是在该段有效期之内 精确到天
     * @param date
     * @param str
     * @return
     */
    public static boolean isEffectiveDate(Date date, String str){
        try{
            // str holds start and end as "yyyy-MM-dd" joined by a comma. A missing or unparsable
            // part, like a null date, ends in the catch and returns false.
            String[] split = str.split(",");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date start = dateFormat.parse(split[0]);
            Date end = dateFormat.parse(split[1]);
            if (date.getTime() == start.getTime()
                    || date.getTime() == end.getTime()) {
                return true;
            }
            Calendar cs = Calendar.getInstance();
            cs.setTime(date);

            Calendar begin = Calendar.getInstance();
            begin.setTime(start);

            Calendar last = Calendar.getInstance();
            last.setTime(end);

            boolean sameDay = isSameDay(cs,begin) || isSameDay(cs,last);
            // Both ends count by calendar day, so any time on the start or end day is inside;
            // between them, a time must be strictly after start and before end. Example: noon on
            // the end day fails the exact-time check but matches isSameDay, so the method returns
            // true.
            return sameDay ? sameDay : cs.after(begin) && cs.before(last);
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 判断是不是同一天
     * @param cal1
     * @param cal2
     * @return
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // Compares era, year and day of year in each Calendar's own time zone; hours and minutes
        // are ignored.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * 把日期转化为long的类型
     * @param time
     * @return
     */
    public static long getTimeByDate(String time) {
        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ms = 0;
        try {
            // A failure leaves 0, which is also the value for the epoch itself.
            ms = simpl.parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ms;
    }


    public static  void getTimeByDates(String time){
        SimpleDateFormat simpl  = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = simpl.parse(time);
            //在已有日期对象内添加指定的天数 +for : -back
            Calendar calendar=Calendar.getInstance();
            calendar.setTime(new Date());

            calendar.add(Calendar.DAY_OF_MONTH, -7);
            String fatestartTimeString= simpl.format(calendar.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
    * 获取所在月的每一天及其星期名称
    * @param data
    * @return
    */
    public static Map<Date, String> getAllDateOfMonth(Date data) {
        // 存放循环的时间，然后返回
        Map<Date, String> map = new HashMap<>(32);

        // Only the day of month is moved, so every key keeps the input's time of day. The map gets
        // one entry per day of that month, 28 to 31 in all.
        Calendar calendar = Calendar.getInstance();
        // 设置成给定的时间
        calendar.setTime(data);
        // 设置成本月的第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 开始的月份为当前的月份
        int month = calendar.get(Calendar.MONTH);
        //定义数组装星期
        String[] weeks = {"", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // 循环加入时间
        while (calendar.get(Calendar.MONTH) == month) {
            // DAY_OF_WEEK is 1 for Sunday, so index 0 of weeks is never used. The loop ends once
            // add rolls into the next month. The unordered HashMap is then sorted by date into a
            // LinkedHashMap; its merge function never runs because every key is a different day.
            int i = calendar.get(Calendar.DAY_OF_WEEK);
            //按星期几的数字取星期名称
            map.put(calendar.getTime(), weeks[i]);
            // 天数加一
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        //按照键值对进行排序
        return map.entrySet().stream()
                .sorted(Map.Entry.<Date, String>comparingByKey())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (oldValue, newValue) -> oldValue, LinkedHashMap::new));

    }

    /**
    * 获取给定日期所在周从星期一开始的count天及其星期名称
    * @param data 给定日期
    * @param count 天数
    * @return
    */
    public static Map<Date, String> getAllDateOfWeek(Date data, long count) {
        // 存放循环的时间，然后返回
        Map<Date, String> map = new HashMap<>(16);

        // As in getAllDateOfMonth, keys keep the input's time of day and are re-collected in date
        // order into a LinkedHashMap.
        Calendar calendar = Calendar.getInstance();
        // 设置成给定的时间
        calendar.setTime(data);
        if (Calendar.SUNDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
            calendar.add(Calendar.DATE, -1);
        }
        //如果取得当前时间是星期天的话，则将系统时间减去一天，再将系统时间设置为一周的第一天（星期一）
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        //当前是星期几
        int i = calendar.get(Calendar.DAY_OF_WEEK);
        // Moves back to Monday: MONDAY is 2, so a Wednesday (4) moves -2 days. A Sunday was first
        // turned into Saturday (7) and moves -5, landing on the Monday six days before it.
        calendar.add(Calendar.DATE, calendar.getFirstDayOfWeek() - i);
        //定义数组装星期
        String[] weeks = {"", "日", "一", "二", "三", "四", "五", "六"};
        // 开始循环加入时间
        for (int j = 1; j <= count; j++) {
            // A count of 7 covers Monday to Sunday, a larger count runs into the following weeks,
            // and a count of 0 or less returns an empty map.
            int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
            //按星期几的数字取星期名称
            map.put(calendar.getTime(), weeks[weekDay]);
            // 天数加一
            calendar.add(Calendar.DATE, 1);
        }
        //按照键值对进行排序
        return map.entrySet().stream()
                .sorted(Map.Entry.<Date, String>comparingByKey())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (oldValue, newValue) -> oldValue, LinkedHashMap::new));

    }
}
