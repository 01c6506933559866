package h8;

import com.pritador.project.om.HalfRedGamesEX;

/**
 * The half red screen's wallet reply.
 */
public class WalletListener extends ReplyCallback {
    public WalletListener(HalfRedGamesEX activity) {
        super(activity.progressHelper, body -> HalfRedGamesEX.handleWalletResponse(activity, body));
    }
}
