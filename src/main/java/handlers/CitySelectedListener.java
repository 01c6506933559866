package handlers;

import android.view.View;
import android.widget.AdapterView;

import com.pritador.project.om.Sign_Up;

/**
 * A city chosen on the sign up form: it is kept.
 */
public class CitySelectedListener implements AdapterView.OnItemSelectedListener {
    public final Sign_Up signUp;

    public CitySelectedListener(Sign_Up signUp) {
        this.signUp = signUp;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        signUp.selectedCity = signUp.cityNames.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
