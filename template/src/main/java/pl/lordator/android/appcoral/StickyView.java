/*
 * Collapsible sticky banner: the constructor inflates a layout with an ad container and a close
 * button, and the view starts hidden. load replaces any current ad with a new ad manager banner
 * whose unit id comes either from a fixed debug id or from the page area and sticky slot in secure
 * build config. pause, resume and destroy forward to the current ad so the host can tie them to
 * its lifecycle. The close button removes the ad and hides the view.
 */
package pl.lordator.android.appcoral;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.makonda.blic.R;

import appsupport.AdUnitIdFactory;
import appsupport.StickyAdListener;

import appconfig.AdSizeProvider;

import pl.lordator.android.appcoral.configuration.SecureBuildConfigKt;
import pl.lordator.android.lib.apptemplate.internal.ads.AdManagerAdRequestCreator;
import pl.lordator.android.lib.toolkit.basic.L;

public class StickyView extends LinearLayout
{
    public static final int DEFAULT_VALUE = 0;

    public ViewGroup adContainer;

    @Nullable
    public AdManagerAdView adView;

    public StickyView(final Context context)
    {
        this(context, null);
    }

    public void destroy()
    {
        if (adView != null)
        {
            adView.destroy();
        }
    }

    public void load(@Nullable final String pageArea)
    {
        // The old ad is destroyed and detached first, so an empty or null page area leaves no ad
        // in the container.
        removeAdView();

        if (!TextUtils.isEmpty(pageArea))
        {
            final String adUnitId;
            // The debug flag is cast from an untyped config value; when it is true, pageArea only
            // decides whether an ad loads, not which unit.
            if ((Boolean) SecureBuildConfigKt.get(BuildConfigInterface.ADVERTISEMENT_DEBUG))
            {
                adUnitId = "/6499/example/banner";
            }
            else
            {
                adUnitId = AdUnitIdFactory.create(pageArea, (String) SecureBuildConfigKt.get(BuildConfigInterface.ADVERTISEMENT_STICKY_SLOT));
            }

            L.flow("StickyView");
            adView = new AdManagerAdView(getContext());
            adView.setAdSizes(AdSizeProvider.AD_SIZE);
            adView.setAdListener(new StickyAdListener(this));
            adView.setAdUnitId(adUnitId);

            adContainer.addView(adView);
            adView.loadAd(AdManagerAdRequestCreator.create((String) SecureBuildConfigKt.get(BuildConfigInterface.ADVERTISEMENT_STICKY_SLOT), (String) SecureBuildConfigKt.get(BuildConfigInterface.ADVERTISEMENT_DESCRIPTION_URL), null, false));
        }
    }

    public void pause()
    {
        if (adView != null)
        {
            adView.pause();
        }
    }

    /**
     * Does nothing when no ad has been created; otherwise the ad is destroyed, taken out of the
     * container and the whole view hidden.
     */
    public void removeAdView()
    {
        if (adView != null)
        {
            adView.destroy();
            adContainer.removeView(adView);
            setVisibility(View.GONE);
        }
    }

    public void resume()
    {
        if (adView != null)
        {
            adView.resume();
        }
    }

    public StickyView(final Context context, final AttributeSet attrs)
    {
        this(context, attrs, DEFAULT_VALUE);
    }

    public StickyView(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Fills the parent's width and wraps the ad's height, stacking children vertically.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        setClickable(true);
        setFocusable(true);


        // Inflating into this view means ad_container and ad_close_button are found among its own
        // children right after.
        inflate(context, R.layout.view_sticky, this);

        adContainer = findViewById(R.id.ad_container);

        findViewById(R.id.ad_close_button).setOnClickListener(new CloseButtonListener(this));

        setVisibility(GONE);
    }

    /**
     * A static nested class holding an explicit reference, so the listener captures only the
     * StickyView it closes.
     */
    private static class CloseButtonListener implements OnClickListener
    {
        private final StickyView stickyView;

        CloseButtonListener(final StickyView stickyView)
        {
            this.stickyView = stickyView;
        }

        @Override
        public void onClick(final View view)
        {
            stickyView.removeAdView();
        }
    }
}
