// Stand-in for androidx.navigation's NavHostFragment: the layout's <fragment> that holds the
// screen's navigation graph (app:navGraph) and shows the current destination's fragment in its
// own view, starting on the graph's start destination.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

public class NavHostFragment extends android.app.Fragment {
    private int graphId;
    private NavController controller;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                graphId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    public NavController getNavController() {
        if (controller == null) {
            controller = new NavController(this, graphId);
        }
        return controller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(getId());
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            NavController navController = getNavController();
            navController.navigate(navController.startDestination);
        }
    }
}
