/*
 * Drives the app's screens under Robolectric against the bundled story database. It covers the
 * launcher's category list and a tap on it, one category's stories, an unknown category, opening a
 * story to read, and the data coming back after a new helper is made. The static helpers read a
 * ListView's rows, build a StoryListActivity with a "cat" extra, and check that the up arrow
 * finishes an activity.
 */
package com.daldavio.tamilkidsstoriesoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
    static final String MORAL = "நீதிக் கதைகள்", ANIMAL = "விலங்கு கதைகள்";

    /**
     * Reads the rows through the adapter, so rows not laid out on screen are included too. The
     * cast requires each item to be a String.
     */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++)
            rows.add((String) list.getItemAtPosition(i));
        return rows;
    }

    static StoryListActivity storyList(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryListActivity.class);
        return Robolectric.buildActivity(StoryListActivity.class, intent.putExtra("cat", category)).setup().get();
    }

    /**
     * The home click goes through onOptionsItemSelected, and the activity must be finishing
     * afterwards.
     */
    static void assertUpArrowFinishes(Activity activity) {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launcherListsEachCategoryOnceAndOpensTappedOne() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ListView list = main.findViewById(R.id.categories);
        List<String> rows = rows(list);
        // Exact order and size are checked, so a repeated or reordered category fails here.
        assertEquals(List.of(MORAL, ANIMAL), rows);

        // indexOf picks ANIMAL's row, which is position 1 in the list just checked. The started
        // intent must carry that same name under "cat".
        shadowOf(list).performItemClick(rows.indexOf(ANIMAL));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(StoryListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ANIMAL, started.getStringExtra("cat"));
    }

    @Test
    public void storyListShowsCategoryTitlesInTitleOrder() {
        StoryListActivity activity = storyList(MORAL);
        assertEquals(List.of("உண்மை சொன்ன ராமு", "பகிர்ந்து உண்ட மீனா"), rows(activity.findViewById(R.id.cat)));
        assertEquals(MORAL, activity.getSupportActionBar().getTitle());
        assertUpArrowFinishes(activity);
    }

    @Test
    public void storyListOfUnknownCategoryIsEmpty() {
        // A category with no stories still builds the screen, with an empty list.
        assertEquals(0, rows(storyList("இல்லை").findViewById(R.id.cat)).size());
    }

    @Test
    public void tappedStoryOpensToRead() {
        StoryListActivity list = storyList(ANIMAL);
        // Position 1 is ANIMAL's second story, and its text and title below are what the read
        // screen must show.
        shadowOf((ListView) list.findViewById(R.id.cat)).performItemClick(1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ReadStoryActivity.class.getName(), intent.getComponent().getClassName());

        ReadStoryActivity read = Robolectric.buildActivity(ReadStoryActivity.class, intent).setup().get();
        String text = "குயில் ஒவ்வொரு காலையும் இனிமையாகப் பாடியது. காட்டு விலங்குகள் எல்லாம் கேட்டு மகிழ்ந்தன.";
        assertEquals(text, ((TextView) read.findViewById(R.id.storyText)).getText().toString());
        assertEquals("பாடும் குயில்", read.getSupportActionBar().getTitle());
        assertUpArrowFinishes(read);
    }

    @Test
    public void laterStartCopiesBundledDatabaseAgain() {
        StoryDatabaseHelper first = new StoryDatabaseHelper(RuntimeEnvironment.getApplication());
        assertEquals(2, first.getStoriesByCategory(ANIMAL).getCount());
        // Empties allStories through the helper's open database, so the count of 0 that follows
        // proves the delete took effect.
        first.database.execSQL("delete from allStories");
        assertEquals(0, first.getStoriesByCategory(ANIMAL).getCount());

        StoryDatabaseHelper later = new StoryDatabaseHelper(RuntimeEnvironment.getApplication());
        // A new helper on the same application sees both ANIMAL stories again, so constructing the
        // helper restores the bundled rows.
        assertEquals(2, later.getStoriesByCategory(ANIMAL).getCount());
    }
}
