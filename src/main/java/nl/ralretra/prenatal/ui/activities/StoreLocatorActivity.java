/*
 * Shows stores on a Google map, joining two independent async sources: the map from getMapAsync
 * and the store list from the API. Whichever arrives second draws the markers, because onMapReady
 * and onStoresLoaded each check for the other. Once the map is ready the location permission flow
 * runs; with permission it connects a GoogleApiClient, reads the last known location and centers
 * on it, and each failure or refusal falls back to a view of the Netherlands. A city search
 * through Places autocomplete moves the camera, and tapping a marker opens a StoreDialog for the
 * store mapped to it.
 */
package nl.ralretra.prenatal.ui.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import api.ApiService;
import app.binding.StoreLocatorBinding;
import app.di.AppComponentHolder;
import app.rx.disposable.DisposableBag;
import app.util.DisplayUtils;
import mainthread.Schedulers;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Store;
import nl.ralretra.prenatal.ui.views.MessageDialog;
import nl.ralretra.prenatal.ui.views.StoreDialog;

public class StoreLocatorActivity extends AppCompatActivity implements OnMapReadyCallback,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMarkerClickListener {

  /**
   * Request codes that keep autocomplete results and permission results apart.
   */
  private static final int PLACE_PICKER_REQUEST = 1001;
  private static final int PERMISSION_REQUEST_CODE = 1000;

  /**
   * Corners of the box shown whenever no user location can be used.
   */
  private static final LatLng NETHERLANDS_SOUTHWEST = new LatLng(50.75, 3.133333);
  private static final LatLng NETHERLANDS_NORTHEAST = new LatLng(53.583333, 7.2);

  /**
   * A slightly different box, used only to bias autocomplete results.
   */
  private static final LatLng BIAS_SOUTHWEST = new LatLng(50.875694, 3.012501);
  private static final LatLng BIAS_NORTHEAST = new LatLng(53.675206, 7.589846);

  TrackingLogger tracker;
  ApiService api;

  final DisposableBag disposables = new DisposableBag();

  private StoreLocatorBinding binding;

  private GoogleMap map;
  private GoogleApiClient googleApiClient;
  /**
   * Maps each drawn marker to its store for onMarkerClick; created in onCreate, before the map can
   * be ready.
   */
  private Map<Marker, Store> markers;

  private List<Store> stores;
  /**
   * Stays null until a location fix arrives, and is passed to StoreDialog as it is.
   */
  private Location lastLocation;

  private void moveCamera(CameraUpdate update, boolean animation) {
    if (animation) {
      map.animateCamera(update);
    } else {
      map.moveCamera(update);
    }
  }

  private void moveCameraTo(double latitude, double longitude, boolean animation) {
    LatLng location = new LatLng(latitude, longitude);
    // Zoom level 10, tilt 0 and bearing 0, so the map faces north.
    CameraPosition position = new CameraPosition(location, 10f, 0f, 0f);
    moveCamera(CameraUpdateFactory.newCameraPosition(position), animation);
  }

