/*
 * Declares a query that returns the LessonWord records matching a tag.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import model.LessonWord;

import java.util.List;

public interface LessonWordsDao {
    List<LessonWord> findByLessonTag(String tag);
}
