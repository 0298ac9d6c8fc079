/*
 * Stand-in for the app's backend server (the real one cannot be had): a small HTTP server on
 * 127.0.0.1 that answers every endpoint the app's APIService declares, from state kept in memory.
 * Test-only code: started in-process by the tests and by the start command.
 */
package stand_in.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.weldeza.tasklibrary.netdata.retrofit.RetrofitUtils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

/**
 * The server. {@link #start()} binds it once (idempotent) at the port of RetrofitUtils.BASE_URL;
 * {@link #reset()} forgets all state. Requests: POST /api/&lt;name&gt; with the Base64 RSA text that
 * RUtil.publicEncrypt makes (PhotoUpload: multipart, plain); answers {"code","message","attr"}.
 * GET /img/&lt;name&gt;.png and /upload/&lt;name&gt; serve pictures, GET /share a small invite page.
 */
public class Backend {

    /** The private key matching RUtil's public key (PKCS#8, Base64). */
    private static final String PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBAMywpkdrE84e+OoKrZlGhZDdiRNBB/JVvdyZmlg42fMxz4Xf4+4l0qJM0nSxfMRPPR7vlcOPPZuwSb2UsU3vT1RgOWN2O7k80eRNXHRcSu8jSzUzzde3BO9sfevF5LuAZ4PsYBNljiHYYHnucFZJPaQoVVWSpsD0bxNbZiszoBhrAgMBAAECgYBD1M5loHBhwBXQyVUaFCqzBRcl0Ekn344ZirWBQuXHF9yjirxn8RTKQBcGIMMt8uxYUiEZO2C5NURalOnk38czoS7ukEqEV/fHCUGTe1wyWjyg+i03UKS3GkJgHiIfgD6N52ofm0937rZi466MEvEIjmvOUOwlqez/UpsU4l6e4QJBAOZiYQ7fhyX9hJizrQD8avw0C1RzZTbjU4u+cIa7eHqUCHMr2vX5YfniRQWWVu2gNtLX4mgtO7BWbsEazUTYCWkCQQDjcunM+paJQsNqWAyt8Mkmv7W7opGlBpJLhmDoVPlYyRuMKGvD301jHyhFyl7FhiQX1l2iKLjw/KUUMg2wsOSzAkBLoPwPr91j4UeIAWPHsRVF2afmf0M4s4OXmlrCQASa6MGlXT4yBT3elCLoZKQAudmFeY0/eangh18wUSYVdX4RAkA3xmss99pIaJXREyxwzxYUqXhgPdpnVHg1iwtijcvjiNV3hkX+71hj0TUoABtDZsSdD9VAOao4dkvo6ulOheJfAkBj9bfAHk+RHygYrpD+tMqregwjVm3gGiBo3Z5D9qWaOs7wFiaJc63HjOxHYTxZOS8k1EAJT4CmKL8agtXH1TDL";

    private static final String STOP_KEY = "stand_in.backend.stop";
    private static Backend instance;
    private static AutoCloseable stopHandle;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Api.Handler> handlers = new HashMap<>();
    final String baseUrl;
    private final HttpServer server;
    private final PrivateKey privateKey;
    private final Map<String, byte[]> pngCache = new HashMap<>();

    /** The time the server works with; tests may set a fixed or shifted clock. */
    public volatile Clock clock = Clock.systemDefaultZone();
    /** All state: users, red envelopes, step challenges. */
    public State state;
    /** Names of the endpoints called, in order (cleared by reset). */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /** Endpoints that fail as an unreachable server does: HTTP 503, no reply (cleared by reset). */
    public final Set<String> down = ConcurrentHashMap.newKeySet();

