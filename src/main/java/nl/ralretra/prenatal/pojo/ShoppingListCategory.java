/*
 * Shopping list category with a name, image, shop URL and items that can be passed as a
 * Parcelable. Its items are written and read as a typed list through ShoppingListItem.CREATOR.
 */
package nl.ralretra.prenatal.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShoppingListCategory implements Parcelable {

    public int id;
    public String name;
    public String image;
    public String shopUrl;
    public List<ShoppingListItem> items;

    /**
     * Reads in the same order writeToParcel writes; id is not part of the parcel, so after a round
     * trip it stays 0.
     */
    protected ShoppingListCategory(Parcel in) {
        name = in.readString();
        image = in.readString();
        shopUrl = in.readString();
        items = in.createTypedArrayList(ShoppingListItem.CREATOR);
    }

    public static final Creator<ShoppingListCategory> CREATOR = new Creator<ShoppingListCategory>() {
        @Override
        public ShoppingListCategory createFromParcel(Parcel in) {
            return new ShoppingListCategory(in);
        }

        @Override
        public ShoppingListCategory[] newArray(int size) {
            return new ShoppingListCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(shopUrl);
        // writeTypedList pairs with createTypedArrayList in the Parcel constructor, so the item
        // type must stay ShoppingListItem on both sides.
        dest.writeTypedList(items);
    }
}
