// Stand-in for de.amberhome.objects.appcompat.AppCompatBase: drawable tinting through
// androidx.core's DrawableCompat.
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class AppCompatBase {
    public Drawable SetDrawableTint(Drawable d, int color) {
        DrawableCompat.setTint(d, color);
        return d;
    }
}
