// Stand-in for Glide, an image loader that can't be had here: loads nothing; a bitmap asked for
// is null (no image loading from the network).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static class RequestManager {
        public RequestManager asBitmap() {
            return this;
        }

        public RequestManager load(String url) {
            return this;
        }

        public Future<Bitmap> submit(int width, int height) {
            return CompletableFuture.completedFuture(null);
        }
    }
}
