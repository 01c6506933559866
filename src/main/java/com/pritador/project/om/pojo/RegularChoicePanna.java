package com.pritador.project.om.pojo;

import java.util.Objects;

/**
 * One panna on a panna game's list: the panna, its amount and its session (Open or Close). Two are
 * the same when all three are, so a panna added twice alike is listed once.
 */
public class RegularChoicePanna {
    private String panna;
    private String money;
    private String gameType;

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

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RegularChoicePanna)) {
            return false;
        }
        RegularChoicePanna that = (RegularChoicePanna) other;
        return Objects.equals(panna, that.panna) && Objects.equals(money, that.money)
                && Objects.equals(gameType, that.gameType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(panna, money, gameType);
    }
}
