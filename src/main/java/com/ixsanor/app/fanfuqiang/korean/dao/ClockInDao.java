/*
 * Room DAO over the ClockInModel table that inserts, deletes all rows, updates, and reads all rows
 * or one row by id.
 */
package com.ixsanor.app.fanfuqiang.korean.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import model.ClockInModel;

import java.util.List;

@Dao
public interface ClockInDao {
    @Insert()
    void insertClockInModel(ClockInModel models);

    @Query("DELETE  FROM ClockInModel")
    void deleteClockInData();
    @Query("SELECT * FROM ClockInModel")
    List<ClockInModel> getAllClockInModel();

    @Update
    void updateMoods(ClockInModel... arr);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT  * FROM ClockInModel WHERE ClockInModel.id =:id ")
    ClockInModel getClockInModelById(long id);
}
