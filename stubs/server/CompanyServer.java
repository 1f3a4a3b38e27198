package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the company's activation and usage-log server, which can't be had here. It is a
 * licence server's stand-in, so activate.jsp always refuses: {"result":"INVALID"}. log.jsp records
 * each line it gets (device id and action), prints it and answers {"result":"OK"}.
 * Start: java -cp target/classes server.CompanyServer [port] (127.0.0.1, port 18080 by default).
 */
public class CompanyServer {
    public static final int DEFAULT_PORT = 18080;

    /** The parameters of each activation request. */
    public final List<Map<String, String>> activations = new CopyOnWriteArrayList<>();
    /** Each log line, the device id and the action. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public CompanyServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/activate.jsp", exchange -> {
            Map<String, String> params = params(exchange);
            activations.add(params);
            System.out.println("activate.jsp: u=" + params.get("u") + " d=" + params.get("d") + " m=" + params.get("m"));
            answer(exchange, "INVALID");
        });
        server.createContext("/log.jsp", exchange -> {
            Map<String, String> params = params(exchange);
            String line = params.get("d") + " " + params.get("a");
            log.add(line);
            System.out.println("log.jsp: " + line);
            answer(exchange, "OK");
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The query's parameters and those of a form-encoded body. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void answer(HttpExchange exchange, String result) throws IOException {
        byte[] reply = ("{\"result\":\"" + result + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new CompanyServer(port).start();
        System.out.println("Server stand-in on http://127.0.0.1:" + port + "/");
    }
}
