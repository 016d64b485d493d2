/*
 * Plays a video from the path in the "video uri string" extra in a VideoView with standard
 * controls, showing a spinner until the player is prepared. Playback starts only once prepared,
 * and a playback error hides the spinner and shows a dialog whose button closes the activity.
 */
package nl.ralretra.prenatal.ui.activities;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.VideoPlayerBinding;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.ui.views.MessageDialog;

public class VideoPlayerActivity extends AppCompatActivity {

  private String videoUri;
  private VideoPlayerBinding binding;

  private void setupPlayer() {
    binding.spinner.setVisibility(View.VISIBLE);
    binding.videoView.setMediaController(new MediaController(this));
    binding.videoView.setOnPreparedListener(this::onPrepared);
    binding.videoView.setOnErrorListener(this::onPlaybackError);
    // Listeners are attached before the path is set, since setting the path begins preparing.
    binding.videoView.setVideoPath(videoUri);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = VideoPlayerBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    videoUri = getIntent().getStringExtra("video uri string");
    setupPlayer();
  }

  private void onPrepared(MediaPlayer mediaPlayer) {
    binding.spinner.setVisibility(View.GONE);
    binding.videoView.start();
  }

  private void onErrorDismissed(Dialog dialog) {
    dialog.dismiss();
    finish();
  }

  private boolean onPlaybackError(MediaPlayer mediaPlayer, int what, int extra) {
    binding.spinner.setVisibility(View.GONE);
    MessageDialog.Builder builder = new MessageDialog.Builder();
    builder.setBody(getString(R.string.video_player_error));
    builder.setPrimary(getString(R.string.ok), this::onErrorDismissed);
    builder.create(this).show();
    // Returning true marks the error handled, so VideoView neither shows its own error dialog nor
    // calls a completion listener.
    return true;
  }

}
