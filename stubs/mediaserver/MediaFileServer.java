package mediaserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the media server that the catalogue's templates and wallpapers are downloaded
 * from: a small HTTP file server on the loopback address. It serves the files under ROOT
 * (stubs/media, plain placeholders at the catalogue's paths), sent with their length, or chunked
 * (length unknown) when the query is "chunked"; a path with no file answers 404. start() points
 * the app's media-server setting (the system property media.server.url) at it.
 */
public final class MediaFileServer {
    public static final File ROOT = new File(System.getProperty("user.dir"), "stubs/media");

    private final HttpServer server;

    private MediaFileServer(final HttpServer server) {
        this.server = server;
    }

    public static MediaFileServer start() throws IOException {
        return start(0);
    }

    /** On the given port (0: any free one), e.g. back at the address that the app already holds. */
    public static MediaFileServer start(final int port) throws IOException {
        final InetAddress loopback = InetAddress.getLoopbackAddress();
        final HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.createContext("/", exchange -> {
            final File file = new File(ROOT, exchange.getRequestURI().getPath());
            if (!file.isFile() || !file.getCanonicalPath().startsWith(ROOT.getCanonicalPath())) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            final byte[] body = Files.readAllBytes(file.toPath());
            final boolean chunked = "chunked".equals(exchange.getRequestURI().getQuery());
            exchange.sendResponseHeaders(200, chunked ? 0 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        final String host = loopback.getHostAddress().contains(":") ? "[" + loopback.getHostAddress() + "]" : loopback.getHostAddress();
        System.setProperty("media.server.url", "http://" + host + ":" + server.getAddress().getPort() + "/");
        return new MediaFileServer(server);
    }

    public void stop() {
        System.clearProperty("media.server.url");
        server.stop(0);
    }
}
