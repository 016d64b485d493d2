/*
 * Tests StoreLocatorActivity. Stores from its api become marker rows in the map fragment, and
 * tapping a row opens a StoreDialog with that store's details. The dialog's route button opens a
 * directions intent, with an origin only when a location is known. Location permission is
 * requested with request code 1000, directly or after a rationale dialog. The camera moves to the
 * last known location at zoom 10, or else to the centre of the bounds checked in
 * assertShowsTheNetherlands, and a place search moves it to the chosen place. There is no
 * FreshStart rule here: StandIn is started before each test and reset after it.
 */
package nl.ralretra.prenatal.ui.activities;

import static nl.ralretra.prenatal.TestSupport.lastEventName;
import static nl.ralretra.prenatal.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.StandIn;
import nl.ralretra.prenatal.pojo.Store;
import nl.ralretra.prenatal.ui.views.MessageDialog;
import nl.ralretra.prenatal.ui.views.StoreDialog;

@RunWith(RobolectricTestRunner.class)
public class StoreLocatorActivityTest {

    @Before
    public void startServer() {
        StandIn.start();
    }

    @After
    public void resetServer() {
        StandIn.reset();
    }

    private static StoreLocatorActivity open() {
        return Robolectric.buildActivity(StoreLocatorActivity.class).setup().get();
    }

    private static SupportMapFragment mapFragment(StoreLocatorActivity activity) {
        return (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.store_locator_map);
    }

    private static ViewGroup markerRows(StoreLocatorActivity activity) {
        // In this test environment the map fragment's root view holds, at index 0, a ViewGroup
        // with one child per marker, and clicking a child counts as tapping that marker.
        return (ViewGroup) ((ViewGroup) mapFragment(activity).getView()).getChildAt(0);
    }

    private static GoogleMap map(StoreLocatorActivity activity) {
        // A one-element array lets the lambda hand back the map, because a lambda cannot assign a
        // local variable. If the callback has not run after the looper is idled, null is returned.
        GoogleMap[] map = new GoogleMap[1];
        mapFragment(activity).getMapAsync(ready -> map[0] = ready);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private static void grantLocation(Location lastKnown) {
        // The permission is granted to the application, and the last known fix is set on the GPS
        // provider. A null location means no fix is available.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, lastKnown);
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static String text(Dialog dialog, int id) {
        // Throws NullPointerException if the dialog has no view with that id.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void storesBecomeMarkersAndATapOpensTheStoreDialogThatCloses() {
        StoreLocatorActivity activity = open();
        // The same list the activity loads is fetched again to get the expected count and fields.
        // Row 1 is matched with stores.get(1), so the rows must follow the list's order.
        List<Store> stores = activity.api.getStores().blockingGet();
        waitUntil(() -> markerRows(activity).getChildCount() == stores.size());
        assertEquals(View.GONE, activity.findViewById(R.id.store_locator_spinner).getVisibility());

        markerRows(activity).getChildAt(1).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof StoreDialog);
        assertTrue(dialog.isShowing());
        Store store = stores.get(1);
        assertEquals(store.name, text(dialog, R.id.popup_title));
        assertEquals(store.type, text(dialog, R.id.popup_subtitle));
        assertEquals(store.description, text(dialog, R.id.popup_description));
        // The dialog joins the address parts as "address, zipcode city".
        assertEquals(store.address + ", " + store.zipcode + " " + store.city, text(dialog, R.id.map_location));
        assertEquals(store.openingHoursMonday, text(dialog, R.id.map_popup_monday));
        assertEquals(store.openingHoursSunday, text(dialog, R.id.map_popup_sunday));
        assertEquals(store.openingHoursDeviation, text(dialog, R.id.opening_hours_deviation));

        dialog.findViewById(R.id.popup_negative).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedLoadShowsTheErrorWithoutSpinnerAndRetryLoadsTheStores() {
        StandIn.start().setDown(true);
        StoreLocatorActivity activity = open();
        View error = activity.findViewById(R.id.store_locator_errorview);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.store_locator_spinner).getVisibility());

        StandIn.start().setDown(false);
        activity.findViewById(R.id.try_again_button).performClick();
        // Pressing retry hides the error view at once, and the markers appear once the stores
        // arrive.
        assertEquals(View.GONE, error.getVisibility());
        waitUntil(() -> markerRows(activity).getChildCount() > 0);
    }

    @Test
    public void routeOpensMapsWithTheUserAsStartOnlyWhenTheLocationIsKnown() {
        StoreLocatorActivity activity = open();
        Store store = new Store();
        store.name = "Winkel";
        store.latitude = 52.1;
        store.longitude = 5.1;
        ShadowActivity shadow = shadowOf(activity);

        // The dialog is built directly, without going through a marker. With a null location the
        // URL carries only the destination, and with a location it adds an origin before the
        // destination. Coordinates appear as Java prints the doubles, for example 52.1.
        new StoreDialog(activity, store, null).findViewById(R.id.popup_positive).performClick();
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=52.1,5.1",
            shadow.getNextStartedActivity().getDataString());

