/*
 * Parcelable list item whose id, name, description, shop address and checked state are carried
 * through a Parcel. isExpanded is left out of the parcel, so a copy read back always starts with
 * it false.
 */
package nl.ralretra.prenatal.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of a shopping list category; description is HTML, isExpanded is only screen state.
 */
public class ShoppingListItem implements Parcelable {

    public static final Creator<ShoppingListItem> CREATOR = new Creator<ShoppingListItem>() {
        @Override
        public ShoppingListItem createFromParcel(Parcel in) {
            return new ShoppingListItem(in);
        }

        @Override
        public ShoppingListItem[] newArray(int size) {
            return new ShoppingListItem[size];
        }
    };
    public int id;
    public String name;
    public String description;
    public String shopUrl;
    public boolean checked;
    public boolean isExpanded;

    /**
     * Same order as writeToParcel: one int, three strings, then checked as one byte.
     */
    protected ShoppingListItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        shopUrl = in.readString();
        // Any non-zero byte reads as checked; writeToParcel only ever writes 1 or 0.
        checked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(shopUrl);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
