// Stand-in for ir.sylavio.retrofitglide.Amir_Glide (B4A Glide wrapper): loads images into views
// through Glide (com.github.bumptech.glide), with thumbnails and crop/rounded-corner options.
package ir.sylavio.retrofitglide;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;
import java.util.Arrays;

import anywheresoftware.b4a.BA;

public class Amir_Glide {
    public Amir_RequestBuilder Load(Object model) {
        return new Amir_RequestBuilder(Glide.with(BA.applicationContext).load(model));
    }

    public Loader2 LoadWith() { return new Loader2(); }

    public RO getRO() { return new RO(); }

    /** Source of thumbnail requests. */
    public static class Loader2 {
        public Amir_RequestBuilder URI(String uri) { return new Amir_Glide().Load(uri); }
    }

    /** Request options. */
    public static class RO {
        public final TR TR = new TR();
        public RequestOptions CircleCrop() { return RequestOptions.circleCropTransform(); }
        public RequestOptions CenterCrop() { return RequestOptions.centerCropTransform(); }
        @SuppressWarnings("unchecked")
        public RequestOptions Transform(Object t) {
            return RequestOptions.bitmapTransform((com.bumptech.glide.load.Transformation<Bitmap>) t);
        }
    }

    /** Transformation factory. */
    public static class TR {
        public TF CenterCrop() { return new TF(true, false); }
        public TF CircleCrop() { return new TF(false, true); }
    }

    /** Centre or circle crop, then optional rounded corners (radius on the corners a type names). */
    public static class TF extends BitmapTransformation {
        final boolean center, circle;
        float[] corners; // top-left, top-right, bottom-right, bottom-left

        TF(boolean center, boolean circle) { this.center = center; this.circle = circle; }

        /** Corner types: ALL, TOP, BOTTOM, LEFT, RIGHT, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
         * DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT. The margin is not used (always 0 here). */
        public TF RoundedCorners2(int radius, int margin, String type) {
            String t = type.toUpperCase(BA.cul);
            boolean all = t.equals("ALL");
            boolean tl = all || t.equals("TOP") || t.equals("LEFT") || t.equals("TOP_LEFT") || t.equals("DIAGONAL_FROM_TOP_LEFT");
            boolean tr = all || t.equals("TOP") || t.equals("RIGHT") || t.equals("TOP_RIGHT") || t.equals("DIAGONAL_FROM_TOP_RIGHT");
            boolean br = all || t.equals("BOTTOM") || t.equals("RIGHT") || t.equals("BOTTOM_RIGHT") || t.equals("DIAGONAL_FROM_TOP_LEFT");
            boolean bl = all || t.equals("BOTTOM") || t.equals("LEFT") || t.equals("BOTTOM_LEFT") || t.equals("DIAGONAL_FROM_TOP_RIGHT");
            corners = new float[]{tl ? radius : 0, tr ? radius : 0, br ? radius : 0, bl ? radius : 0};
            return this;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap b, int w, int h) {
            if (center) b = TransformationUtils.centerCrop(pool, b, w, h);
            if (circle) b = TransformationUtils.circleCrop(pool, b, w, h);
            if (corners != null) b = TransformationUtils.roundedCorners(pool, b, corners[0], corners[1], corners[2], corners[3]);
            return b;
        }

        private String key() { return "amir.TF" + center + circle + Arrays.toString(corners); }

        @Override
        public void updateDiskCacheKey(MessageDigest md) { md.update(key().getBytes()); }
        @Override
        public boolean equals(Object o) { return o instanceof TF && ((TF) o).key().equals(key()); }
        @Override
        public int hashCode() { return key().hashCode(); }
    }
}
