// Stand-in for the app's backend: a small in-memory HTTP JSON API plus the reply WebSocket, on 127.0.0.1.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String PREFIX = "/api/prod/";

    private final HttpServer http;
    private final ReplySocket ws;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>(), stars = new ArrayList<>();
    private long nextId = 10001;

    /** Thrown by handlers to answer with an error envelope. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(400, msg); }
    }

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        ws = new ReplySocket();
    }

    public static BackendServer start() throws IOException {
        BackendServer s = new BackendServer();
        s.http.start();
        s.ws.startAndWait();
        return s;
    }

    public String apiBaseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX; }
    public String imBaseUrl() { return "ws://127.0.0.1:" + ws.getPort() + PREFIX + "imserver/"; }

    public void stop() {
        http.stop(0);
        try { ws.stop(1000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    public synchronized String lastCode(String phone) { return lastCodes.get(phone); }

    /** A copy of the user whose account, id or unionInfo matches, or null. */
    public synchronized Map<String, Object> user(String key) {
        for (Map<String, Object> u : users.values())
            if (key.equals(u.get("account")) || key.equals(u.get("id")) || key.equals(u.get("unionInfo"))) return new LinkedHashMap<>(u);
        return null;
    }

    public List<Map<String, Object>> feedback() { return new ArrayList<>(feedback); }
    public List<String> received() { return ws.received(); }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String rel = path.startsWith(PREFIX) ? path.substring(PREFIX.length()).replaceAll("/+$", "") : null;
        if (rel == null || rel.startsWith("static/") || rel.startsWith("page/")) {
            String html = rel != null && rel.startsWith("page/") ? page(rel.substring(5)) : null;
            if ("static/cover.png".equals(rel)) send(ex, 200, "image/png", Seed.coverPng());
            else if ("static/intro.mp4".equals(rel)) send(ex, 200, "video/mp4", Seed.introMp4());
            else if (html != null) send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            else send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, Object> out;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object data = dispatch(ex.getRequestMethod(), rel, params(body), ex.getRequestHeaders().getFirst("Authorization"));
            out = Seed.map("code", 200, "msg", "", "data", data);
        } catch (Fail f) {
            out = Seed.map("code", f.code, "msg", f.getMessage(), "data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = Seed.map("code", 500, "msg", "服务器错误", "data", null);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** The "param" object when present, else the body itself. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> params(String body) {
        Map<String, Object> m = null;
        try { m = GSON.fromJson(body, new TypeToken<Map<String, Object>>() {}.getType()); } catch (RuntimeException ignored) { }
        if (m == null) return new HashMap<>();
        Object p = m.get("param");
        return p instanceof Map ? (Map<String, Object>) p : m;
    }

    /** Loose string form: 2.0 and "2" both give "2"; null gives "". */
    static String str(Object o) {
        if (o instanceof Number) {
            double d = ((Number) o).doubleValue();
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        }
        return o == null ? "" : o.toString();
    }

    private synchronized Object dispatch(String method, String p, Map<String, Object> q, String token) {
        String[] seg = p.split("/");
        switch (method + " " + p) {
            case "POST user/login": return login(q);
            case "POST user/register": {
                String account = str(q.get("account"));
                if (!account.matches("^1\\d{10}$")) throw new Fail("请输入正确的手机号");
                if (byAccount(account) != null) throw new Fail("该手机号已注册");
                Map<String, Object> u = newUser("0", "用户" + account.substring(7));
                u.put("account", account); u.put("phone", account); u.put("password", str(q.get("password")));
                return newToken(u);
            }
            case "GET user/me": {
                Map<String, Object> u = new LinkedHashMap<>(caller(token));
                u.remove("password");
                return u;
            }
            case "POST app-v/check": return Seed.version(apiBaseUrl(), str(q.get("appId")), str(q.get("channel")));
            case "POST res-ext/list": return Seed.resources(q);
            case "POST category/getListTree":
                return "1".equals(str(q.get("parentId"))) ? Seed.replyTools() : Seed.industries();
            case "PUT user_info/put": {
                Map<String, Object> u = caller(token);
                u.put("tags", str(q.get("tags"))); u.put("tagsId", str(q.get("tagsId")));
                return null;
            }
            case "PUT user/UpPassword": {
                String account = str(q.get("account"));
                checkCode(account, q.get("verifyCode"));
                Map<String, Object> u = byAccount(account);
                if (u == null) throw new Fail("该手机号未注册");
                codes.remove(account);
                u.put("password", str(q.get("password")));
                return newToken(u);
            }
            case "PUT user/binding": {
                Map<String, Object> me = caller(token);
                String account = str(q.get("account"));
                checkCode(account, q.get("verifyCode"));
                Map<String, Object> other = byAccount(account);
                if (other != null && other != me) throw new Fail("该手机号已被绑定");
                codes.remove(account);
                me.put("account", account); me.put("phone", account); me.put("type", "0");
                me.put("password", str(q.get("password")));
                return newToken(me);
            }
            case "PUT user/phone/logout": {
                String phone = str(q.get("phone"));
                checkCode(phone, q.get("verifyCode"));
                Map<String, Object> u = byAccount(phone);
                if (u == null) throw new Fail("该手机号未注册");
                if (!str(q.get("password")).equals(u.get("password"))) throw new Fail("密码错误");
                codes.remove(phone);
                delete(u);
                return null;
            }
            case "POST feedback": {
                String content = str(q.get("content")).trim();
                if (content.isEmpty()) throw new Fail("请输入反馈内容");
                feedback.add(Seed.map("content", content, "contact", str(q.get("contact")), "type", str(q.get("type")),
                        "userId", tokens.get(token)));
                return null;
            }
            case "GET member-level/list": return Seed.plans();
            case "POST order": {
                Map<String, Object> u = caller(token);
                Map<String, Object> plan = Seed.plans().get(0);
                for (Map<String, Object> pl : Seed.plans()) if (pl.get("id").equals(str(q.get("memberLevelId")))) plan = pl;
                Map<String, Object> o = Seed.map("id", String.valueOf(orders.size() + 1), "orderNo", "NO" + System.currentTimeMillis(),
                        "status", "UNPAID", "price", plan.get("price"), "memberLevelId", plan.get("id"), "userId", u.get("id"));
                orders.add(o);
                return o;
            }
        }
        if (seg.length == 2 && seg[0].equals("user")) {
            if (method.equals("POST")) {
                if (!seg[1].matches("^1\\d{10}$")) throw new Fail("请输入正确的手机号");
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(seg[1], code); lastCodes.put(seg[1], code);
                System.out.println("[stub-server] SMS code for " + seg[1] + ": " + code);
                return null;
            }
            if (method.equals("DELETE")) {
                Map<String, Object> u = caller(token);
                if (!seg[1].equals(u.get("id"))) throw new Fail("只能注销自己的账号");
                delete(u);
                return null;
            }
        }
        if (seg.length == 3 && seg[0].equals("res") && method.equals("POST")) {
            stars.add(Seed.map("resId", seg[1], "starType", seg[2], "userId", tokens.get(token)));
            return null;
        }
        throw new Fail(404, "接口不存在");
    }

    private Object login(Map<String, Object> q) {
        String type = str(q.get("type"));
        String union = str(q.get("unionInfo"));
        Map<String, Object> u;
        if (type.equals("1") || type.equals("0")) {
            u = byAccount(str(q.get("account")));
            if (u == null || !str(q.get("password")).equals(u.get("password"))) throw new Fail("账号或密码错误");
        } else if (type.equals("2") || type.equals("3")) {
            if (union.isEmpty()) throw new Fail("缺少设备标识");
            u = null;
            for (Map<String, Object> x : users.values())
                if (type.equals(x.get("type")) && union.equals(x.get("unionInfo"))) u = x;
            if (u == null) {
                u = newUser(type, type.equals("2") ? "游客" + nextId : str(q.get("nickName")));
                u.put("unionInfo", union);
                if (type.equals("3")) u.put("headImgUrl", str(q.get("headImgUrl")));
            }
        } else throw new Fail("不支持的登录方式");
        if (q.get("tagsId") != null) u.put("tagsId", str(q.get("tagsId")));
        if (q.get("tags") != null) u.put("tags", str(q.get("tags")));
        return newToken(u);
    }

    private Map<String, Object> newUser(String type, String nick) {
        String id = String.valueOf(nextId++);
        Map<String, Object> u = Seed.map("id", id, "type", type, "level", 0, "dueTime", "", "account", "", "phone", "",
                "nickName", nick, "headImgUrl", "", "tags", "", "tagsId", "", "unionInfo", "");
        users.put(id, u);
        return u;
    }

    private String newToken(Map<String, Object> u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        String t = HexFormat.of().formatHex(b);
        tokens.put(t, (String) u.get("id"));
        return t;
    }

    private Map<String, Object> caller(String token) {
        Map<String, Object> u = users.get(tokens.get(token));
        if (u == null) throw new Fail(401, "登录已过期");
        return u;
    }

    private Map<String, Object> byAccount(String account) {
        if (account.isEmpty()) return null;
        for (Map<String, Object> u : users.values()) if (account.equals(u.get("account"))) return u;
        return null;
    }

    private void checkCode(String phone, Object code) {
        String want = codes.get(phone);
        if (want == null || !want.equals(str(code))) throw new Fail("验证码错误");
    }

    private void delete(Map<String, Object> u) {
        users.remove(u.get("id"));
        tokens.values().removeIf(id -> id.equals(u.get("id")));
    }

    /** The static HTML pages under page/. */
    private String page(String name) {
        switch (name) {
            case "privacy": return Seed.html("隐私政策", "<p>我们不向第三方提供您的个人信息。</p>");
            case "agreement": return Seed.html("用户协议", "<p>请遵守法律法规,文明使用本应用。</p>");
            case "faq": return Seed.html("常见问题", "<p>启用输入法后,粘贴客户的话并选择回复方式即可。</p>");
            case "beian": return Seed.html("备案信息", "<p>本地测试服务,无备案号。</p>");
            case "kefu": return Seed.html("联系客服", "<p>客服微信:" + Seed.WX_CONTACT + "</p>");
            // Billing stand-in: lists the plans but always answers unpaid; it never calls
            // memberPaySucceed and never makes anyone VIP.
            case "pay": {
                StringBuilder sb = new StringBuilder("<ul>");
                for (Map<String, Object> pl : Seed.plans())
                    sb.append("<li>").append(pl.get("name")).append(" ¥").append(pl.get("price"))
                            .append(" / ").append(pl.get("days")).append("天</li>");
                return Seed.html("开通会员", sb + "</ul><p id=\"tip\"></p>"
                        + "<button onclick=\"document.getElementById('tip').textContent='暂未开通支付,订单未支付'\">支付</button> "
                        + "<button onclick=\"window.Android && Android.returnApp()\">返回</button>");
            }
            default: return null;
        }
    }
}
