package handlers;

import com.pritador.project.om.Sign_Up;

import ha.b;
import ha.d_2;

/**
 * A reply to the sign up form: the loading dialog closes, a failed call is logged.
 */
public abstract class SignUpReply implements d_2<String> {
    public final Sign_Up signUp;

    protected SignUpReply(Sign_Up signUp) {
        this.signUp = signUp;
    }

    @Override
    public void a(b<String> call, Throwable error) {
        signUp.progressHelper.dismiss();
        error.printStackTrace();
    }
}
