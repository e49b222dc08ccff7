package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.drawable.ScalingUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;

class ImageHeaderView extends HeaderView<ImageBlockModel> {

  private static final String EMPTY_URL = "";

  @Nullable
  private SimpleDraweeView draweeView;

  private TextView copyrightNote;
  private TextView caption;
  private View titleView;

  @Nullable
  private HeaderCallback imageCallback;

  /**
   * The two flags are read only in render; changing them afterwards has no effect until the next
   * render.
   */
  public boolean headerTitleVisible;
  private boolean copyrightNoteVertical;
  private TextView copyrightNoteVerticalView;

  public ImageHeaderView(Context context) {
    this(context, null);
  }

  public ImageHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImageHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setBackgroundColor(Color.TRANSPARENT);

    // Creation order sets stacking order: the title sits above the vertical label, which sits
    // above the image.
    createImage(context);
    createCopyrightNoteVertical(context);
    crateTitleView(context);
  }

  private void createImage(Context context) {
    draweeView = new SimpleDraweeView(context);
    // Starts at 16:9 so the view has a height before any model arrives; initializeImage replaces
    // this with the image's own ratio.
    draweeView.setAspectRatio(getAspectRatio());
    draweeView.getHierarchy()
              .setFailureImage(R.drawable.rectangle_placeholder,
                               ScalingUtils.ScaleType.FIT_CENTER);
    addView(draweeView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  private void crateTitleView(Context context) {
    // Inflated with no root, so the layout's root params are not applied and addView uses
    // FrameLayout's defaults.
    titleView = FrameLayout.inflate(context, R.layout.view_article_header_title, null);
    addView(titleView);

    caption = titleView.findViewById(R.id.header_caption);
    copyrightNote = titleView.findViewById(R.id.header_copyright_note);
  }

  private void createCopyrightNoteVertical(Context context) {
    copyrightNoteVerticalView =
        (TextView) FrameLayout.inflate(context, R.layout.view_article_header_image_copyright, null);

    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
    addView(copyrightNoteVerticalView, layoutParams);
  }

  @Override
  public void render(@NonNull ImageBlockModel imageBlockModel) {
    initializeImage(imageBlockModel);
    initializeCallback(imageBlockModel);

    // The title is only ever switched to VISIBLE here; when the flag is false, this class leaves
    // it as inflated.
    if (headerTitleVisible) {
      titleView.setVisibility(VISIBLE);
      initializeTitle(imageBlockModel);
    }

    if (copyrightNoteVertical) {
      copyrightNoteVerticalView.setVisibility(VISIBLE);
      setText(copyrightNoteVerticalView, imageBlockModel.getCopyrightNote());
    }
  }

  private void initializeCallback(@NonNull ImageBlockModel imageBlockModel) {
    // The listener sits on the whole header, not only the image. It is set only when a callback
    // was supplied before render.
    if (imageCallback != null && draweeView != null) {
      setOnClickListener(view -> showGalleryOnClick(imageBlockModel, view));
    }
  }

  private void initializeImage(@NonNull ImageBlockModel imageBlockModel) {
    // An invalid image keeps the constructor's 16:9 ratio, and no URI is set for it.
    if (draweeView != null && !imageBlockModel.isImageInvalid()) {
      // Using the model's ratio makes the view's height follow the real image rather than the 16:9
      // default.
      draweeView.setAspectRatio(imageBlockModel.getImageAspectRatio());
      draweeView.setImageURI(imageBlockModel.getImageUrl());
    }
  }

  private void initializeTitle(@NonNull ImageBlockModel imageBlockModel) {
    setText(caption, imageBlockModel.getCaption());
    setText(copyrightNote, imageBlockModel.getCopyrightNote());
  }

  private static boolean isNotEmpty(String text) {
    return !TextUtils.isEmpty(text);
  }

  private void showGalleryOnClick(ImageBlockModel imageBlockModel, View view) {
    imageCallback.showGallery(draweeView, imageBlockModel);
  }

  @Override
  public void destroy() {
    // Only the image reference is dropped; afterwards the null checks make render and showEmpty
    // skip all image work.
    draweeView = null;
  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

  @Override
  public void showEmpty() {
    if (draweeView != null) {
      draweeView.setImageURI(EMPTY_URL);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public void setHeaderTitleVisible(boolean headerTitleVisible) {
    this.headerTitleVisible = headerTitleVisible;
  }

  public void setCopyrightNoteVertical(boolean copyrightNoteVertical) {
    this.copyrightNoteVertical = copyrightNoteVertical;
  }

  public void setImageCallback(@NonNull HeaderCallback imageCallback) {
    this.imageCallback = imageCallback;
  }

  // Shows the text, or hides the view (keeping its space) when there is nothing to show.
  private void setText(@NonNull TextView view, @Nullable String text) {
    // For example, "  " trims to empty and fails the filter, so the view turns INVISIBLE, while "
    // Photo " is shown as "Photo".
    Optional.ofNullable(text)
            .map(String::trim)
            .filter(ImageHeaderView::isNotEmpty)
            .ifPresentOrElse(view::setText, () -> view.setVisibility(View.INVISIBLE));
  }
}
