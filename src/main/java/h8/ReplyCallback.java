package h8;

import java.io.IOException;
import java.util.function.Consumer;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * What the game screens' reply callbacks share: the loading dialog closes and the reply's text
 * (the error body's, for a refusal) goes to the screen's own handler.
 */
public class ReplyCallback implements d_2<String> {
    private final LoadingDialog loading;
    private final Consumer<String> handler;

    protected ReplyCallback(LoadingDialog loading, Consumer<String> handler) {
        this.loading = loading;
        this.handler = handler;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        loading.dismiss();
        String text = response.b;
        if (text == null && response.response.errorBody() != null) {
            try {
                text = response.response.errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (text != null) {
            handler.accept(text);
        }
    }

    @Override
    public void a(b<String> call, Throwable error) {
        loading.dismiss();
        error.printStackTrace();
    }
}
