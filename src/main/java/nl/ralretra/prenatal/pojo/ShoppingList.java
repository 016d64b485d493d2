/*
 * Named list with description, image, share URL and categories; isExpanded starts as true.
 */
package nl.ralretra.prenatal.pojo;

import java.util.List;

public class ShoppingList {
    public String name;
    public String description;
    public String image;
    public String shareUrl;
    public boolean isExpanded = true;
    public List<ShoppingListCategory> categories;
}
