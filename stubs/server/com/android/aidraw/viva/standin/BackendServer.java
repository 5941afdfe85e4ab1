/*
 * Stand-in for the VIVA app's backend (NetUtil.getApi, base https://backend.example/), which cannot
 * be had here: a small HTTP server on this machine answering every endpoint of network/Api.java from
 * backend-data.json beside it (works, banners, prompts, products, config, one account) and from what
 * it has been told. It checks each request's sign by the app's rule. Sign-in and billing are plain:
 * any device gets a new user and token, orders stay unpaid until a test marks one paid in-process
 * (markPaid). Work pictures are PNGs it draws itself. Start: BackendServer.start(0), url(), stop(),
 * or StandIns.main for both stand-ins.
 */
package com.android.aidraw.viva.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend stand-in. Replies have the app's envelope: code (200 for success), message, result,
 * success, timestamp.
 */
public final class BackendServer {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject data;
    private final HttpServer server;
    /** Users by their tokens; one user may hold several. */
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private final User account;
    private int nextUserNum;
    /** str1 of the s26 config: a JSON array of {bundleId, version, channelCode, flag}. */
    private String commonConfig;

    private static final class User {
        final int userNum;
        String vip = "0";
        String deadTime = "";

        User(int userNum) {
            this.userNum = userNum;
        }
    }

    private static final class Order {
        final User user;
        final String token;
        final int useDay;
        boolean paid;

        Order(User user, String token, int useDay) {
            this.user = user;
            this.token = token;
            this.useDay = useDay;
        }
    }

    private BackendServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(BackendServer.class.getResourceAsStream("backend-data.json"),
                StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        account = new User(data.getAsJsonObject("account").get("userNum").getAsInt());
        nextUserNum = data.get("firstUserNum").getAsInt();
        commonConfig = data.getAsJsonObject("commonPheromone").get("str1").toString();
        server = StandIns.serve(port, this::handle);
    }

    /**
     * Starts the backend on the port (0: a free one).
     */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /**
     * The base URL for viva.backend.url, e.g. "http://127.0.0.1:40123/".
     */
    public String url() {
        return StandIns.address(server) + "/";
    }

    public void stop() {
        StandIns.stop(server);
    }

    /**
     * Marks the order paid and its user a member (vip "1", deadTime the product's days from now).
     * The only way to do either; callable only in-process, by a test.
     */
    public synchronized void markPaid(String outTradeNo) {
        Order order = orders.get(outTradeNo);
        if (order == null) {
            throw new IllegalArgumentException("unknown order " + outTradeNo);
        }
        order.paid = true;
        order.user.vip = "1";
        order.user.deadTime = LocalDateTime.now().plusDays(order.useDay).format(TIME);
    }

    /**
     * Replaces str1 of the s26 config (getCommonPheromoneList), a JSON array text.
     */
    public synchronized void setCommonConfig(String str1) {
        commonConfig = str1;
    }

