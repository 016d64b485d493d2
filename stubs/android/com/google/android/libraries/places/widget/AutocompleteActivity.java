// Stand-in for the Places SDK's search screen (com.google.android.libraries.places:places is not served): a list of Dutch cities to pick from.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AutocompleteActivity extends Activity {
    private static final String[] NAMES = {"Amsterdam", "Den Haag", "Eindhoven", "Groningen", "Maastricht", "Rotterdam", "Utrecht", "Zwolle"};
    private static final double[][] LAT_LNG = {{52.3676, 4.9041}, {52.0705, 4.3007}, {51.4416, 5.4697}, {53.2194, 6.5665},
        {50.8514, 5.6910}, {51.9244, 4.4777}, {52.0907, 5.1214}, {52.5168, 6.0830}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(Autocomplete.EXTRA_HINT));
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, NAMES));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Unlike the real screen, this stub never reports RESULT_ERROR, only OK or the default
            // cancel.
            setResult(RESULT_OK, new Intent()
                .putExtra(Autocomplete.EXTRA_NAME, NAMES[position])
                .putExtra(Autocomplete.EXTRA_LATITUDE, LAT_LNG[position][0])
                .putExtra(Autocomplete.EXTRA_LONGITUDE, LAT_LNG[position][1]));
            finish();
        });
        setContentView(list);
    }
}
