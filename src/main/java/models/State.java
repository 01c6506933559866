package models;

public class State {
    public final String id;
    public final String state;

    public State(String id, String state) {
        this.id = id;
        this.state = state;
    }
}
