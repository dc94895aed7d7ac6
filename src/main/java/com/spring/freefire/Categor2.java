package com.spring.freefire;

/** The category screen of the database node category2. */
public class Categor2 extends Category1 {

    public Categor2() {
        super(R.layout.activity_categor2, "category2");
    }
}
