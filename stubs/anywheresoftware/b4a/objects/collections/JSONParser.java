// Stand-in for the B4A runtime's JSONParser: objects become LinkedHashMap (JSON order), arrays
// ArrayList, integral numbers Integer/Long, other numbers Double, true/false Boolean, null null.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JSONParser {
    private String s;
    private int pos;

    public void Initialize(String text) {
        s = text;
        pos = 0;
    }

    /**
     * Nothing checks that the value is an object; B4A's parser throws then.
     */
    public Map NextObject() {
        return AbsObjectWrapper.ConvertToWrapper(new Map(), value());
    }

    /**
     * Nothing checks that the value is an array; B4A's parser throws then.
     */
    public List NextArray() {
        return AbsObjectWrapper.ConvertToWrapper(new List(), value());
    }

    public Object NextValue() {
        return value();
    }

    private RuntimeException error(String what) {
        return new RuntimeException("JSON: " + what + " at " + pos);
    }

    private char peek() {
        while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) pos++;
        if (pos >= s.length()) throw error("unexpected end");
        return s.charAt(pos);
    }

    private void expect(char c) {
        if (peek() != c) throw error("expected " + c);
        pos++;
    }

    private Object value() {
        char c = peek();
        if (c == '{') {
            pos++;
            LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>();
            if (peek() == '}') { pos++; return m; }
            do {
                String k = string();
                expect(':');
                m.put(k, value());
            } while (comma());
            expect('}');
            return m;
        }
        if (c == '[') {
            pos++;
            ArrayList<Object> l = new ArrayList<Object>();
            if (peek() == ']') { pos++; return l; }
            do l.add(value()); while (comma());
            expect(']');
            return l;
        }
        if (c == '"') return string();
        int start = pos;
        while (pos < s.length() && ",]} \t\r\n".indexOf(s.charAt(pos)) < 0) pos++;
        String t = s.substring(start, pos);
        switch (t) {
            case "true": return Boolean.TRUE;
            case "false": return Boolean.FALSE;
            case "null": return null;
        }
        try {
            if (t.indexOf('.') < 0 && t.indexOf('e') < 0 && t.indexOf('E') < 0) {
                long v = Long.parseLong(t);
                return v == (int) v ? (Object) (int) v : (Object) v;
            }
            return Double.parseDouble(t);
        } catch (NumberFormatException e) {
            throw error("bad value " + t);
        }
    }

    private boolean comma() {
        if (peek() != ',') return false;
        pos++;
        return true;
    }

    private String string() {
        expect('"');
        StringBuilder b = new StringBuilder();
        while (true) {
            if (pos >= s.length()) throw error("unterminated string");
            char c = s.charAt(pos++);
            if (c == '"') return b.toString();
            if (c != '\\') { b.append(c); continue; }
            c = s.charAt(pos++);
            switch (c) {
                case 'n': b.append('\n'); break;
                case 't': b.append('\t'); break;
                case 'r': b.append('\r'); break;
                case 'b': b.append('\b'); break;
                case 'f': b.append('\f'); break;
                case 'u': b.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16)); pos += 4; break;
                default: b.append(c);
            }
        }
    }
}
