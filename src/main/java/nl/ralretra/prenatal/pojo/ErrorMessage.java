/*
 * Carries an error message string, alongside two exception-name constants.
 */
package nl.ralretra.prenatal.pojo;

public class ErrorMessage {

    public String message;

    public static final String ERROR_EMAIL_IN_USE = "LoginAlreadyInUseException";
    public static final String ERROR_PASSWORD = "InvalidPasswordException";

}
