/*
 * Data holder for an equipment entry whose title, description and show strings are all set by the
 * constructor.
 */
package nl.ralretra.prenatal.pojo;

public class Equipment {

    public Equipment(String title, String description, String show) {
        this.title = title;
        this.description = description;
        this.show = show;
    }


    public String title;
    public String description;
    public String show;
}
