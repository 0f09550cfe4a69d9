package location;

/**
 * Receives the location provider's diagnostic messages.
 */
public interface Logger {
    void log(String message);
}
