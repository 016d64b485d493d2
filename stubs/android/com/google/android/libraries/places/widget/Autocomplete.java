// Stand-in for the Places SDK's Autocomplete (com.google.android.libraries.places:places is not served): opens the stand-in AutocompleteActivity.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    static final String EXTRA_HINT = "hint";
    static final String EXTRA_NAME = "place name";
    static final String EXTRA_LATITUDE = "place latitude";
    static final String EXTRA_LONGITUDE = "place longitude";

    public static Place getPlaceFromIntent(Intent intent) {
        return new Place(intent.getStringExtra(EXTRA_NAME),
            new LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0)));
    }

    /** The stand-in's places are all Dutch cities, so the country, type and bias need no further filtering. */
    public static final class IntentBuilder {
        private String hint;

        /**
         * Mode and fields are ignored here; the real builder returns only the requested Place
         * fields.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public IntentBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public IntentBuilder setCountry(String country) {
            return this;
        }

        public IntentBuilder setTypeFilter(TypeFilter filter) {
            return this;
        }

        public IntentBuilder setLocationBias(RectangularBounds bias) {
            return this;
        }

        public Intent build(Context context) {
            if (!Places.isInitialized()) {
                throw new IllegalStateException("Places must be initialized first.");
            }
            return new Intent(context, AutocompleteActivity.class).putExtra(EXTRA_HINT, hint);
        }
    }
}
