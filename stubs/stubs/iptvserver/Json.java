// Stand-in IPTV server for runs and tests: minimal JSON reader/writer for its catalog and answers (JDK only).
package stubs.iptvserver;

import java.util.*;

final class Json {
    private final String s;
    private int i;

    private Json(String s) {
        this.s = s;
    }

    /** Parses JSON text into Map (LinkedHashMap), List, String, Long/Double, Boolean or null. */
    static Object parse(String text) {
        Json p = new Json(text);
        Object v = p.value();
        if (p.ws() != p.s.length()) throw p.err("trailing text");
        return v;
    }

    /** Builds an ordered JSON object from key/value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static String write(Object v) {
        StringBuilder b = new StringBuilder();
        write(v, b);
        return b.toString();
    }

    private static void write(Object v, StringBuilder b) {
        if (v instanceof Map<?, ?> m) {
            String sep = "{";
            for (Map.Entry<?, ?> e : m.entrySet()) {
                b.append(sep);
                write(String.valueOf(e.getKey()), b);
                b.append(':');
                write(e.getValue(), b);
                sep = ",";
            }
            b.append(m.isEmpty() ? "{}" : "}");
        } else if (v instanceof List<?> l) {
            b.append('[');
            for (int k = 0; k < l.size(); k++) {
                if (k > 0) b.append(',');
                write(l.get(k), b);
            }
            b.append(']');
        } else if (v == null || v instanceof Number || v instanceof Boolean) {
            // A Double NaN or infinity is written out as NaN or Infinity, which JSON itself has no
            // form for.
            b.append(v);
        } else {
            b.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }

    private Object value() {
        if (ws() >= s.length()) throw err("unexpected end");
        char c = s.charAt(i);
        if (c == '"') return string();
        if (c == '{' || c == '[') {
            i++;
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> l = new ArrayList<>();
            if (!next(c == '{' ? '}' : ']')) {
                do {
                    if (c == '[') l.add(value());
                    else {
                        ws();
                        String k = string();
                        expect(':');
                        m.put(k, value());
                    }
                } while (next(','));
                expect(c == '{' ? '}' : ']');
            }
            return c == '{' ? m : l;
        }
        int st = i;
        while (i < s.length() && Character.isLetterOrDigit(s.charAt(i)) || i < s.length() && "+-.".indexOf(s.charAt(i)) >= 0) i++;
        String w = s.substring(st, i);
        if (w.equals("true") || w.equals("false")) return Boolean.valueOf(w);
        if (w.equals("null")) return null;
        // Bare tokens are read more loosely than JSON allows. 007 becomes a Long, and anything
        // Double.valueOf accepts, such as +1, NaN or Infinity, becomes a Double, where strict JSON
        // rejects all of them.
        if (w.matches("-?\\d+")) return Long.valueOf(w);
        try {
            return Double.valueOf(w);
        } catch (NumberFormatException e) {
            throw err("unexpected '" + w + "'");
        }
    }

    private String string() {
        expect('"');
        StringBuilder b = new StringBuilder();
        for (char c; (c = s.charAt(i++)) != '"'; ) {
            if (c != '\\') {
                b.append(c);
            } else if (s.charAt(i) == 'u') {
                b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                i += 5;
            } else {
                int at = "\"\\/bfnrt".indexOf(s.charAt(i++));
                if (at < 0) throw err("bad escape");
                b.append("\"\\/\b\f\n\r\t".charAt(at));
            }
        }
        return b.toString();
    }

    private int ws() {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        return i;
    }

    /** Skips white space; consumes c if it comes next. */
    private boolean next(char c) {
        boolean hit = ws() < s.length() && s.charAt(i) == c;
        if (hit) i++;
        return hit;
    }

    private void expect(char c) {
        if (!next(c)) throw err("expected '" + c + "'");
    }

    private IllegalArgumentException err(String what) {
        return new IllegalArgumentException("JSON " + what + " at offset " + i);
    }
}
