/*
 * Holds no pages, so getCount is 0, until setFragmentData is called. That call posts to the main
 * looper, which replaces the list with one dialogue, one grammar and one words fragment, each
 * built with the lesson tag and its rows. It then tells the pager that the count changed.
 */
package com.ixsanor.app.fanfuqiang.korean.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.lesson.detail.DialogueFragment;
import app.lesson.detail.GrammarFragment;
import app.lesson.detail.WordsFragment;
import model.LessonDialogue;
import model.LessonGrammar;
import model.LessonWord;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialogue, grammar and words tabs of a lesson. The pages exist once the lesson's rows are
 * handed in by setFragmentData (from the loading thread; the pages are made on the main thread).
 */
public class LessonDetailFragmentPageAdapter extends FragmentPagerAdapter {
    /**
     * Indexed by page position in getPageTitle, so it needs at least three entries once the pages
     * exist.
     */
    private final List<String> titles;
    private final String lessonTag;
    private final List<Fragment> fragments = new ArrayList<>();

    public LessonDetailFragmentPageAdapter(FragmentManager fm, List<String> titles, String lessonTag, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.lessonTag = lessonTag;
    }

    public void setFragmentData(final List<LessonDialogue> dialogues, final List<LessonGrammar> grammars,
                                final List<LessonWord> words) {
        // Posting keeps the list change and notifyDataSetChanged on the main thread, where the
        // pager reads getCount and getItem.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Clearing first means a second call leaves three pages, not six.
                fragments.clear();
                fragments.add(new DialogueFragment(lessonTag, dialogues));
                fragments.add(new GrammarFragment(lessonTag, grammars));
                fragments.add(new WordsFragment(lessonTag, words));
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
