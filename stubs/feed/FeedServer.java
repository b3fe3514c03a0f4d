// Stand-in for the wallpaper feed server: HTTPS on 127.0.0.1:443 serving the JSON feeds and images in its data dir.
package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class FeedServer {
    /** Key of the running server's stop action in the system properties, shared by every sandbox's copy of this class. */
    private static final String STOP = "feed.server.stop";

    private FeedServer() {
    }

    /** Starts the server once; a port already bound by an earlier start in this JVM counts as running. */
    public static synchronized void start() {
        if (System.getProperties().get(STOP) != null) {
            return;
        }
        try {
            char[] password = "changeit".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("feed.keystore"))) {
                keys.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(tls));
            s.createContext("/", FeedServer::serve);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "feed-server");
                t.setDaemon(true);
                return t;
            }));
            // started from a daemon thread so the server's dispatcher thread (which inherits it) never holds the JVM open
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            System.getProperties().put(STOP, (Runnable) () -> s.stop(0));
        } catch (BindException e) {
            // already running (started through another class loader in this JVM)
        } catch (Exception e) {
            throw new IllegalStateException("feed server failed to start", e);
        }
    }

    public static synchronized void stop() {
        Object stop = System.getProperties().remove(STOP);
        if (stop != null) {
            ((Runnable) stop).run();
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Path root = Paths.get(System.getProperty("feed.data", "stubs/feed/data")).toAbsolutePath().normalize();
        String path = exchange.getRequestURI().getPath();
        Path file = path.startsWith("/wall/") ? root.resolve(path.substring(6)).normalize() : root;
        byte[] body = null;
        if (file.startsWith(root) && !file.equals(root) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type",
                    path.endsWith(".json") ? "application/json; charset=utf-8" : "application/octet-stream");
            exchange.sendResponseHeaders(200, body.length);
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }
}
