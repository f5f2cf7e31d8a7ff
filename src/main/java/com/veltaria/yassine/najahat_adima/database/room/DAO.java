/*
 * Reads and writes bookmark rows by book_id. insertBookmark uses INSERT OR REPLACE, so saving a
 * book that is already present overwrites its row instead of failing on the primary key.
 * deleteBookmark removes the row, and getBookmark gives null when no row matches.
 */
package com.veltaria.yassine.najahat_adima.database.room;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface DAO {
    @Query("INSERT OR REPLACE INTO bookmark (book_id, category_id, book_name, book_image, book_description, author, type, pdf_name, category_name, progress, saved_time) "
            + "VALUES (:book_id, :category_id, :book_name, :book_image, :book_description, :author, :type, :pdf_name, :category_name, :progress, :saved_time)")
    void insertBookmark(String book_id, String category_id, String book_name, String book_image, String book_description,
                        String author, String type, String pdf_name, String category_name, int progress, long saved_time);

    @Query("DELETE FROM bookmark WHERE book_id = :book_id")
    void deleteBookmark(String book_id);

    @Query("SELECT * FROM bookmark WHERE book_id = :book_id")
    Bookmark getBookmark(String book_id);
}
