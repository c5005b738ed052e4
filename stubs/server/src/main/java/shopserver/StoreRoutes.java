/*
 * Stand-in shop server (see ShopServer): stores — recommended stores, a store's page and goods,
 * offline stores by distance, and merchant entry applications with their photos.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static shopserver.ShopServer.*;

class StoreRoutes {

    static void register(final ShopServer s) {
        s.on("client/store/businessEntry.jhtml", r -> obj("status", "1", "types", tags(s, "storetypes")).toString());
        s.on("client/store/entryMsg.jhtml", r -> {
            JsonObject u = s.user(r.s("userId"));
            if (u == null || r.s("enterpriseName").isEmpty() || r.s("phone").isEmpty()) {
                return result(false, "请填写完整信息");
            }
            JsonObject a = s.insert("applications", obj("user", u.get("id"), "type", r.i("type", 0),
                    "enterpriseName", r.s("enterpriseName"), "address", r.s("address"), "productType", r.s("productType"),
                    "pramaryProduct", r.s("pramaryProduct"), "username", r.s("username"), "phone", r.s("phone"),
                    "mark", r.s("mark"), "storeIntroduce", r.s("storeIntroduce"), "images", new JsonArray(),
                    "state", "待审核", "createDate", now()));
            JsonObject o = result(true, "提交成功，请上传资质照片");
            o.addProperty("id", str(a, "id"));
            return o;
        });
        s.on("client/store/entryImg.jhtml", r -> {
            JsonObject a = s.find("applications", "id", r.s("id"));
            if (a == null || r.files.isEmpty()) {
                return result(false, "上传失败");
            }
            for (String f : r.files) {
                a.getAsJsonArray("images").add(f);
            }
            JsonObject o = result(true, "提交成功，等待审核");
            o.addProperty("id", str(a, "id"));
            return o;
        });
        s.on("client/store/best.jhtml", r -> obj("status", "1", "storead", banners(s), "sts", tags(s, "storetypes")));
        s.on("client/store/bestSearch.jhtml", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject st : s.all("stores")) {
                if (r.s("store_type_id").isEmpty() || str(st, "type").equals(r.s("store_type_id"))) {
                    l.add(sest(s, st, -1));
                }
            }
            return obj("status", "1", "sest", arr(GoodsRoutes.page(l, r.i("page", 0))));
        });
        s.on("client/store/detail.jhtml", r -> {
            JsonObject st = s.find("stores", "id", r.s("id"));
            if (st == null) {
                return obj("status", 0);
            }
            JsonArray pc = new JsonArray();
            for (JsonObject c : s.all("categories")) {
                if (!goods(s, str(st, "id"), str(c, "id")).isEmpty()) {
                    pc.add(obj("id", str(c, "id"), "name", str(c, "name"), "isSelected", 0));
                }
            }
            return obj("status", 1, "pc", pc, "storead", banners(s), "gs", arr(GoodsRoutes.page(goods(s, str(st, "id"), ""), 0)));
        });
        s.on("client/store/labelSearch.jhtml", r -> obj("status", "1", "goods",
                arr(GoodsRoutes.page(goods(s, r.s("storeId"), r.s("product_category_id")), r.i("page", 0)))));
        s.on("client/store/offline.jhtml", r -> {
            JsonArray dist = new JsonArray(), sest = new JsonArray();
            for (JsonObject d : s.all("distances")) {
                JsonObject c = d.deepCopy();
                c.addProperty("isSelected", 0);
                dist.add(c);
            }
            for (JsonObject st : s.all("stores")) {
                sest.add(sest(s, st, km(st, r)));
            }
            return obj("status", "1", "st", tags(s, "screens"), "sts", tags(s, "storetypes"), "distance", dist,
                    "sest", sest, "storead", banners(s));
        });
        s.on("client/store/offlineSearch.jhtml", r -> {
            List<JsonObject> l = new ArrayList<>();
            double range = r.s("distance").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(r.s("distance"));
            for (JsonObject st : s.all("stores")) {
                double km = km(st, r);
                if ((r.s("type_id").isEmpty() || str(st, "type").equals(r.s("type_id"))) && km <= range
                        && (r.s("condition").isEmpty() || str(st, "sname").contains(r.s("condition")))) {
                    l.add(sest(s, st, km));
                }
            }
            if (r.s("screen_type_id").equals("2")) {
                l.sort((a, b) -> Double.compare(num(a, "distance"), num(b, "distance")));
            } else if (r.s("screen_type_id").equals("3")) {
                l.sort((a, b) -> Double.compare(num(b, "score"), num(a, "score")));
            }
            return obj("status", "1", "lg", arr(GoodsRoutes.page(l, r.i("page", 0))));
        });
        s.on("client/store/offlineDetail.jhtml", r -> {
            JsonObject st = s.find("stores", "id", r.s("id"));
            if (st == null) {
                return obj("status", "0");
            }
            JsonArray rg = GoodsRoutes.reviews(s, "store", str(st, "id"));
            double sum = 0;
            for (int i = 0; i < rg.size(); i++) {
                sum += num(rg.get(i).getAsJsonObject(), "score");
            }
            JsonArray one = new JsonArray();
            one.add(sest(s, st, km(st, r)));
            return obj("status", "1", "sest", one, "gs", arr(goods(s, str(st, "id"), "")), "rg", rg,
                    "collect", rg.size() == 0 ? 0 : (int) Math.round(sum / rg.size()));
        });
    }

    static JsonArray tags(ShopServer s, String table) {
        JsonArray a = new JsonArray();
        for (JsonObject t : s.all(table)) {
            a.add(obj("id", str(t, "id"), "name", str(t, "name"), "isSelected", 0));
        }
        return a;
    }

    static JsonArray banners(ShopServer s) {
        JsonArray a = new JsonArray();
        for (JsonObject b : s.all("banners")) {
            a.add(obj("img", img(str(b, "img"))));
        }
        return a;
    }

    static List<JsonObject> goods(ShopServer s, String store, String cat) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : s.where("goods", "store", store)) {
            if (cat.isEmpty() || str(g, "cat").equals(cat)) {
                l.add(GoodsRoutes.goods(g));
            }
        }
        return l;
    }

    /** Distance in km from the request's lat/lng; -1 when the request has no position. */
    static double km(JsonObject st, ShopServer.Req r) {
        double lat = r.p.containsKey("lat") ? Double.parseDouble(r.s("lat")) : 0, lng = r.p.containsKey("lng") ? Double.parseDouble(r.s("lng")) : 0;
        if (lat == 0 && lng == 0) {
            return -1;
        }
        return haversine(lat, lng, num(st, "lat"), num(st, "lng"));
    }

    static double haversine(double la1, double lo1, double la2, double lo2) {
        double dla = Math.toRadians(la2 - la1), dlo = Math.toRadians(lo2 - lo1);
        double a = Math.sin(dla / 2) * Math.sin(dla / 2)
                + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A store as the app reads it: "img" goes after BASE_ADDR_IMG_GANG, "background" after BASE_ADDR_IMG. */
    static JsonObject sest(ShopServer s, JsonObject st, double km) {
        return obj("id", str(st, "id"), "sname", str(st, "sname"), "detail", str(st, "detail"), "img", str(st, "img").replaceAll("^/+", ""),
                "background", img(str(st, "background")), "distance", km < 0 ? "" : String.format("%.1f", km),
                "score", str(st, "score"), "price", str(st, "price"));
    }
}
