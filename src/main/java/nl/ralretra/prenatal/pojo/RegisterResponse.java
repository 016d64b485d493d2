/*
 * A User with an added jwt string field.
 */
package nl.ralretra.prenatal.pojo;

public class RegisterResponse extends nl.ralretra.prenatal.pojo.User {

    public String jwt;

    public RegisterResponse() {
    }

}
