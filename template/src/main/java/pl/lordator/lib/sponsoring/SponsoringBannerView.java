/*
 * Displays one advertising banner as a bitmap and reports loading results, clicks and the branding
 * color to an AdViewListener. Loading starts only once initialize has supplied an AdUrlBuilder and
 * the view is attached to a window; whichever of the two happens last calls attachBanner.
 * AdItemLoader callbacks store the bitmap and item, cancel the timeout and request layout;
 * onMeasure then scales the bitmap into bannerBitmap and onDraw paints it. A Timeout that fires
 * first cancels the loader and takes the failure path, which collapses the view to zero size.
 */
package pl.lordator.lib.sponsoring;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import pl.lordator.lib.sponsoring.internal.adapter.AdItemMapper;
import pl.lordator.lib.sponsoring.internal.adscore.AdvertisingCache;
import pl.lordator.lib.sponsoring.internal.bean.AdItem;
import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;
import pl.lordator.lib.sponsoring.internal.tracking.TrackingService;
import pl.lordator.lib.sponsoring.internal.utils.DisplayUtil;
import pl.lordator.lib.sponsoring.internal.widget.AdItemLoader;
import pl.lordator.lib.sponsoring.internal.widget.AdItemLoaderListener;
import pl.lordator.lib.sponsoring.internal.widget.BannerBitmap;
import pl.lordator.lib.sponsoring.internal.widget.BitmapRefCounter;
import pl.lordator.lib.sponsoring.internal.widget.Timeout;
import pl.lordator.lib.sponsoring.internal.widget.TimeoutListener;
import pl.lordator.lib.sponsoring.internal.widget.VisibilityTracker;

public class SponsoringBannerView extends View implements TimeoutListener {
    private static final String TAG = SponsoringBannerView.class.getSimpleName();
    public static int tagIncrement;

    /**
     * Static, so every instance shares it; it is computed once from the first view's display width
     * and used by isVisible as the horizontal bound.
     */
    private static int screenHalfWidth;

    private Object trackingObject = new Object();
    private VisibilityTracker visibilityTracker;
    public AdItemLoader adItemLoader;
    private TrackingService trackingService;
    private Bitmap loadedBitmap;
    private BannerBitmap bannerBitmap;
    private AdItem bannerAdItem;
    private Timeout timeout;
    private AdViewListener adViewListener;
    private AdUrlBuilder adUrlBuilder;
    private boolean windowVisible;
    private int[] outLocation = new int[2];
    /*
     * Whether the view is attached to a window; initialize() attaches the banner only when it is.
     */
    private boolean attachedToWindow;

    public SponsoringBannerView(Context context) {
        super(context);
        initializeMembers();
    }

