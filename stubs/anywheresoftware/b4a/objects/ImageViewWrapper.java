// Stand-in for the B4A runtime's ImageViewWrapper: a real android.widget.ImageView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView createView(Context c) {
        return new ImageView(c);
    }

    public void setBitmap(Bitmap b) {
        getObject().setImageBitmap(b);
    }

    /** Placement of the bitmap: FILL stretches it over the view, CENTER keeps its size, else it is fitted. */
    public void setGravity(int g) {
        getObject().setScaleType((g & Gravity.FILL) == Gravity.FILL ? ImageView.ScaleType.FIT_XY
                : g == Gravity.CENTER ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
    }
}
