// Stand-in for Firebase Installations' FirebaseInstallations (not served here): the one installation of this app.
package com.google.firebase.installations;

public class FirebaseInstallations implements FirebaseInstallationsApi {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }
}
