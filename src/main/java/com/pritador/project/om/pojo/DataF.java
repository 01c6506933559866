package com.pritador.project.om.pojo;

/**
 * One bid's number (game) and its amount (money), as the backend takes them.
 */
public class DataF {
    private String game;
    private String money;

    public void setGame(String game) {
        this.game = game;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
