package com.pritador.project.om.pojo;

/**
 * One number of a game's list (patti) under its digit (akda).
 */
public class JodiResponseJ {
    private String akda;
    private String patti;

    public void setAkda(String akda) {
        this.akda = akda;
    }

    public void setPatti(String patti) {
        this.patti = patti;
    }
}
