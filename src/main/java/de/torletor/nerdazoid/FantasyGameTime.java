/*
 * Runs a timed quiz round as an AndEngine scene. The constructor loads every database entry and
 * builds the difficulty sign, the answer scrolls, a moving mascot sprite and a parallax
 * background, then lowers the sign. Tapping an unlocked difficulty button calls start_game, which
 * fills the phrase and question catalogues, raises the sign, shows the first question, starts a
 * 90-second countdown and enables the four answer areas. Each answer tap fires a particle burst
 * toward the chosen scroll, and two timers chain time_to_answer, vergleich and naechste_runde, so
 * the answer is judged after 2 seconds and the next question follows 0.5 seconds later. The flags
 * wait_time, schild_unten, vergleich_right_now and spiel_running are shared by the touch handlers,
 * timers and frame updates to block input and to decide when spiel_beendet shows the result sign.
 */
package de.torletor.nerdazoid;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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
import org.andengine.entity.particle.modifier.ColorParticleModifier;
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
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.ease.EaseBackOut;

import android.opengl.GLES20;

public class FantasyGameTime extends Scene {
	
	/**
	 * Shared activity instance that every method here uses for the engine, the resources and the
	 * vertex buffer object manager.
	 */
	NerdAzoidBaseActivity baseactivity = NerdAzoidBaseActivity.getSharedInstance();
	
	// ===========================================================
	// Nerd / Sprechblasen Deklarationen
	// ===========================================================
	
	boolean nerdazoidflag = false;
	
	// ===========================================================
	// Zeitleiste
	// ===========================================================
	Integer Zeit;
	/**
	 * True while an answer is being judged or after the game ended. The answer touch handlers
	 * ignore taps while it is set, and naechste_runde clears it.
	 */
	boolean wait_time = false;
    
	Text text_zeit;
	// ===========================================================
	// DateBase & Punkte
	// ===========================================================
	boolean richtig = false;
	

	/**
	 * Used only in the constructor, where it is opened and closed around a single getAllEntries
	 * call.
	 */
	VerlaufDataSource datasource = new VerlaufDataSource();
	/**
	 * Phrases shown after each answer. SpruecheErstellen fills it once, and get_spruch only draws
	 * from indices 0 to 19.
	 */
	List<Entry> SpruchKatalog = new ArrayList<Entry>();
	/**
	 * All database entries. FragenKatalogErstellen removes each entry it takes, so the same entry
	 * cannot be picked twice.
	 */
	List<Entry> FragenListe = new ArrayList<Entry>();
	/**
	 * The questions of this game in play order, indexed by Runde.
	 */
	List<Entry> FragenKatalog = new ArrayList<Entry>();
	
	/**
	 * Count of correct answers. text_points reads it on every frame, and spiel_beendet compares it
	 * with 14.
	 */
	Integer Punkte = new Integer(0);
	Text text_points;
	/**
	 * The countdown text clears this once Zeit reaches 0, and naechste_runde then stops loading
	 * questions.
	 */
	boolean spiel_running = true;
	
	/**
	 * Colour ramps applied between 0.5 and 3 seconds of a particle's life, given as from/to pairs
	 * for red, green and blue. Blue, for example, goes from (0.07, 0.32, 0.54) to (0.18, 0.7,
	 * 0.95). The same instances are added to several particle systems, and vergleich swaps blue
	 * for green or red on the answer burst.
	 */
	ColorParticleModifier<Sprite> blue_particle = new ColorParticleModifier<Sprite>(0.5f, 3f, 0.07f, 0.18f, 0.32f, 0.7f, 0.54f, 0.95f);
	ColorParticleModifier<Sprite> green_particle = new ColorParticleModifier<Sprite>(0.5f, 3f, 0.20f, 0.2f, 0.92f, 1f, 0.2f, 0.2f);
	ColorParticleModifier<Sprite> red_particle = new ColorParticleModifier<Sprite>(0.5f, 3f, 0.9f, 1f, 0.2f, 0.2f, 0.2f, 0.2f);
	
	/**
	 * Set right after an answer tap and cleared 0.5 seconds after vergleich. While it holds, the
	 * countdown text does not end the game, so a pending answer is still judged.
	 */
	boolean vergleich_right_now = false; // muss false sein,damit es nach den zwei sec
											// Timer
											// nicht auf die nächste Seite springt

	// ===========================================================
	// Sprites
	// ===========================================================
	Sprite pergament;
	Sprite schild;
	Sprite sprechblase;
	Sprite sprechblase_links;
	Sprite einfach_knopf;
	Sprite mittel_knopf;
	Sprite schwer_knopf;
	Sprite back_knopf;
	// ===========================================================
	// Textoptions
	// ===========================================================
	Font f_fragen_antworten;
	Font f_ueberschrift;
	Font f_difficults;
	TextOptions gameTextOptions;
	TextOptions sprechTextOptions;
	TextOptions gameTextOptions_questions;
	TextOptions gameTextOptions_diffs;
	TextOptions gameTextOptions_schild;
	// ===========================================================
	// Text
	// ===========================================================
	
