/*
 * Stand-ins for the three servers the app calls, which can't be had here. Each does the work the
 * app asks of it on this machine:
 *  - licence registry (tryreggift.php, expire.php): always refuses, answering 0;
 *  - pose of the day (potd.php?day=N): picks the day's pose from N over the pose ids it holds,
 *    answers "id|link", and serves the day's audio at that link (a placeholder file, potd.wav);
 *  - analytics collector (HTTPS): keeps each envelope as it comes, one per line, in
 *    target/stand-ins/collector.log, and answers 200 to every request, heartbeat included.
 * The app's host names reach them through stubs/hosts (-Djdk.net.hosts.file); the collector's
 * certificate is made at run time with keytool, and the app's JVM trusts it through
 * -Djavax.net.ssl.trustStore=target/stand-ins/collector.p12.
 * Run from the project root, as root (ports 80 and 443): java stubs/servers/standins/StandIns.java
 */
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandIns {
    public static final File DIR = new File("target/stand-ins");
    public static final File COLLECTED = new File(DIR, "collector.log");
    private static final File KEYSTORE = new File(DIR, "collector.p12");
    private static final String PASSWORD = "stand-in";
    private static final String POSES_HOST = "www.poses.example";
    private static final String COLLECTOR_HOST = "collector.analytics.example";
    /** Pose ids served as pose of the day; each is a pose in PoseLists. */
    private static final int[] POSE_IDS = {1, 2, 10, 12, 14, 21, 53, 55, 69, 75, 81, 88};

    private static Process process;

    public static void main(String[] args) throws Exception {
        DIR.mkdirs();
        if (!KEYSTORE.exists()) {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                    "-genkeypair", "-alias", "collector", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=" + COLLECTOR_HOST, "-ext", "SAN=dns:" + COLLECTOR_HOST,
                    "-storetype", "PKCS12", "-keystore", KEYSTORE.getPath(),
                    "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(80), 0);
        http.createContext("/pub/tryreggift.php", exchange -> answer(exchange, 200, "0\n".getBytes()));
        http.createContext("/pub/expire.php", exchange -> answer(exchange, 200, "0\n".getBytes()));
        http.createContext("/pub/potd.php", StandIns::poseOfTheDay);
        http.createContext("/audio/", exchange -> answer(exchange, 200,
                Files.readAllBytes(new File("stubs/servers/standins/potd.wav").toPath())));
        http.start();

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", StandIns::collect);
        https.start();
        System.out.println("Stand-ins answer on ports 80 and 443; envelopes go to " + COLLECTED);
    }

    /**
     * For a run of the app: starts the stand-ins as a process of their own, unless they already
     * answer, and returns once they do. They stop with the calling process.
     */
    public static synchronized void start() throws Exception {
        if (answers(80) && answers(443)) {
            return;
        }
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/servers/standins/StandIns.java").inheritIO().start();
        final Process started = process;
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
        for (int wait = 0; wait < 300 && !(answers(80) && answers(443)); ++wait) {
            Thread.sleep(100);
        }
    }

    /**
     * Stops the stand-ins that {@link #start()} started.
     */
    public static synchronized void stop() throws InterruptedException {
        if (process != null) {
            process.destroy();
            process.waitFor();
            process = null;
        }
    }

    /** Answers "id|link" for day N: the pose at N modulo the ids held. */
    private static void poseOfTheDay(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        int day = Integer.parseInt(query.replaceAll(".*\\bday=(\\d+).*", "$1"));
        int poseId = POSE_IDS[day % POSE_IDS.length];
        answer(exchange, 200, (poseId + "|http://" + POSES_HOST + "/audio/" + day + ".wav\n").getBytes());
    }

    /** Keeps a posted envelope as it comes, one per line. */
    private static void collect(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (body.length > 0) {
            synchronized (StandIns.class) {
                try (OutputStream out = new FileOutputStream(COLLECTED, true)) {
                    out.write(body);
                    out.write('\n');
                }
            }
        }
        answer(exchange, 200, new byte[0]);
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static boolean answers(int port) {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
