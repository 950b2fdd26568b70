package com.pelnotor.ruqyahdossari;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The reading screen: shows the "titre" and "contenu" extras it is opened with.
 */
public class Book extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the lookups below; a missing extra there comes back null and the TextView
        // shows it empty.
        setContentView(R.layout.activity_book);
        ((TextView) findViewById(R.id.book_title)).setText(getIntent().getStringExtra("titre"));
        ((TextView) findViewById(R.id.book_content)).setText(getIntent().getStringExtra("contenu"));
    }
}
