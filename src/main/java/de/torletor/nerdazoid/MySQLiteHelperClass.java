/*
 * Opens a prepackaged SQLite database through SQLiteAssetHelper, which copies it from the app's
 * assets on first open; DATABASE_VERSION is the version handed to that library.
 */
package de.torletor.nerdazoid;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class MySQLiteHelperClass extends SQLiteAssetHelper {

  private static final String DATABASE_NAME = "quizfragen13";
  private static final int DATABASE_VERSION = 1;
  public MySQLiteHelperClass(Context context) {
    super(context, /*name*/DATABASE_NAME, /*storage directory*/null, /*version*/DATABASE_VERSION);
  }

}
