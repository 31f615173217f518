package de.torletor.nerdazoid;

import android.content.Context;
import android.content.SharedPreferences;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseBackOut;

/**
 * Klasse zum Speichern der Daten wie errungene
 * Auszeichnungen, beantwortete Fragen usw und setzen der neuen Orden auf die
 * Szene
 */
public class SaveData {

	// ===========================================================
	// Singleton
	// ===========================================================
	private static SaveData INSTANCE;

	/**
	 * Lazily creates the one shared instance; synchronized so two threads cannot each create their
	 * own copy.
	 */
	public static synchronized SaveData getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new SaveData();
		}
		return INSTANCE;
	}

	SaveData() {
	}

	// ===========================================================
	// Objekte, Konstanten und Variablen
	// ===========================================================

	// Zugriff auf baseactivity
	NerdAzoidBaseActivity baseactivity = NerdAzoidBaseActivity
			.getSharedInstance();

	// Dateiname für die Speicherdatei
	private static final String PREFS_NAME = "GAME_USERDATA";

	// Konstanten für die verschiedenen Speichervariablen
	private static final String Anzahl_Orden = "anzahlorden";

	private static final String Anzahl_Fragen = "anzahlfragen";

	private static final String Anzahl_Fragen_Insg = "anzahlfrageninsgesamt";

	private static final String Orden_Array = "ordenarray";

	// Variablen für die verschiedenen Speichervariablen
	private int mAnzahl_Orden;

	private int mAnzahl_Fragen;

	private int mAnzahl_Fragen_Insg;

	/**
	 * Holds 40 slots before init; only indices 3 to 32 are used below. After init its length is
	 * whatever size was last stored.
	 */
	private boolean[] mOrden_Array = new boolean[40];

	// Objekte zum Abspeichern
	private SharedPreferences mSettings;

	private SharedPreferences.Editor mEditor;

	// Initialisieren der Objekte und Zuweisen der gespeicherten Werte
	public synchronized void init(Context pContext) {
		// Only the first call loads anything; later calls keep the cached values and ignore the
		// new context. The getters below read mSettings, so init must run before any of them.
		if (mSettings == null) {
			mSettings = pContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			mEditor = mSettings.edit();
			mAnzahl_Orden = mSettings.getInt(Anzahl_Orden, 0);
			mAnzahl_Fragen = mSettings.getInt(Anzahl_Fragen, 0);
			mAnzahl_Fragen_Insg = mSettings.getInt(Anzahl_Fragen_Insg, 0);
			mOrden_Array = loadArray(Orden_Array, pContext);
		}
	}

	// ===========================================================
	// Methoden
	// ===========================================================

	// Boolean-Array als einzelne Einträge (Größe + Werte) in den
	// SharedPreferences speichern bzw. daraus laden

	public boolean saveArray(boolean[] array, String arrayName, Context mContext) {
		// Stores the array as one entry per element plus a size entry. For "ordenarray" with 40
		// elements, the keys are ordenarray_size and ordenarray_0 to ordenarray_39.
		SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(arrayName + "_size", array.length);
		for (int i = 0; i < array.length; i++)
			editor.putBoolean(arrayName + "_" + i, array[i]);
		// commit writes synchronously and returns whether the write succeeded.
		return editor.commit();
	}

	public boolean[] loadArray(String arrayName, Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// With nothing stored yet, this yields 40 entries, all false. Otherwise the stored size
		// decides the length, so an index in write_orden must stay below it.
		int size = prefs.getInt(arrayName + "_size", 40);
		boolean array[] = new boolean[size];
		for (int i = 0; i < size; i++)
			array[i] = prefs.getBoolean(arrayName + "_" + i, false);
		return array;
	}

	// Hier werden die gespeicherten Werte neu geladen und zurückgegeben

	public synchronized boolean[] getOrden_Array(Context pContext) {
		// Re-reads from storage each time, replacing the cached array that write_orden later
		// updates and saves.
		mOrden_Array = loadArray(Orden_Array, pContext);
		return mOrden_Array;
	}

	public synchronized int getAnzahl_Orden() {
		mAnzahl_Orden = mSettings.getInt(Anzahl_Orden, 0);
		return mAnzahl_Orden;
	}

	public synchronized int getAnzahl_Fragen() {
		mAnzahl_Fragen = mSettings.getInt(Anzahl_Fragen, 0);
		return mAnzahl_Fragen;
	}

	public synchronized int getAnzahl_Fragen_insg() {
		mAnzahl_Fragen_Insg = mSettings.getInt(Anzahl_Fragen_Insg, 0);
		return mAnzahl_Fragen_Insg;
	}

	// Anschauen ob neue Orden errungen wurden (basierend auf Anzahl der
	// beantworteten Fragen), falls ja (orden_zeigen)
	public synchronized void check_anzahl_orden(Scene scene, Context pContext) {
		// Exact equality, so a medal is shown only when the counter is exactly 10, 25, 50, 100,
		// 250 or 500. This uses the cached count and never checks the stored array.
		if (mAnzahl_Fragen == 10) {
			orden_zeigen(3, scene, pContext);
		} else if (mAnzahl_Fragen == 25) {
			orden_zeigen(4, scene, pContext);
		} else if (mAnzahl_Fragen == 50) {
			orden_zeigen(5, scene, pContext);
		} else if (mAnzahl_Fragen == 100) {
			orden_zeigen(6, scene, pContext);
		} else if (mAnzahl_Fragen == 250) {
			orden_zeigen(7, scene, pContext);
		} else if (mAnzahl_Fragen == 500) {
			orden_zeigen(8, scene, pContext);
		}
	}

	// hier wurde der orden schon errungen, es wird getestet ob er auch
	// abgespeichert wurde, falls nicht => dann wird er gespeichert
	public synchronized void check_all_right(Scene scene, Context pContext,
			int diff, int theme) {
		// Reload first so a medal that is already stored is not shown or counted again. Medal
		// index by theme and difficulty: theme 0 gives 9 to 11, theme 1 gives 21 to 23, theme 2
		// gives 15 to 17, theme 3 gives 27 to 29. Any other diff or theme does nothing.
		getOrden_Array(pContext);
		if (diff == 0) {
			if ((theme == 0) && (mOrden_Array[9] == false)) {
				orden_zeigen(9, scene, pContext);
			}
			if ((theme == 1) && (mOrden_Array[21] == false)) {
				orden_zeigen(21, scene, pContext);
			}
			if ((theme == 2) && (mOrden_Array[15] == false)) {
				orden_zeigen(15, scene, pContext);
			}
			if ((theme == 3) && (mOrden_Array[27] == false)) {
				orden_zeigen(27, scene, pContext);
			}
		}
		if (diff == 1) {
			if ((theme == 0) && (mOrden_Array[10] == false)) {
				orden_zeigen(10, scene, pContext);
			}
			if ((theme == 1) && (mOrden_Array[22] == false)) {
				orden_zeigen(22, scene, pContext);
			}
			if ((theme == 2) && (mOrden_Array[16] == false)) {
				orden_zeigen(16, scene, pContext);
			}
			if ((theme == 3) && (mOrden_Array[28] == false)) {
				orden_zeigen(28, scene, pContext);
			}
		}
		if (diff == 2) {
			if ((theme == 0) && (mOrden_Array[11] == false)) {
				orden_zeigen(11, scene, pContext);
			}
			if ((theme == 1) && (mOrden_Array[23] == false)) {
				orden_zeigen(23, scene, pContext);
			}
			if ((theme == 2) && (mOrden_Array[17] == false)) {
				orden_zeigen(17, scene, pContext);
			}
			if ((theme == 3) && (mOrden_Array[29] == false)) {
				orden_zeigen(29, scene, pContext);
			}
		}
	}

	// hier wurde der orden schon errungen, es wird getestet ob er auch
	// abgespeichert wurde, falls nicht => dann wird er gespeichert
	public synchronized void check_time_orden(Scene scene, Context pContext,
			int theme) {
		// Time medals: theme 0 gives 12, theme 1 gives 24, theme 2 gives 18, theme 3 gives 30.
		getOrden_Array(pContext);
		if ((theme == 0) && (mOrden_Array[12] == false)) {
			orden_zeigen(12, scene, pContext);
		}
		if ((theme == 1) && (mOrden_Array[24] == false)) {
			orden_zeigen(24, scene, pContext);
		}
		if ((theme == 2) && (mOrden_Array[18] == false)) {
			orden_zeigen(18, scene, pContext);
		}
		if ((theme == 3) && (mOrden_Array[30] == false)) {
			orden_zeigen(30, scene, pContext);
		}
	}

	// hier wurde der orden schon errungen, es wird getestet ob er auch
	// abgespeichert wurde, falls nicht => dann wird er gespeichert
	public synchronized void check_strecke_orden_ten(Scene scene,
			Context pContext, int theme) {
		// Distance medals (ten): theme 0 gives 13, theme 1 gives 25, theme 2 gives 19, theme 3
		// gives 31.
		getOrden_Array(pContext);
		if ((theme == 0) && (mOrden_Array[13] == false)) {
			orden_zeigen(13, scene, pContext);
		}
		if ((theme == 1) && (mOrden_Array[25] == false)) {
			orden_zeigen(25, scene, pContext);
		}
		if ((theme == 2) && (mOrden_Array[19] == false)) {
			orden_zeigen(19, scene, pContext);
		}
		if ((theme == 3) && (mOrden_Array[31] == false)) {
			orden_zeigen(31, scene, pContext);
		}
	}

	// hier wurde der orden schon errungen, es wird getestet ob er auch
	// abgespeichert wurde, falls nicht => dann wird er gespeichert
	public synchronized void check_strecke_orden_twenty(Scene scene,
			Context pContext, int theme) {
		// Distance medals (twenty): theme 0 gives 14, theme 1 gives 26, theme 2 gives 20, theme 3
		// gives 32.
		getOrden_Array(pContext);
		if ((theme == 0) && (mOrden_Array[14] == false)) {
			orden_zeigen(14, scene, pContext);
		}
		if ((theme == 1) && (mOrden_Array[26] == false)) {
			orden_zeigen(26, scene, pContext);
		}
		if ((theme == 2) && (mOrden_Array[20] == false)) {
			orden_zeigen(20, scene, pContext);
		}
		if ((theme == 3) && (mOrden_Array[32] == false)) {
			orden_zeigen(32, scene, pContext);
		}
	}

	// entsprechnden Orden anhand der number holen, anzeigen und speichern
	public void orden_zeigen(final int orden_number, Scene scene,
			Context pContext) {
		final Sprite orden = ObjectFactory.orden(orden_number, baseactivity);

		// Starts at x 480. The first move_left brings it to 0, and the timer's second move_left
		// carries it to -480.
		orden.setPosition(480, 300);

		scene.attachChild(orden);

		move_left(orden);
		move_neg(orden);

		// Every call both marks the medal and raises the medal counter, so callers must skip
		// medals that are already stored.
		write_orden(orden_number, pContext);

		increase_anzahl(pContext);
	}

	public void move_left(final Sprite orden) {
		DelayModifier delay = new DelayModifier(0.2f);
		// After a 0.2 s delay, slides 480 px left over 0.75 s. The start point is read from the
		// current x when the call is made.
		orden.registerEntityModifier(new SequenceEntityModifier(delay,
				new MoveModifier(0.75f, orden.getX(), orden.getX() - 480,
						orden.getY(), orden.getY(), EaseBackOut.getInstance())));
	}

	public void move_neg(final Sprite orden) {
		// One-shot timer (no auto reset). After 1.75 s, once the first slide has ended at about
		// 0.95 s, it starts a second slide from the new position.
		TimerHandler spriteTimerHandler = new TimerHandler(1.75f, false,
				new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						SaveData.this.move_left(orden);
					}
				});

		baseactivity.getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	// Speichern des errungenen Ordens (nr.) in Array
	public synchronized void write_orden(int Orden_Nr, Context pContext) {
		mOrden_Array[Orden_Nr] = true;
		saveArray(mOrden_Array, Orden_Array, pContext);
	}

	// Erhöhung Anzahl Orden
	public synchronized void increase_anzahl(Context pContext) {
		mAnzahl_Orden = mAnzahl_Orden + 1;
		mEditor.putInt(Anzahl_Orden, mAnzahl_Orden);
		mEditor.commit();
	}

	// Erhöhung Anzahl Fragen
	public synchronized void increase_anzahl_fragen(Context pContext) {
		mAnzahl_Fragen = mAnzahl_Fragen + 1;
		mEditor.putInt(Anzahl_Fragen, mAnzahl_Fragen);
		mEditor.commit();
	}

	// Erhöhung Anzahl Fragen insgesamt
	public synchronized void increase_anzahl_fragen_insg(Context pContext) {
		mAnzahl_Fragen_Insg = mAnzahl_Fragen_Insg + 1;
		mEditor.putInt(Anzahl_Fragen_Insg, mAnzahl_Fragen_Insg);
		mEditor.commit();
	}
}
