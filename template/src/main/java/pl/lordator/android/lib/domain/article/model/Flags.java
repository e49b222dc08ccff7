/*
 * Wraps a raw map of named flags plus a separate live field; each named getter passes one fixed
 * key to isFlagTrue, which defers to hasFlagWithState.
 */
package pl.lordator.android.lib.domain.article.model;

import java.util.Map;

import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@ToString
public class Flags extends Model {

    private Map flagsMap;

    private boolean live;

    public Map getFlagsMap() {
        return flagsMap;
    }

    public boolean isAdult() {
        return isFlagTrue("adult");
    }

    public boolean isArticleClosed() {
        return isFlagTrue("artyku_zamkniety");
    }

    public boolean isEditorChoice() {
        return isFlagTrue("editor_choice");
    }

    /**
     * Compares against Boolean.TRUE, so only a Boolean true counts; a String "true" stored under
     * the key yields false.
     */
    public boolean isFlagTrue(String str) {
        return hasFlagWithState(str, Boolean.valueOf(true));
    }

    /**
     * Read from its own field, not from flagsMap, so a live entry in the map has no effect here.
     */
    public boolean isLive() {
        return this.live;
    }

    public boolean isMourning() {
        return isFlagTrue("mourning");
    }

    public boolean isNoBanner() {
        return isFlagTrue("no_banner");
    }

    public boolean isNoForum() {
        return isFlagTrue("no_forum");
    }

    public boolean isOnetExclusive() {
        return isFlagTrue("onet_exclusive");
    }

    public boolean isPremium() {
        return isFlagTrue("premium");
    }

    public boolean isSensitive() {
        return isFlagTrue("sensitive");
    }

    public boolean isUnlockedStory() {
        return isFlagTrue("unlocked_story");
    }

    /**
     * Returns false for a null map, an absent key or a null value before calling equals;
     * otherwise, for example, {premium=true} checked against TRUE gives true.
     */
    private boolean hasFlagWithState(String str, Object obj) {
        Map map = this.flagsMap;
        if (map == null) {
            return false;
        }
        if (!map.containsKey(str) || this.flagsMap.get(str) == null) {
            return false;
        }
        return this.flagsMap.get(str).equals(obj);
    }

    public void setFlagsMap(Map flagsMap) {
        this.flagsMap = flagsMap;
    }

    public void setLive(boolean live) {
        this.live = live;
    }
}
