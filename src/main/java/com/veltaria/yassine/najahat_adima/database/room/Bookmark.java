package com.veltaria.yassine.najahat_adima.database.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A saved book: a copy of the book's fields, a progress value and the time it was saved. */
@Entity(tableName = "bookmark")
public class Bookmark {
    @PrimaryKey
    @NonNull
    public String book_id = "";
    public String category_id;
    public String book_name;
    public String book_image;
    public String book_description;
    public String author;
    public String type;
    public String pdf_name;
    public String category_name;
    public int progress;
    public long saved_time;
}
