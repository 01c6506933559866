package com.pritador.project.om.pojo;

import java.util.List;

/**
 * A bid as the game screens send it: who, which bazar and game, the date and session, the total
 * and its entries.
 */
public class UserBid {
    private String emp_id;
    private String app;
    private String game_name;
    private String bazar_name;
    private String date;
    private String game_type;
    private int total;
    private List<Game> games;

    public void setEmpId(String empId) {
        this.emp_id = empId;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setGameName(String gameName) {
        this.game_name = gameName;
    }

    public void setBazarName(String bazarName) {
        this.bazar_name = bazarName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGameType(String gameType) {
        this.game_type = gameType;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setGames(List<Game> games) {
        this.games = games;
    }
    // the panna games' names of the same fields
    public void setList_game(List<Game> games) {
        setGames(games);
    }

    /** The bidder's id: the session's sp_emp_id. */
    public void setDp_id(String empId) {
        setEmpId(empId);
    }

    public void setGame_name(String gameName) {
        setGameName(gameName);
    }

    public void setBazar_name(String bazarName) {
        setBazarName(bazarName);
    }

    public void setGame_type(String gameType) {
        setGameType(gameType);
    }

    public void setTotal(String total) {
        setTotal(Integer.parseInt(total));
    }

    // the even odd pana screen's names for the same fields
}