    public SponsoringBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeMembers();
    }

    public SponsoringBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeMembers();
    }

    public SponsoringBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeMembers();
    }

    private AdItemLoaderListener adItemLoaderListener = new AdItemLoaderListener() {

        @Override
        public void onSuccess(@NonNull AdItem adItem, @NonNull Bitmap loadedBitmap) {
            adItemLoadSuccess(adItem, loadedBitmap);
        }

        @Override
        public void onFail(@NonNull Exception error) {
            adItemLoadFail(error);
        }
    };

    /**
     * Shared by loader failures and the timeout: with loadedBitmap null the next measure gives
     * 0x0, and the item is reset to the same empty AdItem(0) set at construction.
     */
    private void adItemLoadFail(@NonNull Exception error) {
        timeout.cancel();
        loadedBitmap = null;
        bannerAdItem = new AdItem(0); //nulify
        post(() -> requestLayout());
        trackingService.resetWaitingTracks();
        if (adViewListener != null) {
            adViewListener.onLoadFail(error);
        } else {
            Log.w(TAG, "AdViewListener not set, but loading failed");
        }
    }

    /**
     * The bitmap is stored before requestLayout so that onMeasure sizes the view from it.
     */
    private void adItemLoadSuccess(@NonNull AdItem adItem, @NonNull Bitmap loadedBitmap) {
        timeout.cancel();
        this.loadedBitmap = loadedBitmap;
        this.bannerAdItem = adItem;
        requestLayout();
        trackingService.setTrackingInfo(AdItemMapper.getTrackingInfo(adItem));
        if (adViewListener != null) {
            adViewListener.onReadyToDisplay(adItem.getBrandingBackgroundColor());
        } else {
            Log.w(TAG, "AdViewListener not set, but banner is ready to display");
        }
    }

    private void initializeMembers() {
        setWillNotDraw(false);
        Context context = getContext();
        bannerBitmap = new BannerBitmap();
        timeout = new Timeout();
        bannerAdItem = new AdItem(0);
        adItemLoader = AdItemLoader.getInstance(getContext().getApplicationContext(), trackingObject);
        trackingService = TrackingService.getInstance(context.getApplicationContext());
        // Only the first instance computes the half width; later views reuse the static value.
        if (screenHalfWidth < 1) {
            screenHalfWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        }
        // Because setTag is overridden below, the tag actually set is a counter string, not
        // trackingObject.
        setTag(trackingObject);
    }

    /**
     * Swaps in a fresh tracking object and the loader fetched for it; an existing
     * visibilityTracker keeps the object it was built with until a detach clears it.
     */
    public void cleanTrackingObject() {
        trackingObject = new Object();
        setTag(trackingObject);
        adItemLoader = AdItemLoader.getInstance(getContext().getApplicationContext(), trackingObject);
    }

    private boolean isInitialized() {
        return adUrlBuilder != null;
    }

    /**
     * The click handler, loader listener and timeout listener are registered on every call, but
     * the timeout, visibility tracking and loading start only when the loader is not already busy.
     */
    private void attachBanner() {
        setOnClickListener(v -> notifyBannerClicked());
        adItemLoader.setAdItemLoaderListener(adItemLoaderListener);
        timeout.setTimeoutListener(SponsoringBannerView.this);
        if (!adItemLoader.isLoading()) {
            timeout.start();
            if (visibilityTracker == null) {
                visibilityTracker = new VisibilityTracker(this, trackingService,
                        trackingObject, adUrlBuilder.getArea());
            }
            if (!visibilityTracker.isStarted()) {
                visibilityTracker.start();
            }
            // Fetched only while nothing is cached: a download beside the cached load would show
            // the cached item a second time and send its impression twice.
            boolean nothingCached = !adItemLoader.hasInCache(getAdItemUrl());
            loadBanner();
            if (nothingCached) {
                downloadNextAdItem();
            }
        }
        // Counted on every attach, whether or not loading started, to pair with the decrement in
        // onDetachedFromWindow.
        BitmapRefCounter.increment();
    }

    private void loadBanner() {
        adItemLoader.loadCachedVersion(getAdItemUrl());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
        if (isInEditMode()) {
            return;
        }
        if (isInitialized()) {
            attachBanner();
        }
    }


    /**
     * Reverses attachBanner: removes the loader listener, recycles the bitmap and drops the
     * tracker so the next attach builds a new one.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
        adItemLoader.removeAdItemLoaderListener();
        BitmapRefCounter.decrement();
        bannerBitmap.recycle();
        timeout.cancel();
        if (visibilityTracker != null) {
            visibilityTracker.stop();
            visibilityTracker = null;
        }
    }


    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisible = (visibility == View.VISIBLE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bannerBitmap.draw(canvas);
    }

    /**
     * Prepares the banner bitmap that is drawn by onDraw.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (loadedBitmap != null) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);

            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int minimumHeight;
            // The ad's own aspect ratio sets the wanted height for the given width; for a 300x100
            // ad, a is 3, so a width of 900 asks for a height of 300.
            float a = ((float) bannerAdItem.getWidthInPixels() / (float) bannerAdItem.getHeightInPixels());
            minimumHeight = (int) (widthSize / (a));
            // The width is resolved against its own spec size and the height against the height
            // spec; bannerBitmap is rebuilt at the resolved size on each measure that has a loaded
            // bitmap.
            int width = DisplayUtil.onMeasureDimension(widthSize, widthMode, widthSize);
            int height = DisplayUtil.onMeasureDimension(minimumHeight, heightMode, heightSize);
            bannerBitmap.createFrom(loadedBitmap, width, height);
            setMeasuredDimension(width, height);
        } else {
            // With no bitmap, whether before any load or after a failure or timeout, the view
            // takes no space.
            setMeasuredDimension(0, 0);
        }
    }

    /**
     * Downloads the next AdItem for this banner view.
     */
    public void downloadNextAdItem() {
        adItemLoader.downloadNext(getAdItemUrl());
    }

    /**
     * Must be called before getAdItemUrl or attachBanner can run, since both use adUrlBuilder; a
     * cached advertising id, when present, is set on the builder first.
     */
    public void initialize(@NonNull AdUrlBuilder adUrlBuilder) {
        this.adUrlBuilder = adUrlBuilder;
        String advertisementId = AdvertisingCache.getInstance(getContext().getApplicationContext()).get();
        if (!TextUtils.isEmpty(advertisementId)) {
            adUrlBuilder.setAdvertisementId(advertisementId);
        }
        if (attachedToWindow) {
            attachBanner();
        }
    }

    /**
     * Ignores the argument and assigns the next value of the static counter, such as TAG0 then
     * TAG1, so every call yields a new string tag.
     */
    @Override
    public void setTag(Object tag) {
        super.setTag("TAG" + tagIncrement++);
    }

    private void notifyBannerClicked() {
        // A click is forwarded only when the item is filled, a listener is set and the item has a
        // click link; otherwise it is just logged.
        if (bannerAdItem.isFilled() && adViewListener != null && bannerAdItem.hasClick()) {
            adViewListener.onAdClick(bannerAdItem.getClick());
        } else {
            Log.e(TAG, "notifyBannerClicked bannerAdItem filled= " + bannerAdItem.isFilled() + " link= " + bannerAdItem.getClick());
        }
    }

    @Override
    public String toString() {
        return "banner id: " + trackingObject.toString();
    }

    public String getAdItemUrl() {
        return adUrlBuilder.build();
    }

    @Override
    public void timeout() {
        // The loader is cancelled, then the same failure path as a loader error runs with a
        // timeout exception.
        adItemLoader.cancel();
        adItemLoadFail(new Exception("Timeout loading item"));
    }

    public void setAdViewListener(@NonNull AdViewListener adViewListener) {
        this.adViewListener = adViewListener;
    }


    public boolean isVisible() {
        getLocationOnScreen(outLocation);
        int x = outLocation[0];
        // Visible means the window is visible and the left edge lies strictly within plus or minus
        // half the screen width; with a 1080 px screen, x = 300 counts, but -600 or 540 does not.
        return x > -screenHalfWidth &&
                x < screenHalfWidth &&
                windowVisible;
    }

}