    /**
     * The parameters of each reportAiPaintingRecord received so far, sign left out.
     */
    public synchronized List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    /**
     * Whether getPaintingAccessToken issued this access token (asked by ImageServer).
     */
    boolean isAccessToken(String accessToken) {
        return accessToken != null && accessTokens.contains(accessToken);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/pic/") && path.endsWith(".png")) {
            picture(exchange, path.substring(5, path.length() - 4));
            return;
        }
        SortedMap<String, String> params = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : StandIns.readJson(exchange).entrySet()) {
            JsonElement value = entry.getValue();
            if (!value.isJsonNull()) {
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        Object reply = answer(path, params, host != null ? "http://" + host + "/" : url());
        if (reply == null) {
            StandIns.notFound(exchange);
        } else {
            StandIns.sendJson(exchange, reply);
        }
    }

    /**
     * The reply to one API call, or null for an unknown path. base is the URL pictures are served
     * under.
     */
    private synchronized Object answer(String path, SortedMap<String, String> params, String base) {
        if (!StandIns.sign(params).equals(params.get("sign"))) {
            return reply(401, "sign error", null);
        }
        String token = params.get("token");
        User user = users.get(token);
        switch (path) {
            case "/api/v1/user/androidLogin":
                return login(new User(nextUserNum++), params.get("appChannel"));
            case "/api/v1/user/loginByAccount":
                JsonObject known = data.getAsJsonObject("account");
                if (known.get("userName").getAsString().equals(params.get("userName"))
                        && known.get("password").getAsString().equals(params.get("pasword"))) {
                    return login(account, params.get("appChannel"));
                }
                return reply(500, "wrong user name or password", null);
            case "/api/v1/user/userInfo":
                return user == null ? reply(403, "invalid token", null) : ok(userResult(user, token));
            case "/api/v1/user/memberInfoListByStyle":
                return ok(data.get("products"));
            case "/api/v1/user/getCommonPheromoneList":
                if (!"s26".equals(params.get("code"))) {
                    return reply(404, "unknown config", null);
                }
                JsonObject config = data.getAsJsonObject("commonPheromone").deepCopy();
                config.addProperty("str1", commonConfig);
                return ok(config);
            case "/api/v1/painting/latestPageList":
                return ok(page(intOf(params.get("pageNum"), 1), intOf(params.get("pageSize"), 10), base));
            case "/api/v1/painting/pickList":
                List<Object> banners = new ArrayList<>();
                for (JsonElement id : data.getAsJsonArray("pickIds")) {
                    banners.add(work(data.getAsJsonArray("works").get(id.getAsInt() - 1).getAsJsonObject(), base));
                }
                return ok(banners);
            case "/api/v1/painting/promptList":
                return ok(data.get("prompts"));
            case "/api/v1/painting/getPaintingAccessToken":
                String accessToken = newToken();
                accessTokens.add(accessToken);
                return ok(StandIns.obj("accessToken", accessToken));
            case "/api/v1/painting/userLoadingTime":
                return ok(StandIns.obj("loadTime", data.get("loadTime").getAsInt()));
            case "/api/v1/painting/reportAiPaintingRecord":
                Map<String, String> record = new TreeMap<>(params);
                record.remove("sign");
                reports.add(record);
                return ok(StandIns.obj("id", reports.size(), "uniqueVal", params.get("uniqueVal")));
            case "/api/v1/order/wechatPay":
                return wechatPay(user, token, params.get("productId"));
            case "/api/v1/order/payStatus":
                Order order = orders.get(params.get("outTradeNo"));
                if (order == null) {
                    return reply(404, "unknown order", null);
                }
                if (!order.paid) {
                    return reply(402, "order not paid", null);
                }
                Map<String, Object> result = userResult(order.user, order.token);
                result.put("userId", order.user.userNum);
                result.put("homePage", 0);
                return ok(result);
            default:
                return null;
        }
    }

    private Map<String, Object> login(User user, String appChannel) {
        String token = newToken();
        users.put(token, user);
        Map<String, Object> result = userResult(user, token);
        result.put("appChannel", appChannel);
        return ok(result);
    }

    /**
     * The LoginBean.ResultBean fields of a user, for this token.
     */
    private static Map<String, Object> userResult(User user, String token) {
        return StandIns.obj("token", token, "userNum", user.userNum, "userId", String.valueOf(user.userNum),
                "vip", user.vip, "deadTime", user.deadTime, "isUser", 1, "repairNum", 0, "advertiserId", "",
                "aid", "", "cuId", "", "inviteCode", "", "masterInviteCode", "", "purchaseTime", "");
    }

    /**
     * One page of the works, newest first, in the paged shape HomeFragment reads.
     */
    private Map<String, Object> page(int pageNum, int pageSize, String base) {
        JsonArray works = data.getAsJsonArray("works");
        int total = works.size();
        List<Object> records = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < Math.min(total, pageNum * pageSize); i++) {
            records.add(work(works.get(i).getAsJsonObject(), base));
        }
        return StandIns.obj("records", records, "total", total, "size", pageSize, "current", pageNum,
                "orders", new ArrayList<>(), "optimizeCountSql", true, "searchCount", true,
                "pages", (total + pageSize - 1) / pageSize);
    }

    /**
     * A work with its picUrl on this server.
     */
    private static JsonObject work(JsonObject work, String base) {
        JsonObject copy = work.deepCopy();
        copy.addProperty("picUrl", base + "pic/" + work.get("id").getAsInt() + ".png?w="
                + work.get("picWidth").getAsInt() + "&h=" + work.get("picHeight").getAsInt());
        return copy;
    }

    private Object wechatPay(User user, String token, String productId) {
        if (user == null) {
            return reply(403, "invalid token", null);
        }
        for (JsonElement element : data.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("productId").getAsString().equals(productId)) {
                String outTradeNo = newToken();
                orders.put(outTradeNo, new Order(user, token, product.get("useDay").getAsInt()));
                JsonObject wechat = data.getAsJsonObject("wechat");
                SortedMap<String, String> pay = new TreeMap<>();
                pay.put("appid", wechat.get("appid").getAsString());
                pay.put("partnerid", wechat.get("partnerid").getAsString());
                pay.put("prepayid", "wx" + newToken());
                pay.put("packageDes", "Sign=WXPay");
                pay.put("noncestr", newToken().substring(0, 16));
                pay.put("timestamp", String.valueOf(Instant.now().getEpochSecond()));
                Map<String, Object> result = new TreeMap<>(pay);
                result.put("sign", StandIns.sign(pay));
                result.put("status", 0);
                result.put("outTradeNo", outTradeNo);
                return ok(result);
            }
        }
        return reply(404, "unknown product", null);
    }

    private static Map<String, Object> ok(Object result) {
        return reply(200, "success", result);
    }

    private static Map<String, Object> reply(int code, String message, Object result) {
        return StandIns.obj("code", code, "message", message, "result", result, "success", code == 200,
                "timestamp", String.valueOf(Instant.now().toEpochMilli()));
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static int intOf(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * GET /pic/ID.png?w=..&h=..: the picture of work ID, a PNG of that size.
     */
    private void picture(HttpExchange exchange, String id) throws IOException {
        int width = 512;
        int height = 512;
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("w=")) {
                width = intOf(pair.substring(2), width);
            } else if (pair.startsWith("h=")) {
                height = intOf(pair.substring(2), height);
            }
        }
        StandIns.send(exchange, "image/png", StandIns.png(width, height, StandIns.colorOf("work" + id)));
    }
}
