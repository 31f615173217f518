/*
 * Builds a scene that shows the player's quiz statistics: a background, a heading, a label, one
 * sentence with correct and total answered questions plus a percentage, and the number of
 * collected medals. The counts come from the SaveData singleton, whose getters reread
 * SharedPreferences on every call, so SaveData.init must have run before this scene is built or
 * those getters fail on a null mSettings.
 */
package de.torletor.nerdazoid;

import java.util.Locale;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;

/**
 * Scene, die die Statistiken (Anzahl beantworteter
 * Fragen usw) anzeigt
 */
public class Statistics extends Scene {

	// ===========================================================
	// Objekte im Konstruktor
	// ===========================================================

	NerdAzoidBaseActivity baseactivity = NerdAzoidBaseActivity
			.getSharedInstance();

	/**
	 * Field initializers run in textual order, so baseactivity above is already set when this
	 * sprite asks it for the vertex buffer manager.
	 */
	Sprite bgsprite = new Sprite(0, 0, ResourceManager.getInstance().mMenuBackgroundTextureRegion,
			baseactivity.getVertexBufferObjectManager());
	
	Text text_all_Questions_dyn;

	public Statistics() {

		// Attached first so that every later child is drawn on top of the background.
		attachChild(bgsprite);

		// One options object for all texts: word wrapping at a width of 480, centered.
		TextOptions gameTextOptions_questions = new TextOptions(AutoWrap.WORDS,
				480, HorizontalAlign.CENTER, 0);

		String ueberschrift = baseactivity.getResources().getString(
				R.string.statistics_ueberschrift);

		String all_questions_top = baseactivity.getResources().getString(
				R.string.statistics_fragenbeantwortet);

		Text text_ueberschrift;

		// The 500 is the maximum number of characters the Text can hold, not a width.
		text_ueberschrift = new Text(0, 25, ResourceManager.getInstance().mFont, ueberschrift, 500,
				gameTextOptions_questions, baseactivity
						.getVertexBufferObjectManager());

		Text text_all_Questions_top = new Text(0, 100, ResourceManager.getInstance().mSansation,
				all_questions_top, 500, gameTextOptions_questions,
				baseactivity.getVertexBufferObjectManager());

		// Only the German system language gets the German sentence; any other language falls back
		// to English.
		final String deutsch = "de";
		// Text je nach Systemsprache auf Deutsch oder Englisch
		if (Locale.getDefault().getLanguage().equals(deutsch)) {
			// Percentage is 100 divided by the total, times the correct count, rounded; for
			// example 7 of 20 gives 5.0 times 7, so 35%, and 0 of 0 gives NaN, which Math.round
			// turns into 0%.
			text_all_Questions_dyn = new Text(
					0,
					125,
					ResourceManager.getInstance().mSansation,
					String.valueOf(SaveData.getInstance().getAnzahl_Fragen())
							+ " von "
							+ String.valueOf(SaveData.getInstance()
									.getAnzahl_Fragen_insg())
							+ " richtig beantwortet! Das sind "
							+ String.valueOf(Math.round((100 / (float) SaveData
									.getInstance().getAnzahl_Fragen_insg())
									* SaveData.getInstance()
											.getAnzahl_Fragen())) + "%", 500,
					gameTextOptions_questions, baseactivity
							.getVertexBufferObjectManager());
		}

		else {
			text_all_Questions_dyn = new Text(
					0,
					125,
					ResourceManager.getInstance().mSansation,
					String.valueOf(SaveData.getInstance().getAnzahl_Fragen())
							+ " of "
							+ String.valueOf(SaveData.getInstance()
									.getAnzahl_Fragen_insg())
							+ " correct answered! Percentage: "
							+ String.valueOf(Math.round((100 / (float) SaveData
									.getInstance().getAnzahl_Fragen_insg())
									* SaveData.getInstance()
											.getAnzahl_Fragen())) + "%", 500,
					gameTextOptions_questions, baseactivity
							.getVertexBufferObjectManager());
		}

		String gesammelt_orden = baseactivity.getResources().getString(
				R.string.achieve_two);

		int x;
		Text text_gesammelt;

		x = SaveData.getInstance().getAnzahl_Orden();

		// The divisor 32 is a fixed text and is not read from the saved medal array.
		text_gesammelt = new Text(0, 220, ResourceManager.getInstance().mSansation,
				gesammelt_orden + " " + Integer.toString(x) + " | 32", 500,
				gameTextOptions_questions, baseactivity
						.getVertexBufferObjectManager());

		attachChild(text_gesammelt);

		attachChild(text_ueberschrift);

		attachChild(text_all_Questions_top);

		attachChild(text_all_Questions_dyn);

	}

}
