package handlers;

import com.pritador.project.om.Sign_Up;

import ha.b;
import ha.n_2;

/**
 * The states for the sign up form.
 */
public class StatesCallback extends SignUpReply {
    public StatesCallback(Sign_Up signUp) {
        super(signUp);
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        if (response.b() && response.b != null) {
            Sign_Up.populateStates(signUp, response.b);
        }
    }
}
