// Stand-in for androidx.navigation's NavController: reads the host's navigation graph (the
// <fragment> destinations of res/xml, with their id, class name and label) and swaps the host's
// fragment when a destination is chosen.
package androidx.navigation;

import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NavController {
    /** One destination of the graph. */
    public static class Destination {
        public final int id;
        public final String className;
        public final CharSequence label;

        Destination(int id, String className, CharSequence label) {
            this.id = id;
            this.className = className;
            this.label = label;
        }
    }

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, Destination destination, Bundle arguments);
    }

    public final NavHostFragment host;
    public int startDestination;
    private final Map<Integer, Destination> destinations = new LinkedHashMap<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();
    private Destination current;

    public NavController(NavHostFragment host, int graphId) {
        this.host = host;
        try (XmlResourceParser parser = host.getResources().getXml(graphId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    read(parser);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("navigation graph " + graphId + " can't be read", e);
        }
    }

    private void read(XmlResourceParser parser) {
        int id = 0;
        String className = null;
        CharSequence label = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            if (name.equals("startDestination")) {
                startDestination = parser.getAttributeResourceValue(i, 0);
            } else if (name.equals("id")) {
                id = parser.getAttributeResourceValue(i, 0);
            } else if (name.equals("name")) {
                className = parser.getAttributeValue(i);
            } else if (name.equals("label")) {
                int res = parser.getAttributeResourceValue(i, 0);
                label = res != 0 ? host.getResources().getText(res) : parser.getAttributeValue(i);
            }
        }
        if (parser.getName().equals("fragment")) {
            destinations.put(id, new Destination(id, className, label));
        }
    }

    public Destination getCurrentDestination() {
        return current;
    }

    /** Shows the destination's fragment in the host, in place of the current one. */
    public void navigate(int destinationId) {
        Destination destination = destinations.get(destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("navigation destination " + destinationId + " is unknown");
        }
        if (destination == current) {
            return;
        }
        android.app.Fragment fragment = android.app.Fragment.instantiate(host.getActivity(), destination.className);
        host.getChildFragmentManager().beginTransaction()
                .replace(host.getId(), fragment, String.valueOf(destinationId)).commit();
        current = destination;
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, destination, null);
        }
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (current != null) {
            listener.onDestinationChanged(this, current, null);
        }
    }
}
