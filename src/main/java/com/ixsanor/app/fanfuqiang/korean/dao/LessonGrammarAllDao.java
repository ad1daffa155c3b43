/*
 * Declares a no-argument query that returns a list of LessonGrammar records.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import model.LessonGrammar;

import java.util.List;

public interface LessonGrammarAllDao {
    List<LessonGrammar> findAllByLessonTag();
}
