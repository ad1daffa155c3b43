/*
 * Declares a query that returns the daily phrases for one lesson tag.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import model.DailyPhrase;

import java.util.List;

public interface DailyPhrasesDao {
    List<DailyPhrase> findByLessonTag(String lessonTag);
}
