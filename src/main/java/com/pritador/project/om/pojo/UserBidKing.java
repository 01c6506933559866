package com.pritador.project.om.pojo;

import java.util.List;

/**
 * A king bazar bid as the king game screen sends it: who, which bazar, date and session, its time
 * and its numbers with their amounts.
 */
public class UserBidKing {
    private String app;
    private String time;
    private String bazar_name;
    private String date;
    private String dp_id;
    private String game_type;
    private List<DataF> list_game;

    public void setApp(String app) {
        this.app = app;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setBazar_name(String bazarName) {
        this.bazar_name = bazarName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDp_id(String dpId) {
        this.dp_id = dpId;
    }

    public void setGame_type(String gameType) {
        this.game_type = gameType;
    }

    public void setList_game(List<DataF> games) {
        this.list_game = games;
    }

    @Override
    public String toString() {
        return "UserBidKing{bazar_name=" + bazar_name + ", date=" + date + ", game_type=" + game_type
                + ", time=" + time + ", numbers=" + (list_game == null ? 0 : list_game.size()) + "}";
    }
}
