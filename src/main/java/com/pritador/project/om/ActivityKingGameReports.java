package com.pritador.project.om;

import com.pritador.game.six.R;

/**
 * The user's king bazar bids (those the king game jodi screen places), opened from the history's
 * king bazar row: the star line history's screen over the king history.
 */
public class ActivityKingGameReports extends ActivityStarLineReports {
    @Override
    public String history() {
        return "king";
    }

    @Override
    public int title() {
        return R.string.title_king_game_reports;
    }
}
