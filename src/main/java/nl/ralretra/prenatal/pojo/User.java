/*
 * Account data for one user, including role, dates, children and notification flags; showCountDown
 * starts as true.
 */
package nl.ralretra.prenatal.pojo;

import java.util.List;

public class User {

    public String firstName;
    public String lastName;
    public String email;
    public UserRole role;
    public Long birthdate;
    public Long dueDate;
    public String phone;
    public List<nl.ralretra.prenatal.pojo.Child> children;
    public Integer pregnancyWeek;
    public int youngestChildWeek;
    public ChildSex expectedChildSex;
    public boolean generalPushNotifications;
    public boolean personalPushNotifications;
    public boolean receiveNewsletter;
    public boolean showCountDown = true;

    /**
     * True only for a non-null, non-empty children list.
     */
    public boolean hasChild() {
        return children != null && !children.isEmpty();
    }

    /**
     * A null due date or a non-positive one, such as 0, counts as not pregnant.
     */
    public boolean isPregnant() {
        return dueDate != null && dueDate > 0;
    }

}
