/*
 * Shows the story categories from the database as a tappable list. Tapping a category opens
 * StoryListActivity and passes the category's name under the "cat" extra.
 */
package com.daldavio.tamilkidsstoriesoffline;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    ListView categoryListView;
    ArrayList<String> categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        categoryListView = findViewById(R.id.categories);
        categories = new ArrayList<>();      // ArrayList to store the categories.

        // Each row's "cat" column becomes one list entry, in the cursor's order. The cursor is
        // closed once it has been read to the end, so it does not stay open while the screen is
        // shown.
        Cursor cursor = new StoryDatabaseHelper(this).getCategories();
        while (cursor.moveToNext()) {
            categories.add(cursor.getString(cursor.getColumnIndex("cat")));
        }
        cursor.close();     // close the cursor

        categoryListView.setAdapter(new ArrayAdapter<>(this, R.layout.text_settings, R.id.text1, categories));

        // if a category is touched, list its stories.
        categoryListView.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes categories directly because the adapter is backed by that same
            // list.
            Intent intent = new Intent(MainActivity.this, StoryListActivity.class);
            intent.putExtra("cat", categories.get(position));
            startActivity(intent);
        });
    }
}
