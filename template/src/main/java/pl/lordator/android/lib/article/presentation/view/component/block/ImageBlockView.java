/*
 * Shows one article image with optional description and author captions, and controls when the
 * image URL is set and when its Drawee controller is attached. render(model) reads the image size
 * and URL, gives the drawee a size hint based on the available width, fills or hides the captions
 * and installs a click handler. With lazy loading on, render does not set the URL; instead the
 * first call to onVerticalScrollChanged with the block near the viewport sets it. Later scroll
 * calls attach or detach the controller as the block scrolls back in or out past the top. pause
 * and resume also detach and reattach the controller, sharing the isAttached and detachedOnPause
 * flags with the scroll logic.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import java.util.Objects;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.BlockViewHelper;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.callback.ImageCallback;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;
import pl.lordator.android.lib.toolkit.basic.L;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.drawee.interfaces.DraweeController;

public class ImageBlockView extends LinearLayout implements BlockView<ImageBlockModel>, VerticalScrollListener {

	public static final String FLOW = "IMAGE_FLOW";
	/**
	 * Pixel distance read from a dimension resource; the lazy load fires this far before the
	 * block's top would reach the bottom of the scroll view.
	 */
	private final int loadingOffset;

	private ImageBlockModel blockModel;

	@Nullable
	private ResizableTextView descriptionTextView;

	@Nullable
	private MatchDraweeView draweeView;

	@Nullable
	private TextView authorTextView;

	@Nullable
	private ImageCallback imageCallback;

	@Nullable
	private NestedScrollView nestedScrollView;

	@Nullable
	private ParentView parentView;

	@Nullable
	private String imageUrl;

	@NonNull
	private final HeightStateRestorer heightStateRestorer;

	/**
	 * Source image size from the model; if either is 0, computeMaxImageSize returns null and no
	 * size hint is applied.
	 */
	private int imageWidth;
	private int imageHeight;
	/**
	 * When true, render skips setting the URL and the first near-visible scroll event sets it
	 * instead; it is cleared then, so this happens once.
	 */
	private boolean lazyLoading = false;
	/**
	 * Starts true, so the first transition the scroll or pause logic can make is a detach.
	 */
	private boolean isAttached = true;
	/**
	 * Set only by the lazy-load branch of onVerticalScrollChanged; isDraweeRendered requires it,
	 * so attach and detach on scroll, pause and resume only happen for lazily loaded images.
	 */
	private boolean isUrlSet = false;
	/**
	 * Records whether pause actually detached the controller, so resume reattaches only in that
	 * case.
	 */
	private boolean detachedOnPause = false;

	public ImageBlockView(Context context) {
		this(context, null);
	}

	public ImageBlockView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ImageBlockView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LinearLayout.inflate(context, R.layout.view_image_block, this);
		draweeView = findViewById(R.id.article_drawee_view);
		descriptionTextView = findViewById(R.id.article_image_description);
		authorTextView = findViewById(R.id.article_image_author);
		heightStateRestorer = new HeightStateRestorer(this);
		loadingOffset = getResources().getDimensionPixelOffset(R.dimen.article_gallery_loading_offset);
	}

	@Override
	public void destroy() {
		// With the views dropped, isDraweeInitialized returns false, so later scroll, pause,
		// resume and render calls skip drawee and caption work.
		draweeView = null;
		descriptionTextView = null;
		authorTextView = null;
	}

	public int getRelativeBottom() {
		// Adds parentView.getParentTop() when a ParentView is set; without one this is the layout
		// position inside the direct parent.
		if (parentView != null) {
			return parentView.getParentTop() + getBottom();
		} else {
			return getBottom();
		}
	}

	public int getRelativeTop() {
		// Same offsetting as getRelativeBottom, applied to the top edge.
		if (parentView != null) {
			return parentView.getParentTop() + getTop();
		} else {
			return getTop();
		}
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public void onVerticalScrollChanged(int scrollY) {
		// The branches are exclusive and checked in order: first the one-time lazy URL load, then
		// reattach, then detach; isDraweeInitialized is tested before the other checks because
		// isDraweeRendered dereferences draweeView.
		if (lazyLoading && isNearlyVisible(scrollY) && isDraweeInitialized() && !isDraweeRendered()) {
			lazyLoading = false;
			setImageUrl(imageUrl);
			// Marks the URL as set, which enables the attach and detach branches on later scroll
			// events.
			isUrlSet = true;
		} else if (isDraweeInitialized() && canAttachDrawee() && isScrolledInFromTop(scrollY)) {
			isAttached = true;
			((DraweeController) draweeView.getController()).onAttach();
		} else if (isDraweeInitialized() && canDetachDrawee() && isScrolledOutFromTop(scrollY)) {
			isAttached = false;
			((DraweeController) draweeView.getController()).onDetach();
		}
	}

	@Override
	public void onVerticalScrollStopped() {
	}

	@Override
	public void pause() {
		final boolean detach = isDraweeInitialized() && canDetachDrawee();
		// Cleared unconditionally; detachedOnPause alone decides whether resume reattaches.
		isAttached = false;
		detachedOnPause = detach;
		if (detach) {
			((DraweeController) draweeView.getController()).onDetach();
			Objects.requireNonNull(L.flow(FLOW));
		}
	}

	@Override
	public void render() {
		BlockRenderHelper.render(this);
	}

	@Override
	public void resume() {
		if (detachedOnPause && isDraweeInitialized() && canAttachDrawee()) {
			isAttached = true;
			((DraweeController) draweeView.getController()).onAttach();
		}
		// Reset in every case, so a second resume without a pause does nothing.
		detachedOnPause = false;
	}

	@Override
	public void restoreState(@Nullable Bundle bundle) {
		heightStateRestorer.restore(bundle);
	}

	@Override
	public void saveState(@NonNull Bundle outState) {
		heightStateRestorer.save(outState);
	}

	public void setImageCallback(@NonNull ImageCallback imageCallback) {
		this.imageCallback = imageCallback;
	}

	@Override
	public void setBlockModel(ImageBlockModel blockModel) {
		this.blockModel = blockModel;
	}

	public void setLazyLoadingImage(boolean lazyLoading) {
		this.lazyLoading = lazyLoading;
	}

	public void setNestedScrollView(@NonNull NestedScrollView nestedScrollView) {
		this.nestedScrollView = nestedScrollView;
	}

	public void setParentViewPosition(@Nullable ParentView parentView) {
		this.parentView = parentView;
	}

	@Override
	public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {
		if (descriptionTextView != null) {
			descriptionTextView.setTextSizeFactor(factor);
		}
	}

	@Override
	public void updateInjections(ArticleComponent articleComponent) {
		BlockViewHelper.updateInjections(this, articleComponent);
	}

	private boolean canAttachDrawee() {
		return isDraweeRendered() && !isAttached;
	}

	private boolean canDetachDrawee() {
		return isDraweeRendered() && isAttached;
	}

	@Nullable
	private ResizeOptions computeMaxImageSize() {
		// A zero dimension would give an infinite or NaN ratio below, so no hint is built.
		if (imageWidth == 0 || imageHeight == 0) {
			return null;
		}

		final WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
		final DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);

		// Example: a 1600x900 image gives a ratio of 1.777…; with a parent width of 1080 the
		// height is (int)(1080 / 1.777…) = 607, truncated.
		final float ratio = (float)imageWidth / (float)imageHeight;
		final int width;
		// A positive parent width wins; otherwise the display width is used, and a non-positive
		// display width leaves width at 0, so null is returned below.
		if (parentView != null && parentView.getParentWidth() > 0) {
			width = parentView.getParentWidth();
		} else {
			width = metrics.widthPixels > 0 ? metrics.widthPixels : 0;
		}
		final int height = (int)(width / ratio);

		Objects.requireNonNull(L.flow(FLOW));
		if (width > 0 && height > 0) {
			return new ResizeOptions(width, height, 8192.0F);
		}
		L.flow(FLOW).e("Cannot create resize options for url " + imageUrl);
		return null;
	}

	private boolean isDraweeInitialized() {
		return draweeView != null;
	}

	private boolean isDraweeRendered() {
		// Callers must check isDraweeInitialized first, since draweeView is dereferenced here.
		return draweeView.getController() != null && isUrlSet;
	}

	private boolean isNearlyVisible(int scrollY) {
		// Example: relative top 3000, viewport height 1000 and loadingOffset 200 give 1800, so
		// loading starts once scrollY exceeds 1800; without a scroll view the left side is just
		// -loadingOffset.
		return (nestedScrollView != null ? getRelativeTop() - nestedScrollView.getHeight() : 0) - loadingOffset < scrollY;
	}

	private boolean isScrolledInFromTop(int scrollY) {
		// Without a scroll view the upper bound is 0.
		return (nestedScrollView != null ? getRelativeBottom() + nestedScrollView.getHeight() : 0) > scrollY && scrollY > getBottom();
	}

	private boolean isScrolledOutFromTop(int scrollY) {
		// Example: relative bottom 500 and viewport height 1000 mean the block counts as scrolled
		// out once scrollY passes 1500.
		return (nestedScrollView != null ? getRelativeBottom() + nestedScrollView.getHeight() : 0) < scrollY;
	}

	private void openImageUrl(final ImageBlockModel imageBlockModel, final View view) {
		imageCallback.openUrlFromImage(imageBlockModel.getTargetUrl());
	}

	private void showGallery(final ImageBlockModel imageBlockModel, final View view) {
		imageCallback.showGallery(draweeView, imageBlockModel);
	}

	private void initializeCallback(@NonNull ImageBlockModel imageBlockModel) {
		// A target URL takes priority over the gallery; if no callback was set before render, no
		// click listener is installed.
		if (imageCallback != null && imageBlockModel.getTargetUrl() != null) {
			setOnClickListener(view -> openImageUrl(imageBlockModel, view));
		} else if (imageCallback != null && draweeView != null) {
			setOnClickListener(view -> showGallery(imageBlockModel, view));
		}
	}

	private void setImageUrl(@Nullable String imageUrl) {
		// A null or empty URL is ignored and leaves the drawee unchanged.
		if (isDraweeInitialized() && !TextUtils.isEmpty(imageUrl)) {
			draweeView.setImageURI(Uri.parse(imageUrl));
		}
	}

	@Override
	public ImageBlockModel getBlockModel() {
		return blockModel;
	}

	@Override
	public void render(@NonNull ImageBlockModel blockModel) {
		imageWidth = blockModel.getImage().getWidth();
		imageHeight = blockModel.getImage().getHeight();
		imageUrl = blockModel.getImageUrl();
		// Computed before the captions so the author text can be capped to the same width.
		ResizeOptions maxImageSize = computeMaxImageSize();

		if (draweeView != null) {
			if (maxImageSize != null) {
				draweeView.layoutSuggestedSize(maxImageSize);
			}
			// With lazy loading the URL is only stored here and is set later from
			// onVerticalScrollChanged.
			if (!lazyLoading) {
				setImageUrl(imageUrl);
			}
			Objects.requireNonNull(L.flow(FLOW));
		}

		if (descriptionTextView != null) {
			if (!TextUtils.isEmpty(blockModel.getDescription())) {
				descriptionTextView.setText(blockModel.getDescription());
			} else {
				// An empty description hides the view instead of showing blank text.
				descriptionTextView.setVisibility(GONE);
			}
		}

		// The author is made visible only when present; otherwise its visibility is left as the
		// layout defines it.
		if (authorTextView != null && !TextUtils.isEmpty(blockModel.getAuthor())) {
			authorTextView.setVisibility(View.VISIBLE);
			authorTextView.setText(blockModel.getAuthor());
			if (maxImageSize != null) {
				authorTextView.setMaxWidth(maxImageSize.width);
			}
		}

		initializeCallback(blockModel);

		// Called last, after all content has been set.
		heightStateRestorer.rendered();
	}

	@Override
	public void showPaidContent() {
		BlockViewHelper.showPaidContent(this);
	}
}
