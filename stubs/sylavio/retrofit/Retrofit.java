// Stand-in for the sylavio.retrofit Retrofit (B4A library): an OkHttp client made from a Builder's
// settings (its headers added to every request), the base URL, and a JSON serialiser for bodies.
package sylavio.retrofit;

import java.io.File;
import java.util.Map;

import anywheresoftware.b4a.BA;
import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class Retrofit {
    OkHttpClient client;
    HttpUrl base;

    public void Initialize(BA ba, Builder b) {
        base = HttpUrl.get(b.baseUrl);
        final Map<String, String> headers = new java.util.LinkedHashMap<>(b.headers);
        OkHttpClient.Builder ob = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder r = chain.request().newBuilder();
            for (Map.Entry<String, String> e : headers.entrySet()) r.header(e.getKey(), e.getValue());
            return chain.proceed(r.build());
        });
        if (b.cache) ob.cache(new Cache(new File(ba.context.getCacheDir(), "http"), 10L << 20));
        if (!b.cookie) ob.cookieJar(CookieJar.NO_COOKIES);
        client = ob.build();
    }

    public OkHttpClient getClient() { return client; }

    public Url getRetrofitBaseUrl() { return new Url(base); }

    /** Maps, lists, strings, numbers, booleans and null as JSON text. */
    public String toJson(Object o) {
        return String.valueOf(org.json.JSONObject.wrap(o));
    }

    public static class Url {
        final HttpUrl url;
        Url(HttpUrl u) { url = u; }
        public Url Resolve(String path) { return new Url(url.resolve(path)); }
        public String gettoString() { return url.toString(); }
    }
}
