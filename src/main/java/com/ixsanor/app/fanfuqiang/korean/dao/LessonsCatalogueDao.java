/*
 * Declares a query that returns every LessonItem record.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import model.LessonItem;

import java.util.List;

public interface LessonsCatalogueDao {
    List<LessonItem> getAll();
}
