package handlers;

import com.pritador.project.om.CaptchaImageView;

/**
 * The captcha's refresh button: a new code.
 */
public class CaptchaRefreshTask implements Runnable {
    public final CaptchaImageView captchaImage;

    public CaptchaRefreshTask(CaptchaImageView captchaImage) {
        this.captchaImage = captchaImage;
    }

    @Override
    public void run() {
        captchaImage.regenerate();
    }
}