	Text text_nerd_difficult;
	Text text_back;
	Text text_difficult,text_frage;
	Text text_antwort_eins;
	Text text_antwort_zwei;
	Text text_antwort_drei;
	Text text_antwort_vier;
	Text text_spruch;
	Text richtige_fragen;
	Text ergebnis;
	
	// ===========================================================
	// Touch Area
	// ===========================================================
	
	Sprite question_one; 
	Sprite question_two;
	Sprite question_three;
	Sprite question_four;
	
		Sprite nerdazoid; 
		
		// ===========================================================
		// ParallaxBackground
		// ===========================================================
		ParallaxBackground.ParallaxEntity mpara1, mpara2, mpara3;
		public AutoParallaxBackground autoParallaxBackground;
		
		// ===========================================================
		// Fragenkatalog Variable/Entry
		// ===========================================================
		Entry frage;
		/**
		 * The answer chosen by the last tap, from 1 to 4. vergleich compares it with the entry's
		 * correct answer number, and the answer burst uses it to pick its direction.
		 */
		int question_flag = 0;
		/**
		 * Index into FragenKatalog of the current question, starting at 0.
		 */
		int Runde = 0;
		/**
		 * -1 is the starting value. The difficulty buttons only react while it still holds -1.
		 */
		int schwierigkeit = -1;
		/**
		 * Topic number matched against Entry.getThema. The constructor stores the theme argument
		 * minus one.
		 */
		int thema = 0;
		/**
		 * Set once by the countdown text so that spiel_beendet runs only once.
		 */
		boolean game_ended;
		SpriteParticleSystem particleSystem_two,particleSystem_three;;
		SpriteParticleSystem particleSystem;
		PointParticleEmitter particleEmitter_two;
		PointParticleEmitter particleEmitter_three;
		PointParticleEmitter particleEmitter;
		/**
		 * Set to true by runterfahren while the sign is lowered, and to false when start_game
		 * raises it. While it is true, answer taps are ignored and the mascot moves down and left.
		 */
		boolean schild_unten;
	// Hier wird das Spiel erstellt. Mit Buttons, Schild mit Schrift und allem drum und dran
	public FantasyGameTime(int theme){
		
		
		// The whole entry list is read once here, and the catalogues built later are taken from
		// this in-memory copy.
		datasource.open();
		FragenListe = datasource.getAllEntries();
		datasource.close();
		ResourceManager.getInstance().loadAchievementTextures(baseactivity.getEngine(),baseactivity);
		// Example: theme 1 gives thema 0, and the background test further down still uses the raw
		// theme value.
		thema = theme -1;
		pergament = new Sprite(30, 18, ResourceManager.getInstance().mPergament,baseactivity.getVertexBufferObjectManager());
		Sprite rahmen = new Sprite(0, 0, ResourceManager.getInstance().mGameBackgroundRahmen, baseactivity.getVertexBufferObjectManager());
		schild = new Sprite(90, -630, ResourceManager.getInstance().mSchild, baseactivity.getVertexBufferObjectManager());
		//=================================================================
		// Sprechblasen nerdazoid!
		// ================================================================
		sprechblase = new Sprite(70,-45,ResourceManager.getInstance().mSprechblase,baseactivity.getVertexBufferObjectManager());
		sprechblase_links = new Sprite(-270,-5,ResourceManager.getInstance().mSprechblase_links,baseactivity.getVertexBufferObjectManager());
		//=================================================================
		// EINFACH-Button
		//=================================================================
		einfach_knopf = new Sprite(43, 208, ResourceManager.getInstance().mKnopf, baseactivity.getVertexBufferObjectManager()){
							@Override
							public boolean onAreaTouched(
									TouchEvent pSceneTouchEvent,
									float pTouchAreaLocalX,
									float pTouchAreaLocalY) {
								// Only the release of a touch counts, and only before any
								// difficulty has been chosen, so a second tap cannot start the
								// game twice.
								if (pSceneTouchEvent.isActionUp())
									if (schwierigkeit == -1)
									{
										// With a German system language the three buttons map to
										// difficulties 0, 1 and 2; with any other language they
										// map to 3, 4 and 5. These are the values
										// FragenKatalogErstellen matches against
										// Entry.getSchwierigkeit.
										if (Locale.getDefault().getLanguage().equals("de"))
										{
											schwierigkeit = 0;
											start_game();
										}
										else {
											schwierigkeit = 3;
											start_game();
										}
											
									}
								
								return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX,pTouchAreaLocalY);
															}
						};
		//=================================================================
		// MITTEL-Button
		//=================================================================
		mittel_knopf = new Sprite(43, 318, ResourceManager.getInstance().mKnopf, baseactivity.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp())
					if (schwierigkeit == -1){		
							if (Locale.getDefault().getLanguage().equals("de"))
							{
								schwierigkeit = 1;
								start_game();
							}
							else 
							{
								schwierigkeit = 4;
								start_game();						
							}
					}
						
