package common;

import com.pritador.project.om.PlayGames;

import h8.ReplyCallback;

/**
 * The bazar game list's reply, handed to the screen's game list handler.
 */
public class GameListCallback extends ReplyCallback {
    public GameListCallback(PlayGames activity) {
        super(activity.loader, body -> PlayGames.showBazarGames(activity, body));
    }
}
