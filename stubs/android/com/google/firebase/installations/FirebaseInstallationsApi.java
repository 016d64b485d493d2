// Stand-in for Firebase Installations' FirebaseInstallationsApi (not served here): only the type is used.
package com.google.firebase.installations;

public interface FirebaseInstallationsApi {
}
