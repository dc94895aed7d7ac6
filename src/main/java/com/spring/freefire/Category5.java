package com.spring.freefire;

/** The category screen of the database node category5. */
public class Category5 extends Category1 {

    public Category5() {
        super(R.layout.activity_category5, "category5");
    }
}