  private void showNetherlandsBounds() {
    LatLngBounds bounds = LatLngBounds.builder()
        .include(NETHERLANDS_SOUTHWEST)
        .include(NETHERLANDS_NORTHEAST)
        .build();

    // The bounds fit the view with 10 dp of padding, converted to pixels for this display.
    moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, DisplayUtils.dpToPx(this, 10f)), false);
  }

  private void setupSearchListener() {
    binding.mapSearch.setOnClickListener(this::launchPlaceSearch);
  }

  private void setupRetryListener() {
    binding.errorView.setTryAgainButtonListener(this::onRetryClicked);
  }

  private void addStoreMarkers() {
    // Hidden here as well as in onStoresLoaded, since this also runs from onMapReady.
    binding.spinner.setVisibility(View.GONE);
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_icon);

    // Removes the markers already on the map before the full list is drawn again.
    map.clear();

    for (Store store : stores) {
      LatLng location = new LatLng(store.latitude, store.longitude);
      MarkerOptions marker = new MarkerOptions().position(location).icon(markerIcon);
      Marker googleMarker = map.addMarker(marker);
      markers.put(googleMarker, store);
    }
  }

  @Override
  public void onMapReady(GoogleMap map) {
    // Stores may have loaded before the map; then they are drawn now, otherwise onStoresLoaded
    // draws them.
    this.map = map;
    if (stores != null) {
      addStoreMarkers();
    }

    checkLocationPermission();

    this.map.setOnMarkerClickListener(this);
    // The first canceled camera move falls back to the Netherlands view, and the listener then
    // removes itself.
    this.map.setOnCameraMoveCanceledListener(this::onCameraMoveCanceled);
  }

  private void checkLocationPermission() {
    // Either fine or coarse access counts as granted, and only coarse access is ever requested.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      // True when the platform advises explaining the permission, usually after an earlier denial;
      // the dialog then lets the user ask again or skip.
      boolean shouldExplain = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION);
      if (shouldExplain) {
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setTitle(getString(R.string.settings_location));
        builder.setFooter(getString(R.string.map_permission_question));
        builder.setPrimary(getString(R.string.map_permission_activate), this::onPermissionRationaleAccepted);
        builder.setSecondary(getString(R.string.onboarding_skip), this::onPermissionRationaleSkipped);
        builder.create(this).show();
      } else {
        ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, PERMISSION_REQUEST_CODE);
      }
    } else {
      // Allowed only in this branch, where a location permission is held.
      map.setMyLocationEnabled(true);

      googleApiClient = new GoogleApiClient.Builder(this)
          .addConnectionCallbacks(this)
          .addOnConnectionFailedListener(this)
          .addApi(LocationServices.API)
          .build();
      // The location lookup continues in onConnected once the client connects.
      googleApiClient.connect();
    }
  }

  private void loadStores() {
    binding.spinner.setVisibility(View.VISIBLE);
    // Clearing an earlier error here lets the retry button reuse this method.
    binding.errorView.hide();

    disposables.add(api.getStores()
        .observeOn(Schedulers.mainThread())
        .subscribe(this::onStoresLoaded, this::onStoresError));
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    // Returning false for a marker with no store lets the map apply its default marker handling.
    if (markers.get(marker) != null) {
      new StoreDialog(this, markers.get(marker), lastLocation).show();
      return true;
    } else {
      return false;
    }
  }

  private void onPermissionRationaleAccepted(Dialog dialog) {
    // The answer arrives in onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
    ActivityCompat.requestPermissions(this,
        new String[] { Manifest.permission.ACCESS_COARSE_LOCATION },
        PERMISSION_REQUEST_CODE);
    dialog.dismiss();
  }

  private void onPermissionRationaleSkipped(Dialog dialog) {
    showNetherlandsBounds();
    dialog.dismiss();
  }

  private void onStoresLoaded(List<Store> stores) {
    binding.spinner.setVisibility(View.GONE);
    // Kept so onMapReady can draw the markers if the map is not ready yet.
    this.stores = stores;

    if (map != null) {
      addStoreMarkers();
    }
  }

  private void onStoresError(Throwable throwable) {
    binding.spinner.setVisibility(View.GONE);
    binding.errorView.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a successful autocomplete result is handled here; a cancelled search and any other
    // request go to the superclass.
    if (requestCode == PLACE_PICKER_REQUEST && resultCode == RESULT_OK) {
      if (data != null) {
        // Retrieve the place that the user selected
        Place place = Autocomplete.getPlaceFromIntent(data);
        LatLng location = place.getLatLng();
        // Without coordinates the camera stays where it is.
        if (location != null) {
          moveCameraTo(location.latitude, location.longitude, true);
        }
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    // Nothing to do
  }

  @Override
  public void onConnectionSuspended(int cause) {
    // Nothing to do
  }

  @Override
  public void onConnected(Bundle bundle) {
    // Check the permissions at runtime
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      // Permission is checked again since it can change after the client was built; the last
      // location arrives asynchronously and may be null.
      LocationServices.getFusedLocationProviderClient(this)
          .getLastLocation()
          .addOnSuccessListener(this, this::onLocationReceived)
          .addOnFailureListener(this::onLocationError);
    } else {
      showNetherlandsBounds();
    }
  }

  private void onLocationReceived(Location location) {
    // Null means no cached fix is available, so the Netherlands view is used.
    if (location == null) {
      showNetherlandsBounds();
    } else {
      lastLocation = location;
      // Jumps without animation to the user's position at zoom 10.
      moveCameraTo(lastLocation.getLatitude(), lastLocation.getLongitude(), false);
    }
  }

  private void onLocationError(Exception e) {
    showNetherlandsBounds();
  }

  private void onCameraMoveCanceled() {
    showNetherlandsBounds();
    map.setOnCameraMoveCanceledListener(null);
  }

  /**
   * Opens the Places autocomplete overlay limited to cities in NL and biased toward the BIAS box,
   * asking only for coordinates and name; the pick returns in onActivityResult under
   * PLACE_PICKER_REQUEST.
   */
  private void launchPlaceSearch(View view) {
    // Set the fields to specify which types of place data to return.
    List<Place.Field> fields = Arrays.asList(Place.Field.LAT_LNG, Place.Field.NAME);

    // Start the autocomplete intent.
    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
        .setHint(getString(R.string.map_placeholder))
        .setCountry("NL")
        .setTypeFilter(TypeFilter.CITIES)
        .setLocationBias(RectangularBounds.newInstance(new LatLngBounds(BIAS_SOUTHWEST, BIAS_NORTHEAST)))
        .build(this);

    startActivityForResult(intent, PLACE_PICKER_REQUEST);
  }

  private void onRetryClicked(View view) {
    loadStores();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs before loadStores, which uses api.
    AppComponentHolder.getComponent().inject(this);

    binding = StoreLocatorBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Places must be initialized before the autocomplete intent is built; onDestroy deinitializes
    // it.
    Places.initialize(getApplicationContext(), getString(R.string.google_maps_key));

    setSupportActionBar(binding.toolbar.toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

    // Created before the map is requested, so addStoreMarkers always has a map to fill.
    this.markers = new HashMap<>();

    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
        .findFragmentById(R.id.store_locator_map);
    mapFragment.getMapAsync(this);

    setupSearchListener();
    setupRetryListener();

    // The store request runs in parallel with the map loading.
    loadStores();
  }

  @Override
  protected void onDestroy() {
    disposables.dispose();
    Places.deinitialize();
    try {
      // googleApiClient stays null when permission was never granted, so the catch also covers
      // that case.
      googleApiClient.disconnect();
    } catch (Exception e) {
      // don't throw if there was an issue with disconnecting
    }
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up button records a back event and closes the screen.
    if (item.getItemId() == android.R.id.home) {
      tracker.track(NavEvent.ObjectEvent.MoreStoreLocatorBack.INSTANCE);
      finish();
      return true;
    }

    // Other items are left unhandled.
    return false;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // The Netherlands are shown until a location arrives. One granted result is enough to try
    // again, and checkLocationPermission then sees the permission and connects.
    showNetherlandsBounds();
    // With grantResults of {DENIED, GRANTED} the loop stops at the second entry and calls
    // checkLocationPermission once; an empty array calls nothing.
    for (int grantResult : grantResults) {
      if (grantResult == PackageManager.PERMISSION_GRANTED) {
        checkLocationPermission();
        break;
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Records a screen view on every resume, not only the first.
    tracker.track(new NavEvent.MenuEvent.TrackScreenEvent("store_locator"));
  }
}
