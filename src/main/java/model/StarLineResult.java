package model;

/**
 * One star line result: the time slot, its panna and the panna's digit.
 */
public class StarLineResult {
    private String time;
    private String panna;
    private String digit;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPanna() {
        return panna;
    }

    public void setPanna(String panna) {
        this.panna = panna;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }
}
