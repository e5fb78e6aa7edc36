// Stand-in for the B4A runtime's drawable.GradientDrawable: an android GradientDrawable.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<Drawable> {
    /** orientation: a GradientDrawable.Orientation value. */
    public void Initialize(Object orientation, int[] colors) {
        // B4A takes the orientation as a name such as "TOP_BOTTOM"; this stub casts it to the enum
        // and throws on a string.
        setObject(new android.graphics.drawable.GradientDrawable((android.graphics.drawable.GradientDrawable.Orientation) orientation, colors));
    }

    public void setCornerRadius(float r) {
        ((android.graphics.drawable.GradientDrawable) getObject()).setCornerRadius(r);
    }
}
