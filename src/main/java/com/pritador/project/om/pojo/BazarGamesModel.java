package com.pritador.project.om.pojo;

/**
 * One game a bazar offers, as the game list shows it.
 */
public class BazarGamesModel {
    private String bazarName;
    private String gameName;
    private String optional;

    public String getBazarName() {
        return bazarName;
    }

    public void setBazarName(String bazarName) {
        this.bazarName = bazarName;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getOptional() {
        return optional;
    }

    public void setOptional(String optional) {
        this.optional = optional;
    }
}
