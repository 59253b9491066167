/*
 * Stand-in for the servers that the app talks to and that can't be had here (the health app's HTTP API and the
 * watch app's firmware server). One small HTTP/HTTPS server on this machine: it listens on ports 80 and 443 of the
 * address that the hosts file (-Djdk.net.hosts.file) gives the stand-in host names, and hands each request to the
 * first handler class of HANDLERS that answers it. State lives in memory, in the handlers, which each start() makes
 * anew.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

public final class StandInServer {

    /** The handler classes, asked in this order; each part adds its own. */
    static final String[] HANDLERS = {
            "standin.server.FirmwareHandler", // answers firmware.example only
            "standin.server.StepRankHandler", // step ranks and calories, before the API's handler
            "standin.server.SportApiHandler", // sport records and running zones, before the API's handler
            "standin.server.HealthApiHandler",
            "standin.server.QiniuUploadHandler", // Qiniu's upload hosts and the uploaded files
    };

    /** Password of the server's key store (-Dstandin.keystore, PKCS12), when there is one. */
    static final char[] KEYSTORE_PASSWORD = "standin".toCharArray();

    private static volatile List<Handler> sHandlers = new ArrayList<>();
    private static final List<HttpServer> sServers = new ArrayList<>();

    private StandInServer() {
    }

    /** A request as the handlers see it. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final byte[] body;

        Request(String method, String host, String path, Map<String, String> query, Map<String, String> headers,
                byte[] body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** Form fields of an application/x-www-form-urlencoded body, else the query. */
        public Map<String, String> form() {
            String type = headers.get("content-type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                return parse(bodyText());
            }
            return query;
        }
    }

    /** An answer: status, content type and body. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(String json) {
            return new Response(200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Response text(int status, String text) {
            return new Response(status, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One server's endpoints. */
    public interface Handler {
        /** The answer to the request, or null when the request is not for this handler. */
        Response handle(Request request) throws IOException;
    }

    /**
     * Starts the server once per JVM; each call (a test's start) gives it new handlers, so that a test finds none of
     * the state that an earlier test left (accounts, codes, step boards, records, zones, files).
     */
    public static synchronized void start() throws Exception {
        List<Handler> handlers = new ArrayList<>();
        for (String name : HANDLERS) {
            handlers.add((Handler) Class.forName(name).getDeclaredConstructor().newInstance());
        }
        sHandlers = handlers;
        if (!sServers.isEmpty()) {
            return;
        }
        SSLContext ssl = sslContext();
        for (InetAddress address : addresses()) {
            HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 0);
            serve(http);
            if (ssl != null) {
                HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(ssl) {
                    @Override
                    public void configure(HttpsParameters params) {
                        SSLParameters parameters = getSSLContext().getDefaultSSLParameters();
                        parameters.setWantClientAuth(true);
                        params.setSSLParameters(parameters);
                    }
                });
                serve(https);
            }
        }
    }

    private static void serve(HttpServer server) {
        server.createContext("/", StandInServer::exchange);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        sServers.add(server);
    }

    /** The addresses that the hosts file gives to names other than localhost. */
    private static Set<InetAddress> addresses() throws IOException {
        Set<InetAddress> result = new LinkedHashSet<>();
        String file = System.getProperty("jdk.net.hosts.file");
        if (file == null) {
            throw new IOException("no -Djdk.net.hosts.file: the stand-in host names point nowhere");
        }
        for (String line : Files.readAllLines(Paths.get(file))) {
            String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
            if (words.length > 1 && !words[1].equals("localhost")) {
                result.add(InetAddress.getByName(words[0]));
            }
        }
        return result;
    }

    private static SSLContext sslContext() throws Exception {
        String file = System.getProperty("standin.keystore");
        if (file == null || !Files.exists(Paths.get(file))) {
            return null;
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, KEYSTORE_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static void exchange(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
            String host = headers.getOrDefault("host", "").replaceAll(":\\d+$", "");
            Request request = new Request(exchange.getRequestMethod(), host, exchange.getRequestURI().getPath(),
                    parse(exchange.getRequestURI().getRawQuery()), headers, readAll(exchange.getRequestBody()));
            Response response = null;
            for (Handler handler : sHandlers) {
                response = handler.handle(request);
                if (response != null) {
                    break;
                }
            }
            if (response == null) {
                response = Response.text(404, "no stand-in for " + host + request.path);
            }
            response.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
            exchange.getResponseHeaders().set("Content-Type", response.contentType);
            exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        } catch (IOException | RuntimeException e) {
            byte[] text = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, text.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(text);
            }
        } finally {
            exchange.close();
        }
    }

    static Map<String, String> parse(String query) {
        Map<String, String> result = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return result;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                result.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
