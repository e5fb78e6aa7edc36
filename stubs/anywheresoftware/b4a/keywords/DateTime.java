// Stand-in for the B4A runtime's DateTime keyword (ticks are epoch milliseconds, local time zone).
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
    public static final long TicksPerSecond = 1000L, TicksPerMinute = 60000L, TicksPerHour = 3600000L, TicksPerDay = 86400000L;
    private static String dateFormat = "MM/dd/yyyy", timeFormat = "HH:mm:ss";

    public static long getNow() { return System.currentTimeMillis(); }
    public static String getDateFormat() { return dateFormat; }
    public static void setDateFormat(String f) { dateFormat = f; }
    public static String getTimeFormat() { return timeFormat; }
    public static void setTimeFormat(String f) { timeFormat = f; }

    public static String Date(long ticks) { return new SimpleDateFormat(dateFormat).format(new java.util.Date(ticks)); }
    public static String Time(long ticks) { return new SimpleDateFormat(timeFormat).format(new java.util.Date(ticks)); }

    public static long DateParse(String s) {
        try {
            return new SimpleDateFormat(dateFormat).parse(s).getTime();
        } catch (java.text.ParseException e) {
            throw new RuntimeException(e);
        }
    }

    private static Calendar cal(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c;
    }

    public static int GetYear(long t) { return cal(t).get(Calendar.YEAR); }
    public static int GetMonth(long t) { return cal(t).get(Calendar.MONTH) + 1; }
    public static int GetDayOfMonth(long t) { return cal(t).get(Calendar.DAY_OF_MONTH); }
    public static int GetHour(long t) { return cal(t).get(Calendar.HOUR_OF_DAY); }
    public static int GetMinute(long t) { return cal(t).get(Calendar.MINUTE); }
    public static int GetSecond(long t) { return cal(t).get(Calendar.SECOND); }

    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = cal(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }
}
