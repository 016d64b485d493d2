// Stand-in for Firebase Remote Config's RemoteConfigComponent (not served here): only its type is used.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
}
