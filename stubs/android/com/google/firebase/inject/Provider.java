// Stand-in for Firebase components' Provider (see FirebaseApp): hands out a value on demand, null when the library is absent.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
