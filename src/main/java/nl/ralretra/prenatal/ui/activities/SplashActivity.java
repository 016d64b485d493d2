/*
 * Runs the launch screen: it plays a frame animation, uploads the push token and fetches the app
 * config, and, when a token is stored, the user too, before checking the app status. Navigation
 * waits on the flags configLoaded and updateChecked and happens in proceedIfReady once both are
 * true, while dialogs for a disabled app or an update can end the activity instead. The
 * destination is MainActivity or OnboardingActivity, with any link extra passed along.
 */
package nl.ralretra.prenatal.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessaging;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import api.ApiService;
import app.links.LinkHandler;
import app.links.SessionManager;
import app.binding.SplashBinding;
import app.di.AppComponentHolder;
import push.TokenUploader;
import app.res.FeatureFlags;
import app.rx.disposable.DisposableBag;
import mainthread.Schedulers;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Config;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.pojo.User;

public class SplashActivity extends AppCompatActivity {

  /**
   * Package-visible so the injector can set them; api and session must be set before loadConfig,
   * which is why inject runs ahead of it in onCreate.
   */
  TrackingLogger tracker;
  ApiService api;
  SessionManager session;

  /**
   * Holds the config and user requests so onDestroy can cancel them.
   */
  final DisposableBag disposables = new DisposableBag();

  private SplashBinding binding;
  /**
   * proceedIfReady navigates only when both flags are true; neither is ever reset.
   */
  private boolean configLoaded;
  private boolean updateChecked;

  /**
   * The push message is always stored, even when null, but the link only when present; onResume
   * and proceedIfReady read both keys.
   */
  public static Intent createIntent(Context context, String pushmessage, Link link) {
    Intent intent = new Intent(context, SplashActivity.class);
    intent.putExtra("prenatal.ui.activities.splash.pushmessage", pushmessage);
    if (link != null) {
      intent.putExtra("link object", link);
    }
    return intent;
  }

