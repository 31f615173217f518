/*
 * Starts the app with 7 right answers saved, lets 3 s pass, prints the scene and its texts, and
 * checks the menu texts, the ad view as the second child of the frame layout anchored bottom
 * centre, the menu textures and fonts loaded, and the seeded count read back.
 */
package de.torletor.nerdazoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command runs this class: it prints the scene shown and its texts. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/** Job 1. */
	@Test
	public void startOpensTheMainMenuWithTheAdBannerBelow() {
		Play.saved("anzahlfragen", 7);
		Play play = Play.start();
		play.run(3);
		System.out.println(play.scene().getClass().getSimpleName());
		for (String text : play.texts()) {
			System.out.println("  " + text);
		}
		assertTrue(play.scene() instanceof MenuScene);
		assertTrue(play.texts().containsAll(Arrays.asList("New Game", "Medals", "Statistics", "Credits", "Fantasy",
				"Sci-Fi", "Games", "Heroes", "Normal Game", "Time Game", "Streak Game", "Go", "Menu")));
		// Index 1 puts the ad view after the render view at index 0, the child Play.tap sends its
		// touches to.
		assertSame(play.activity.adView, play.activity.frameLayout.getChildAt(1));
		assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) play.activity.adView.getLayoutParams()).gravity);
		ResourceManager resources = ResourceManager.getInstance();
		assertTrue(resources.mMenuButtonBigTextureRegion.getTexture().isLoadedToHardware());
		assertEquals(449, resources.mMenuButtonBigTextureRegion.getWidth(), 0);
		assertTrue(resources.mFont.getTexture().isLoadedToHardware());
		assertTrue(resources.mSansation.getTexture().isLoadedToHardware());
		// The 7 seeded before start must reach SaveData.
		assertEquals(7, SaveData.getInstance().getAnzahl_Fragen());
	}
}
