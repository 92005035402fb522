/*
 * Part of the stand-in for the app's backend server (which cannot be had): the IM metadata service
 * (im/imGroup/*.do, im/imFriends/*.do): groups and members, group cards, friend requests and
 * friends. The caller is the header SESSION_TOKEN (the user id). Chat transport itself is not here.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.imFail;
import static backend.Backend.imOk;
import static backend.Db.*;

final class ImApi {
    private ImApi() {}

    static void register(Map<String, Backend.Api> m) {
        m.put("im/imGroup/queryList", ImApi::groups);
        m.put("im/imGroup/settings", ImApi::settings);
        m.put("im/imGroup/members", ImApi::members);
        m.put("im/imGroup/deleteMember", ImApi::deleteMember);
        m.put("im/imGroup/editCard", ImApi::editCard);
        m.put("im/imFriends/newFriends", ImApi::newFriends);
        m.put("im/imFriends/applyFriend", ImApi::applyFriend);
        m.put("im/imFriends/whetherShielding", ImApi::whetherShielding);
        m.put("im/imFriends/disposeFriend", ImApi::disposeFriend);
        m.put("im/imFriends/queryList", ImApi::contacts);
    }

    private static JsonArray page(List<JsonObject> l, Req r) { return arrOf(Db.page(l, r)); }

    private static JsonObject groups(Req r) {
        String uid = r.user();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : all("imGroups")) if (imMember(uid, s(g, "GP_ID")) != null) l.add(pick(g, "GP_ID", "GP_NAME"));
        return imOk("", page(l, r));
    }

    private static JsonObject settingsOf(JsonObject g, JsonObject me) {
        String gp = s(g, "GP_ID");
        return o("GP_ID", gp, "GP_NAME", s(g, "GP_NAME"), "GM_SIZE", String.valueOf(where("imMembers", x -> s(x, "GP_ID").equals(gp)).size()),
                "GM_ID", s(me, "GM_ID"), "GM_TYPE", me == null ? "0" : s(me, "GM_TYPE"), "GM_CARD", s(me, "GM_CARD"));
    }

    private static JsonObject settings(Req r) {
        JsonObject g = find("imGroups", "GP_ID", r.str("GP_ID"));
        if (g == null) return imFail("群组不存在");
        return imOk("", settingsOf(g, imMember(r.user(), s(g, "GP_ID"))));
    }

    /** Members with the owner first (the client takes item 0 as the owner). */
    private static JsonObject members(Req r) {
        String gp = r.str("GP_ID", "");
        if (find("imGroups", "GP_ID", gp) == null) return imFail("群组不存在");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : where("imMembers", x -> s(x, "GP_ID").equals(gp))) {
            JsonObject u = user(s(m, "USER_ID"));
            JsonObject o = pick(m, "GP_ID", "GM_ID", "GM_CARD", "GM_TYPE", "USER_ID");
            o.addProperty("USER_SHORTNAME", s(u, "nickName"));
            o.addProperty("USER_PIC", s(u, "userIcon"));
            o.addProperty("USER_SIGN", s(u, "signDesc"));
            if ("1".equals(s(m, "GM_TYPE"))) l.add(0, o); else l.add(o);
        }
        return imOk("", page(l, r));
    }

    /** TYPE 1: the owner removes a member; TYPE 0: a member leaves. The header is not set by the client, so the GM_ID is trusted. */
    private static JsonObject deleteMember(Req r) {
        JsonObject m = find("imMembers", "GM_ID", r.str("GM_ID"));
        if (m == null) return imFail("成员不存在");
        if ("1".equals(s(m, "GM_TYPE"))) return imFail("群主不能退出群组");
        remove("imMembers", x -> x == m);
        return imOk("1".equals(r.str("TYPE")) ? "已移除" : "已退出群组", null);
    }

    private static JsonObject editCard(Req r) {
        JsonObject m = find("imMembers", "GM_ID", r.str("GM_ID"));
        String card = r.str("GM_CARD");
        if (m == null) return imFail("成员不存在");
        if (card == null || card.trim().isEmpty()) return imFail("名片不能为空");
        m.addProperty("GM_CARD", card.trim());
        return imOk("修改成功", settingsOf(find("imGroups", "GP_ID", s(m, "GP_ID")), m));
    }

    private static JsonObject newFriends(Req r) {
        String uid = r.user();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject q : where("friendRequests", q -> s(q, "toUserId").equals(uid))) {
            JsonObject from = user(s(q, "fromUserId"));
            JsonObject o = pick(q, "APL_ID", "APL_STATUS", "APL_CONTENT", "APL_TYPE");
            o.addProperty("USER_ID", s(q, "fromUserId"));
            o.addProperty("USER_SHORTNAME", s(from, "nickName"));
            o.addProperty("USER_PIC", s(from, "userIcon"));
            l.add(0, o);
        }
        return imOk("", page(l, r));
    }

    /** STATUS 0: ask to be friends; STATUS 3: end a friendship. */
    private static JsonObject applyFriend(Req r) {
        String uid = r.user(), other = r.id("USER_ID");
        if (user(uid) == null) return imFail("请先登录");
        if (user(other) == null || other.equals(uid)) return imFail("用户不存在");
        if ("3".equals(r.str("STATUS"))) {
            if (!friends(uid, other)) return imFail("你们还不是好友");
            remove("friends", f -> (s(f, "a").equals(uid) && s(f, "b").equals(other)) || (s(f, "a").equals(other) && s(f, "b").equals(uid)));
            return imOk("已删除好友", null);
        }
        if (friends(uid, other)) return imFail("你们已经是好友");
        for (JsonObject q : all("friendRequests"))
            if (s(q, "fromUserId").equals(uid) && s(q, "toUserId").equals(other) && "0".equals(s(q, "APL_STATUS")))
                return imOk("已发送好友申请", null);
        a("friendRequests").add(o("APL_ID", "a" + nextId(), "fromUserId", uid, "toUserId", other, "APL_TYPE", "0",
                "APL_CONTENT", r.str("APL_CONTENT", "我是" + nick(uid)), "APL_STATUS", "0"));
        return imOk("已发送好友申请", null);
    }

    private static JsonObject whetherShielding(Req r) {
        String uid = r.user(), other = r.id("USER_ID");
        return imOk("", o("FRIEND_STATUS", other != null && friends(uid, other) ? "1" : "0",
                "MEMBER_STATUS", user(other) != null ? "1" : "0", "SHIELD_STATUS", "0"));
    }

    /** APL_STATUS 1 agrees (both become friends), 2 refuses. */
    private static JsonObject disposeFriend(Req r) {
        JsonObject q = find("friendRequests", "APL_ID", r.str("APL_ID"));
        String status = r.str("APL_STATUS", "");
        if (q == null) return imFail("申请不存在");
        if (!status.equals("1") && !status.equals("2")) return imFail("参数错误");
        String uid = r.user();
        if (uid != null && user(uid) != null && !uid.equals(s(q, "toUserId"))) return imFail("无权处理该申请");
        q.addProperty("APL_STATUS", status);
        if (status.equals("1") && !friends(s(q, "fromUserId"), s(q, "toUserId")))
            a("friends").add(o("a", s(q, "fromUserId"), "b", s(q, "toUserId")));
        return imOk(status.equals("1") ? "已同意" : "已拒绝", null);
    }

    private static JsonObject contacts(Req r) {
        String uid = r.user();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : all("friends")) {
            String other = s(f, "a").equals(uid) ? s(f, "b") : s(f, "b").equals(uid) ? s(f, "a") : null;
            JsonObject u = user(other);
            if (u != null) l.add(o("USER_ID", other, "USER_SHORTNAME", s(u, "nickName"), "USER_PIC", s(u, "userIcon"), "USER_SIGN", s(u, "signDesc")));
        }
        return imOk("", page(l, r));
    }
}
