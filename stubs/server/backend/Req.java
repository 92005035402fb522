/*
 * Part of the stand-in for the app's backend server (which cannot be had): the parameters of one
 * request (query string / form body for the business API, header SESSION_TOKEN + payload for IM).
 */
package backend;

import java.util.Map;

final class Req {
    final Map<String, String> p;

    Req(Map<String, String> p) { this.p = p; }

    /** The raw value, or null when missing, "" or "null" (the client sends null as the text "null"). */
    String str(String k) {
        String v = p.get(k);
        return v == null || v.isEmpty() || "null".equals(v) ? null : v;
    }

    String str(String k, String def) {
        String v = str(k);
        return v == null ? def : v;
    }

    /** An id: like str(), and "0" also means absent. */
    String id(String k) {
        String v = str(k);
        return v == null || "0".equals(v) ? null : v;
    }

    int integer(String k, int def) {
        try {
            String v = str(k);
            return v == null ? def : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double num(String k, double def) {
        try {
            String v = str(k);
            return v == null ? def : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The caller: userId for the business API, header SESSION_TOKEN for IM. */
    String user() { return id(p.containsKey("userId") ? "userId" : "SESSION_TOKEN"); }

    /** 1-based page: pageNo wins over curPage (a stale pageNo rides along with curPage=1); <=0 means 1. */
    int page() {
        int n = integer("pageNo", integer("curPage", 1));
        return n <= 0 ? 1 : n;
    }

    int size() {
        int n = integer("perPage", integer("pageSize", integer("rows", 10)));
        return n <= 0 ? 10 : n;
    }
}
