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

    public void setTitle(CharSequence title) {
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void setHomeButtonEnabled(boolean enabled) {
        if (bar != null) {
            bar.setHomeButtonEnabled(enabled);
        }
    }

    /** Short name of setTitle. */
    public void u(CharSequence title) {
        setTitle(title);
    }

    /** Short name of setDisplayHomeAsUpEnabled. */
    public void n(boolean enabled) {
        setDisplayHomeAsUpEnabled(enabled);
    }

    /** Short name of setHomeButtonEnabled. */
    public void o(boolean enabled) {
        setHomeButtonEnabled(enabled);
    }
}
