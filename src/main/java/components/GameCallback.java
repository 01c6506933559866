package components;

import com.pritador.project.om.ActivityStarLineGame;

import h8.ReplyCallback;

/**
 * The star line menu's wallet reply, handed to the menu's handler.
 */
public class GameCallback extends ReplyCallback {
    public GameCallback(ActivityStarLineGame activity) {
        super(activity.loader, body -> ActivityStarLineGame.handleGameResponse(activity, body));
    }
}
