package com.pritador.project.om.pojo;

import java.util.ArrayList;

/**
 * A star line bid as the backend takes it: who (dp_id), from which app, on which bazar, date, time
 * slot and game, with its numbers and amounts.
 */
public class UserBidStarLine {
    private String app;
    private String time;
    private String bazar_name;
    private String date;
    private String dp_id;
    private String game_name;
    private ArrayList<DataF> list_game;

    public void setApp(String app) {
        this.app = app;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setBazar_name(String bazar_name) {
        this.bazar_name = bazar_name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDp_id(String dp_id) {
        this.dp_id = dp_id;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setList_game(ArrayList<DataF> list_game) {
        this.list_game = list_game;
    }
}
