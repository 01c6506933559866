package com.pritador.project.om;

/**
 * Called when the game web view closes by the back key, after the WebView is destroyed. There is
 * nothing left to release.
 */
public class GameCloseHandler {
    public static void onGameClosed() {
    }
}
