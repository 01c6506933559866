package model;

/**
 * One notice of the notice board.
 */
public class Notice {
    public final String title;
    public final String description;
    public final String date;

    public Notice(String title, String description, String date) {
        this.title = title;
        this.description = description;
        this.date = date;
    }
}
