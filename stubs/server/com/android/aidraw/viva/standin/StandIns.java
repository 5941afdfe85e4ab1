/*
 * Stand-ins for the two servers the VIVA app talks to, which cannot be had here: the app's backend
 * (BackendServer, for NetUtil.getApi) and the AI image service (ImageServer, for
 * NetUtil.getImageApi). Both run on this machine; the system properties viva.backend.url and
 * viva.image.url point the app at them. This file holds what both share and the command line start.
 */
package com.android.aidraw.viva.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Shared plumbing of the two stand-ins, and main(String[]) that starts both.
 */
public final class StandIns {

    static {
        // The pictures are drawn with java.awt on a machine without a display.
        System.setProperty("java.awt.headless", "true");
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private StandIns() {
    }

    /**
     * Starts the backend and the image service on the given ports (none or 0: free ports) and
     * prints the two settings that point the app at them, then runs until stopped.
     *
     * @param args [backendPort [imagePort]]
     */
    public static void main(String[] args) throws Exception {
        BackendServer backend = BackendServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        ImageServer image = ImageServer.start(args.length > 1 ? Integer.parseInt(args[1]) : 0, backend);
        System.out.println("viva.backend.url=" + backend.url());
        System.out.println("viva.image.url=" + image.url());
        Thread.currentThread().join();
    }

    /**
     * An HTTP server on the loopback address, answering every path with the handler.
     */
    static HttpServer serve(int port, HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", handler);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    static void stop(HttpServer server) {
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdown();
    }

    /**
     * "http://host:port" of the bound address.
     */
    static String address(HttpServer server) {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    /**
     * The request body as a JSON object (empty when the body is not one).
     */
    static JsonObject readJson(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement json = JsonParser.parseString(text);
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /**
     * A string member of the object, or null.
     */
    static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void sendJson(HttpExchange exchange, Object reply) throws IOException {
        send(exchange, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static void notFound(HttpExchange exchange) throws IOException {
        exchange.sendResponseHeaders(404, -1);
        exchange.close();
    }

    /**
     * A JSON object from key, value pairs, in that order. Null values are left out by Gson.
     */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * The app's sign rule (SignUtils): MD5, lowercase hex, of "key=value" joined with "&" over
     * the parameters sorted by key, leaving out "sign" and null or empty values.
     */
    static String sign(SortedMap<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey().equals("sign") || entry.getValue() == null || entry.getValue().isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A colour that depends only on the text.
     */
    static Color colorOf(String text) {
        // Mixed, so that texts one character apart ("work1", "work2") still get far apart hues.
        int mixed = text.hashCode() * 0x9E3779B9;
        return Color.getHSBColor((mixed >>> 16) / 65536f, 0.55f, 0.85f);
    }

    /**
     * A PNG of the given size: a top-to-bottom gradient around the colour.
     */
    static byte[] png(int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setPaint(new GradientPaint(0, 0, color.brighter(), 0, height, color.darker()));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
