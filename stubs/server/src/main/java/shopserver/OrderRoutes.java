/*
 * Stand-in shop server (see ShopServer): cart, addresses, orders made from the cart, logistics and
 * refunds. Orders are never paid here; a new order's items wait for shipping (orderItemStatus 1)
 * while the order itself stays unpaid (status 0).
 * orderItemStatus: 1 待发货, 2 已发货, 3 已签收, 4 交易成功, 5 未发货申请退款, 6 已发货申请退款, 7 退款成功.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static shopserver.ShopServer.*;

class OrderRoutes {

    static void register(final ShopServer s) {
        // cart
        s.on("client/product/joinCart.jhtml", r -> {
            JsonObject u = s.user(r.s("mid"));
            JsonObject g = s.find("goods", "id", r.s("gid"));
            int q = Math.max(1, r.i("quantity", 1));
            if (u == null || g == null) {
                return obj("status", 0, "message", "加入购物车失败");
            }
            GoodsRoutes.footprint(s, str(u, "id"), str(g, "id"));
            for (JsonObject c : s.where("cart", "user", str(u, "id"))) {
                if (str(c, "goods").equals(str(g, "id"))) {
                    c.addProperty("quantity", c.get("quantity").getAsInt() + q);
                    return obj("status", 1, "message", "已加入购物车");
                }
            }
            s.insert("cart", obj("user", u.get("id"), "goods", g.get("id"), "quantity", q));
            return obj("status", 1, "message", "已加入购物车");
        });
        s.on("client/product/cart.jhtml", r -> {
            JsonObject u = s.user(r.s("mid"));
            JsonArray a = new JsonArray();
            for (JsonObject c : s.where("cart", "user", str(u, "id"))) {
                JsonObject g = s.find("goods", "id", str(c, "goods"));
                a.add(obj("name", str(g, "name"), "caption", str(g, "caption"), "description", str(g, "caption"),
                        "price", str(g, "price"), "quantity", str(c, "quantity"), "image", img(str(g, "image")), "remark", "",
                        "gid", str(g, "id"), "itemid", str(c, "id"), "pid", str(g, "id"), "selected", 0));
            }
            return obj("status", u == null ? 0 : 1, "cartItem", a);
        });
        s.on("client/product/delCart.jhtml", r -> {
            JsonObject u = s.user(r.s("token"));
            int n = 0;
            for (String id : r.s("goodsId").split(",")) {
                JsonObject c = s.find("cart", "id", id.trim());
                if (c != null && u != null && str(c, "user").equals(str(u, "id"))) {
                    s.remove("cart", c);
                    n++;
                }
            }
            return result(n > 0, n > 0 ? "删除成功" : "删除失败");
        });

        // addresses
        s.on("client/address/list.jhtml", r -> {
            JsonObject u = s.user(r.s("userId"));
            JsonArray a = new JsonArray();
            for (JsonObject ad : s.where("addresses", "user", str(u, "id"))) {
                a.add(address(s, ad));
            }
            return obj("status", u == null ? "0" : "1", "address", a);
        });
        s.on("client/address/add.jhtml", r -> {
            JsonObject u = s.user(r.s("userId"));
            if (u == null || r.s("man").isEmpty() || r.s("phone").isEmpty() || r.s("detailAddress").isEmpty()) {
                return result(false, "添加失败");
            }
            boolean first = s.where("addresses", "user", str(u, "id")).isEmpty();
            s.insert("addresses", obj("user", u.get("id"), "areaId", r.s("area_id"), "consignee", r.s("man"),
                    "phone", r.s("phone"), "address", r.s("detailAddress"), "isDefault", first));
            return result(true, "添加成功");
        });
        s.on("client/address/modify.jhtml", r -> {
            JsonObject ad = s.find("addresses", "id", r.s("id"));
            if (ad == null) {
                return result(false, "修改失败");
            }
            ad.addProperty("consignee", r.s("man"));
            ad.addProperty("phone", r.s("phone"));
            ad.addProperty("address", r.s("detailAddress"));
            if (!r.s("area_id").isEmpty()) {
                ad.addProperty("areaId", r.s("area_id"));
            }
            return result(true, "修改成功");
        });
        s.on("client/address/setDefault.jhtml", r -> {
            JsonObject ad = s.find("addresses", "id", r.s("id"));
            JsonObject u = s.user(r.s("userId"));
            if (ad == null || u == null || !str(ad, "user").equals(str(u, "id"))) {
                return result(false, "设置失败");
            }
            for (JsonObject o : s.where("addresses", "user", str(u, "id"))) {
                o.addProperty("isDefault", o == ad);
            }
            return result(true, "已设为默认地址");
        });
        s.on("client/address/del.jhtml", r -> {
            JsonObject ad = s.find("addresses", "id", r.s("id"));
            if (ad == null) {
                return result(false, "删除失败");
            }
            s.remove("addresses", ad);
            List<JsonObject> rest = s.where("addresses", "user", str(ad, "user"));
            if (ad.get("isDefault").getAsBoolean() && !rest.isEmpty()) {
                rest.get(0).addProperty("isDefault", true);
            }
            return result(true, "删除成功");
        });

        // orders
        s.on("client/order/submit.jhtml", r -> {
            JsonObject u = s.user(r.s("userId"));
            JsonObject po = JsonParser.parseString(r.s("orderId")).getAsJsonObject();
            JsonObject ad = s.find("addresses", "id", str(po, "receiverId"));
            if (u == null || ad == null) {
                return result(false, "请选择地址！");
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : po.getAsJsonArray("productId")) {
                JsonObject ob = e.getAsJsonObject();
                if (s.find("goods", "id", str(ob, "id")) == null) {
                    return result(false, "商品不存在");
                }
                items.add(obj("id", itemId(s) + items.size(), "goods", Integer.parseInt(str(ob, "id")),
                        "quantity", String.valueOf(Math.max(1, (int) num(ob, "num"))), "status", 1));
            }
            if (items.size() == 0) {
                return result(false, "请选择商品");
            }
            JsonObject o = s.insert("orders", obj("user", u.get("id"), "address", ad.get("id"), "createDate", now(),
                    "sgcreateDate", "", "trackingNo", "", "deliveryCorp", "", "deliveryCorpCode", "", "status", 0,
                    "memo", str(po, "memo"), "items", items));
            o.addProperty("sn", today().replace("-", "") + String.format("%03d", o.get("id").getAsInt()));
            for (String cartId : r.s("card").split(",")) {
                JsonObject c = s.find("cart", "id", cartId.trim());
                if (c != null && str(c, "user").equals(str(u, "id"))) {
                    s.remove("cart", c);
                }
            }
            JsonObject res = result(true, "订单已提交，待付款");
            res.addProperty("sn", str(o, "sn"));
            res.addProperty("id", str(o, "id"));
            return res;
        });
        s.on("client/order/all.jhtml", r -> obj("status", "1", "orders", arr(GoodsRoutes.page(items(s, uid(s, r.s("userId")), 0), r.i("cp", 0)))));
        s.on("client/order/waitShip.jhtml", r -> obj("status", "1", "waitShip", arr(items(s, uid(s, r.s("userId")), 1))));
        s.on("client/order/waitReceive.jhtml", r -> obj("status", "1", "waitShip", arr(items(s, uid(s, r.s("userId")), 2))));
        s.on("client/order/custom.jhtml", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : items(s, uid(s, r.s("userId")), 0)) {
                if (num(s.find("goods", "id", str(o, "gsid")), "dz") == 1) {
                    l.add(o);
                }
            }
            return obj("status", "1", "customs", arr(l));
        });
        s.on("client/order/detail.jhtml", r -> {
            List<JsonObject> l = new ArrayList<>(), byOrder = new ArrayList<>();
            for (JsonObject o : items(s, uid(s, r.s("userId")), 0)) {
                (str(o, "ormid").equals(r.s("ormorderId")) ? l : byOrder).add(o); // an item id first, else an order id
            }
            if (l.isEmpty()) {
                byOrder.removeIf(o -> !str(o, "ormorderId").equals(r.s("ormorderId")));
                l = byOrder;
            }
            return obj("status", l.isEmpty() ? "0" : "1", "message", l.isEmpty() ? "订单不存在" : "", "orders", arr(l));
        });
        s.on("client/order/expedite.jhtml", r -> {
            JsonObject[] it = item(s, r.s("id"));
            if (it == null || it[1].get("status").getAsInt() != 1) {
                return result(false, "该订单不能催发货");
            }
            it[1].addProperty("expedited", now());
            return result(true, "已催发货！");
        });
        s.on("client/order/express.jhtml", r -> {
            JsonObject o = null;
            for (JsonObject x : s.all("orders")) {
                if (str(x, "trackingNo").equals(r.s("order")) || str(x, "sn").equals(r.s("order")) || str(x, "id").equals(r.s("order"))) {
                    o = x;
                }
            }
            if (o == null || str(o, "trackingNo").isEmpty()) {
                return obj("status", "201", "message", "暂无物流信息", "data", new JsonArray());
            }
            int st = 0;
            for (JsonElement e : o.getAsJsonArray("items")) {
                st = Math.max(st, e.getAsJsonObject().get("status").getAsInt());
            }
            JsonArray d = new JsonArray();
            if (st >= 3) {
                d.add(obj("time", str(o, "sgcreateDate"), "context", "快件已签收"));
            }
            d.add(obj("time", str(o, "sgcreateDate"), "context", str(o, "deliveryCorp") + "已揽收，运单号 " + str(o, "trackingNo")));
            return obj("status", "200", "data", d);
        });

        s.on("client/user/logisticsMsg.jhtml", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : items(s, uid(s, r.s("userId")), 0)) {
                int st = o.get("orderItemStatus").getAsInt();
                if (st == 2 || st == 3 || st == 6) {
                    a.add(obj("name", str(o, "name"), "caption", str(o, "deliveryCorp") + " " + str(o, "trackingNo"),
                            "createDate", str(o, "sgcreateDate"), "image", str(o, "image"), "sn", str(o, "sn"),
                            "orderItemStatus", st, "id", str(o, "ormid")));
                }
            }
            return obj("status", "1", "logistics", a);
        });

        // refunds
        s.on("client/order/refund.jhtml", r -> {
            JsonObject[] it = item(s, r.s("oerid"));
            JsonObject u = s.user(r.s("userId"));
            if (it == null || u == null || !str(it[0], "user").equals(str(u, "id"))) {
                return result(false, "订单不存在");
            }
            int st = it[1].get("status").getAsInt();
            if (st != 1 && st != 2) {
                return result(false, "该订单不能申请退款");
            }
            it[1].addProperty("status", st == 1 ? 5 : 6);
            JsonObject f = s.insert("refunds", obj("user", u.get("id"), "item", it[1].get("id"), "order", it[0].get("id"), "cause", r.s("desc"),
                    "type", r.i("type", 0), "money", r.p.containsKey("money") ? Double.parseDouble(r.s("money")) : 0,
                    "quantity", r.s("quantity"), "createDate", now(), "pics", new JsonArray()));
            for (JsonObject pic : s.where("refundPics", "refund", 0)) { // the pictures uploaded just before
                f.getAsJsonArray("pics").add(str(pic, "path"));
                pic.addProperty("refund", f.get("id").getAsInt());
            }
            return result(true, "退款申请已提交");
        });
        s.on("client/order/refundPic.jhtml", r -> {
            if (r.files.isEmpty()) {
                return result(false, "图片上传失败");
            }
            for (String path : r.files) { // held until the refund request that follows takes them
                s.insert("refundPics", obj("path", path, "refund", 0));
            }
            JsonObject res = result(true, "图片已上传");
            res.addProperty("id", String.join(",", r.files));
            return res;
        });
        s.on("client/order/refundList.jhtml", r -> obj("status", "1", "refund", arr(refunds(s, r.s("userId"), ""))));
        s.on("UserOrder/Returns.jhtml", r -> obj("status", "1", "refund", arr(refunds(s, r.s("id"), r.s("orderid")))));
        s.on("client/order/refundDetail.jhtml", r -> {
            List<JsonObject> a = new ArrayList<>();
            for (JsonObject f : s.where("refunds", "user", uid(s, r.s("userId")))) {
                JsonObject[] it = item(s, str(f, "item"));
                if (it != null && (str(f, "item").equals(r.s("ormid")) || str(f, "order").equals(r.s("ormid")))) {
                    JsonObject g = GoodsRoutes.goods(s.find("goods", "id", str(it[1], "goods")));
                    g.addProperty("sn", str(it[0], "sn"));
                    g.addProperty("cause", str(f, "cause"));
                    g.addProperty("createDate", str(f, "createDate"));
                    g.addProperty("amount", str(f, "money"));
                    g.addProperty("status", it[1].get("status").getAsInt() == 7 ? 1 : 0);
                    g.addProperty("type", f.get("type").getAsInt());
                    g.addProperty("orderItemStatus", it[1].get("status").getAsInt());
                    g.add("pics", f.get("pics"));
                    a.add(str(f, "item").equals(r.s("ormid")) ? 0 : a.size(), g); // an item id first, else an order id
                }
            }
            return obj("status", a.size() == 0 ? "0" : "1", "returnsItem", arr(a));
        });
        s.on("client/order/delRefund.jhtml", r -> {
            JsonObject[] it = item(s, r.s("ormid"));
            boolean ok = false;
            if (it != null && it[1].get("status").getAsInt() == 7) {
                it[0].getAsJsonArray("items").remove(it[1]);
                ok = true;
            }
            JsonObject o = result(ok, ok ? "删除成功" : "只能删除退款成功的订单");
            o.add("refund", new JsonArray());
            return o;
        });
    }

    /** Items with a refund (orderItemStatus 5..7), of one order when orderId is given. */
    static List<JsonObject> refunds(ShopServer s, String user, String orderId) {
        List<JsonObject> l = items(s, uid(s, user), 0);
        l.removeIf(o -> o.get("orderItemStatus").getAsInt() < 5 || !orderId.isEmpty() && !str(o, "ormorderId").equals(orderId));
        for (JsonObject o : l) {
            o.addProperty("status", o.get("orderItemStatus").getAsInt() == 7 ? 1 : 0); // the refund's: 0 申请退款中, 1 退款成功
        }
        return l;
    }

    static String uid(ShopServer s, String idOrCode) {
        JsonObject u = s.user(idOrCode);
        return u == null ? "" : str(u, "id");
    }

    static int itemId(ShopServer s) {
        int max = 0;
        for (JsonObject o : s.all("orders")) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
            }
        }
        return max + 1;
    }

    /** {order, item} for an order item id, or null. */
    static JsonObject[] item(ShopServer s, String itemId) {
        for (JsonObject o : s.all("orders")) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                if (str(e.getAsJsonObject(), "id").equals(itemId)) {
                    return new JsonObject[]{o, e.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The user's order items as Orders rows, newest first; status 0 = every status. */
    static List<JsonObject> items(ShopServer s, String userId, int status) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : s.where("orders", "user", userId)) {
            JsonObject ad = s.find("addresses", "id", str(o, "address"));
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                if (status != 0 && it.get("status").getAsInt() != status) {
                    continue;
                }
                JsonObject g = s.find("goods", "id", str(it, "goods"));
                JsonObject st = s.find("stores", "id", str(g, "store"));
                l.add(0, obj("ormorderId", str(o, "id"), "sn", str(o, "sn"), "ormid", str(it, "id"), "image", img(str(g, "image")),
                        "areaName", ad == null ? "" : AccountRoutes.areaName(s, str(ad, "areaId")), "sname", str(st, "sname"),
                        "gsid", str(g, "id"), "gsPrice", str(g, "price"), "price", str(g, "price"), "createDate", str(o, "createDate"),
                        "sgcreateDate", str(o, "sgcreateDate"), "seoTitle", str(g, "caption"), "quantity", str(it, "quantity"),
                        "caption", str(g, "caption"), "name", str(g, "name"), "thumbnail", img(str(g, "image")),
                        "consignee", str(ad, "consignee"), "address", str(ad, "address"), "oerid", str(it, "id"), "ptid", str(g, "id"),
                        "orderItemId", str(it, "id"), "trackingNo", str(o, "trackingNo"), "deliveryCorp", str(o, "deliveryCorp"),
                        "deliveryCorpCode", str(o, "deliveryCorpCode"), "orderItemStatus", it.get("status").getAsInt(),
                        "status", o.get("status").getAsInt(), "isUseCouponCode", false));
            }
        }
        return l;
    }

    static JsonObject address(ShopServer s, JsonObject ad) {
        return obj("id", str(ad, "id"), "areaId", str(ad, "areaId"), "areaName", AccountRoutes.areaName(s, str(ad, "areaId")),
                "address", str(ad, "address"), "consignee", str(ad, "consignee"), "phone", str(ad, "phone"),
                "isDefault", ad.get("isDefault").getAsBoolean());
    }
}
