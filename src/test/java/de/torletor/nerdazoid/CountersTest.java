/*
 * Checks that answers in the streak game raise the saved answer counters, that crossing a counter
 * threshold slides in and saves a medal, and that the progress survives a new start of the
 * activity. Each test seeds the preferences before Play.start, because start builds fresh SaveData
 * and ResourceManager singletons that read them.
 */
package de.torletor.nerdazoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountersTest {
	/** Job 7. */
	@Test
	public void everyAnswerCountsAndTheTenthRightOneSlidesInASavedMedal() {
		// Seeded so the first right answer lifts the right count from 9 to 10 and the total from
		// 12 to 13, crossing the point that sets medal 3.
		Play.saved("anzahlfragen", 9);
		Play.saved("anzahlfrageninsgesamt", 12);
		Play play = Play.start();
		FantasyGameEndless game = play.go(play.menu().btscifi, play.menu().btstreakgame);
		play.run(3.8);
		play.tap(game.einfach_knopf);
		play.answer(true, 2.05);
		assertEquals(10, SaveData.getInstance().getAnzahl_Fragen());
		assertEquals(13, SaveData.getInstance().getAnzahl_Fragen_insg());
		// The medal is taken as the last child added to the scene; it starts at x 480 and reaches
		// 0 one second later.
		Entity medal = game.getChildByIndex(game.getChildCount() - 1);
		assertEquals(480, medal.getX(), 0);
		play.run(1);
		assertEquals(0, medal.getX(), 0);
		assertTrue(play.medal(3));
		assertEquals(1, play.medals());
		// A wrong answer raises only the total, 13 to 14, while the right count stays 10.
		play.answer(false, 2.05);
		assertEquals(10, SaveData.getInstance().getAnzahl_Fragen());
		assertEquals(14, SaveData.getInstance().getAnzahl_Fragen_insg());
	}

	@Test
	public void noMedalJustPastAThreshold() {
		// With 25 saved, one right answer gives 26, which must set neither medal 4 nor the medal
		// count.
		Play.saved("anzahlfragen", 25);
		Play play = Play.start();
		FantasyGameEndless game = play.go(play.menu().btscifi, play.menu().btstreakgame);
		play.run(3.8);
		play.tap(game.einfach_knopf);
		play.answer(true, 2.05);
		assertEquals(26, SaveData.getInstance().getAnzahl_Fragen());
		assertFalse(play.medal(4));
		assertEquals(0, play.medals());
	}

	/** Job 13. */
	@Test
	public void progressStaysAcrossARestart() {
		Play play = Play.start();
		FantasyGameEndless game = play.go(play.menu().btfantasy, play.menu().btstreakgame);
		play.run(3.8);
		play.tap(game.einfach_knopf);
		// One right and one wrong answer give the "1 of 2" and 50% read after the restart.
		play.answer(true, 2.6);
		play.answer(false, 2.6);
		play.back();
		play.run(3.6);
		play.tap(play.menu().btachievements);
		// The first tap on orden[0] earns two medals, as OrdenSceneTest shows, hence "2 | 32".
		play.tap(((OrdenScene) play.scene()).orden[0]);
		// The activity is destroyed before the new start, so only the saved preferences can carry
		// the progress over.
		play.controller.pause().stop().destroy();

		play = Play.start();
		play.tap(play.menu().btstats);
		assertTrue(play.texts().containsAll(Arrays.asList("1 of 2 correct answered! Percentage: 50%", "Medals collected: 2 | 32")));
	}
}
