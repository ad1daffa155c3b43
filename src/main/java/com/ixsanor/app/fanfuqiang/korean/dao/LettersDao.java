/*
 * Declares a query that returns every LetterItem record.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import model.LetterItem;

import java.util.List;

public interface LettersDao {
    List<LetterItem> getAll();
}
