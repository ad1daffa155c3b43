/*
 * Holds the two halves of one '|'-separated resource entry, as built by PhraseParser.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

public class PhraseItem {

    public final String label;
    public final String translation;

    public  PhraseItem(final String label, final String description) {
        this.label = label;
        this.translation = description;
    }

}
