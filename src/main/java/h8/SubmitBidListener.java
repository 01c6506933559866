package h8;

import com.pritador.project.om.HalfRedGamesEX;

/**
 * The half red screen's reply to a placed bid.
 */
public class SubmitBidListener extends ReplyCallback {
    public SubmitBidListener(HalfRedGamesEX activity) {
        super(activity.progressHelper, body -> HalfRedGamesEX.handleBidResponse(activity, body));
    }
}
