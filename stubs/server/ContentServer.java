// Stand-in for the content hosts under .example (files, assets, stickerhost, frames, images, appcatalog): a local HTTP proxy serving stubs/content/<host>/<path>.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Answers proxy-form GET requests ("GET http://host/path HTTP/1.1") with the file
 * stubs/content/host/path, resolved from the working directory, and 404 for anything else.
 */
public class ContentServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path root;

    private ContentServer(HttpServer server, ExecutorService executor, Path root) {
        this.server = server;
        this.executor = executor;
        this.root = root;
    }

    /**
     * Binds 127.0.0.1 on a free port, starts serving and points Java's http.proxyHost and
     * http.proxyPort at it, so every HttpURLConnection (and the async-http stand-in) reaches it.
     */
    public static ContentServer start() throws IOException {
        Path root = Paths.get("stubs", "content").toAbsolutePath().normalize();
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "content-server");
                thread.setDaemon(true);
                return thread;
            }
        });
        final ContentServer contentServer = new ContentServer(httpServer, executor, root);
        httpServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                contentServer.serve(exchange);
            }
        });
        httpServer.setExecutor(executor);
        httpServer.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(contentServer.getPort()));
        System.clearProperty("http.nonProxyHosts");
        return contentServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Path file = resolve(exchange);
            if (file == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        } finally {
            exchange.close();
        }
    }

    /**
     * The file for a GET of an absolute http URI, or null when the request is of another kind,
     * names ".." or has no such file.
     */
    private Path resolve(HttpExchange exchange) {
        URI uri = exchange.getRequestURI();
        if (!"GET".equals(exchange.getRequestMethod()) || !"http".equalsIgnoreCase(uri.getScheme())
                || uri.getHost() == null || uri.getPath() == null) {
            return null;
        }
        String path = uri.getPath();
        if (uri.getHost().contains("..") || path.contains("..")) {
            return null;
        }
        Path file = root.resolve(uri.getHost()).resolve(path.replaceFirst("^/+", "")).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            return null;
        }
        return file;
    }
}
