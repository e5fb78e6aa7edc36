// Stand-in for b4a.example.dateutils (B4A's DateUtils code module): the period between two times.
package b4a.example;

import anywheresoftware.b4a.BA;

public class dateutils {
    public static String _process_globals() { return ""; }

    /** A duration split into whole days, hours, minutes and seconds (all negative if end < start). */
    public static class _period {
        public int Days, Hours, Minutes, Seconds;
    }

    public static _period _periodbetween(BA ba, long start, long end) {
        long d = end - start;
        _period p = new _period();
        p.Days = (int) (d / 86400000L);
        p.Hours = (int) (d / 3600000L % 24);
        p.Minutes = (int) (d / 60000L % 60);
        p.Seconds = (int) (d / 1000L % 60);
        return p;
    }
}
