package common;

/**
 * Posted on the event bus when the session ends; open game screens close on it.
 */
public class SessionLogoutEvent {
}
