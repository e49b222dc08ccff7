package daldetix.newswidget;

/**
 * Starts the string builders that the toString methods of the models append to.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {}

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
