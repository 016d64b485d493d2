/*
 * Full error panel with a try-again button. show reports an error screen event, then makes the
 * panel visible when a network connection is active or opens the no-internet dialog instead. That
 * dialog's retry clicks the panel's own try-again button, so both paths end in the listener passed
 * to setTryAgainButtonListener.
 */
package nl.ralretra.prenatal.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import javax.inject.Inject;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.ErrorBinding;
import app.di.AppComponentHolder;

public class ErrorView extends FrameLayout {
  private ErrorBinding binding;
  @Inject
  TrackingLogger tracker;

  public ErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  private void initView() {
    // The tracker is injected before inflation so that show can use it.
    AppComponentHolder.getComponent().inject(this);
    binding = ErrorBinding.inflate(LayoutInflater.from(getContext()), this);
  }

  private boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager
        = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    // No active network, or one that is not connected, counts as offline.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  private void retryFromDialog(Dialog dialog) {
    // Runs the try-again listener even though the panel itself is not shown in this case, then
    // closes the dialog.
    binding.tryAgainButton.callOnClick();
    dialog.dismiss();
  }

  public void hide() {
    setVisibility(View.GONE);
  }

  public void show() {
    // The event is sent on every call, whether the panel or the dialog appears.
    tracker.track(new NavEvent.MenuEvent.TrackScreenEvent("errorscreen"));
    if (isNetworkAvailable()) {
      setVisibility(View.VISIBLE);
    } else {
      NoInternetDialog.show(getContext() ,this::retryFromDialog);
    }
  }

  public void setTryAgainButtonListener(OnClickListener tryAgainButtonListener) {
    binding.tryAgainButton.setOnClickListener(tryAgainButtonListener);
  }
}
