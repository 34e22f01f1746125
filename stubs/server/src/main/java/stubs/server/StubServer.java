/*
 * Serves a driver app's JSON API and a photo object store from memory on a loopback JDK
 * HttpServer. Each exchange goes through handle, which sends /api/v1/ paths to api and everything
 * else to oss. api parses the query and body into a Req, then holds the server lock while route
 * matches it against patterns and a handler reads or changes the shared JsonObject state; a Fail
 * becomes the envelope code. reset rebuilds that state from the data file, turning "@D HH:mm"
 * times into epoch strings and filling order defaults, and clears codes, sessions and objects.
 * Most API calls need a bearer token from the SMS login or from token().
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the driver app's backend: the REST API behind DriveOkhttp/api/service/DriverApiService
 * (served under /api/v1/, doubled slashes inside the path tolerated) and the Alibaba OSS object store the app uploads
 * photos to (PUT/GET /{bucket}/{key}, path style, or bucket.127.0.0.1 virtual-host style).
 * JDK HttpServer + Gson; state in memory, loaded from a JSON data file (stubs/server/data.json).
 * Envelope {code, data, message}; codes as the app's StatusMessages: "1" ok, "401" login expired,
 * "3" bad parameter, "5"/"6" wrong/expired SMS code, "9" no such order, "10" taken, "11" status does
 * not allow it, "12" nothing to withdraw, "13" photos already submitted, "14" frozen, "20" bad phone.
 * Tests: StubServer.start(dataFile) on a free loopback port; see the public methods below.
 */
public class StubServer {
    private static final String[] MESSAGES = {"1", "成功", "2", "请求失败", "3", "参数错误", "5", "验证码错误",
            "6", "验证码已过期", "9", "订单不存在", "10", "订单已被抢", "11", "订单状态不允许此操作", "12", "可提现金额不足",
            "13", "照片已提交过, 是否重新提交", "14", "账号已冻结", "20", "手机号格式错误", "401", "登录已过期, 请重新登录"};
    private static final long TOKEN_SECONDS = 7200, CODE_MILLIS = 5 * 60 * 1000L, DAY = 86400000L;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject db = new JsonObject();
    private final String dataFile;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, String[]> sms = new HashMap<>();        // phone -> {code, sent at}
    private final Map<String, String[]> sessions = new HashMap<>();   // access token -> {uid, expires at}
    private final Map<String, byte[]> objects = new HashMap<>();      // "bucket/key" -> bytes
    private final Map<String, String> objectTypes = new HashMap<>();
    private final Random random = new Random();

    /** Raised by a handler: the envelope gets this code. */
    private static class Fail extends RuntimeException {
        final String code;
        Fail(String code, String message) { super(message); this.code = code; }
    }

