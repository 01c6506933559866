package com.pritador.project.om.pojo;

/**
 * One entry of a placed bid: its number and amount.
 */
public class Game {
    private DataF dataF;

    public void setDataF(DataF dataF) {
        this.dataF = dataF;
    }
}
