/*
 * A linear layout that inflates a row of share buttons. At construction, XML attributes choose
 * which buttons are visible, and each button gets a click listener bound to a fixed share item.
 * Clicks are forwarded to the listener passed to initialize and are dropped before initialize or
 * after release. The Facebook button appears only when an app id is supplied, either through the
 * XML attribute together with the showFacebook flag, or through initialize, which also starts the
 * Facebook SDK if it is not yet initialized.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.SocialModel;
import pl.lordator.android.lib.article.presentation.view.component.social.item.EmailShareItem;
import pl.lordator.android.lib.article.presentation.view.component.social.item.FacebookShare;
import pl.lordator.android.lib.article.presentation.view.component.social.item.FacebookShareItem;
import pl.lordator.android.lib.article.presentation.view.component.social.item.ShareItem;
import pl.lordator.android.lib.article.presentation.view.component.social.item.SmsShareItem;
import pl.lordator.android.lib.article.presentation.view.component.social.item.TwitterShareItem;
import pl.lordator.android.lib.article.presentation.view.component.social.item.WhatsappShareItem;

import com.facebook.FacebookSdk;

public class SocialBarView extends LinearLayout implements SocialBarInterface {

  @Nullable
  private OnSocialBarClickListener onSocialBarClickListener;
  /**
   * Kept so that initialize, which runs after construction, can start the Facebook SDK.
   */
  private final Context context;

  public SocialBarView(Context context) {
    this(context, null);
  }

  public SocialBarView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  /**
   * The layout is inflated first because both style setup and listener setup look up child views
   * by id.
   */
  public SocialBarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    this.context = context;
    inflate(context, R.layout.view_social_bar, this);
    setupViewsStyles(context, attributeSet);
    setupListeners();
  }

  /**
   * A missing attribute reads as false, so each button stays hidden unless the XML enables it.
   */
  private boolean getBoolean(TypedArray typedArray, int index) {
    return typedArray.getBoolean(index, false);
  }

  /**
   * The SDK receives the application context rather than the view's context, and it is skipped if
   * already initialized.
   */
  private void initializeFacebook(Context context) {
    if (!FacebookSdk.isInitialized()) {
      FacebookSdk.sdkInitialize(context.getApplicationContext());
    }
  }

  /**
   * Each view id is bound once to a single ShareItem instance, and that same instance is passed on
   * every click.
   */
  private void initializeListener(final @IdRes int viewId, @NonNull final ShareItem shareItem) {
    final View view = findViewById(viewId);
    view.setOnClickListener(clickedView -> onItemClicked(shareItem, clickedView));
  }

  private void onItemClicked(ShareItem shareItem, View view) {
    notifyListener(shareItem);
  }

  private void notifyListener(ShareItem shareItem) {
    if (onSocialBarClickListener != null) {
      onSocialBarClickListener.onClickSocialBar(shareItem);
    }
  }

  private void setupListeners() {
    initializeListener(R.id.view_whatsapp, new WhatsappShareItem());
    initializeListener(R.id.view_email, new EmailShareItem());
    initializeListener(R.id.view_sms, new SmsShareItem());
    // The plain Facebook view maps to FacebookShare, while the Messenger view maps to
    // FacebookShareItem.
    initializeListener(R.id.view_facebook, new FacebookShare());
    initializeListener(R.id.view_twitter, new TwitterShareItem());
    initializeListener(R.id.view_facebook_messenger, new FacebookShareItem());
  }

  private void setupViewsStyles(Context context, AttributeSet attributeSet) {
    final Resources.Theme theme = context.getTheme();
    // The typed array is recycled in the finally block even if reading an attribute throws.
    final TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, R.styleable.SocialBarView, 0, 0);
    try {
      showView(getBoolean(typedArray, R.styleable.SocialBarView_showTwitter), R.id.view_twitter);
      showView(getBoolean(typedArray, R.styleable.SocialBarView_showEmail), R.id.view_email);
      showView(getBoolean(typedArray, R.styleable.SocialBarView_showSms), R.id.view_sms);
      showView(getBoolean(typedArray, R.styleable.SocialBarView_showWhatsapp), R.id.view_whatsapp);
      showView(getBoolean(typedArray, R.styleable.SocialBarView_showFacebookMessenger), R.id.view_facebook_messenger);

      String facebookAppId = typedArray.getString(R.styleable.SocialBarView_facebookAppId);
      // The Facebook button needs both the app id attribute and showFacebook set to true.
      // Otherwise it keeps whatever visibility the layout gives it.
      boolean shouldShowFacebook = facebookAppId != null && getBoolean(typedArray, R.styleable.SocialBarView_showFacebook);
      if (shouldShowFacebook) {
        showFacebookWithSetup(facebookAppId);
      }
    } finally {
      typedArray.recycle();
    }
  }

  /**
   * Sets the app id on the SDK, which is process-wide, before revealing the button.
   */
  private void showFacebookWithSetup(String facebookAppId) {
    FacebookSdk.setApplicationId(facebookAppId);
    showView(true, R.id.view_facebook);
  }

  private void showView(boolean show, int viewId) {
    final View view = findViewById(viewId);
    view.setVisibility(show ? VISIBLE : GONE);
  }


  /**
   * A non-null app id here shows the Facebook button whatever the XML flags say. Null leaves the
   * state set at construction. socialModel is not read.
   */
  @Override
  public void initialize(@NonNull OnSocialBarClickListener onSocialBarClickListener, @Nullable String facebookAppId, @NonNull SocialModel socialModel) {
    this.onSocialBarClickListener = onSocialBarClickListener;
    if (facebookAppId != null) {
      showFacebookWithSetup(facebookAppId);
      initializeFacebook(context);
    }
  }

  /**
   * The buttons keep their click listeners, but clicks are no longer forwarded anywhere.
   */
  @Override
  public void release() {
    onSocialBarClickListener = null;
  }

  /**
   * GONE rather than INVISIBLE, so a hidden bar takes no layout space.
   */
  @Override
  public void setVisible(boolean visible) {
    if(visible) {
      setVisibility(VISIBLE);
    } else {
      setVisibility(GONE);
    }
  }
}
