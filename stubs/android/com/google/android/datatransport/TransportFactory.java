// Stand-in for Google's datatransport TransportFactory (see FirebaseApp): only the type is used, nothing here sends data.
package com.google.android.datatransport;

public interface TransportFactory {
}
