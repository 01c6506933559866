package com.pritador.project.om;

/**
 * Called when the SSG game closes by the back key, after the WebView is destroyed. There is nothing
 * left to release.
 */
public class ExitHandler {
    public static void onExit() {
    }
}
