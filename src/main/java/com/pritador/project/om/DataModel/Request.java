package com.pritador.project.om.DataModel;

/**
 * The user part of an SSG game start: the user's id (encrypted) and the token the backend gave
 * when it verified the user.
 */
public class Request {
    public String user;
    public String token;

    public Request(String user, String token) {
        this.user = user;
        this.token = token;
    }
}
