package handlers;

import com.pritador.project.om.Sign_Up;

import ha.b;
import ha.n_2;

/**
 * The cities for the sign up form (of the chosen state, or near the user when location is off).
 */
public class LocationCitiesCallback extends SignUpReply {
    public LocationCitiesCallback(Sign_Up signUp) {
        super(signUp);
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        signUp.progressHelper.dismiss();
        if (response.b() && response.b != null) {
            Sign_Up.populateCities(signUp, response.b);
        }
    }
}
