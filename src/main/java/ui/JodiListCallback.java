package ui;

import com.pritador.project.om.ActivityKingGameJodi;

import h8.ReplyCallback;

/**
 * The king game jodi screen's reply to its request for the game's numbers.
 */
public class JodiListCallback extends ReplyCallback {
    public JodiListCallback(ActivityKingGameJodi activity) {
        super(activity.progressDialog, body -> ActivityKingGameJodi.handleJodiList(activity, body));
    }
}
