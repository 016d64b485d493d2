/*
 * Parcelable holder of four strings, written and read in the fixed order type, path, eventId,
 * title; any of them may be null.
 */
package nl.ralretra.prenatal.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A link the app can open; type tells LinkHandler what to do with path.
 */
public class Link implements Parcelable {

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
    public String type;
    public String path;
    public String eventId;
    public String title;

    public Link() {
    }

    /**
     * Reads must follow the order in writeToParcel exactly, or values land in the wrong fields.
     */
    protected Link(Parcel in) {
        type = in.readString();
        path = in.readString();
        eventId = in.readString();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(path);
        dest.writeString(eventId);
        dest.writeString(title);
    }
}
