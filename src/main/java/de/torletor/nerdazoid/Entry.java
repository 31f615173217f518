/*
 * Holds one row of question data as plain fields with getters and setters: an id, the int fields
 * Schwierigkeit and Thema, the Frage text, four answer strings Antwort1 to Antwort4 and the int
 * Antwortright. Each setter stores its value as given, with no checks, so null strings and any int
 * are accepted.
 */
package de.torletor.nerdazoid;

public class Entry {
	// private variables
	private long id;
	private int Schwierigkeit;
	private int Thema;
	private String Frage;
	private String Antwort1;
	private String Antwort2;
	private String Antwort3;
	private String Antwort4;
	/**
	 * Nothing in this class ties Antwortright to the four answer fields or limits its range.
	 */
	private int Antwortright;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getAntwortright() {
		return Antwortright;
	}

	public void setAntwortright(int Antwortright) {
		this.Antwortright = Antwortright;
	}

	public int getSchwierigkeit() {
		return Schwierigkeit;
	}

	public void setSchwierigkeit(int Schwierigkeit) {
		this.Schwierigkeit = Schwierigkeit;
	}

	public int getThema() {
		return Thema;
	}

	public void setThema(int Thema) {
		this.Thema = Thema;
	}

	public String getAntwort1() {
		return Antwort1;
	}

	public void setAntwort1(String Antwort1) {
		this.Antwort1 = Antwort1;
	}

	public String getAntwort2() {
		return Antwort2;
	}

	public void setAntwort2(String Antwort2) {
		this.Antwort2 = Antwort2;
	}

	public String getAntwort3() {
		return Antwort3;
	}

	public void setAntwort3(String Antwort3) {
		this.Antwort3 = Antwort3;
	}

	public String getAntwort4() {
		return Antwort4;
	}

	public void setAntwort4(String Antwort4) {
		this.Antwort4 = Antwort4;
	}

	public String getFrage() {
		return Frage;
	}

	public void setFrage(String Frage) {
		this.Frage = Frage;
	}

}
