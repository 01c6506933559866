/*
 * Carries the otp and dp_id strings of a response's data object, with @JsonName giving their JSON
 * keys; ResendCode holds one as its data field.
 */
package com.pritador.project.om;

import b8.JsonName;

public class Redata {

    @JsonName("otp")
    private String otp;

    @JsonName("dp_id")
    private String dp_id;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getDp_id() {
        return dp_id;
    }

    public void setDp_id(String dp_id) {
        this.dp_id = dp_id;
    }


}
