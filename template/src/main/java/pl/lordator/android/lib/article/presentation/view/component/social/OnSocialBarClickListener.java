package pl.lordator.android.lib.article.presentation.view.component.social;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.social.item.ShareItem;

/** Told which share channel of the social bar was tapped. */
public interface OnSocialBarClickListener {
    void onClickSocialBar(@NonNull ShareItem shareItem);
}