    /** One API request: method, path segments after /api/v1/, query, body, and the segments a pattern captured. */
    private static class Req {
        final String method; final String[] seg; final Map<String, String> q; final String body;
        final List<String> args = new ArrayList<>();
        Req(String method, String[] seg, Map<String, String> q, String body) { this.method = method; this.seg = seg; this.q = q; this.body = body; }
        boolean is(String m, String pattern) {
            String[] p = pattern.split("/");
            if (!m.equals(method) || p.length != seg.length) return false;
            args.clear();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) args.add(seg[i]); else if (!p[i].equals(seg[i])) return false;
            }
            return true;
        }
        String q(String name) { return q.get(name) == null || q.get(name).isEmpty() ? null : q.get(name); }
        JsonElement json() { return body == null || body.trim().isEmpty() ? JsonNull.INSTANCE : new JsonParser().parse(body); }
    }

    public StubServer(String dataFile, int port) throws IOException {
        this.dataFile = dataFile;
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    // ---------------------------------------------------------------- test / run API

    /** Starts a server on a free loopback port with the given data file. */
    public static StubServer start(String dataFile) throws IOException { return new StubServer(dataFile, 0); }

    /** Back to the starting data: the data file read again, no codes, sessions or stored objects. */
    public synchronized void reset() throws IOException {
        JsonObject fresh = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String key : new ArrayList<>(db.keySet())) db.remove(key);
        for (Map.Entry<String, JsonElement> e : fresh.entrySet()) db.add(e.getKey(), e.getValue());
        resolveTimes(db);
        prepareOrders();
        sms.clear();
        sessions.clear();
        objects.clear();
        objectTypes.clear();
    }

    public int port() { return http.getAddress().getPort(); }
    /** e.g. http://127.0.0.1:PORT/api/v1/ (the value for -Ddriver.api.url). */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/v1/"; }
    /** The OSS endpoint: http://127.0.0.1:PORT */
    public String ossEndpoint() { return "http://127.0.0.1:" + port(); }
    /** The last SMS code made for a phone, or null. */
    public synchronized String smsCode(String phone) { return sms.containsKey(phone) ? sms.get(phone)[0] : null; }
    /** The live state (lock the server while changing it from a test). */
    public JsonObject data() { return db; }
    /** A copy of an order as stored, or null. */
    public synchronized JsonObject order(String orderNo) { JsonObject o = find(orderNo); return o == null ? null : o.deepCopy(); }
    /** Sets an order's status, as the customer or the platform would (e.g. 4 -> 5 after the customer confirms). */
    public synchronized void setOrderStatus(String orderNo, String status) { find(orderNo).addProperty("status", status); }
    /** The customer paid an order awaiting payment (12): it becomes 13 and its money enters the driver's wallet. */
    public synchronized void pay(String orderNo) {
        JsonObject o = find(orderNo);
        if (!"12".equals(s(o, "status"))) throw new IllegalStateException("order " + orderNo + " is not awaiting payment");
        o.addProperty("isPay", "1");
        o.addProperty("status", "13");
        addIncome(o);
    }
    /** Issues a login token for a driver's phone without the SMS step (for tests that start after login). */
    public synchronized String token(String phone) { return session(userByPhone(phone)).get("access_token").getAsString(); }
    /** Lets a token's time run out: requests with it then get "401". */
    public synchronized void expire(String token) { sessions.get(token)[1] = "0"; }
    /** Bytes stored in the object store, or null. */
    public synchronized byte[] object(String bucket, String key) { return objects.get(bucket + "/" + key); }

    /** args: [data file (default stubs/server/data.json)] [port (default 8802)] */
    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(args.length > 0 ? args[0] : "stubs/server/data.json", args.length > 1 ? Integer.parseInt(args[1]) : 8802);
        System.out.println("stub server on " + s.baseUrl() + " (OSS endpoint " + s.ossEndpoint() + ")");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Doubled slashes inside the path are collapsed. (A request-target that starts with "//" never gets
            // here: the JDK's HttpServer itself answers it 400 "Bad request URI".)
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            if (path.startsWith("/api/v1/")) api(ex, path.substring(8)); else oss(ex, path);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1))); else if (!kv.isEmpty()) q.put(dec(kv), "");
        }
        Req r = new Req(ex.getRequestMethod(), path.split("/"), q, new String(read(ex.getRequestBody()), StandardCharsets.UTF_8));
        JsonObject env = new JsonObject();
        int httpCode = 200;
        synchronized (this) {
            try {
                JsonElement data = route(r, ex.getRequestHeaders().getFirst("Authorization"));
                env.addProperty("code", "1");
                env.add("data", data == null ? JsonNull.INSTANCE : data);
            } catch (Fail f) {
                env.addProperty("code", f.code);
                env.add("data", JsonNull.INSTANCE);
                if ("404".equals(f.code)) httpCode = 404;
            } catch (RuntimeException e) {   // unreadable body or parameter
                System.out.println("bad request " + r.method + " " + path + ": " + e);
                env.addProperty("code", "3");
                env.add("data", JsonNull.INSTANCE);
            }
            String code = env.get("code").getAsString();
            env.addProperty("message", msg(code));
        }
        send(ex, httpCode, "application/json;charset=UTF-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** Object store: PUT stores the bytes (ETag = MD5), GET serves them back. */
    private void oss(HttpExchange ex, String path) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        String key = path.substring(1);
        if (host.endsWith(".127.0.0.1")) key = host.substring(0, host.indexOf('.')) + "/" + key;
        String id = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        ex.getResponseHeaders().add("x-oss-request-id", id);
        // No Authorization header or signature is read in this stub, so any PUT is stored; OSS
        // itself rejects unsigned or wrongly signed writes unless the bucket's ACL allows
        // anonymous ones.
        if (ex.getRequestMethod().equals("PUT") && key.indexOf('/') > 0) {
            byte[] bytes = read(ex.getRequestBody());
            synchronized (this) {
                objects.put(key, bytes);
                objectTypes.put(key, ex.getRequestHeaders().getFirst("Content-Type"));
            }
            ex.getResponseHeaders().add("ETag", "\"" + md5(bytes) + "\"");
            send(ex, 200, null, new byte[0]);
            return;
        }
        byte[] bytes;
        String type;
        synchronized (this) { bytes = objects.get(key); type = objectTypes.get(key); }
        // Every other request ends in the NoSuchKey 404 in this stub: a DELETE, a HEAD of a stored
        // key, a GET of a bare bucket or a PUT with no key, where OSS would delete the object,
        // describe it, list the bucket or create it.
        if (ex.getRequestMethod().equals("GET") && bytes != null) {
            ex.getResponseHeaders().add("ETag", "\"" + md5(bytes) + "\"");
            send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
        } else {
            send(ex, 404, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message><RequestId>"
                    + id + "</RequestId><HostId>127.0.0.1</HostId></Error>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    // ---------------------------------------------------------------- routes

    private JsonElement route(Req r, String auth) {
        if (r.is("GET", "sms/authCode/*/2000")) return sendCode(r.args.get(0));
        if (r.is("POST", "account/login")) return login(r);
        if (r.is("GET", "account/version/newest")) return db.get("versions");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
        String[] ses = sessions.get(token);
        if (ses == null || Long.parseLong(ses[1]) < System.currentTimeMillis()) throw new Fail("401", null);
        String uid = ses[0];
        JsonObject me = user(uid);

        if (r.is("GET", "account/loginOut")) { sessions.remove(token); return null; }
        if (r.is("GET", "account/info/*")) return pick(need(user(r.args.get(0)), "3"), "idCard", "phone", "realName", "sex");
        if (r.is("GET", "car/info/*")) return need(car(Integer.parseInt(r.args.get(0))), "3");
        if (r.is("GET", "order/car/*")) return need(car(visible(r.args.get(0), uid).get("carId").getAsInt()), "3");
        if (r.is("GET", "order/driver/pact/list")) return pactList(r, me);
        if (r.is("GET", "order/driver/pact/*/*")) return offer(r.args.get(0), me);
        if (r.is("POST", "order/driver/receive")) return grab(r.q("orderNo"), me);
        if (r.is("GET", "order/driver/list/*")) return driverOrders(Integer.parseInt(r.args.get(0)), me);
        if (r.is("GET", "order/examined/detail/*")) {
            JsonObject o = visible(r.args.get(0), uid);
            if (!"002".equals(s(o, "serverCode"))) throw new Fail("9", null);
            return o;
        }
        if (r.is("POST", "order/examined/c/operate")) return annualOperate(r.json().getAsJsonObject(), me);
        if (r.is("GET", "order/*")) return withDistances(visible(r.args.get(0), uid), me);
        if (r.is("GET", "picture/query")) return pictures(r, uid);
        if (r.is("POST", "order/driver/arrive/pact")) return step(r, uid, "2");
        if (r.is("POST", "order/driver/arrive/place")) return step(r, uid, "5");
        if (r.is("POST", "order/driver/join/client")) return step(r, uid, "8");
        if (r.is("POST", "order/driver/arrive/client")) return step(r, uid, "9");
        if (r.is("POST", "order/inspect/completeSure")) return step(r, uid, "10");
        if (r.is("POST", "order/driver/join/driver")) return photos(r, uid, "3");
        if (r.is("POST", "order/driver/complete")) return photos(r, uid, "7");
        if (r.is("GET", "order/driver/complete")) return incomeList(r.q("type"), uid);
        if (r.is("GET", "order/pay/payReq")) return payRequest(r, uid);
        if (r.is("POST", "order/comment/record/add")) return comment(r.json().getAsJsonObject(), uid);
        if (r.is("GET", "account/address/receive/list")) return sorted(mine("addresses", uid), "id", false);
        if (r.is("PUT", "account/address/receive/edit")) return editAddress(r.json().getAsJsonObject(), uid);
        if (r.is("PATCH", "account/address/receive/default/*")) {
            JsonObject a = need(byId(mine("addresses", uid), r.args.get(0)), "3");
            for (JsonElement e : mine("addresses", uid)) e.getAsJsonObject().addProperty("isDefault", e == a ? "1" : "0");
            return null;
        }
        if (r.is("DELETE", "account/address/receive/delete/*")) {
            JsonObject a = need(byId(mine("addresses", uid), r.args.get(0)), "3");
            db.getAsJsonArray("addresses").remove(a);
            return null;
        }
        if (r.is("GET", "user/driver/count/uid")) return wallet(me);
        if (r.is("GET", "user/finance/query")) return account(uid);
        if (r.is("POST", "user/finance/add") || r.is("PUT", "user/finance/update")) return saveAccount(r, me);
        if (r.is("GET", "user/driver/extract/record/status/*")) {
            JsonArray out = new JsonArray();
            JsonElement acc = account(uid);
            for (JsonElement e : mine("incomes", uid))
                if (r.args.get(0).equals("0") || r.args.get(0).equals(s(e.getAsJsonObject(), "status"))) {
                    JsonObject x = e.getAsJsonObject().deepCopy();   // ApplyNowInfo: also the money and the account it is drawn to
                    x.addProperty("extractMoney", d(x, "amount"));
                    x.addProperty("extractAccount", acc.isJsonNull() ? "" : s(acc.getAsJsonObject(), "account"));
                    out.add(x);
                }
            return sorted(out, "createTime", true);
        }
        if (r.is("POST", "user/driver/extract/apply")) return withdraw(r.json().getAsJsonArray(), me);
        if (r.is("GET", "user/driver/extract/uid/*")) {
            if (byKey(mine("incomes", uid), "orderNo", r.args.get(0)) == null) throw new Fail("9", null);
            JsonArray out = new JsonArray();
            for (JsonElement e : mine("draws", uid)) if (r.args.get(0).equals(s(e.getAsJsonObject(), "orderNo"))) out.add(e);
            return out;
        }
        if (r.is("POST", "car/steer/uploadRecord")) return track(r.json().getAsJsonObject(), me);
        throw new Fail("404", null);
    }

    // ---------------------------------------------------------------- account

    private JsonElement sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail("20", null);
        String code = String.format("%04d", random.nextInt(10000));
        sms.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("SMS " + phone + " -> " + code);
        return null;
    }

    private JsonElement login(Req r) {
        String phone = r.q("phone"), code = r.q("authCode");
        if (phone == null || code == null) throw new Fail("3", null);
        String[] sent = sms.get(phone);
        if (sent == null || !sent[0].equals(code)) throw new Fail("5", null);
        if (Long.parseLong(sent[1]) + CODE_MILLIS < System.currentTimeMillis()) throw new Fail("6", null);
        JsonObject u = userByPhone(phone);
        if (u == null) throw new Fail("3", null);
        if (u.has("frozen") && u.get("frozen").getAsBoolean()) throw new Fail("14", null);
        sms.remove(phone);
        return session(u);
    }

    /** A new session: GetTokenBean shape. */
    private JsonObject session(JsonObject u) {
        String access = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        sessions.put(access, new String[]{s(u, "uid"), String.valueOf(System.currentTimeMillis() + TOKEN_SECONDS * 1000)});
        JsonObject t = new JsonObject();
        t.addProperty("access_token", access);
        t.addProperty("refresh_token", refresh);
        t.addProperty("token_type", "bearer");
        t.addProperty("expires_in", TOKEN_SECONDS);
        t.addProperty("uid", s(u, "uid"));
        t.addProperty("phone", s(u, "phone"));
        t.addProperty("realName", s(u, "realName"));
        return t;
    }

    // ---------------------------------------------------------------- orders

    /** Open orders around a position: radius (m), optional plate parity / weekdays, sort "002" by time / "004" by distance, pages of 10. */
    private JsonElement pactList(Req r, JsonObject me) {
        double lat = num(r.q("lat"), d(me, "lat")), lng = num(r.q("lng"), d(me, "lng"));
        me.addProperty("lat", lat);
        me.addProperty("lng", lng);
        double radius = num(r.q("distance"), 20000);
        // the hall's filter: plate tail "0" odd / "1" even (in startTime), the weekdays it takes orders on (Calendar 1-7, in endTime)
        String parity = r.q("startTime"), days = r.q("endTime");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!open(o)) continue;
            long at = Long.parseLong(s(o, "pactDate"));
            double dis = dist(lat, lng, d(o, "addressLat"), d(o, "addressLng"));
            if (dis > radius) continue;
            String digits = s(o, "plateNo").replaceAll("\\D", "");
            boolean odd = !digits.isEmpty() && (digits.charAt(digits.length() - 1) - '0') % 2 == 1;
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(at);
            if (("0".equals(parity) && !odd) || ("1".equals(parity) && odd)) continue;
            if (days != null && days.matches("[1-7](,[1-7])*") && !("," + days + ",").contains("," + c.get(Calendar.DAY_OF_WEEK) + ",")) continue;
            JsonObject x = new JsonObject();
            x.addProperty("orderNo", s(o, "orderNo"));
            x.addProperty("serverCode", s(o, "serverCode"));
            x.addProperty("plateNo", s(o, "plateNo"));
            x.addProperty("carModel", s(o, "model"));
            x.addProperty("divideMoney", String.valueOf(d(o, "divideMoneyDriver")));
            x.addProperty("fetchAddress", s(o, "fetchAddress"));
            x.addProperty("placeName", s(o, "placeName"));
            x.addProperty("placeAddress", s(o, "placeAddress"));
            x.addProperty("pactDate", s(o, "pactDate"));
            x.addProperty("isStaleDispose", s(o, "isStaleDispose"));
            x.addProperty("fetchDis", dis);
            x.addProperty("nowDis", dis);
            x.addProperty("goalDis", o.has("placeAddLat") ? dist(d(o, "addressLat"), d(o, "addressLng"), d(o, "placeAddLat"), d(o, "placeAddLng")) : 0);
            x.addProperty("week", "周" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1));
            found.add(x);
        }
        final boolean byTime = "002".equals(r.q("sortType"));
        found.sort((a, b) -> byTime ? Long.compare(a.get("pactDate").getAsLong(), b.get("pactDate").getAsLong())
                : Double.compare(a.get("fetchDis").getAsDouble(), b.get("fetchDis").getAsDouble()));
        int page = (int) num(r.q("pageIndex"), 1), size = 10;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < found.size() && i < page * size; i++) out.add(found.get(i));
        return out;
    }

    private JsonElement offer(String orderNo, JsonObject me) {
        JsonObject o = need(find(orderNo), "9");
        if (!open(o) && !s(o, "uidDriver").equals(s(me, "uid"))) throw new Fail("10", null);
        return withDistances(o, me);
    }

    private JsonElement grab(String orderNo, JsonObject me) {
        JsonObject o = need(find(orderNo), "9");
        if (!open(o)) throw new Fail("10", null);
        o.addProperty("uidDriver", s(me, "uid"));
        o.addProperty("status", "002".equals(s(o, "serverCode")) ? "03" : "2");
        return withDistances(o, me);
    }

    /** 1 today, 2 upcoming, 3 past: the driver's orders by appointment day. */
    private JsonElement driverOrders(int type, JsonObject me) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        long start = c.getTimeInMillis(), end = start + DAY;
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            long at = Long.parseLong(s(o, "pactDate"));
            if (s(o, "uidDriver").equals(s(me, "uid")) && (type == 1 ? at >= start && at < end : type == 2 ? at >= end : at < start))
                out.add(withDistances(o, me));
        }
        return sorted(out, "pactDate", type == 3);
    }

    /** A plain status step: allowed only from the listed statuses, moves the order one on. */
    private JsonElement step(Req r, String uid, String... from) {
        JsonObject o = mineOrder(r.q("orderNo"), uid);
        if (!Arrays.asList(from).contains(s(o, "status"))) throw new Fail("11", null);
        o.addProperty("status", String.valueOf(Integer.parseInt(s(o, "status")) + 1));
        return null;
    }

    /** Photos with a status step, each {note, site, type, url} kept on the order: join/driver (UpdateCarPicBean, 3 -> 4)
     *  and complete (DrivePicBean, 7 -> 8). Again at the next status only with UpdateCarPicBean's retry ("13"). */
    private JsonElement photos(Req r, String uid, String from) {
        JsonObject body = r.json().getAsJsonObject();
        String next = String.valueOf(Integer.parseInt(from) + 1);
        JsonObject o = mineOrder(s(body, "orderNo"), uid);
        JsonArray pics = o.getAsJsonArray("pictures");
        if (s(o, "status").equals(next)) {
            if (!"true".equals(s(body, "retry"))) throw new Fail("13", null);
            for (Iterator<JsonElement> it = pics.iterator(); it.hasNext(); ) if (next.equals(s(it.next().getAsJsonObject(), "status"))) it.remove();
        } else if (!s(o, "status").equals(from)) {
            throw new Fail("11", null);
        }
        for (JsonElement e : body.getAsJsonArray("picture")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("orderNo", s(o, "orderNo"));
            p.addProperty("status", next);
            pics.add(p);
        }
        o.addProperty("status", next);
        return null;
    }

    private JsonElement pictures(Req r, String uid) {
        JsonObject o = visible(r.q("orderNo"), uid);
        String codes = r.q("status");
        List<String> want = codes == null ? null : Arrays.asList(codes.split(","));
        JsonArray out = new JsonArray();
        for (JsonElement p : o.getAsJsonArray("pictures"))
            if (want == null || want.contains(s(p.getAsJsonObject(), "status"))) out.add(p);
        return out;
    }

    /** The pay string for an order awaiting payment (12): an Alipay order string, or WxPayBean JSON for WeChat. */
    private JsonElement payRequest(Req r, String uid) {
        JsonObject o = mineOrder(r.q("orderNo"), uid);
        if (!"12".equals(s(o, "status"))) throw new Fail("11", null);
        double money = 0;
        for (JsonElement c : o.getAsJsonArray("costs")) money += d(c.getAsJsonObject(), "costMoney");
        if (money == 0) money = d(o, "orderMoney");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String pay;
        if ("WeChat".equals(r.q("payType"))) {
            JsonObject wx = new JsonObject();
            wx.addProperty("partnerid", "1900000109");
            wx.addProperty("prepayid", "wx" + nonce);
            wx.addProperty("noncestr", nonce.substring(0, 16));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // In this stub the sign is the MD5 of the order number and nonce alone; WeChat Pay
            // signs the sorted request parameters with the merchant key, so WeChat's own check
            // would refuse it.
            wx.addProperty("sign", md5((s(o, "orderNo") + nonce).getBytes(StandardCharsets.UTF_8)));
            pay = gson.toJson(wx);
        } else {
            // In this stub the sign parameter is the random nonce and the string carries no
            // sign_type; Alipay requires an RSA signature over the other parameters, so its own
            // check would refuse this string.
            pay = "app_id=2016000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + s(o, "orderNo")
                    + "&total_amount=" + String.format(Locale.ROOT, "%.2f", money) + "&subject=" + s(o, "plateNo") + "&sign=" + nonce;
        }
        o.addProperty("payReq", pay);
        return new JsonPrimitive(pay);
    }

    /** The driver rates the customer of a finished order (13): stored, isComment becomes "1" and the order is done (14). */
    private JsonElement comment(JsonObject body, String uid) {
        JsonObject o = mineOrder(first(body, "orderNo"), uid);
        if (!"13".equals(s(o, "status")) || "1".equals(s(o, "isComment"))) throw new Fail("11", null);
        o.add("comment", body);
        o.addProperty("isComment", "1");
        o.addProperty("status", "14");
        return null;
    }

    /** Annual inspection: "03" -> "05" (papers received), "05" -> "06"/"07" (failed) or "08" (passed). */
    private JsonElement annualOperate(JsonObject body, JsonObject me) {
        JsonObject o = mineOrder(first(body, "orderNo"), s(me, "uid"));
        String cur = s(o, "status"), to = String.valueOf(first(body, "status"));
        if (!"002".equals(s(o, "serverCode")) || !(cur.equals("03") && to.equals("05") || cur.equals("05") && to.matches("0[678]")))
            throw new Fail("11", null);
        o.addProperty("status", to);
        if (to.equals("08")) { o.addProperty("isSuccess", "1"); addIncome(o); }
        if (to.matches("0[67]")) o.addProperty("errorNote", String.valueOf(first(body, "note") == null ? "" : first(body, "note")));
        for (JsonElement e : body.getAsJsonArray("picture")) {   // AnnualCompletePic {note, site, type, url}
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("status", to);
            o.getAsJsonArray("pictures").add(p);
        }
        return null;
    }

    /** Location records from the device: kept on their order's track; the newest fix is the driver's position. */
    private JsonElement track(JsonObject body, JsonObject me) {
        JsonArray steer = body.has("carSteer") && body.get("carSteer").isJsonArray() ? body.getAsJsonArray("carSteer") : new JsonArray();
        for (JsonElement e : steer) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = find(s(p, "orderNo"));
            if (o != null && s(o, "uidDriver").equals(s(me, "uid"))) o.getAsJsonArray("track").add(p);
            if (!s(p, "latitude").isEmpty() && !s(p, "longitude").isEmpty()) {
                me.addProperty("lat", Double.parseDouble(s(p, "latitude")));
                me.addProperty("lng", Double.parseDouble(s(p, "longitude")));
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- addresses and money

    private JsonElement editAddress(JsonObject b, String uid) {
        JsonArray list = mine("addresses", uid);
        JsonObject a = byId(list, s(b, "id"));
        if (a == null) a = byKey(list, "name", s(b, "name"));
        if (a == null) {
            int id = 0;
            for (JsonElement e : db.getAsJsonArray("addresses")) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            a = new JsonObject();
            a.addProperty("uid", uid);
            a.addProperty("id", id + 1);
            a.addProperty("isDefault", "0");
            db.getAsJsonArray("addresses").add(a);
        }
        for (String k : new String[]{"name", "address", "address2"}) a.addProperty(k, s(b, k));
        a.addProperty("lat", d(b, "lat"));
        a.addProperty("lng", d(b, "lng"));
        return null;
    }

    private JsonElement wallet(JsonObject me) {
        JsonObject w = new JsonObject();
        int[] n = new int[4];
        double[] m = new double[4];
        for (JsonElement e : mine("incomes", s(me, "uid"))) {
            int i = "00 01 02".indexOf(s(e.getAsJsonObject(), "status")) / 3 + 1;   // 0 other, 1 undrawn, 2 in withdrawal, 3 withdrawn
            n[i]++;
            m[i] += d(e.getAsJsonObject(), "amount");
        }
        w.addProperty("total", n[0] + n[1] + n[2] + n[3]);
        w.addProperty("totalMoney", m[0] + m[1] + m[2] + m[3]);
        w.addProperty("undrawnTotal", n[1]);
        w.addProperty("undrawnMoney", m[1]);
        w.addProperty("freezeTotal", n[2]);
        w.addProperty("freezeMoney", m[2]);
        w.addProperty("extractTotal", n[3]);
        w.addProperty("extractMoney", m[3]);
        int received = 0;
        for (JsonElement e : db.getAsJsonArray("orders")) if (s(e.getAsJsonObject(), "uidDriver").equals(s(me, "uid"))) received++;
        w.addProperty("receivedTotal", received);
        for (String k : new String[]{"cancelTotal", "tsTotal", "tsUntreated", "wzTotal", "wzUntreated"}) w.addProperty(k, me.has(k) ? me.get(k).getAsInt() : 0);
        w.addProperty("isBind", account(s(me, "uid")).isJsonNull() ? "0" : "1");
        return w;
    }

    private JsonElement account(String uid) {
        JsonArray a = mine("accounts", uid);
        return a.size() == 0 ? JsonNull.INSTANCE : a.get(0);
    }

    private JsonElement saveAccount(Req r, JsonObject me) {
        JsonObject b = r.json().getAsJsonObject();
        if (s(b, "account").isEmpty()) throw new Fail("3", null);
        JsonElement old = account(s(me, "uid"));
        if (r.method.equals("PUT") == old.isJsonNull()) throw new Fail("3", null);   // add when none is bound, update when one is
        JsonObject a = old.isJsonNull() ? new JsonObject() : old.getAsJsonObject();
        if (old.isJsonNull()) { a.addProperty("uid", s(me, "uid")); db.getAsJsonArray("accounts").add(a); }
        String type = s(b, "typeCode").isEmpty() ? "AliPay" : s(b, "typeCode");
        a.addProperty("account", s(b, "account"));
        a.addProperty("typeCode", type);
        a.addProperty("typeName", type.equals("WeChat") ? "微信" : "支付宝");
        a.addProperty("realName", s(me, "realName"));
        return null;
    }

    /** Withdraws the listed undrawn ("00") orders: they become "01" and each gets a withdrawal record. */
    private JsonElement withdraw(JsonArray orderNos, JsonObject me) {
        String uid = s(me, "uid"), now = String.valueOf(System.currentTimeMillis());
        JsonObject acc = account(uid).isJsonNull() ? new JsonObject() : account(uid).getAsJsonObject();
        double sum = 0;
        List<String> nos = new ArrayList<>(), plates = new ArrayList<>();
        String pact = "";
        for (JsonElement no : orderNos) {
            JsonObject in = byKey(mine("incomes", uid), "orderNo", no.getAsString());
            if (in == null || !"00".equals(s(in, "status"))) continue;
            in.addProperty("status", "01");
            in.addProperty("createTime", now);
            sum += d(in, "amount");
            nos.add(s(in, "orderNo"));
            plates.add(s(in, "plateNo"));
            pact = s(in, "pactTime");
            JsonObject d = new JsonObject();
            for (String k : new String[]{"uid", "orderNo", "plateNo", "amount", "pactTime"}) d.add(k, in.get(k));
            d.addProperty("applyStatus", "00");
            d.addProperty("auditStatus", "00");
            d.addProperty("auditNote", "");
            d.addProperty("operateUid", "");
            d.addProperty("createTime", now);
            d.addProperty("receiveTime", "");
            d.addProperty("phone", s(me, "phone"));
            d.addProperty("receiptAccount", s(acc, "account"));
            d.addProperty("receiptName", s(acc, "realName"));
            d.addProperty("isMakeListStatus", true);
            db.getAsJsonArray("draws").add(d);
        }
        if (sum <= 0) throw new Fail("12", null);
        JsonObject x = new JsonObject();
        x.addProperty("amount", sum);
        x.addProperty("createTime", now);
        x.addProperty("orderNo", String.join(",", nos));
        x.addProperty("plateNo", String.join(",", plates));
        x.addProperty("pactTime", pact);
        x.addProperty("status", "01");
        return x;
    }

    /** Income by month, newest first (IncomeBean: a list of months, each a list); type "1" only money in withdrawal. */
    private JsonElement incomeList(String type, String uid) {
        TreeMap<String, JsonArray> months = new TreeMap<>((a, b) -> b.compareTo(a));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM", Locale.ROOT);
        for (JsonElement e : sorted(mine("incomes", uid), "createTime", true)) {
            JsonObject in = e.getAsJsonObject();
            boolean frozen = "01".equals(s(in, "status"));
            if ("1".equals(type) && !frozen) continue;
            JsonObject x = new JsonObject();
            x.addProperty("createTime", s(in, "createTime"));
            x.addProperty("money", d(in, "amount"));
            x.addProperty("freezeMoney", frozen ? d(in, "amount") : 0);
            x.addProperty("orderNo", s(in, "orderNo"));
            x.addProperty("plateNo", s(in, "plateNo"));
            months.computeIfAbsent(f.format(new Date(Long.parseLong(s(in, "createTime")))), k -> new JsonArray()).add(x);
        }
        JsonArray out = new JsonArray();
        for (JsonArray m : months.values()) out.add(m);
        return out;
    }

    private void addIncome(JsonObject o) {
        JsonObject in = new JsonObject();
        in.addProperty("uid", s(o, "uidDriver"));
        in.addProperty("orderNo", s(o, "orderNo"));
        in.addProperty("plateNo", s(o, "plateNo"));
        in.addProperty("amount", d(o, "divideMoneyDriver"));
        in.addProperty("pactTime", s(o, "pactDate"));
        in.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        in.addProperty("status", "00");
        db.getAsJsonArray("incomes").add(in);
    }

    // ---------------------------------------------------------------- state helpers

    private void prepareOrders() {
        for (String k : new String[]{"users", "cars", "orders", "addresses", "accounts", "incomes", "draws", "versions"})
            if (!db.has(k)) db.add(k, new JsonArray());
        for (JsonElement e : db.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject def = db.has("orderDefaults") && db.getAsJsonObject("orderDefaults").has(s(o, "serverCode"))
                    ? db.getAsJsonObject("orderDefaults").getAsJsonObject(s(o, "serverCode")) : new JsonObject();
            for (String k : def.keySet()) if (!o.has(k)) o.add(k, def.get(k).deepCopy());
            JsonObject car = car(o.has("carId") ? o.get("carId").getAsInt() : 0), client = user(s(o, "uidClient"));
            String pact = s(o, "pactDate");
            String[][] fill = {{"uidDriver", ""}, {"isComment", "0"}, {"isPay", "0"}, {"isStaleDispose", "0"}, {"note", ""},
                    {"createTime", String.valueOf(Long.parseLong(pact) - DAY)}, {"plateNo", s(car, "plateNo")}, {"model", s(car, "model")},
                    {"pactAddress", s(o, "fetchAddress")}, {"uidExamined", s(o, "uidClient")},
                    {"linkmanName", s(client, "realName")}, {"linkmanPhone", s(client, "phone")}, {"linkmanSex", s(client, "sex")}};
            for (String[] kv : fill) if (!o.has(kv[0])) o.addProperty(kv[0], kv[1]);
            if (!o.has("orderCreateTime")) o.addProperty("orderCreateTime", s(o, "createTime"));
            for (String k : new String[]{"costs", "coupons", "pictures", "track"}) if (!o.has(k)) o.add(k, new JsonArray());
        }
    }

    /** "@D HH:mm" -> epoch ms (as a string) of that time D days from today. */
    private static void resolveTimes(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                JsonElement v = o.get(k);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("@-?\\d+ \\d\\d:\\d\\d")) {
                    String[] p = v.getAsString().substring(1).split("[ :]");
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(p[0]));
                    c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(p[1])); c.set(Calendar.MINUTE, Integer.parseInt(p[2]));
                    c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
                    o.addProperty(k, String.valueOf(c.getTimeInMillis()));
                } else resolveTimes(v);
            }
        } else if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) resolveTimes(x);
    }

    private static boolean open(JsonObject o) {
        return s(o, "uidDriver").isEmpty() && ("002".equals(s(o, "serverCode")) ? "02" : "1").equals(s(o, "status"));
    }

    private JsonObject find(String orderNo) { return byKey(db.getAsJsonArray("orders"), "orderNo", orderNo); }

    /** An order the driver has taken; any other is "9". */
    private JsonObject mineOrder(String orderNo, String uid) {
        JsonObject o = find(orderNo);
        if (o == null || !s(o, "uidDriver").equals(uid)) throw new Fail("9", null);
        return o;
    }

    /** An order the driver has taken or may still take. */
    private JsonObject visible(String orderNo, String uid) {
        JsonObject o = find(orderNo);
        if (o == null || !(open(o) || s(o, "uidDriver").equals(uid))) throw new Fail("9", null);
        return o;
    }

    /** A copy of an order with the Order bean's distances (m) from the driver's last position. */
    private JsonObject withDistances(JsonObject o, JsonObject me) {
        JsonObject x = o.deepCopy();
        x.remove("track");
        x.addProperty("distance", (int) dist(d(me, "lat"), d(me, "lng"), d(o, "addressLat"), d(o, "addressLng")));
        if (o.has("placeAddLat")) {
            x.addProperty("placeDistance", (int) dist(d(me, "lat"), d(me, "lng"), d(o, "placeAddLat"), d(o, "placeAddLng")));
            x.addProperty("pactToPlaceDistance", (int) dist(d(o, "addressLat"), d(o, "addressLng"), d(o, "placeAddLat"), d(o, "placeAddLng")));
        }
        return x;
    }

    private JsonObject user(String uid) { return byKey(db.getAsJsonArray("users"), "uid", uid); }

    private JsonObject userByPhone(String phone) {
        for (JsonElement e : db.getAsJsonArray("users"))
            if (phone.equals(s(e.getAsJsonObject(), "phone")) && e.getAsJsonObject().has("driver")) return e.getAsJsonObject();
        return null;
    }

    private JsonObject car(int id) { return byId(db.getAsJsonArray("cars"), String.valueOf(id)); }

    /** The entries of a state list that belong to a uid (live objects). */
    private JsonArray mine(String list, String uid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray(list)) if (uid.equals(s(e.getAsJsonObject(), "uid"))) out.add(e);
        return out;
    }

    private static JsonObject byKey(JsonArray list, String key, String value) {
        for (JsonElement e : list) if (value != null && value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) if (e.getAsJsonObject().has("id") && String.valueOf(e.getAsJsonObject().get("id").getAsLong()).equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray sorted(JsonArray in, String key, boolean descending) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : in) l.add(e);
        l.sort((a, b) -> (descending ? -1 : 1) * Double.compare(num(s(a.getAsJsonObject(), key), 0), num(s(b.getAsJsonObject(), key), 0)));
        JsonArray out = new JsonArray();
        for (JsonElement e : l) out.add(e);
        return out;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject x = new JsonObject();
        for (String k : keys) x.addProperty(k, s(o, k));
        return x;
    }

    private static JsonObject need(JsonObject o, String code) {
        if (o == null) throw new Fail(code, null);
        return o;
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) if (!s(o, k).isEmpty()) return s(o, k);
        return null;
    }

    private static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() || !o.get(k).isJsonPrimitive() ? "" : o.get(k).getAsString();
    }

    private static double d(JsonObject o, String k) { return num(s(o, k), 0); }

    private static double num(String v, double def) {
        try { return v == null || v.isEmpty() ? def : Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
    }

    private static double dist(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    private static String msg(String code) {
        for (int i = 0; i < MESSAGES.length; i += 2) if (MESSAGES[i].equals(code)) return MESSAGES[i + 1];
        return "请求失败";
    }

    private static String dec(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
