package de.torletor.nerdazoid;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void start() {
		NerdAzoidBaseActivity activity = Robolectric.buildActivity(NerdAzoidBaseActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println(activity.getEngine().getScene().getClass().getSimpleName());
		print(activity.getEngine().getScene());
		assertTrue(activity.getEngine().getScene() instanceof MenuScene);
	}

	static void print(Entity e) {
		if (e instanceof Text) System.out.println("  " + ((Text) e).getText());
		for (int i = 0; i < e.getChildCount(); i++) print(e.getChildByIndex(i));
	}
}
