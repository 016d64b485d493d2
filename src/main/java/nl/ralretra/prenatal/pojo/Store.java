/*
 * Store location record: id, name, type, address parts, latitude and longitude as doubles, a
 * description, one opening-hours string per weekday and a deviation string.
 */
package nl.ralretra.prenatal.pojo;

public class Store {

    public int id;
    public String name;
    public String type;
    public String address;
    public String zipcode;
    public String city;
    public double latitude;
    public double longitude;
    public String description;
    public String openingHoursMonday;
    public String openingHoursTuesday;
    public String openingHoursWednesday;
    public String openingHoursThursday;
    public String openingHoursFriday;
    public String openingHoursSaturday;
    public String openingHoursSunday;
    public String openingHoursDeviation;

}
