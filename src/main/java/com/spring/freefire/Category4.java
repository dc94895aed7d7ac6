package com.spring.freefire;

/** The category screen of the database node category4. */
public class Category4 extends Category1 {

    public Category4() {
        super(R.layout.activity_category4, "category4");
    }
}
