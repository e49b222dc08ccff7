// Stand-in for the OCDN image CDN client's set-up call, whose library is not served here. It
// keeps the bucket and key the app gives; the URL helpers beside it build the resize URLs.
package ocdn;

public final class BlockConsumer {

    private static String bucket;
    private static String key;

    private BlockConsumer() {
    }

    public static void initialize(String bucket, String key) {
        BlockConsumer.bucket = bucket;
        BlockConsumer.key = key;
    }

}
