/*
 * Displays one story's text, taken from the "text" extra, in a TextView. The "cat" extra becomes
 * the action bar title, and the up arrow leaves the screen.
 */
package com.daldavio.tamilkidsstoriesoffline;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ReadStoryActivity extends AppCompatActivity {

    TextView storyTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_story);

        Intent intent = getIntent();
        storyTextView = findViewById(R.id.storyText);
        storyTextView.setText(intent.getStringExtra("text"));

        getSupportActionBar().setTitle(intent.getStringExtra("cat"));     // the story's title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {        // when the back arrow (home) button is pressed.
        // Every menu item is handled the same way, by going back, which finishes this activity.
        // Returning true marks the selection as consumed.
        onBackPressed();
        return true;
    }
}
