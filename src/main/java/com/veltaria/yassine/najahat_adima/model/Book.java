package com.veltaria.yassine.najahat_adima.model;

import java.io.Serializable;

/** A book as the server's JSON gives it; Gson fills the fields by name. */
public class Book implements Serializable {
    public String book_id;
    public String category_id;
    public String book_name;
    public String book_image;
    public String book_description;
    public String author;
    public String type;
    public String pdf_name;
    public String category_name;
}
