/*
 * Plays the streak game up to the first wrong answer: twenty right earn both streak medals, nine
 * earn none, and a streak medal saved earlier is not counted again. With no medals saved only
 * einfach_knopf stays in the scene.
 */
package de.torletor.nerdazoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StreakGameTest {
	/**
	 * Job 6, in English on hard, which the scene once also took for "no level chosen yet"; the tap
	 * on the top of hard, where the first answer lies once the game starts, answers nothing.
	 */
	@Test
	public void answersUntilTheFirstWrongOneAndTwentyEarnBothStreakMedals() {
		Play.saved("anzahlorden", 20);
		Play play = Play.start();
		FantasyGameEndless game = play.go(play.menu().btheroes, play.menu().btstreakgame);
		play.run(3.8);
		// The total still being 0 after 2.5 s shows that the tap only chose the level; that
		// level's catalog holds 30 questions.
		play.tap(game.schwer_knopf, 10);
		play.run(2.5);
		assertEquals(0, SaveData.getInstance().getAnzahl_Fragen_insg());
		assertEquals(30, game.FragenKatalog.size());
		for (int i = 0; i < 20; i++) {
			play.answer(true, 2.55);
		}
		assertFalse(play.texts().contains("Result"));
		// Result shows only after the wrong answer and its 3.8 s.
		play.answer(false, 3.8);
		assertTrue(play.texts().containsAll(Arrays.asList("Result", "Right answers: 20")));
		assertTrue(play.medal(31));
		assertTrue(play.medal(32));
		// 20 saved + medals 31 and 32 + 1 = 23.
		assertEquals(23, play.medals()); // with the one for 10 right answers
	}

	@Test
	@Config(qualifiers = "de")
	public void nineEarnNoStreakMedalAndWithoutMedalsOnlyEasyIsOffered() {
		Play play = Play.start();
		FantasyGameEndless game = play.go(play.menu().btfantasy, play.menu().btstreakgame);
		play.run(3.8);
		// A null parent means mittel_knopf and schwer_knopf are not in the scene.
		assertNull(game.mittel_knopf.getParent());
		assertNull(game.schwer_knopf.getParent());
		play.tap(game.einfach_knopf);
		assertEquals(0, game.frage.getSchwierigkeit());
		for (int i = 0; i < 9; i++) {
			play.answer(true, 2.55);
		}
		play.answer(false, 3.8);
		assertTrue(play.texts().contains("Richtige Antworten: 9"));
		// Nine right answers leave medal 13 unset, and the count stays 0.
		assertFalse(play.medal(13));
		assertEquals(0, play.medals());
	}

	@Test
	public void aStreakMedalEarnedBeforeIsNotCountedAgain() {
		Play.savedMedal(13);
		Play.saved("anzahlorden", 1);
		// 100 saved right answers keep these ten away from the counts of 10 and 25 that earn
		// medals elsewhere, so only the streak could add one, and medal 13 is already set.
		Play.saved("anzahlfragen", 100);
		Play play = Play.start();
		FantasyGameEndless game = play.go(play.menu().btfantasy, play.menu().btstreakgame);
		play.run(3.8);
		play.tap(game.einfach_knopf);
		for (int i = 0; i < 10; i++) {
			play.answer(true, 2.55);
		}
		play.answer(false, 3.8);
		assertTrue(play.texts().contains("Right answers: 10"));
		assertEquals(1, play.medals());
	}
}
