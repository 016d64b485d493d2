package push;

import api.ApiService;
import app.logging.Logger;
import nl.ralretra.prenatal.pojo.RegisterPushRequest;

/**
 * Sends the device's push token to the server, for the signed-in user or for the device alone.
 */
public class TokenUploader {

    public static void sendToken(String token, ApiService api, boolean hasAuthToken) {
        RegisterPushRequest request = new RegisterPushRequest();
        request.platform = "android";
        request.pushToken = token;
        api.registerPushToken(hasAuthToken, request).subscribe(() -> { }, Logger::error);
    }
}
