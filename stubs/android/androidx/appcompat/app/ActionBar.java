// Stand-in for androidx.appcompat's ActionBar: forwards to the framework action bar, if the theme has one.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void hide() {
        if (bar != null) {
            bar.hide();
        }
    }

    /** Short name of hide. */
    public void f() {
        hide();
    }
}
