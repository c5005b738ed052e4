/*
 * Stand-in shop server (see ShopServer): goods — home page, product lists and searches, product
 * detail, favourites, footprints and the live-buy video list.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.*;

class GoodsRoutes {
    static final int PAGE = 10;

    static void register(final ShopServer s) {
        s.on("client/Main.jhtml", r -> {
            JsonArray ads = new JsonArray(), ms = new JsonArray(), rec = new JsonArray(), exist = new JsonArray(),
                    cust = new JsonArray(), stores = new JsonArray();
            for (JsonObject b : s.all("banners")) {
                ads.add(obj("img", img(str(b, "img"))));
            }
            for (JsonObject a : s.all("articles")) {
                ms.add(obj("id", str(a, "id"), "title", str(a, "title")));
            }
            for (JsonObject g : s.all("goods")) {
                JsonObject card = obj("id", g.get("id").getAsInt(), "name", str(g, "name"), "caption", str(g, "caption"),
                        "image", img(str(g, "image")), "price", str(g, "price"), "cycle", str(g, "cycle"));
                (num(g, "dz") == 1 ? cust : exist).add(card);
                if (g.get("chosen").getAsBoolean()) {
                    rec.add(card);
                }
            }
            for (JsonObject st : s.all("stores")) {
                stores.add(obj("id", st.get("id").getAsInt(), "sname", str(st, "sname"), "image", img(str(st, "img")),
                        "tname", str(s.find("storetypes", "id", str(st, "type")), "name")));
            }
            return obj("rollAdvertisement", ads, "msCenter", ms, "recommendGoods", rec, "recommendStore", stores,
                    "existGoods", exist, "custGoods", cust);
        });
        // list initialisers: banner, tags, price bands and the first page
        s.on("client/product/stockInit.jhtml", r -> init(s, r.s("searchcondition"), 0, false));
        s.on("client/product/custInit.jhtml", r -> init(s, r.s("name"), 1, false));
        s.on("client/product/chosenStockInit.jhtml", r -> init(s, r.s("searchcondition"), 0, true));
        s.on("client/product/chosenCustInit.jhtml", r -> init(s, r.s("searchcondition"), 1, true));
        s.on("client/product/allclauseSearch.jhtml", r -> list(s, r.s("searchcondition") + r.s("condition"), -1, "", "",
                r.s("Pricegap"), r.i("Page", 0), false));
        s.on("client/product/clauseSearch.jhtml", r -> list(s, r.s("condition"), -1, r.s("type"), "", r.s("Pricegap"), 0, false));
        s.on("client/product/searchAll.jhtml", r -> search(s, r, 0, r.s("product_category_id"), "", false));
        s.on("client/product/searchCust.jhtml", r -> search(s, r, 1, "", r.s("dz_type_id"), false));
        s.on("client/product/searchChosen.jhtml", r -> search(s, r, r.i("is_dz", 0) == 1 ? 1 : 0,
                r.s("product_category_id"), r.s("dz_type_id"), true));
        s.on("client/product/bestRecommend.jhtml", r -> list(s, "", -1, "", "", "", 0, true));
        s.on("client/searchProduct.jhtml", r -> list(s, r.s("clause"), -1, "", "", "", 0, false));
        s.on("client/search.jhtml", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : s.all("goods")) {
                if (str(g, "name").contains(r.s("clause"))) {
                    a.add(obj("name", str(g, "name"), "image", img(str(g, "image"))));
                }
            }
            return a;
        });
        s.on("client/product/detail.jhtml", r -> {
            JsonObject g = s.find("goods", "id", r.s("id"));
            if (g == null) {
                return obj("status", 0, "rg", new JsonArray(), "lg", new JsonArray());
            }
            JsonObject st = s.find("stores", "id", str(g, "store"));
            String pics = img(str(g, "image")) + "," + img(str(g, "image").replace(".png", "_2.png"));
            JsonObject d = obj("id", str(g, "id"), "attribute_value2", str(g, "id"), "name", str(g, "name"),
                    "caption", str(g, "caption"), "origin", str(g, "origin"), "product_date", str(g, "made"),
                    "sname", str(st, "sname"), "stype", str(g, "stype"),
                    "unit", str(g, "unit"), "price", str(g, "price"), "introduction", pics, "product_images", pics,
                    "release_date", str(g, "shelf"));
            return obj("status", 1, "rg", reviews(s, "goods", str(g, "id")), "lg", arr(java.util.Collections.singletonList(d)));
        });

        // favourites: goods and stores
        s.on("client/collect/addProduct.jhtml", r -> {
            JsonObject u = s.user(r.s("userId"));
            JsonObject g = s.find("goods", "id", r.s("productId"));
            if (u == null || g == null) {
                return result(false, "收藏失败").toString();
            }
            footprint(s, str(u, "id"), str(g, "id"));
            for (JsonObject f : s.where("favourites", "user", str(u, "id"))) {
                if (str(f, "goods").equals(str(g, "id"))) {
                    return result(false, "已收藏").toString();
                }
            }
            s.insert("favourites", obj("user", u.get("id"), "goods", g.get("id"), "createDate", now()));
            return result(true, "收藏成功").toString();
        });
        s.on("client/collect/productList.jhtml", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : s.where("favourites", "user", s.user(r.s("userId")) == null ? "" : str(s.user(r.s("userId")), "id"))) {
                if (f.has("goods")) {
                    JsonObject g = s.find("goods", "id", str(f, "goods"));
                    l.add(obj("image", img(str(g, "image")), "goodsUrl", r.base + "client/product/detail.jhtml?id=" + str(g, "id"),
                            "mecreateDate", str(f, "createDate"), "mrid", str(f, "user"), "name", str(g, "name"), "isSelected", 0,
                            "gsid", g.get("id").getAsInt(), "rnsid", f.get("id").getAsInt(), "price", num(g, "price")));
                }
            }
            return obj("status", "1", "goods", arr(page(l, r.i("cp", 0))));
        });
        s.on("client/collect/delProduct.jhtml", r -> delIds(s, "favourites", r.s("id"), "goods"));
        s.on("client/collect/addStore.jhtml", r -> {
            JsonObject u = s.user(r.s("userId"));
            JsonObject st = s.find("stores", "id", r.s("storeId"));
            if (u == null || st == null) {
                return result(false, "收藏失败");
            }
            for (JsonObject f : s.where("favourites", "user", str(u, "id"))) {
                if (str(f, "store").equals(str(st, "id"))) {
                    return result(false, "已收藏");
                }
            }
            s.insert("favourites", obj("user", u.get("id"), "store", st.get("id"), "createDate", now()));
            return result(true, "收藏成功");
        });
        s.on("client/collect/storeList.jhtml", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : s.where("favourites", "user", s.user(r.s("userId")) == null ? "" : str(s.user(r.s("userId")), "id"))) {
                if (f.has("store")) {
                    JsonObject st = s.find("stores", "id", str(f, "store"));
                    l.add(obj("img", img(str(st, "img")), "mecreateDate", str(f, "createDate"), "mrid", str(f, "user"),
                            "rnpid", str(f, "id"), "seid", str(st, "id"), "sestoreDiscount", str(st, "discount"),
                            "sname", str(st, "sname"), "storeUrl", r.base + "client/store/detail.jhtml?id=" + str(st, "id"), "isSelected", 0));
                }
            }
            return obj("status", "1", "shop", arr(page(l, r.i("cp", 0))));
        });
        s.on("client/collect/delStore.jhtml", r -> delIds(s, "favourites", r.s("id"), "store"));

        // footprints
        s.on("UserFootprint/DefaultFootpritns.jhtml", r -> obj("footpritns", footprints(s, r.s("id"), "")));
        s.on("UserFootprint/ThreeDays.jhtml", r -> obj("footpritns", footprints(s, r.s("id"), r.s("date"))));
        s.on("client/collect/delTrack.jhtml", r -> delIds(s, "footprints", r.s("id"), "goods"));

        // live-buy videos: list, collect, cancel, share
        s.on("client/DP/dpList.jhtml", r -> {
            JsonObject u = s.user(r.s("loginCode"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : s.where("videos", "stype", r.s("stype"))) {
                boolean mine = u != null && videoFav(s, str(u, "id"), str(v, "id")) != null;
                l.add(obj("id", v.get("id").getAsInt(), "img", str(v, "img").replaceAll("^/+", ""), // the app puts it after BASE_ADDR_IMG_GANG
                        "title", str(v, "title"),
                        "url", r.base + "upload/video/" + str(v, "id") + ".mp4", "isEnshrine", mine ? 1 : 0,
                        "enshrine", v.get("enshrine").getAsInt(), "share", v.get("share").getAsInt()));
            }
            return obj("status", "Success", "data", arr(page(l, r.i("cp", 0))));
        });
        s.on("client/collect/add.jhtml", r -> {
            JsonObject v = s.find("videos", "id", r.s("fid"));
            JsonObject u = s.user(r.s("id"));
            if (v == null || u == null || videoFav(s, str(u, "id"), str(v, "id")) != null) {
                return result(false, "收藏失败");
            }
            s.insert("videofavs", obj("user", u.get("id"), "video", v.get("id")));
            v.addProperty("enshrine", v.get("enshrine").getAsInt() + 1);
            return result(true, "收藏成功");
        });
        s.on("client/collect/cancel.jhtml", r -> {
            JsonObject v = s.find("videos", "id", r.s("fid"));
            JsonObject u = s.user(r.s("id"));
            JsonObject f = v == null || u == null ? null : videoFav(s, str(u, "id"), str(v, "id"));
            if (f == null) {
                return result(false, "取消失败");
            }
            s.remove("videofavs", f);
            v.addProperty("enshrine", Math.max(0, v.get("enshrine").getAsInt() - 1));
            return result(true, "收藏已取消");
        });
        s.on("client/collect/share.jhtml", r -> {
            JsonObject v = s.find("videos", "id", r.s("fid"));
            if (v == null) {
                return result(false, "分享失败");
            }
            v.addProperty("share", v.get("share").getAsInt() + 1);
            return result(true, "分享成功");
        });
    }

    /** A product list screen's first reply: banners, tags (categories or tailoring types), price bands, goods. */
    static JsonObject init(ShopServer s, String condition, int dz, boolean chosen) {
        return filters(s, list(s, condition, dz, "", "", "", 0, chosen), dz, "", "");
    }

    /**
     * A list screen's search (condition, pricegap, page): one page of goods with the filters of its
     * first reply, the chosen tag and band marked, since the screens keep a search reply as their
     * whole page.
     */
    static JsonObject search(ShopServer s, ShopServer.Req r, int dz, String cat, String dzType, boolean chosen) {
        return filters(s, list(s, r.s("condition"), dz, cat, dzType, r.s("pricegap"), r.i("page", 0), chosen), dz,
                dz == 1 ? dzType : cat, r.s("pricegap"));
    }

    /** Adds the banners, the tags and the price bands to a list reply, marking the chosen tag and band. */
    static JsonObject filters(ShopServer s, JsonObject o, int dz, String tag, String band) {
        JsonArray ad = new JsonArray(), dt = new JsonArray(), lp = new JsonArray();
        for (JsonObject b : s.all("banners")) {
            ad.add(obj("img", img(str(b, "img"))));
        }
        for (JsonObject c : s.all(dz == 1 ? "dztypes" : "categories")) {
            dt.add(obj("id", str(c, "id"), "name", str(c, "name"), "isSelected", str(c, "id").equals(tag) ? 1 : 0));
        }
        for (com.google.gson.JsonElement p : s.t("prices")) {
            lp.add(obj("label", p.getAsString(), "isSelected", p.getAsString().equals(band) ? 1 : 0));
        }
        o.add("ad", ad);
        o.add("dt", dt);
        o.add("lp", lp);
        return o;
    }

    /** Goods matching the filters (dz: 0 stock, 1 tailoring, -1 both), one page, as PersonalTailorBean.lg. */
    static JsonObject list(ShopServer s, String condition, int dz, String cat, String dzType, String priceBand, int page, boolean chosen) {
        double lo = 0, hi = Double.MAX_VALUE;
        if (!priceBand.isEmpty()) {
            String[] b = priceBand.replace("以上", "").split("-");
            try {
                lo = Double.parseDouble(b[0].trim());
                hi = b.length > 1 ? Double.parseDouble(b[1].trim()) : hi;
            } catch (NumberFormatException ignored) {
                // not a band: no price filter
            }
        }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : s.all("goods")) {
            double p = num(g, "price");
            if ((dz < 0 || num(g, "dz") == dz) && str(g, "name").contains(condition) && (cat.isEmpty() || str(g, "cat").equals(cat))
                    && (dzType.isEmpty() || str(g, "dzt").equals(dzType)) && p >= lo && p <= hi
                    && (!chosen || g.get("chosen").getAsBoolean())) {
                l.add(lg(g));
            }
        }
        return obj("status", "1", "lg", arr(page(l, page)));
    }

    static JsonObject lg(JsonObject g) {
        return obj("id", str(g, "id"), "image", img(str(g, "image")), "name", str(g, "name"), "price", num(g, "price"),
                "sales", str(g, "sales"));
    }

    /** A goods row in the Goods bean's keys. */
    static JsonObject goods(JsonObject g) {
        return obj("id", str(g, "id"), "goodsId", str(g, "id"), "image", img(str(g, "image")), "name", str(g, "name"),
                "caption", str(g, "caption"), "description", str(g, "caption"), "price", num(g, "price"), "sales", str(g, "sales"));
    }

    static JsonArray reviews(ShopServer s, String key, String id) {
        JsonArray a = new JsonArray();
        for (JsonObject v : s.where("reviews", key, id)) {
            JsonObject o = v.deepCopy();
            o.addProperty("images", v.get("images").isJsonNull() ? null : img(str(v, "images")));
            a.add(o);
        }
        return a;
    }

    static <T> List<T> page(List<T> l, int page) {
        int from = Math.max(0, page) * PAGE;
        return from >= l.size() ? new ArrayList<T>() : l.subList(from, Math.min(l.size(), from + PAGE));
    }

    /** Deletes the listed rows ("5,9," style) that have the key; answers whether any went. */
    static JsonObject delIds(ShopServer s, String table, String ids, String key) {
        int n = 0;
        for (String id : ids.split(",")) {
            JsonObject o = id.trim().isEmpty() ? null : s.find(table, "id", id.trim());
            if (o != null && o.has(key)) {
                s.remove(table, o);
                n++;
            }
        }
        return result(n > 0, n > 0 ? "删除成功" : "删除失败");
    }

    static void footprint(ShopServer s, String user, String goods) {
        for (JsonObject f : s.where("footprints", "user", user)) {
            if (str(f, "goods").equals(goods)) {
                f.addProperty("createDate", now());
                return;
            }
        }
        s.insert("footprints", obj("user", Integer.parseInt(user), "goods", Integer.parseInt(goods), "createDate", now()));
    }

    /** The user's footprints grouped by day, newest day first (days: only the last that many days). */
    static JsonObject footprints(ShopServer s, String userId, String days) {
        JsonObject u = s.user(userId);
        String from = days.isEmpty() ? "" : java.time.LocalDate.now().minusDays(Integer.parseInt(days)).toString();
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        List<JsonObject> l = s.where("footprints", "user", str(u, "id"));
        l.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
        for (JsonObject f : l) {
            String day = str(f, "createDate").substring(0, 10);
            if (day.compareTo(from) > 0) {
                byDay.computeIfAbsent(day, k -> new JsonArray()).add(obj("createDate", str(f, "createDate"), "goodsId",
                        str(f, "goods"), "id", str(f, "id"), "imgurl", img(str(s.find("goods", "id", str(f, "goods")), "image"))));
            }
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonArray> e : byDay.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    static JsonObject videoFav(ShopServer s, String user, String video) {
        for (JsonObject f : s.where("videofavs", "user", user)) {
            if (str(f, "video").equals(video)) {
                return f;
            }
        }
        return null;
    }
}
