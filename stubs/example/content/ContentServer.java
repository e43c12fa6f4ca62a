// Stand-in for the content host that the archive tab fetches from (http://static.example/猫狗/...
// and https://cdn.example/猫狗/...): a small HTTP server on loopback serving, at the paths the code
// names, the JSON lists beside this file (articles, breeds, daily care), a placeholder article
// page and placeholder pictures. start() points HttpService at it (system property
// HttpService.CONTENT_URL); links inside the served JSON are rewritten to its address.
package example.content;

import com.fwlst.lib_base.service.HttpService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ContentServer {
    private static final String ROOT = "/猫狗/";
    private static final Map<String, String> FILES = new HashMap<>();
    private static String base;

    static {
        for (String name : new String[]{"cat.json", "dog.json", "article.html", "img/cat.png", "img/dog.png",
                "img/care.png", "img/breed.png"}) {
            FILES.put(ROOT + name, name);
        }
        for (String name : new String[]{"richang", "xinshou", "biyong", "huanjing"}) {
            FILES.put(ROOT + "huli/" + name + ".json", name + ".json");
        }
        FILES.put(ROOT + "video/狗狗百科.json", "breeds.json");
    }

    private ContentServer() {
    }

    /** Starts the server once and points HttpService at it; returns its address. */
    public static synchronized String start() {
        if (base == null) {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            HttpServer server;
            try {
                server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", ContentServer::serve);
            server.start();
            base = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
        }
        System.setProperty(HttpService.CONTENT_URL, base);
        return base;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String name = FILES.get(exchange.getRequestURI().getPath());
        InputStream in = name == null ? null : ContentServer.class.getResourceAsStream(name);
        if (in == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body;
        try (InputStream file = in) {
            body = file.readAllBytes();
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".html") ? "text/html; charset=utf-8"
                : "application/json; charset=utf-8";
        if (!name.endsWith(".png")) {
            body = new String(body, StandardCharsets.UTF_8).replace("http://static.example", base)
                    .getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
