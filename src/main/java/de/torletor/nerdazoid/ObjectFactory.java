/*
 * Builds visual objects for a game scene: three factory methods make small point particle effects
 * that differ only in colour, and one method makes a positioned, touchable tile for a numbered
 * entry. The particle methods share the rate and capacity constants and one static colour modifier
 * per colour. The tile method reads the saved boolean array from SaveData to choose between a
 * "done" and a "not done" background sprite, and builds the icon and two text lines onto it. On
 * release, the "not done" sprite also writes to SaveData. Callers receive detached entities and
 * must attach them, and register touch areas, themselves.
 */
package de.torletor.nerdazoid;

import android.opengl.GLES20;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.HorizontalAlign;

/**
 * Holds no per-call state; the only shared state is the three static colour modifiers, each reused
 * by every particle system of its colour.
 */
public class ObjectFactory {
	
	

	/**
	 * Colour ramp for creategreen: from 0.5 s to 3 s of a particle's life, red stays 0.2, green
	 * rises from 0.92 to 1.0 and blue stays 0.2. Particles expire at 2 s, so only the first 60
	 * percent of the ramp is ever reached, since (2 - 0.5) / 2.5 = 0.6.
	 */
	static ColorParticleModifier<Sprite> green_particle= new ColorParticleModifier<Sprite>(0.5f,3f, 0.2f, 0.2f, 0.92f, 1.0f, 0.2f, 0.2f);
	/**
	 * Colour ramp for createred over the same 0.5 s to 3 s window: red rises from 0.9 to 1.0 while
	 * green and blue stay at 0.2.
	 */
	static ColorParticleModifier<Sprite> red_particle= new ColorParticleModifier<Sprite>(0.5f,3f, 0.9f, 1f, 0.2f, 0.2f, 0.2f, 0.2f);
	/**
	 * Colour ramp for createwhite: each channel falls from 1.0 to 0.8 between 0.5 s and 3 s. At
	 * the 2 s expiry, progress is 0.6, so a channel ends at about 1 - 0.2 * 0.6 = 0.88.
	 */
	static ColorParticleModifier<Sprite> white_particle= new ColorParticleModifier<Sprite>(0.5f,3f, 1f, 0.8f, 1f, 0.8f, 1f, 0.8f);

	
	    /**
	     * Capacity passed to every particle system built here. The system never holds more live
	     * particles than this, whatever the spawn rate.
	     */
	    private static final int MAXIMUM_PARTICLES = 10;
	    /**
	     * The minimum and maximum spawn rate per second.
	     */
	    private static final float MINIMUM_RATE = 2;

	    /**
	     * Upper spawn rate paired with MINIMUM_RATE. All three factory methods pass the same two
	     * values, so every colour spawns at the same pace.
	     */
	    private static final float MAXIMUM_RATE = 4;
	    
