/*
 * Carries a platform name and a push token string.
 */
package nl.ralretra.prenatal.pojo;

public class RegisterPushRequest {

    public String platform;
    public String pushToken;

}
