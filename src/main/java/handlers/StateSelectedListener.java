package handlers;

import android.view.View;
import android.widget.AdapterView;

import com.pritador.project.om.Sign_Up;

/**
 * A state chosen on the sign up form: it is kept, and the cities of that state load.
 */
public class StateSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Sign_Up signUp;

    public StateSelectedListener(Sign_Up signUp) {
        this.signUp = signUp;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        signUp.selectedState = signUp.stateNames.get(position);
        signUp.selectedCity = "";
        if (position > 0) {
            signUp.progressHelper.dialog.show();
            signUp.apiService.fetchCities(signUp.states.get(position - 1).id).D(new LocationCitiesCallback(signUp));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
