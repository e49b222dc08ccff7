/*
 * Collects stateless view helpers used across screens. The inset helpers work by installing
 * listeners that reapply padding whenever insets are dispatched, replacing any inset listener the
 * view already had.
 */
package cubes.blic.screens.common;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.squareup.picasso.Picasso;

public class ViewUtils {
    public static void loadImage(ImageView imageView, String url) {
        // A null or empty url clears any previous image instead of leaving it shown.
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(imageView);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    public static void preventDoubleClick(View view) {
        view.setEnabled(false);
        // Re-enables the view after 500 ms; taps within that window are ignored because the view
        // is disabled.
        view.postDelayed(() -> view.setEnabled(true), 500);
    }

    /**
     * If the caption text plus twice its left compound padding is wider than screen width divided
     * by coef, the view's height is capped to that quotient. Example: a 1080-pixel screen and coef
     * 4 give 270, so a 300-pixel caption gets height 270. Requires ConstraintLayout params, or the
     * cast throws.
     */
    public static void setUpImageSource(TextView imageSource, String src, float coef) {
        imageSource.setText(src);

        Rect textBounds = new Rect();
        imageSource.getPaint().getTextBounds(src, 0, src.length(), textBounds);
        int padding = imageSource.getCompoundPaddingLeft();
        int textWidth = textBounds.width() + padding * 2;

        Context context = imageSource.getContext();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float min = dm.widthPixels / coef;

        if (textWidth > min) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageSource.getLayoutParams();
            params.height = (int) min;
            imageSource.setLayoutParams(params);
        }
    }

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }

    public static void setTitleText(TextView textView, String title, boolean isLive, boolean isLiveOnTv, boolean isMourningDay) {
        if (!isLive && !isLiveOnTv) {
            textView.setText(title);
        } else {
            Context context = textView.getContext();
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // Start index of the live span: 0 without the on-TV label, otherwise just past the
            // label and its trailing space.
            int iconPos = 0;
            if (isLiveOnTv) {
                ssb.append("UPRAVO NA BLIC TV");
                ssb.append(" ");
                int len1 = "UPRAVO NA BLIC TV".length();
                ssb.setSpan(new LiveOnTvIndicatorSpan(context, isMourningDay), 0, len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                iconPos = len1 + "U".length();
            }
            if (isLive) {
                ssb.append("U\u017dIVO");
                ssb.append(" ");
                // Covers the five characters of the live word but not the trailing space, which
                // stays as a gap before the title.
                ssb.setSpan(new LiveIndicatorSpan(context, isMourningDay), iconPos, iconPos + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ssb.append(title);
            textView.setText(ssb);
        }
    }

    public static void setStatusBarPadding(View root) {
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
            // Replaces all padding with only the top status bar inset; the insets are returned
            // unconsumed so children still receive them.
            v.setPadding(0, insets.top, 0, 0);
            return windowInsets;
        });
    }

    public static void setNavigationBarPadding(View root) {
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
            // Pads root rather than the listener's view argument; both refer to the same view
            // here.
            root.setPadding(0, 0, 0, insets.bottom);
            return windowInsets;
        });
    }
}
