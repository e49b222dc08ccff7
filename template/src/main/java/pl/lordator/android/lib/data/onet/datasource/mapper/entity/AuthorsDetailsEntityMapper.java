/*
 * Reduces each authors detail from an API list response to its title string, as the mapItem hook
 * of the ListToRealmListMapper base.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.list.AuthorsDetails;

/**
 * The names of the authors of a list document.
 */
public class AuthorsDetailsEntityMapper extends ListToRealmListMapper<AuthorsDetails, String> {

    @Inject
    public AuthorsDetailsEntityMapper() {
    }

    @NonNull
    @Override
    public String mapItem(@NonNull AuthorsDetails source) {
        // Only the title is kept, and all other author details are dropped.
        return source.getTitle();
    }
}
