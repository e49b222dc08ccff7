/*
 * Holds one navigation entry and is built through a Lombok builder with getters for every field;
 * subItems lets entries nest into a tree.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import rx.functions.Action0;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(doNotUseGetters = true)
@Builder
@AllArgsConstructor
public class NavigationViewModel {

  /**
   * When the builder leaves these unset, subItems starts as an empty list rather than null and
   * itemId starts as -1.
   */
  @Builder.Default
  private List<NavigationViewModel> subItems = new ArrayList<>();

  private String title;

  @Builder.Default
  private int itemId = -1;

  private boolean isCheckable;

  private int groupId;

  @DrawableRes
  private int iconResource;

  private @Nullable String iconUrl;

  private String url;

  private boolean logInUserInfo;

  private String codename;

  public @Nullable Action0 clickAction;

  /**
   * Lombok's getter for this field is getCodename; this method returns the same value under a
   * capital N.
   */
  public String getCodeName() {
    return codename;
  }
}
