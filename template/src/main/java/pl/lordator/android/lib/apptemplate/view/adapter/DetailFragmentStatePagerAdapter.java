/*
 * Pages through a growing list of detail entries and builds a new fragment for each position. Type
 * 0 becomes an ArticleFragment whose article id comes from UuidExtractor, and any other type
 * becomes a CommentWebViewFragment for the entry's URL. Entries are only added, either at the end
 * or, for orientation 1, at the front.
 */
package pl.lordator.android.lib.apptemplate.view.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import pl.lordator.android.webview.CommentWebViewFragment;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.data.onet.UuidExtractor;

public class DetailFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    @NonNull private final List<DetailModel> details = new ArrayList<>();

    /**
     * This value is read each time an article fragment is created, so a change affects only
     * fragments built afterwards.
     */
    private String adsArea;

    /**
     * Fixed at construction and passed to every article fragment.
     */
    private boolean isLogged;

    public void addDetail(@NonNull final DetailModel detail) {
        details.add(detail);
    }

    /**
     * Any orientation other than 1, including 0 or negative values, appends the details after the
     * existing ones.
     */
    public void addDetails(@NonNull final List<DetailModel> detail, int detailsLoadedOrientation) {
        // orientation 1 prepends the loaded details
        if (detailsLoadedOrientation == 1) {
            details.addAll(0, detail);
        } else {
            details.addAll(detail);
        }
    }

    public void setAdsArea(String adsArea) {
        this.adsArea = adsArea;
    }

    public DetailFragmentStatePagerAdapter(FragmentManager fragmentManager, boolean isLogged) {
        super(fragmentManager);
        this.isLogged = isLogged;
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // positions can shift when details are prepended, so pages are rebuilt on every change
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public Fragment getItem(int position) {
        DetailModel detailModel = getDetailModel(position);
        if (detailModel.getType() != 0) {
            return createWebViewFragment(detailModel.getUrl());
        }

        return createArticleFragment(detailModel.getArticleUuid(), detailModel.getServiceUuid(), detailModel.getDateLastModified());
    }

    @NonNull
    public DetailModel getDetailModel(int position) {
        // An out-of-range position returns a default-built DetailModel instead of throwing, and
        // getItem builds a fragment from that default.
        if (position < 0 || position >= details.size()) {
            return DetailModel.builder().build();
        }

        return details.get(position);
    }

    private Fragment createWebViewFragment(String url) {
        Fragment fragment = new CommentWebViewFragment();
        Bundle args = CommentWebViewFragment.createArguments(url);
        fragment.setArguments(args);
        return fragment;
    }

    private ArticleFragment createArticleFragment(String uuid, String serviceUuid, String adsServices) {
        ArticleFragment articleFragment = new ArticleFragment();
        UuidExtractor uuidExtractor = new UuidExtractor(uuid, serviceUuid);
        // The ads area set through setAdsArea and the login flag given at construction go into
        // every article's arguments.
        Bundle args = ArticleFragment.createArguments(uuidExtractor.getArticleId(), adsServices, adsArea, "", isLogged);
        articleFragment.setArguments(args);
        return articleFragment;
    }
}
