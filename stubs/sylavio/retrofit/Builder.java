// Stand-in for the sylavio.retrofit Builder (B4A library): the shared HTTP client settings
// (base URL, cache and cookie switches, default headers), built into a real OkHttp client.
package sylavio.retrofit;

import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;

public class Builder {
    String baseUrl;
    boolean cache, cookie;
    final Map<String, String> headers = new LinkedHashMap<>();

    /** Starts over: earlier settings and headers are dropped. */
    public void Initialize(BA ba) {
        baseUrl = null;
        cache = cookie = false;
        headers.clear();
    }

    public void baseUrl(String url) { baseUrl = url; }
    public void addCache(boolean b) { cache = b; }
    public void addCookie(boolean b) { cookie = b; }

    public void addHeader(Map<?, ?> m) {
        for (Map.Entry<?, ?> e : m.entrySet()) headers.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
    }
}
