package com.pritador.project.om.pojo;

/**
 * One panna picked on a star line panel screen and its amount; two are the same panna when their
 * numbers are.
 */
public class StarLineChoicePanna {
    private String panna;
    private String money;

    public String getPanna() {
        return panna;
    }

    public void setPanna(String panna) {
        this.panna = panna;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StarLineChoicePanna && String.valueOf(panna).equals(((StarLineChoicePanna) other).panna);
    }

    @Override
    public int hashCode() {
        return String.valueOf(panna).hashCode();
    }
}
