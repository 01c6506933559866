package model;

import models.GameItem;

/**
 * One game of a provider's list: (id, name, type, provider, image, date, parent), as a game tile.
 */
public class CasinoGame extends GameItem {
    public CasinoGame(String id, String name, String type, String provider, String image, String date,
                      String parent) {
        super(id, name, type, provider, image, date, parent);
    }
}
