/*
 * Data holder pairing a week number with its content items, an image and a share URL.
 */
package nl.ralretra.prenatal.pojo;

import java.util.List;

public class CalendarWeek {

    public int week;
    public List<ContentItem> content;
    public String image;
    public String shareUrl;

}
