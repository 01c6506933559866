package com.pritador.project.om.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * The sign in reply: Code, message and the user's details.
 */
public class LoginResponse {
    @SerializedName("Code")
    private String code;
    private String message;
    @SerializedName("data")
    private Detail detail;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        @SerializedName("cw_id")
        private String cwId;
        private String name;
        private String email;
        @SerializedName("profile_photo")
        private String profilePhoto;
        private String mobile;
        private String password;
        private String state;

        public String getCwId() {
            return cwId;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPassword() {
            return password;
        }

        public String getState() {
            return state;
        }
    }
}
