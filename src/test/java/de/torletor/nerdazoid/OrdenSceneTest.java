/*
 * Checks the medals screen: which tiles show the done or not-done texture from the saved
 * preferences, the counts shown, paging with the arrow sprites, and the social tiles that start
 * their links and award medals only on the first tap. The arrow sprites are found by their texture
 * region.
 */
package de.torletor.nerdazoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrdenSceneTest {
	/** Job 10: the saved medals, the panel, and the arrows over six pages. */
	@Test
	public void medalsScreenShowsTheSavedMedalsOnSixPagesWithoutTheAd() {
		// savedMedal stores a 40-entry array with only index 9 set; all 33 tiles, 0 to 32, are
		// checked so that only orden[9] shows mOrden_Done.
		Play.savedMedal(9);
		Play.saved("anzahlorden", 1);
		Play play = Play.start();
		play.tap(play.menu().btachievements);
		play.run(0.1);
		assertEquals(-1, play.activity.frameLayout.indexOfChild(play.activity.adView));
		OrdenScene scene = (OrdenScene) play.scene();
		ResourceManager resources = ResourceManager.getInstance();
		for (int i = 0; i < 33; i++) {
			assertSame(i == 9 ? resources.mOrden_Done : resources.mOrden_not_Done, scene.orden[i].getTextureRegion());
		}
		assertTrue(play.texts().containsAll(Arrays.asList("Medals collected: 1 | 32", "Medals still needed: 9")));

		Sprite left = sprite(scene, resources.pfeil_links), right = sprite(scene, resources.pfeil_rechts);
		// On the first page the left arrow does nothing: posi stays 0.
		play.tap(left);
		assertEquals(0, scene.posi);
		play.tap(right);
		play.run(1.8);
		// The second right tap comes 1.8 s after the first, while the slide still runs, and must
		// not count: posi is 1 and licht is at x 153.
		play.tap(right);
		assertEquals(1, scene.posi);
		assertEquals(153, scene.licht.getX(), 0);
		play.run(0.2);
		// Page posi puts orden[6 * posi - 3] at x 0: orden[3] for posi 1, orden[21] for 4,
		// orden[27] for 5.
		assertEquals(0, scene.orden[3].getX(), 0);
		// Five more right taps of 2 s each go past the last page, yet posi stops at 5, the sixth
		// page.
		for (int page = 2; page <= 6; page++) {
			play.tap(right);
			play.run(2);
		}
		assertEquals(5, scene.posi);
		assertEquals(0, scene.orden[27].getX(), 0);
		play.tap(left);
		play.run(2);
		assertEquals(0, scene.orden[21].getX(), 0);
		// licht follows the page: x 153 at posi 1, 270 at posi 4.
		assertEquals(270, scene.licht.getX(), 0);
	}

	/**
	 * Returns the first direct child Sprite whose region is the very object given, compared by
	 * reference; a missing one fails the test.
	 */
	private static Sprite sprite(Scene scene, ITextureRegion region) {
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (scene.getChildByIndex(i) instanceof Sprite && ((Sprite) scene.getChildByIndex(i)).getTextureRegion() == region) {
				return (Sprite) scene.getChildByIndex(i);
			}
		}
		throw new AssertionError("no such sprite");
	}

	/** Job 10: Facebook, the second page and the Play store; the first tap earns two medals. */
	@Test
	public void socialTilesOpenTheirPageAndTheFirstTapEarnsTwoMedals() {
		Play play = Play.start();
		play.tap(play.menu().btachievements);
		OrdenScene scene = (OrdenScene) play.scene();
		play.tap(scene.orden[0]);
		assertEquals("https://www.facebook.com/pages/ExamplePage/123456789012345?ref=ts", play.lastStarted().getDataString());
		// The first tap on orden[0] sets medal 0 and lifts the count to 2; the second tap starts
		// the same link but leaves the count at 2.
		assertEquals(2, play.medals());
		assertTrue(play.medal(0));
		play.tap(scene.orden[0]);
		assertEquals("https://www.facebook.com/pages/ExamplePage/123456789012345?ref=ts", play.lastStarted().getDataString());
		assertEquals(2, play.medals());

		Play.handles("fb://page/234567890123456");
		// With its app link registered as handled, orden[1] starts that link.
		play.tap(scene.orden[1]);
		assertEquals("fb://page/234567890123456", play.lastStarted().getDataString());
		play.tap(scene.orden[2]);
		assertEquals("market://details?id=com.example.quizapp", play.lastStarted().getDataString());
		// The count of 6 is two medals for each of the three tiles.
		assertEquals(6, play.medals());

		// Without a store app, the store's web page opens.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Play.handles("https://play.google.com/store/apps/details?id=com.example.quizapp");
		play.tap(scene.orden[2]);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.quizapp", play.lastStarted().getDataString());
	}
}
