// Stand-in for the B4A runtime's Common keywords (all static; the modules call them through a null __c).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1f;
    public static final B4AApplication Application = new B4AApplication();
    public static final Bit Bit = new Bit();
    public static final Colors Colors = new Colors();
    public static final DateTime DateTime = new DateTime();
    public static final File File = new File();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final Regex Regex = new Regex();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();

    public interface DesignerCustomView {
        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
        void _initialize(BA ba, Object activityClass, String eventName);
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static B4AException LastException(BA ba) {
        return AbsObjectWrapper.ConvertToWrapper(new B4AException(), BA.lastException);
    }

    /** Resumes rs with (ba, null) on the main thread after ms milliseconds; never synchronously. */
    public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
        ba.resumeLater(rs, null, null, ms);
    }

    /** Resumes rs with the event arguments on the next raise of event in ba's module (sub or not). */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        BA.addWaiter(event, ba, rs, senderFilter);
    }

    // ---- calling other modules ----

    /** The BA whose subs belong to component: a module Class (its static processBA) or a class instance. */
    static BA targetBA(Object component) {
        try {
            if (component instanceof B4AClass) return ((B4AClass) component).getBA();
            if (component instanceof String)
                component = Class.forName(BA.packageName + "." + ((String) component).toLowerCase(BA.cul));
            if (component instanceof Class) return (BA) ((Class<?>) component).getField("processBA").get(null);
        } catch (Exception e) {
            BA.LogError("CallSub target not found: " + component);
        }
        return null;
    }

    private static Object callSub(Object component, String sub, Object... args) {
        BA t = targetBA(component);
        if (t == null) return null;
        return t.raiseEvent2(null, false, sub.toLowerCase(BA.cul), false, args);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object a1) {
        return callSub(component, sub, a1);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object a1, Object a2) {
        return callSub(component, sub, a1, a2);
    }

    private static void callSubDelayed(Object component, String sub, Object... args) {
        BA t = targetBA(component);
        // Unlike B4A's CallSubDelayed, which starts the target activity or service when it is not
        // running and then calls the sub, this stub never starts a component: a module whose
        // processBA cannot be read, or is null, only gets this error logged, and the call is
        // dropped.
        if (t == null) BA.LogError("CallSubDelayed: module not running: " + component);
        else t.raiseEventFromUI(null, sub.toLowerCase(BA.cul), args);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object a1) {
        callSubDelayed(component, sub, a1);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object a1, Object a2) {
        callSubDelayed(component, sub, a1, a2);
    }

    private static Intent toIntent(Context ctx, Object o) {
        if (o instanceof IntentWrapper) o = ((IntentWrapper) o).getObject();
        if (o instanceof Intent) return (Intent) o;
        try {
            if (o instanceof String) o = Class.forName(BA.packageName + "." + ((String) o).toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        return new Intent(ctx, (Class<?>) o);
    }

    /** o: a module Class, its name, an Intent or an IntentWrapper. Started from the current activity if any. */
    public static void StartActivity(BA ba, Object o) {
        BA a = ba.getActivityBA();
        Context ctx = a != null && a.activity != null ? a.activity : BA.applicationContext;
        Intent i = toIntent(ctx, o);
        if (!(ctx instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
    }

    public static void StartService(BA ba, Object o) {
        BA.applicationContext.startService(toIntent(BA.applicationContext, o));
    }

    /** "" stops the calling service itself. */
    public static void StopService(BA ba, Object o) {
        if ("".equals(o)) {
            BA p = ba.processBA != null ? ba.processBA : ba;
            if (p.service != null) p.service.stopSelf();
        } else BA.applicationContext.stopService(toIntent(BA.applicationContext, o));
    }

    // ---- sizes ----

    public static int DipToCurrent(int length) {
        return (int) (BALayout.getDeviceScale() * length);
    }

    private static int activitySize(BA ba, boolean width) {
        BA a = ba.getActivityBA();
        BALayout vg = a != null && a.vg != null ? a.vg : ba.vg;
        int s = 0;
        if (vg != null) {
            s = width ? vg.getWidth() : vg.getHeight();
            if (s == 0 && vg.getLayoutParams() != null)
                s = Math.max(0, width ? vg.getLayoutParams().width : vg.getLayoutParams().height);
        }
        if (s == 0) {
            android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
            s = width ? dm.widthPixels : dm.heightPixels;
        }
        return s;
    }

    public static int PerXToCurrent(float x, BA ba) {
        return (int) (x / 100 * activitySize(ba, true));
    }

    public static int PerYToCurrent(float y, BA ba) {
        return (int) (y / 100 * activitySize(ba, false));
    }

    // ---- small helpers ----

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static Map createMap(Object[] keysValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysValues.length; i += 2) m.Put(keysValues[i], keysValues[i + 1]);
        return m;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) {
        try {
            InputStream in = File.openInput(dir, fileName);
            try {
                return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), BitmapFactory.decodeStream(in));
            } finally {
                in.close();
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    // ---- dialogs ----

    private static ProgressDialog progressDialog;

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        BA a = ba.getActivityBA();
        Activity act = a != null ? a.activity : null;
        if (act == null || act.isFinishing()) return;
        ProgressDialog pd = new ProgressDialog(act);
        pd.setMessage(text);
        pd.setCancelable(cancelable);
        pd.show();
        progressDialog = pd;
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                // window already gone
            }
            progressDialog = null;
        }
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
