// Stand-in for the app's image API server, which can't be had here: a small JDK-only HTTP server on
// 127.0.0.1. home.php answers the home feed from stubs/home.json; generate.php stands in for the
// image model; every image URL it hands out is a PNG drawn from its name, a solid colour from a hash.
package imageapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class ImageApiServer {

    static final int IMAGES_PER_QUERY = 4, IMAGE_SIZE = 512;

    /** The path of every request, in the order they came. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private final HttpServer server;
    private final String homeFeed;

    public ImageApiServer() throws IOException {
        homeFeed = new String(Files.readAllBytes(Paths.get("stubs/home.json")), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/home.php", exchange -> send(exchange, "application/json", homeFeed.replace("{base}", base())));
        server.createContext("/api/generate.php", exchange -> send(exchange, "application/json", generate(exchange)));
        server.createContext("/api/img/", this::image);
        server.start();
    }

    /** The address the app's API_BASE setting takes. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private String generate(HttpExchange exchange) {
        String query = "";
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&"))
            if (pair.startsWith("query="))
                query = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
        if (query.trim().isEmpty())
            return "{\"status\": false}";
        StringBuilder images = new StringBuilder();
        for (int i = 0; i < IMAGES_PER_QUERY; i++)
            images.append(i == 0 ? "" : ", ").append("{\"src\": \"").append(base()).append("img/")
                    .append(Integer.toHexString((query + "#" + i).hashCode())).append(".png\"}");
        return "{\"status\": true, \"images\": [" + images + "]}";
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/img/".length());
        BufferedImage image = new BufferedImage(IMAGE_SIZE, IMAGE_SIZE, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new java.awt.Color(name.hashCode() & 0xFFFFFF));
        graphics.fillRect(0, 0, IMAGE_SIZE, IMAGE_SIZE);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        reply(exchange, "image/png", png.toByteArray());
    }

    private void send(HttpExchange exchange, String type, String body) throws IOException {
        reply(exchange, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        requests.add(exchange.getRequestURI().getPath());
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
