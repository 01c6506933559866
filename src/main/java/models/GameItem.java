package models;

/**
 * One tile of a casino grid. A provider tile holds (id, provider id, name, result, image, date,
 * provider type); a game tile holds (id, name, type, provider, image, date, parent).
 */
public class GameItem {
    public final String id;
    public final String second;
    public final String third;
    public final String fourth;
    public final String image;
    public final String date;
    public final String last;

    public GameItem(String id, String second, String third, String fourth, String image, String date,
                    String last) {
        this.id = id;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.image = image;
        this.date = date;
        this.last = last;
    }
}
