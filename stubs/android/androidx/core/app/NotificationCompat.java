// Stand-in for androidx.core's NotificationCompat, built on the framework's Notification.Builder;
// each called setter returns the compat builder so chains keep its type.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

public class NotificationCompat {
    public static final int PRIORITY_HIGH = Notification.PRIORITY_HIGH;
    public static final int VISIBILITY_PUBLIC = Notification.VISIBILITY_PUBLIC;

    public static class Builder extends Notification.Builder {
        public Builder(Context context, String channelId) {
            super(context, channelId);
        }

        @Override
        public Builder setSmallIcon(int icon) {
            super.setSmallIcon(icon);
            return this;
        }

        @Override
        public Builder setContentTitle(CharSequence title) {
            super.setContentTitle(title);
            return this;
        }

        @Override
        public Builder setContentText(CharSequence text) {
            super.setContentText(text);
            return this;
        }

        @Override
        public Builder setPriority(int priority) {
            super.setPriority(priority);
            return this;
        }

        @Override
        public Builder setAutoCancel(boolean autoCancel) {
            super.setAutoCancel(autoCancel);
            return this;
        }

        @Override
        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            super.addAction(icon, title, intent);
            return this;
        }

        @Override
        public Builder setLargeIcon(Bitmap icon) {
            super.setLargeIcon(icon);
            return this;
        }

        public Builder setStyle(BigPictureStyle style) {
            super.setStyle(style.style);
            return this;
        }

        @Override
        public Builder setContentIntent(PendingIntent intent) {
            super.setContentIntent(intent);
            return this;
        }

        @Override
        public Builder setCustomContentView(RemoteViews view) {
            super.setCustomContentView(view);
            return this;
        }

        @Override
        public Builder setCustomBigContentView(RemoteViews view) {
            super.setCustomBigContentView(view);
            return this;
        }

        @Override
        public Builder setVisibility(int visibility) {
            super.setVisibility(visibility);
            return this;
        }

        @Override
        public Builder setSound(Uri sound) {
            super.setSound(sound);
            return this;
        }

        @Override
        public Builder setGroup(String key) {
            super.setGroup(key);
            return this;
        }

        @Override
        public Builder setGroupSummary(boolean summary) {
            super.setGroupSummary(summary);
            return this;
        }

        @Override
        public Builder setSortKey(String key) {
            super.setSortKey(key);
            return this;
        }

        @Override
        public Builder setOngoing(boolean ongoing) {
            super.setOngoing(ongoing);
            return this;
        }
    }

    /** Wraps the framework style: its bigLargeIcon takes only a bitmap, as the compat one did. */
    public static class BigPictureStyle {
        final Notification.BigPictureStyle style = new Notification.BigPictureStyle();

        public BigPictureStyle bigPicture(Bitmap picture) {
            style.bigPicture(picture);
            return this;
        }

        public BigPictureStyle bigLargeIcon(Bitmap icon) {
            style.bigLargeIcon(icon);
            return this;
        }
    }
}
