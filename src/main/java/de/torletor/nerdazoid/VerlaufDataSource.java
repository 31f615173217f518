/*
 * Loads every row of the SQLite table "Quiz" into Entry objects, using a database opened through
 * MySQLiteHelperClass. open() must be called before getAllEntries(), because the database field
 * stays null until then, and close() releases it afterwards. Each row is mapped by column position
 * in cursorToEntry, which relies on the order of allColumns.
 */
package de.torletor.nerdazoid;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Datenverwaltungsklasse um Daten aus der Datenbank
 * auszulesen
 */
public class VerlaufDataSource {

	// ===========================================================
	// Objekte, Konstanten und Variablen
	// ===========================================================

	NerdAzoidBaseActivity baseactivity = NerdAzoidBaseActivity
			.getSharedInstance();

	// Objekte für SQLite Datenbank
	private SQLiteDatabase database;
	private MySQLiteHelperClass dbHelper;

	// Konstanten
	private String[] allColumns = { "ID", "Frage", "Antwort1", "Antwort2",
			"Antwort3", "Antwort4", "Antwortright", "Thema", "Schwierigkeit" };

	// Konstruktor
	public VerlaufDataSource() {
		dbHelper = new MySQLiteHelperClass(baseactivity);
	}

	// ===========================================================
	// Methoden
	// ===========================================================

	// Datenbank öffnen
	public void open() throws SQLException {
		database = dbHelper.getWritableDatabase();
	}

	// Datenbank schließen
	public void close() {
		dbHelper.close();
	}

	// Ausgabe der einzelnen Objekte aus der Datenbank
	protected List<Entry> getAllEntries() {
		List<Entry> Entrieslist = new ArrayList<Entry>();

		// No selection, grouping or ordering arguments, so all rows come back in whatever order
		// SQLite returns them.
		Cursor cursor = database.query("Quiz",
				allColumns, null, null, null, null, null);

		cursor.moveToFirst();

		// On an empty table moveToFirst fails and the count check skips the loop, so an empty list
		// is returned.
		if (cursor.getCount() != 0) {
			while (!cursor.isAfterLast()) {
				Entry entry = cursorToEntry(cursor);
				Entrieslist.add(entry);

				cursor.moveToNext();
			}
		}

		cursor.close();

		return Entrieslist;
	}

	// Umwandeln des Cursors in ein zurückgebendes Objekt
	private Entry cursorToEntry(Cursor cursor) {
		// The indices 0 to 8 follow the order of allColumns, so reordering that array requires
		// changing these reads.
		Entry entry = new Entry();
		entry.setId(cursor.getLong(0));
		entry.setFrage(cursor.getString(1));
		entry.setAntwort1(cursor.getString(2));
		entry.setAntwort2(cursor.getString(3));
		entry.setAntwort3(cursor.getString(4));
		entry.setAntwort4(cursor.getString(5));
		entry.setAntwortright(cursor.getInt(6));
		entry.setThema(cursor.getInt(7));
		entry.setSchwierigkeit(cursor.getInt(8));
		return entry;
	}
}
