package com.pritador.project.om.DataModel;

/**
 * The body of an SSG game start request.
 */
public class Root {
    public Request request;

    public Root(Request request) {
        this.request = request;
    }
}
