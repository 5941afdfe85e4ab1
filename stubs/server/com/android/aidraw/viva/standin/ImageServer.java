/*
 * Stand-in for the AI image service (NetUtil.getImageApi, base https://images.example), which
 * cannot be had here: a plain renderer on this machine. generatePictureV2 takes a job for an access
 * token the BackendServer issued; getPicture answers "still generating" (2) the first time, then
 * done (3) with the Base64 of a PNG made from the request: its size from proportion, its colour
 * from the prompt, or for models 4 and 5 the average colour of the reference picture. Start:
 * ImageServer.start(0, backend), url(), stop(), or StandIns.main for both stand-ins.
 */
package com.android.aidraw.viva.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The image service stand-in. Replies carry the code as text: "0" for success.
 */
public final class ImageServer {

    private final HttpServer server;
    private final BackendServer backend;
    private final Map<String, Job> jobs = new HashMap<>();

    private static final class Job {
        final int width;
        final int height;
        final Color color;
        int polls;

        Job(int width, int height, Color color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    private ImageServer(int port, BackendServer backend) throws IOException {
        this.backend = backend;
        server = StandIns.serve(port, this::handle);
    }

    /**
     * Starts the image service on the port (0: a free one), accepting the backend's access tokens.
     */
    public static ImageServer start(int port, BackendServer backend) throws IOException {
        return new ImageServer(port, backend);
    }

    /**
     * The base URL for viva.image.url, e.g. "http://127.0.0.1:40124" (host only, like the default).
     */
    public String url() {
        return StandIns.address(server);
    }

    public void stop() {
        StandIns.stop(server);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/v1/openapi/generatePictureV2")) {
            StandIns.sendJson(exchange, generate(StandIns.readJson(exchange)));
        } else if (path.equals("/v1/openapi/getPicture")) {
            StandIns.sendJson(exchange, picture(StandIns.readJson(exchange)));
        } else {
            StandIns.notFound(exchange);
        }
    }

    private synchronized Map<String, Object> generate(JsonObject request) {
        if (!backend.isAccessToken(StandIns.text(request, "accessToken"))) {
            return reply("401", "invalid accessToken", null);
        }
        int model = (int) number(request, "model");
        int[] size = size((int) number(request, "proportion"));
        Color color = model == 4 || model == 5
                ? averageColor(StandIns.text(request, "refPic"))
                : StandIns.colorOf(String.valueOf(StandIns.text(request, "prompt")));
        String pictureId = "pic" + (jobs.size() + 1);
        jobs.put(pictureId, new Job(size[0], size[1], color));
        return reply("0", "success", Collections.singletonList(pictureId));
    }

    private synchronized Map<String, Object> picture(JsonObject request) throws IOException {
        if (!backend.isAccessToken(StandIns.text(request, "accessToken"))) {
            return reply("401", "invalid accessToken", null);
        }
        String pictureId = StandIns.text(request, "pictureId");
        Job job = jobs.get(pictureId);
        if (job == null) {
            return reply("404", "unknown pictureId", null);
        }
        if (job.polls++ == 0) {
            return reply("0", "success", StandIns.obj("pictureId", pictureId, "generateStatus", 2));
        }
        String picture = Base64.getEncoder().encodeToString(StandIns.png(job.width, job.height, job.color));
        return reply("0", "success", StandIns.obj("pictureId", pictureId, "generateStatus", 3, "picture", picture));
    }

    private static Map<String, Object> reply(String code, String message, Object result) {
        return StandIns.obj("code", code, "message", message, "result", result);
    }

    private static double number(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    /**
     * Width and height for GenerateAiFragment's proportion codes; models 4 and 5 send none (1:1).
     */
    private static int[] size(int proportion) {
        switch (proportion) {
            case 2: // 9:16
                return new int[]{288, 512};
            case 3: // 16:9
                return new int[]{512, 288};
            case 4: // 壁纸, a phone wallpaper
                return new int[]{240, 520};
            case 5: // 3:4
                return new int[]{384, 512};
            case 6: // 4:3
                return new int[]{512, 384};
            default: // 1:1
                return new int[]{512, 512};
        }
    }

    /**
     * The average colour of the Base64 reference picture; the colour of its text when it does not
     * decode to an image ImageIO reads.
     */
    private static Color averageColor(String refPic) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(
                    Base64.getMimeDecoder().decode(refPic.substring(refPic.indexOf(',') + 1))));
            long red = 0;
            long green = 0;
            long blue = 0;
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    int rgb = image.getRGB(x, y);
                    red += rgb >> 16 & 0xff;
                    green += rgb >> 8 & 0xff;
                    blue += rgb & 0xff;
                }
            }
            long count = (long) image.getWidth() * image.getHeight();
            return new Color((int) (red / count), (int) (green / count), (int) (blue / count));
        } catch (IOException | RuntimeException e) {
            return StandIns.colorOf(String.valueOf(refPic));
        }
    }
}
