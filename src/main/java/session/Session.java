package session;

/**
 * The app-wide session object the singleton component binds (a new one per lookup). No screen
 * reads it: it holds nothing yet.
 */
public final class Session {
}
