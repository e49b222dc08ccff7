/*
 * Sneak-peek list header model that carries only an optional list id. The id can be set and read
 * after construction.
 */
package pl.lordator.android.lib.apptemplate.model;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class HeaderModel extends BaseSneakPeekModel {

    @Nullable
    private String listId;


    @Nullable
    public String getListId() {
        return listId;
    }

    public void setListId(@Nullable String listId) {
        this.listId = listId;
    }

}
