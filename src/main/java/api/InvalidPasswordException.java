package api;

import java.io.InvalidObjectException;

/**
 * The server refused a registration because it does not accept the password.
 */
public class InvalidPasswordException extends InvalidObjectException {

    public InvalidPasswordException(String message) {
        super(message);
    }
}
