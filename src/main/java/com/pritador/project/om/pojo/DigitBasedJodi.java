package com.pritador.project.om.pojo;

import java.util.Objects;

/**
 * One jodi waiting in a jodi screen's list, with its amount. Two entries for the same jodi are
 * equal: a jodi stands in the list once.
 */
public class DigitBasedJodi {
    private String jodi;
    private String money;

    public String getJodi() {
        return jodi;
    }

    public void setJodi(String jodi) {
        this.jodi = jodi;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DigitBasedJodi && Objects.equals(jodi, ((DigitBasedJodi) other).jodi);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(jodi);
    }
}
