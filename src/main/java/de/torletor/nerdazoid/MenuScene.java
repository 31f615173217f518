/*
 * Builds the main menu scene: a scrolling parallax background, a row of menu buttons, a lobby of
 * genre and mode buttons, a wandering sprite and two particle trails. Tapping the new-game button
 * slides both button groups 500 px left, and the back button slides them 500 px right; the faster
 * flag blocks an overlapping slide until a one-shot engine timer clears it. The genre and mode
 * buttons only write ball_one_flag and ball_two_flag. Those two flags then steer the sprite, the
 * trail emitters through movetrail and movetrail_two, and what the start button loads. Java runs
 * field initializers in declaration order, so the button arrays are declared after every sprite
 * they list.
 */
package de.torletor.nerdazoid;

import android.util.Log;

import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.ease.EaseBackOut;

public class MenuScene extends Scene {
	
	/**
	 * The constructor builds these in initTrail and initTrail_two; movetrail and movetrail_two
	 * then shift the emitter centres one step per call.
	 */
	PointParticleEmitter particleEmitter;
	PointParticleEmitter particleEmitter_two;
	SpriteParticleSystem particleSystem;
	SpriteParticleSystem particleSystem_two;
	
	/**
	 * ball_one_flag holds the genre: 1 from btfantasy, 2 from btscifi, 3 from btgames, 4 from
	 * btheroes, and 0 after the back button. ball_two_flag holds the mode: 1 from btnormalgame, 2
	 * from bttimelgame, 3 from btstreakgame. Both start at 0, the int field default, and btnewgame
	 * sets both to 1 as a preselection.
	 */
	int ball_one_flag, ball_two_flag = 0;
	/**
	 * Blocks a second slide while one runs; cleared by the timer that fires when the 0.2 s delay
	 * plus the 1.75 s or 2.5 s move ends.
	 */
	boolean faster = false;
	
	/**
	 * Declared before every sprite because their initializers call it for the vertex buffer
	 * manager, and field initializers run top to bottom.
	 */
	NerdAzoidBaseActivity baseactivity = NerdAzoidBaseActivity.getSharedInstance();
	Sprite btstats = new Sprite(245, 277, ResourceManager.getInstance().mMenuButtonSmallTextureRegion, baseactivity.getVertexBufferObjectManager())
	{
		// Has no isActionUp check, so the first touch event of any kind, including the press,
		// switches to a new Statistics scene. It then returns whatever the base sprite returns.
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			
			Statistics statisticsscene = new Statistics();
			baseactivity.setCurrentScene(statisticsscene);
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	};
	Sprite btcredits = new Sprite(131, 362, ResourceManager.getInstance().mMenuButtonSmallTextureRegion, baseactivity.getVertexBufferObjectManager())
	{
		// Same pattern as btstats: opens a new Credits scene on any touch action.
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			
			Credits creditscene = new Credits();
			baseactivity.setCurrentScene(creditscene);
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	};
	/**
	 * Gets a label but is hidden in the constructor and is not in the registered touch areas.
	 * Because it is listed in buttons_menu, it still slides with the other buttons.
	 */
	Sprite btsettings = new Sprite(16, 362, ResourceManager.getInstance().mMenuButtonSmallTextureRegion, baseactivity.getVertexBufferObjectManager());
	Sprite btachievements = new Sprite(16, 277, ResourceManager.getInstance().mMenuButtonSmallTextureRegion, baseactivity.getVertexBufferObjectManager())
	{
		// Hides the advertisement before switching to a new OrdenScene. Like the other menu
		// buttons, it reacts to any touch action.
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			
			baseactivity.hideAdvertisement();
			OrdenScene ordenscene = new OrdenScene();
			baseactivity.setCurrentScene(ordenscene);
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	};
	
