/*
 * Wraps a single username string set by the constructor.
 */
package nl.ralretra.prenatal.pojo.request;

public class PasswordResetRequest {

    public String username;

    public PasswordResetRequest(String username) {
        this.username = username;
    }

}
