/*
 * Data holder for one content entry (display type, texts, media, a link and a timestamp) that can
 * be passed between Android components as a Parcelable. The Parcel constructor must read the
 * fields in exactly the order writeToParcel writes them, or the values shift into the wrong
 * fields.
 */
package nl.ralretra.prenatal.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class ContentItem implements Parcelable {

    public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel in) {
            return new ContentItem(in);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };
    public String displayType;
    public String title;
    public String text;
    public String longText;
    public String image;
    public String video;
    public Link link;
    public Long timestamp;

    public ContentItem() {
    }

    /**
     * Reads in writeToParcel's order; the link uses Link's class loader, and the timestamp goes
     * through readValue so a null Long comes back as null.
     */
    protected ContentItem(Parcel in) {
        displayType = in.readString();
        title = in.readString();
        text = in.readString();
        longText = in.readString();
        image = in.readString();
        video = in.readString();
        link = in.readParcelable(Link.class.getClassLoader());
        timestamp = (Long) in.readValue(Long.class.getClassLoader());
    }


    /**
     * Sets only title and image; every other field stays null.
     */
    public ContentItem(String title, String image) {
        this.title = title;
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayType);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(longText);
        dest.writeString(image);
        dest.writeString(video);
        dest.writeParcelable(link, flags);
        // writeValue records the value's type along with it, which lets a null timestamp
        // round-trip as null.
        dest.writeValue(timestamp);
    }
}