				return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX,pTouchAreaLocalY);
			}
		};
		//=================================================================
		// SCHWER-Button
		//=================================================================
		schwer_knopf = new Sprite(43, 428, ResourceManager.getInstance().mKnopf, baseactivity.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				// Same rule as the other buttons, with both conditions in one test. This button
				// maps to 2 or 5.
				if (pSceneTouchEvent.isActionUp() && schwierigkeit == -1){
					if (Locale.getDefault().getLanguage().equals("de"))
					{
						schwierigkeit = 2;
						start_game();
					}
					else {
						schwierigkeit = 5;
						start_game();
					}
				}
								
				return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX,pTouchAreaLocalY);
			}					
		};
		//=================================================================
		// BACK-Button
		//=================================================================
		back_knopf = new Sprite(43, 508, ResourceManager.getInstance().mKnopf, baseactivity.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Reacts to every touch event type, not only release, and returns true to consume
				// it. Only spiel_beendet attaches and registers this button.
				baseactivity.loadMenuSceneFromGame();
				return true;
			}

		};
		 f_fragen_antworten = ResourceManager.getInstance().mFont_one;
		 f_ueberschrift = ResourceManager.getInstance().mFont_two;
		 f_difficults = ResourceManager.getInstance().mFont_three;
		 // The numbers are wrap widths in pixels for AutoWrap.WORDS. The question text wraps at
		 // 370 left-aligned, the answers at 370 centred and the speech bubble at 200.
		 gameTextOptions = new TextOptions(AutoWrap.WORDS, 370, HorizontalAlign.LEFT, 0f);
		 sprechTextOptions = new TextOptions(AutoWrap.WORDS, 200, HorizontalAlign.LEFT, 0f);
		 gameTextOptions_questions = new TextOptions(AutoWrap.WORDS, 370, HorizontalAlign.CENTER, 0f);
		 gameTextOptions_diffs = new TextOptions(AutoWrap.WORDS, 210, HorizontalAlign.CENTER, 0f);
		 gameTextOptions_schild = new TextOptions(AutoWrap.WORDS, 293, HorizontalAlign.CENTER, 0f);
		 String s_easy = baseactivity.getResources().getString(R.string.easy);
		 String s_normal = baseactivity.getResources().getString(R.string.normal);
		 String s_hard = baseactivity.getResources().getString(R.string.hard);
		 String s_difficult = baseactivity.getResources().getString(R.string.difficult);
		 String s_back = baseactivity.getResources().getString(R.string.back);
		 String s_nerd_difficult = baseactivity.getResources().getString(R.string.difficult_nerdazoid);
		 // The 500 argument reserves room for 500 characters, which later setText calls can use.
		 text_nerd_difficult= new Text(70, 25, f_ueberschrift, s_nerd_difficult,500, sprechTextOptions, baseactivity.getVertexBufferObjectManager());
		 Text text_easy= new Text(0, 18, f_difficults, s_easy, gameTextOptions_diffs, baseactivity.getVertexBufferObjectManager());
		 Text text_normal= new Text(0, 18, f_difficults, s_normal, gameTextOptions_diffs, baseactivity.getVertexBufferObjectManager());
		 Text text_hard = new Text(0, 18, f_difficults,s_hard, gameTextOptions_diffs, baseactivity.getVertexBufferObjectManager());
		 text_back = new Text(0, 18, f_difficults,s_back, gameTextOptions_diffs, baseactivity.getVertexBufferObjectManager());
		 text_difficult = new Text(0, 142, f_difficults,s_difficult, gameTextOptions_schild, baseactivity.getVertexBufferObjectManager());
		 // Question and answer texts start empty, and FrageEintragen fills them each round.
		 text_frage= new Text(28, 20, f_fragen_antworten, "",500, gameTextOptions, baseactivity.getVertexBufferObjectManager());
		 text_antwort_eins= new Text(10, 20, f_fragen_antworten, "",500, gameTextOptions_questions, baseactivity.getVertexBufferObjectManager());
		 text_antwort_zwei= new Text(10, 20, f_fragen_antworten, "",500, gameTextOptions_questions, baseactivity.getVertexBufferObjectManager());
		 text_antwort_drei= new Text(10, 20, f_fragen_antworten, "",500, gameTextOptions_questions, baseactivity.getVertexBufferObjectManager());
		 text_antwort_vier= new Text(10, 20, f_fragen_antworten, "",500, gameTextOptions_questions, baseactivity.getVertexBufferObjectManager());
		 text_spruch = new Text(23, 18, f_ueberschrift, "bla",500, sprechTextOptions, baseactivity.getVertexBufferObjectManager());
		 question_one = new Sprite(42, 315, ResourceManager.getInstance().mPergamentSmall, baseactivity.getVertexBufferObjectManager()){
			 
		 /*=================================================================
		 * Sprite Frage Eins
		 *================================================================ */
	
			 
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) {
				
					// An answer counts only on release, while no answer is pending, while the sign
					// is up and while at least 4 seconds remain. Zeit is set by timer_erstellen,
					// which start_game calls before it registers these touch areas.
					if (pSceneTouchEvent.isActionUp() && !wait_time && !schild_unten && Zeit >= 4) 
					{		
					shootball();
					// The particle burst reads question_flag on each frame, so setting it right
					// after shootball still steers the burst from its first update.
					question_flag = 1;
					time_to_answer();
					// The same sequence repeats for the other three scrolls, with question_flag
					// set to 2, 3 and 4.
					vergleich_right_now = true;
					}

				return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX,pTouchAreaLocalY);
				}
												
				
			};
			/*=================================================================
			 * Sprite Frage Zwei
			 *================================================================ */
		 question_two= new Sprite(42, 405, ResourceManager.getInstance().mPergamentSmall, baseactivity.getVertexBufferObjectManager()){
			 
	
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp() && !wait_time && !schild_unten && Zeit >= 4) 
					{		
					shootball();
					question_flag = 2;
					time_to_answer();
					vergleich_right_now = true;
					}
					return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX,pTouchAreaLocalY);
				}
												
				
			};
			/*=================================================================
			 * Sprite Frage Drei
			 *================================================================ */
		 question_three= new Sprite(42, 495, ResourceManager.getInstance().mPergamentSmall, baseactivity.getVertexBufferObjectManager()){
				
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp()  && !wait_time && !schild_unten && Zeit >= 4) 
					{			
					shootball();
					question_flag = 3;
					time_to_answer();
					vergleich_right_now = true;
					}
					return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX,pTouchAreaLocalY);
				}
												
				
			};
			/*=================================================================
			 * Sprite Frage Vier
			 *================================================================ */
		 question_four= new Sprite(42, 585, ResourceManager.getInstance().mPergamentSmall, baseactivity.getVertexBufferObjectManager()){
			
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp()  && !wait_time && !schild_unten && Zeit >= 4) 
					{		
						shootball();
						question_flag = 4;
						time_to_answer();
						vergleich_right_now = true;
					}
					return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX,pTouchAreaLocalY);
				}
												
				
			};	
			/*=================================================================
			 * Nerdazoid
			 *================================================================ */
			 
		nerdazoid = new Sprite(370,240,ResourceManager.getInstance().mNerdAzoidTextureRegion,baseactivity.getVertexBufferObjectManager()){
			// Moves the mascot by fixed steps on every frame rather than by elapsed time, so its
			// speed follows the frame rate.
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
			
				// With the sign up, the mascot rises 4.6 pixels a frame until y is at most 180.
				// Once y is below 182 it sways between x 320 and 380 at 1 pixel a frame, and
				// nerdazoidflag gives the direction.
				if (!schild_unten){
					if (nerdazoidflag && getY() < 182){
						setPosition(getX() - 1 , getY());
						if (getX() <= 320){
							nerdazoidflag = false;
						}
					}
					else if (!nerdazoidflag && getY() < 182){
						setPosition(getX() + 1 , getY());
						if (getX() >= 380){
							nerdazoidflag = true;
						}
					}
					else {
						// Reached only while y is still 182 or more, that is during the climb, so
						// the mascot slides right 3 pixels a frame as it rises.
						setPosition(getX() + 3, getY());
					}
					
					if (getY() > 180){
						setY(getY()-4.6f);
					}
				}
				else { 
					// With the sign down, the mascot sinks 4.6 pixels a frame until y reaches 550
					// and slides left 3.5 pixels a frame until x reaches 80. Example: from the
					// start at (370, 240) it takes 68 frames to go down (ending at 552.8) and 83
					// frames to go left.
					if (getY() < 550)
					{
						setY(getY()+4.6f);							
					}
					
   
					if (getX() > 80)
					{
						setX(getX()-3.5f);
					}
				}
			};
		};
		/*=================================================================
		 * Hintergrundbild wird geladen..
		 *================================================================ */
		mpara1 = new ParallaxBackground.ParallaxEntity(0, new Sprite(0, 0, ResourceManager.getInstance().mGameBackgroundTextureRegion, baseactivity.getVertexBufferObjectManager())); 
		// The second layer scrolls at factor -2. The third scrolls at -1 only for theme 2 and
		// stays still otherwise.
		mpara2 = new ParallaxBackground.ParallaxEntity(-2, new Sprite(0, 0, ResourceManager.getInstance().mMenuBackground_one_TextureRegion, baseactivity.getVertexBufferObjectManager())); 
		float para = 0;
		if (theme == 2 )
			para = -1f;
		mpara3 = new ParallaxBackground.ParallaxEntity(para, new Sprite(0, 0, ResourceManager.getInstance().mMenuBackground_two_TextureRegion, baseactivity.getVertexBufferObjectManager())); 
		// The last argument is the parallax change per second that drives the scrolling of the
		// layers.
		autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 70);
		autoParallaxBackground.attachParallaxEntity(mpara1);
		autoParallaxBackground.attachParallaxEntity(mpara2);
		autoParallaxBackground.attachParallaxEntity(mpara3);
	
		setBackground(autoParallaxBackground);
		setBackgroundEnabled(true);
		
		attachChild(pergament);
		attachChild(rahmen);
		pergament.setIgnoreUpdate(true);
		attachChild(question_one);
		attachChild(question_two);
		attachChild(question_three);
		attachChild(question_four);
		pergament.attachChild(text_frage);
		question_one.attachChild(text_antwort_eins);
		question_two.attachChild(text_antwort_zwei);
		question_three.attachChild(text_antwort_drei);
		question_four.attachChild(text_antwort_vier);
		registerTouchArea(einfach_knopf);
		rahmen.setIgnoreUpdate(true);
		attachChild(schild);
				attachChild(nerdazoid);
		schild.attachChild(text_difficult);
		schild.attachChild(einfach_knopf);
		einfach_knopf.attachChild(text_easy);
		// The normal and hard buttons only appear, and only receive touches, once the saved medal
		// count reaches 10 and 20. The easy button is registered in every case.
		if (SaveData.getInstance().getAnzahl_Orden() >= 10)
		{
			schild.attachChild(mittel_knopf);
			mittel_knopf.attachChild(text_normal);
			registerTouchArea(mittel_knopf);
		}
		if (SaveData.getInstance().getAnzahl_Orden() >= 20)
		{
			schild.attachChild(schwer_knopf);
			schwer_knopf.attachChild(text_hard);
			registerTouchArea(schwer_knopf);
		}
		
		// Both speech bubbles are children of the mascot, so they move with it, and both start
		// hidden.
		nerdazoid.attachChild(sprechblase);
		sprechblase.attachChild(text_nerd_difficult);
		sprechblase.setVisible(false);
		nerdazoid.attachChild(sprechblase_links);
		sprechblase_links.attachChild(text_spruch);
		sprechblase_links.setVisible(false);
		
		
		// The sign starts off screen at y -630, and this lowers it so the difficulty choice
		// becomes visible.
		runterfahren();
		
	}
	
	
	/**
	 * Used at the start to offer the difficulty choice and at the end to show the result. It sets
	 * schild_unten first, so answer taps and the mascot's climb stop at once, even though the sign
	 * only starts moving after 1.2 seconds.
	 */
	public void runterfahren() {
		schild_unten = true;
		sprechblase_links.setVisible(false);
		DelayModifier delay = new DelayModifier(1.2f);
		// After the delay, moves the sign from y -630 to -65 over 2.5 seconds with back-out
		// easing; x stays at 90.
		schild.registerEntityModifier(new SequenceEntityModifier(delay,new MoveModifier(2.5f, 90, 90, -630, -65, EaseBackOut.getInstance())));
	}


	/**
	 * Scans FragenListe upward from index 920 and copies, in list order, the first anzahl entries
	 * whose topic equals lang into SpruchKatalog. Example: anzahl 22 with lang 4 keeps scanning
	 * until 22 topic-4 entries are found.
	 */
	public void SpruecheErstellen(int anzahl,int lang) {
		int a = 920;
		while(anzahl > 0)
		{
			if (FragenListe.get(a).getThema() == lang){
				SpruchKatalog.add(FragenListe.get(a));
				anzahl--;
			}
			a++;
		}
	}
	
	/**
	 * Draws random indices from 0 to 19 of SpruchKatalog until it hits an entry whose difficulty
	 * field is 1 for a correct answer or 0 for a wrong one. It returns that entry's question text
	 * as the phrase.
	 */
	public String get_spruch(boolean korrekt)
	{
		int i;
		String spruch = null;
		boolean spruch_flanke = false;
		if (korrekt)
		{
			while (!spruch_flanke)
			{			
				// Math.random() is below 1, so the index is 0 to 19, which stays inside the 20 or
				// 22 phrases that start_game builds.
				i = (int) (Math.random() * 20);
				if (SpruchKatalog.get(i).getSchwierigkeit() == 1)
				{
					spruch = SpruchKatalog.get(i).getFrage();
					spruch_flanke = true;
				}
 			}
		}
		else {
			while (!spruch_flanke)
			{			
				i = (int) (Math.random() * 20);
				if (SpruchKatalog.get(i).getSchwierigkeit() == 0)
				{
					spruch = SpruchKatalog.get(i).getFrage();
					spruch_flanke = true;
				}
			}
		}
		return spruch;
	}

	// Hier wird der Beginn des Spiels gestartet
	public void start_game() {
		// Clearing schild_unten first lets answer taps through once the areas are registered, and
		// starts the mascot's climb.
		schild_unten =false;
		sprechblase.setVisible(false);
		
		// German uses 22 phrases of topic 4; any other language uses 20 phrases of topic 5.
		if (Locale.getDefault().getLanguage().equals("de"))
			SpruecheErstellen(22,4);
		else
			SpruecheErstellen(20,5);
		// Must run after the button has set schwierigkeit, because the catalogue is filtered by
		// it.
		FragenKatalogErstellen(30);

		DelayModifier delay = new DelayModifier(0.2f);
		// The reverse of runterfahren: after 0.2 seconds the sign rises from -65 back to -630.
		schild.registerEntityModifier(new SequenceEntityModifier(delay,new MoveModifier(2.5f, 90, 90, -65, -630, EaseBackOut.getInstance())));
		// Needs the catalogue filled above, because it reads entry Runde.
		FrageEintragen();
		timer_erstellen();
		
		// Registered last, after timer_erstellen has set Zeit, which the answer handlers compare
		// with 4.
		registerTouchArea(question_one);
		registerTouchArea(question_two);
		registerTouchArea(question_three);
		registerTouchArea(question_four);
	}

	/**
	 * Draws random indices below b and moves each entry that matches both thema and schwierigkeit
	 * from FragenListe to FragenKatalog, until anzahl entries are taken. A draw that misses is
	 * simply repeated, so the run time depends on how many entries match.
	 */
	public void FragenKatalogErstellen(int anzahl) {
		int b = 1065;
		int a;
		while(anzahl > 0)
		{
			// b drops with each removal, so the drawn range shrinks with the list. Example: after
			// 3 removals, indices are drawn from 0 to 1061.
			a = (int) (Math.random() * b);
			if (FragenListe.get(a).getThema() == thema)
			{
				if (FragenListe.get(a).getSchwierigkeit() == schwierigkeit)
				{
					FragenKatalog.add(FragenListe.get(a));
					// Removing the entry keeps later draws from picking it again, so the catalogue
					// holds no duplicates.
					FragenListe.remove(a);
					anzahl--;
					b--;
				}
			}
			
		}
	}

	/**
	 * Starts both scoreboard particle effects, then builds the countdown and score texts, which
	 * poll Zeit and Punkte every frame. Finally it registers a repeating one-second timer that
	 * lowers Zeit.
	 */
	public void timer_erstellen() {
		
		particle_time();
		particle_points();
	
		// The game lasts 90 one-second ticks.
		Zeit = new Integer(90);
		text_zeit = new Text(186, 685, f_ueberschrift, Zeit.toString(),500, new TextOptions(AutoWrap.WORDS, 35, HorizontalAlign.CENTER, 0f), baseactivity.getVertexBufferObjectManager()){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// While time remains, the text only mirrors Zeit. The end of the game is detected
				// here, on the frame update, not in the timer.
				if (Zeit > 0)
					text_zeit.setText(Zeit.toString());
				else if (!game_ended)
				{
					text_zeit.setText("0");				
					// Stops naechste_runde from loading more questions, while a pending answer is
					// still judged.
					spiel_running = false;
					// If an answer is still being judged, this test repeats on later frames until
					// vergleich's second timer clears vergleich_right_now, and the game ends then.
					if (!vergleich_right_now)
					{
						game_ended = true;
						spiel_beendet();	
					}
				}
			}
		};
		
		// Sits at x 237 next to the countdown, over the emitter of particle_points.
		text_points = new Text(237, 685, f_ueberschrift,Punkte.toString(),500, new TextOptions(AutoWrap.WORDS, 35, HorizontalAlign.CENTER, 0f), baseactivity.getVertexBufferObjectManager()){
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
					text_points.setText(Punkte.toString());
			}
		};
		
		attachChild(text_points);
		attachChild(text_zeit);
		// Repeats every second and is not unregistered here, so Zeit keeps falling below 0. The
		// countdown text above only tests Zeit > 0 and game_ended.
		TimerHandler spriteTimerHandler = new TimerHandler(1f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {

				Zeit--;

			}
		});

		
		baseactivity.getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	/**
	 * Called once, from the countdown text. A score above 14 triggers the time medal check for
	 * this topic. It then blocks answers, takes the answer texts off their scrolls, puts the
	 * result and the back button on the sign, and lowers the sign.
	 */
	public void spiel_beendet() {
		
		if (Punkte > 14){
			SaveData.getInstance().check_time_orden(this,baseactivity,thema);
		}
		
		// Keeps any answer handler from starting another round.
		wait_time =true;
		text_difficult.setVisible(false);
		detachChild(particleSystem);
		
		String s_ergebnis = baseactivity.getResources().getString(R.string.ergebnis);
		String s_richtig = baseactivity.getResources().getString(R.string.richtige_fragen);
		 ergebnis = new Text(0, 142, f_difficults,s_ergebnis, gameTextOptions_schild, baseactivity.getVertexBufferObjectManager());
		 richtige_fragen = new Text(0, 192, f_difficults,s_richtig+ " " +Punkte.toString(), gameTextOptions_schild, baseactivity.getVertexBufferObjectManager());
		einfach_knopf.setVisible(false);
		mittel_knopf.setVisible(false);
		schwer_knopf.setVisible(false);
		unregisterTouchArea(einfach_knopf);
		unregisterTouchArea(mittel_knopf);
		unregisterTouchArea(schwer_knopf);
		unregisterTouchArea(pergament);
		unregisterTouchArea(question_one);
		unregisterTouchArea(question_two);
		unregisterTouchArea(question_three);
		unregisterTouchArea(question_four);
		// From here on, the back button returns to the menu.
		schild.attachChild(back_knopf);
		back_knopf.attachChild(text_back);
		registerTouchArea(back_knopf);
		pergament.detachChild(text_frage);
		question_one.detachChild(text_antwort_eins);
		question_two.detachChild(text_antwort_zwei);
		question_three.detachChild(text_antwort_drei);
		question_four.detachChild(text_antwort_vier);
		schild.attachChild(ergebnis);
		schild.attachChild(richtige_fragen);
		// Lowers the sign with the results and sets schild_unten, which also sends the mascot down
		// and left.
		runterfahren();	
	}

	/**
	 * Copies the question and the four answers of FragenKatalog entry Runde into the texts on the
	 * parchment and the scrolls.
	 */
	public void FrageEintragen() {
		
		frage = FragenKatalog.get(Runde);
		text_frage.setText(frage.getFrage());
		text_antwort_eins.setText(frage.getAntwort1());
		text_antwort_zwei.setText(frage.getAntwort2());
		text_antwort_drei.setText(frage.getAntwort3());
		text_antwort_vier.setText(frage.getAntwort4());
	}
	// Wird auf die Antwort gewartet
		public void time_to_answer() {

			// Blocks further answer taps until naechste_runde clears it.
			wait_time =true;
			
			
			// A one-shot 2-second delay. The callback unregisters its own handler before judging,
			// so the engine does not keep it after it fires.
			TimerHandler spriteTimerHandler = new TimerHandler(2f, false,new ITimerCallback() {
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) {
							baseactivity.getEngine().unregisterUpdateHandler(pTimerHandler);
							vergleich();

						}
					});
			baseactivity.getEngine().registerUpdateHandler(spriteTimerHandler);
			
		}

		/**
		 * Counts every judged answer, and counts a correct one again in the correct-answer total
		 * along with the medal check. It then recolours the burst, sets the phrase and schedules
		 * naechste_runde 0.5 seconds later.
		 */
		public void vergleich() {
			SaveData.getInstance().increase_anzahl_fragen_insg(baseactivity);
			// question_flag numbers the scrolls 1 to 4 from top to bottom and is compared directly
			// with getAntwortright.
			if (question_flag == frage.getAntwortright()) 
				{
					SaveData.getInstance().increase_anzahl_fragen(baseactivity);
					SaveData.getInstance().check_anzahl_orden(this,baseactivity);			
					Punkte += 1;
					richtig = true;
					// particleSystem is the burst from the last shootball call. Swapping blue for
					// green or red recolours its particles for the rest of their life.
					particleSystem.removeParticleModifier(blue_particle);
					particleSystem.addParticleModifier(green_particle);
					text_spruch.setText(get_spruch(true));
				} else {
					richtig = false;
					particleSystem.removeParticleModifier(blue_particle);
					particleSystem.addParticleModifier(red_particle);
					text_spruch.setText(get_spruch(false));
				}
			
			// The second delay, 0.5 seconds, before the next question. It clears
			// vergleich_right_now first, so a countdown that ran out in the meantime can end the
			// game.
			TimerHandler spriteTimerHandler = new TimerHandler(0.5f, false,new ITimerCallback() 
			{
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
				baseactivity.getEngine().unregisterUpdateHandler(pTimerHandler);
				vergleich_right_now = false;
				naechste_runde(); // neue Frage wird eingeladen
				
				}
			});
			
			baseactivity.getEngine().registerUpdateHandler(spriteTimerHandler);				
	}

	public void naechste_runde() {
		// Once time has run out, no new question is shown and wait_time stays set, so answer taps
		// stay blocked until spiel_beendet runs.
		if (spiel_running) {
			
		
			Runde++;
			// With 30 questions in the catalogue, Runde steps from 0 to 29 and then wraps to 1, so
			// later laps skip the first question.
			if (Runde == 30) {
				Runde = 1;
			}
			FrageEintragen();
			// Removes the answer burst before the next answer creates a new one.
			detachChild(particleSystem);
			wait_time = false;
		}
	}
		

		// //////////////////////////////////////////////////////////
		// Particel-Methode
		// /////////////////////////////////////////////////////////

		public void shootball() {
			// Every answer builds a new emitter and system, starting at (400, 250) near the
			// mascot.
			particleEmitter = new PointParticleEmitter(400, 250);
			// The rate lies between 5 and 15 particles per second, with at most 30 alive at once.
			particleSystem = new SpriteParticleSystem(
					particleEmitter, 5, 15, 30,
					ResourceManager.getInstance().mShipTextureRegion,
					baseactivity.getVertexBufferObjectManager()) {
	 
				protected void onManagedUpdate(float pSecondsElapsed) {
					// Each frame the emitter moves left until x is at most 18, and down until y
					// reaches the row of the chosen scroll: 345, 435, 525 or 615, each 30 below
					// that scroll's top. Example for scroll 1: x drops 16.3 a frame and y climbs 4
					// a frame, so both reach their targets after 24 frames from (400, 250).
					if (question_flag == 1)
					{
					if (particleEmitter.getCenterX() > 18)
						particleEmitter.setCenterX(particleEmitter
								.getCenterX() - 16.3f);
					if (particleEmitter.getCenterY() < 345)
						particleEmitter.setCenterY(particleEmitter
								.getCenterY() + 4 );
					}
					if (question_flag == 2)
					{
					if (particleEmitter.getCenterX() > 18)
						particleEmitter.setCenterX(particleEmitter
								.getCenterX() - 12.3f);
					if (particleEmitter.getCenterY() < 435)
						particleEmitter.setCenterY(particleEmitter
								.getCenterY() + 6 );
					}
					
					if (question_flag == 3)
					{
					if (particleEmitter.getCenterX() > 18)
						particleEmitter.setCenterX(particleEmitter
								.getCenterX() - 10.6f);
					if (particleEmitter.getCenterY() < 525)
						particleEmitter.setCenterY(particleEmitter
								.getCenterY() + 8 );
					}
					
					if (question_flag == 4)
					{
					if (particleEmitter.getCenterX() > 18)
						particleEmitter.setCenterX(particleEmitter
								.getCenterX() - 8.5f);
					if (particleEmitter.getCenterY() < 615)
						particleEmitter.setCenterY(particleEmitter
								.getCenterY() + 8);
					}
					
					// Calling the base update afterwards spawns and ages particles at the new
					// emitter position.
					super.onManagedUpdate(pSecondsElapsed);
				}
			};

			// Random acceleration between 20 and -20 on x and between 0 and -50 on y, so particles
			// drift upward while the emitter moves.
			particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(
					// x(min/max) -Werte
					20, -20, 0f, -50f));
			particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(1f)); // Durchsichtigkeit

			// GL_SRC_ALPHA with GL_ONE adds the particle colours onto the scene, so overlapping
			// particles brighten.
			particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
			particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0)); // geschwindigkeit
			// Particles live 2 seconds, which cuts off the colour and scale ramps that run to 3
			// seconds.
			particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2f)); // expire
																	// x-->
																	// Sek.
			particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(
					0, 3f, 1.5f, 0.8f));
			particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(
					// Alpha wird von 1 auf 0 interpoliert
					0, 2f, 1f, 0f));
			// Every burst starts blue, and vergleich replaces this with green or red.
			particleSystem.addParticleModifier(blue_particle);
			
			attachChild(particleSystem);
			
		
		}
		
		// Particle für Zeit

