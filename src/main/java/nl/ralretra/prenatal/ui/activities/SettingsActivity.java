/*
 * Shows three switches loaded from FeatureFlags (personal push, general push and analytics
 * tracking) and saves changes as the user flips them. Each push toggle is logged to the tracker
 * and then saved: when logged in, a SettingsRequest goes to the server and the local flags are
 * written only after it succeeds, while a failure shows an error view whose retry button sends the
 * current switch state again. When logged out, only the general push flag is stored locally. The
 * tracking switch changes the local flag alone, with no server call.
 */
package nl.ralretra.prenatal.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import model.SettingsResponse;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.SettingsRequest;
import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import api.ApiService;
import app.binding.SettingsBinding;
import app.di.AppComponentHolder;
import app.links.SessionManager;
import app.res.FeatureFlags;
import app.rx.disposable.DisposableBag;
import mainthread.Schedulers;

public class SettingsActivity extends AppCompatActivity {
    /**
     * Keeps the save subscriptions, which onDestroy disposes so that a late response cannot update
     * the views.
     */
    final DisposableBag disposables = new DisposableBag();

    @Inject
    ApiService settingsService;

    @Inject
    SessionManager sessionManager;

    @Inject
    TrackingLogger tracker;

    private SettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.getComponent().inject(this);
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        setupSwitches();
        setupRetryButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            tracker.track(NavEvent.ObjectEvent.MoreSettingsBack.INSTANCE);
            finish();
            return true;
        }
        return false;
    }

    private void setTrackingEnabled(boolean enable) {
        // The flag is stored as "disabled", so the switch's value is inverted here and when it is
        // loaded in setupSwitches.
        FeatureFlags.setTrackingDisabled(!enable);
    }

    private void onGeneralPushChanged(boolean checked) {
        tracker.track(new NavEvent.MenuEvent.MoreSettingsEvent(getString(R.string.settings_general_push), checked));
        saveSettings();
    }

    private void setupSwitches() {
        // The personal push row appears only for a logged-in session, which matches saveSettings
        // sending that value only when logged in.
        binding.settingsPersonalPushContainer.setVisibility(sessionManager.isLoggedIn() ? View.VISIBLE : View.GONE);
        binding.settingsPersonalPush.setChecked(FeatureFlags.isPersonalPushEnabled());
        // Each listener is attached after setChecked, so loading the stored state does not trigger
        // a tracking event or a save.
        binding.settingsPersonalPush.setOnCheckedChangeListener(this::onPersonalPushToggled);

        binding.settingsGeneralPush.setChecked(FeatureFlags.isGeneralPushEnabled());
        binding.settingsGeneralPush.setOnCheckedChangeListener(this::onGeneralPushToggled);

        binding.settingsGeneralHeader.setChecked(!FeatureFlags.isTrackingDisabled());
        binding.settingsGeneralHeader.setOnCheckedChangeListener(this::onTrackingToggled);
    }

    private void onPersonalPushToggled(CompoundButton buttonView, boolean isChecked) {
        onPersonalPushChanged(isChecked);
    }

    private void onGeneralPushToggled(CompoundButton buttonView, boolean isChecked) {
        onGeneralPushChanged(isChecked);
    }

    private void onTrackingToggled(CompoundButton buttonView, boolean isChecked) {
        setTrackingEnabled(isChecked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.track(new NavEvent.MenuEvent.TrackScreenEvent("instellingen"));
    }

    private void onRetryClick(View view) {
        saveSettings();
    }

    private void onSettingsSaved(SettingsResponse response) {
        // The error view is hidden on success, so a retry that works clears an earlier failure.
        binding.settingsErrorView.hide();
        FeatureFlags.setGeneralPushNotifications(binding.settingsGeneralPush.isChecked());
        if (sessionManager.isLoggedIn()) {
            // The personal flag is written only while still logged in, which matches the false
            // value sent for logged-out users.
            FeatureFlags.setPersonalPushNotifications(binding.settingsPersonalPush.isChecked());
        }
    }

    private void onSettingsError(Throwable error) {
        // The switches keep their new positions while the flags stay as they were; the retry
        // button sends the same state again.
        binding.settingsErrorView.show();
    }

    private void onPersonalPushChanged(boolean checked) {
        tracker.track(new NavEvent.MenuEvent.MoreSettingsEvent(getString(R.string.settings_personal_push), checked));
        saveSettings();
    }

    private void setupRetryButton() {
        binding.settingsErrorView.setTryAgainButtonListener(this::onRetryClick);
    }

    private void saveSettings() {
        SettingsRequest request = new SettingsRequest();
        request.generalPushNotifications = binding.settingsGeneralPush.isChecked();

        // A logged-out session always sends false for personal push, whatever the hidden switch
        // shows.
        request.personalPushNotifications = sessionManager.isLoggedIn() ? binding.settingsPersonalPush.isChecked() : false;

        if (sessionManager.isLoggedIn()) {
            // Inside this branch the first argument is always true.
            disposables.add(settingsService.updateSettings(sessionManager.isLoggedIn(), request)
                    .observeOn(Schedulers.mainThread())
                    .subscribe(this::onSettingsSaved, this::onSettingsError));
        } else {
            // Without a login no request is made, and the general flag is saved at once; the
            // personal flag is left unchanged.
            FeatureFlags.setGeneralPushNotifications(binding.settingsGeneralPush.isChecked());
        }
    }
}
