/*
 * Part of the stand-in for the app's backend server (which cannot be had): training programs and
 * their classes (online and face-to-face), enrolment, class pages, members, notices, tests, and
 * circles.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToDoubleFunction;

import static backend.Backend.fail;
import static backend.Backend.list;
import static backend.Backend.ok;
import static backend.Db.*;

final class ProgramApi {
    private ProgramApi() {}

    static void register(Map<String, Backend.Api> m) {
        m.put("searchProgramList", ProgramApi::searchProgramList);
        m.put("bmProjectList", ProgramApi::bmProjectList);
        m.put("queryRelativePhase", ProgramApi::queryRelativePhase);
        m.put("programDetail", ProgramApi::programDetail);
        m.put("programCourseList", ProgramApi::programCourseList);
        m.put("projectClassList", ProgramApi::projectClassList);
        m.put("saveStudentClazz", ProgramApi::saveStudentClazz);
        m.put("projectEnroll", ProgramApi::projectEnroll);
        m.put("changeclazz", ProgramApi::changeclazz);
        m.put("myClassList", ProgramApi::myClassList);
        m.put("onLineClassDetail", ProgramApi::classDetail);
        m.put("offLineClassDetail", ProgramApi::classDetail);
        m.put("onlineGroupCourseList", ProgramApi::onlineGroupCourseList);
        m.put("offLineClassCourseList", ProgramApi::offLineClassCourseList);
        m.put("offlineCourseDetail", ProgramApi::offlineCourseDetail);
        m.put("onLineClassCheck", ProgramApi::onLineClassCheck);
        m.put("onlineGroupTestHomeworkList", ProgramApi::testHomework);
        m.put("groupStudentList", ProgramApi::groupStudentList);
        m.put("classNoticeList", ProgramApi::classNoticeList);
        m.put("searchCircleList", ProgramApi::searchCircleList);
        m.put("freshList", ProgramApi::freshList);
    }

    // ------------------------------------------------------------------ programs

    /** TitleBean (program list row) with the user's joined flag. */
    static JsonObject titleItem(JsonObject p, String uid) {
        JsonObject o = pick(p, "id", "name", "img", "area", "matchRate", "orderNum", "price", "itemCat", "createDate");
        o.addProperty("programId", s(p, "id"));
        o.addProperty("joined", joined(uid, s(p, "id")));
        o.addProperty("joinNum", programUsers(s(p, "id")).size());
        return o;
    }

    private static JsonObject searchProgramList(Req r) {
        AccountApi.logSearch(r, "name");
        String uid = r.user(), tenant = r.id("tenantId"), name = r.str("name");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : all("programs")) {
            if (tenant != null && !tenant.equals(s(p, "tenantId"))) continue;
            if (name != null && !s(p, "name").contains(name.trim())) continue;
            if (!CatalogueApi.passesFilters(p, "program", r)) continue;
            l.add(titleItem(p, uid));
        }
        l.sort(byNum("orderNum"));
        CatalogueApi.sort(l, r.str("sortBy"), r.str("order"), false);
        return list(arrOf(page(l, r)));
    }

    private static JsonObject bmProjectList(Req r) {
        String uid = r.user();
        int cat = r.integer("itemCat", 0);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : where("programs", p -> b(p, "signOpen") && (cat == 0 || i(p, "itemCat") == cat))) l.add(titleItem(p, uid));
        l.sort(byNum("orderNum"));
        return list(arrOf(page(l, r)));
    }

    private static JsonObject queryRelativePhase(Req r) {
        JsonObject p = program(r.id("phaseId"));
        JsonArray a = new JsonArray();
        if (p != null && !s(p, "phaseGroup").isEmpty())
            for (JsonObject x : where("programs", x -> s(x, "phaseGroup").equals(s(p, "phaseGroup"))))
                a.add(o("relatePhaseId", s(x, "id"), "city", s(x, "city")));
        return list(a);
    }

    /** programDetail.action: one object with the union of TitleDetailBean, ZhuntiDetailBean and CircleDetailBean. */
    private static JsonObject programDetail(Req r) {
        if ("circle".equals(r.str("type"))) return circleDetail(r);
        String uid = r.user();
        JsonObject p = program(r.id("projectId") != null ? r.id("projectId") : r.id("programId"));
        if (p == null) return fail("项目不存在");
        String id = s(p, "id");
        JsonObject m = programMembership(uid, id);
        List<String> mine = m == null ? new ArrayList<>() : strs(m, "courseIds");
        List<String> users = programUsers(id);
        double earned = finishedScore(uid, mine);
        int done = 0;
        long seconds = 0;
        for (String c : mine) {
            if (finished(uid, c)) done++;
            seconds += (long) (d(progress(uid, c), "learnTime") / 1000);
        }
        JsonObject o = pick(p, "id", "name", "image", "icon", "shareUrl", "descr", "categoryName", "certificateId", "certificateName",
                "totalPay", "price", "orignalPrice", "autoGenClazz", "creater", "createrAvater", "openStartTime", "openEndTime",
                "imgroupId", "scoreNeed");
        o.addProperty("createTime", s(p, "createDate"));
        o.addProperty("joinNum", users.size());
        o.addProperty("classCount", where("classes", c -> s(c, "programId").equals(id)).size());
        o.addProperty("learnFlag", m != null);
        o.addProperty("groupMember", groupMember(uid, s(p, "imgroupId")));
        o.addProperty("progress", mine.isEmpty() ? 0 : done * 100.0 / mine.size());
        o.addProperty("finishedCoursesNum", done);
        o.addProperty("remainCourseNums", mine.size() - done);
        o.addProperty("finishedScore", earned);
        o.addProperty("finishedFlag", m != null && earned >= d(p, "scoreNeed"));
        o.addProperty("totalStudytime", seconds);
        o.addProperty("rank", m == null ? 0 : rank(uid, users, u -> finishedScore(u, strs(programMembership(u, id), "courseIds"))));
        o.addProperty("rankType", m == null ? 3 : 1);
        o.addProperty("changedRank", 0);
        boolean signed = uid != null && checkedInToday(uid, "program", id);
        o.addProperty("signed", signed);
        o.addProperty("sign", signed);
        o.addProperty("hascerted", !where("userCerts", x -> s(x, "userId").equals(uid) && s(x, "certificateId").equals(s(p, "certificateId"))).isEmpty());
        return ok(o);
    }

    private static JsonObject circleDetail(Req r) {
        String uid = r.user();
        JsonObject c = circle(r.id("projectId") != null ? r.id("projectId") : r.id("circleId"));
        if (c == null) return fail("圈子不存在");
        String id = s(c, "id");
        List<String> courses = circleCourses(c), users = circleUsers(c);
        boolean member = users.contains(uid);
        int done = 0;
        long seconds = 0;
        for (String x : courses) {
            if (finished(uid, x)) done++;
            seconds += (long) (d(progress(uid, x), "learnTime") / 1000);
        }
        JsonObject o = pick(c, "id", "name", "image", "creater", "createrAvater", "imgroupId", "scoreNeed");
        o.addProperty("shareUrl", Backend.HOST + "h5/share?circle=" + id);
        o.addProperty("progress", courses.isEmpty() ? 0 : done * 100.0 / courses.size());
        o.addProperty("remainCourseNums", courses.size() - done);
        o.addProperty("finishedCoursesNum", done);
        o.addProperty("finishedScore", finishedScore(uid, courses));
        o.addProperty("totalStudytime", seconds);
        o.addProperty("joinNum", users.size());
        o.addProperty("learnFlag", member);
        o.addProperty("rank", member ? rank(uid, users, u -> memberScore(c, u)) : 0);
        o.addProperty("rankType", member ? 1 : 3);
        o.addProperty("changedRank", 0);
        boolean signed = uid != null && checkedInToday(uid, "circle", id);
        o.addProperty("signed", signed);
        o.addProperty("sign", signed);
        o.addProperty("groupMember", groupMember(uid, s(c, "imgroupId")));
        return ok(o);
    }

    private static double memberScore(JsonObject circle, String userId) {
        for (JsonElement e : circle.getAsJsonArray("members"))
            if (s(e.getAsJsonObject(), "userId").equals(userId)) return d(e.getAsJsonObject(), "score");
        return 0;
    }

    /** TitleDetailCourseAllBean for a program or certificate. */
    static JsonObject courseAll(int id, String name, List<String> must, List<String> select, JsonObject program) {
        JsonObject o = o("programId", id, "programName", name, "programPrice", d(program, "price"), "orignalPrice", d(program, "orignalPrice"),
                "programPriceDesc", s(program, "programPriceDesc"), "totalPay", b(program, "totalPay"), "selectDesc", s(program, "selectDesc"));
        JsonObject limits = program != null && program.has("limits") ? program.getAsJsonObject("limits") : new JsonObject();
        for (String k : new String[]{"pubmustNum", "pubmustMaxNum", "majmustNum", "majmustMaxNum"}) o.addProperty(k, i(limits, k));
        for (String k : new String[]{"pubmustScore", "pubmustMaxScore", "pubSelectScore", "pubSelectMaxScore", "majmustScore",
                "majmustMaxScore", "majSelectScore", "majSelectMaxScore"}) o.addProperty(k, d(limits, k));
        o.add("mustCourseList", courseRows(must, 1));
        o.add("selectCourseList", courseRows(select, 2));
        return o;
    }

    private static JsonArray courseRows(List<String> ids, int type) {
        JsonArray a = new JsonArray();
        for (String id : ids) {
            JsonObject c = course(id);
            if (c == null) continue;
            a.add(o("courseId", id, "courseName", s(c, "courseName"), "score", d(c, "score"), "learnCurrency", d(c, "coursePrice"),
                    "courseModel", i(c, "courseModel"), "courseType", type, "title", "", "select", false));
        }
        return a;
    }

    private static JsonObject programCourseList(Req r) {
        JsonObject p = program(r.id("programId"));
        if (p == null) {
            JsonObject cl = clazz(r.id("classId") != null ? r.id("classId") : r.id("clazzId"));
            p = cl == null ? null : program(s(cl, "programId"));
        }
        if (p == null) return fail("项目不存在");
        return ok(courseAll(Integer.parseInt(s(p, "id")), s(p, "name"), strs(p, "mustCourseIds"), strs(p, "selectCourseIds"), p));
    }

    private static JsonObject projectClassList(Req r) {
        String uid = r.user(), pid = r.id("programId");
        if (program(pid) == null) return fail("项目不存在");
        JsonArray a = new JsonArray();
        for (JsonObject c : where("classes", c -> s(c, "programId").equals(pid))) {
            a.add(o("classId", s(c, "classId"), "className", s(c, "className"), "signStartTime", s(c, "signStartTime"),
                    "signEndTime", s(c, "signEndTime"), "studyStartTime", s(c, "classStartTime"), "studyEndTime", s(c, "classEndTime"),
                    "classType", i(c, "type") == 2 ? 1 : 2, "joinFlag", uid != null && membership(uid, s(c, "classId")) != null,
                    "select", false));
        }
        return list(a);
    }

    /** Find-or-create the program's class for (city, district, unit type); stores the user's unit info. */
    private static JsonObject saveStudentClazz(Req r) {
        String uid = r.user();
        JsonObject u = user(uid), p = program(r.id("programId"));
        if (u == null) return fail("请先登录");
        if (p == null) return fail("项目不存在");
        String cityId = r.str("cityId", ""), areaId = r.str("areaId", ""), attr = r.str("unitattr", "");
        JsonObject city = null, area = null;
        for (JsonObject c : all("areas")) if (s(c, "value").equals(cityId)) city = c;
        if (city != null) for (JsonElement e : city.getAsJsonArray("children")) if (s(e.getAsJsonObject(), "value").equals(areaId)) area = e.getAsJsonObject();
        if (city == null || area == null) return fail("请选择所在地区");
        u.addProperty("unitattr", attr);
        u.addProperty("unitcity", s(city, "text"));
        u.addProperty("unitarea", s(area, "text"));
        u.addProperty("unit", r.str("unit", ""));
        for (JsonObject c : where("classes", c -> s(c, "programId").equals(s(p, "id"))))
            if (s(c, "cityId").equals(cityId) && s(c, "areaId").equals(areaId) && s(c, "unitattr").equals(attr))
                return ok(o("clazzId", s(c, "classId")));
        String id = nextId();
        JsonObject c = o("classId", id, "programId", s(p, "id"), "className", s(p, "name") + "·" + s(area, "text") + attr + "班", "type", 1,
                "image", s(p, "img"), "platform", s(p, "creater"), "managerUserId", "", "classStartTime", s(p, "openStartTime"),
                "classEndTime", s(p, "openEndTime"), "signStartTime", s(p, "openStartTime"), "signEndTime", s(p, "openEndTime"),
                "phaseMinScore", i(p, "scoreNeed"), "imgroupId", s(p, "imgroupId"), "cityId", Long.parseLong(cityId),
                "areaId", Long.parseLong(areaId), "unitattr", attr, "shareUrl", Backend.HOST + "h5/share?class=" + id,
                "noticeListUrl", Backend.HOST + "h5/notices?clazzId=" + id, "fangURl", "", "timetable", new JsonArray());
        a("classes").add(c);
        return ok(o("clazzId", id));
    }

    /** Enrolment in a class with the chosen courses (plus the program's required ones); shared with payment. */
    static String enrolInClass(String uid, String clazzId, List<String> chosen) {
        JsonObject cl = clazz(clazzId);
        if (cl == null) return "班级不存在";
        JsonObject p = program(s(cl, "programId"));
        Set<String> courses = new LinkedHashSet<>(strs(p, "mustCourseIds"));
        courses.addAll(chosen);
        JsonObject m = programMembership(uid, s(cl, "programId"));
        if (m == null) {
            m = o("userId", uid, "clazzId", clazzId, "programId", s(cl, "programId"), "courseIds", new JsonArray(), "joinedAt", now());
            a("members").add(m);
            a("fresh").add(o("id", nextId(), "objectType", "program", "objectId", s(cl, "programId"), "userId", uid,
                    "content", "加入了项目《" + s(p, "name") + "》", "createTime", now()));
            addMessage(uid, 1, "您已报名" + s(cl, "className") + "。", "报名通知", o("clazzId", clazzId, "clazzType", i(cl, "type")));
        }
        List<String> have = strs(m, "courseIds");
        for (String c : courses) {
            if (course(c) == null) continue;
            if (!have.contains(c)) m.getAsJsonArray("courseIds").add(c);
            enrol(uid, c, s(m, "clazzId"), "class");
        }
        joinGroup(uid, s(cl, "imgroupId"));
        joinGroup(uid, s(p, "imgroupId"));
        return null;
    }

    static List<String> courseList(String courseStr) {
        List<String> l = new ArrayList<>();
        if (courseStr != null) for (String c : courseStr.split(",")) if (!c.trim().isEmpty() && !l.contains(c.trim())) l.add(c.trim());
        return l;
    }

    /** What a user still owes for a class enrolment: the program price when paid as a whole (once), else the chosen courses not yet had. */
    static double enrolPrice(String uid, JsonObject program, List<String> courses) {
        if (b(program, "totalPay")) return joined(uid, s(program, "id")) ? 0 : d(program, "price");
        double sum = 0;
        for (String c : courses) if (!enrolled(uid, c)) sum += d(course(c), "coursePrice");
        return sum;
    }

    private static JsonObject projectEnroll(Req r) {
        String uid = r.user(), cz = r.id("clazzId") != null ? r.id("clazzId") : r.id("classId");
        if (user(uid) == null) return fail("请先登录");
        JsonObject cl = clazz(cz);
        if (cl == null) return fail("请选择班级");
        JsonObject p = program(s(cl, "programId"));
        String pid = r.id("programId");
        if (pid != null && !pid.equals(s(p, "id"))) return fail("班级不属于该项目");
        List<String> courses = courseList(r.str("courseStr"));
        if (enrolPrice(uid, p, courses) > 0) return fail("该项目需要付费报名");
        String err = enrolInClass(uid, cz, courses);
        if (err != null) return fail(err);
        return ok("报名成功", new JsonPrimitive("报名成功"));
    }

    private static JsonObject changeclazz(Req r) {
        String uid = r.user(), to = r.id("clazzId"), from = r.id("oclazzId");
        JsonObject m = membership(uid, from);
        if (m == null) return fail("未找到原班级");
        JsonObject target = clazz(to), old = clazz(from);
        if (target == null) return fail("请选择要调入的班级");
        if (!s(target, "programId").equals(s(old, "programId"))) return fail("只能在同一项目内调班");
        if (to.equals(from)) return fail("已在该班级");
        m.addProperty("clazzId", to);
        for (JsonObject e : where("enrollments", e -> s(e, "userId").equals(uid) && s(e, "clazzId").equals(from))) e.addProperty("clazzId", to);
        JsonObject gm = imMember(uid, s(old, "imgroupId"));
        if (gm != null && !"1".equals(s(gm, "GM_TYPE")) && !s(old, "imgroupId").equals(s(target, "imgroupId")))
            remove("imMembers", x -> x == gm);
        joinGroup(uid, s(target, "imgroupId"));
        return ok("调班成功", new JsonObject());
    }

    // ------------------------------------------------------------------ classes

    /** myClassList type: 1 = classes still running, 2 = ended ones, anything else = all. */
    private static JsonObject myClassList(Req r) {
        String uid = r.user();
        int type = r.integer("type", 0);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : where("members", m -> s(m, "userId").equals(uid))) {
            JsonObject c = clazz(s(m, "clazzId"));
            if (c == null) continue;
            boolean open = daysUntil(s(c, "classEndTime")) >= 0;
            if ((type == 1 && !open) || (type == 2 && open)) continue;
            l.add(o("classId", s(c, "classId"), "className", s(c, "className"), "image", s(c, "image"), "platform", s(c, "platform"),
                    "startTime", s(c, "classStartTime"), "endTime", s(c, "classEndTime"), "type", i(c, "type") == 1 ? 1 : 2,
                    "programId", s(c, "programId")));
        }
        return list(arrOf(page(l, r)));
    }

    private static JsonObject classDetail(Req r) {
        String uid = r.user(), cz = r.id("clazzId") != null ? r.id("clazzId") : r.id("classId");
        JsonObject c = clazz(cz);
        if (c == null) return fail("班级不存在");
        JsonObject m = membership(uid, cz);
        List<String> mine = m == null ? new ArrayList<>() : strs(m, "courseIds");
        int done = 0;
        long minutes = 0;
        for (String x : mine) {
            if (finished(uid, x)) done++;
            minutes += learnedMinutes(uid, x);
        }
        List<JsonObject> notices = where("notices", n -> s(n, "clazzId").equals(cz));
        newestFirst(notices, "createDate");
        JsonArray hot = new JsonArray();
        for (JsonObject n : notices)
            hot.add(o("id", s(n, "id"), "title", s(n, "title"), "subject", s(n, "content"), "img", "", "comFrom", s(n, "createUser"),
                    "createDate", s(n, "createDate"), "createUser", s(n, "createUser"), "joined", false, "viewNum", 0));
        String manager = s(c, "managerUserId");
        int days = daysUntil(s(c, "classEndTime"));
        List<String> users = classUsers(cz);
        return ok(o("classId", cz, "className", s(c, "className"), "shareUrl", s(c, "shareUrl"), "clazzImg", s(c, "image"),
                "noticeTitle", notices.isEmpty() ? "" : s(notices.get(0), "title"), "noticeListUrl", s(c, "noticeListUrl"),
                "userAvatar", icon(manager), "manager", nick(manager), "phaseMinScore", i(c, "phaseMinScore"),
                "finishedScore", finishedScore(uid, mine), "totalScore", totalScore(mine), "byDaies", Math.max(0, days),
                "classStartTime", s(c, "classStartTime"), "classEndTime", s(c, "classEndTime"),
                "rank", m == null ? "-" : String.valueOf(rank(uid, users, u -> finishedScore(u, strs(membership(u, cz), "courseIds")))),
                "rankUp", 0, "programId", s(c, "programId"), "open", days >= 0, "groupMember", groupMember(uid, s(c, "imgroupId")),
                "imgroupId", s(c, "imgroupId"), "signed", uid != null && checkedInToday(uid, "clazz", cz),
                "progress", mine.isEmpty() ? 0 : done * 100.0 / mine.size(), "finishedCourseNum", done, "totalCourseNum", mine.size(),
                "finishedTime", minutes, "fangURl", s(c, "fangURl"), "hotNotice", hot, "type", i(c, "type")));
    }

    /** Courses of a class / program (status 1 not started, 2 learning, 3 done) or circle (0 / 1 / 2). */
    private static JsonObject onlineGroupCourseList(Req r) {
        String uid = r.user(), type = r.str("type", "class"), id = r.id("objectId");
        List<String> must = new ArrayList<>(), select = new ArrayList<>();
        String clazzId = "";
        if ("circle".equals(type)) {
            JsonObject c = circle(id);
            if (c == null) return fail("圈子不存在");
            must = strs(c, "mustCourseIds");
            select = strs(c, "selectCourseIds");
        } else {
            JsonObject m = "program".equals(type) ? programMembership(uid, id) : membership(uid, id);
            if ("program".equals(type) ? program(id) == null : clazz(id) == null) return fail("program".equals(type) ? "项目不存在" : "班级不存在");
            if (m != null) {
                clazzId = s(m, "clazzId");
                List<String> req = strs(program(s(m, "programId")), "mustCourseIds");
                for (String c : strs(m, "courseIds")) (req.contains(c) ? must : select).add(c);
            }
        }
        boolean circle = "circle".equals(type);
        JsonObject o = o("clazzId", clazzId, "mustCourseNum", must.size(), "selectCourseNum", select.size(),
                "mustCourseScore", totalScore(must), "selectCourseScore", totalScore(select));
        o.add("mustCourseList", groupCourses(uid, must, circle));
        o.add("selectCourseList", groupCourses(uid, select, circle));
        return ok(o);
    }

    private static JsonArray groupCourses(String uid, List<String> ids, boolean circle) {
        JsonArray a = new JsonArray();
        for (String id : ids) {
            JsonObject c = course(id);
            if (c == null) continue;
            a.add(o("courseId", Integer.parseInt(id), "courseName", s(c, "courseName"), "courseScore", d(c, "score"),
                    "status", state(uid, id) + (circle ? 0 : 1), "progress", (double) finishedPercent(uid, id),
                    "learnTime", learnedMinutes(uid, id), "courseIcon", s(c, "courseIcon"), "courseStartTime", "", "courseEndTime", ""));
        }
        return a;
    }

    private static JsonObject offLineClassCourseList(Req r) {
        String uid = r.user(), cz = r.id("clazzId") != null ? r.id("clazzId") : r.id("classId");
        JsonObject c = clazz(cz);
        if (c == null) return fail("班级不存在");
        JsonArray a = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("timetable")) {
            JsonObject t = e.getAsJsonObject();
            String id = s(t, "courseId");
            a.add(o("courseId", id, "courseName", s(course(id), "courseName"), "courseStartTime", s(t, "startDate"),
                    "courseEndTime", s(t, "endDate"), "location", s(t, "location"), "status", state(uid, id) + 1));
        }
        return list(a);
    }

    private static JsonObject offlineCourseDetail(Req r) {
        String id = r.id("courseId"), cz = r.id("clazzId");
        JsonObject c = course(id);
        if (c == null) return fail("课程不存在");
        JsonObject slot = null;
        JsonObject cl = clazz(cz);
        if (cl != null) for (JsonElement e : cl.getAsJsonArray("timetable")) if (s(e.getAsJsonObject(), "courseId").equals(id)) slot = e.getAsJsonObject();
        StringBuilder hw = new StringBuilder();
        for (JsonObject h : where("homework", h -> s(h, "objectType").equals("course") && s(h, "objectId").equals(id)))
            hw.append("<p>").append(s(h, "homeworkName")).append("</p>");
        return ok(o("courseId", id, "courseName", s(c, "courseName"), "courseIcon", s(c, "courseIcon"), "startDate", s(slot, "startDate"),
                "endDate", s(slot, "endDate"), "location", s(slot, "location"), "descr", s(c, "courseDesc"),
                "homeworkDesc", hw.length() == 0 ? "<p>暂无作业</p>" : hw.toString()));
    }

    /** 考评标准: the class's rules with the user's achievement per item (my / required) and the total. */
    private static JsonObject onLineClassCheck(Req r) {
        String uid = r.user(), cz = r.id("clazzId");
        JsonObject c = clazz(cz);
        if (c == null) return fail("班级不存在");
        JsonObject rules = c.has("assessment") ? c.getAsJsonObject("assessment") : db.getAsJsonObject("assessment");
        JsonObject m = membership(uid, cz);
        List<String> mine = m == null ? new ArrayList<>() : strs(m, "courseIds");
        List<JsonObject> tests = new ArrayList<>();
        for (JsonObject t : all("tests"))
            if ((s(t, "objectType").equals("clazz") && s(t, "objectId").equals(cz)) || (s(t, "objectType").equals("course") && mine.contains(s(t, "objectId"))))
                tests.add(t);
        List<JsonObject> hws = where("homework", h -> s(h, "objectType").equals("clazz") && s(h, "objectId").equals(cz));
        double total = 0;
        JsonArray details = new JsonArray();
        for (JsonElement e : rules.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            double my, need;
            switch (s(it, "checkCode")) {
                case "kcxx": my = finishedScore(uid, mine); need = Math.max(i(c, "phaseMinScore"), 1); break;
                case "khzy": my = hws.stream().filter(h -> strs(h, "finishedBy").contains(uid)).count(); need = Math.max(1, hws.size()); break;
                case "kccy": my = tests.stream().filter(t -> strs(t, "finishedBy").contains(uid)).count(); need = Math.max(1, tests.size()); break;
                case "ltyt": my = where("comments", x -> s(x, "userId").equals(uid)).size(); need = 1; break;
                default: my = where("checkins", x -> s(x, "userId").equals(uid) && s(x, "scope").equals("clazz") && s(x, "scopeId").equals(cz)).size(); need = 1;
            }
            total += i(it, "maxscore") * Math.min(1, my / need);
            JsonObject d = it.deepCopy();
            d.addProperty("myScore", fmt(my));
            d.addProperty("realRes", fmt(need));
            details.add(d);
        }
        return ok(o("score", fmt(Math.round(total)), "khDesc", s(rules, "khDesc"), "goodscore", i(rules, "goodscore"),
                "qualifiedscore", i(rules, "qualifiedscore"), "totalscore", i(rules, "totalscore"), "details", details));
    }

    private static String fmt(double v) { return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v); }

    private static JsonObject testHomework(Req r) {
        String uid = r.user(), type = "course".equals(r.str("type")) ? "course" : "clazz";
        String id = r.id("objectId") != null ? r.id("objectId") : r.id("clazzId");
        JsonArray tests = new JsonArray(), hws = new JsonArray();
        for (JsonObject t : where("tests", t -> s(t, "objectType").equals(type) && s(t, "objectId").equals(String.valueOf(id))))
            tests.add(o("testName", s(t, "testName"), "finished", strs(t, "finishedBy").contains(uid), "testUrl", s(t, "testUrl"),
                    "testResUrl", s(t, "testResUrl")));
        for (JsonObject h : where("homework", h -> s(h, "objectType").equals(type) && s(h, "objectId").equals(String.valueOf(id))))
            hws.add(o("homeworkName", s(h, "homeworkName"), "finished", strs(h, "finishedBy").contains(uid), "viewUrl", s(h, "viewUrl")));
        return ok(o("testList", tests, "homeworkList", hws));
    }

    /** Members of a class / program / circle; type=hot by earned credits, type=like by name. */
    private static JsonObject groupStudentList(Req r) {
        List<String> users;
        ToDoubleFunction<String> score;
        if (r.id("circleId") != null) {
            JsonObject c = circle(r.id("circleId"));
            users = circleUsers(c);
            score = u -> memberScore(c, u);
        } else if (r.id("clazzId") != null) {
            users = classUsers(r.id("clazzId"));
            score = Db::credits;
        } else {
            users = programUsers(String.valueOf(r.id("programId")));
            score = Db::credits;
        }
        List<JsonObject> l = new ArrayList<>();
        for (String u : users) {
            JsonObject x = user(u);
            if (x == null) continue;
            l.add(o("userId", u, "name", s(x, "nickName"), "userName", s(x, "nickName"), "nickName", s(x, "nickName"),
                    "userIcon", s(x, "userIcon"), "avater", s(x, "userIcon"), "distance", "", "score", score.applyAsDouble(u),
                    "signDesc", s(x, "signDesc")));
        }
        if ("like".equals(r.str("type"))) l.sort(byText("name"));
        else l.sort(byNum("score").reversed());
        return list(arrOf(page(l, r)));
    }

    private static JsonObject classNoticeList(Req r) {
        String cz = r.id("clazzId");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : where("notices", n -> s(n, "clazzId").equals(String.valueOf(cz))))
            l.add(pick(n, "id", "title", "content", "createDate", "createUser"));
        newestFirst(l, "createDate");
        return list(arrOf(page(l, r)));
    }

    // ------------------------------------------------------------------ circles

    private static JsonObject searchCircleList(Req r) {
        AccountApi.logSearch(r, "key");
        String key = r.str("key");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : all("circles")) {
            if (key != null && !(s(c, "name") + " " + s(c, "tags")).contains(key.trim())) continue;
            JsonObject o = pick(c, "id", "name", "img", "area", "tags", "matchRate", "orderNum", "createDate");
            o.addProperty("memberNum", circleUsers(c).size());
            l.add(o);
        }
        String sortBy = r.str("sortBy");
        if ("hot".equals(sortBy)) l.sort(byNum("memberNum").reversed());
        else if ("matchRate".equals(sortBy)) l.sort(byNum("matchRate").reversed());
        else if ("date".equals(sortBy)) newestFirst(l, "createDate");
        else l.sort(byNum("orderNum"));
        return list(arrOf(page(l, r)));
    }

    private static JsonObject freshList(Req r) {
        String type = r.str("objectType", "circle"), id = r.str("objectId", "");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : where("fresh", f -> s(f, "objectType").equals(type) && s(f, "objectId").equals(id)))
            l.add(o("id", s(f, "id"), "userId", s(f, "userId"), "userName", nick(s(f, "userId")), "userIcon", icon(s(f, "userId")),
                    "content", s(f, "content"), "createTime", s(f, "createTime"), "imgs", new JsonArray()));
        newestFirst(l, "createTime");
        return list(arrOf(page(l, r)));
    }
}