        new StoreDialog(activity, store, location(51.5, 4.5)).findViewById(R.id.popup_positive).performClick();
        Intent route = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=51.5,4.5&destination=52.1,5.1", route.getDataString());
    }

    @Test
    public void withoutPermissionItIsRequestedDirectlyOrAfterTheRationale() {
        StoreLocatorActivity direct = open();
        // Without a rationale, the permission is requested as soon as the activity opens, with
        // request code 1000 and coarse location as the first requested permission.
        waitUntil(() -> shadowOf(direct).getLastRequestedPermission() != null);
        assertEquals(1000, shadowOf(direct).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(direct).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);
        StoreLocatorActivity explained = open();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertEquals(explained.getString(R.string.settings_location), text(rationale, R.id.popup_title));
        // When a rationale is needed, the MessageDialog titled settings_location comes first, and
        // no permission is requested until its positive button is pressed.
        assertEquals(null, shadowOf(explained).getLastRequestedPermission());

        rationale.findViewById(R.id.popup_positive).performClick();
        assertFalse(rationale.isShowing());
        assertEquals(1000, shadowOf(explained).getLastRequestedPermission().requestCode);
    }

    @Test
    public void grantedPermissionMovesTheCameraToTheLastLocationOrElseToTheNetherlands() {
        StoreLocatorActivity withLocation = open();
        grantLocation(location(51.44, 5.47));
        // Calls the activity's permission result handler directly, as though the user had granted
        // the permission.
        withLocation.onRequestPermissionsResult(1000, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION},
            new int[] {PackageManager.PERMISSION_GRANTED});
        GoogleMap map = map(withLocation);
        // The camera moves asynchronously, so the test waits until the zoom reaches 10 before
        // checking the target and the my-location layer.
        waitUntil(() -> map.getCameraPosition().zoom == 10f);
        assertTrue(map.isMyLocationEnabled());
        assertEquals(51.44, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(5.47, map.getCameraPosition().target.longitude, 1e-9);

        grantLocation(null);
        StoreLocatorActivity withoutLocation = open();
        GoogleMap fallback = map(withoutLocation);
        // The camera target starts at latitude 0, so a non-zero latitude shows that the fallback
        // move has happened.
        waitUntil(() -> fallback.getCameraPosition().target.latitude != 0);
        assertShowsTheNetherlands(fallback);
    }

    private static void assertShowsTheNetherlands(GoogleMap map) {
        CameraPosition netherlands = map.getCameraPosition();
        // Expects the centre of the given ranges: latitude (50.75 + 53.583333) / 2 ≈ 52.16667 and
        // longitude (3.133333 + 7.2) / 2 ≈ 5.16667, within 1e-6.
        assertEquals((50.75 + 53.583333) / 2, netherlands.target.latitude, 1e-6);
        assertEquals((3.133333 + 7.2) / 2, netherlands.target.longitude, 1e-6);
    }

    @Test
    public void deniedOrSkippedPermissionShowsTheNetherlands() {
        StoreLocatorActivity denied = open();
        denied.onRequestPermissionsResult(1000, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION},
            new int[] {PackageManager.PERMISSION_DENIED});
        // No wait is needed here, because the fallback camera is already in place after a denial
        // once map() has idled the looper.
        assertShowsTheNetherlands(map(denied));

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);
        StoreLocatorActivity skipped = open();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        // Declining the rationale with its negative button leads to the same fallback camera as a
        // denial.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_negative).performClick();
        assertShowsTheNetherlands(map(skipped));
    }

    @Test
    public void placeSearchMovesTheCameraToTheChosenPlace() {
        StoreLocatorActivity activity = open();
        activity.findViewById(R.id.map_search).performClick();
        // The search button starts AutocompleteActivity for a result, and that activity's title is
        // map_placeholder.
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AutocompleteActivity.class.getName(), search.intent.getComponent().getClassName());

        AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, search.intent).setup().get();
        assertEquals(activity.getString(R.string.map_placeholder), places.getTitle().toString());
        ListView list = (ListView) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        // Picks the list entry at position 6, the seventh row, whose result carries the
        // coordinates checked below.
        shadowOf(list).performItemClick(6);

        // Hands the picker's result intent back to the store locator as if the picker had returned
        // RESULT_OK. The camera then sits on the chosen place at zoom 10.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(places).getResultIntent());
        CameraPosition camera = map(activity).getCameraPosition();
        assertEquals(52.0907, camera.target.latitude, 1e-9);
        assertEquals(5.1214, camera.target.longitude, 1e-9);
        assertEquals(10f, camera.zoom, 0f);
    }

    @Test
    public void backArrowTracksAndCloses() {
        StoreLocatorActivity activity = open();
        // The home item is the toolbar's back arrow, and pressing it logs an event and finishes
        // the activity.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        assertEquals("meer.store_locator.back", lastEventName(activity));
    }
}