	Sprite banner = new Sprite(10, 20, ResourceManager.getInstance().mBannerTextureRegion, baseactivity.getVertexBufferObjectManager());
	Sprite btnewgame = new Sprite(16, 194, ResourceManager.getInstance().mMenuButtonBigTextureRegion, baseactivity.getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			// Only the release of a touch counts, and only while no slide is running, so a long
			// press or a second tap during the animation cannot start another 500 px shift.
			if(pSceneTouchEvent.isActionUp() && !faster)
			{
				
				// Writes the saved array to the debug log; nothing in the menu depends on it.
				Log.d("SaveArray", Arrays.toString(SaveData.getInstance().getOrden_Array(baseactivity)));
				
				
				faster = true;
				// Raises the background scroll rate from 70 to 200 for the length of the slide;
				// the timer below sets it back to 70.
				autoParallaxBackground.setParallaxChangePerSecond(200);
				
				// Preselects genre 1 and mode 1, so the start button has a valid choice at once.
				// This also sends the sprite and both trail emitters toward the first lobby
				// buttons.
				ball_one_flag = 1;
				ball_two_flag = 1;
				
				// Each button waits 0.2 s, then moves 500 px left over 1.75 s with an overshooting
				// ease. For example, btfantasy goes from x 517 to 17, and btnewgame from 16 to
				// -484. The start x is read when the modifier is built, which is why faster must
				// block a second slide until this one ends.
				for(int i = 0; i < buttons_menu.length; i++)
				{
					buttons_menu[i].registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.2f), new MoveModifier(1.75f, buttons_menu[i].getX(), buttons_menu[i].getX() - 500f, buttons_menu[i].getY(), buttons_menu[i].getY(), EaseBackOut.getInstance())));
				}	
				
				for(int i = 0; i < buttons_lobby.length; i++)
				{
					buttons_lobby[i].registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.2f), new MoveModifier(1.75f, buttons_lobby[i].getX(), buttons_lobby[i].getX() - 500f, buttons_lobby[i].getY(), buttons_lobby[i].getY(), EaseBackOut.getInstance())));
				}
				
				// A timer without auto reset, set to 1.95 s: the 0.2 s delay plus the 1.75 s move.
				// It is registered on the engine rather than on the scene, and it unregisters
				// itself when it fires.
				TimerHandler spriteTimerHandler = new TimerHandler(1.95f, false, new ITimerCallback()
	            {
	                    public void onTimePassed(final TimerHandler pTimerHandler)
	                    {
	                    	baseactivity.getEngine().unregisterUpdateHandler(pTimerHandler);
	                    	autoParallaxBackground.setParallaxChangePerSecond(70);
	                    	faster = false;
	                    }
	            });
	             
	            baseactivity.getEngine().registerUpdateHandler(spriteTimerHandler);
			}
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	};
	Sprite btgames = new Sprite(747, 167, ResourceManager.getInstance().mGameButton, baseactivity.getVertexBufferObjectManager())
	{
		// Runs on any touch action, not only release, as do the other lobby buttons without an
		// isActionUp check.
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			// Genre 3: movetrail steers the first trail to x 250, y 190, next to where btgames
			// ends up after the slide (747 - 500 = 247, y 167).
			ball_one_flag = 3;
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	};
	Sprite btfantasy = new Sprite(517, 167, ResourceManager.getInstance().mFantasyButton, baseactivity.getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			// Genre 1: the trail heads to x 20, y 190, beside btfantasy's slid position of x 17, y
			// 167.
			ball_one_flag = 1;
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	};
	Sprite btheroes = new Sprite(747, 251, ResourceManager.getInstance().mHeroesButton, baseactivity.getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			// Genre 4: the trail's target is x 250, y 270, beside btheroes at 247, 251 after the
			// slide.
			ball_one_flag = 4;
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	};
	Sprite btscifi = new Sprite(517, 251, ResourceManager.getInstance().mScienceButton, baseactivity.getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			// Genre 2: the trail's target is x 20, y 270, beside btscifi at 17, 251 after the
			// slide.
			ball_one_flag = 2;
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	};
	Sprite btnormalgame = new Sprite(517, 333, ResourceManager.getInstance().mMenuButtonBigTextureRegion, baseactivity.getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			// Mode 1 makes btstart open FantasyGame; the second trail goes to y 360, near this
			// button's y of 333.
			ball_two_flag = 1;
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	};
	Sprite bttimelgame = new Sprite(517, 415, ResourceManager.getInstance().mMenuButtonBigTextureRegion, baseactivity.getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			// Mode 2 makes btstart open FantasyGameTime; the second trail settles between y 440
			// and 445, near this button's y of 415.
			ball_two_flag = 2;
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	};
	
	Sprite btstreakgame = new Sprite(517, 497, ResourceManager.getInstance().mMenuButtonBigTextureRegion, baseactivity.getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			
			// Mode 3 makes btstart open FantasyGameEndless; the second trail moves to y 520 or
			// beyond, near this button's y of 497.
			ball_two_flag = 3;
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	};
	
	Sprite btstart = new Sprite(852, 582, ResourceManager.getInstance().mGoButton, baseactivity.getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		{
			if(pSceneTouchEvent.isActionUp())
			{
				// Removes the menu loop handler that the constructor registered last, before the
				// scene is left.
				unregisterUpdateHandler(menuhandler);

				// Each mode branch follows the same order: show a new GameScene at once, unload
				// the menu textures, then after 3.5 s load the genre's textures and switch to the
				// game scene. The texture set is chosen inside the callback, so it uses
				// ball_one_flag as it is when the timer fires, not when Go was tapped.
				if(ball_two_flag == 1)
				{
					GameScene loadscene = new GameScene();
					baseactivity.setCurrentScene(loadscene);
					ResourceManager.getInstance().unloadMenuTextures();
					
					baseactivity.getEngine().registerUpdateHandler(new TimerHandler(3.5f, new ITimerCallback() {
						
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							baseactivity.getEngine().unregisterUpdateHandler(pTimerHandler);
							
					    	// Maps the genre to its texture set (1 fantasy, 2 scifi, 4 heroes, 3
					    	// game). The same value is then passed to the game scene's
					    	// constructor.
					    	if(ball_one_flag == 1)
								ResourceManager.getInstance().loadFantasyGameTextures(baseactivity.getEngine(), baseactivity);
							else if(ball_one_flag == 2)
								ResourceManager.getInstance().loadGameScifiTextures(baseactivity.getEngine(), baseactivity);
							else if(ball_one_flag == 4)
								ResourceManager.getInstance().loadGameHeroesTextures(baseactivity.getEngine(), baseactivity);
							else if(ball_one_flag == 3)
								ResourceManager.getInstance().loadGameGameTextures(baseactivity.getEngine(), baseactivity);
							
							baseactivity.setCurrentScene(new FantasyGame(ball_one_flag));
						}
					}));
				}
				
				// Same sequence as mode 1, ending in FantasyGameTime.
				if(ball_two_flag == 2)
				{
					GameScene loadscene = new GameScene();
					baseactivity.setCurrentScene(loadscene);
					ResourceManager.getInstance().unloadMenuTextures();
					
					baseactivity.getEngine().registerUpdateHandler(new TimerHandler(3.5f, new ITimerCallback() {
						
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							baseactivity.getEngine().unregisterUpdateHandler(pTimerHandler);
							
					    	if(ball_one_flag == 1)
								ResourceManager.getInstance().loadFantasyGameTextures(baseactivity.getEngine(), baseactivity);
							else if(ball_one_flag == 2)
								ResourceManager.getInstance().loadGameScifiTextures(baseactivity.getEngine(), baseactivity);
							else if(ball_one_flag == 4)
								ResourceManager.getInstance().loadGameHeroesTextures(baseactivity.getEngine(), baseactivity);
							else if(ball_one_flag == 3)
								ResourceManager.getInstance().loadGameGameTextures(baseactivity.getEngine(), baseactivity);
							
							baseactivity.setCurrentScene(new FantasyGameTime(ball_one_flag));
						}
					}));
				}
				
				// Same sequence as mode 1, ending in FantasyGameEndless.
				if(ball_two_flag == 3)
				{
					GameScene loadscene = new GameScene();
					baseactivity.setCurrentScene(loadscene);
					ResourceManager.getInstance().unloadMenuTextures();
					
					baseactivity.getEngine().registerUpdateHandler(new TimerHandler(3.5f, new ITimerCallback() {
						
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							baseactivity.getEngine().unregisterUpdateHandler(pTimerHandler);
							
					    	if(ball_one_flag == 1)
								ResourceManager.getInstance().loadFantasyGameTextures(baseactivity.getEngine(), baseactivity);
							else if(ball_one_flag == 2)
								ResourceManager.getInstance().loadGameScifiTextures(baseactivity.getEngine(), baseactivity);
							else if(ball_one_flag == 4)
								ResourceManager.getInstance().loadGameHeroesTextures(baseactivity.getEngine(), baseactivity);
							else if(ball_one_flag == 3)
								ResourceManager.getInstance().loadGameGameTextures(baseactivity.getEngine(), baseactivity);
							
							baseactivity.setCurrentScene(new FantasyGameEndless(ball_one_flag));
						}
					}));
				}
			}
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	};
	
	Sprite twitter = new Sprite(39, 362, ResourceManager.getInstance().mTwitter, baseactivity.getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		{
			// Acts on the release only, so one tap opens the page once.
			if(pSceneTouchEvent.isActionUp())
				baseactivity.launchTwitter();

			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	};
	
	Sprite facebook = new Sprite(370, 362, ResourceManager.getInstance().mFacebook, baseactivity.getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		{
			// Like the twitter button, this acts on release only, so one tap launches once.
			if(pSceneTouchEvent.isActionUp())
				baseactivity.launchFacebook();
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	};
	
	Sprite btbackmenu = new Sprite(517, 582, ResourceManager.getInstance().mGoButton, baseactivity.getVertexBufferObjectManager())
	{
		@Override
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
		{	
			// Mirrors btnewgame. Guarded by release and faster, it slows the background to 35 and
			// resets both flags to 0, which sends the sprite and both trails back toward their
			// menu paths. It then slides every button 500 px right.
			if(pSceneTouchEvent.isActionUp() && !faster)
			{
				autoParallaxBackground.setParallaxChangePerSecond(35);
				faster = true;
				ball_one_flag = 0;
				ball_two_flag = 0;
				
				for(int i = 0; i < buttons_menu.length; i++)
				{
					// Moving right by 500 undoes the new-game shift; for example, btfantasy
					// returns from 17 to 517. The move takes 2.5 s here instead of 1.75 s, so the
					// timer below waits 2.7 s.
					buttons_menu[i].registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.2f), new MoveModifier(2.5f, buttons_menu[i].getX(), buttons_menu[i].getX() + 500f, buttons_menu[i].getY(), buttons_menu[i].getY(), EaseBackOut.getInstance())));
				}
				
				for(int i = 0; i < buttons_lobby.length; i++)
				{
					buttons_lobby[i].registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.2f), new MoveModifier(2.5f, buttons_lobby[i].getX(), buttons_lobby[i].getX() + 500f, buttons_lobby[i].getY(), buttons_lobby[i].getY(), EaseBackOut.getInstance())));
				}
				
				
				// 2.7 s is the 0.2 s delay plus the 2.5 s move. When it fires, the timer restores
				// the rate of 70 and unlocks further slides.
				TimerHandler spriteTimerHandler = new TimerHandler(2.7f, false, new ITimerCallback()
	            {
	                    public void onTimePassed(final TimerHandler pTimerHandler)
	                    {
	                    	baseactivity.getEngine().unregisterUpdateHandler(pTimerHandler);
	                    	autoParallaxBackground.setParallaxChangePerSecond(70);
	                    	faster = false;
	                    }
	            });
	             
	            baseactivity.getEngine().registerUpdateHandler(spriteTimerHandler);
			}
			
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
	};
	
	/**
	 * Must stay below all the sprites it lists, because an array initialized earlier would capture
	 * nulls. The new-game and back handlers loop over these two arrays to slide every button at
	 * once.
	 */
	Sprite[] buttons_menu = {btcredits, btstats, btsettings,
			btachievements, btnewgame, twitter, facebook};
	Sprite[] buttons_lobby = {btgames, btscifi, btfantasy, btheroes, btnormalgame, bttimelgame, btstreakgame, btbackmenu, btstart};
	/**
	 * Direction of the nerdazoid sprite's sideways sweep: true moves it left, false moves it
	 * right.
	 */
	boolean nerdazoidflag = false;
	
	/**
	 * Reads all labels from string resources, then builds the texts, background, children and
	 * trails. The menu loop is registered last.
	 */
	public MenuScene()
	{	
		
		final String s_new_game = baseactivity.getResources().getString(R.string.neues_spiel);
		final String s_credits = baseactivity.getResources().getString(R.string.credits);
		final String s_settings = baseactivity.getResources().getString(R.string.einstellungen);
		final String s_orden = baseactivity.getResources().getString(R.string.orden);
		final String s_stats = baseactivity.getResources().getString(R.string.stats);
		final String s_games = baseactivity.getResources().getString(R.string.games);
		final String s_fantasy = baseactivity.getResources().getString(R.string.fantasy);
		final String s_heroes = baseactivity.getResources().getString(R.string.heroes);
		final String s_scifi = baseactivity.getResources().getString(R.string.scifi);
		final String s_normal = baseactivity.getResources().getString(R.string.normalgame);
		final String s_time = baseactivity.getResources().getString(R.string.timegame);
		final String s_streak = baseactivity.getResources().getString(R.string.streakgame);
		final String s_menu = baseactivity.getResources().getString(R.string.menu);
		final String s_start = baseactivity.getResources().getString(R.string.go);
		
		
		// Word-wrap widths of 218 px for small-button labels and 449 px for big-button labels,
		// each centred within that width. Labels given plain TextOptions are placed with hand-set
		// x offsets instead.
		TextOptions gameTextOptions_button_s = new TextOptions(AutoWrap.WORDS, 218, HorizontalAlign.CENTER, 0.0f);
		TextOptions gameTextOptions_button_l = new TextOptions(AutoWrap.WORDS, 449, HorizontalAlign.CENTER, 0.0f);
		
		Text text_new_game = new Text(0, 20, ResourceManager.getInstance().mFont, s_new_game, gameTextOptions_button_l, baseactivity.getVertexBufferObjectManager());
		Text text_menu = new Text(5, 40, ResourceManager.getInstance().mFont_small, s_menu, new TextOptions(HorizontalAlign.CENTER), baseactivity.getVertexBufferObjectManager());
		Text text_start = new Text(25, 40, ResourceManager.getInstance().mFont_small, s_start, new TextOptions(HorizontalAlign.CENTER), baseactivity.getVertexBufferObjectManager());
		Text text_credits = new Text(0, 20, ResourceManager.getInstance().mFont, s_credits, gameTextOptions_button_s, baseactivity.getVertexBufferObjectManager());
		Text text_settings = new Text(7, 20, ResourceManager.getInstance().mFont, s_settings, new TextOptions(HorizontalAlign.CENTER), baseactivity.getVertexBufferObjectManager());
		Text text_orden = new Text(0, 20, ResourceManager.getInstance().mFont, s_orden, gameTextOptions_button_s, baseactivity.getVertexBufferObjectManager());
		Text text_stats = new Text(0, 20, ResourceManager.getInstance().mFont, s_stats, gameTextOptions_button_s, baseactivity.getVertexBufferObjectManager());
		Text text_games = new Text(42, 20, ResourceManager.getInstance().mFont, s_games, new TextOptions(HorizontalAlign.CENTER), baseactivity.getVertexBufferObjectManager());
		Text text_fantasy = new Text(22, 20, ResourceManager.getInstance().mFont, s_fantasy, new TextOptions(HorizontalAlign.CENTER), baseactivity.getVertexBufferObjectManager());
		Text text_heroes = new Text(33, 20, ResourceManager.getInstance().mFont, s_heroes, new TextOptions(HorizontalAlign.CENTER), baseactivity.getVertexBufferObjectManager());
		Text text_scifi = new Text(62, 20, ResourceManager.getInstance().mFont, s_scifi, new TextOptions(HorizontalAlign.CENTER), baseactivity.getVertexBufferObjectManager());
		Text text_normal = new Text(0, 20, ResourceManager.getInstance().mFont, s_normal, gameTextOptions_button_l, baseactivity.getVertexBufferObjectManager());
		Text text_time = new Text(0, 20, ResourceManager.getInstance().mFont, s_time, gameTextOptions_button_l, baseactivity.getVertexBufferObjectManager());
		Text text_streak = new Text(0, 20, ResourceManager.getInstance().mFont, s_streak, gameTextOptions_button_l, baseactivity.getVertexBufferObjectManager());
				
		// Moves a fixed 1 px sideways and 3 px in y per update and ignores pSecondsElapsed, so its
		// speed follows the frame rate.
		Sprite nerdazoid = new Sprite(200, 470, ResourceManager.getInstance().mNerdAzoidTextureRegion, baseactivity.getVertexBufferObjectManager())
		{
			@Override    
			protected void onManagedUpdate(float pSecondsElapsed)
			{
				// While genre is 0, it sweeps between x 100 and 300; starting at x 200 and heading
				// right, it turns after 100 updates.
				if(ball_one_flag == 0)
				{
					if(nerdazoidflag == true)
					{
						this.setPosition(this.getX() - 1f, this.getY());
						if(this.getX() <= 100)
						{							
							nerdazoidflag = false;
						}
					}
					else
					{
						this.setPosition(this.getX() + 1f, this.getY());
						if(this.getX() >= 300)
						{
							nerdazoidflag = true;
						}
						// Returns toward y 470 only on rightward frames; from 572 it takes 34
						// steps of 3 px.
						if(this.getY() > 470)
							this.setPosition(this.getX(), this.getY() - 3f);
					}
				}
				else
				{
					// Once any genre is set, the sweep narrows to x 150 to 250, and y grows 3 px
					// per update until it reaches 570. Starting from 470, it stops at 572 after 34
					// steps.
					if(nerdazoidflag == true)
					{
						this.setPosition(this.getX() - 1f, this.getY());
						if(this.getX() <= 150)
						{							
							nerdazoidflag = false;
						}
					}
					else
					{
						this.setPosition(this.getX() + 1f, this.getY());
						if(this.getX() >= 250)
						{
							nerdazoidflag = true;
						}
					}
					if(this.getY() < 570)
					{
						this.setPosition(this.getX(), this.getY() + 3f);
					}
				}
			}
		};
		
		// Factor 0 keeps the base layer still. The -2 and -3 layers scroll with the change rate,
		// the -3 layer half again as fast as the -2 layer.
		mpara1 = new ParallaxBackground.ParallaxEntity(0.0f, new Sprite(0, 0, ResourceManager.getInstance().mMenuBackgroundTextureRegion, baseactivity.getVertexBufferObjectManager()));
		mpara2 = new ParallaxBackground.ParallaxEntity(-2.0f, new Sprite(0, 0, ResourceManager.getInstance().mMenuBackground_one_TextureRegion, baseactivity.getVertexBufferObjectManager()));
		mpara3 = new ParallaxBackground.ParallaxEntity(-3.0f, new Sprite(0, 0, ResourceManager.getInstance().mMenuBackground_two_TextureRegion, baseactivity.getVertexBufferObjectManager()));
		
		// Black background colour and a change rate of 70 per second, the rate the slide timers
		// restore.
		autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 70);
		
		autoParallaxBackground.attachParallaxEntity(mpara1);
		autoParallaxBackground.attachParallaxEntity(mpara2);
		autoParallaxBackground.attachParallaxEntity(mpara3);
		
		setBackground(autoParallaxBackground);
		setBackgroundEnabled(true);
		
		// Children are drawn in attach order, so later buttons overlap earlier ones. The particle
		// systems, attached afterwards from initTrail and initTrail_two, are drawn over all of
		// these.
		attachChild(banner);
		attachChild(btbackmenu);
		attachChild(nerdazoid);
		attachChild(btnewgame);
		attachChild(btachievements);
		attachChild(btsettings);
		btsettings.setVisible(false);
		attachChild(btstats);
		attachChild(btcredits);
		attachChild(btgames);
		attachChild(btfantasy);
		attachChild(btheroes);
		attachChild(btscifi);
		attachChild(btnormalgame);
		attachChild(bttimelgame);
		attachChild(btstreakgame);
		attachChild(btstart);
		attachChild(twitter);
		attachChild(facebook);
		
		// Only registered sprites receive onAreaTouched; banner and btsettings are left out.
		registerTouchArea(twitter);
		registerTouchArea(facebook);
		registerTouchArea(btachievements);
		registerTouchArea(btstats);
		registerTouchArea(btcredits);
		registerTouchArea(btnewgame);
		registerTouchArea(btbackmenu);
		registerTouchArea(btscifi);
		registerTouchArea(btgames);
		registerTouchArea(btheroes);
		registerTouchArea(btfantasy);
		registerTouchArea(btstart);
		registerTouchArea(btnormalgame);
		registerTouchArea(bttimelgame);
		registerTouchArea(btstreakgame);
		
		// Labels become children of their buttons, so they move with them during the 500 px
		// slides.
		btnewgame.attachChild(text_new_game);
		btachievements.attachChild(text_orden);
		btsettings.attachChild(text_settings);
		btstats.attachChild(text_stats);
		btcredits.attachChild(text_credits);
		btgames.attachChild(text_games);
		btfantasy.attachChild(text_fantasy);
		btheroes.attachChild(text_heroes);
		btscifi.attachChild(text_scifi);
		btnormalgame.attachChild(text_normal);
		bttimelgame.attachChild(text_time);
		btstreakgame.attachChild(text_streak);
		btbackmenu.attachChild(text_menu);
		btstart.attachChild(text_start);
		 
		initTrail();
		initTrail_two();
		
		// Kept in a field so that btstart can unregister this same instance.
		menuhandler = new MenuLoopUpdateHandler();
		registerUpdateHandler(menuhandler);
	}

	MenuLoopUpdateHandler menuhandler;
	
	public void initTrail()
	{
		// Emits 20 particles per second with at most 200 alive. Each particle lives 2 s, so about
		// 40 exist at once.
		this.particleEmitter = new PointParticleEmitter(640, 470);
		this.particleSystem = new SpriteParticleSystem(this.particleEmitter, 20, 20, 200, ResourceManager.getInstance().mShipTextureRegion, baseactivity.getVertexBufferObjectManager());
		
		// Particles start at zero velocity and get a random acceleration, between -20 and 20 in x
		// and between -30 and -10 in y, so they drift away from the emitter point.
		this.particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(20, -20, -10, -30));
		this.particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0));
		// Blending source alpha with one adds overlapping particles together. The alpha modifier
		// starts at time 0 and fades from 1 to 0 over the 2 s life, so the initial alpha of 0 is
		// replaced at once. Meanwhile scale goes from 1 to 0.5.
		this.particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
		this.particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0));
		this.particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2));
		
		this.particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 2, 1, 0.5f));
		this.particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 2, 1, 0));
		
		this.attachChild(this.particleSystem);
	}
	
	public void initTrail_two()
	{
		this.particleEmitter_two = new PointParticleEmitter(520, 550);
		// Half the rate of the first trail: 10 per second, about 20 alive at once, shrinking only
		// to 0.8.
		this.particleSystem_two = new SpriteParticleSystem(this.particleEmitter_two, 10, 10, 200, ResourceManager.getInstance().mShipTextureRegion, baseactivity.getVertexBufferObjectManager());
		
		this.particleSystem_two.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(20, -20, -10, -30));
		this.particleSystem_two.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0));
		this.particleSystem_two.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
		this.particleSystem_two.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0));
		this.particleSystem_two.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2));
		
		this.particleSystem_two.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 2, 1, 0.8f));
		this.particleSystem_two.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 2, 1, 0));
		
		this.attachChild(this.particleSystem_two);
	}
	
	/**
	 * Steps the first emitter once per call toward the spot for ball_one_flag. Each axis moves
	 * only while it is on one side of its limit, so the emitter stops within one step past it.
	 * Example for genre 1 from the start point 640, 470: x drops 6 per call and reaches 16 after
	 * 104 calls, and y drops 3 per call and reaches 188 after 94 calls.
	 */
	public void movetrail()
	{
		// Genre 0 moves only x, 9 per call, until it reaches 600 or slightly more; y keeps its
		// last value.
		if(ball_one_flag == 0 && this.particleEmitter.getCenterX() < 600)
			this.particleEmitter.setCenterX(this.particleEmitter.getCenterX() + 9);
		if(ball_one_flag == 1)
		{
			if(this.particleEmitter.getCenterX() > 20)
				this.particleEmitter.setCenterX(this.particleEmitter.getCenterX() - 6);
			if(this.particleEmitter.getCenterY() > 190)
				this.particleEmitter.setCenterY(this.particleEmitter.getCenterY() - 3);
		}
		if(ball_one_flag == 2)
		{
			if(this.particleEmitter.getCenterX() > 20)
				this.particleEmitter.setCenterX(this.particleEmitter.getCenterX() - 6);
			if(this.particleEmitter.getCenterY() < 270)
				this.particleEmitter.setCenterY(this.particleEmitter.getCenterY() + 3);
		}
		
		if(ball_one_flag == 4)
		{
			if(this.particleEmitter.getCenterX() < 250)
				this.particleEmitter.setCenterX(this.particleEmitter.getCenterX() + 6);
			if(this.particleEmitter.getCenterY() < 270)
				this.particleEmitter.setCenterY(this.particleEmitter.getCenterY() + 3);
		}
		
		if(ball_one_flag == 3)
		{
			if(this.particleEmitter.getCenterX() < 250)
				this.particleEmitter.setCenterX(this.particleEmitter.getCenterX() + 6);
			if(this.particleEmitter.getCenterY() > 190)
				this.particleEmitter.setCenterY(this.particleEmitter.getCenterY() - 3);
		}
	}
	
	/**
	 * Same scheme for the second emitter, driven by ball_two_flag; every nonzero mode brings x to
	 * 20 or below. For mode 1 from the start y of 550, y reaches 358 after 64 calls.
	 */
	public void movetrail_two()
	{
		if(ball_two_flag == 0 && this.particleEmitter_two.getCenterX() < 600)
			this.particleEmitter_two.setCenterX(this.particleEmitter_two.getCenterX() + 9);
		if(ball_two_flag == 1)
		{
			if(this.particleEmitter_two.getCenterX() > 20)
				this.particleEmitter_two.setCenterX(this.particleEmitter_two.getCenterX() - 6);
			if(this.particleEmitter_two.getCenterY() > 360)
				this.particleEmitter_two.setCenterY(this.particleEmitter_two.getCenterY() - 3);
		}
		// Mode 2 has the only two-sided band, 440 to 445, so the emitter settles there from either
		// side: from 358 it stops at 442, and from 520 at 445.
		if(ball_two_flag == 2)
		{
			if(this.particleEmitter_two.getCenterX() > 20)
				this.particleEmitter_two.setCenterX(this.particleEmitter_two.getCenterX() - 6);
			if(this.particleEmitter_two.getCenterY() < 440)
				this.particleEmitter_two.setCenterY(this.particleEmitter_two.getCenterY() + 3);
			if(this.particleEmitter_two.getCenterY() > 445)
				this.particleEmitter_two.setCenterY(this.particleEmitter_two.getCenterY() - 3);
		}
		// Mode 3 only increases y; for example, from 442 it stops at 520 after 26 calls.
		if(ball_two_flag == 3)
		{
			if(this.particleEmitter_two.getCenterX() > 20)
				this.particleEmitter_two.setCenterX(this.particleEmitter_two.getCenterX() - 6);
			if(this.particleEmitter_two.getCenterY() < 520)
				this.particleEmitter_two.setCenterY(this.particleEmitter_two.getCenterY() + 3);
		}
	}
	

	ParallaxBackground.ParallaxEntity mpara1;
	ParallaxBackground.ParallaxEntity mpara2;
	ParallaxBackground.ParallaxEntity mpara3;
	
	
	/**
	 * Public and assigned in the constructor. The touch handlers that change its rate can only run
	 * after construction, so they see it set.
	 */
	public AutoParallaxBackground autoParallaxBackground;
	
}
