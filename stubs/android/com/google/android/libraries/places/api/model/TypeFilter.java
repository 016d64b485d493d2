// Stand-in for the Places SDK's TypeFilter (com.google.android.libraries.places:places is not served).
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    CITIES
}
