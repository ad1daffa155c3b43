/*
 * Turns a string-array resource into one PhraseItem per entry.
 */
package com.ixsanor.app.fanfuqiang.korean.player;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhraseParser {

    public List loadItems(Context context, int resId){
        List<String> words = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(resId)));

        List<PhraseItem> items = new ArrayList<>();
        for(String curr: words){
            String[] s = curr.split("\\|");
            // The first two '|'-separated parts become label and translation; an entry with no '|'
            // makes s[1] throw ArrayIndexOutOfBoundsException, and any later parts are dropped.
            items.add(new PhraseItem(s[0], s[1]));
        }
        return items;
    }

}
