/*
 * Holds a response made of a Code string, a message and a Redata object under data, with @JsonName
 * giving each field's JSON key. Code is kept as a string, matching the string comparisons with
 * "200" used elsewhere.
 */
package com.pritador.project.om;

import b8.JsonName;

public class ResendCode {

    @JsonName("data")
    private Redata redata;

    @JsonName("message")
    private String message;

    @JsonName("Code")
    private String code;

    public Redata getRedata() {
        return redata;
    }

    public void setRedata(Redata redata) {
        this.redata = redata;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return
                "ResendCode{" +
                        "redata = '" + redata + '\'' +
                        ",message = '" + message + '\'' +
                        ",code = '" + code + '\'' +
                        "}";
    }
}
