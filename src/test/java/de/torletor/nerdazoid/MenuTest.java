/*
 * Drives the main menu through Play's taps and clock: the lobby sliding in and out, the loading
 * path into a game, the statistics and credits, the social links with and without an app that
 * handles them, and the back key from each screen. Positions are read after fixed waits, so the
 * expected x values rely on each slide ending within them.
 */
package de.torletor.nerdazoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/** Job 2; "Menu" tapped while the lobby still slides in waits for the slide's end. */
	@Test
	public void newGameSlidesInTheLobbyWhereTapsPickThemeAndModeAndMenuSlidesBack() {
		Play play = Play.start();
		MenuScene menu = play.menu();
		play.tap(menu.btnewgame);
		play.run(1.6);
		// Tapped at 1.6 s; 0.4 s later New Game has moved from 16 to 16 - 500 and the theme
		// buttons stand at their lobby x, so the lobby finished arriving first.
		play.tap(menu.btbackmenu);
		play.run(0.4);
		assertEquals(16 - 500, menu.btnewgame.getX(), 0);
		assertEquals(17, menu.btfantasy.getX(), 0);
		assertEquals(247, menu.btheroes.getX(), 0);
		play.tap(menu.btheroes);
		play.tap(menu.btstreakgame);
		play.run(2);
		// After the taps on btheroes and btstreakgame and 2 s, the two emitters must sit near
		// (250, 270) and (20, 520), within 6 pixels across and 3 down.
		assertEquals(250, menu.particleEmitter.getCenterX(), 6);
		assertEquals(270, menu.particleEmitter.getCenterY(), 3);
		assertEquals(20, menu.particleEmitter_two.getCenterX(), 6);
		assertEquals(520, menu.particleEmitter_two.getCenterY(), 3);
		play.tap(menu.btbackmenu);
		play.run(2.8);
		// After 2.8 s back in the menu, New Game is at 16 again, the lobby buttons at 517, and
		// ball_one_flag is 0.
		assertEquals(16, menu.btnewgame.getX(), 0);
		assertEquals(517, menu.btfantasy.getX(), 0);
		assertEquals(0, menu.ball_one_flag);
	}

	/** Job 3. */
	@Test
	public void goShowsTheLoadingScreenFreesTheMenuAndOpensTheChosenGame() {
		Play play = Play.start();
		MenuScene menu = play.menu();
		play.tap(menu.btnewgame);
		play.run(2);
		play.tap(menu.btgames);
		play.tap(menu.btstreakgame);
		play.tap(menu.btstart);
		// Right after btstart the loading text shows and the big menu button texture is already
		// unloaded; the GameScene appears only after 3.4 s more.
		assertTrue(play.texts().contains("Loading…"));
		ResourceManager resources = ResourceManager.getInstance();
		assertFalse(resources.mMenuButtonBigTextureRegion.getTexture().isLoadedToHardware());
		play.run(3.4);
		assertTrue(play.scene() instanceof GameScene);
		play.run(0.2);
		// thema is read 0.2 s after the switch and must be 2 for btgames.
		assertEquals(2, ((FantasyGameEndless) play.scene()).thema);
		assertTrue(resources.mKnopf.getTexture().isLoadedToHardware());
	}

	/** Job 8. */
	@Test
	public void statisticsShowRightOfAllAnswersAndTheMedals() {
		// 3 right of 4 answers gives 3 / 4 = 75%, and 5 medals show as "5 | 32".
		Play.saved("anzahlfragen", 3);
		Play.saved("anzahlfrageninsgesamt", 4);
		Play.saved("anzahlorden", 5);
		Play play = Play.start();
		play.tap(play.menu().btstats);
		assertTrue(play.texts().containsAll(Arrays.asList("3 of 4 correct answered! Percentage: 75%", "Medals collected: 5 | 32")));
	}

	@Test
	@Config(qualifiers = "de")
	public void germanStatisticsBeforeAnyAnswer() {
		// With nothing saved the total is 0, and the percentage must still read 0%.
		Play play = Play.start();
		play.tap(play.menu().btstats);
		assertTrue(play.texts().containsAll(Arrays.asList("0 von 0 richtig beantwortet! Das sind 0%", "Gesammelte Orden: 0 | 32")));
	}

	/** Job 9. */
	@Test
	public void creditsShowTheCreditsImage() {
		Play play = Play.start();
		play.tap(play.menu().btcredits);
		assertSame(ResourceManager.getInstance().m_Credits, ((Credits) play.scene()).bgsprite.getTextureRegion());
	}

	/** Job 11. */
	@Test
	public void twitterAndFacebookOpenTheAppLinkElseTheWebPage() {
		Play play = Play.start();
		play.tap(play.menu().twitter);
		// With no handlers registered and activity checks off, Twitter starts its app link while
		// Facebook starts its web page.
		assertEquals("twitter://user?screen_name=example_user", play.lastStarted().getDataString());
		play.tap(play.menu().facebook);
		assertEquals("https://www.facebook.com/pages/ExamplePage/123456789012345?ref=ts", play.lastStarted().getDataString());

		// From here Robolectric throws when no activity resolves an intent; with only the Twitter
		// web page and the Facebook app link registered, each button now starts the other of its
		// two links.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Play.handles("https://twitter.com/#!/example_user");
		Play.handles("fb://page/123456789012345");
		play.tap(play.menu().twitter);
		assertEquals("https://twitter.com/#!/example_user", play.lastStarted().getDataString());
		play.tap(play.menu().facebook);
		assertEquals("fb://page/123456789012345", play.lastStarted().getDataString());
	}

	/** Job 12. */
	@Test
	public void backLeadsEachScreenToTheMenuAndClosesTheAppThere() {
		Play play = Play.start();
		play.tap(play.menu().btstats);
		play.back();
		play.tap(play.menu().btcredits);
		play.back();
		play.tap(play.menu().btachievements);
		play.run(0.1);
		// The ad view leaves the frame layout on the medals screen (index -1) and is back at index
		// 1 after it; 0.1 s is given for each change.
		assertEquals(-1, play.activity.frameLayout.indexOfChild(play.activity.adView));
		play.back();
		play.run(0.1);
		assertEquals(1, play.activity.frameLayout.indexOfChild(play.activity.adView));
		play.go(play.menu().btfantasy, play.menu().btnormalgame);
		// Back in a game keeps a GameScene on screen; only after 3.6 s does the next back finish
		// the activity.
		play.back();
		assertTrue(play.scene() instanceof GameScene);
		play.run(3.6);
		assertFalse(play.activity.isFinishing());
		play.back();
		assertTrue(play.activity.isFinishing());
	}
}
