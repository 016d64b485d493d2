/*
 * Pairs a User with a JWT token string.
 */
package nl.ralretra.prenatal.pojo;

public class Login {

    public User user;
    public String jwtToken;

}
