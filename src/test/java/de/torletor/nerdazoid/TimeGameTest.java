package de.torletor.nerdazoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TimeGameTest {
	/** Job 5, and a player who answers as fast as the game allows, more than its 30 questions. */
	@Test
	public void fastPlayerAnswersNinetySecondsToTheResultAndEarnsTheTimeMedal() {
		Play play = Play.start();
		FantasyGameTime game = play.go(play.menu().btgames, play.menu().bttimelgame);
		play.run(3.8);
		play.tap(game.einfach_knopf);
		play.run(10.05);
		assertEquals(80, (int) game.Zeit);
		while (game.Zeit >= 4) {
			play.answer(true, 2.55);
		}
		play.run(5);
		assertTrue(game.Punkte > 30);
		assertTrue(play.texts().contains("Result"));
		assertTrue(play.texts().contains("Right answers: " + game.Punkte));
		assertTrue(play.medal(18));
		assertEquals(3, play.medals()); // with those for 10 and 25 right answers
	}

	@Test
	@Config(qualifiers = "de")
	public void fourteenPointsEarnNoTimeMedal() {
		Play play = Play.start();
		FantasyGameTime game = play.go(play.menu().btgames, play.menu().bttimelgame);
		play.run(3.8);
		play.tap(game.einfach_knopf);
		assertEquals(0, game.frage.getSchwierigkeit());
		for (int i = 0; i < 14; i++) {
			play.answer(true, 2.55);
		}
		play.run(60);
		assertTrue(play.texts().contains("Richtige Antworten: 14"));
		assertFalse(play.medal(18));
		assertEquals(1, play.medals()); // the one for 10 right answers
	}

	/**
	 * In English hard is level 5, which the scene once also took for "no level chosen yet"; a tap on
	 * the top of hard, where the first answer lies once the game starts, answers nothing.
	 */
	@Test
	public void englishHardTimeGameStartsOnceAndCountsDownOneSecondPerSecond() {
		Play.saved("anzahlorden", 20);
		Play play = Play.start();
		FantasyGameTime game = play.go(play.menu().btfantasy, play.menu().bttimelgame);
		play.run(3.8);
		play.tap(game.schwer_knopf, 10);
		play.run(10.05);
		assertEquals(80, (int) game.Zeit);
		assertEquals(0, SaveData.getInstance().getAnzahl_Fragen_insg());
		assertEquals(30, game.FragenKatalog.size());
		assertEquals(5, game.frage.getSchwierigkeit());
	}
}
