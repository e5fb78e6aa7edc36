// Stand-in for the Reflection library (agraham): calls methods on Target, arguments given as
// strings with their type names ("java.lang.float" = primitive float).
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class Reflection {
    public Object Target;

    /** The BA of the current activity of ba's module (ba itself when there is none). */
    public Object GetActivityBA(BA ba) {
        BA a = ba.getActivityBA();
        return a != null ? a : ba;
    }

    public Object GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String name) {
        return JavaObject.invoke(Target, Target.getClass(), name, null);
    }

    public Object RunMethod2(String name, String arg, String type) {
        return run(name, new String[] {arg}, new String[] {type});
    }

    public Object RunMethod3(String name, String arg1, String type1, String arg2, String type2) {
        return run(name, new String[] {arg1, arg2}, new String[] {type1, type2});
    }

    private Object run(String name, String[] values, String[] types) {
        Class<?>[] p = new Class<?>[types.length];
        Object[] a = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            String t = types[i], v = values[i];
            switch (t) {
                case "java.lang.boolean": p[i] = boolean.class; a[i] = Boolean.parseBoolean(v); break;
                case "java.lang.int": p[i] = int.class; a[i] = (int) Double.parseDouble(v); break;
                case "java.lang.long": p[i] = long.class; a[i] = (long) Double.parseDouble(v); break;
                case "java.lang.float": p[i] = float.class; a[i] = Float.parseFloat(v); break;
                case "java.lang.double": p[i] = double.class; a[i] = Double.parseDouble(v); break;
                case "java.lang.String": p[i] = String.class; a[i] = v; break;
                default: throw new IllegalArgumentException("type " + t);
            }
        }
        try {
            Method m = Target.getClass().getMethod(name, p);
            try {
                m.setAccessible(true);
            } catch (RuntimeException e) {
                // public declaration is enough
            }
            return m.invoke(Target, a);
        } catch (Exception e) {
            throw BA.uncaught(e);
        }
    }
}
