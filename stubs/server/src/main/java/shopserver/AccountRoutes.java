/*
 * Stand-in shop server (see ShopServer): accounts — boot list, version check, SMS codes, register,
 * login, password, profile, avatar, regions, person centre, referrals, messages, online service.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import static shopserver.ShopServer.*;

class AccountRoutes {
    static final long SMS_VALID_MS = 10 * 60 * 1000;

    static void register(final ShopServer s) {
        s.on("client/boot.jhtml", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : s.all("boot")) {
                a.add(obj("img", str(b, "img"), "path", r.base + "client/article/article.jhtml?id=" + str(b, "article")));
            }
            return a;
        });
        s.on("client/user/version.jhtml", r -> {
            JsonObject latest = null;
            for (JsonObject v : s.all("versions")) {
                if (num(v, "version") > r.i("versionNum", 0) && (latest == null || num(v, "version") > num(latest, "version"))) {
                    latest = v;
                }
            }
            if (latest == null) {
                return result(false, "已是最新版本");
            }
            JsonObject o = result(true, "发现新版本");
            o.add("appversion", obj("fileurl", img(str(latest, "fileurl")), "type", latest.get("type").getAsInt()));
            return o;
        });
        s.on("client/user/sendMsg.jhtml", r -> {
            String mobile = r.s("mobile");
            if (!mobile.matches("1\\d{10}")) {
                return result(false, "手机号不正确").toString();
            }
            String code = String.format("%06d", new Random().nextInt(1000000));
            s.sms.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
            System.out.println("shop: SMS code for " + mobile + " is " + code);
            // The code is issued either way (the lost-password screen uses the same URL);
            // registration reads "exists" for a number that already has an account.
            return s.find("users", "username", mobile) != null ? "exists" : obj("status", "success").toString();
        });
        s.on("client/user/register.jhtml", r -> {
            String mobile = r.s("uname");
            if (s.find("users", "username", mobile) != null) {
                return obj("status", 6);
            }
            int check = checkCode(s, mobile, r.s("msgCode"));
            if (check != 1) {
                return obj("status", check);
            }
            if (!mobile.matches("1\\d{10}") || r.s("pwd").isEmpty()) {
                return obj("status", 2);
            }
            JsonObject intro = r.s("introduceCode").isEmpty() ? null : s.find("users", "recommendCode", r.s("introduceCode"));
            if (!r.s("introduceCode").isEmpty() && intro == null) {
                return obj("status", 4);
            }
            JsonObject u = s.insert("users", obj("username", mobile, "password", r.s("pwd"), "nickname", "", "gender", 0,
                    "email", "", "portrait", "", "area_id", r.i("area_id", 0), "introducer", intro == null ? 0 : intro.get("id").getAsInt(),
                    "balance", 0, "point", 0, "amount", 0, "createDate", now()));
            u.addProperty("recommendCode", "A" + (10000 + u.get("id").getAsInt()));
            s.sms.remove(mobile);
            return obj("status", 1, "id", u.get("id").getAsInt());
        });
        s.on("client/user/login.jhtml", r -> {
            String name = r.s("username");
            JsonObject u = s.find("users", "username", name);
            if (u == null) {
                return "noexist";
            }
            String pwd = r.s("pwd");
            if (!str(u, "password").equalsIgnoreCase(pwd)) {
                return "pwdwrong";
            }
            u.addProperty("logincode", UUID.randomUUID().toString().replace("-", ""));
            return obj("status", 1, "m", obj("id", str(u, "id"), "logincode", str(u, "logincode"),
                    "username", str(u, "username"), "portrait", str(u, "portrait")));
        });
        s.on("client/user/updatePwd.jhtml", r -> {
            JsonObject u = s.find("users", "username", r.s("username"));
            if (u == null) {
                return obj("status", 3, "message", "账号不存在");
            }
            int check = checkCode(s, r.s("username"), r.s("msgCode"));
            if (check != 1) {
                return obj("status", check, "message", check == 9 ? "验证码已过期" : "验证码错误");
            }
            u.addProperty("password", r.s("pwd"));
            s.sms.remove(r.s("username"));
            return obj("status", 1, "message", "密码已修改");
        });
        s.on("client/user/up.jhtml", r -> {
            JsonObject u = s.find("users", "username", r.s("uname"));
            if (u == null) {
                return "noexist";
            }
            u.addProperty("password", r.s("pwd"));
            return "success";
        });
        s.on("client/user/info.jhtml", r -> {
            JsonObject u = s.user(r.s("id"));
            if (u == null) { // the profile screen reads info without a status test
                return obj("status", 0, "info", obj("nickname", "", "username", "", "email", "", "portrait", "", "gender", 0));
            }
            return obj("info", obj("nickname", str(u, "nickname"), "username", str(u, "username"), "email", str(u, "email"),
                    "portrait", str(u, "portrait"), "gender", u.get("gender").getAsInt()),
                    "level", num(u, "point") >= 1000 ? "金牌会员" : "普通会员", "area", areaName(s, str(u, "area_id")),
                    "introducecount", s.where("users", "introducer", str(u, "id")).size());
        });
        s.on("client/user/setInfo.jhtml", r -> {
            JsonObject u = s.user(r.s("id"));
            if (u == null) {
                return obj("status", 0);
            }
            for (String k : new String[]{"nickname", "email"}) {
                if (r.p.containsKey(k)) {
                    u.addProperty(k, r.s(k));
                }
            }
            if (r.p.containsKey("gender")) {
                u.addProperty("gender", r.i("gender", 0));
            }
            return obj("status", 1);
        });
        s.on("client/user/upPortrait.jhtml", r -> {
            JsonObject u = s.user(r.s("id"));
            if (u == null || r.files.isEmpty()) {
                return obj("status", 0);
            }
            u.addProperty("portrait", r.files.get(0));
            return obj("status", 1, "portrait", r.files.get(0));
        });
        s.on("client/user/address.jhtml", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : s.where("regions", "parent", r.i("grade", 0))) {
                l.add(obj("id", a.get("id").getAsInt(), "name", str(a, "name")));
            }
            return l.isEmpty() ? "nomore" : arr(l);
        });
        s.on("client/user/personalCenter.jhtml", r -> {
            JsonObject u = s.user(r.s("userId"));
            String id = str(u, "id");
            JsonArray notes = new JsonArray();
            for (JsonObject m : messages(s, id)) {
                notes.add(obj("name", str(m, "messagefrom"), "status", str(m, "title"), "imgs", img(str(m, "image"))));
            }
            return obj("userName", name(u),
                    "Collections", String.valueOf(s.where("favourites", "user", id).size()),
                    "WaitShip", String.valueOf(OrderRoutes.items(s, id, 1).size()),
                    "WaitReceipt", String.valueOf(OrderRoutes.items(s, id, 2).size()),
                    "ShoppingCart", String.valueOf(s.where("cart", "user", id).size()),
                    "news", String.valueOf(messages(s, id).size()),
                    "Portrait", str(u, "portrait"),
                    "userFootprints", String.valueOf(s.where("footprints", "user", id).size()),
                    "balance", num(u, "balance"), "userPoint", num(u, "point"), "notification", notes);
        });
        s.on("client/user/recommendCode.jhtml", r -> {
            JsonObject u = s.user(r.s("loginCode"));
            if (u == null) {
                return result(false, "请先登录");
            }
            return obj("status", "1", "result", obj("username", str(u, "username"), "recommendCode", str(u, "recommendCode"),
                    "portrait", str(u, "portrait"), "nickname", str(u, "nickname"),
                    "balance", String.valueOf(num(u, "balance")), "point", str(u, "point")));
        });
        s.on("client/user/myRecommend.jhtml", r -> {
            JsonObject u = s.user(r.s("userId"));
            if (u == null) {
                return obj("status", "0");
            }
            JsonArray one = new JsonArray(), two = new JsonArray();
            for (JsonObject a : s.where("users", "introducer", str(u, "id"))) {
                List<JsonObject> sub = s.where("users", "introducer", str(a, "id"));
                one.add(referral(a, sub.size()));
                for (JsonObject b : sub) {
                    two.add(referral(b, s.where("users", "introducer", str(b, "id")).size()));
                }
            }
            return obj("status", "1", "oneUser", one, "twouser", two, "size", one.size() + two.size());
        });
        s.on("client/user/onlineService.jhtml", r -> obj("status", "1", "commonProblem", s.t("answers")));
        s.on("client/user/notification.jhtml", r -> {
            JsonArray msg = new JsonArray(), ads = new JsonArray();
            for (JsonObject m : messages(s, r.s("userId"))) {
                msg.add(obj("title", str(m, "title"), "caption", str(m, "caption"), "messagefrom", str(m, "messagefrom"),
                        "createDate", str(m, "createDate"), "content", str(m, "content"), "image", img(str(m, "image"))));
            }
            for (JsonObject a : s.all("articles")) {
                ads.add(obj("createDate", str(a, "createDate"), "title", str(a, "title"), "image", img(str(a, "image")),
                        "content", str(a, "content")));
            }
            return obj("status", "1", "message", msg, "ads", ads);
        });
        s.on("client/user/fileUpload.jhtml", r -> {
            if (r.files.isEmpty() || r.i("version", 0) == 0) {
                return result(false, "上传失败");
            }
            s.insert("versions", obj("version", r.i("version", 0), "fileurl", r.files.get(0), "type", r.i("type", 0)));
            return result(true, "上传成功");
        });
    }

    /** 1 ok, 9 no code or timed out, 10 wrong code. */
    static int checkCode(ShopServer s, String mobile, String code) {
        String[] c = s.sms.get(mobile);
        if (c == null || System.currentTimeMillis() - Long.parseLong(c[1]) > SMS_VALID_MS) {
            return 9;
        }
        return c[0].equals(code) ? 1 : 10;
    }

    static JsonObject referral(JsonObject u, int size) {
        return obj("avatar", str(u, "portrait"), "createDate", str(u, "createDate"), "toMemberId", name(u), "size", size);
    }

    static String name(JsonObject u) {
        return str(u, "nickname").isEmpty() ? str(u, "username") : str(u, "nickname");
    }

    /** Messages for everyone (user 0) and for this user, newest first. */
    static List<JsonObject> messages(ShopServer s, String userId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : s.all("messages")) {
            if (str(m, "user").equals("0") || str(m, "user").equals(userId)) {
                l.add(0, m);
            }
        }
        return l;
    }

    /** "省 市 区" for a region id, from its parents. */
    static String areaName(ShopServer s, String id) {
        String name = "";
        for (JsonObject a = s.find("regions", "id", id); a != null; a = s.find("regions", "id", str(a, "parent"))) {
            name = str(a, "name") + (name.isEmpty() ? "" : " " + name);
        }
        return name;
    }
}
