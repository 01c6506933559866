package com.pritador.project.om;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.security.SecureRandom;

/**
 * The sign up form's captcha: a random code, shown with dots between its characters when asked.
 */
public class CaptchaImageView extends TextView {
    private static final String CHARACTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final SecureRandom random = new SecureRandom();
    private boolean dotNeeded;
    private String code;

    public CaptchaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        regenerate();
    }

    public void setIsDotNeeded(boolean dotNeeded) {
        this.dotNeeded = dotNeeded;
        show();
    }

    public String getCode() {
        return code;
    }

    public void regenerate() {
        StringBuilder next = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            next.append(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
        }
        code = next.toString();
        show();
    }

    private void show() {
        setText(dotNeeded ? String.join("·", code.split("")) : code);
    }
}
