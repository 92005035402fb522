/*
 * Part of the stand-in for the app's backend server (which cannot be had): the home page, catalogue
 * metadata (categories, filters, sort fields, areas), courses and learning progress, news, comments
 * and certificates.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Backend.fail;
import static backend.Backend.list;
import static backend.Backend.ok;
import static backend.Db.*;

/**
 * Maps action names to handler functions in register. Each handler reads its parameters from a
 * Req, filters and reshapes records from the shared Db tables into new JSON objects, and wraps the
 * reply with ok, list or fail. Most handlers only read, but some change the shared tables:
 * chooseCourse enrols a user; courseInfoSave creates or updates that user's progress record and
 * adds credits once, when the learned minutes reach the course's time condition; saveNews and
 * saveComment append records; and articleDetail raises a news item's view count on every call.
 * courseInfoSave refuses a course the user is not enrolled in, and chooseCourse will not enrol
 * anyone in a course priced above zero who is not already enrolled. Course search filters with the
 * package-visible inCategories, passesFilters and sort helpers, news search uses inCategories and
 * sort, and the search and "my" lists are cut to the requested page by page.
 */
final class CatalogueApi {
    private CatalogueApi() {}

    static void register(Map<String, Backend.Api> m) {
        m.put("studyappindex", CatalogueApi::studyappindex);
        m.put("courseCategorys", r -> categories(1));
        m.put("newsCategorys", r -> categories(2));
        m.put("filterFields", r -> typed("filterFields", r));
        m.put("orderFields", r -> typed("orderFields", r));
        m.put("getCitysListsV2", r -> list(a("areas").deepCopy()));
        m.put("searchCourseList", CatalogueApi::searchCourseList);
        m.put("onlineCourseDetail", CatalogueApi::onlineCourseDetail);
        m.put("chooseCourse", CatalogueApi::chooseCourse);
        m.put("courseInfoSave", CatalogueApi::courseInfoSave);
        m.put("myCourseList", CatalogueApi::myCourseList);
        m.put("searchNewsList", CatalogueApi::searchNewsList);
        m.put("articleDetail", CatalogueApi::articleDetail);
        m.put("myNewsList", CatalogueApi::myNewsList);
        m.put("saveNews", CatalogueApi::saveNews);
        m.put("commentList", CatalogueApi::commentList);
        m.put("saveComment", CatalogueApi::saveComment);
        m.put("searchCertList", CatalogueApi::searchCertList);
        m.put("certDetail", CatalogueApi::certDetail);
        m.put("certCourseList", CatalogueApi::certCourseList);
        m.put("myCertificateList", CatalogueApi::myCertificateList);
    }

    // ------------------------------------------------------------------ home and metadata

    private static JsonObject studyappindex(Req r) {
        String uid = r.user();
        JsonArray banners = new JsonArray(), tjCourses = new JsonArray(), tjPrograms = new JsonArray(), tjNews = new JsonArray(),
                likes = new JsonArray();
        for (JsonObject p : where("programs", p -> b(p, "banner")))
            banners.add(o("imageUrl", s(p, "img"), "programId", s(p, "id"), "joined", joined(uid, s(p, "id")), "articleId", ""));
        for (JsonObject n : where("news", n -> b(n, "banner")))
            banners.add(o("imageUrl", s(n, "img"), "programId", JsonNull.INSTANCE, "joined", false, "articleId", s(n, "id")));
        List<JsonObject> courses = all("courses");
        courses.sort(Comparator.comparingInt((JsonObject c) -> learnNum(s(c, "courseId"))).reversed());
        for (JsonObject c : courses.subList(0, Math.min(4, courses.size()))) {
            tjCourses.add(o("courseId", s(c, "courseId"), "courseName", s(c, "courseName"), "courseIcon", s(c, "courseIcon"),
                    "coursePrice", d(c, "coursePrice"), "learnNum", learnNum(s(c, "courseId")), "rate", d(c, "rate")));
            likes.add(o("objectType", "1", "objectId", s(c, "courseId")));
        }
        for (JsonObject p : where("programs", p -> b(p, "recommend"))) {
            tjPrograms.add(ProgramApi.titleItem(p, uid));
            likes.add(o("objectType", "3", "objectId", s(p, "id")));
        }
        List<JsonObject> news = where("news", n -> s(n, "authorUserId").isEmpty());
        newestFirst(news, "createDate");
        for (JsonObject n : news.subList(0, Math.min(4, news.size()))) {
            tjNews.add(o("newsId", s(n, "id"), "newsIcon", s(n, "img"), "newsTitle", s(n, "title"), "newPubDate", s(n, "createDate").substring(0, 10)));
            likes.add(o("objectType", "2", "objectId", s(n, "id")));
        }
        return ok(o("bannerList", banners, "tjCourseList", tjCourses, "tjProgramList", tjPrograms, "tjNewsList", tjNews, "likeList", likes));
    }

