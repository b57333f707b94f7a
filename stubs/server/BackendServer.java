/*
 * Stand-in for the app's own backend, which it reaches as https://api.example,
 * https://api.sample-shop.example and https://portal.shop.example (one backend under three names).
 * A plain-JDK HTTPS server on 127.0.0.1 that keeps its state in memory, seeded from data.json beside
 * this file, and answers every path the presenters call with {code, message, data}; wrong input
 * gets a code other than 200 and a message. Started by start.sh in its own JVM:
 *   java BackendServer.java <keystore.p12> <storepass> <data.json> [random seed]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {

    static final String TOKEN_HEAD = "Bearer ";

    static Map<String, Object> db;
    static Random random;
    /** token -> member id */
    static final Map<String, Object> tokens = new HashMap<>();
    /** phone -> the last code sent to it */
    static final Map<String, String> authCodes = new HashMap<>();
    static long nextId = 1000;

    /** The loopback address to listen on (STUB_ADDR), so that separate checkouts can each run one. */
    static final String ADDRESS = System.getenv().getOrDefault("STUB_ADDR", "127.0.0.1");

    public static void main(String[] args) throws Exception {
        char[] pass = args[1].toCharArray();
        db = map(Json.parse(new String(Files.readAllBytes(Paths.get(args[2])), StandardCharsets.UTF_8)));
        random = args.length > 3 ? new Random(Long.parseLong(args[3])) : new Random();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[0])) {
            keyStore.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(ADDRESS), 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        log("listening on https://" + ADDRESS + ":443, seed data " + args[2]);
        // Started for a build (start.sh --with-parent): ends with the process that started it.
        String owner = System.getenv("STUB_OWNER_PID");
        if (owner != null && !owner.isEmpty()) {
            ProcessHandle.of(Long.parseLong(owner)).ifPresent(h -> h.onExit().thenRun(() -> System.exit(0)));
        }
    }

    /** A wrong request: answered with this code and message instead of 200. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json;charset=UTF-8";
        int status = 200;
        if (path.startsWith("/pic/")) {
            out = picture(path.substring(5).replace(".png", ""));
            type = "image/png";
        } else {
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            boolean isJson = contentType.contains("json");
            if (!isJson) parseForm(body, params);
            Map<String, Object> reply;
            synchronized (BackendServer.class) {
                try {
                    Map<String, Object> json = isJson ? map(Json.parse(body)) : new HashMap<>();
                    reply = route(path, params, json, ex.getRequestHeaders().getFirst("Authorization"));
                } catch (Fail f) {
                    reply = result(f.code, f.getMessage(), null);
                }
            }
            if (reply == null) {
                status = 404;
                reply = result(404, "接口不存在", null);
            }
            log(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + path + " "
                    + params + (isJson ? " " + body : "") + " -> " + reply.get("code") + " " + reply.get("message"));
            out = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static Map<String, Object> route(String path, Map<String, String> p, Map<String, Object> json, String auth) {
        switch (path) {
            case "/main/listDict":
                return ok(page(where(list("dicts"), d -> str(d.get("type")).equals(p.get("type"))), p));
            case "/main/listRule": {
                for (Map<String, Object> rule : list("rules")) {
                    if (str(rule.get("code")).equals(p.get("code"))) return ok(rule);
                }
                throw new Fail(404, "规则不存在");
            }
            case "/home/list":
                return ok(list("banners"));
            case "/luck/draw/listDraw":
                return ok(page(drawList(where(list("draws"),
                        d -> matches(d.get("type"), p.get("type")) && matches(d.get("category"), p.get("category")))), p));
            case "/luck/draw/listSubject":
                return ok(page(list("subjects"), p));
            case "/luck/draw/listSubjectDraw": {
                Map<String, Object> subject = byId(list("subjects"), p.get("cid"), "专区不存在");
                return ok(page(drawList(where(list("draws"), d -> str(d.get("subjectId")).equals(str(subject.get("id"))))), p));
            }
            case "/luck/draw/getById": {
                Map<String, Object> draw = byId(list("draws"), p.get("id"), "盲盒不存在");
                Map<String, Object> data = pick(draw, "id", "ldsTitle", "ldsPic", "ldsDetail", "multiPrice");
                data.put("ldsLuckDrawPoolList", poolList(draw, user(auth, false)));
                return ok(data);
            }
            case "/luck/draw/listDrawPool":
                return ok(page(poolList(byId(list("draws"), p.get("mainId"), "盲盒不存在"), user(auth, false)), p));
            case "/luck/draw/winTheBonus":
                // status 2 is the trial draw (试一发), anything else the paid one
                return ok(win(p.get("mainId"), "2".equals(p.get("status")), 1, auth).get(0));
            case "/luck/draw/winTheBonusMulti": {
                // type as in winTheBonus, status is the number of draws
                int count = toInt(p.get("status"));
                if (count < 1) throw new Fail(400, "抽取次数错误");
                return ok(win(p.get("mainId"), "2".equals(p.get("type")), count, auth));
            }
            case "/product/search":
                return ok(page(productList(), p));
            case "/product/detail": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("product", byId(list("products"), p.get("id"), "商品不存在"));
                return ok(data);
            }
            case "/sso/getAuthCode": {
                String phone = member(p.get("telephone"));
                String code = String.format("%06d", random.nextInt(1000000));
                authCodes.put(phone, code);
                log("SMS to " + phone + ": 您的验证码是 " + code);
                return result(200, "验证码已发送", null);
            }
            case "/sso/login": {
                String phone = member(p.get("username"));
                String code = p.get("authCode");
                if (code == null || !code.equals(authCodes.get(phone))) throw new Fail(400, "验证码错误");
                authCodes.remove(phone);
                return result(200, "登录成功", token(userByPhone(phone)));
            }
            case "/sso/refreshToken":
                return ok(token(user(auth, true)));
            case "/sso/info":
                return ok(pick(user(auth, true), "id", "nickname", "phone", "icon"));
            case "/sso/accountInfo": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("luckyCoin", user(auth, true).get("luckyCoin"));
                data.put("chargeInfos", list("chargeInfos"));
                return ok(data);
            }
            case "/sso/listConsume":
                return ok(page(newestFirst(mine("consumes", user(auth, true))), p));
            case "/pay/alipayPrepay":
                user(auth, true);
                return ok(prepay(p));
            case "/cart/listBonus": {
                List<Object> data = new ArrayList<>();
                for (Map<String, Object> record : mine("cabinet", user(auth, true))) {
                    data.add(pick(record, "recordId", "name", "pic", "expireTime"));
                }
                return ok(data);
            }
            case "/cart/rebackDraw": {
                Map<String, Object> user = user(auth, true);
                Map<String, Object> record = record(user, p.get("recordId"));
                BigDecimal back = dec(record.get("price")).multiply(dec(db.get("recycleRate"))).setScale(2, RoundingMode.DOWN);
                list("cabinet").remove(record);
                addCoins(user, back, 0, "回收" + record.get("name"));
                return ok("回收成功，获得" + money(back) + "趣币");
            }
            case "/cart/confirmOrder": {
                Map<String, Object> user = user(auth, true);
                Map<String, Object> record = record(user, p.get("recordId"));
                Map<String, Object> address = address(user, p.get("addressId"));
                list("cabinet").remove(record);
                order(user, address, record.get("id"), record.get("name"), record.get("pic"));
                return ok("发货成功，请留意物流信息");
            }
            case "/order/directOrder": {
                Map<String, Object> user = user(auth, true);
                Map<String, Object> product = byId(list("products"), str(json.get("productId")), "商品不存在");
                Map<String, Object> address = address(user, str(json.get("memberReceiveAddressId")));
                if (toInt(product.get("stock")) < 1) throw new Fail(400, "商品已兑完");
                addCoins(user, dec(product.get("price")).negate(), 1, "兑换" + product.get("name"));
                product.put("stock", toInt(product.get("stock")) - 1);
                product.put("sale", toInt(product.get("sale")) + 1);
                order(user, address, product.get("id"), product.get("name"), product.get("pic"));
                return result(200, "兑换成功", null);
            }
            case "/order/list": {
                Map<String, Object> user = user(auth, true);
                // status -1 lists every order
                String status = p.get("status");
                return ok(page(newestFirst(where(mine("orders", user),
                        o -> "-1".equals(status) || str(o.get("status")).equals(status))), p));
            }
            case "/member/address/list":
                return ok(mine("addresses", user(auth, true)));
            case "/member/address/getItem":
                return ok(address(user(auth, true), p.get("id")));
            case "/member/address/add": {
                Map<String, Object> user = user(auth, true);
                Map<String, Object> address = new LinkedHashMap<>();
                address.put("id", ++nextId);
                address.put("memberId", user.get("id"));
                list("addresses").add(address);
                saveAddress(user, address, json);
                return result(200, "添加成功", null);
            }
            case "/member/address/update": {
                Map<String, Object> user = user(auth, true);
                saveAddress(user, address(user, str(json.get("id"))), json);
                return result(200, "修改成功", null);
            }
            case "/member/address/delete": {
                Map<String, Object> user = user(auth, true);
                list("addresses").remove(address(user, p.get("id")));
                return result(200, "删除成功", null);
            }
            default:
                return null;
        }
    }

    // ---- members and tokens

    /** The member behind the Authorization header; required or not. */
    static Map<String, Object> user(String auth, boolean required) {
        String token = auth == null ? "" : auth.startsWith(TOKEN_HEAD) ? auth.substring(TOKEN_HEAD.length()) : auth;
        Object id = tokens.get(token);
        if (id == null) {
            if (required) throw new Fail(401, "暂未登录或token已经过期");
            return null;
        }
        return byId(list("users"), str(id), "用户不存在");
    }

    /** Checks that the phone belongs to a member and gives it back. */
    static String member(String phone) {
        if (phone == null || phone.trim().isEmpty()) throw new Fail(400, "请输入手机号");
        if (userByPhone(phone.trim()) == null) throw new Fail(400, "该手机号未注册");
        return phone.trim();
    }

    static Map<String, Object> userByPhone(String phone) {
        for (Map<String, Object> user : list("users")) {
            if (phone.equals(user.get("phone"))) return user;
        }
        return null;
    }

    static Map<String, Object> token(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("tokenHead", TOKEN_HEAD);
        return data;
    }

    /** Rows of a member-owned table that belong to this member. */
    static List<Map<String, Object>> mine(String table, Map<String, Object> user) {
        return where(list(table), r -> str(r.get("memberId")).equals(str(user.get("id"))));
    }

    static Map<String, Object> address(Map<String, Object> user, String id) {
        return byId(mine("addresses", user), id, "收货地址不存在");
    }

    static Map<String, Object> record(Map<String, Object> user, String recordId) {
        for (Map<String, Object> record : mine("cabinet", user)) {
            if (str(record.get("recordId")).equals(recordId)) return record;
        }
        throw new Fail(404, "蛋柜中没有该商品");
    }

    static void saveAddress(Map<String, Object> user, Map<String, Object> address, Map<String, Object> json) {
        for (String key : new String[]{"name", "phoneNumber", "province", "city", "region", "detailAddress"}) {
            address.put(key, str(json.get(key)));
        }
        int defaultStatus = toInt(json.get("defaultStatus"));
        address.put("defaultStatus", defaultStatus);
        // only one default address per member
        if (defaultStatus == 1) {
            for (Map<String, Object> other : mine("addresses", user)) {
                if (other != address) other.put("defaultStatus", 0);
            }
        }
    }

    /** Adds (or with a negative amount takes) coins and logs it; changeType 0 is income, 1 spending. */
    static void addCoins(Map<String, Object> user, BigDecimal amount, int changeType, String remark) {
        BigDecimal balance = dec(user.get("luckyCoin")).add(amount);
        if (balance.signum() < 0) throw new Fail(400, "趣币不足，请先充值");
        user.put("luckyCoin", money(balance));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", ++nextId);
        row.put("memberId", user.get("id"));
        row.put("changeType", changeType);
        row.put("changeCount", money(amount.abs()));
        row.put("changeRemark", remark);
        row.put("createTime", now());
        list("consumes").add(row);
    }

    /** A new order waiting for delivery (status 1), with a snapshot of the address. */
    static void order(Map<String, Object> user, Map<String, Object> address, Object productId, Object name, Object pic) {
        String orderSn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++nextId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("orderSn", orderSn);
        item.put("productId", productId);
        item.put("productName", name);
        item.put("productPic", pic);
        item.put("productQuantity", 1);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", nextId);
        order.put("memberId", user.get("id"));
        order.put("orderSn", orderSn);
        order.put("status", 1);
        order.put("createTime", now());
        order.put("receiverName", address.get("name"));
        order.put("receiverPhone", address.get("phoneNumber"));
        order.put("receiverProvince", address.get("province"));
        order.put("receiverCity", address.get("city"));
        order.put("receiverRegion", address.get("region"));
        order.put("receiverDetailAddress", address.get("detailAddress"));
        order.put("orderItemList", new ArrayList<>(Collections.singletonList(item)));
        list("orders").add(order);
    }

    /** An Alipay order string for the chosen charge option; the order stays unpaid. */
    static String prepay(Map<String, String> p) {
        Map<String, Object> charge = null;
        for (Map<String, Object> c : list("chargeInfos")) {
            if (str(c.get("money")).equals(p.get("amount")) && str(c.get("chargeLuckyCoin")).equals(p.get("coinCounts"))) {
                charge = c;
            }
        }
        if (charge == null) throw new Fail(404, "充值档位不存在");
        String tradeNo = "CZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++nextId);
        String biz = "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + charge.get("money")
                + "\",\"subject\":\"充值" + charge.get("chargeLuckyCoin") + "趣币\",\"product_code\":\"QUICK_MSECURITY_PAY\","
                + "\"passback_params\":\"memberId=" + p.get("memberId") + "\"}";
        // Unlike an order string for Alipay's app payment, which the server signs, this one has no
        // sign or sign_type parameter.
        return "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&version=1.0&timestamp="
                + URLEncoder.encode(now(), StandardCharsets.UTF_8) + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8);
    }

    // ---- draws

    /** Draws count times from the box; a trial charges and keeps nothing. */
    static List<Object> win(String mainId, boolean trial, int count, String auth) {
        Map<String, Object> draw = byId(list("draws"), mainId, "盲盒不存在");
        Map<String, Object> user = trial ? null : user(auth, true);
        if (!trial) {
            BigDecimal cost = dec(draw.get("multiPrice")).multiply(BigDecimal.valueOf(count));
            addCoins(user, cost.negate(), 1, "抽取" + draw.get("ldsTitle") + (count > 1 ? " ×" + count : ""));
        }
        List<Object> prizes = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Map<String, Object> prize = drawOne(list(draw, "pool"));
            Map<String, Object> data = pick(prize, "id", "ldsName", "ldsSubPic");
            data.put("mainId", draw.get("id"));
            if (!trial) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("recordId", ++nextId);
                record.put("memberId", user.get("id"));
                record.put("id", prize.get("id"));
                record.put("mainId", draw.get("id"));
                record.put("name", prize.get("ldsName"));
                record.put("pic", prize.get("ldsSubPic"));
                record.put("price", draw.get("multiPrice"));
                record.put("expireTime", System.currentTimeMillis() + toInt(db.get("keepDays")) * 24L * 60 * 60 * 1000);
                list("cabinet").add(record);
                List<Object> owned = list(user, "owned");
                if (!owned.contains(prize.get("id"))) owned.add(prize.get("id"));
                data.put("recordId", record.get("recordId"));
            }
            log((trial ? "trial" : "paid") + " draw from box " + draw.get("id") + ": " + prize.get("ldsName"));
            prizes.add(data);
        }
        return prizes;
    }

    /** One pool entry, chosen with the entries' probabilities as weights. */
    static Map<String, Object> drawOne(List<Map<String, Object>> pool) {
        double total = 0;
        for (Map<String, Object> entry : pool) total += dec(entry.get("probability")).doubleValue();
        double r = random.nextDouble() * total;
        for (Map<String, Object> entry : pool) {
            r -= dec(entry.get("probability")).doubleValue();
            if (r < 0) return entry;
        }
        return pool.get(pool.size() - 1);
    }

    static List<Object> poolList(Map<String, Object> draw, Map<String, Object> user) {
        List<Object> owned = user == null ? Collections.emptyList() : list(user, "owned");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> entry : BackendServer.<Map<String, Object>>list(draw, "pool")) {
            Map<String, Object> row = pick(entry, "id", "ldsName", "ldsSubPic");
            row.put("ownFlag", owned.contains(entry.get("id")) ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    static List<Object> drawList(List<Map<String, Object>> draws) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> draw : draws) {
            out.add(pick(draw, "id", "ldsTitle", "ldsPic", "multiPrice", "likeCounts"));
        }
        return out;
    }

    static List<Object> productList() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> product : list("products")) {
            out.add(pick(product, "id", "name", "pic", "price", "originalPrice", "sale", "stock"));
        }
        return out;
    }

    /** An empty or "0" filter value matches every row. */
    static boolean matches(Object value, String filter) {
        return filter == null || filter.isEmpty() || "0".equals(filter) || filter.equals(str(value));
    }

    // ---- helpers

    static Map<String, Object> result(int code, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        reply.put("data", data);
        return reply;
    }

    static Map<String, Object> ok(Object data) {
        return result(200, "操作成功", data);
    }

    static Map<String, Object> page(List<?> all, Map<String, String> p) {
        int pageNum = Math.max(1, toInt(p.getOrDefault("pageNum", "1")));
        int pageSize = toInt(p.getOrDefault("pageSize", "10"));
        if (pageSize < 1) pageSize = 10;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNum", pageNum);
        page.put("pageSize", pageSize);
        page.put("total", all.size());
        page.put("totalPage", (all.size() + pageSize - 1) / pageSize);
        page.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))));
        return page;
    }

    static <T> List<T> newestFirst(List<T> rows) {
        List<T> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    static List<Map<String, Object>> where(List<Map<String, Object>> rows, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    static Map<String, Object> byId(List<Map<String, Object>> rows, String id, String missing) {
        for (Map<String, Object> row : rows) {
            if (str(row.get("id")).equals(id)) return row;
        }
        throw new Fail(404, missing);
    }

    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : keys) out.put(key, row.get(key));
        return out;
    }

    static List<Map<String, Object>> list(String table) {
        return list(db, table);
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(Map<String, Object> owner, String key) {
        return (List<T>) owner.computeIfAbsent(key, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        if (!(value instanceof Map)) throw new Fail(400, "请求格式错误");
        return (Map<String, Object>) value;
    }

    static String str(Object value) {
        return value == null ? "" : value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : String.valueOf(value);
    }

    static int toInt(Object value) {
        try {
            return new BigDecimal(str(value).trim()).intValue();
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static BigDecimal dec(Object value) {
        return new BigDecimal(str(value));
    }

    static String money(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    static final Map<String, byte[]> pictures = new HashMap<>();

    /** Placeholder art for the seed's picture addresses: a solid square in the colour of its name. */
    static synchronized byte[] picture(String rgb) throws IOException {
        byte[] png = pictures.get(rgb);
        if (png == null) {
            BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            int color;
            try {
                color = new Color(Integer.parseInt(rgb, 16)).getRGB();
            } catch (NumberFormatException e) {
                color = Color.GRAY.getRGB();
            }
            for (int y = 0; y < 120; y++) {
                for (int x = 0; x < 120; x++) image.setRGB(x, y, color);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
            pictures.put(rgb, png);
        }
        return png;
    }

    static void log(String line) {
        System.out.println(now() + " " + line);
    }

    /** Just enough JSON for the seed file, the upJson bodies and the replies. */
    static class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        static Object parse(String s) {
            try {
                return new Json(s).value();
            } catch (RuntimeException e) {
                throw new Fail(400, "请求格式错误");
            }
        }

        Object value() {
            space();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                space();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                do {
                    space();
                    String key = string();
                    space();
                    i++; // ':'
                    m.put(key, value());
                    space();
                } while (s.charAt(i++) == ',');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                do {
                    l.add(value());
                    space();
                } while (s.charAt(i++) == ',');
                return l;
            }
            if (c == '"') return string();
            for (Object word : new Object[]{true, false, null}) {
                if (s.startsWith(String.valueOf(word), i)) {
                    i += String.valueOf(word).length();
                    return word;
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : new BigDecimal(n);
        }

        String string() {
            StringBuilder b = new StringBuilder();
            i++;
            char c;
            while ((c = s.charAt(i++)) != '"') {
                if (c == '\\') {
                    c = s.charAt(i++);
                    if (c == 'u') {
                        b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                    } else {
                        b.append(c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c);
                    }
                } else {
                    b.append(c);
                }
            }
            return b.toString();
        }

        void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        static void write(StringBuilder b, Object v) {
            if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof Collection) {
                b.append('[');
                String sep = "";
                for (Object o : (Collection<?>) v) {
                    b.append(sep);
                    write(b, o);
                    sep = ",";
                }
                b.append(']');
            } else if (v instanceof String) {
                b.append('"');
                for (char c : ((String) v).toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else {
                b.append(v == null ? "null" : v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : v.toString());
            }
        }
    }
}
