// Part of the stand-in servers: the TLS of those that speak HTTPS on 127.0.0.1 (the Onet
// stand-in's news site, the Auth0 stand-in). One key and self-signed certificate for 127.0.0.1,
// made once a run with the JDK's keytool, and beside it a trust store that holds the certificate,
// for the client's javax.net.ssl.trustStore setting.
package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class LocalTls {

    /** The password of the key store and of the trust store. */
    public static final String PASSWORD = "stand-in";
    private static Path keyStore;

    private LocalTls() {
    }

    /** A trust store (PKCS12, password PASSWORD) that holds the certificate. */
    public static String trustStore() throws IOException {
        return keyStore().resolveSibling("trust.p12").toString();
    }

    /**
     * A server's TLS, made anew with the security providers of the moment it is used: a test host
     * may put its own provider first after the server started (Robolectric's Conscrypt, which the
     * JDK's own TLS then can't start under).
     */
    public static SSLContext context() {
        return new SSLContext(new Spi(), null, "TLS") { };
    }

    private static synchronized Path keyStore() throws IOException {
        if (keyStore == null) {
            try {
                Path dir = Files.createTempDirectory("stand-in-tls");
                Path keys = dir.resolve("keys.p12");
                Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                        "-genkeypair", "-keystore", keys.toString(), "-storepass", PASSWORD, "-alias", "tls",
                        "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "7")
                        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
                KeyStore trust = KeyStore.getInstance("PKCS12");
                trust.load(null, null);
                trust.setCertificateEntry("tls", load(keys).getCertificate("tls"));
                try (OutputStream out = Files.newOutputStream(dir.resolve("trust.p12"))) {
                    trust.store(out, PASSWORD.toCharArray());
                }
                keyStore = keys;
            } catch (GeneralSecurityException | InterruptedException e) {
                throw new IOException(e);
            }
        }
        return keyStore;
    }

    private static SSLContext now() {
        try {
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(load(keyStore()), PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static KeyStore load(Path path) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(path)) {
            store.load(in, PASSWORD.toCharArray());
        }
        return store;
    }

    private static final class Spi extends SSLContextSpi {
        @Override protected void engineInit(KeyManager[] keys, TrustManager[] trust, SecureRandom random) { }
        @Override protected SSLSocketFactory engineGetSocketFactory() { return now().getSocketFactory(); }
        @Override protected SSLServerSocketFactory engineGetServerSocketFactory() { return now().getServerSocketFactory(); }
        @Override protected SSLEngine engineCreateSSLEngine() { return now().createSSLEngine(); }
        @Override protected SSLEngine engineCreateSSLEngine(String host, int port) { return now().createSSLEngine(host, port); }
        @Override protected SSLSessionContext engineGetServerSessionContext() { return now().getServerSessionContext(); }
        @Override protected SSLSessionContext engineGetClientSessionContext() { return now().getClientSessionContext(); }
        @Override protected SSLParameters engineGetDefaultSSLParameters() { return now().getDefaultSSLParameters(); }
        @Override protected SSLParameters engineGetSupportedSSLParameters() { return now().getSupportedSSLParameters(); }
    }
}
