/*
 * Pairs a User with a password string; the constructor sets both fields.
 */
package nl.ralretra.prenatal.pojo.request;

import nl.ralretra.prenatal.pojo.User;

public class RegisterRequest {

    public String password;
    public User user;

    public RegisterRequest(User user, String password) {

        this.user = user;
        this.password = password;

    }

}