public void particle_time() {

	// Emitter under the countdown text. timer_erstellen starts it once, and it stays attached to
	// the scene.
	particleEmitter_two = new PointParticleEmitter(187, 682);
			particleSystem_two = new SpriteParticleSystem(
					particleEmitter_two, 5, 15, 30,
					ResourceManager.getInstance().mShipTextureRegion,
					baseactivity.getVertexBufferObjectManager());

	particleSystem_two.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(
					// x(min/max) -Werte
					20, -20, 20f, -20f));
	particleSystem_two.addParticleInitializer(new AlphaParticleInitializer<Sprite>(1f)); // Durchsichtigkeit

	particleSystem_two.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
	particleSystem_two.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0)); // geschwindigkeit
	particleSystem_two.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2f)); // expire
																	// x-->
																	// Sek.
	particleSystem_two.addParticleModifier(new ScaleParticleModifier<Sprite>(
					0, 3f, 1.5f, 0.8f));
	particleSystem_two.addParticleModifier(new AlphaParticleModifier<Sprite>(
					// Alpha wird von 1 auf 0 interpoliert
					0, 2f, 1f, 0f));
	// The countdown effect uses red_particle, the same instance that vergleich adds to
	// wrong-answer bursts.
	particleSystem_two.addParticleModifier(red_particle);
			
	attachChild(particleSystem_two);
		

}

