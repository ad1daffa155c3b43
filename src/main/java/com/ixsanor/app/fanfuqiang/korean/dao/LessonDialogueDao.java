/*
 * Declares a query that returns lesson dialogue lines for one lesson tag.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import model.LessonDialogue;

import java.util.List;

public interface LessonDialogueDao {
    List<LessonDialogue> findByLessonTag(String lessonTag);
}