    private static JsonObject categories(int type) {
        JsonArray out = new JsonArray();
        for (JsonObject c : where("categories", c -> i(c, "type") == type && i(c, "parentId") == 0)) {
            JsonArray subs = new JsonArray();
            int count = 0;
            for (JsonObject sub : where("categories", x -> i(x, "parentId") == i(c, "id"))) {
                subs.add(pick(sub, "id", "name", "parentId", "type"));
                count += categoryCount(type, s(sub, "id"));
            }
            JsonObject o = pick(c, "id", "name", "type");
            o.addProperty("busCount", count + categoryCount(type, s(c, "id")));
            o.addProperty("childCount", subs.size());
            o.add("subs", subs);
            out.add(o);
        }
        return list(out);
    }

    private static int categoryCount(int type, String id) {
        return where(type == 1 ? "courses" : "news", x -> strs(x, "categoryIds").contains(id)).size();
    }

    private static JsonObject typed(String key, Req r) {
        String type = r.str("type");
        List<JsonObject> l = where(key, x -> type == null || s(x, "type").equals(type));
        return list(arrOf(l).deepCopy());
    }

    /** categoryIds "3,7": an item matches a listed category or a child of a listed parent. */
    static boolean inCategories(JsonObject item, String categoryIds) {
        if (categoryIds == null) return true;
        List<String> want = new ArrayList<>(Arrays.asList(categoryIds.split(",")));
        for (JsonObject c : all("categories")) if (want.contains(s(c, "parentId"))) want.add(s(c, "id"));
        for (String c : strs(item, "categoryIds")) if (want.contains(c)) return true;
        return false;
    }

    /** filterItem "price,level" + filterValue "0,100_2,3": ranges for numbered fields, code lists otherwise. */
    static boolean passesFilters(JsonObject item, String type, Req r) {
        String items = r.str("filterItem"), values = r.str("filterValue");
        if (items == null || values == null) return true;
        String[] codes = items.split(","), vals = values.split("_", -1);
        for (int n = 0; n < codes.length && n < vals.length; n++) {
            String code = codes[n];
            JsonObject f = null;
            for (JsonObject x : all("filterFields")) if (s(x, "type").equals(type) && s(x, "filterTypeCode").equals(code)) f = x;
            if (f == null) continue;
            if (b(f, "numbered")) {
                String[] range = (vals[n] + ",").split(",", -1);
                double v = d(item, code);
                if (!range[0].trim().isEmpty() && v < Double.parseDouble(range[0].trim())) return false;
                if (!range[1].trim().isEmpty() && v > Double.parseDouble(range[1].trim())) return false;
            } else if (!vals[n].isEmpty() && !Arrays.asList(vals[n].split(",")).contains(s(item, code))) {
                return false;
            }
        }
        return true;
    }

    /** sortBy=<field>[:asc|:desc] with optional order=asc|desc; numeric fields compare as numbers. */
    static void sort(List<JsonObject> l, String sortBy, String order, boolean defaultDesc) {
        if (sortBy == null) return;
        String[] parts = sortBy.split(":");
        String field = parts[0];
        boolean desc = parts.length > 1 ? "desc".equals(parts[1]) : order != null ? "desc".equals(order) : defaultDesc;
        boolean numeric = !l.isEmpty() && l.get(0).has(field) && l.get(0).get(field).isJsonPrimitive()
                && l.get(0).get(field).getAsJsonPrimitive().isNumber();
        Comparator<JsonObject> c = numeric ? byNum(field) : byText(field);
        l.sort(desc ? c.reversed() : c);
    }

