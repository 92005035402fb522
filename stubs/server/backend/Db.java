/*
 * Part of the stand-in for the app's backend server (which cannot be had): access to the in-memory
 * data (seed.json's shape) and the values derived from it (balances, progress, ranks, flags).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

final class Db {
    static JsonObject db;

    private Db() {}

    // ------------------------------------------------------------------ generic access

    static JsonArray a(String key) {
        if (!db.has(key)) db.add(key, new JsonArray());
        return db.getAsJsonArray(key);
    }

    static List<JsonObject> all(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a(key)) l.add(e.getAsJsonObject());
        return l;
    }

    static List<JsonObject> where(String key, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all(key)) if (p.test(o)) l.add(o);
        return l;
    }

    static JsonObject find(String key, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : all(key)) if (value.equals(s(o, field))) return o;
        return null;
    }

    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) { return (int) d(o, k); }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try { return v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static boolean b(JsonObject o, String k) { return o != null && o.has(k) && o.get(k).getAsBoolean(); }

    static List<String> strs(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsString());
        return l;
    }

    static JsonArray arr(List<String> l) {
        JsonArray a = new JsonArray();
        for (String x : l) a.add(x);
        return a;
    }

    static JsonArray arrOf(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject x : l) a.add(x);
        return a;
    }

    /** Builds an object from key/value pairs; String, Number, Boolean and JsonElement values. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) {
            Object v = kv[n + 1];
            String k = (String) kv[n];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.add(k, new JsonPrimitive((Number) v));
            else if (v instanceof Boolean) o.add(k, new JsonPrimitive((Boolean) v));
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }

    /** Copies the named fields (as they are) from a stored record. */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.has(k) ? from.get(k).deepCopy() : new JsonPrimitive(""));
        return o;
    }

    static String nextId() {
        int n = db.get("seq").getAsInt() + 1;
        db.addProperty("seq", n);
        return String.valueOf(n);
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    /** Whole days from today to a "yyyy-MM-dd..." date (negative when past). */
    static int daysUntil(String date) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            long diff = f.parse(date.substring(0, 10)).getTime() - f.parse(today()).getTime();
            return (int) Math.round(diff / 86400000.0);
        } catch (Exception e) {
            return 0;
        }
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> l, Req r) {
        int from = (r.page() - 1) * r.size();
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + r.size())));
    }

    static Comparator<JsonObject> byText(String k) { return Comparator.comparing(o -> s(o, k)); }

    static Comparator<JsonObject> byNum(String k) { return Comparator.comparingDouble(o -> d(o, k)); }

    /** Sorts by a time field, newest first; records added later win ties. */
    static void newestFirst(List<JsonObject> l, String k) {
        Collections.reverse(l);
        l.sort(byText(k).reversed());
    }

    // ------------------------------------------------------------------ users

    static JsonObject user(String id) { return find("users", "userId", id); }

    static String nick(String id) {
        JsonObject u = user(id);
        return u == null ? "" : s(u, "nickName");
    }

    static String icon(String id) { return s(user(id), "userIcon"); }

    static int coins(String userId) {
        double sum = 0;
        for (JsonObject c : where("coins", c -> s(c, "userId").equals(userId))) sum += d(c, "changeValue");
        return (int) Math.round(sum);
    }

    static double credits(String userId) {
        double sum = 0;
        for (JsonObject c : where("scores", c -> s(c, "userId").equals(userId))) sum += d(c, "changeValue");
        return sum;
    }

    static void addCoins(String userId, String name, double value) {
        a("coins").add(o("id", nextId(), "userId", userId, "name", name, "changeValue", value, "createTime", now()));
    }

    static void addCredits(String userId, int type, String name, double value) {
        a("scores").add(o("id", nextId(), "userId", userId, "type", type, "name", name, "changeValue", value, "createTime", now()));
    }

    static void addMessage(String userId, int type, String content, String sender, JsonObject refs) {
        JsonObject m = o("id", nextId(), "userId", userId, "type", type, "content", content, "senderName", sender, "sendTime", now(),
                "clazzId", "", "clazzType", 0, "programId", "", "courseId", "", "newsId", "", "testUrl", "", "homeworkUrl", "");
        if (refs != null) for (Map.Entry<String, JsonElement> e : refs.entrySet()) m.add(e.getKey(), e.getValue());
        a("messages").add(m);
    }

    /** The fields UserBean and LearnUserBean share, with live counters. */
    static JsonObject userSummary(JsonObject u) {
        String id = s(u, "userId");
        List<String> courseIds = enrolledCourses(id);
        int finished = 0;
        long learnMs = 0, mobile = 0;
        for (String c : courseIds) {
            JsonObject p = progress(id, c);
            if (p != null) {
                learnMs += (long) d(p, "learnTime");
                mobile += (long) d(p, "mobileLearnTime");
                if (!s(p, "finishedAt").isEmpty()) finished++;
            }
        }
        List<JsonObject> ms = where("members", m -> s(m, "userId").equals(id));
        int finishedClasses = 0;
        List<String> programs = new ArrayList<>();
        for (JsonObject m : ms) {
            JsonObject cl = find("classes", "classId", s(m, "clazzId"));
            if (cl != null && finishedScore(id, strs(m, "courseIds")) >= d(cl, "phaseMinScore")) finishedClasses++;
            if (!programs.contains(s(m, "programId"))) programs.add(s(m, "programId"));
        }
        double credits = credits(id);
        return o("userId", id, "userName", s(u, "loginName"), "nickName", s(u, "nickName"), "userIcon", s(u, "userIcon"),
                "mobileLearnTime", mobile, "totalLearnTime", learnMs / 60000, "score", credits, "learningScore", credits,
                "certificateNum", where("userCerts", c -> s(c, "userId").equals(id)).size(), "learnCurrency", coins(id),
                "newNoticeNum", where("messages", m -> s(m, "userId").equals(id)).size(),
                "curLearnCourseNum", courseIds.size() - finished, "curClassNum", ms.size(), "curProgramNum", programs.size(),
                "collectCourseNum", 0, "finishCourseNum", finished, "finishClassNum", finishedClasses);
    }

    /** UserBean as login and friends return it. */
    static JsonObject userBean(JsonObject u) {
        JsonObject o = userSummary(u);
        o.addProperty("noEvaluation", i(u, "noEvaluation"));
        for (String k : new String[]{"unitattr", "unitcity", "unitarea", "unit"}) o.addProperty(k, s(u, k));
        return o;
    }

    // ------------------------------------------------------------------ courses and progress

    static JsonObject course(String id) { return find("courses", "courseId", id); }

    static List<String> enrolledCourses(String userId) {
        List<String> l = new ArrayList<>();
        for (JsonObject e : where("enrollments", e -> s(e, "userId").equals(userId)))
            if (!l.contains(s(e, "courseId"))) l.add(s(e, "courseId"));
        return l;
    }

    static boolean enrolled(String userId, String courseId) {
        return userId != null && enrolledCourses(userId).contains(courseId);
    }

    /** Enrols a user in a course (once per class; clazzId "0" = outside any class) and its IM group. */
    static void enrol(String userId, String courseId, String clazzId, String source) {
        String cz = clazzId == null ? "0" : clazzId;
        for (JsonObject e : where("enrollments", e -> s(e, "userId").equals(userId) && s(e, "courseId").equals(courseId)))
            if (s(e, "clazzId").equals(cz)) return;
        a("enrollments").add(o("userId", userId, "courseId", courseId, "clazzId", cz, "source", source, "createdAt", now()));
        joinGroup(userId, s(course(courseId), "imGroupId"));
    }

    static JsonObject progress(String userId, String courseId) {
        for (JsonObject p : all("progress"))
            if (s(p, "userId").equals(userId) && s(p, "courseId").equals(courseId)) return p;
        return null;
    }

    static boolean finished(String userId, String courseId) {
        JsonObject p = progress(userId, courseId);
        return p != null && !s(p, "finishedAt").isEmpty();
    }

    static int learnedMinutes(String userId, String courseId) {
        JsonObject p = progress(userId, courseId);
        return p == null ? 0 : (int) (d(p, "learnTime") / 60000);
    }

    static int finishedPercent(String userId, String courseId) {
        if (finished(userId, courseId)) return 100;
        JsonObject c = course(courseId);
        int need = Math.max(1, i(c, "timeFinishCondition"));
        return Math.min(99, learnedMinutes(userId, courseId) * 100 / need);
    }

    /** 0 not started, 1 learning, 2 finished. */
    static int state(String userId, String courseId) {
        if (finished(userId, courseId)) return 2;
        return progress(userId, courseId) == null ? 0 : 1;
    }

    static double finishedScore(String userId, List<String> courseIds) {
        double sum = 0;
        for (String c : courseIds) if (finished(userId, c)) sum += d(course(c), "score");
        return sum;
    }

    static double totalScore(List<String> courseIds) {
        double sum = 0;
        for (String c : courseIds) sum += d(course(c), "score");
        return sum;
    }

    /** 1-based rank of userId by earned credits among the given users. */
    static int rank(String userId, List<String> userIds, ToDoubleFunction<String> score) {
        double mine = score.applyAsDouble(userId);
        int r = 1;
        for (String u : userIds) if (!u.equals(userId) && score.applyAsDouble(u) > mine) r++;
        return r;
    }

    // ------------------------------------------------------------------ programs, classes, circles

    static JsonObject program(String id) { return find("programs", "id", id); }

    static JsonObject clazz(String id) { return find("classes", "classId", id); }

    static JsonObject circle(String id) { return find("circles", "id", id); }

    static JsonObject membership(String userId, String clazzId) {
        for (JsonObject m : all("members"))
            if (s(m, "userId").equals(userId) && s(m, "clazzId").equals(clazzId)) return m;
        return null;
    }

    static JsonObject programMembership(String userId, String programId) {
        if (userId == null) return null;
        for (JsonObject m : all("members"))
            if (s(m, "userId").equals(userId) && s(m, "programId").equals(programId)) return m;
        return null;
    }

    static boolean joined(String userId, String programId) { return programMembership(userId, programId) != null; }

    static List<String> classUsers(String clazzId) {
        List<String> l = new ArrayList<>();
        for (JsonObject m : where("members", m -> s(m, "clazzId").equals(clazzId))) l.add(s(m, "userId"));
        return l;
    }

    static List<String> programUsers(String programId) {
        List<String> l = new ArrayList<>();
        for (JsonObject m : where("members", m -> s(m, "programId").equals(programId)))
            if (!l.contains(s(m, "userId"))) l.add(s(m, "userId"));
        return l;
    }

    static List<String> circleUsers(JsonObject circle) {
        List<String> l = new ArrayList<>();
        if (circle != null) for (JsonElement e : circle.getAsJsonArray("members")) l.add(s(e.getAsJsonObject(), "userId"));
        return l;
    }

    static List<String> circleCourses(JsonObject circle) {
        List<String> l = strs(circle, "mustCourseIds");
        l.addAll(strs(circle, "selectCourseIds"));
        return l;
    }

    static boolean checkedInToday(String userId, String scope, String scopeId) {
        String today = today();
        for (JsonObject c : all("checkins"))
            if (s(c, "userId").equals(userId) && s(c, "scope").equals(scope) && s(c, "scopeId").equals(Objects.toString(scopeId, ""))
                    && s(c, "date").equals(today)) return true;
        return false;
    }

    // ------------------------------------------------------------------ IM

    static boolean groupMember(String userId, String groupId) {
        return userId != null && !groupId.isEmpty() && imMember(userId, groupId) != null;
    }

    static JsonObject imMember(String userId, String groupId) {
        for (JsonObject m : all("imMembers"))
            if (s(m, "GP_ID").equals(groupId) && s(m, "USER_ID").equals(userId)) return m;
        return null;
    }

    static void joinGroup(String userId, String groupId) {
        if (groupId.isEmpty() || find("imGroups", "GP_ID", groupId) == null || imMember(userId, groupId) != null) return;
        a("imMembers").add(o("GM_ID", "m" + nextId(), "GP_ID", groupId, "USER_ID", userId, "GM_CARD", nick(userId), "GM_TYPE", "0"));
    }

    static boolean friends(String x, String y) {
        for (JsonObject f : all("friends"))
            if ((s(f, "a").equals(x) && s(f, "b").equals(y)) || (s(f, "a").equals(y) && s(f, "b").equals(x))) return true;
        return false;
    }

    static void remove(String key, Predicate<JsonObject> p) {
        JsonArray arr = a(key);
        for (int n = arr.size() - 1; n >= 0; n--) if (p.test(arr.get(n).getAsJsonObject())) arr.remove(n);
    }
}
