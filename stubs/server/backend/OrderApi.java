/*
 * Part of the stand-in for the app's backend server (which cannot be had): orders (course purchase,
 * paid class enrolment, coin recharge, rewards), payment confirmation and its effects, and the coin
 * and credit ledgers. No real payment provider: the order replies carry stand-in SDK strings.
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

import static backend.Backend.fail;
import static backend.Backend.list;
import static backend.Backend.ok;
import static backend.Db.*;

final class OrderApi {
    private OrderApi() {}

    static void register(Map<String, Backend.Api> m) {
        m.put("genOrderformAli", r -> genOrder(r, "ali"));
        m.put("genOrderformWX", r -> genOrder(r, "wx"));
        m.put("genOrderformUnion", r -> genOrder(r, "union"));
        m.put("paySuccessForClient", OrderApi::paySuccess);
        m.put("myOrderformList", OrderApi::myOrderformList);
        m.put("myLearnCurrencyList", r -> ledger("coins", r));
        m.put("userlearnScoreList", r -> ledger("scores", r));
    }

    static double coinRule() {
        for (JsonObject c : all("config")) if (s(c, "configCode").equals("coinrule")) return Math.max(1, d(c, "configValue"));
        return 10;
    }

    private static double round2(double v) { return Math.round(v * 100) / 100.0; }

    /**
     * Creates an unpaid order and answers RewardBean. A re-sent orderNo re-uses its order: with
     * amounts it is priced again as a new order would be, with the orderNo alone it keeps them.
     */
    private static JsonObject genOrder(Req r, String payPath) {
        String orderNo = r.str("orderNo");
        JsonObject order = null;
        if (orderNo != null) {
            order = find("orders", "orderNo", orderNo);
            if (order == null) return fail("订单不存在");
            if ("3".equals(s(order, "status"))) return fail("订单已支付");
            order.addProperty("payPath", payPath);
        }
        boolean amounts = false;
        for (String k : new String[]{"putmoney", "rewardmonery", "useCoin", "courseStr"}) amounts |= r.p.containsKey(k);
        if (order == null || amounts) {
            String uid = r.user();
            if (user(uid) == null) return fail("请先登录");
            List<String> courses = ProgramApi.courseList(r.str("courseStr"));
            String clazzId = r.id("clazzId");
            String kind, name;
            double price;
            if (r.num("rewardmonery", 0) > 0) {
                kind = "reward";
                price = r.num("rewardmonery", 0);
                name = "打赏：" + (courses.isEmpty() ? "" : s(course(courses.get(0)), "courseName"));
            } else if (clazzId != null) {
                JsonObject cl = clazz(clazzId);
                if (cl == null) return fail("班级不存在");
                JsonObject p = program(s(cl, "programId"));
                Set<String> all = new LinkedHashSet<>(strs(p, "mustCourseIds"));
                all.addAll(courses);
                courses = new ArrayList<>(all);
                kind = "class";
                price = ProgramApi.enrolPrice(uid, p, courses);
                name = "报名：" + s(cl, "className");
            } else if (!courses.isEmpty()) {
                kind = "course";
                price = 0;
                List<String> names = new ArrayList<>();
                for (String c : courses) {
                    if (course(c) == null) return fail("课程不存在");
                    if (!enrolled(uid, c)) price += d(course(c), "coursePrice");
                    names.add(s(course(c), "courseName"));
                }
                name = "课程：" + String.join("、", names);
            } else {
                kind = "recharge";
                price = r.num("putmoney", 0);
                name = "学币充值";
            }
            price = round2(price);
            if (price <= 0) return fail("recharge".equals(kind) ? "请输入充值金额" : "无需支付");
            int coinDeduct = 0;
            if (r.integer("useCoin", 0) == 1 && !kind.equals("recharge"))
                coinDeduct = (int) Math.min(coins(uid), Math.round(price * coinRule()));
            JsonObject priced = o("orderNo", order == null ? "O" + nextId() : orderNo, "userId", uid, "kind", kind, "name", name,
                    "courseIds", arr(courses), "clazzId", clazzId == null ? "" : clazzId, "price", price, "useCoin", coinDeduct > 0 ? 1 : 0,
                    "coinDeduct", coinDeduct, "onlineFee", round2(Math.max(0, price - coinDeduct / coinRule())), "payPath", payPath,
                    "status", "1", "createTime", order == null ? now() : s(order, "createTime"), "payTime", "");
            if (order == null) a("orders").add(order = priced);
            else for (Map.Entry<String, JsonElement> e : priced.entrySet()) order.add(e.getKey(), e.getValue());
        }
        orderNo = s(order, "orderNo");
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject wx = o("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "prepay-" + orderNo,
                "noncestr", "n" + ts, "timestamp", ts, "package", "Sign=WXPay", "sign", "stand-in-" + orderNo);
        return ok(o("orderNum", orderNo, "payTime", now(), "onlineFee", d(order, "onlineFee"),
                "sign", "union".equals(payPath) ? orderNo : "out_trade_no=" + orderNo + "&total_fee=" + d(order, "onlineFee") + "&sign=stand-in",
                "unifiedorder", wx));
    }

    /** Marks an order paid (idempotent) and applies its effect. */
    private static JsonObject paySuccess(Req r) {
        JsonObject order = find("orders", "orderNo", r.str("orderNum", r.str("orderNo")));
        if (order == null) return fail("订单不存在");
        if ("3".equals(s(order, "status"))) return ok("订单已支付", new JsonPrimitive("订单已支付"));
        order.addProperty("status", "3");
        order.addProperty("payTime", now());
        String uid = s(order, "userId"), name = s(order, "name");
        List<String> courses = strs(order, "courseIds");
        if (i(order, "coinDeduct") > 0) addCoins(uid, "抵扣：" + name, -i(order, "coinDeduct"));
        switch (s(order, "kind")) {
            case "course":
                for (String c : courses) enrol(uid, c, "0", "purchase");
                addMessage(uid, 0, "您已成功购买" + name + "。", "订单通知", null);
                break;
            case "class":
                String err = ProgramApi.enrolInClass(uid, s(order, "clazzId"), courses);
                if (err != null) return fail(err);
                break;
            case "recharge":
                addCoins(uid, "学币充值", Math.round(d(order, "price") * coinRule()));
                break;
            default:
                break;
        }
        return ok("支付成功", new JsonPrimitive("支付成功"));
    }

    private static final String[] STATUS = {"", "待支付", "已取消", "已支付"};

    private static JsonObject myOrderformList(Req r) {
        String uid = r.user();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : where("orders", o -> s(o, "userId").equals(uid))) {
            int st = i(o, "status");
            l.add(o("orderNo", s(o, "orderNo"), "name", s(o, "name"), "price", String.format("%.2f", d(o, "price")), "createTime", s(o, "createTime"),
                    "status", s(o, "status"), "statusString", st >= 1 && st <= 3 ? STATUS[st] : "", "payPath", s(o, "payPath"),
                    "payTime", s(o, "payTime"), "detailUrl", Backend.HOST + "h5/order?orderNo=" + s(o, "orderNo")));
        }
        newestFirst(l, "createTime");
        return list(arrOf(page(l, r)));
    }

    private static JsonObject ledger(String key, Req r) {
        String uid = r.user();
        List<JsonObject> l = where(key, x -> s(x, "userId").equals(uid));
        newestFirst(l, "createTime");
        JsonArray a = new JsonArray();
        for (JsonObject x : page(l, r)) {
            JsonObject o = x.deepCopy();
            o.remove("userId");
            a.add(o);
        }
        return list(a);
    }
}