    public static synchronized Backend start() {
        // a copy of this class loaded by another class loader (another test sandbox) may hold the
        // port: it is stopped, and this copy serves from then on
        Object running = System.getProperties().get(STOP_KEY);
        if (instance == null || running != stopHandle) {
            try {
                if (running instanceof AutoCloseable) {
                    ((AutoCloseable) running).close();
                }
                Backend b = new Backend(new URL(RetrofitUtils.BASE_URL).getPort());
                instance = b;
                stopHandle = () -> b.server.stop(0);
                System.getProperties().put(STOP_KEY, stopHandle);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return instance;
    }

    public static Backend get() {
        return start();
    }

    private Backend(int port) throws Exception {
        baseUrl = "http://127.0.0.1:" + port + "/";
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        Api.register(this);
        state = new State(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Forgets every user and call and rebuilds the red envelopes; the clock goes back to the system clock. */
    public void reset() {
        reset(Clock.systemDefaultZone());
    }

    /** As reset(), with this clock (the red envelopes are laid out around its time). */
    public synchronized void reset(Clock clock) {
        this.clock = clock;
        calls.clear();
        down.clear();
        state = new State(this);
    }

    /** The user with this id, or null. */
    public synchronized State.User user(String userId) {
        return state.users.get(userId);
    }

    /** Logs in as getSplash does and returns the user of this device. */
    public synchronized State.User login(String deviceId) {
        return state.login(deviceId);
    }

    /** A reply of the service team to the user's feedback: listed by getFeedBackMsg, counted unread by getMeIndex. */
    public synchronized void reply(String userId, String text) {
        State.User u = state.users.get(userId);
        u.replies.add(new State.Msg(now().format(State.TIME), text, ""));
        u.unread++;
    }

    LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    LocalDate today() {
        return LocalDate.now(clock);
    }

    long epoch() {
        return clock.millis() / 1000;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(ex, path.substring(5));
            } else if (path.startsWith("/img/") || path.startsWith("/upload/")) {
                byte[] png = path.startsWith("/img/") ? png(path.substring(5)) : state.uploads.get(path.substring(8));
                send(ex, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
            } else if (path.equals("/share")) {
                String q = ex.getRequestURI().getQuery();
                String html = "<html><body><h3>一起走路赚金币</h3><p>" + (q == null ? "" : q) + "</p></body></html>";
                send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        if (down.contains(name)) {
            calls.add(name);
            send(ex, 503, "text/plain", new byte[0]);
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            JsonObject params;
            Map<String, byte[]> files = new HashMap<>();
            if (name.equals("PhotoUpload")) {
                params = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body, files);
            } else {
                params = JsonParser.parseString(decrypt(new String(body, StandardCharsets.UTF_8))).getAsJsonObject();
            }
            Api.Handler h = handlers.get(name);
            if (h == null) {
                throw new Api.Refusal(404, "接口不存在");
            }
            synchronized (this) {
                calls.add(name);
                state.settle();
                Api.Call call = new Api.Call(this, params, files);
                Object attr = h.handle(call);
                reply.put("code", 200);
                reply.put("message", call.message);
                reply.put("attr", attr);
            }
        } catch (Api.Refusal r) {
            reply.put("code", r.code);
            reply.put("message", r.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply.put("code", 400);
            reply.put("message", "请求数据有误");
        }
        send(ex, 200, "application/json;charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** Base64, then RSA/ECB/PKCS1Padding in blocks of 128 bytes (1024-bit key). */
    String decrypt(String text) throws Exception {
        byte[] data = Base64.getDecoder().decode(text.trim());
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += 128) {
            out.write(cipher.doFinal(data, off, Math.min(128, data.length - off)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Text parts become parameters; parts with a file name (or a non-text type) are files. */
    private JsonObject multipart(String contentType, byte[] body, Map<String, byte[]> files) {
        JsonObject params = new JsonObject();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return params;
        }
        byte[] sep = ("--" + contentType.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String partName = between(head, "name=\"", "\"");
            String lower = head.toLowerCase();
            if (lower.contains("filename=") || (lower.contains("content-type:") && !lower.contains("content-type: text"))) {
                files.put(partName, content);
            } else {
                params.addProperty(partName, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return params;
    }

    private static String between(String s, String from, String to) {
        int i = s.indexOf(from);
        if (i < 0) {
            return "";
        }
        int j = s.indexOf(to, i + from.length());
        return s.substring(i + from.length(), j < 0 ? s.length() : j);
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A small PNG drawn for the name: a tinted square with a lighter disc, colour from the name. */
    synchronized byte[] png(String name) {
        return pngCache.computeIfAbsent(name, n -> {
            int h = n.hashCode();
            Color c = new Color(60 + (h & 0x7f), 60 + ((h >> 8) & 0x7f), 60 + ((h >> 16) & 0x7f));
            BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(c);
            g.fillRect(0, 0, 48, 48);
            g.setColor(c.brighter().brighter());
            g.fillOval(12, 12, 24, 24);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return out.toByteArray();
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
    }
}
