// Stand-in for ir.sylavio.retrofitglide.Amir_RequestBuilder: a Glide RequestBuilder with thumbnail,
// options and target. It also passes as a one-request B4A list (BA.IterableList) for thumbnails.
package ir.sylavio.retrofitglide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import anywheresoftware.b4a.BA;

public class Amir_RequestBuilder implements BA.IterableList {
    RequestBuilder<Drawable> rb;

    Amir_RequestBuilder(RequestBuilder<Drawable> rb) { this.rb = rb; }

    /** A request made by LoadWith().URI(...) (or a B4A List of them: the first is taken). */
    public Amir_RequestBuilder ThumbnailRequest(Object t) {
        if (t instanceof anywheresoftware.b4a.AbsObjectWrapper) t = ((anywheresoftware.b4a.AbsObjectWrapper<?>) t).getObject();
        if (t instanceof java.util.List && !((java.util.List<?>) t).isEmpty()) t = ((java.util.List<?>) t).get(0);
        if (t instanceof Amir_RequestBuilder) rb = rb.thumbnail(((Amir_RequestBuilder) t).rb);
        return this;
    }

    public Amir_RequestBuilder Apply(Object options) {
        rb = rb.apply((BaseRequestOptions<?>) options);
        return this;
    }

    public void Into(Object view) {
        rb.into((ImageView) view);
    }
}
