// Stand-in for the B4A runtime's BA (per-module context, event dispatch by lower-case sub name,
// resumable-sub scheduling), written from the generated code's calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Application applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** Sender of the event being handled on this thread (class modules set it in callSub too). */
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    /** Last exception caught by a generated catch block (all code runs on the main thread). */
    public static Throwable lastException;

    public final Context context;
    public Activity activity;
    public Service service;
    /** Activity BA: the module's process BA; class BA: the process BA of the host module. */
    public BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    /** Class-module instance whose subs are invoked (null: static module subs). */
    public final Object eventsTarget;
    public final String className;
    public BALayout vg;
    private BA parentBA;

    /** Activity, service and process BAs. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        if (context != null) { // follows the current Application (a host may create a new one)
            applicationContext = (Application) context.getApplicationContext();
            packageName = applicationContext.getPackageName();
        }
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        this.eventsTarget = null;
        if (context instanceof Activity) activity = (Activity) context;
        if (context instanceof Service) service = (Service) context;
        if (processBA != null) {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        } else sharedProcessBA = new SharedProcessBA();
    }

    /** Class-module BA. */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.parentBA = parent;
        this.eventsTarget = target;
        this.htSubs = htSubs;
        this.className = className;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.sharedProcessBA = parent.sharedProcessBA;
        BA act = getActivityBA();
        if (act != null && act.activity != null) {
            context = act.activity;
            activity = act.activity;
            vg = act.vg;
        } else {
            context = parent.context;
            activity = parent.activity;
            vg = parent.vg;
        }
    }

    /** The BA of the activity this BA belongs to (itself for activity BAs), or null. */
    public BA getActivityBA() {
        if (eventsTarget == null && processBA != null && activity != null) return this;
        if (parentBA != null) {
            BA b = parentBA.getActivityBA();
            if (b != null) return b;
        }
        WeakReference<BA> w = sharedProcessBA.activityBA;
        return w == null ? null : w.get();
    }

    /**
     * This stub always returns false; B4A's own BA reports whether the app runs in the debugger's
     * shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void loadHtSubs(Class<?> c) {
        HashMap<String, Method> h = new HashMap<String, Method>();
        for (Method m : c.getDeclaredMethods()) {
            String n = m.getName();
            if (n.startsWith("_") && n.length() > 1) {
                m.setAccessible(true);
                h.put(n.substring(1).toLowerCase(cul), m);
            }
        }
        htSubs = h;
    }

    private Method findSub(String name) {
        HashMap<String, Method> h = htSubs;
        if (h == null && processBA != null && eventsTarget == null) h = htSubs = processBA.htSubs;
        return h == null ? null : h.get(name);
    }

    public boolean subExists(String name) {
        return findSub(name.toLowerCase(cul)) != null;
    }

    public static void LogInfo(String s) {
        Log.i("B4A", s);
    }

    public static void LogError(String s) {
        Log.e("B4A", s);
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
        if (!paused && !sharedProcessBA.queued.isEmpty()) {
            ArrayList<Runnable> q = new ArrayList<Runnable>(sharedProcessBA.queued);
            sharedProcessBA.queued.clear();
            for (Runnable r : q) handler.post(r);
        }
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    private static final HashMap<Integer, IOnActivityResult> resultCallbacks = new HashMap<Integer, IOnActivityResult>();
    private static int nextRequestCode = 1;

    /** Starts intent for result from the current activity; i.ResultArrived runs (posted, once resumed) when it returns. */
    public void startActivityForResult(IOnActivityResult i, android.content.Intent intent) {
        BA a = getActivityBA();
        int rc = nextRequestCode++;
        resultCallbacks.put(rc, i);
        a.activity.startActivityForResult(intent, rc);
    }

    public void onActivityResult(int requestCode, final int resultCode, final android.content.Intent data) {
        final IOnActivityResult i = resultCallbacks.remove(requestCode);
        if (i != null) postWhenResumed(new Runnable() {
            public void run() {
                i.ResultArrived(resultCode, data);
            }
        });
    }

    /** Posts r to the main thread; while the module is paused it waits until setActivityPaused(false). */
    public void postWhenResumed(final Runnable r) {
        handler.post(new Runnable() {
            public void run() {
                if (sharedProcessBA.isActivityPaused) sharedProcessBA.queued.add(this);
                else r.run();
            }
        });
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Runs the sub now and returns its result. Events not allowed during pause are dropped while paused. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        if (params == null) params = new Object[0];
        event = event.toLowerCase(cul);
        if (!allowDuringPause && sharedProcessBA.isActivityPaused) {
            LogInfo("ignoring event: " + event + " (paused)");
            return null;
        }
        if (sharedProcessBA.resumeWaiter(event, sender, params)) return null;
        Object prev = senderHolder.get();
        try {
            senderHolder.set(sender);
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound) return r;
                senderHolder.set(sender);
            }
            Method m = findSub(event);
            // throwErrorIfMissingSub is ignored here, so a missing sub always gives null; B4A's
            // own BA throws when that flag is true.
            if (m == null) return null;
            return m.invoke(eventsTarget, adaptArgs(m.getParameterTypes(), params));
        } catch (Throwable e) {
            throw uncaught(e);
        } finally {
            senderHolder.set(prev);
        }
    }

    /** Queued on the main thread; delayed until the module is resumed if it is paused. */
    public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
        postEvent(sender, event, params);
        return null;
    }

    public Object raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
        postEvent(sender, event, params);
        return null;
    }

    private void postEvent(final Object sender, final String event, final Object[] params) {
        postWhenResumed(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    /** Posts rs.resume(this, result) on the main thread after delay ms (held back while paused). */
    public void resumeLater(final ResumableSub rs, final Object sender, final Object[] result, long delay) {
        handler.postDelayed(new Runnable() {
            public void run() {
                if (sharedProcessBA.isActivityPaused) {
                    sharedProcessBA.queued.add(this);
                    return;
                }
                Object prev = senderHolder.get();
                try {
                    senderHolder.set(sender);
                    rs.resume(BA.this, result);
                } catch (Throwable e) {
                    throw uncaught(e);
                } finally {
                    senderHolder.set(prev);
                }
            }
        }, Math.max(0, delay));
    }

    /** Invokes a hook method "_" + name (any case) on target; true when it returned true (handled). */
    public boolean runHook(String name, Object target, Object[] args) {
        Method m = findHook(target.getClass(), name, args == null ? 0 : args.length);
        if (m == null) return false;
        try {
            return Boolean.TRUE.equals(m.invoke(target, args == null ? new Object[0] : args));
        } catch (Throwable e) {
            throw uncaught(e);
        }
    }

    private static final HashMap<String, Method> hooks = new HashMap<String, Method>();

    private static Method findHook(Class<?> c, String name, int n) {
        String key = c.getName() + "/" + name + "/" + n;
        if (hooks.containsKey(key)) return hooks.get(key);
        Method found = null;
        for (Method m : c.getDeclaredMethods())
            if (m.getName().equalsIgnoreCase("_" + name) && m.getParameterTypes().length == n) {
                m.setAccessible(true);
                found = m;
            }
        hooks.put(key, found);
        return found;
    }

    static Object[] adaptArgs(Class<?>[] types, Object[] params) {
        if (types.length == params.length) return params;
        Object[] a = new Object[types.length];
        for (int i = 0; i < a.length; i++) {
            if (i < params.length) a[i] = params[i];
            else if (types[i] == boolean.class) a[i] = false;
            else if (types[i].isPrimitive()) a[i] = 0;
        }
        return a;
    }

    public static RuntimeException uncaught(Throwable e) {
        while (e instanceof InvocationTargetException && e.getCause() != null) e = e.getCause();
        LogError("Error occurred: " + Log.getStackTraceString(e));
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

    // ---- conversions used by the generated code ----

    public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String name) {
        return Enum.valueOf(c, name);
    }

    public static String NumberToString(int v) { return Integer.toString(v); }
    public static String NumberToString(long v) { return Long.toString(v); }
    public static String NumberToString(float v) { return NumberToString((double) v); }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String ObjectToString(Object o) {
        if (o == null) return "null";
        if (o instanceof Double || o instanceof Float) return NumberToString(((Number) o).doubleValue());
        return o.toString();
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence) return (CharSequence) o;
        return ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return "true".equalsIgnoreCase(String.valueOf(o));
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue()) return i;
            } else if (test == null ? v == null : test.equals(v)) return i;
        }
        return -1;
    }

    // ---- nested types ----

    /** Per module process state shared by its process BA, activity BAs and the class BAs it hosts. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused;
        final ArrayList<Runnable> queued = new ArrayList<Runnable>();
        final HashMap<String, ArrayList<Object[]>> waiters = new HashMap<String, ArrayList<Object[]>>();

        void addWaiter(String event, ResumableSub rs, BA ba, Object senderFilter) {
            ArrayList<Object[]> l = waiters.get(event);
            if (l == null) waiters.put(event, l = new ArrayList<Object[]>());
            l.add(new Object[] {rs, ba, senderFilter});
        }

        boolean resumeWaiter(String event, Object sender, Object[] params) {
            ArrayList<Object[]> l = waiters.get(event);
            if (l == null) return false;
            for (int i = 0; i < l.size(); i++) {
                Object[] w = l.get(i);
                if (w[2] == null || w[2] == sender) {
                    l.remove(i);
                    ((BA) w[1]).resumeLater((ResumableSub) w[0], sender, params, 0);
                    return true;
                }
            }
            return false;
        }
    }

    /** Waits (Common.WaitFor) for the next raise of event in ba's module. */
    public static void addWaiter(String event, BA ba, ResumableSub rs, Object senderFilter) {
        ba.sharedProcessBA.addWaiter(event.toLowerCase(cul), rs, ba, senderFilter);
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName { String value(); }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version { float value(); }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author { String value(); }
}
