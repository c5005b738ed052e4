/*
 * Stand-in shop server (see ShopServer): events, articles and other HTML pages (about us, codes).
 * Images and videos themselves are answered by ShopServer.media.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static shopserver.ShopServer.*;

class MediaRoutes {

    static void register(final ShopServer s) {
        s.on("client/events.jhtml", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject e : s.all("events")) {
                a.add(obj("id", e.get("id").getAsInt(), "title", str(e, "title"), "detail", str(e, "detail"), "image", img(str(e, "image"))));
            }
            return a;
        });
        s.on("client/event.jhtml", r -> {
            JsonObject e = s.find("events", "id", r.s("id"));
            return e == null ? page("活动", "<p>活动不存在</p>")
                    : page(str(e, "title"), "<img src=\"" + img(str(e, "image")) + "\"/><p>" + str(e, "detail") + "</p>");
        });
        s.on("client/article/list.jhtml", r -> {
            StringBuilder b = new StringBuilder("<ul>");
            for (JsonObject a : s.all("articles")) {
                b.append("<li><a href=\"article.jhtml?id=").append(str(a, "id")).append("\">").append(str(a, "title"))
                        .append("</a> ").append(str(a, "createDate").substring(0, 10)).append("</li>");
            }
            return page("资讯", b.append("</ul>").toString());
        });
        s.on("client/article/article.jhtml", r -> {
            JsonObject a = s.find("articles", "id", r.s("id"));
            if (a == null) {
                return page("资讯", "<p>文章不存在</p>");
            }
            if (!r.s("mid").isEmpty()) {
                JsonObject read = obj("user", r.s("mid"), "article", r.s("id"));
                if (!s.t("reads").contains(read)) {
                    s.t("reads").add(read);
                }
            }
            return page(str(a, "title"), "<p>" + str(a, "createDate") + "</p><img src=\"" + img(str(a, "image")) + "\"/><p>"
                    + str(a, "content") + "</p>");
        });
        s.on("UserCenterIndex/introduction.jhtml", r -> page("关于我们",
                "<p>本商城提供新鲜农产品、果树菜地认养、线下门店与食品券服务。</p><p>共有商品 " + s.all("goods").size()
                        + " 种，门店 " + s.all("stores").size() + " 家。</p>"));
        s.on("client/binaryDimension/recommendCode.jhtml", r -> code(s, r.s("loginCode") + r.s("id"), "推荐码", "recommendCode"));
        s.on("client/binaryDimension/payCode.jhtml", r -> code(s, r.s("loginCode") + r.s("id"), "付款码", "username"));
    }

    static String code(ShopServer s, String user, String title, String field) {
        JsonObject u = s.user(user);
        return page(title, u == null ? "<p>请先登录</p>" : "<p>" + title + "：" + str(u, field) + "</p>");
    }
}
