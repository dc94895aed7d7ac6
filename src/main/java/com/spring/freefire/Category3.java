package com.spring.freefire;

/** The category screen of the database node category3. */
public class Category3 extends Category1 {

    public Category3() {
        super(R.layout.activity_category3, "category3");
    }
}
