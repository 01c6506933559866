package models;

public class City {
    public final String city;

    public City(String city) {
        this.city = city;
    }
}
