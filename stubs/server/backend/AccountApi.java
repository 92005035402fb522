/*
 * Part of the stand-in for the app's backend server (which cannot be had): configuration, accounts,
 * the user's profile and home page, menu apps, search keys, system messages, the study centre and
 * check-ins.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.Backend.fail;
import static backend.Backend.list;
import static backend.Backend.ok;
import static backend.Db.*;

/**
 * Every handler reads and changes the in-memory data that Backend.reset loads from the seed file,
 * not a real server's stored accounts. So passwords, third-party bindings, issued codes, saved
 * apps and check-ins changed here go back to the seed on the next reset.
 */
final class AccountApi {
    private AccountApi() {}

    static void register(Map<String, Backend.Api> m) {
        m.put("sysConfig", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : all("config")) a.add(pick(c, "configCode", "configValue", "configName"));
            return list(a);
        });
        m.put("login", AccountApi::login);
        m.put("bindAccount", AccountApi::bindAccount);
        m.put("isBindThird", AccountApi::isBindThird);
        m.put("setpwd", AccountApi::setpwd);
        m.put("sendValidcode", AccountApi::sendValidcode);
        m.put("resetPwd", AccountApi::resetPwd);
        m.put("appscanlogin", AccountApi::appscanlogin);
        m.put("myTenantList", AccountApi::myTenantList);
        m.put("userStudyinfo", AccountApi::userStudyinfo);
        m.put("userHome", AccountApi::userHome);
        m.put("savePosition", AccountApi::savePosition);
        m.put("myAppList", r -> apps(r, true));
        m.put("appList", r -> apps(r, false));
        m.put("saveMyApp", AccountApi::saveMyApp);
        m.put("mySearchKeys", AccountApi::mySearchKeys);
        m.put("appMsgs", AccountApi::appMsgs);
        m.put("userStudyCenterList", AccountApi::userStudyCenterList);
        m.put("saveSignup", AccountApi::saveSignup);
        m.put("signupList", AccountApi::signupList);
    }

    private static JsonObject byLogin(String name) {
        if (name == null) return null;
        for (JsonObject u : all("users"))
            if (name.equals(s(u, "loginName")) || (!s(u, "telphone").isEmpty() && name.equals(s(u, "telphone")))) return u;
        return null;
    }

    private static JsonObject login(Req r) {
        JsonObject u = byLogin(r.str("loginName"));
        if (u == null || !s(u, "password").equals(r.str("password", ""))) return fail("用户名或密码错误");
        return ok("登录成功", userBean(u));
    }

    private static JsonObject bindAccount(Req r) {
        JsonObject u = byLogin(r.str("username"));
        if (u == null || !s(u, "password").equals(r.str("password", ""))) return fail("用户名或密码错误");
        String type = r.str("thirdType"), mark = r.str("thirdMark");
        if (type == null || mark == null) return fail("缺少第三方账号信息");
        for (JsonObject x : all("users")) {
            JsonArray b = x.getAsJsonArray("thirdBindings");
            for (int n = b.size() - 1; n >= 0; n--) {
                JsonObject t = b.get(n).getAsJsonObject();
                if (s(t, "thirdType").equals(type) && s(t, "thirdMark").equals(mark)) b.remove(n);
            }
        }
        u.getAsJsonArray("thirdBindings").add(o("thirdType", type, "thirdMark", mark));
        return ok("绑定成功", userBean(u));
    }

    private static JsonObject isBindThird(Req r) {
        String type = r.str("thirdType"), mark = r.str("thirdMark");
        if (type == null || mark == null) return fail("缺少第三方账号信息");
        for (JsonObject u : all("users"))
            for (JsonElement e : u.getAsJsonArray("thirdBindings")) {
                JsonObject t = e.getAsJsonObject();
                if (s(t, "thirdType").equals(type) && s(t, "thirdMark").equals(mark)) return ok(userBean(u));
            }
        return ok(null);
    }

    private static JsonObject setpwd(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return fail("请先登录");
        if (!s(u, "password").equals(r.str("password", ""))) return fail("原密码错误");
        String np = r.str("newPassword");
        if (np == null || np.length() < 6) return fail("新密码至少6位");
        u.addProperty("password", np);
        return ok("修改成功", userBean(u));
    }

    /** Issues a 6-digit code, kept in users[..].validCode and also returned in data (no SMS here). */
    private static JsonObject sendValidcode(Req r) {
        JsonObject u = byLogin(r.str("telphone"));
        if (u == null) return fail("该手机号未注册");
        String code = String.format("%06d", new Random().nextInt(1000000));
        u.addProperty("validCode", code);
        return ok("验证码已发送", new JsonPrimitive(code));
    }

    private static JsonObject resetPwd(Req r) {
        JsonObject u = byLogin(r.str("telphone"));
        if (u == null) return fail("该手机号未注册");
        String code = r.str("validCode");
        if (code == null || s(u, "validCode").isEmpty() || !code.equals(s(u, "validCode"))) return fail("验证码错误");
        String np = r.str("newPwd");
        if (np == null || np.length() < 6) return fail("新密码至少6位");
        u.addProperty("password", np);
        u.addProperty("validCode", "");
        return ok("密码重置成功", new JsonPrimitive("密码重置成功"));
    }

    private static JsonObject appscanlogin(Req r) {
        JsonObject u = byLogin(r.str("username"));
        String code = r.str("randcode");
        if (u == null || code == null) return fail("扫码登录失败");
        a("pcTickets").add(o("randcode", code, "userId", s(u, "userId"), "confirmedAt", now()));
        return ok("电脑端登录成功", new JsonPrimitive(true));
    }

    private static JsonObject myTenantList(Req r) {
        String uid = r.user();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : all("tenants"))
            if (strs(t, "userIds").contains(uid)) l.add(pick(t, "id", "code", "name", "logoImg"));
        return list(arrOf(page(l, r)));
    }

    private static JsonObject userStudyinfo(Req r) {
        JsonObject u = user(r.user());
        if (u == null) u = o("userId", r.str("userId", ""), "thirdBindings", new JsonArray());
        JsonObject o = userSummary(u);
        for (String k : new String[]{"area", "city", "email", "idcard", "qq", "sex", "telphone"}) o.addProperty(k, s(u, k));
        return ok(o);
    }

    private static JsonObject userHome(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return fail("用户不存在");
        String id = s(u, "userId");
        List<JsonObject> fresh = new ArrayList<>();
        for (JsonObject f : where("fresh", f -> s(f, "userId").equals(id))) fresh.add(pick(f, "content", "createTime"));
        for (JsonObject n : where("news", n -> s(n, "authorUserId").equals(id)))
            fresh.add(o("content", "发表了文章《" + s(n, "title") + "》", "createTime", s(n, "createDate")));
        newestFirst(fresh, "createTime");
        JsonArray visitors = new JsonArray();
        for (String v : strs(u, "visitors")) visitors.add(o("id", v, "avater", icon(v)));
        int friendNum = where("friends", f -> s(f, "a").equals(id) || s(f, "b").equals(id)).size();
        return ok(o("userId", id, "userNick", s(u, "nickName"), "userAvater", s(u, "userIcon"), "homeImage", s(u, "homeImage"),
                "signDesc", s(u, "signDesc"), "friendNum", String.valueOf(friendNum), "freshList", arrOf(fresh), "visterList", visitors));
    }

    private static JsonObject savePosition(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return fail("请先登录");
        for (String k : new String[]{"longitude", "latitude", "lng", "lat"}) if (r.str(k) != null) u.addProperty(k, r.str(k));
        return ok(new JsonObject());
    }

    private static JsonObject apps(Req r, boolean mine) {
        JsonObject u = user(r.user());
        List<String> owned = strs(u, "appIds");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : all("apps")) {
            boolean has = owned.contains(s(a, "id"));
            if (mine && !has) continue;
            JsonObject o = pick(a, "id", "type", "name", "subject");
            o.addProperty("owned", has);
            l.add(o);
        }
        return list(arrOf(page(l, r)));
    }

    private static JsonObject saveMyApp(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return fail("请先登录");
        String appId = r.id("appId");
        if (appId == null || find("apps", "id", appId) == null) return fail("应用不存在");
        JsonArray ids = u.getAsJsonArray("appIds");
        List<String> owned = strs(u, "appIds");
        boolean add = r.integer("type", 1) != 2;
        if (add && !owned.contains(appId)) ids.add(Integer.parseInt(appId));
        if (!add) for (int n = ids.size() - 1; n >= 0; n--) if (ids.get(n).getAsString().equals(appId)) ids.remove(n);
        String msg = add ? "添加成功" : "删除成功";
        return ok(msg, new JsonPrimitive(msg));
    }

    /** Search endpoints record their keyword here; hot keys = seed list + most searched. */
    static void logSearch(Req r, String keyParam) {
        String k = r.str(keyParam);
        if (k != null) a("searchLog").add(o("userId", r.str("userId", ""), "keyword", k.trim(), "time", now()));
    }

    private static JsonObject mySearchKeys(Req r) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject l : all("searchLog")) counts.merge(s(l, "keyword"), 1, Integer::sum);
        List<String> hot = new ArrayList<>(counts.keySet());
        hot.sort((x, y) -> counts.get(y) - counts.get(x));
        for (String k : db.get("hotkeys").getAsString().split(",")) if (!hot.contains(k)) hot.add(k);
        String uid = r.user();
        List<String> mine = new ArrayList<>();
        List<JsonObject> log = all("searchLog");
        Collections.reverse(log);
        for (JsonObject l : log) if (s(l, "userId").equals(uid) && !mine.contains(s(l, "keyword"))) mine.add(s(l, "keyword"));
        return ok(o("hotkeys", String.join(",", hot.subList(0, Math.min(10, hot.size()))), "mykeys", String.join(",", mine)));
    }

    private static JsonObject appMsgs(Req r) {
        String uid = r.user();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : where("messages", m -> s(m, "userId").equals(uid)))
            l.add(pick(m, "id", "type", "content", "senderName", "sendTime", "clazzId", "clazzType", "programId", "courseId",
                    "newsId", "testUrl", "homeworkUrl"));
        newestFirst(l, "sendTime");
        return list(arrOf(page(l, r)));
    }

    private static JsonObject userStudyCenterList(Req r) {
        String uid = r.user();
        boolean signed = checkedInToday(uid, "daily", "");
        int streak = 0;
        Calendar day = Calendar.getInstance();
        if (!signed) day.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        while (true) {
            String d = f.format(day.getTime());
            if (where("checkins", c -> s(c, "userId").equals(uid) && s(c, "scope").equals("daily") && s(c, "date").equals(d)).isEmpty()) break;
            streak++;
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        String desc = signed ? "已连续签到" + streak + "天" : streak > 0 ? "已连续签到" + streak + "天，今日未签到" : "今日未签到";
        JsonArray msgs = new JsonArray();
        for (JsonObject m : where("reminders", m -> s(m, "userId").equals(uid))) {
            JsonObject o = pick(m, "msgType", "msgId", "title");
            if (s(m, "msgType").equals("clazz")) o.addProperty("clazzType", i(clazz(s(m, "msgId")), "type"));
            if (s(m, "msgType").equals("test")) o.addProperty("url", s(find("tests", "id", s(m, "msgId")), "testUrl"));
            msgs.add(o);
        }
        List<JsonObject> news = new ArrayList<>();
        for (JsonObject n : where("news", n -> b(n, "headline"))) news.add(pick(n, "id", "title", "img", "createDate", "viewNum", "subject", "comFrom"));
        newestFirst(news, "createDate");
        return ok(o("hasSign", signed, "signDesc", desc, "studyMessageList", msgs, "newsList", arrOf(news)));
    }

    /** Check-in (签到): scope by clazzId / programId / circleId, none = daily; once a day per scope. */
    private static JsonObject saveSignup(Req r) {
        String uid = r.user();
        if (user(uid) == null) return fail("请先登录");
        String scope = "daily", scopeId = "";
        if (r.id("clazzId") != null) { scope = "clazz"; scopeId = r.id("clazzId"); }
        else if (r.id("programId") != null) { scope = "program"; scopeId = r.id("programId"); }
        else if (r.id("circleId") != null) { scope = "circle"; scopeId = r.id("circleId"); }
        if (scope.equals("clazz") && clazz(scopeId) == null) return fail("班级不存在");
        if (scope.equals("program") && program(scopeId) == null) return fail("项目不存在");
        if (scope.equals("circle") && circle(scopeId) == null) return fail("圈子不存在");
        if (checkedInToday(uid, scope, scopeId)) return fail("今日已签到");
        String location = "";
        if (scope.equals("clazz"))
            for (JsonElement t : clazz(scopeId).getAsJsonArray("timetable"))
                if (location.isEmpty()) location = s(t.getAsJsonObject(), "location");
        a("checkins").add(o("userId", uid, "scope", scope, "scopeId", scopeId, "courseId", r.str("courseId", ""),
                "date", today(), "time", now(), "location", location));
        if (scope.equals("daily")) addCredits(uid, 2, "每日签到", 0.5);
        return ok("签到成功", new JsonObject());
    }

    private static JsonObject signupList(Req r) {
        String uid = r.user(), cz = r.id("clazzId"), courseId = r.id("courseId");
        JsonObject cl = clazz(cz);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : where("checkins", c -> s(c, "userId").equals(uid) && s(c, "scope").equals("clazz")
                && s(c, "scopeId").equals(String.valueOf(cz)))) {
            String cid = s(c, "courseId");
            if (courseId != null && !cid.isEmpty() && !cid.equals(courseId)) continue;
            String name = cid.isEmpty() ? s(cl, "className") : s(course(cid), "courseName");
            l.add(o("name", name, "location", s(c, "location"), "signupTime", s(c, "time")));
        }
        newestFirst(l, "signupTime");
        return list(arrOf(page(l, r)));
    }
}
