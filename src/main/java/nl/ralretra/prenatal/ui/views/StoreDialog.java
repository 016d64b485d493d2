/*
 * Popup describing one store: name, type, description, address and the opening hours for each day,
 * with a route button and a close button. The route button logs an event and opens a maps URL in
 * another app, starting from the given location when one is known. The close button logs an event
 * and dismisses the dialog.
 */
package nl.ralretra.prenatal.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.StoreDialogBinding;
import app.di.AppComponentHolder;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Store;

public class StoreDialog extends Dialog {
    private StoreDialogBinding binding;
    private final Store store;
    /**
     * May be null, which makes the route URL leave out the start point.
     */
    private final Location location;

    @Inject TrackingLogger analytics;

    public StoreDialog(@NonNull Context context, Store store, Location location) {
        super(context);
        // Fills analytics, which the close and route handlers use.
        AppComponentHolder.getComponent().inject(this);

        // Builds the binding; it must run before bindStore, which reads it.
        setupWindow();

        this.store = store;
        this.location = location;
        bindStore(store);
    }

    private void close() {
        analytics.track(NavEvent.ObjectEvent.PopupClosedEvent.INSTANCE);
        dismiss();
    }

    private void openRoute() {
        analytics.track(new NavEvent.MenuEvent.CheckListLvl2Lvl3ShopEvent(getContext().getResources().getString(R.string.map_popup_route), store.name, ""));
        String url;
        // Without a location, only the store's coordinates fill the format. With one, four values
        // fill it in order: start latitude, start longitude, store latitude, store longitude.
        if (location == null) {
            url = getContext().getResources().getString(R.string.maps_url_without_start, String.valueOf(store.latitude), String.valueOf(store.longitude));
        } else {
            url = getContext().getResources().getString(R.string.maps_url_with_start, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), String.valueOf(store.latitude), String.valueOf(store.longitude));
        }

        // ACTION_VIEW lets whichever installed app handles the URL open the route.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getContext().startActivity(intent);
    }

    private void setupWindow() {
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = StoreDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private void onRouteClicked(View view) {
        openRoute();
    }

    private void onCloseClicked(View view) {
        close();
    }

    private void bindText(String text, TextView view) {
        // Null or empty text hides the view; other text is rendered as HTML.
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(Html.fromHtml(text));
        }
    }

    private void bindStore(Store store) {
        bindText(store.name, binding.popupTitle);
        bindText(store.type, binding.popupSubtitle);
        bindText(store.description, binding.popupDescription);
        bindText(store.openingHoursDeviation, binding.openingHoursDeviation);
        // The formatted address, as in "{address}, {zipcode} {city}", is never empty, so this view
        // is never hidden.
        bindText(String.format("%s, %s %s", store.address, store.zipcode, store.city), binding.mapLocation);

        binding.popupPositive.setOnClickListener(this::onRouteClicked);
        binding.popupPositive.setText(getContext().getResources().getString(R.string.map_popup_route));

        binding.popupNegative.setOnClickListener(this::onCloseClicked);
        binding.popupNegative.setText(getContext().getResources().getString(R.string.map_popup_close));

        // Opening hours go straight in as plain text, without the HTML parsing or hiding that
        // bindText applies.
        binding.popupMonday.setText(store.openingHoursMonday);
        binding.popupTuesday.setText(store.openingHoursTuesday);
        binding.popupWednesday.setText(store.openingHoursWednesday);
        binding.popupThursday.setText(store.openingHoursThursday);
        binding.popupFriday.setText(store.openingHoursFriday);
        binding.popupSaturday.setText(store.openingHoursSaturday);
        binding.popupSunday.setText(store.openingHoursSunday);
    }
}
