// Part of the server stand-in: a small Amazon S3 endpoint (not reachable from here) for the
// uploads AWSUploadUtil makes with the served AWS SDK. Path-style objects /<bucket>/<key> over
// HTTPS (the SDK's default protocol): PUT keeps the object (plain or aws-chunked bodies, answered
// with the MD5 ETag the SDK checks), GET serves it. The certificate is self-signed for 127.0.0.1,
// made once per JVM by the JDK's keytool. No signature is checked.
//
// The setting that points the SDK here: the system property
// com.amazonaws.regions.RegionUtils.fileOverride names regionsFile() (us-west-2's s3 endpoint is
// this machine; RegionUtils.init() reads it again), and the client trusts clientContext()
// (e.g. HttpsURLConnection.setDefaultSSLSocketFactory(clientContext().getSocketFactory())).
package server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

final class S3StandIn {

    private static final char[] STORE_PASSWORD = "standin".toCharArray();
    private static KeyStore keyStore;

    private final InetAddress bindAddress;
    private final HttpsServer https;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    S3StandIn(InetAddress bindAddress) throws IOException {
        this.bindAddress = bindAddress;
        this.https = HttpsServer.create(new InetSocketAddress(bindAddress, 0), 0);
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore(), STORE_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            https.setHttpsConfigurator(new HttpsConfigurator(context));
        } catch (Exception e) {
            throw new IOException("S3 stand-in certificate: " + e, e);
        }
        https.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            int status;
            byte[] body = null;
            if ("PUT".equals(exchange.getRequestMethod())) {
                byte[] data;
                try (InputStream in = exchange.getRequestBody()) {
                    data = in.readAllBytes();
                }
                String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
                if (sha != null && sha.startsWith("STREAMING-")) {
                    data = dechunk(data);
                }
                // Any bucket name is accepted and the whole bucket/key path is used as the key,
                // whereas S3 rejects a PUT to a bucket that does not exist with a NoSuchBucket
                // error.
                objects.put(path, data);
                exchange.getResponseHeaders().set("ETag", "\"" + md5Hex(data) + "\"");
                status = 200;
            } else {
                body = objects.get(path);
                // A missing key gets a bare 404 with no body here, whereas S3 answers with an XML
                // error document whose code is NoSuchKey.
                status = body == null ? 404 : 200;
                // Every object is served as image/jpeg here, whatever Content-Type it was uploaded
                // with, whereas S3 returns the Content-Type stored with the object.
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            }
            exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                if (body != null) os.write(body);
            }
        });
        https.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-s3");
            t.setDaemon(true);
            return t;
        }));
        https.start();
    }

    /**
     * host:port of this endpoint.
     */
    String endpoint() {
        return bindAddress.getHostAddress() + ":" + https.getAddress().getPort();
    }

    /**
     * The object an URL of this endpoint names, or null.
     */
    byte[] object(String url) {
        URI uri = URI.create(url);
        if (!endpoint().equals(uri.getHost() + ":" + uri.getPort())) return null;
        return objects.get(uri.getPath().substring(1));
    }

    /**
     * Writes a region metadata file (the AWS SDK's format) giving us-west-2 this S3 endpoint.
     */
    String regionsFile() throws IOException {
        File file = File.createTempFile("standin-regions", ".xml");
        file.deleteOnExit();
        String xml = "<XmlResponse><Regions><Region><Name>us-west-2</Name><Domain>amazonaws.com</Domain>"
                + "<Endpoint><ServiceName>s3</ServiceName><Http>false</Http><Https>true</Https>"
                + "<Hostname>" + endpoint() + "</Hostname></Endpoint></Region></Regions></XmlResponse>";
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return file.getAbsolutePath();
    }

    /**
     * A client TLS context that trusts this endpoint's certificate.
     */
    SSLContext clientContext() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);
            return context;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void stop() {
        https.stop(0);
    }

    private static synchronized KeyStore keyStore() throws IOException {
        if (keyStore != null) return keyStore;
        File dir = Files.createTempDirectory("standin-s3").toFile();
        File file = new File(dir, "s3.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "s3", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", file.getAbsolutePath(), "-storepass", new String(STORE_PASSWORD),
                "-keypass", new String(STORE_PASSWORD)).redirectErrorStream(true).start();
        try {
            byte[] out = p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) throw new IOException("keytool: " + new String(out, StandardCharsets.UTF_8));
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                ks.load(in, STORE_PASSWORD);
            }
            keyStore = ks;
            return ks;
        } catch (InterruptedException | java.security.GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            file.delete();
            dir.delete();
        }
    }

    /**
     * Decodes an aws-chunked body: "<hex size>;chunk-signature=...\r\n<data>\r\n" up to size 0.
     */
    private static byte[] dechunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int eol = pos;
            while (eol + 1 < body.length && !(body[eol] == '\r' && body[eol + 1] == '\n')) eol++;
            String header = new String(body, pos, eol - pos, StandardCharsets.US_ASCII);
            int semi = header.indexOf(';');
            int size = Integer.parseInt((semi < 0 ? header : header.substring(0, semi)).trim(), 16);
            if (size == 0) break;
            out.write(body, eol + 2, size);
            pos = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