    // ------------------------------------------------------------------ courses

    static int learnNum(String courseId) {
        List<String> users = new ArrayList<>();
        for (JsonObject e : where("enrollments", e -> s(e, "courseId").equals(courseId)))
            if (!users.contains(s(e, "userId"))) users.add(s(e, "userId"));
        return users.size();
    }

    private static String catNames(JsonObject c) {
        List<String> names = new ArrayList<>();
        for (String id : strs(c, "categoryIds")) names.add(s(find("categories", "id", id), "name"));
        return String.join(" ", names);
    }

    private static JsonObject searchCourseList(Req r) {
        AccountApi.logSearch(r, "name");
        String uid = r.user(), tenant = r.id("tenantId"), name = r.str("name"), cats = r.str("categoryIds");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : all("courses")) {
            if (tenant != null && !tenant.equals(s(c, "tenantId"))) continue;
            if (name != null && !s(c, "courseName").contains(name.trim())) continue;
            if (!inCategories(c, cats) || !passesFilters(c, "course", r)) continue;
            String id = s(c, "courseId");
            l.add(o("courseId", id, "courseName", s(c, "courseName"), "courseIcon", s(c, "courseIcon"), "coursePrice", d(c, "coursePrice"),
                    "learnNum", learnNum(id), "rate", d(c, "rate"), "learned", enrolled(uid, id),
                    "finishedPercent", enrolled(uid, id) ? finishedPercent(uid, id) : 0, "cats", catNames(c),
                    "chapterNum", c.getAsJsonArray("chapters").size(), "createDate", s(c, "createDate"), "level", s(c, "level")));
        }
        sort(l, r.str("sortBy"), r.str("order"), true);
        return list(arrOf(page(l, r)));
    }

    private static JsonObject onlineCourseDetail(Req r) {
        String uid = r.user(), id = r.id("courseId");
        JsonObject c = course(id);
        if (c == null) return fail("课程不存在");
        JsonObject p = progress(uid, id);
        JsonArray chapters = new JsonArray();
        int order = 1;
        for (JsonElement e : c.getAsJsonArray("chapters")) {
            JsonObject ch = e.getAsJsonObject();
            JsonObject cp = p == null || !p.getAsJsonObject("chapters").has(s(ch, "chapterId")) ? new JsonObject()
                    : p.getAsJsonObject("chapters").getAsJsonObject(s(ch, "chapterId"));
            JsonObject o = pick(ch, "chapterId", "chapterName", "chapterDesc", "resType", "resourceUrl", "htmlUrl", "mobileHtmlUrl",
                    "pptVideoUrl", "pptVideoIndex", "pptImgList");
            o.addProperty("chapterOrder", String.valueOf(order++));
            o.addProperty("chapterType", 1);
            o.addProperty("parentChapterId", 0);
            o.addProperty("sfpDesc", "");
            o.addProperty("breakPoint", i(cp, "breakPoint"));
            o.addProperty("learnTime", (long) d(cp, "learnTime"));
            o.addProperty("mobileLearnTime", (long) d(cp, "mobileLearnTime"));
            o.addProperty("lastLearnTime", (long) d(cp, "lastLearnTime"));
            o.addProperty("learnCoverRate", d(cp, "coverRate"));
            o.add("childs", new JsonArray());
            chapters.add(o);
        }
        String latest = s(p, "latestChapterId");
        JsonObject latestCh = null;
        for (JsonElement e : c.getAsJsonArray("chapters")) if (s(e.getAsJsonObject(), "chapterId").equals(latest)) latestCh = e.getAsJsonObject();
        String testScore = "";
        for (JsonObject t : where("tests", t -> s(t, "objectType").equals("course") && s(t, "objectId").equals(id)))
            if (strs(t, "finishedBy").contains(uid)) testScore = "100";
        int comments = where("comments", x -> s(x, "objectType").equals("course") && s(x, "objectId").equals(id)).size();
        JsonObject o = pick(c, "courseId", "courseName", "courseIcon", "courseDesc", "teacherInfo", "courseFrom", "coursePrice",
                "orignalPrice", "score", "timeFinishCondition", "scoreFinisCondition", "coverFinishCondition", "playNum", "rate",
                "hasTest", "testUrl", "testResUrl", "qaUrl", "tryReadUrl", "shareUrl", "needReward", "imGroupId", "courseModelType");
        o.addProperty("learnFlag", enrolled(uid, id));
        o.addProperty("totalLearnTime", learnedMinutes(uid, id));
        o.addProperty("appTotalLearnTime", (int) (d(p, "mobileLearnTime") / 60));
        o.addProperty("myScore", finished(uid, id) ? i(c, "score") : 0);
        o.addProperty("learnNum", learnNum(id));
        o.addProperty("commentNum", comments);
        o.addProperty("collectFlag", false);
        o.addProperty("testScore", testScore);
        o.addProperty("groupMember", groupMember(uid, s(c, "imGroupId")));
        o.addProperty("latestLearnTime", s(p, "latestLearnTime"));
        o.addProperty("lastChapterDesc", latestCh == null ? "" : "上次学到：" + s(latestCh, "chapterName"));
        o.add("latestLearnChapter", latestCh == null ? JsonNull.INSTANCE : o("chapterId", latest));
        o.add("chapters", chapters);
        return ok(o);
    }

    private static JsonObject chooseCourse(Req r) {
        String uid = r.user(), id = r.id("courseId");
        JsonObject c = course(id);
        if (user(uid) == null) return fail("请先登录");
        if (c == null) return fail("课程不存在");
        if (d(c, "coursePrice") > 0 && !enrolled(uid, id)) return fail("该课程需要购买");
        enrol(uid, id, r.id("clazzId"), "choose");
        return ok("选课成功", new JsonObject());
    }

    /** Learning heartbeat: chapter position and learned time; finishing a course awards its credits. */
    private static JsonObject courseInfoSave(Req r) {
        String uid = r.user(), id = r.id("courseId"), chapterId = r.str("chapterId");
        JsonObject c = course(id);
        if (user(uid) == null || c == null) return fail("参数错误");
        if (!enrolled(uid, id)) return fail("未选课");
        JsonObject ch = null;
        for (JsonElement e : c.getAsJsonArray("chapters")) if (s(e.getAsJsonObject(), "chapterId").equals(chapterId)) ch = e.getAsJsonObject();
        if (ch == null) return fail("章节不存在");
        JsonObject p = progress(uid, id);
        if (p == null) {
            p = o("userId", uid, "courseId", id, "learnTime", 0, "mobileLearnTime", 0, "finishedAt", "", "latestChapterId", "",
                    "latestLearnTime", "", "chapters", new JsonObject());
            a("progress").add(p);
        }
        int seconds = Math.max(0, r.integer("timerInterval", 0));
        JsonObject cp = p.getAsJsonObject("chapters").getAsJsonObject(chapterId);
        if (cp == null) {
            cp = o("breakPoint", 0, "learnTime", 0, "mobileLearnTime", 0, "coverRate", 0, "lastLearnTime", 0);
            p.getAsJsonObject("chapters").add(chapterId, cp);
        }
        cp.addProperty("breakPoint", r.integer("breakPoint", i(cp, "breakPoint")));
        cp.addProperty("learnTime", (long) d(cp, "learnTime") + seconds * 1000L);
        cp.addProperty("mobileLearnTime", (long) d(cp, "mobileLearnTime") + seconds);
        double duration = Math.max(1, d(ch, "duration"));
        cp.addProperty("coverRate", Math.min(100, Math.round(d(cp, "learnTime") / 10.0 / duration)));
        cp.addProperty("lastLearnTime", System.currentTimeMillis());
        p.addProperty("learnTime", (long) d(p, "learnTime") + seconds * 1000L);
        p.addProperty("mobileLearnTime", (long) d(p, "mobileLearnTime") + seconds);
        p.addProperty("latestChapterId", chapterId);
        p.addProperty("latestLearnTime", now());
        if (s(p, "finishedAt").isEmpty() && learnedMinutes(uid, id) >= i(c, "timeFinishCondition")) {
            p.addProperty("finishedAt", now());
            addCredits(uid, 1, "完成课程：" + s(c, "courseName"), d(c, "score"));
        }
        return ok(new JsonObject());
    }

    private static JsonObject myCourseList(Req r) {
        String uid = r.user();
        boolean done = r.integer("listType", 1) == 3;
        List<JsonObject> l = new ArrayList<>();
        for (String id : enrolledCourses(uid)) {
            if (finished(uid, id) != done) continue;
            JsonObject c = course(id);
            if (c == null) continue;
            String cz = "0";
            for (JsonObject e : where("enrollments", e -> s(e, "userId").equals(uid) && s(e, "courseId").equals(id)))
                if (cz.equals("0")) cz = s(e, "clazzId");
            JsonObject p = progress(uid, id);
            l.add(o("courseId", Integer.parseInt(id), "clazzId", Integer.parseInt(cz), "courseName", s(c, "courseName"),
                    "courseIcon", s(c, "courseIcon"), "totalLearnTime", learnedMinutes(uid, id), "finishedPercent", finishedPercent(uid, id),
                    "finishedTime", s(p, "finishedAt"), "coursePrice", d(c, "coursePrice"), "courseScore", i(c, "score"),
                    "commentNum", where("comments", x -> s(x, "objectType").equals("course") && s(x, "objectId").equals(id)).size(),
                    "learnNum", learnNum(id), "needFinishedTime", i(c, "timeFinishCondition"), "rate", i(c, "rate"), "remindTime", ""));
        }
        return list(arrOf(page(l, r)));
    }

    // ------------------------------------------------------------------ news

    private static JsonObject newsItem(JsonObject n) {
        return pick(n, "id", "title", "img", "comFrom", "createDate", "viewNum", "shareUrl");
    }

    private static JsonObject searchNewsList(Req r) {
        AccountApi.logSearch(r, "name");
        String name = r.str("name"), cats = r.str("categoryIds");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : all("news")) {
            if (name != null && !s(n, "title").contains(name.trim())) continue;
            if (!inCategories(n, cats)) continue;
            l.add(newsItem(n));
        }
        newestFirst(l, "createDate");
        String sortBy = r.str("sortBy");
        if (sortBy != null) sort(l, sortBy.replace("hot", "viewNum").replace("date", "createDate"), null, true);
        return list(arrOf(page(l, r)));
    }

    private static JsonObject articleDetail(Req r) {
        JsonObject n = find("news", "id", r.id("id"));
        if (n == null) return fail("资讯不存在");
        n.addProperty("viewNum", i(n, "viewNum") + 1);
        return ok(pick(n, "id", "title", "img", "comFrom", "createDate", "subject", "viewNum", "shareUrl"));
    }

    private static JsonObject myNewsList(Req r) {
        String uid = r.user();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : where("news", n -> uid != null && s(n, "authorUserId").equals(uid))) l.add(newsItem(n));
        newestFirst(l, "createDate");
        return list(arrOf(page(l, r)));
    }

    private static JsonObject saveNews(Req r) {
        String uid = r.user(), title = r.str("title"), content = r.str("content", "");
        if (user(uid) == null) return fail("请先登录");
        if (title == null || title.trim().isEmpty()) return fail("标题不能为空");
        String id = nextId();
        String html = "<p>" + content.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br/>") + "</p>";
        a("news").add(o("id", id, "title", title.trim(), "img", "", "comFrom", nick(uid), "createDate", now(), "subject", html,
                "viewNum", 0, "categoryIds", new JsonArray(), "authorUserId", uid, "headline", false, "banner", false,
                "shareUrl", Backend.HOST + "h5/share?news=" + id));
        return ok("发布成功", new JsonObject());
    }

    // ------------------------------------------------------------------ comments

    private static JsonObject commentList(Req r) {
        String type = r.str("objectType", "course"), id = r.str("objectId", "");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : where("comments", c -> s(c, "objectType").equals(type) && s(c, "objectId").equals(id))) {
            JsonArray replies = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("replies")) {
                JsonObject x = e.getAsJsonObject();
                replies.add(o("id", s(x, "id"), "userId", s(x, "userId"), "userName", nick(s(x, "userId")), "userIcon", icon(s(x, "userId")),
                        "replyerName", s(x, "replyerName"), "content", s(x, "text"), "createTime", s(x, "createTime"), "flag", 1,
                        "replyList", new JsonArray()));
            }
            l.add(o("id", s(c, "id"), "userId", s(c, "userId"), "userName", nick(s(c, "userId")), "userIcon", icon(s(c, "userId")),
                    "content", c.has("content") ? s(c, "content") : Base64.getEncoder().encodeToString(s(c, "text").getBytes(StandardCharsets.UTF_8)),
                    "createTime", s(c, "createTime"), "score", d(c, "score"), "flag", 0, "replyerName", "", "replyList", replies));
        }
        newestFirst(l, "createTime");
        return list(arrOf(page(l, r)));
    }

    /** Stores the content as sent (the app sends it Base64-encoded); seed comments keep plain text. */
    private static JsonObject saveComment(Req r) {
        String uid = r.user(), type = r.str("objectType"), id = r.id("objectId"), content = r.str("content");
        if (user(uid) == null) return fail("请先登录");
        if (type == null || id == null) return fail("参数错误");
        if (content == null || content.trim().isEmpty()) return fail("评论内容不能为空");
        a("comments").add(o("id", nextId(), "objectType", type, "objectId", id, "userId", uid, "content", content,
                "score", r.num("score", 10), "createTime", now(), "replies", new JsonArray()));
        return ok("评论成功", new JsonObject());
    }

    // ------------------------------------------------------------------ certificates

    private static int certHolders(String certId) { return where("userCerts", c -> s(c, "certificateId").equals(certId)).size(); }

    private static JsonObject searchCertList(Req r) {
        AccountApi.logSearch(r, "key");
        String key = r.str("key");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : all("certificates")) {
            if (key != null && !(s(c, "name") + " " + s(c, "tags")).contains(key.trim())) continue;
            JsonObject o = pick(c, "id", "name", "img", "subject", "tags", "matchRate", "orderNum", "createDate", "scoreNeed",
                    "mustScoreNeed", "selectScoreNeed", "minorScoreNeed");
            o.addProperty("joinNum", certHolders(s(c, "id")));
            l.add(o);
        }
        String sortBy = r.str("sortBy");
        if ("hot".equals(sortBy)) l.sort(byNum("joinNum").reversed());
        else if ("matchRate".equals(sortBy)) l.sort(byNum("matchRate").reversed());
        else if ("date".equals(sortBy)) newestFirst(l, "createDate");
        else l.sort(byNum("orderNum"));
        return list(arrOf(page(l, r)));
    }

    private static JsonObject certDetail(Req r) {
        JsonObject c = find("certificates", "id", r.id("certId"));
        if (c == null) return fail("证书不存在");
        String uid = r.user();
        boolean has = !where("userCerts", x -> s(x, "userId").equals(uid) && s(x, "certificateId").equals(s(c, "id"))).isEmpty();
        return ok(o("id", s(c, "id"), "name", s(c, "name"), "icon", s(c, "icon"), "image", Backend.HOST + s(c, "img"),
                "joinNum", certHolders(s(c, "id")), "scoreNeed", d(c, "scoreNeed"), "descr", s(c, "descr"), "shareUrl", "",
                "certificateName", s(c, "name"), "certificateId", s(c, "id"), "totalPay", false, "price", 0, "classCount", 0,
                "categoryName", s(c, "tags"), "autoGenClazz", false, "hascerted", has));
    }

    private static JsonObject certCourseList(Req r) {
        JsonObject c = find("certificates", "id", r.id("certId"));
        if (c == null) return fail("证书不存在");
        return ok(ProgramApi.courseAll(Integer.parseInt(s(c, "id")), s(c, "name"), strs(c, "mustCourseIds"), strs(c, "selectCourseIds"), null));
    }

    private static JsonObject myCertificateList(Req r) {
        String uid = r.user();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject uc : where("userCerts", x -> s(x, "userId").equals(uid))) {
            JsonObject c = find("certificates", "id", s(uc, "certificateId"));
            l.add(o("certificateId", s(uc, "certificateId"), "certificateName", s(c, "name"), "gainTime", s(uc, "gainTime"),
                    "certImg", s(uc, "certImg"), "myAvater", icon(uid), "myName", nick(uid), "getCertDesc", s(uc, "getCertDesc"),
                    "certNo", s(uc, "certNo")));
        }
        return list(arrOf(page(l, r)));
    }
}
