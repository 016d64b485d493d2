package api;

import java.io.InvalidObjectException;

/**
 * The server refused a registration because the e-mail address already has an account.
 */
public class EmailInUseException extends InvalidObjectException {

    public EmailInUseException(String message) {
        super(message);
    }
}
