/*
 * Plays the normal game through Play: the level choice, the 15-question catalog, the joker view
 * opened by tapping nerdazoid, the feedback after each answer, the result screen and the way back
 * to the menu. Further tests check the medal counts that bring in mittel_knopf and schwer_knopf,
 * and the German questions and sayings.
 */
package de.torletor.nerdazoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class NormalGameTest {
	/** Job 4, in English, whose levels 3 to 5 earn the same all-right medals as German 0 to 2. */
	@Test
	public void fifteenQuestionsWithJokersLeadToTheResultAndTheAllRightMedal() {
		Play play = Play.start();
		FantasyGame game = play.go(play.menu().btscifi, play.menu().btnormalgame);
		play.run(2.8);
		// schild sits at y -65 while the level choice or the joker view shows, and at -630 once
		// back_knopf has closed the joker view.
		assertEquals(-65, game.schild.getY(), 0);
		play.tap(game.einfach_knopf);
		play.run(3.1);
		assertEquals(15, game.FragenKatalog.size());
		for (Entry question : game.FragenKatalog) {
			assertEquals(1, question.getThema());
			// In English einfach_knopf gives level 3 for every question, and all 15 carry theme 1,
			// the one btscifi chose.
			assertEquals(3, question.getSchwierigkeit());
		}

		play.tap(game.nerdazoid);
		play.run(2.8);
		assertEquals(-65, game.schild.getY(), 0);
		assertTrue(game.text_joker.isVisible());
		play.tap(game.back_knopf);
		play.run(2.8);
		assertEquals(-630, game.schild.getY(), 0);

		play.answer(true, 2.5);
		// The total is still 0 after 2.5 s and 1 just 0.2 s later, so the count rises between 2.5
		// s and 2.7 s after the tap, not at the tap.
		assertEquals(0, SaveData.getInstance().getAnzahl_Fragen_insg());
		play.run(0.2);
		assertEquals(1, SaveData.getInstance().getAnzahl_Fragen_insg());
		assertTrue(game.text_spruch.getText().toString().startsWith("Right"));
		play.run(2.6);
		// The other 14 answers take 5.3 s each; 3.7 s later the result lists 15 right and 0 wrong,
		// and medal 21 is set.
		for (int i = 1; i < 15; i++) {
			play.answer(true, 5.3);
		}
		play.run(3.7);
		assertTrue(play.texts().containsAll(Arrays.asList("Result", "Right answers: 15", "Wrong answers: 0")));
		assertTrue(play.medal(21));

		// back_knopf on the result keeps a GameScene on screen until the 3.6 s pass, then the
		// MenuScene shows.
		play.tap(game.back_knopf);
		assertTrue(play.scene() instanceof GameScene);
		play.run(3.6);
		assertTrue(play.scene() instanceof MenuScene);
	}

	@Test
	public void jokersHideWrongAnswersAndOnlyOneServesEachQuestion() {
		Play play = Play.start();
		FantasyGame game = play.go(play.menu().btfantasy, play.menu().btnormalgame);
		play.run(2.8);
		play.tap(game.einfach_knopf);
		play.run(3.1);
		play.tap(game.nerdazoid);
		play.run(2.8);
		// In the joker view mittel_knopf leaves 2 of 4 answers shown, and a following
		// einfach_knopf on the same question changes nothing.
		play.tap(game.mittel_knopf);
		assertEquals(2, visibleAnswers(game));
		play.tap(game.einfach_knopf);
		assertEquals(2, visibleAnswers(game));
		play.tap(game.back_knopf);
		play.run(2.8);
		play.answer(true, 5.3);

		play.tap(game.nerdazoid);
		play.run(2.8);
		// On the next question einfach_knopf, as the first joker used there, leaves only the right
		// answer.
		play.tap(game.einfach_knopf);
		assertEquals(1, visibleAnswers(game));
	}

	/** Counts the visible answers; the right one must be among them. */
	private static int visibleAnswers(FantasyGame game) {
		Sprite[] answers = { game.question_one, game.question_two, game.question_three, game.question_four };
		// getAntwortright counts from 1, so an answer of 1 checks question_one at index 0.
		assertTrue(answers[game.frage.getAntwortright() - 1].isVisible());
		int visible = 0;
		for (Sprite answer : answers) {
			visible += answer.isVisible() ? 1 : 0;
		}
		return visible;
	}

	@Test
	public void normalNeedsTenMedalsAndHardTwenty() {
		// With 19 medals saved mittel_knopf is on screen at y 298 while schwer_knopf waits above
		// at -602; mittel_knopf gives level 4 in English.
		Play.saved("anzahlorden", 19);
		Play play = Play.start();
		FantasyGame game = play.go(play.menu().btheroes, play.menu().btnormalgame);
		play.run(2.8);
		assertEquals(298, game.mittel_knopf.getY(), 0);
		assertEquals(-602, game.schwer_knopf.getY(), 0);
		play.tap(game.mittel_knopf);
		assertEquals(4, game.schwierigkeit);
	}

	@Test
	@Config(qualifiers = "de")
	public void germanPlayersGetGermanQuestionsAndSayings() {
		Play play = Play.start();
		FantasyGame game = play.go(play.menu().btgames, play.menu().btnormalgame);
		play.run(2.8);
		play.tap(game.einfach_knopf);
		play.run(3.1);
		// German einfach_knopf gives level 0, and a btgames question text starts with
		// "Games-Frage".
		assertEquals(0, game.frage.getSchwierigkeit());
		assertTrue(game.text_frage.getText().toString().startsWith("Games-Frage"));
		play.answer(false, 2.7);
		assertTrue(game.text_spruch.getText().toString().startsWith("Leider"));
	}
}
