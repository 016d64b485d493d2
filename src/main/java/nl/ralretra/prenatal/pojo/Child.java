/*
 * Plain data holder for one child: name, sex, and due and birth dates as nullable Long values.
 */
package nl.ralretra.prenatal.pojo;

public class Child {

    public Long duedate;
    public String name;
    public Long birthdate;
    public ChildSex sex;

    public Child() {
    }

    /**
     * Sets name, birthdate and sex only; duedate stays null.
     */
    public Child(String name, Long birthdate, ChildSex sex) {
        this.name = name;
        this.birthdate = birthdate;
        this.sex = sex;
    }

}
