/*
 * Handles push messages and token refreshes. A data payload containing "alert" becomes a
 * notification. The optional LinkType, LinkPath and EventType keys build a Link that rides in the
 * SplashActivity intent. Refreshed tokens are uploaded together with whether the session holds an
 * auth token. Dependencies are injected in the constructor, so the DI component must already exist
 * when the service is created.
 */
package nl.ralretra.prenatal.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import api.ApiService;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.res.FeatureFlags;

import app.di.AppComponentHolder;

import java.util.Map;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.ui.activities.SplashActivity;

import push.TokenUploader;

import timber.log.Timber;

import app.links.SessionManager;

public class PrenatalFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Package-private so ServiceInjector can assign these fields.
     */
    ApiService apiService;
    SessionManager sessionManager;

    public PrenatalFirebaseMessagingService() {
        // Runs before onCreate, so AppComponentHolder.initComponent must already have been called,
        // as App.onCreate does.
        AppComponentHolder.getComponent().inject(this); //Inject the dependencies into the service
    }

    private void sendTokenToServer(String token) {
        TokenUploader.sendToken(token, apiService, sessionManager.hasAuthToken());
    }

    private void showNotification(String message, Link link) {

        // A null or empty alert text shows nothing.
        if(TextUtils.isEmpty(message)) {
            return;
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means a later notification overwrites the extras
        // of the same pending intent. FLAG_IMMUTABLE is required from API 31.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                SplashActivity.createIntent(this, message, link), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.notification_icon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Creating one again with the same id does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(getString(R.string.default_notification_channel_id),
                    "Default channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 1 makes each new notification replace the one already shown.
        notificationManager.notify(1, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        String from = message.getFrom();
        Map data = message.getData();

        Timber.d("Message received!");

        // The message is dropped unless the data is non-empty and general push is enabled. A
        // disabled flag also logs "empty".
        if (!data.isEmpty() && FeatureFlags.isGeneralPushEnabled()) {
            Timber.i("Message from %s: %s", from, data.toString());

            if (data.containsKey("alert")) {

                // Values come from a raw Map and are turned into strings with toString.
                String alertMessage = data.get("alert").toString();

                Link link = null;

                // A Link is built only when LinkType is present. Path and event id stay unset
                // unless their keys exist, and EventType is stored as eventId.
                if (data.containsKey("LinkType")) {
                    Timber.d("Push message contains a link type");
                    link = new Link();
                    link.type = data.get("LinkType").toString();

                    if (data.containsKey("LinkPath")) {
                        link.path = data.get("LinkPath").toString();
                    }

                    if (data.containsKey("EventType")) {
                        link.eventId = data.get("EventType").toString();
                    }
                }

                showNotification(alertMessage, link);
            } else {
                Timber.e("Push doesn't contain a message");
            }
        } else {
            Timber.i("Received message is empty");
        }
    }

    @Override
    public void onNewToken(String refreshedToken) {
        Timber.d("Refreshed token received");

        // The new token is sent together with whether the session holds an auth token.
        sendTokenToServer(refreshedToken);
    }
}
