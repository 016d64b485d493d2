/*
 * Holds the server configuration: menu and partner links, app update and disable details, key
 * URLs, and timestamps used to line up the local clock. One process-wide instance is loaded lazily
 * from FeatureFlags on the first getInstance(). setInstance replaces it, stores the offset between
 * current UTC seconds and the server timestamp, stores the local receipt time, and then persists
 * the config back through FeatureFlags.
 */
package nl.ralretra.prenatal.pojo;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.res.FeatureFlags;

public class Config {

    public int responsecode;
    public List<Link> menu;
    public List<Link> partners;
    public long timestamp;
    public long timestampLocal;
    public long timestampLocalAge;
    public long serverOffset;
    public App app;
    public Keys keys;

    public static class App {

        public String latestVersion;
        public String updateText;
        public String updateButtonText;
        public String updateUrl;
        public boolean updateAvailable;
        public boolean updateRequired;
        public boolean disabled;
        public String disabledReason;

    }

    /**
     * Adds timestampLocal, converted from seconds, to the milliseconds elapsed since
     * timestampLocalAge was recorded; e.g. timestampLocal 1000 with 5000 ms elapsed gives
     * 1,005,000 ms.
     */
    public long getCurrentLocalTimeMillis() {

        return TimeUnit.SECONDS.toMillis(timestampLocal) + (System.currentTimeMillis() - timestampLocalAge);

    }

    public static class Keys {

        public String facebookUrl;
        public String twitterUrl;
        public String instagramUrl;
        public String pinterestUrl;
        public String webshopUrl;
        public String inspirationMagazineUrl;
        public String contactEmail;
        public String contactNumber;
        public String shoppingListImage;
        public String googleAnalytics;

    }

    /**
     * Shared by getInstance and setInstance; a null value makes the next getInstance reload from
     * FeatureFlags.
     */
    private static Config sInstance;

    public static Config getInstance() {

        if (sInstance == null) {
            sInstance = FeatureFlags.load();
        }

        return sInstance;
    }

    /**
     * The instance is stored first because the following getInstance() calls must return the new
     * config. serverOffset is in seconds: a current UTC of 1,000,100 and a timestamp of 1,000,000
     * give 100.
     */
    public static void setInstance(Config config) {

        sInstance = config;
        TimeZone tz = TimeZone.getTimeZone("GMT");
        long utc_time = TimeUnit.MILLISECONDS.toSeconds(
                Calendar.getInstance(tz).getTime().getTime());
        getInstance().serverOffset = utc_time - getInstance().timestamp;
        // Milliseconds from the local clock, which getCurrentLocalTimeMillis later subtracts from
        // the current time.
        getInstance().timestampLocalAge = System.currentTimeMillis();
        FeatureFlags.save(sInstance);

    }

}
