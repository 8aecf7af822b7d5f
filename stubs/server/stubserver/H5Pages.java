/*
 * Stand-in for the shop's backend server (stubs/server): the H5 pages the app opens in its web
 * views. The app opens "<h5 base>#/<route>?<params>" (payment, replacePay, recharge, activity,
 * couponSingle, couponReceive, integral, customerService, customerCenter/sales, personalInfo,
 * dataDcreening, goodsDetail, shareDetail, delivery, faq, faq/detail, protocal, certificate);
 * the hash never reaches the server, so /H5/ answers one plain page that reads the route from
 * location.hash (or, for a route opened straight under the base address as "<base>protocal?type=...",
 * from the path and query), loads its data from /h5api/... and talks to the app over
 * window.WebViewJavascriptBridge.callHandler(name, data, callback) with the app's handler names
 * ("getDataType": A1000 order id, A1004 title; "backToApp": A2000 paid, A2006 back, A2003 goods
 * detail, A20041 add to cart, A2015 orders).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class H5Pages {

    private H5Pages() {
    }

    /** The H5 routes, as the first part of a path under the base address. */
    private static final java.util.Set<String> ROUTES = java.util.Set.of("payment", "replacePay", "recharge",
            "activity", "couponSingle", "couponReceive", "integral", "customerService", "customerCenter",
            "personalInfo", "dataDcreening", "goodsDetail", "shareDetail", "delivery", "faq", "protocal", "certificate");

    static boolean isRoute(String path) {
        return ROUTES.contains(path.split("/")[0]);
    }

    static void serve(ShopServer server, HttpExchange ex, String path) throws IOException {
        if (!path.startsWith("h5api/")) {
            ShopServer.send(ex, 200, "text/html; charset=utf-8", PAGE.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> q = ShopServer.parseQuery(ex.getRequestURI().getRawQuery());
        byte[] raw = ShopServer.readAll(ex.getRequestBody());
        JsonObject body = new JsonObject();
        if (raw.length > 0) {
            try {
                body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException ignored) {
                body = new JsonObject();
            }
        }
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (!body.has(e.getKey())) {
                body.addProperty(e.getKey(), e.getValue());
            }
        }
        ShopState st = server.state();
        JsonObject answer;
        synchronized (st) {
            try {
                answer = ShopServer.envelope(ShopServer.OK, "操作成功", api(st, path.substring("h5api/".length()), body));
            } catch (ShopServer.ApiError e) {
                answer = ShopServer.envelope(e.code, e.getMessage(), null);
            }
        }
        st.log(ex.getRequestMethod() + " /" + path + " -> " + answer.get("code").getAsString());
        ShopServer.send(ex, 200, "application/json; charset=utf-8",
                ShopServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static Object api(ShopState st, String what, JsonObject b) {
        JsonObject m = st.memberByPhone(J.s(b, "phone"));
        switch (what) {
            case "order": {
                JsonObject o = ownOrder(st, m, J.s(b, "orderId"));
                return J.obj("orderId", J.s(o, "orderId"), "payAmt", J.d(o, "payAmt", 0), "orderStatus", J.s(o, "orderStatus"),
                        "orderStatusName", J.s(o, "orderStatusName"), "shopName", J.s(o, "shopName"),
                        "balance", m == null ? 0 : J.d(m, "availableBalanceAmt", 0));
            }
            case "pay": {
                // the stand-in cashier pays from the member's balance; no outside payment is made
                JsonObject o = ownOrder(st, m, J.s(b, "orderId"));
                if (!"os.wait.payment".equals(J.s(o, "orderStatus"))) {
                    throw new ShopServer.ApiError("A15001", "订单不是待付款状态");
                }
                double amt = J.d(o, "payAmt", 0);
                double bal = J.d(m, "availableBalanceAmt", 0);
                if (bal < amt) {
                    throw new ShopServer.ApiError("A15002", "余额不足");
                }
                m.addProperty("availableBalanceAmt", J.money(bal - amt));
                st.balanceLogs.add(J.obj("id", st.nextId(), "memberId", J.l(m, "id", 0), "changeAmt", J.money(-amt),
                        "afterAmt", J.money(bal - amt), "currentAmt", bal, "type", "consume", "subType", "200", "subTypeDesc", "消费",
                        "orderId", J.s(o, "orderId"), "createAt", ShopState.now()));
                o.addProperty("ppaidAmt", amt);
                o.addProperty("payAt", ShopState.now());
                CartOrderApi.setStatus(o, "advance".equals(J.s(o, "orderType")) ? "os.wait.take" : "os.wait.ship");
                return J.obj("orderId", J.s(o, "orderId"), "paid", true);
            }
            case "coupons": {
                JsonArray out = new JsonArray();
                for (JsonObject batch : st.list("couponBatches")) {
                    if (J.s(b, "id") != null && !J.s(b, "id").equals(J.s(batch, "id")) && !J.s(b, "id").equals(J.s(batch, "batchNo"))) {
                        continue;
                    }
                    JsonObject v = batch.deepCopy();
                    int got = 0;
                    for (JsonObject c : st.list("coupons")) {
                        if (m != null && J.l(c, "memberId", 0) == J.l(m, "id", 0) && J.s(batch, "batchNo").equals(J.s(c, "batchNo"))) {
                            got++;
                        }
                    }
                    v.addProperty("received", got);
                    out.add(v);
                }
                return out;
            }
            case "coupon/receive": {
                if (m == null) {
                    throw new ShopServer.ApiError("A00001", "请先登录");
                }
                JsonObject batch = st.find("couponBatches", "batchNo", J.s(b, "batchNo"));
                if (batch == null) {
                    throw new ShopServer.ApiError("A16001", "优惠券不存在");
                }
                int got = 0;
                for (JsonObject c : st.list("coupons")) {
                    if (J.l(c, "memberId", 0) == J.l(m, "id", 0) && J.s(batch, "batchNo").equals(J.s(c, "batchNo"))) {
                        got++;
                    }
                }
                if (got >= J.i(batch, "userReceiveCount", 1)) {
                    throw new ShopServer.ApiError("A16002", "已达领取上限");
                }
                long id = st.nextId();
                st.list("coupons").add(J.obj("id", String.valueOf(id), "couponNo", "CP" + id, "batchNo", J.s(batch, "batchNo"),
                        "couponBatchId", J.s(batch, "id"), "memberId", J.l(m, "id", 0), "useStatus", "1", "couponStatus", "1",
                        "receivedTime", ShopState.now(), "useTimeBegin", J.s(batch, "useTimeBegin"),
                        "useTimeEnd", J.s(batch, "useTimeEnd")));
                return J.obj("couponNo", "CP" + id);
            }
            case "activity": {
                JsonObject a = null;
                for (JsonObject x : st.list("activities")) {
                    if (J.s(x, "id", "").equals(J.s(b, "id")) || J.s(x, "type", "").equals(J.s(b, "type"))) {
                        a = x;
                    }
                }
                if (a == null && !st.list("activities").isEmpty()) {
                    a = st.list("activities").get(0);
                }
                if (a == null) {
                    throw new ShopServer.ApiError("A17001", "活动不存在");
                }
                JsonArray goods = new JsonArray();
                for (String code : J.strs(a, "skuCodes")) {
                    JsonObject c = st.commodityBySku(code);
                    if (c != null) {
                        goods.add(J.obj("id", J.s(c, "id"), "skuCode", code, "spuName", J.s(c, "spuName"),
                                "imgUrl", J.s(c, "imgUrl"), "priceMin", J.d(c, "priceMin", 0)));
                    }
                }
                return J.obj("title", J.s(a, "title"), "desc", J.s(a, "desc"), "goods", goods);
            }
            case "recharge": {
                JsonObject t = st.one("rechargeTemplate").deepCopy();
                t.addProperty("balance", m == null ? 0 : J.d(m, "availableBalanceAmt", 0));
                return t;
            }
            case "recharge/apply": {
                if (m == null) {
                    throw new ShopServer.ApiError("A00001", "请先登录");
                }
                double amt = J.d(b, "amt", 0);
                if (amt <= 0) {
                    throw new ShopServer.ApiError("A15003", "请输入充值金额");
                }
                // recorded unpaid: money only arrives through a payment or bank transfer outside the app
                JsonObject apply = J.obj("id", st.nextId(), "memberId", J.l(m, "id", 0), "amt", amt,
                        "status", "unpaid", "createAt", ShopState.now());
                st.list("rechargeApplies").add(apply);
                return apply;
            }
            case "info": {
                String page = J.s(b, "page", "");
                switch (page) {
                    case "faq":
                        return J.obj("title", "常见问题", "items", J.arr(st.list("qa")));
                    case "personalInfo":
                        return m == null ? null : J.obj("title", "个人信息", "items", J.arr(java.util.List.of(
                                J.obj("name", "昵称", "content", J.s(m, "memberNick")),
                                J.obj("name", "手机号", "content", J.s(m, "memberPhone")))));
                    case "integral":
                        return J.obj("title", "积分", "items", J.arr(java.util.List.of(
                                J.obj("name", "可用积分", "content", m == null ? "0" : J.s(m, "availablePoint")))));
                    case "goodsDetail":
                    case "shareDetail": {
                        JsonObject c = st.commodityById(J.s(b, "skuId"));
                        return c == null ? null : J.obj("title", J.s(c, "spuName"), "html", J.s(c, "detail", ""),
                                "items", new JsonArray());
                    }
                    case "delivery": {
                        JsonObject o = ownOrder(st, m, J.s(b, "orderId"));
                        JsonArray items = new JsonArray();
                        for (JsonObject it : J.objs(o, "itemVOList")) {
                            items.add(J.obj("name", J.s(it, "skuName"), "content", J.i(it, "skuQty", 0) + J.s(it, "skuSaleUnit", "")));
                        }
                        return J.obj("title", "电子送货单 " + J.s(o, "orderId"), "items", items);
                    }
                    default: {
                        JsonObject text = st.find("h5Texts", "page", page + (J.s(b, "type") == null ? "" : "?" + J.s(b, "type")));
                        if (text == null) {
                            text = st.find("h5Texts", "page", page);
                        }
                        return text == null ? J.obj("title", page, "items", new JsonArray()) : text;
                    }
                }
            }
            default:
                throw new ShopServer.ApiError("A00404", "no such h5 api: " + what);
        }
    }

    private static JsonObject ownOrder(ShopState st, JsonObject m, String orderId) {
        if (m == null) {
            throw new ShopServer.ApiError("A00001", "请先登录");
        }
        for (java.util.List<JsonObject> all : java.util.List.of(st.orders, st.reserveOrders)) {
            for (JsonObject o : all) {
                if (J.s(o, "orderId", "").equals(orderId) && J.l(o, "memberId", 0) == J.l(m, "id", 0)) {
                    return o;
                }
            }
        }
        throw new ShopServer.ApiError("A09000", "订单不存在");
    }

    static final String PAGE = "<!DOCTYPE html>\n"
            + "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n"
            + "<title>H5</title><style>body{font-family:sans-serif;margin:16px;color:#222}button{margin:6px 4px;padding:8px 14px}"
            + ".row{border-bottom:1px solid #eee;padding:8px 0}.err{color:#c00}</style></head>\n"
            + "<body><h3 id=\"title\"></h3><div id=\"main\">加载中…</div><div id=\"msg\" class=\"err\"></div>\n"
            + "<button id=\"back\">返回</button>\n"
            + "<script>\n"
            + "var hash = location.hash.replace(/^#\\/?/, '') || location.pathname.replace(/^\\/+/, '') + location.search;\n"
            + "var route = hash.split('?')[0];\n"
            + "var params = {};\n"
            + "(hash.split('?')[1] || '').split('&').forEach(function (kv) { if (kv) { var p = kv.split('='); params[decodeURIComponent(p[0])] = decodeURIComponent(p[1] || ''); } });\n"
            + "function $(id) { return document.getElementById(id); }\n"
            + "function esc(s) { return String(s == null ? '' : s).replace(/[&<>\"]/g, function (c) { return {'&':'&amp;','<':'&lt;','>':'&gt;','\"':'&quot;'}[c]; }); }\n"
            + "function bridge(fn) {\n"
            + "  if (window.WebViewJavascriptBridge) { fn(window.WebViewJavascriptBridge); }\n"
            + "  else { document.addEventListener('WebViewJavascriptBridgeReady', function () { fn(window.WebViewJavascriptBridge); }, false); }\n"
            + "}\n"
            + "function call(name, data, cb) { bridge(function (b) { b.callHandler(name, JSON.stringify(data), cb || function () {}); }); }\n"
            + "function api(path, body) {\n"
            + "  var opt = body ? {method: 'POST', headers: {'Content-Type': 'application/json'}, body: JSON.stringify(body)} : {};\n"
            + "  return fetch('../h5api/' + path, opt).then(function (r) { return r.json(); }).then(function (j) {\n"
            + "    if (j.code !== '00000') { throw new Error(j.msg); } return j.data; });\n"
            + "}\n"
            + "function qs(o) { return Object.keys(o).filter(function (k) { return o[k] != null; }).map(function (k) { return k + '=' + encodeURIComponent(o[k]); }).join('&'); }\n"
            + "function fail(e) { $('msg').textContent = e.message || e; }\n"
            + "function title(t) { $('title').textContent = t; document.title = t; call('getDataType', {type: 'A1004', title: t}); }\n"
            + "$('back').onclick = function () { call('backToApp', {type: 'A2006'}); };\n"
            + "function cashier(orderId) {\n"
            + "  title('收银台');\n"
            + "  api('order?' + qs({phone: params.phone, orderId: orderId})).then(function (o) {\n"
            + "    $('main').innerHTML = '<div class=\"row\">订单号：' + esc(o.orderId) + '</div><div class=\"row\">应付金额：￥' + o.payAmt\n"
            + "      + '</div><div class=\"row\">账户余额：￥' + o.balance + '</div><button id=\"pay\">余额支付</button>';\n"
            + "    $('pay').onclick = function () {\n"
            + "      api('pay', {phone: params.phone, orderId: orderId}).then(function () { call('backToApp', {type: 'A2000'}); }, fail);\n"
            + "    };\n"
            + "  }, fail);\n"
            + "}\n"
            + "function couponPage(q) {\n"
            + "  title('领券中心');\n"
            + "  api('coupons?' + qs(q)).then(function (list) {\n"
            + "    $('main').innerHTML = list.map(function (c) {\n"
            + "      return '<div class=\"row\">' + esc(c.couponName || c.batchNo) + ' 满' + c.thresholdAmount + '减' + c.parValue\n"
            + "        + ' <button data-no=\"' + esc(c.batchNo) + '\">' + (c.received ? '再领一张' : '立即领取') + '</button></div>';\n"
            + "    }).join('') || '暂无可领优惠券';\n"
            + "    Array.prototype.forEach.call(document.querySelectorAll('button[data-no]'), function (btn) {\n"
            + "      btn.onclick = function () { api('coupon/receive', {phone: params.phone, batchNo: btn.getAttribute('data-no')}).then(function () { btn.textContent = '已领取'; }, fail); };\n"
            + "    });\n"
            + "  }, fail);\n"
            + "}\n"
            + "function infoPage(page) {\n"
            + "  api('info?' + qs({page: page, phone: params.phone, type: params.type, orderId: params.orderId, skuId: params.skuId})).then(function (d) {\n"
            + "    d = d || {title: page, items: []};\n"
            + "    title(d.title || page);\n"
            + "    $('main').innerHTML = (d.html || '') + (d.items || []).map(function (i) {\n"
            + "      return '<div class=\"row\"><b>' + esc(i.name || i.title) + '</b> ' + esc(i.content || i.answer || '') + '</div>';\n"
            + "    }).join('');\n"
            + "  }, fail);\n"
            + "}\n"
            + "if (route === 'payment') {\n"
            + "  call('getDataType', {type: 'A1000'}, function (data) { var o = typeof data === 'string' ? JSON.parse(data) : data; cashier(o.orderId); });\n"
            + "} else if (route === 'replacePay') {\n"
            + "  cashier(params.orderid);\n"
            + "} else if (route === 'couponSingle') {\n"
            + "  couponPage({phone: params.phone, id: params.id});\n"
            + "} else if (route === 'couponReceive') {\n"
            + "  couponPage({phone: params.phone});\n"
            + "} else if (route === 'recharge') {\n"
            + "  title('充值');\n"
            + "  api('recharge?' + qs({phone: params.phone})).then(function (t) {\n"
            + "    $('main').innerHTML = '<div class=\"row\">账户余额：￥' + t.balance + '</div>' + (t.list || []).map(function (x) {\n"
            + "      return '<button data-amt=\"' + x.rechargeAmt + '\">充' + x.rechargeAmt + '元</button>';\n"
            + "    }).join('') + '<div id=\"done\"></div>';\n"
            + "    Array.prototype.forEach.call(document.querySelectorAll('button[data-amt]'), function (btn) {\n"
            + "      btn.onclick = function () { api('recharge/apply', {phone: params.phone, amt: btn.getAttribute('data-amt')}).then(function () {\n"
            + "        $('done').textContent = '已提交充值申请，请按页面提示完成转账，到账后余额更新'; }, fail); };\n"
            + "    });\n"
            + "  }, fail);\n"
            + "} else if (route === 'activity') {\n"
            + "  api('activity?' + qs({phone: params.phone, type: params.type, id: params.id})).then(function (a) {\n"
            + "    title(a.title);\n"
            + "    $('main').innerHTML = '<div class=\"row\">' + esc(a.desc) + '</div>' + a.goods.map(function (g, i) {\n"
            + "      return '<div class=\"row\"><a href=\"javascript:void(0)\" data-detail=\"' + g.id + '\">' + esc(g.spuName) + '</a> ￥' + g.priceMin\n"
            + "        + ' <button data-cart=\"' + g.id + '\" data-index=\"' + i + '\">加入购物车</button></div>';\n"
            + "    }).join('') + '<button id=\"orders\">我的订单</button>';\n"
            + "    Array.prototype.forEach.call(document.querySelectorAll('[data-detail]'), function (el) {\n"
            + "      el.onclick = function () { call('backToApp', {type: 'A2003', id: el.getAttribute('data-detail')}); };\n"
            + "    });\n"
            + "    Array.prototype.forEach.call(document.querySelectorAll('[data-cart]'), function (el) {\n"
            + "      el.onclick = function () { call('backToApp', {type: 'A20041', id: el.getAttribute('data-cart'), productIndex: +el.getAttribute('data-index'), fromEvent: 'activity'}); };\n"
            + "    });\n"
            + "    $('orders').onclick = function () { call('backToApp', {type: 'A2015'}); };\n"
            + "  }, fail);\n"
            + "} else {\n"
            + "  infoPage(route);\n"
            + "}\n"
            + "</script></body></html>\n";
}