	    /**
	     * Returns a new green particle system centred on (pX, pY). It uses base only for its
	     * vertex buffer object manager and reads the ship texture region from the ResourceManager
	     * singleton, so that texture must already be loaded. The system is not attached anywhere;
	     * the caller adds it to a scene and detaches it when it is no longer needed.
	     */
	    public static SpriteParticleSystem creategreen(int pX, int pY,NerdAzoidBaseActivity base) {

	        // A point emitter spawns every particle at exactly (pX, pY). Any spread comes from the
	        // random acceleration below.
	        final PointParticleEmitter particleEmitter = new PointParticleEmitter(pX, pY);

	        // The emitter spawns between 2 and 4 particles per second and never keeps more than 10
	        // alive. With the 2 second expiry below, about 4 to 8 particles live at a time, so the
	        // cap of 10 is rarely reached.
	        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(particleEmitter, MINIMUM_RATE, MAXIMUM_RATE, MAXIMUM_PARTICLES, ResourceManager.getInstance().mShipTextureRegion, base.getVertexBufferObjectManager());

	        // Each particle gets a random acceleration, with x between -20 and 20 and y between 0
	        // and -50. Particles drift sideways either way and only ever move in the negative y
	        // direction.
	        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(20, -20, 0, -50));
	        // Every particle starts fully opaque, so the fade below begins from 1.
	        particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(1));
	        // Source-alpha with GL_ONE gives additive blending. Overlapping particles brighten
	        // each other instead of covering one another.
	        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
	        // Start velocity is zero in both axes, so all motion comes from the acceleration set
	        // above.
	        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0));
	        // Each particle is removed 2 seconds after spawning. The alpha fade below is timed to
	        // end at the same moment.
	        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2));

	        // Scale shrinks from 1.5 to 0.8 over 0 to 3 s. Since particles expire at 2 s, the
	        // smallest scale reached is about 1.5 - 0.7 * 2 / 3, roughly 1.03.
	        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 3, 1.5f, 0.8f));
	        // Alpha falls from 1 to 0 over 0 to 2 s, matching the expiry. Each particle is fully
	        // transparent just as it is removed.
	        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 2, 1, 0));
	        // Adds the static green modifier object itself, not a copy. Every system from
	        // creategreen holds the same instance.
	        particleSystem.addParticleModifier(green_particle);

	        // Returned unattached and not yet started by this code. The caller controls when it
	        // appears in the scene.
	        return particleSystem;
	    }
	    /**
	     * Same construction as creategreen, with identical emitter, rates, texture, initializers,
	     * scale and alpha. The only difference is the shared red colour modifier, so changes to
	     * motion or timing must be made in all three methods to keep the effects alike.
	     */
	    public static SpriteParticleSystem createred(int pX, int pY,NerdAzoidBaseActivity base) {

	        final PointParticleEmitter particleEmitter = new PointParticleEmitter(pX, pY);

	        // Uses the ship texture region from ResourceManager as each particle's image, like the
	        // other two factory methods.
	        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(particleEmitter, MINIMUM_RATE, MAXIMUM_RATE, MAXIMUM_PARTICLES, ResourceManager.getInstance().mShipTextureRegion, base.getVertexBufferObjectManager());

	        // Random acceleration in the same ranges as the green effect: x from -20 to 20, y from
	        // 0 to -50.
	        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(20, -20, 0, -50));
	        particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(1));
	        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
	        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0));
	        // Particles are removed after 2 seconds, so the red ramp is also cut off at 60
	        // percent.
	        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2));

	        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 3, 1.5f, 0.8f));
	        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 2, 1, 0));
	        // Adds the single static red modifier, shared by every system createred returns.
	        particleSystem.addParticleModifier(red_particle);

	        return particleSystem;
	    }
	    /**
	     * Third variant of the same effect; only the colour modifier differs from creategreen and
	     * createred.
	     */
	    public static SpriteParticleSystem createwhite(int pX, int pY,NerdAzoidBaseActivity base) {

	        final PointParticleEmitter particleEmitter = new PointParticleEmitter(pX, pY);

	        // Same rate bounds and cap as the other colours: 2 to 4 spawns per second, at most 10
	        // particles.
	        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(particleEmitter, MINIMUM_RATE, MAXIMUM_RATE, MAXIMUM_PARTICLES, ResourceManager.getInstance().mShipTextureRegion, base.getVertexBufferObjectManager());

	        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(20, -20, 0, -50));
	        particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(1));
	        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
	        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0));
	        // Expiry at 2 seconds; with the white ramp, channels end near 0.88 instead of reaching
	        // 0.8.
	        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2));

	        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 3, 1.5f, 0.8f));
	        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 2, 1, 0));
	        // Adds the single static white modifier, shared by every system createwhite returns.
	        particleSystem.addParticleModifier(white_particle);


	        // The caller attaches this system to the scene that should show it.
	        return particleSystem;
	    }
		
		/**
		 * Returns the tile for entry orden (0 to 32). It first builds two background sprites, one
		 * on the mOrden_Done texture and one on mOrden_not_Done, plus eight icon sprites and one
		 * TextOptions. The chain of index checks then picks a heading and description string, an
		 * icon and a position, and reads SaveData's array at orden. If that flag is set, the done
		 * sprite gets the children; otherwise the not-done sprite gets them with a dimmed icon and
		 * becomes the returned value. The sprite not chosen is never attached.
		 */
		public static Sprite orden(int orden, final NerdAzoidBaseActivity base) {
			
			
			// Background used when the saved flag for orden is already set. Its touch handler only
			// triggers a base launch method and never writes to SaveData.
			Sprite grundflache = new Sprite(0, 0, ResourceManager.getInstance().mOrden_Done, base.getVertexBufferObjectManager()) {
			    @Override
			    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			        // Acts only on the release of a touch, so a press that turns into a drag still
			        // fires when the finger lifts inside the area. Down and move events fall
			        // straight through to the base implementation.
			        if(pSceneTouchEvent.isActionUp()) {

			        	// Only entries 0, 1 and 2 react: they call launchFacebook, launchRockband
			        	// and launchGPlay respectively. For every other index the tap does nothing
			        	// here. The anonymous class reads the parameter orden, so orden must stay
			        	// unassigned in this method for the code to compile.
			        	if(orden == 0){
			        		base.launchFacebook();
			        	}
			        	
			        	if(orden == 1){
			        		base.launchRockband();
			        	}
			        	
			        	if(orden == 2){
			        		base.launchGPlay();
			        	}

			        	
			           
			            
			        }
			        // The return value is whatever the base Sprite implementation gives, so this
			        // handler does not decide whether the event is consumed. The handler only runs
			        // if the caller registers the returned sprite as a touch area on its scene.
			        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			    }
			};
			// Background used when the saved flag for orden is not set. On release its touch
			// handler launches like the done sprite and also updates SaveData for entries 0 to 2.
			Sprite grundflache_not_done = new Sprite(0, 0, ResourceManager.getInstance().mOrden_not_Done, base.getVertexBufferObjectManager()) {
			    @Override
			    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			        // Like the done sprite, it reacts only when a touch is released.
			        if(pSceneTouchEvent.isActionUp()) {

			        	// The launch call comes before any SaveData work, so it runs even if the
			        	// stored flag is already set.
			        	if(orden == 0){
			        		base.launchFacebook();
			        		// Reads the saved array before write_orden is called for the same
			        		// index. The two increase_anzahl calls happen only while the stored
			        		// flag at 0 is still false.
			        		if(!SaveData.getInstance().getOrden_Array(base)[0]){
			        			// increase_anzahl is called twice in a row, so each first-time tap
			        			// adds two steps to whatever counter it maintains.
			        			SaveData.getInstance().increase_anzahl(base);
			        			SaveData.getInstance().increase_anzahl(base);
			        		}
			        		// write_orden runs on every release, whether or not the increments
			        		// ran. Because the check precedes it, a repeated tap on the same tile
			        		// finds the flag already written and skips the increments, provided
			        		// write_orden stores it.
			        		SaveData.getInstance().write_orden(0, base);
			        	}
			        	
			        	if(orden == 1){
			        		base.launchRockband();
			        		// Same check-then-increment-then-write sequence for entry 1, reading
			        		// array index 1.
			        		if(!SaveData.getInstance().getOrden_Array(base)[1]){
			        			SaveData.getInstance().increase_anzahl(base);
			        			SaveData.getInstance().increase_anzahl(base);
			        		}
			        		SaveData.getInstance().write_orden(1, base);
			        	}
			        	
			        	if(orden == 2){
			        		base.launchGPlay();
			        		// Same sequence for entry 2, reading array index 2. Entries above 2
			        		// have no branch here, so tapping them never changes SaveData.
			        		if(!SaveData.getInstance().getOrden_Array(base)[2]){
			        			SaveData.getInstance().increase_anzahl(base);
			        			SaveData.getInstance().increase_anzahl(base);
			        		}
			        		SaveData.getInstance().write_orden(2, base);
			        	}
			        	
			            
			            
			        }
			        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			    }
			};
			// All eight icons share local position (25, 17) inside whichever background they join.
			// Each branch attaches at most one of them; the rest are created and left unattached.
			Sprite icon_fb = new Sprite(25, 17, ResourceManager.getInstance().fb_icon, base.getVertexBufferObjectManager());
			Sprite icon_btm = new Sprite(25, 17, ResourceManager.getInstance().btm_icon, base.getVertexBufferObjectManager());
			Sprite icon_play = new Sprite(25, 17, ResourceManager.getInstance().play_icon, base.getVertexBufferObjectManager());
			Sprite icon_allg = new Sprite(25, 17, ResourceManager.getInstance().allg_icon, base.getVertexBufferObjectManager());
			Sprite icon_fant = new Sprite(25, 17, ResourceManager.getInstance().fant_icon, base.getVertexBufferObjectManager());
			Sprite icon_games = new Sprite(25, 17, ResourceManager.getInstance().games_icon, base.getVertexBufferObjectManager());
			Sprite icon_scifi = new Sprite(25, 17, ResourceManager.getInstance().scifi_icon, base.getVertexBufferObjectManager());
			Sprite icon_heroes = new Sprite(25, 17, ResourceManager.getInstance().heroes_icon, base.getVertexBufferObjectManager());

			// Shared by both text lines: words wrap at 330 pixels wide, lines are centred and
			// extra line spacing is 0.
			TextOptions gameTextOptions_questions = new TextOptions(AutoWrap.WORDS, 330,HorizontalAlign.CENTER , 0);


			// Each branch sets the strings, icon and position for one index. Entries 0 to 2 sit in
			// a column at x 0 with y = 350 + 120 * orden. For orden 3 to 32, x = 480 * ((orden -
			// 3) / 6 + 1) and y = 120 * ((orden - 3) % 6), in integer arithmetic.
			if(orden == 0 ){
				// Social Media
				
				String ueberschrift = base.getResources().getString(R.string.fb_orden_top);
				String beschreibung = base.getResources().getString(R.string.fb_orden_text);
				
				// Heading at (110, 12) in the bold font and description at (105, 43) in the light
				// font, both relative to the background. Each reserves 500 characters of text
				// capacity.
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());

				// The flag read here decides the returned sprite and therefore which touch
				// behaviour the tile has. Entry 0 lands at (0, 350).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(0, 350);
					grundflache.attachChild(icon_fb);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(0, 350);
					// Alpha 0.6 dims the icon to mark the entry as not yet done. The done branch
					// leaves it at full opacity.
					icon_fb.setAlpha(0.6f);
					grundflache_not_done.attachChild(icon_fb);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					// Reassigning the local swaps the returned object to the not-done sprite. The
					// done sprite built above is then discarded without children.
					grundflache = grundflache_not_done;
				}
			
			}else if(orden == 1){
				
				// Entry 1 uses the same heading resource as entry 0, with its own description.
				String ueberschrift = base.getResources().getString(R.string.fb_orden_top);
				String beschreibung = base.getResources().getString(R.string.btm_orden_text);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 1 sits 120 below entry 0, at (0, 470).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(0, 470);
					grundflache.attachChild(icon_btm);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(0, 470);
					// Children are attached in the same order in every branch: icon, heading, then
					// description. Later children draw on top of earlier ones.
					grundflache_not_done.attachChild(icon_btm);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					// Dimming after attaching has the same effect as dimming before, as entry 0
					// does; alpha is a property of the icon itself.
					icon_btm.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
			}else if(orden == 2){
				//Google Play
				
				
				String ueberschrift = base.getResources().getString(R.string.fb_orden_top);
				// Entry 2 takes its description from play_orden_text and its heading again from
				// fb_orden_top.
				String beschreibung =  base.getResources().getString(R.string.play_orden_text);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 2 is the last of the first column, at (0, 590); it is the last index with
				// touch behaviour.
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(0, 590);
					grundflache.attachChild(icon_play);
					grundflache.attachChild(text_ueberschrift);
				 	grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(0, 590);
					grundflache_not_done.attachChild(icon_play);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_play.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
			}else if(orden == 3){
				
				// Allgemein 1
				String ueberschrift = base.getResources().getString(R.string.allg_top);
				// From entry 3 on, six entries share one heading and icon and differ only in
				// description and row; this group uses allg_top and icon_allg.
				String beschreibung = base.getResources().getString(R.string.oneright);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 3 opens the second column, at (480, 0): (3 - 3) / 6 + 1 = 1 gives x 480,
				// and (3 - 3) % 6 = 0 gives y 0.
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(480, 0);
					grundflache.attachChild(icon_allg);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(480, 0);
					grundflache_not_done.attachChild(icon_allg);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_allg.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 4){
				
				// Allgemein 2
				String ueberschrift = base.getResources().getString(R.string.allg_top);
				String beschreibung =  base.getResources().getString(R.string.tworight);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 4 is row 1 of the column, at (480, 120).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(480, 120);
					grundflache.attachChild(icon_allg);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(480, 120);
					grundflache_not_done.attachChild(icon_allg);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_allg.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
			}else if(orden == 5){
				
				// Allgemein 3
				String ueberschrift = base.getResources().getString(R.string.allg_top);
				String beschreibung = base.getResources().getString(R.string.threeright);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 5 is row 2, at (480, 240).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(480, 240);
					grundflache.attachChild(icon_allg);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(480, 240);
					grundflache_not_done.attachChild(icon_allg);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_allg.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 6){
				
				// Allgemein 4
				String ueberschrift = base.getResources().getString(R.string.allg_top);
				String beschreibung = base.getResources().getString(R.string.fourright);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 6 is row 3, at (480, 360).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(480, 360);
					grundflache.attachChild(icon_allg);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(480, 360);
					grundflache_not_done.attachChild(icon_allg);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_allg.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
			}else if(orden == 7){
				
				// Allgemein 5
				String ueberschrift = base.getResources().getString(R.string.allg_top);
				String beschreibung = base.getResources().getString(R.string.fiveright);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 7 is row 4, at (480, 480).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(480, 480);
					grundflache.attachChild(icon_allg);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(480, 480);
					grundflache_not_done.attachChild(icon_allg);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_allg.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 8){
				
				// Allgemein 6
				String ueberschrift = base.getResources().getString(R.string.allg_top);
				String beschreibung = base.getResources().getString(R.string.sixright);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 8 is the last row of the column, at (480, 600). 120 * 5 = 600, so each
				// column holds exactly six tiles.
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(480, 600);
					grundflache.attachChild(icon_allg);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(480, 600);
					grundflache_not_done.attachChild(icon_allg);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_allg.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 9){
				
				// Fantasy 1
				String ueberschrift = base.getResources().getString(R.string.fant_top);
				String beschreibung = base.getResources().getString(R.string.easyall);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 9 starts the third column: (9 - 3) / 6 + 1 = 2, so x = 960 and y = 0.
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(960, 0);
					grundflache.attachChild(icon_fant);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(960, 0);
					grundflache_not_done.attachChild(icon_fant);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_fant.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 10){
				
				// Fantasy 2
				String ueberschrift = base.getResources().getString(R.string.fant_top);
				String beschreibung = base.getResources().getString(R.string.mediumall);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				
				// Entry 10 is at (960, 120), using the mediumall description shared with entries
				// 16, 22 and 28.
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(960, 120);
					grundflache.attachChild(icon_fant);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(960, 120);
					grundflache_not_done.attachChild(icon_fant);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_fant.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 11){
				
				// Fantasy 3
				String ueberschrift = base.getResources().getString(R.string.fant_top);
				String beschreibung = base.getResources().getString(R.string.hardall);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 11 is at (960, 240).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(960, 240);
					grundflache.attachChild(icon_fant);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(960, 240);
					grundflache_not_done.attachChild(icon_fant);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_fant.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 12){
				
				// Fantasy 4
				String ueberschrift = base.getResources().getString(R.string.fant_top);
				String beschreibung = base.getResources().getString(R.string.timeorden);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 12 is at (960, 360), using timeorden as its description.
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(960, 360);
					grundflache.attachChild(icon_fant);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(960, 360);
					grundflache_not_done.attachChild(icon_fant);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_fant.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 13){
				
				// Fantasy 5
				String ueberschrift = base.getResources().getString(R.string.fant_top);
				String beschreibung = base.getResources().getString(R.string.streakone);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 13 is at (960, 480); its description streakone is shared with entries 19,
				// 25 and 31.
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(960, 480);
					grundflache.attachChild(icon_fant);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(960, 480);
					grundflache_not_done.attachChild(icon_fant);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_fant.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 14){
				
				// Fantasy 6
				String ueberschrift = base.getResources().getString(R.string.fant_top);
				String beschreibung = base.getResources().getString(R.string.streaktwo);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 14 closes the third column at (960, 600) with streaktwo.
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(960, 600);
					grundflache.attachChild(icon_fant);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(960, 600);
					grundflache_not_done.attachChild(icon_fant);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_fant.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 15){
				
				// Games 1
				String ueberschrift = base.getResources().getString(R.string.games_top);
				String beschreibung = base.getResources().getString(R.string.easyall);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 15 starts the fourth column: (15 - 3) / 6 + 1 = 3, so x = 1440 and y = 0.
				// Games entries use games_top and icon_games.
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(1440, 0);
					grundflache.attachChild(icon_games);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(1440, 0);
					grundflache_not_done.attachChild(icon_games);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_games.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 16){
				
				// Games 2
				String ueberschrift = base.getResources().getString(R.string.games_top);
				String beschreibung = base.getResources().getString(R.string.mediumall);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 16 is at (1440, 120).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(1440, 120);
					grundflache.attachChild(icon_games);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(1440, 120);
					grundflache_not_done.attachChild(icon_games);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_games.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 17){
				
				// Games 3
				String ueberschrift = base.getResources().getString(R.string.games_top);
				String beschreibung = base.getResources().getString(R.string.hardall);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 17 is at (1440, 240): (17 - 3) % 6 = 2, times 120.
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(1440, 240);
					grundflache.attachChild(icon_games);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(1440, 240);
					grundflache_not_done.attachChild(icon_games);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_games.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 18){
				
				// Games 4
				String ueberschrift = base.getResources().getString(R.string.games_top);
				String beschreibung = base.getResources().getString(R.string.timeorden);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 18 is at (1440, 360).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(1440, 360);
					grundflache.attachChild(icon_games);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(1440, 360);
					grundflache_not_done.attachChild(icon_games);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_games.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 19){
				
				// Games 5
				String ueberschrift = base.getResources().getString(R.string.games_top);
				String beschreibung =  base.getResources().getString(R.string.streakone);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 19 is at (1440, 480).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(1440, 480);
					grundflache.attachChild(icon_games);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(1440, 480);
					grundflache_not_done.attachChild(icon_games);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_games.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 20){
				
				// Games 6
				String ueberschrift = base.getResources().getString(R.string.games_top);
				String beschreibung = base.getResources().getString(R.string.streaktwo);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 20 closes the fourth column at (1440, 600).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(1440, 600);
					grundflache.attachChild(icon_games);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(1440, 600);
					grundflache_not_done.attachChild(icon_games);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_games.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 21){
				
				// scifi 1
				String ueberschrift = base.getResources().getString(R.string.scifi_top);
				String beschreibung = base.getResources().getString(R.string.easyall);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 21 starts the fifth column at (1920, 0), with scifi_top and icon_scifi.
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(1920, 0);
					grundflache.attachChild(icon_scifi);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(1920, 0);
					grundflache_not_done.attachChild(icon_scifi);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_scifi.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 22){
				
				// scifi 2
				String ueberschrift = base.getResources().getString(R.string.scifi_top);
				String beschreibung = base.getResources().getString(R.string.mediumall);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 22 is at (1920, 120).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(1920, 120);
					grundflache.attachChild(icon_scifi);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(1920, 120);
					grundflache_not_done.attachChild(icon_scifi);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_scifi.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 23){
				
				// scifi 3
				String ueberschrift = base.getResources().getString(R.string.scifi_top);
				String beschreibung = base.getResources().getString(R.string.hardall);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 23 is at (1920, 240).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(1920, 240);
					grundflache.attachChild(icon_scifi);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(1920, 240);
					grundflache_not_done.attachChild(icon_scifi);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_scifi.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 24){
				
				// scifi 4
				String ueberschrift = base.getResources().getString(R.string.scifi_top);
				String beschreibung = base.getResources().getString(R.string.timeorden);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 24 is at (1920, 360).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(1920, 360);
					grundflache.attachChild(icon_scifi);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(1920, 360);
					grundflache_not_done.attachChild(icon_scifi);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_scifi.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 25){
				
				// scifi 5
				String ueberschrift = base.getResources().getString(R.string.scifi_top);
				String beschreibung = base.getResources().getString(R.string.streakone);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 25 is at (1920, 480).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(1920, 480);
					grundflache.attachChild(icon_scifi);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(1920, 480);
					grundflache_not_done.attachChild(icon_scifi);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_scifi.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 26){
				
				// scifi 6
				String ueberschrift = base.getResources().getString(R.string.scifi_top);
				String beschreibung = base.getResources().getString(R.string.streaktwo);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 26 closes the fifth column at (1920, 600).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(1920, 600);
					grundflache.attachChild(icon_scifi);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(1920, 600);
					grundflache_not_done.attachChild(icon_scifi);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_scifi.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 27){
				
				// Heroes 1
				String ueberschrift = base.getResources().getString(R.string.heroes_top);
				String beschreibung = base.getResources().getString(R.string.easyall);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 27 starts the sixth column: (27 - 3) / 6 + 1 = 5, so x = 2400. Heroes
				// entries use heroes_top and icon_heroes.
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(2400, 0);
					grundflache.attachChild(icon_heroes);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(2400, 0);
					grundflache_not_done.attachChild(icon_heroes);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_heroes.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 28){
				
				// Heroes 2
				String ueberschrift = base.getResources().getString(R.string.heroes_top);
				String beschreibung =  base.getResources().getString(R.string.mediumall);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 28 is at (2400, 120).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(2400, 120);
					grundflache.attachChild(icon_heroes);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(2400, 120);
					grundflache_not_done.attachChild(icon_heroes);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_heroes.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 29){
				
				// Heroes 3
				String ueberschrift = base.getResources().getString(R.string.heroes_top);
				String beschreibung = base.getResources().getString(R.string.hardall);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 29 is at (2400, 240).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(2400, 240);
					grundflache.attachChild(icon_heroes);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(2400, 240);
					grundflache_not_done.attachChild(icon_heroes);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_heroes.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 30){
				
				// Heroes 4
				String ueberschrift = base.getResources().getString(R.string.heroes_top);
				String beschreibung = base.getResources().getString(R.string.timeorden);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 30 is at (2400, 360).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(2400, 360);
					grundflache.attachChild(icon_heroes);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(2400, 360);
					grundflache_not_done.attachChild(icon_heroes);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_heroes.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}else if(orden == 31){
				
				// Heroes 5
				String ueberschrift = base.getResources().getString(R.string.heroes_top);
				String beschreibung =  base.getResources().getString(R.string.streakone);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 31 is at (2400, 480).
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(2400, 480);
					grundflache.attachChild(icon_heroes);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(2400, 480);
					grundflache_not_done.attachChild(icon_heroes);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_heroes.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
				
			}else if(orden == 32){
				
				// Heroes 6
				String ueberschrift = base.getResources().getString(R.string.heroes_top);
				String beschreibung = base.getResources().getString(R.string.streaktwo);
				Text text_ueberschrift = new Text(110, 12, ResourceManager.getInstance().mSansation, ueberschrift, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				Text text_beschreibung = new Text(105, 43, ResourceManager.getInstance().mSansation_Light, beschreibung, 500, gameTextOptions_questions, base.getVertexBufferObjectManager());
				// Entry 32 is the last index handled, at (2400, 600). SaveData's array must have
				// at least 33 elements for this read to succeed.
				if(SaveData.getInstance().getOrden_Array(base)[orden]){
					grundflache.setPosition(2400, 600);
					grundflache.attachChild(icon_heroes);
					grundflache.attachChild(text_ueberschrift);
					grundflache.attachChild(text_beschreibung);
				}else{
					grundflache_not_done.setPosition(2400, 600);
					grundflache_not_done.attachChild(icon_heroes);
					grundflache_not_done.attachChild(text_ueberschrift);
					grundflache_not_done.attachChild(text_beschreibung);
					icon_heroes.setAlpha(0.6f);
					grundflache = grundflache_not_done;
				}
				
				
			}
			

			// For an index outside 0 to 32, no branch runs and no array element is read. The
			// result is then the done sprite at (0, 0) with no icon or text, and its touch handler
			// does nothing.
			return grundflache;
			
		}
	

}
