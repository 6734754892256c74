package com.daldavio.tamilkidsstoriesoffline;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt SQLite file shipped in assets; its schema comes from that file, which is why
 * onCreate and onUpgrade stay empty.
 */
public class StoryDatabaseHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    private static String databaseFileName = "DB.sqlite";
    private static String databasePath = "/data/data/com.example.tamilkidsstoriesoffline/databases/";
    private Context context;

    public StoryDatabaseHelper(Context context) {
        super(context, databaseFileName, null, 1);  // 1-database version
        this.context = context;
        // Every file path below is built from this folder, so it has to be set before
        // databaseExists runs.
        databasePath = context.getDatabasePath(databaseFileName).getParent() + "/";

        // An existing file is deleted and copied again, so each new helper starts from the asset
        // content and earlier writes to the file are lost.
        if (databaseExists()) {
            System.out.println("Database exists");
            recreateDatabase();
        } else {
            System.out.println("Database doesn't exist");
            prepareDatabase();
        }
    }

    private boolean databaseExists() {
        boolean dbExists;
        try {
            String databaseFilePath = databasePath + databaseFileName;
            File dbFile = new File(databaseFilePath);
            dbExists = dbFile.exists();
        } catch (SQLiteException e) {
            System.out.println("Database doesn't exist");
            dbExists = false;
        }
        return dbExists;
    }

    /**
     * Deletes the database in the phone and copies the asset database again.
     */
    private void recreateDatabase() {
        context.deleteDatabase(databaseFileName);
        prepareDatabase();
    }

    /**
     * this method copies the database from the assets-folder.
     */

    private void copyDatabaseFromAssets() throws IOException {
        InputStream inputStream = context.getAssets().open(databaseFileName);
        String newFileName = databasePath + databaseFileName;
        OutputStream outPutStream = new FileOutputStream(newFileName);

        // to copy the database-file from assets-folder to the phone's database-file, using the Byte-array:
        byte[] buffer = new byte[1024];
        int length;

        // Copies up to 1024 bytes per pass until read reports the end of the asset.
        while ((length = inputStream.read(buffer)) > 0) {
            outPutStream.write(buffer, 0, length);
        }
        outPutStream.flush();
        outPutStream.close();
        inputStream.close();
    }

    @Override
    public synchronized void close() {
        if (database != null)
            database.close();
        super.close();
    }

    /**
     * this prepareDatabase() method:
     * -creates a readable database and then -
     * copies the database file from the assets-folder to the phone.
     */
    public void prepareDatabase() {
        boolean dbExist = databaseExists();
        if (dbExist) {
            // if the database exists, do nothing.
            System.out.println(" Database exists.");
        } else {
            // to create a default database where we want in the application's folder.
            getReadableDatabase();
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor getStoriesByCategory(String category) {
        String path = databasePath + databaseFileName;
        // The returned cursor reads through this handle, so it must stay open until the cursor is
        // done; close() releases the last one stored here.
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);

        String query = "Select * from allStories where cat = ? order by title";
        // String.valueOf turns a null category into the text "null", which is then matched as a
        // value.
        return database.rawQuery(query, new String[]{String.valueOf(category)});
    }

    public Cursor getCategories() {     // to get all the categories.
        String path = databasePath + databaseFileName;
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);

        String query = "select DISTINCT cat from allStories order by title";
        return database.rawQuery(query, null);
    }
}
