// Stand-in for B4A's JavaObject: reflective calls choosing the method (or constructor) by name and
// by the runtime types of the arguments (boxed numbers accepted for primitive parameters).
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    private Class<?> staticClass;

    /** Wraps the context of ba: its current activity if any. */
    public JavaObject InitializeContext(BA ba) {
        BA a = ba.getActivityBA();
        setObject(a != null && a.activity != null ? a.activity : ba.context);
        return this;
    }

    public JavaObject InitializeStatic(String className) {
        staticClass = classForName(className);
        setObject(staticClass);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) {
        Object[] a = args == null ? new Object[0] : args;
        Class<?> c = classForName(className);
        try {
            Constructor<?> k = (Constructor<?>) find(c.getConstructors(), null, a);
            setObject(k.newInstance(convert(k.getParameterTypes(), a)));
        } catch (Exception e) {
            throw BA.uncaught(e);
        }
        staticClass = null;
        return this;
    }

    @Override
    public void setObject(Object o) {
        if (o != staticClass) staticClass = null;
        super.setObject(o);
    }

    public Object RunMethod(String name, Object[] args) {
        return invoke(staticClass != null ? null : getObject(), staticClass != null ? staticClass : getObject().getClass(), name, args);
    }

    public JavaObject RunMethodJO(String name, Object[] args) {
        JavaObject j = new JavaObject();
        j.setObject(RunMethod(name, args));
        return j;
    }

    public Object GetField(String name) {
        Class<?> c = staticClass != null ? staticClass : getObject().getClass();
        try {
            return c.getField(name).get(staticClass != null ? null : getObject());
        } catch (Exception e) {
            throw BA.uncaught(e);
        }
    }

    /** Class.forName, also for nested classes written with dots ("a.b.Outer.Inner"). */
    public static Class<?> classForName(String name) {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int i = n.lastIndexOf('.');
                if (i < 0) throw new RuntimeException(e);
                n = n.substring(0, i) + "$" + n.substring(i + 1);
            }
        }
    }

    /** Calls the public method name of c whose parameters accept args (static when target is null). */
    public static Object invoke(Object target, Class<?> c, String name, Object[] args) {
        Object[] a = args == null ? new Object[0] : args;
        Method m = (Method) find(c.getMethods(), name, a);
        if (m == null) throw new RuntimeException("Method not found: " + c.getName() + "." + name + " with " + a.length + " args");
        try {
            try {
                m.setAccessible(true);
            } catch (RuntimeException e) {
                // not accessible from here; invoke may still work through the public declaration
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, convert(m.getParameterTypes(), a));
        } catch (Exception e) {
            throw BA.uncaught(e);
        }
    }

    /** The candidate whose parameters accept a, preferring exact (boxed) type matches. */
    private static Executable find(Executable[] candidates, String name, Object[] a) {
        Executable best = null;
        int bestScore = -1;
        for (Executable e : candidates) {
            if (name != null && !e.getName().equals(name)) continue;
            Class<?>[] p = e.getParameterTypes();
            if (p.length != a.length) continue;
            int score = 0;
            for (int i = 0; i < p.length && score >= 0; i++) {
                int s = score(p[i], a[i]);
                score = s < 0 ? -1 : score + s;
            }
            if (score > bestScore) {
                best = e;
                bestScore = score;
            }
        }
        return best;
    }

    private static final Class<?>[] PRIMS = {int.class, long.class, float.class, double.class, boolean.class, char.class, short.class, byte.class};
    private static final Class<?>[] BOXES = {Integer.class, Long.class, Float.class, Double.class, Boolean.class, Character.class, Short.class, Byte.class};

    /** -1: not accepted; 2: exact (boxed) class; 1: assignable or null; 0: number or enum name converted. */
    private static int score(Class<?> p, Object v) {
        if (v == null) return p.isPrimitive() ? -1 : 1;
        if (p.isEnum() && v instanceof String) return 0;
        if (!p.isPrimitive()) return p == v.getClass() ? 2 : p.isInstance(v) ? 1 : -1;
        for (int i = 0; i < PRIMS.length; i++) if (PRIMS[i] == p && BOXES[i] == v.getClass()) return 2;
        if (p == boolean.class || p == char.class || !(v instanceof Number)) return -1;
        return 0;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object[] convert(Class<?>[] p, Object[] a) {
        Object[] r = a.clone();
        for (int i = 0; i < p.length; i++) {
            if (p[i].isEnum() && r[i] instanceof String) r[i] = Enum.valueOf((Class) p[i], (String) r[i]);
            if (!(r[i] instanceof Number) || !p[i].isPrimitive()) continue;
            Number n = (Number) r[i];
            if (p[i] == int.class) r[i] = n.intValue();
            else if (p[i] == long.class) r[i] = n.longValue();
            else if (p[i] == float.class) r[i] = n.floatValue();
            else if (p[i] == double.class) r[i] = n.doubleValue();
            else if (p[i] == short.class) r[i] = n.shortValue();
            else if (p[i] == byte.class) r[i] = n.byteValue();
        }
        return r;
    }
}
