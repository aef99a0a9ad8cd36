/* Stand-in for the app's back end, which is not here: a small HTTP server with the endpoints that
 * app.api.ApiClient calls, JSON in and out with the field names that the app's models read. It keeps
 * users, codes, wallets and files for as long as it runs, and reads the rest from data.json beside
 * it. No served package makes images or videos from prompts, so generation is a plain stand-in: a
 * PNG computed from the inputs, and for a video a clip that it serves.
 * Start it alone: mvn -q compile exec:java -Dexec.mainClass=backend.BackendServer [-Dbackend.port=8080]
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

public class BackendServer {
    private static final Logger LOG = Logger.getLogger("backend");
    private static final int BASE_SIZE = 256;

    private final JsonObject data;
    private final Path files;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger();
    /** Users by uid, the codes waiting for their mobile, and each user's wallet history. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonArray> transactions = new HashMap<>();

    public BackendServer(int port) throws IOException {
        Path here = Paths.get("stubs", "backend");
        data = JsonParser.parseString(Files.readString(here.resolve("data.json"))).getAsJsonObject();
        files = Files.createTempDirectory("backend-files");
        Files.copy(here.resolve("clip.mp4"), files.resolve("clip.mp4"), StandardCopyOption.REPLACE_EXISTING);
        for (JsonElement item : data.getAsJsonArray("inspirations")) {
            JsonObject inspiration = item.getAsJsonObject();
            BufferedImage image = render(inspiration.get("prompt").getAsString(), "1:1");
            ImageIO.write(image, "png", files.resolve(name(inspiration.get("image").getAsString())).toFile());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(Integer.getInteger("backend.port", 8080));
        backend.start();
        LOG.info("back end at " + backend.url());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL that ApiClient.baseUrl takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("files/")) {
                Path file = files.resolve(name(path));
                if (!Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, path.endsWith(".mp4") ? "video/mp4" : "image/png", Files.readAllBytes(file));
                }
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonObject reply;
            if (type.startsWith("multipart/form-data")) {
                Map<String, byte[]> parts = multipart(body, type.substring(type.indexOf("boundary=") + 9));
                reply = upload(path, parts, exchange.getRequestHeaders().getFirst("Host"));
            } else {
                JsonObject request = body.length == 0 ? new JsonObject()
                        : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                reply = post(path, request, exchange.getRequestHeaders().getFirst("Host"));
            }
            if (reply == null) {
                send(exchange, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "application/json", status(false, String.valueOf(e.getMessage())).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject post(String path, JsonObject request, String host) throws IOException {
        switch (path) {
            case "countries": {
                JsonObject reply = status(true, "");
                reply.add("countries", data.get("countries"));
                return reply;
            }
            case "send-otp": {
                String mobile = text(request, "mobile");
                if (mobile.isEmpty()) {
                    return status(false, "Enter your mobile number");
                }
                if (userByMobile(mobile) != null) {
                    return status(false, "This mobile number is already registered");
                }
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(mobile, code);
                LOG.info("SMS to " + text(request, "ccode") + " " + mobile + ": your code is " + code);
                return status(true, "A code was sent to " + mobile);
            }
            case "verify-otp":
                return verifyOtp(request);
            case "login": {
                JsonObject user = userByMobile(text(request, "mobile"));
                if (user == null || !text(user, "countryCode").equals(text(request, "ccode"))
                        || !text(user, "password").equals(text(request, "password"))) {
                    return status(false, "Wrong mobile number or password");
                }
                JsonObject reply = status(true, "Welcome back, " + text(user, "name"));
                reply.add("user", publicUser(user));
                return reply;
            }
            case "home": {
                JsonObject user = users.get(text(request, "uid"));
                JsonObject reply = new JsonObject();
                reply.addProperty("wallet", user == null ? "0" : text(user, "wallet"));
                reply.addProperty("premiumStatus", 0);
                for (String key : Arrays.asList("adsStatus", "nativeAdsStatus", "menu1", "menu2", "menu3", "menu4",
                        "ratios", "styles", "inspirations", "config")) {
                    reply.add(key, data.get(key));
                }
                // The app plays a banner's video from its URL as it comes, so that URL is whole.
                JsonArray banners = data.getAsJsonArray("banners").deepCopy();
                for (JsonElement banner : banners) {
                    JsonObject item = banner.getAsJsonObject();
                    item.addProperty("videoUrl", "http://" + host + "/" + text(item, "videoUrl"));
                }
                reply.add("banners", banners);
                return reply;
            }
            case "faqs": {
                JsonObject reply = status(true, "");
                reply.add("data", data.get("faqs"));
                return reply;
            }
            case "referral": {
                JsonObject user = users.get(text(request, "uid"));
                if (user == null) {
                    return status(false, "Log in to refer a friend");
                }
                JsonObject reply = status(true, "");
                reply.addProperty("referralCode", text(user, "referralCode"));
                reply.add("referCoins", data.get("referCoins"));
                reply.add("inviteCoins", data.get("inviteCoins"));
                return reply;
            }
            case "wallet": {
                JsonObject user = users.get(text(request, "uid"));
                if (user == null) {
                    JsonObject reply = status(false, "Log in to see your wallet");
                    reply.addProperty("balance", "0");
                    return reply;
                }
                JsonObject reply = status(true, "");
                reply.addProperty("balance", text(user, "wallet"));
                reply.add("transactions", transactions.get(text(user, "uid")));
                return reply;
            }
            case "verify-purchase":
                // Purchases are billing's, and billing answers unpaid: nothing is ever verified.
                return status(false, "This purchase could not be verified");
            case "random-prompt": {
                JsonArray prompts = data.getAsJsonArray("prompts");
                JsonObject reply = status(true, "");
                reply.add("prompt", prompts.get(random.nextInt(prompts.size())));
                return reply;
            }
            case "generate-image": {
                String prompt = text(request, "prompt");
                if (prompt.replace(",", "").trim().isEmpty()) {
                    return status(false, "Enter a prompt");
                }
                return image(render(prompt, text(request, "ratio")), false, host);
            }
            case "variation": {
                BufferedImage last = ImageIO.read(files.resolve(name(text(request, "path"))).toFile());
                if (last == null) {
                    return status(false, "No image to vary");
                }
                return image(tint(last, colour(text(request, "prompt") + ids.incrementAndGet())), false, host);
            }
            case "generate-video": {
                String one = text(request, "prompt1");
                String two = text(request, "prompt2");
                if (one.isEmpty() || two.isEmpty()) {
                    JsonObject reply = status(false, "Both prompts are needed");
                    reply.addProperty("title", "Video");
                    return reply;
                }
                JsonObject reply = status(true, "");
                reply.addProperty("title", one + " to " + two);
                reply.addProperty("result", "http://" + host + "/files/clip.mp4");
                return reply;
            }
            default:
                return null;
        }
    }

    /** Sign-up's second step: the right code creates the user and pays the referrer. */
    private JsonObject verifyOtp(JsonObject request) {
        String mobile = text(request, "mobile");
        String code = codes.get(mobile);
        if (code == null || !code.equals(text(request, "otp"))) {
            return status(false, "Wrong code");
        }
        codes.remove(mobile);
        String uid = String.valueOf(ids.incrementAndGet());
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        for (String key : Arrays.asList("name", "email", "mobile", "countryCode", "password", "referCode")) {
            user.addProperty(key, text(request, key));
        }
        user.addProperty("wallet", "0");
        user.addProperty("referralCode", String.format("REF%04d%02d", Integer.parseInt(uid), random.nextInt(100)));
        users.put(uid, user);
        transactions.put(uid, new JsonArray());
        for (JsonObject referrer : users.values()) {
            if (referrer != user && text(referrer, "referralCode").equalsIgnoreCase(text(request, "referCode"))) {
                String coins = data.get("referCoins").getAsString();
                referrer.addProperty("wallet", String.valueOf(Integer.parseInt(text(referrer, "wallet")) + Integer.parseInt(coins)));
                JsonObject credit = new JsonObject();
                credit.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                credit.addProperty("message", "Referral of " + text(user, "name"));
                credit.addProperty("type", "Credit");
                credit.addProperty("amount", coins);
                transactions.get(text(referrer, "uid")).add(credit);
            }
        }
        JsonObject reply = status(true, "Your account is verified");
        reply.add("user", publicUser(user));
        return reply;
    }

    private JsonObject upload(String path, Map<String, byte[]> parts, String host) throws IOException {
        switch (path) {
            case "style-transfer": {
                BufferedImage source = decode(parts.get("image"));
                if (source == null) {
                    return status(false, "Choose an image");
                }
                return image(tint(source, colour("style " + new String(parts.get("prompt"), StandardCharsets.UTF_8))), false, host);
            }
            case "face-swap": {
                BufferedImage one = decode(parts.get("image1"));
                BufferedImage two = decode(parts.get("image2"));
                if (one == null || two == null) {
                    return status(false, "Choose two faces");
                }
                BufferedImage swapped = new BufferedImage(BASE_SIZE, BASE_SIZE, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = swapped.createGraphics();
                g.drawImage(one, 0, 0, BASE_SIZE / 2, BASE_SIZE, 0, 0, one.getWidth() / 2, one.getHeight(), null);
                g.drawImage(two, BASE_SIZE / 2, 0, BASE_SIZE, BASE_SIZE, two.getWidth() / 2, 0, two.getWidth(), two.getHeight(), null);
                g.dispose();
                // The app shows a face swap's URL as it comes, so it is whole.
                return image(swapped, true, host);
            }
            default:
                return null;
        }
    }

    /** Writes the image under a new name and answers with its path. */
    private JsonObject image(BufferedImage image, boolean wholeUrl, String host) throws IOException {
        String name = "files/image-" + ids.incrementAndGet() + ".png";
        ImageIO.write(image, "png", files.resolve(name(name)).toFile());
        JsonObject reply = status(true, "");
        reply.addProperty("imageUrl", wholeUrl ? "http://" + host + "/" + name : name);
        return reply;
    }

    /** A picture of the prompt: its size from the ratio, two bands of colour from its words. */
    static BufferedImage render(String prompt, String ratio) {
        String[] sides = ratio.split(":");
        int w = BASE_SIZE;
        int h = BASE_SIZE;
        if (sides.length == 2) {
            double r = Double.parseDouble(sides[1]) / Double.parseDouble(sides[0]);
            h = (int) Math.round(BASE_SIZE * r);
        }
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        String[] halves = prompt.split(",", 2);
        g.setColor(colour(halves[0]));
        g.fillRect(0, 0, w, h);
        g.setColor(colour(halves.length > 1 ? halves[1] : ""));
        g.fillRect(0, h * 2 / 3, w, h - h * 2 / 3);
        g.dispose();
        return image;
    }

    static Color colour(String text) {
        return new Color(text.trim().toLowerCase().hashCode() & 0xffffff);
    }

    /** The image, half blended with the colour. */
    static BufferedImage tint(BufferedImage source, Color colour) {
        BufferedImage out = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < source.getHeight(); y++) {
            for (int x = 0; x < source.getWidth(); x++) {
                Color c = new Color(source.getRGB(x, y));
                out.setRGB(x, y, new Color((c.getRed() + colour.getRed()) / 2, (c.getGreen() + colour.getGreen()) / 2,
                        (c.getBlue() + colour.getBlue()) / 2).getRGB());
            }
        }
        return out;
    }

    private static BufferedImage decode(byte[] bytes) throws IOException {
        return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            int at = headers.indexOf("name=\"");
            String name = headers.substring(at + 6, headers.indexOf('"', at + 6));
            parts.put(name, Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonObject user : users.values()) {
            if (text(user, "mobile").equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static JsonObject status(boolean ok, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", String.valueOf(ok));
        reply.addProperty("message", message);
        return reply;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The file name of a "files/..." path, so that no path leaves the files folder. */
    private static String name(String path) {
        return new File(path).getName();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
