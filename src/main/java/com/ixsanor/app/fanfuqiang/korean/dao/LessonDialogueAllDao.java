/*
 * Declares a query with no parameters that returns a list of LessonDialogue.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import model.LessonDialogue;

import java.util.List;

public interface LessonDialogueAllDao {
    List<LessonDialogue> findAllDialogueByLessonTag();
}
