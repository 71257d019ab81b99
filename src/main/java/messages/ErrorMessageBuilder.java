package messages;

/**
 * Joins a message prefix with the value or exception it is about.
 */
public final class ErrorMessageBuilder {

    private ErrorMessageBuilder() {
    }

    // The prefix comes first, so build(tag, "Received: ") gives "Received: " followed by the tag.
    public static String build(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * Appends the exception's message to the builder, which already holds the prefix.
     */
    public static String buildErrorMessage(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }
}
