/*
 * Two flags that switch general and personal push notifications.
 */
package nl.ralretra.prenatal.pojo;

public class SettingsRequest {

    public boolean generalPushNotifications;
    public boolean personalPushNotifications;

}
