package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import app.api.AppConfig;

/**
 * Stand-in for the app's backend, which can't be had: an HTTP server on 127.0.0.1 (free port)
 * keeping users, tokens and SMS codes in memory. Every answer is the envelope
 * {errno, errmsg, result}; errno "0" is success. Endpoint areas are the classes in this package
 * whose names end in "Api" and that implement {@link Area}: each registers its paths with
 * {@link #on}. A request carrying "sign" (form or query) must be signed with AppConfig's
 * signingKey or apiSecret.
 */
public class StandInServer implements AutoCloseable {
    /** An endpoint area: registers its paths. */
    public interface Area {
        void install(StandInServer server);
    }

    /** Computes an endpoint's result; throw {@link Fail} for a refusal. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A refusal: errno and errmsg go into the envelope. */
    public static class Fail extends RuntimeException {
        final String errno;

        public Fail(String errno, String errmsg) {
            super(errmsg);
            this.errno = errno;
        }
    }

    /** A registered user: password, pay password and the fields user/info returns (balances among them). */
    public static class User {
        public String password;
        public String payPass;
        public final Map<String, Object> info = new LinkedHashMap<>();

        /** Refuses a payment: errno 403 when no pay password is set, errno 1 when pass is not it. */
        public void checkPayPass(String pass) {
            if (payPass == null) throw new Fail("403", "请先设置支付密码");
            if (!payPass.equals(pass)) throw new Fail("1", "支付密码错误");
        }

        public BigDecimal balance(String key) {
            return new BigDecimal(String.valueOf(info.getOrDefault(key, "0")));
        }

        public void add(String key, BigDecimal delta) {
            info.put(key, balance(key).add(delta).setScale(2, RoundingMode.HALF_UP).toPlainString());
        }

        /** Takes amount from the balance under key, refusing with msg when it is short. */
        public void debit(String key, BigDecimal amount, String msg) {
            if (balance(key).compareTo(amount) < 0) throw new Fail("1", msg);
            add(key, amount.negate());
        }
    }

    /** A reply sent as it is, without the envelope (e.g. the upload endpoint's {code, data}). */
    public static class Raw extends LinkedHashMap<String, Object> {
    }

    /** One request: its parameters (query, form, multipart or JSON body), files sent, and the token's user. */
    public class Call {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public JsonObject json;
        final HttpExchange ex;
        String msg = "ok";

        Call(HttpExchange ex) {
            this.ex = ex;
        }

        public String p(String key) {
            return params.get(key);
        }

        /** The parameter, or a refusal naming it when absent or empty. */
        public String need(String key) {
            String v = params.get(key);
            if (v == null || v.isEmpty()) throw new Fail("1", "缺少参数 " + key);
            return v;
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The user the "token" header belongs to; errno 401 when none. */
        public User user() {
            User u = tokens.get(header("token"));
            if (u == null) throw new Fail("401", "请先登录");
            return u;
        }

        /** The envelope's errmsg on success. */
        public void msg(String m) {
            msg = m;
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    /** Last SMS code sent per "mobile/event": the stand-in's outbox. */
    public final Map<String, String> sms = new HashMap<>();
    /** Files received by the upload endpoint, by the path it answered. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final Gson gson = new Gson();

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
    }

    /** Starts the server with every area of this package. */
    public static StandInServer start() throws Exception {
        StandInServer s = new StandInServer();
        File dir = new File(StandInServer.class.getResource("StandInServer.class").toURI()).getParentFile();
        for (String f : dir.list()) {
            if (!f.endsWith("Api.class")) continue;
            Class<?> c = Class.forName("stub.server." + f.substring(0, f.length() - 6));
            if (Area.class.isAssignableFrom(c)) ((Area) c.getDeclaredConstructor().newInstance()).install(s);
        }
        s.http.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Registers a path as the app writes it, e.g. "Apiv1/user/login" (case matters). */
    public void on(String path, Handler h) {
        routes.put("/" + path, h);
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Handler h = routes.get(path);
        if (h == null) {
            byte[] image = path.startsWith("/uploads/") ? image(path.substring(1)) : null;
            ex.sendResponseHeaders(image == null ? 404 : 200, image == null ? -1 : image.length);
            if (image != null) ex.getResponseBody().write(image);
            ex.close();
            return;
        }
        Map<String, Object> env = new LinkedHashMap<>();
        Call c = new Call(ex);
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.ISO_8859_1);
            form(ex.getRequestURI().getRawQuery(), c.params);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), c);
                checkSign(c.params);
            } else if (type.contains("json")) {
                body = new String(raw, StandardCharsets.UTF_8);
                c.json = JsonParser.parseString(body).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : c.json.entrySet()) {
                    JsonElement v = e.getValue();
                    c.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else {
                form(new String(raw, StandardCharsets.UTF_8), c.params);
                checkSign(c.params);
            }
            Object result;
            synchronized (this) {
                result = h.handle(c);
            }
            if (result instanceof Raw) env = (Raw) result;
            else {
                env.put("errno", "0");
                env.put("errmsg", c.msg);
                env.put("result", result);
            }
        } catch (Fail f) {
            env.put("errno", f.errno);
            env.put("errmsg", f.getMessage());
        } catch (Exception e) {
            env.put("errno", "500");
            env.put("errmsg", String.valueOf(e));
        }
        byte[] out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The bytes of an image the stand-in names (path "uploads/..."): an upload's own, else the seeded catalogue's picture (the app's placeholder). */
    private byte[] image(String path) throws IOException {
        byte[] upload = uploads.get(path);
        return upload != null ? upload : Files.readAllBytes(Path.of("src/main/res/drawable/img_placeholder.png"));
    }

    /** Splits a multipart body (read as ISO-8859-1, so bytes survive) into text params and files. */
    private static void multipart(String body, String boundary, Call c) {
        for (String part : body.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String h = part.substring(0, head), v = part.substring(head + 4, part.length() - 2);
            String name = h.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (h.contains("filename=")) c.files.put(name, v.getBytes(StandardCharsets.ISO_8859_1));
            else c.params.put(name, new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void checkSign(Map<String, String> p) throws Exception {
        String sign = p.get("sign");
        if (sign == null) return;
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
            if (!e.getKey().equals("sign")) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        for (String key : new String[]{AppConfig.signingKey, AppConfig.apiSecret}) {
            byte[] d = MessageDigest.getInstance("MD5").digest((sb + "key=" + key).getBytes(StandardCharsets.UTF_8));
            if (sign.equals(String.format("%032x", new BigInteger(1, d)))) return;
        }
        throw new Fail("400", "签名错误");
    }
}
