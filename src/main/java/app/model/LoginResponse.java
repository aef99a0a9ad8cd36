/*
 * Read-only log in reply. getUser returns the nested UserSession object itself, or null when it is
 * absent.
 */
package app.model;

/**
 * Reply of a log in.
 */
public class LoginResponse {
    String status;
    String message;
    UserSession user;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserSession getUser() {
        return user;
    }
}
