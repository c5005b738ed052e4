/*
 * Stand-in shop server (see ShopServer): wallet, points and daily sign-in, exchange, bank cards,
 * food tickets and ticket cards, and the pay page. The pay page is a billing stand-in: it shows the
 * pending payment as unpaid and nothing ever becomes paid.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.List;

import static shopserver.ShopServer.*;

class WalletRoutes {
    static final int SIGN_POINTS = 10;

    static void register(final ShopServer s) {
        s.on("client/wallet/wallet.jhtml", r -> {
            JsonObject u = s.user(r.s("userId"));
            JsonArray a = new JsonArray();
            if (u != null) {
                a.add(obj("avatar", str(u, "portrait"), "balance", money(num(u, "balance")), "name",
                        AccountRoutes.name(u), "point", str(u, "point"),
                        "quantity", String.valueOf(s.where("bankcards", "user", str(u, "id")).size()), "nickname", str(u, "nickname"),
                        "portrait", str(u, "portrait"), "amount", money(num(u, "amount"))));
            }
            return obj("status", u == null ? "0" : "1", "index", a);
        });
        s.on("client/wallet/balance.jhtml", r -> obj("status", "1", "incomeStreams", ledger(s, r.s("userId"), "ticket")));
        s.on("client/wallet/points.jhtml", r -> obj("status", "1", "integrals", ledger(s, r.s("userId"), "point")));
        s.on("client/wallet/exchange.jhtml", r -> {
            JsonObject u = s.user(r.s("userId"));
            int points = r.i("money", 0);
            if (u == null || points <= 0) {
                return result(false, "兑换失败");
            }
            if (num(u, "point") < points) {
                return result(false, "积分不足");
            }
            boolean cash = r.s("type").equals("1");
            book(s, u, "point", -points, cash ? "兑换现金" : "兑换食品券");
            book(s, u, cash ? "money" : "ticket", points / 100.0, "积分兑换");
            JsonObject o = result(true, "兑换成功");
            o.addProperty("point", str(u, "point"));
            o.addProperty("balane", money(num(u, "balance")));
            return o;
        });
        s.on("client/wallet/bindBankCard.jhtml", r -> {
            JsonObject u = s.user(r.s("userId"));
            if (u == null) {
                return result(false, "请先登录");
            }
            if (!r.s("bankCardNum").replace(" ", "").matches("\\d{16,19}")) {
                return obj("status", "银行卡号错误", "message", "银行卡号错误");
            }
            s.insert("bankcards", obj("user", u.get("id"), "name", r.s("userName"), "bank", r.s("bankName"),
                    "number", r.s("bankCardNum").replace(" ", ""), "phone", r.s("bankCardPhone")));
            return result(true, "提交成功");
        });
        s.on("client/wallet/income.jhtml", r -> {
            JsonObject u = s.user(r.s("loginCode"));
            String month = monthOf(r.s("date"));
            JsonArray rec = new JsonArray();
            double todaySum = 0;
            boolean received = false;
            if (u != null) {
                for (JsonObject e : s.where("ledger", "user", str(u, "id"))) {
                    if (str(e, "type").equals("每日签到") && monthOf(str(e, "createDate")).equals(month)) {
                        rec.add(obj("receivedate", str(e, "createDate").substring(0, 10), "sum", num(e, "credit")));
                    }
                    if (str(e, "type").equals("每日签到") && str(e, "createDate").startsWith(today())) {
                        received = true;
                        todaySum += num(e, "credit");
                    }
                }
            }
            return obj("status", u == null ? "0" : "1", "received", received ? "1" : "0",
                    "receiveCount", String.valueOf(rec.size()), "todaySum", todaySum, "receiveRecord", rec);
        });
        s.on("client/wallet/sign.jhtml", r -> {
            JsonObject u = s.user(r.s("loginCode"));
            if (u == null) {
                return result(false, "请先登录");
            }
            for (JsonObject e : s.where("ledger", "user", str(u, "id"))) {
                if (str(e, "type").equals("每日签到") && str(e, "createDate").startsWith(today())) {
                    return result(false, "今日已领取");
                }
            }
            book(s, u, "point", SIGN_POINTS, "每日签到");
            JsonObject o = result(true, "领取成功");
            o.addProperty("point", str(u, "point"));
            return o;
        });
        s.on("client/wallet/sesCard.jhtml", r -> obj("status", "1", "cardPackage",
                arr(s.where("sescards", "user", OrderRoutes.uid(s, r.s("userId"))))));
        s.on("client/wallet/sesRenewal.jhtml", r -> {
            JsonObject c = card(s, r.s("userId"), r.s("cardId"));
            if (c == null) {
                return result(false, "续订失败");
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(str(c, "end_date")));
            cal.add(Calendar.MONTH, 1);
            c.addProperty("end_date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));
            return result(true, "续订成功，有效期至" + str(c, "end_date"));
        });
        s.on("client/wallet/sesUnsubscribe.jhtml", r -> {
            JsonObject c = card(s, r.s("userId"), r.s("cardId"));
            if (c == null) {
                return result(false, "退订失败");
            }
            s.remove("sescards", c);
            return result(true, "退订成功");
        });

        // food tickets: ticket cards, top-up combos, pending payments
        s.on("client/coupon/coupon.jhtml", r -> obj("cards", withSelected(s.all("cards")), "ms", withSelected(s.all("ms")),
                "payment", s.t("payments")));
        s.on("client/coupon/recharge.jhtml", r -> obj("status", 1, "combo", withSelected(s.all("combos")), "payment", s.t("payments"),
                "rate", "0.1", "tips", "充值100元以上赠送10%食品券"));
        s.on("client/coupon/ticketPay.jhtml", r -> {
            JsonObject u = s.user(r.s("logincode"));
            double price = Double.parseDouble(r.p.containsKey("allPrice") ? r.s("allPrice") : "0");
            JsonObject combo = s.find("combos", "id", r.s("priceId"));
            if (u == null || price <= 0 || s.find("payments", "id", r.s("payId")) == null
                    || combo != null && num(combo, "price") != price) {
                return result(false, "下单失败");
            }
            JsonObject o = result(true, "请支付");
            o.addProperty("sn", pending(s, u, "食品券充值", price, r.s("payId")));
            return o;
        });
        s.on("wap/payment/buyCard.jhtml", r -> {
            JsonObject u = s.user(r.s("loginCode"));
            JsonObject ms = s.find("ms", "id", r.s("monthCardId"));
            if (u == null || ms == null || s.find("payments", "id", r.s("paymentPluginId")) == null) {
                return obj("status", 0, "message", "下单失败");
            }
            int count = Math.max(1, r.i("cardAmount", 1));
            // the period must belong to the card, and money / timeType must be the chosen period's
            if (!str(ms, "card_id").equals(r.s("cardId")) || !str(ms, "timetype").equals(r.s("timeType"))
                    || !r.s("money").equals(money(num(ms, "amount") * count))) {
                return obj("status", 0, "message", "订单信息不符");
            }
            return obj("status", 1, "sn", pending(s, u, str(s.find("cards", "id", r.s("cardId")), "name") + " x" + count,
                    num(ms, "amount") * count, r.s("paymentPluginId")));
        });
        s.on("wap/payment/pay.jhtml", r -> {
            JsonObject p = s.find("payments_pending", "sn", r.s("sn"));
            JsonObject o = p == null ? s.find("orders", "sn", r.s("sn")) : null;
            if (p == null && o == null) {
                return page("支付", "<p>订单 " + r.s("sn") + " 不存在</p>");
            }
            String what = p != null ? str(p, "title") : "商品订单";
            String amount = p != null ? money(num(p, "amount")) : "";
            return page("支付", "<p>订单号：" + r.s("sn") + "</p><p>" + what + (amount.isEmpty() ? "" : "  ￥" + amount)
                    + "</p><p>状态：未支付</p><p>此处不接入支付，订单保持未支付。</p>");
        });
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** Adds (or, when negative, takes) an amount to the user's money ("amount") / points / tickets ("balance", the 粮票) and books it. */
    static void book(ShopServer s, JsonObject u, String kind, double amount, String type) {
        String field = kind.equals("point") ? "point" : kind.equals("money") ? "amount" : "balance";
        double now = num(u, field) + amount;
        if (kind.equals("point")) {
            u.addProperty(field, (int) now);
        } else {
            u.addProperty(field, now);
        }
        s.t("ledger").add(obj("user", u.get("id").getAsInt(), "kind", kind, "credit", Math.max(0, amount), "debit", Math.max(0, -amount),
                "type", type, "createDate", now()));
    }

    /** The user's ledger rows of one kind, each with the balance after it, newest first. */
    static JsonArray ledger(ShopServer s, String userId, String kind) {
        JsonArray a = new JsonArray();
        double bal = 0;
        for (JsonObject e : s.where("ledger", "user", OrderRoutes.uid(s, userId))) {
            if (str(e, "kind").equals(kind)) {
                bal += num(e, "credit") - num(e, "debit");
                a.add(obj("balance", bal, "credit", num(e, "credit"), "debit", num(e, "debit"), "type", str(e, "type"),
                        "createDate", str(e, "createDate")));
            }
        }
        JsonArray rev = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) {
            rev.add(a.get(i));
        }
        return rev;
    }

    static String monthOf(String date) {
        String[] p = date.split("[- ]");
        return p.length < 2 ? "" : p[0] + "-" + Integer.parseInt(p[1]);
    }

    static JsonObject card(ShopServer s, String userId, String cardId) {
        JsonObject c = s.find("sescards", "id", cardId);
        return c != null && str(c, "user").equals(OrderRoutes.uid(s, userId)) ? c : null;
    }

    static JsonArray withSelected(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) {
            JsonObject c = o.deepCopy();
            c.addProperty("selected", 0);
            a.add(c);
        }
        return a;
    }

    /** A payment waiting at the pay page; it stays unpaid. */
    static String pending(ShopServer s, JsonObject u, String title, double amount, String payment) {
        JsonObject p = s.insert("payments_pending", obj("user", u.get("id"), "title", title, "amount", amount,
                "payment", payment, "paid", false, "createDate", now()));
        String sn = "P" + today().replace("-", "") + String.format("%04d", p.get("id").getAsInt());
        p.addProperty("sn", sn);
        return sn;
    }
}