// Particle für Punkte

public void particle_points() {
	particleEmitter_three = new PointParticleEmitter(237, 682);
	// The rate is fixed at 15 particles per second around the score text, with at most 30 alive at
	// once.
	particleSystem_three = new SpriteParticleSystem(
			particleEmitter_three, 15, 15, 30,
			ResourceManager.getInstance().mShipTextureRegion,
			baseactivity.getVertexBufferObjectManager());

	particleSystem_three.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(
	// x(min/max) -Werte
			20, -20, 20f, -20f));
	particleSystem_three.addParticleInitializer(new AlphaParticleInitializer<Sprite>(1f)); // Durchsichtigkeit

	particleSystem_three.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
	particleSystem_three.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0)); // geschwindigkeit
			particleSystem_three.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2f)); // expire
			// x-->
			// Sek.
	particleSystem_three.addParticleModifier(new ScaleParticleModifier<Sprite>(
			0, 3f, 1.5f, 0.8f));
	particleSystem_three.addParticleModifier(new AlphaParticleModifier<Sprite>(
			// Alpha wird von 1 auf 0 interpoliert
			0, 2f, 1f, 0f));
	// The score effect glows blue through the shared blue_particle instance.
	particleSystem_three.addParticleModifier(blue_particle);

	attachChild(particleSystem_three);

}
}
