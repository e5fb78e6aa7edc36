// Stand-in for uk.co.gingerscrack.jSoup.jSoup (B4A jsoup wrapper) over org.jsoup.
package uk.co.gingerscrack.jSoup;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import anywheresoftware.b4a.objects.collections.List;

public class jSoup {
    /** The outer HTML of every element with that tag, as a B4A List. */
    public static List getElementsByTag(String html, String tag) {
        List l = new List();
        l.Initialize();
        for (Element e : Jsoup.parse(html).getElementsByTag(tag)) l.Add(e.outerHtml());
        return l;
    }
}
