// Stand-in for the B4A runtime's CSBuilder: builds a SpannableStringBuilder. Color/Size/Typeface/
// Alignment/Strikethrough/VerticalAlign open a span at the current end, Append adds text, Pop
// closes the last open span over the text appended since, PopAll closes all of them.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayList<Object[]> open = new ArrayList<Object[]>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    private CSBuilder push(Object span) {
        open.add(new Object[] {span, getObject().length()});
        return this;
    }

    public CSBuilder Append(CharSequence s) {
        getObject().append(s);
        return this;
    }

    public CSBuilder Color(int c) {
        return push(new ForegroundColorSpan(c));
    }

    /** In dip. */
    public CSBuilder Size(int size) {
        return push(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Typeface(Typeface t) {
        return push(new TypefaceSpan(t));
    }

    /** A Layout.Alignment value. */
    public CSBuilder Alignment(Object a) {
        return push(new AlignmentSpan.Standard((Layout.Alignment) a));
    }

    public CSBuilder Strikethrough() {
        return push(new StrikethroughSpan());
    }

    /** Moves the text down by shift px (up when negative). */
    public CSBuilder VerticalAlign(final int shift) {
        return push(new MetricAffectingSpan() {
            public void updateMeasureState(TextPaint p) {
                p.baselineShift += shift;
            }
            public void updateDrawState(TextPaint p) {
                p.baselineShift += shift;
            }
        });
    }

    public CSBuilder Pop() {
        if (open.isEmpty()) return this;
        Object[] o = open.remove(open.size() - 1);
        int start = (Integer) o[1], end = getObject().length();
        if (end > start) getObject().setSpan(o[0], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty()) Pop();
        return this;
    }
}
