/*
 * Declares a query that returns the VideoPhrase records matching a tag.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import model.VideoPhrase;

import java.util.List;

public interface VideoPhrasesDao {
    List<VideoPhrase> findByLessonTag(String tag);
}
