package com.daldavio.tamilkidsstoriesoffline;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

public class ReadStoryActivity extends androidx.appcompat.app.d_2 {

    TextView storyTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_story);

        Intent intent = getIntent();
        storyTextView = findViewById(R.id.storyText);
        storyTextView.setText(intent.getStringExtra("text"));

        b0().w(intent.getStringExtra("cat"));     // the story's title.
        b0().u(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {        // when the back arrow (home) button is pressed.
        onBackPressed();
        return true;
    }
}
