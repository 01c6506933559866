package com.pritador.project.om;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pritador.game.six.R;

/**
 * The Withdrawal page of the deposit/withdrawal screen, which no file holds: its title only.
 */
public class WithdrawalFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.withdrawal_fragment, container, false);
    }
}
