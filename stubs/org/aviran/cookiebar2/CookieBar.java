/*
 * Stand-in for CookieBar2's CookieBar (org.aviran.cookiebar2), which no registry here serves:
 * the builder calls that AppUtilsCommon makes, and a bar with icon, title and message put on the
 * activity's window at the given gravity, taken away when its duration is over.
 */
package org.aviran.cookiebar2;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CookieBar {

    public static Builder build(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String message;
        private int titleColor;
        private int icon;
        private int iconAnimation;
        private int backgroundColor;
        private int position;
        private long duration;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitleColor(int colorRes) {
            titleColor = colorRes;
            return this;
        }

        public Builder setIcon(int drawableRes) {
            icon = drawableRes;
            return this;
        }

        public Builder setIconAnimation(int animatorRes) {
            iconAnimation = animatorRes;
            return this;
        }

        public Builder setBackgroundColor(int colorRes) {
            backgroundColor = colorRes;
            return this;
        }

        public Builder setCookiePosition(int gravity) {
            position = gravity;
            return this;
        }

        public Builder setDuration(long millis) {
            duration = millis;
            return this;
        }

        public void show() {
            final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
            final LinearLayout bar = new LinearLayout(activity);
            int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
            bar.setPadding(pad, pad, pad, pad);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(activity.getColor(backgroundColor));

            ImageView iconView = new ImageView(activity);
            iconView.setImageResource(icon);
            bar.addView(iconView);
            LinearLayout texts = new LinearLayout(activity);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, 0, 0);
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(activity.getColor(titleColor));
            texts.addView(titleView);
            TextView messageView = new TextView(activity);
            messageView.setText(message);
            messageView.setTextColor(activity.getColor(titleColor));
            texts.addView(messageView);
            bar.addView(texts);

            root.addView(bar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, position));
            Animator spin = AnimatorInflater.loadAnimator(activity, iconAnimation);
            spin.setTarget(iconView);
            spin.start();
            // The bar is removed at once when the duration ends, with no slide-out animation, and
            // it has no swipe-to-dismiss. CookieBar2 provides both.
            bar.postDelayed(() -> root.removeView(bar), duration);
        }
    }
}