  private void setupRetryListener() {
    binding.errorView.setTryAgainButtonListener(this::onRetryClicked);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = SplashBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    AppComponentHolder.getComponent().inject(this);
    setupRetryListener();
    loadConfig();
    binding.animationView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.splash_animation));
    // The drawable must be an animation list, or this cast throws ClassCastException.
    AnimationDrawable frameAnimation = (AnimationDrawable) binding.animationView.getDrawable();
    frameAnimation.start();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    disposables.dispose();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // A message plus link records planned as true only if the link's eventId contains "Planned"; a
    // message alone records false, and no message records nothing.
    if (!TextUtils.isEmpty(getIntent().getStringExtra("prenatal.ui.activities.splash.pushmessage"))
        && getIntent().getParcelableExtra("link object") != null) {
      String message = getIntent().getStringExtra("prenatal.ui.activities.splash.pushmessage");
      String eventId = ((Link) getIntent().getParcelableExtra("link object")).eventId;
      boolean planned = eventId != null && eventId.contains("Planned");
      tracker.track(new NavEvent.MenuEvent.PushPlannedEvent(message, planned));
    } else {
      if (!TextUtils.isEmpty(getIntent().getStringExtra("prenatal.ui.activities.splash.pushmessage"))) {
        String message = getIntent().getStringExtra("prenatal.ui.activities.splash.pushmessage");
        tracker.track(new NavEvent.MenuEvent.PushPlannedEvent(message, false));
      }
    }
  }

  private void loadConfig() {
    // The token upload runs apart from the config request, so it happens whatever the config
    // outcome; each retry requests the token again.
    FirebaseMessaging.getInstance()
        .getToken()
        .addOnSuccessListener(this::sendPushToken);

    // Observed on the main thread because the handlers update views and show dialogs.
    disposables.add(api.getConfig()
        .observeOn(Schedulers.mainThread())
        .subscribe(this::onConfigLoaded, this::onConfigError));
  }

  private void sendPushToken(String token) {
    TokenUploader.sendToken(token, api, session.hasAuthToken());
  }

  private void onConfigLoaded(Config config) {
    // A 404 logs the user out and leaves configLoaded false, so proceedIfReady does nothing and
    // the splash stays with no error view.
    if (config.responsecode == 404) {
      session.logout();
    } else {
      // Stored globally first, since the status check reads it back through Config.getInstance.
      Config.setInstance(config);
      loadConfigOrUser();
      // Set after loadConfigOrUser: if the status check finishes at once, its proceedIfReady sees
      // configLoaded still false, and the call below navigates.
      configLoaded = true;
    }
    proceedIfReady();
  }

  private void loadConfigOrUser() {
    // A null or empty token skips the user request and checks the status right away.
    if (TextUtils.isEmpty(session.getAuthToken())) {
      checkAppStatus(Config.getInstance());
    } else {
      loadUser();
    }
  }

  private void loadUser() {
    disposables.add(api.getUser()
        .observeOn(Schedulers.mainThread())
        .subscribe(this::onUserLoaded, this::onUserError));
  }

  private void onUserLoaded(User user) {
    session.onUserLoaded(user);
    checkAppStatus(Config.getInstance());
  }

  /**
   * A failed user request still continues to the status check, so it does not block the launch.
   */
  private void onUserError(Throwable e) {
    checkAppStatus(Config.getInstance());
  }

  private void onConfigError(Throwable throwable) {
    binding.errorView.show();
  }

  private void onRetryClicked(View view) {
    // Retry repeats the whole load, push token request included.
    loadConfig();
    binding.errorView.hide();
  }

  private void proceedIfReady() {
    if (updateChecked && configLoaded) {
      Class<? extends AppCompatActivity> targetClass;
      if (FeatureFlags.isOnboardingCompleted()) {
        targetClass = MainActivity.class;
      } else {
        targetClass = OnboardingActivity.class;
      }
      Intent intent = new Intent(SplashActivity.this, targetClass);
      // A link extra wins over a launch URI; with a URI, the calendar intent replaces the intent
      // entirely, dropping the chosen target class.
      if (getIntent().getParcelableExtra("link object") != null) {
        intent.putExtra("link object", (Parcelable) getIntent().getParcelableExtra("link object"));
      } else if (!TextUtils.isEmpty(getIntent().getDataString())) {
        intent = LinkHandler.createCalendarIntent(this, getIntent().getDataString());
      }

      startActivity(intent);
      finish();
    }
  }

  private void checkAppStatus(Config config) {
    Config.App app = config.app;
    // Disabled is checked before updateAvailable; only when neither is set does the flow continue
    // without a dialog.
    if (app.disabled) {
      // App isn't available
      new AlertDialog.Builder(this)
          .setTitle(getString(R.string.app_name))
          .setMessage(config.app.disabledReason)
          .setCancelable(false)
          .setNegativeButton(getString(R.string.close), this::onDisabledDismissed)
          .show();
    } else if (app.updateAvailable) {
      // App should be updated
      AlertDialog.Builder builder = new AlertDialog.Builder(this)
          .setTitle(getString(R.string.app_name))
          .setMessage(config.app.updateText)
          .setCancelable(false);

      // For a required update, closing ends the activity; otherwise closing skips the update and
      // continues.
      if (config.app.updateRequired) {
        builder.setNegativeButton(getString(R.string.close), this::onUpdateRequiredDismissed);
      } else {
        builder.setNegativeButton(getString(R.string.close), this::onUpdateSkipped);
      }

      // Opens updateUrl with ACTION_VIEW and finishes, whether or not the update is required.
      builder.setPositiveButton(config.app.updateButtonText, (dialog, which) -> onUpdateClicked(config, dialog, which));
      builder.show();
    } else {
      updateChecked = true;
      proceedIfReady();
    }
  }

  private void onDisabledDismissed(DialogInterface dialog, int which) {
    finish();
  }

  private void onUpdateRequiredDismissed(DialogInterface dialog, int which) {
    finish();
  }

  private void onUpdateSkipped(DialogInterface dialog, int which) {
    dialog.dismiss();
    updateChecked = true;
    proceedIfReady();
  }

  private void onUpdateClicked(Config config, DialogInterface dialog, int which) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.app.updateUrl)));
    finish();
  }
}
