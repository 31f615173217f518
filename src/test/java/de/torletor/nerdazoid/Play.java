package de.torletor.nerdazoid;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Plays the game as a player would: the app's start, its clock, taps on the game view, back. */
class Play {
	ActivityController<NerdAzoidBaseActivity> controller;
	NerdAzoidBaseActivity activity;

	/** Starts the app as a new process would: the game's singletons fresh, the saved data kept. */
	static Play start() {
		for (Class<?> singleton : new Class<?>[] { SaveData.class, ResourceManager.class }) {
			try {
				Field instance = singleton.getDeclaredField("INSTANCE");
				instance.setAccessible(true);
				instance.set(null, null);
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		}
		Play play = new Play();
		play.controller = Robolectric.buildActivity(NerdAzoidBaseActivity.class).setup();
		play.activity = play.controller.get();
		return play;
	}

	/** Progress saved before the app starts: "anzahlorden", "anzahlfragen", "anzahlfrageninsgesamt". */
	static void saved(String key, int value) {
		prefs().edit().putInt(key, value).commit();
	}

	static void savedMedal(int index) {
		prefs().edit().putInt("ordenarray_size", 40).putBoolean("ordenarray_" + index, true).commit();
	}

	/** Lets an app on the phone handle this link. */
	static void handles(String link) {
		ResolveInfo app = new ResolveInfo();
		app.activityInfo = new ActivityInfo();
		app.activityInfo.packageName = "com.example.app";
		app.activityInfo.name = "com.example.app.Main";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), app);
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("GAME_USERDATA", 0);
	}

	Scene scene() {
		return activity.getEngine().getScene();
	}

	MenuScene menu() {
		return (MenuScene) scene();
	}

	void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	void tap(Sprite sprite) {
		tap(sprite, sprite.getHeight() / 2);
	}

	/** Taps the sprite in the middle across, this far below its top edge. */
	void tap(Sprite sprite, float below) {
		float[] position = sprite.getScenePosition();
		float x = position[0] + sprite.getWidth() / 2, y = position[1] + below;
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			long now = SystemClock.uptimeMillis();
			MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
			activity.frameLayout.getChildAt(0).dispatchTouchEvent(event);
			event.recycle();
		}
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** New Game, a theme and a mode in the lobby, Go, and the loading screen's 3.5 s. */
	@SuppressWarnings("unchecked")
	<T extends Scene> T go(Sprite theme, Sprite mode) {
		MenuScene menu = menu();
		tap(menu.btnewgame);
		run(2);
		tap(theme);
		tap(mode);
		tap(menu.btstart);
		run(3.6);
		return (T) scene();
	}

	/** Taps the right or a wrong answer of the game's current question, then lets time pass. */
	void answer(boolean right, double seconds) {
		Entry question = (Entry) field("frage");
		int slot = right ? question.getAntwortright() : question.getAntwortright() % 4 + 1;
		tap((Sprite) field(new String[] { "question_one", "question_two", "question_three", "question_four" }[slot - 1]));
		run(seconds);
	}

	private Object field(String name) {
		try {
			Field field = scene().getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(scene());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	boolean medal(int index) {
		return SaveData.getInstance().getOrden_Array(activity)[index];
	}

	int medals() {
		return SaveData.getInstance().getAnzahl_Orden();
	}

	/** The Intent started since the last call, which must be the only one. */
	Intent lastStarted() {
		Intent last = shadowOf(activity).getNextStartedActivity();
		assertNull(shadowOf(activity).getNextStartedActivity());
		return last;
	}

	/** The strings of all Texts in the scene shown. */
	List<String> texts() {
		List<String> texts = new ArrayList<>();
		collect(scene(), texts);
		return texts;
	}

	private static void collect(Entity entity, List<String> texts) {
		if (entity instanceof Text) {
			texts.add(((Text) entity).getText().toString());
		}
		for (int i = 0; i < entity.getChildCount(); i++) {
			collect(entity.getChildByIndex(i), texts);
		}
	}
}
