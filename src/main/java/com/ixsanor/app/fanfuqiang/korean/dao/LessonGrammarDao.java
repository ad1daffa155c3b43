/*
 * Declares a query that returns the LessonGrammar records matching a tag.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import model.LessonGrammar;

import java.util.List;

public interface LessonGrammarDao {
    List<LessonGrammar> findByLessonTag(String tag);
}
