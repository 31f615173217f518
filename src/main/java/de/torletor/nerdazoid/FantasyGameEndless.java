/*
 * A single-player quiz scene: a sign slides down offering difficulty buttons, picking one starts a
 * run of questions, and the first wrong answer ends the run and shows the score. The constructor
 * reads every entry from the data source, builds the sprites, texts and parallax background, and
 * lowers the sign. A level button sets schwierigkeit and calls start_game, which picks remarks and
 * 30 questions, raises the sign and enables the four answer parchments. Touching an answer fires a
 * particle shot at it, and 2 s later vergleich either scores a point and moves on or calls
 * spiel_beendet. The touch handlers and per-frame updates coordinate through the shared fields
 * wait_time, question_flag, Runde, Punkte and schild_unten.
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

public class FantasyGameEndless extends Scene {
	
	/**
	 * Supplies the engine, resources and vertex buffer manager used below, and switches back to
	 * the menu scene.
	 */
	NerdAzoidBaseActivity baseactivity = NerdAzoidBaseActivity.getSharedInstance();
	
	/**
	 * Direction of nerdazoid's idle sway: true moves it left, false moves it right.
	 */
	boolean nerdazoidflag = false;
	/**
	 * True while an answer is being judged and after the game has ended; answer touches are
	 * ignored while it is set.
	 */
	boolean wait_time = false;
	/**
	 * Set by vergleich to whether the last touched answer matched the correct one.
	 */
	boolean richtig = false;
	
	Text ergebnis;
	Text richtige_fragen;
	
	VerlaufDataSource datasource = new VerlaufDataSource();
	
	Entry frage;
	
	/**
	 * SpruchKatalog holds the remark entries (theme 4), FragenListe every entry loaded from the
	 * database, FragenKatalog the questions drawn for this run.
	 */
	List<Entry> SpruchKatalog = new ArrayList<Entry>();
	List<Entry> FragenListe = new ArrayList<Entry>();
	List<Entry> FragenKatalog = new ArrayList<Entry>();
	
	/**
	 * Count of correct answers; text_punkte reads it every frame, so changing it is enough to
	 * update the display.
	 */
	Integer Punkte = new Integer (0);
	
	PointParticleEmitter particleEmitter;
	PointParticleEmitter particleEmitter_two;
	
	SpriteParticleSystem particleSystem;
	SpriteParticleSystem particleSystem_two;
	
	boolean spiel_running = true;
	
	/**
	 * Kept as fields so vergleich can remove the exact instance that shootball added; the
	 * constructor arguments are the time span 0.5 to 3 s and then from/to values for red, green
	 * and blue. Blue marks a shot in flight, green a right answer, red a wrong one.
	 */
	ColorParticleModifier<Sprite> blue_particle = new ColorParticleModifier<Sprite>(0.5f, 3,
			0.07f, 0.18f, 0.32f, 0.7f,
			0.54f, 0.95f);
	
	ColorParticleModifier<Sprite> green_particle = new ColorParticleModifier<Sprite>(0.5f, 3,
			0.2f, 0.2f, 0.92f, 1,
			0.2f, 0.2f);
	
	ColorParticleModifier<Sprite> red_particle = new ColorParticleModifier<Sprite>(0.5f, 3,
			0.9f, 1, 0.2f, 0.2f,
			0.2f, 0.2f);
	
	/**
	 * Number 1 to 4 of the touched answer, 0 before the first touch; vergleich compares it with
	 * the entry's correct answer and the shot's update steers by it.
	 */
	int question_flag=0;
	/**
	 * Index into FragenKatalog of the question on screen.
	 */
	int Runde = 0;
	/**
	 * -1 until a level is chosen; German gets 0 to 2, other languages 3 to 5, matching the
	 * entries' difficulty field.
	 */
	int schwierigkeit = -1;
	int thema = 0;
	
	/**
	 * True while the sign is down or coming down; nerdazoid then heads to the lower left instead
	 * of hovering.
	 */
	boolean schild_unten = false;
	
	Sprite pergament, sprechblase, sprechblase_links, schild,
		einfach_knopf, mittel_knopf, schwer_knopf, back_knopf;

	Font f_fragen_antworten, f_ueberschrift, f_difficults;
	TextOptions gameTextOptions, sprechTextOptions, 
		gameTextOptions_questions, gameTextOptions_diffs, gameTextOptions_schild;
	Text text_nerd_difficult, text_back, text_difficult, text_frage, 
		text_antwort_eins, text_antwort_zwei, text_antwort_drei, text_antwort_vier, text_spruch, text_punkte;
	
	Sprite question_one, question_two, question_three, question_four;
	
	Sprite nerdazoid;
	
	ParallaxBackground.ParallaxEntity mpara1;
	ParallaxBackground.ParallaxEntity mpara2;
	ParallaxBackground.ParallaxEntity mpara3;
	public AutoParallaxBackground autoParallaxBackground;
	
	/**
	 * FragenListe must be loaded before start_game, because both catalog builders read it by
	 * index.
	 */
	public FantasyGameEndless(int theme){
        datasource.open(); 
        
        FragenListe = datasource.getAllEntries();
        
        datasource.close();
        
        ResourceManager.getInstance().loadAchievementTextures(baseactivity.getEngine(), baseactivity);
		thema = (theme-1); //brauchen 0,1,2 als input.
		
		// creating background frame sprites
		Sprite rahmen;
		rahmen = new Sprite(0, 0, ResourceManager.getInstance().mGameBackgroundRahmen,  
		baseactivity .getVertexBufferObjectManager());
		
		pergament = new Sprite(30,18, ResourceManager.getInstance().mPergament, 
				baseactivity.getVertexBufferObjectManager());
		
		sprechblase = new Sprite(70,-45, ResourceManager.getInstance().mSprechblase, 
				baseactivity.getVertexBufferObjectManager());
		
		sprechblase_links = new Sprite(-270, -45, ResourceManager.getInstance().mSprechblase_links, 
				baseactivity.getVertexBufferObjectManager());
		
		schild = new Sprite(90, -630, ResourceManager.getInstance().mSchild,
				baseactivity.getVertexBufferObjectManager());
		
		// The level buttons become children of the sign, so their coordinates are relative to it
		// and they move with it.
		einfach_knopf = new Sprite(43, 208, ResourceManager.getInstance().mKnopf,
				baseactivity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched
			(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
				
				// schwierigkeit -1 means no level has been chosen yet, so each button acts only on
				// the first choice. A German locale selects levels 0 to 2, any other language 3 to
				// 5.
				if (pSceneTouchEvent.isActionUp() && schwierigkeit == -1) {
					if (Locale.getDefault().getLanguage().equals("de")) {
						schwierigkeit = 0;
						start_game();
					} else {
						schwierigkeit = 3;
						start_game();
					}	
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
			}
		};
		
		// Same rule as the easy button, giving level 1, or 4 outside German.
		mittel_knopf = new Sprite(43, 318, ResourceManager.getInstance().mKnopf,
				baseactivity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched
			(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
				
				if (pSceneTouchEvent.isActionUp() && schwierigkeit == -1) {
					if (Locale.getDefault().getLanguage().equals("de")) {
						schwierigkeit = 1;
						start_game();
					} else {
						schwierigkeit = 4;
						start_game();
					}
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
			}
		};
		
		schwer_knopf = new Sprite(43, 428, ResourceManager.getInstance().mKnopf,
				baseactivity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched
			(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp() && schwierigkeit == -1) {
					if (Locale.getDefault().getLanguage().equals("de")) {
						schwierigkeit = 2;
						start_game();
					} else {
						schwierigkeit = 5;
						start_game();
					}
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
			}
		};
		
		// Reacts to any touch phase, not only release; it is only registered once spiel_beendet
		// has run.
		back_knopf = new Sprite(43, 508, ResourceManager.getInstance().mKnopf,
				baseactivity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched
			(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
				baseactivity.loadMenuSceneFromGame();
				
				return true;
			}
		};
		
		f_fragen_antworten = ResourceManager.getInstance().mFont_one;
		f_ueberschrift = ResourceManager.getInstance().mFont_two;
		f_difficults = ResourceManager.getInstance().mFont_three;
		
		// Wrap widths in pixels: 370 for question and answers, 200 for speech bubbles, 210 for
		// button labels, 293 for text on the sign.
		gameTextOptions = new TextOptions(AutoWrap.WORDS, 370, HorizontalAlign.LEFT, 0);
		sprechTextOptions = new TextOptions(AutoWrap.WORDS, 200, HorizontalAlign.LEFT, 0);
		gameTextOptions_questions = new TextOptions(AutoWrap.WORDS, 370, HorizontalAlign.CENTER, 0);
		gameTextOptions_diffs = new TextOptions(AutoWrap.WORDS, 210, HorizontalAlign.CENTER, 0);
		gameTextOptions_schild = new TextOptions(AutoWrap.WORDS, 293, HorizontalAlign.CENTER, 0);
		
		String s_easy = baseactivity.getResources().getString(R.string.easy);
		String s_normal = baseactivity.getResources().getString(R.string.normal);
		String s_hard = baseactivity.getResources().getString(R.string.hard);
		String s_difficult = baseactivity.getResources().getString(R.string.difficult);
		String s_back = baseactivity.getResources().getString(R.string.back);
		
		String s_nerd_difficult = baseactivity.getResources().getString(R.string.difficult_nerdazoid);
		// The 500 passed here and to the texts below is the character capacity; texts created
		// empty need it so later setText calls with whole questions fit.
		text_nerd_difficult = new Text(70, 25, f_ueberschrift, 
				s_nerd_difficult, 500, sprechTextOptions,
				baseactivity.getVertexBufferObjectManager());
		
		Text text_easy = new Text(0, 18, f_difficults, 
				s_easy, gameTextOptions_diffs,
				baseactivity.getVertexBufferObjectManager());	
		Text text_normal = new Text(0, 18, f_difficults, 
				s_normal, gameTextOptions_diffs,
				baseactivity.getVertexBufferObjectManager());	
		Text text_hard = new Text(0, 18, f_difficults, 
				s_hard, gameTextOptions_diffs,
				baseactivity.getVertexBufferObjectManager());	
		text_back = new Text(0, 18, f_difficults, 
				s_back, gameTextOptions_diffs,
				baseactivity.getVertexBufferObjectManager());	
		
		text_difficult = new Text(0, 142, f_difficults, 
				s_difficult, gameTextOptions_schild,
				baseactivity.getVertexBufferObjectManager());	
		
		text_frage = new Text(28, 20, f_fragen_antworten, 
				"", 500, gameTextOptions,
				baseactivity.getVertexBufferObjectManager());
		text_antwort_eins = new Text(10, 20, f_fragen_antworten, 
				"", 500, gameTextOptions_questions,
				baseactivity.getVertexBufferObjectManager());
		text_antwort_zwei = new Text(10, 20, f_fragen_antworten, 
				"", 500, gameTextOptions_questions,
				baseactivity.getVertexBufferObjectManager());
		text_antwort_drei = new Text(10, 20, f_fragen_antworten, 
				"", 500, gameTextOptions_questions,
				baseactivity.getVertexBufferObjectManager());
		text_antwort_vier = new Text(10, 20, f_fragen_antworten, 
				"", 500, gameTextOptions_questions,
				baseactivity.getVertexBufferObjectManager());
		
		// The placeholder is replaced by a remark from get_spruch before this bubble is shown.
		text_spruch = new Text(23, 18, f_ueberschrift, 
				"bla", 500, sprechTextOptions,
				baseactivity.getVertexBufferObjectManager());
		
		// The four answer parchments sit 90 px apart (y 315, 405, 495, 585) and are registered as
		// touch areas only in start_game. On release, shootball runs first, then question_flag is
		// set before the next frame so the new shot steers to this answer, and time_to_answer
		// locks further touches.
		question_one = new Sprite(42, 315, ResourceManager.getInstance().mPergamentSmall,  
				baseactivity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched
			(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
				
				if (pSceneTouchEvent.isActionUp() && !wait_time) {
					shootball();
					question_flag = 1;
					time_to_answer();
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
			}
		};
		
		question_two = new Sprite(42, 405, ResourceManager.getInstance().mPergamentSmall,  
				baseactivity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched
			(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
				
				if (pSceneTouchEvent.isActionUp() && !wait_time) {
					shootball();
					question_flag = 2;
					time_to_answer();
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
			}
		};
		
		question_three = new Sprite(42, 495, ResourceManager.getInstance().mPergamentSmall,  
				baseactivity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched
			(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
				
				if (pSceneTouchEvent.isActionUp() && !wait_time) {
					shootball();
					question_flag = 3;
					time_to_answer();
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
			}
		};
		
		question_four = new Sprite(42, 585, ResourceManager.getInstance().mPergamentSmall,  
				baseactivity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched
			(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
				
				if (pSceneTouchEvent.isActionUp() && !wait_time) {
					shootball();
					question_flag = 4;
					time_to_answer();
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
			}
		};
		
		// Moves per update, not per second. When the sign is up it climbs 4.6 px while above y 182
		// and drifts 3 px right; once above that line it sways 1 px per frame between x 320 and
		// 380. For example, from y 240 it needs 13 updates to reach 180.2, gaining 39 px in x, and
		// the next update reverses direction as soon as x is at least 380. When the sign is down
		// it moves toward (80, 550) and may overshoot either limit by one step.
		nerdazoid = new Sprite(370,240,
				ResourceManager.getInstance().mNerdAzoidTextureRegion,
				baseactivity.getVertexBufferObjectManager())
		{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					
					if (!schild_unten) {
						if (nerdazoidflag == true && this.getY() < 182) {
							this.setPosition(this.getX()-1, this.getY());
						
							if (this.getX() <= 320) {
								nerdazoidflag = false;
							}
						} else if (nerdazoidflag == false && this.getY() < 182) {
							this.setPosition(this.getX()+1, this.getY());
						
							if (this.getX() >= 380) {
								nerdazoidflag = true;
							}
						} else {
							this.setPosition(this.getX()+3, this.getY());
						}
						
						if (this.getY() > 180) {
							this.setY(this.getY()-4.6f);
						}
					} else {
						if (this.getY() < 550) {
							this.setY(this.getY()+4.6f);
						}
						if (this.getX() > 80) {
							this.setX(this.getX()-3.5f);
						}
					}
			}
		};
		
		// The first layer stays still and the second scrolls at factor -2; the third scrolls at -1
		// only for theme 2. The background clears to black and advances by 70 per second.
		mpara1 = new ParallaxBackground.ParallaxEntity(0.0f, new Sprite(0, 0,
				ResourceManager.getInstance().mGameBackgroundTextureRegion,
				baseactivity.getVertexBufferObjectManager()));
		
		mpara2 = new ParallaxBackground.ParallaxEntity(-2.0f, new Sprite(0, 0,
				ResourceManager.getInstance().mMenuBackground_one_TextureRegion,
				baseactivity.getVertexBufferObjectManager()));
		
		float para = 0;
		
		if (theme == 2) {
			para = -1f;
		}
		
		mpara3 = new ParallaxBackground.ParallaxEntity(para, new Sprite(0, 0,
				ResourceManager.getInstance().mMenuBackground_two_TextureRegion,
				baseactivity.getVertexBufferObjectManager()));
		
		autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 70);
		
		autoParallaxBackground.attachParallaxEntity(mpara1);
		autoParallaxBackground.attachParallaxEntity(mpara2);
		autoParallaxBackground.attachParallaxEntity(mpara3);

		this.setBackground(autoParallaxBackground);
		this.setBackgroundEnabled(true);
		
		//creating the scene
		this.attachChild(pergament);
		this.attachChild(rahmen);
		pergament.setIgnoreUpdate(true);
		this.attachChild(question_one);
		this.attachChild(question_two);
		this.attachChild(question_three);
		this.attachChild(question_four);
		
		pergament.attachChild(text_frage);
		question_one.attachChild(text_antwort_eins);
		question_two.attachChild(text_antwort_zwei);
		question_three.attachChild(text_antwort_drei);
		question_four.attachChild(text_antwort_vier);
		
		// Only the easy button is always active; the medium button needs 10 medals and the hard
		// button 20.
		registerTouchArea(einfach_knopf); 
		
		particle_punkte(); 
		punkte_erstellen();
		
		rahmen.setIgnoreUpdate(true);
		
		this.attachChild(schild);

		this.attachChild(nerdazoid);
		
		schild.attachChild(text_difficult);
		
		einfach_knopf.attachChild(text_easy);
		schild.attachChild(einfach_knopf);
		
		if (SaveData.getInstance().getAnzahl_Orden() >= 10) {
			schild.attachChild(mittel_knopf);
			mittel_knopf.attachChild(text_normal);
			registerTouchArea(mittel_knopf);
		}
		
		if (SaveData.getInstance().getAnzahl_Orden() >= 20) {
			schild.attachChild(schwer_knopf);
			schwer_knopf.attachChild(text_hard);
			registerTouchArea(schwer_knopf);
		}
		
		// The bubbles are children of nerdazoid so they follow its flight; both start hidden.
		nerdazoid.attachChild(sprechblase);
		sprechblase.attachChild(text_nerd_difficult);
		sprechblase.setVisible(false);
		
		nerdazoid.attachChild(sprechblase_links);
		sprechblase_links.attachChild(text_spruch);
		sprechblase_links.setVisible(false);
		
		// Ends construction with the sign lowering, so the level choice appears after its 1.2 s
		// delay.
		runterfahren();
}

	/**
	 * Shared by game start and game end. It sends nerdazoid down, hides the remark bubble, and
	 * after 1.2 s eases the sign from y -630 to -65 over 2.5 s with an overshoot.
	 */
	public void runterfahren() {
		
		schild_unten = true;
		sprechblase_links.setVisible(false);
		
		DelayModifier delay = new DelayModifier(1.2f);
		schild.registerEntityModifier(new SequenceEntityModifier(
			delay, new MoveModifier(2.5f, 90, 90, -630, -65,
				EaseBackOut.getInstance())));
	}

	/**
	 * Draws random indices below b and keeps only entries of the current thema and schwierigkeit.
	 * Each keeper is removed from FragenListe so it cannot be drawn twice, and b shrinks by one so
	 * the index range follows the shorter list. For example, a hit at index 500 shifts every later
	 * entry down one and leaves b at 1064. The method needs at least 1065 entries in FragenListe
	 * and at least anzahl matches within them.
	 */
	public void FragenKatalogErstellen(int anzahl) {
		
		int b = 1065;
		
		while (anzahl > 0) {
			
			int a = (int) (Math.random() * b);
			if (FragenListe.get(a).getThema() == thema && FragenListe.get(a).getSchwierigkeit() == schwierigkeit) {
				FragenKatalog.add(FragenListe.get(a));
				FragenListe.remove(a);
				anzahl--;
				b--;
			}
		}
	}

	/**
	 * Scans upward from index 920 and copies each theme-4 entry until anzahl are found, leaving
	 * FragenListe unchanged; it requires that many such entries at or after index 920.
	 */
	public void SpruecheErstellen(int anzahl) {
		
		
		int a = 920;
		
		while (anzahl > 0) {
			if (FragenListe.get(a).getThema() == 4) {
				SpruchKatalog.add(FragenListe.get(a));
				anzahl--;
			}
			a++; 
		}
	}

	/**
	 * Picks random indices among the first 20 remarks until it finds one whose difficulty field is
	 * 1 for a right answer or 0 for a wrong one. The retry loop needs at least one entry of the
	 * wanted kind among those 20.
	 */
	public String get_spruch(boolean korrekt) {
		boolean spruch_flanke = false;
		String spruch = null;
		
		if (korrekt) {
			while (spruch_flanke == false) {
				int i = (int) (Math.random() * 20); //nur 20 normale sprüche hier...
					
				if (SpruchKatalog.get(i).getSchwierigkeit() == 1) {
					spruch = SpruchKatalog.get(i).getFrage();
					spruch_flanke = true;	
				}
			}
			
			return spruch;
		}
		else {
			while (spruch_flanke == false) {
				int i = (int) (Math.random() * 20); //nur 20 normale sprüche hier...
					
				if (SpruchKatalog.get(i).getSchwierigkeit() == 0) {
					spruch = SpruchKatalog.get(i).getFrage();
					spruch_flanke = true;	
				}
			}
			return spruch;
		}
	}
	
	/**
	 * Remarks are gathered before questions because FragenKatalogErstellen removes entries and
	 * would shift the indices that SpruecheErstellen reads from 920 on. The sign is then raised
	 * from -65 back to -630, the first question is shown, and only after that do the answer areas
	 * become touchable.
	 */
	public void start_game () {
		
		schild_unten = false;
		sprechblase.setVisible(false); 

		SpruecheErstellen(22);

		FragenKatalogErstellen(30);
		
		DelayModifier delay = new DelayModifier(0.2f);
		schild.registerEntityModifier(new SequenceEntityModifier(
			delay, new MoveModifier(2.5f, 90, 90, -65, -630,
				EaseBackOut.getInstance())));
		
		FrageEintragen();
		
		registerTouchArea(question_one); 
		registerTouchArea(question_two);
		registerTouchArea(question_three);
		registerTouchArea(question_four);
	}
	
	/**
	 * Places the score at (212, 686) just above the score sparks at (212, 682). Its per-frame
	 * update rewrites the text from Punkte, so no other method touches this text.
	 */
	public void punkte_erstellen() {
		particle_punkte();
		text_punkte = new Text(212, 686, f_ueberschrift, 
				Punkte.toString(), 500, 
				new TextOptions(AutoWrap.WORDS, 35, HorizontalAlign.CENTER, 0), 
				baseactivity.getVertexBufferObjectManager()) {
				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					text_punkte.setText(Punkte.toString());
			}
		};
		
		this.attachChild(text_punkte);
	}
	
	/**
	 * Runde must stay below FragenKatalog's size of 30; naechste_runde keeps it there.
	 */
	public void FrageEintragen() {
		frage = FragenKatalog.get(Runde);
		
		text_frage.setText(frage.getFrage());
		
		text_antwort_eins.setText(frage.getAntwort1());
		text_antwort_zwei.setText(frage.getAntwort2());
		text_antwort_drei.setText(frage.getAntwort3());
		text_antwort_vier.setText(frage.getAntwort4());
	}
	
	/**
	 * Sets the lock first, then starts a one-shot 2 s timer that removes itself before calling
	 * vergleich, which gives the shot time to reach the chosen answer.
	 */
	public void time_to_answer() {
		wait_time = true;
		
		TimerHandler spriteTimerHandler; // Timer

		spriteTimerHandler = new TimerHandler(2, false, new ITimerCallback() {
		@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
			baseactivity.getEngine().unregisterUpdateHandler(pTimerHandler);
			vergleich();
			}
		});

		baseactivity.getEngine().registerUpdateHandler(spriteTimerHandler);

	}
	
	/**
	 * Every call counts one answered question in the saved totals. The remark bubble is shown for
	 * 0.5 s, after which the timer advances the round and hides it again.
	 */
	public void vergleich() {
		
		TimerHandler spriteTimerHandler; // Timer

		sprechblase_links.setVisible(true);
		
		SaveData.getInstance().increase_anzahl_fragen_insg(baseactivity);

		// Answers are numbered 1 to 4 in the same order as getAntwort1 to getAntwort4.
		if (question_flag == frage.getAntwortright()) {
			
			// A right answer also counts toward the saved total of correct answers, and the medal
			// check can then award a medal.
			SaveData.getInstance().increase_anzahl_fragen(baseactivity);

			SaveData.getInstance().check_anzahl_orden(this, baseactivity);
			
			Punkte = Punkte + 1;
			
			richtig = true;
			
			// Recolours the shot that is still flying from blue to green; this only works because
			// it is the same instance shootball added.
			particleSystem.removeParticleModifier(blue_particle);
			particleSystem.addParticleModifier(green_particle);
			
			text_spruch.setText(get_spruch(true));

	
		} else {
			richtig = false;
			
			particleSystem.removeParticleModifier(blue_particle);
			particleSystem.addParticleModifier(red_particle);
			
			spiel_beendet();

		}
		
		spriteTimerHandler = new TimerHandler(0.5f, false, new ITimerCallback() {
		@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
			baseactivity.getEngine().unregisterUpdateHandler(pTimerHandler);
			naechste_runde();    
			sprechblase_links.setVisible(false); 
			}
		});

		baseactivity.getEngine().registerUpdateHandler(spriteTimerHandler);
		
	}
	
	/**
	 * Moves to the next catalog entry; reaching 30 wraps to 1, so after index 29 the run continues
	 * with index 1 and index 0 appears only in the first round. It removes the shot's particle
	 * system and releases the answer lock.
	 */
	public void naechste_runde() {
		
		Runde++;
		
		if (Runde == 30) {
			Runde = 1;
		}
		
		FrageEintragen();
		
		this.detachChild(particleSystem);
		wait_time = false;
	}
	
	/**
	 * Streak medals are checked per thema: 15 points triggers only the ten check, 25 triggers
	 * both.
	 */
	public void spiel_beendet() {

		if (Punkte > 9) {
			SaveData.getInstance().check_strecke_orden_ten(this, baseactivity, thema); 
			
			if (Punkte > 19)
			SaveData.getInstance().check_strecke_orden_twenty(this, baseactivity, thema); 
		}
		
		// Keeps answers locked while the result is on screen.
		wait_time = true;
		
		text_difficult.setVisible(false);
		
		this.detachChild(particleSystem);
		
		String s_ergebnis = baseactivity.getResources().getString(R.string.ergebnis);
		String s_richtig = baseactivity.getResources().getString(R.string.richtige_fragen);
		
		// Result heading and score line sit at y 142 and 192 on the sign, the first in the slot
		// the difficulty heading used.
		ergebnis = new Text(0, 142, f_difficults, 
				s_ergebnis, gameTextOptions_schild,
				baseactivity.getVertexBufferObjectManager());	
		
		richtige_fragen = new Text(0, 192, f_difficults, 
				s_richtig + " " + Punkte.toString(), gameTextOptions_schild,
				baseactivity.getVertexBufferObjectManager());	
		
		// The level buttons and answer areas are disabled, and only the back button stays active
		// on the result sign.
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

		schild.attachChild(back_knopf);
		back_knopf.attachChild(text_back);
		
		registerTouchArea(back_knopf);
		
		// The question and answer texts are detached, so the parchments stay blank behind the
		// result.
		pergament.detachChild(text_frage);
		question_one.detachChild(text_antwort_eins);
		question_two.detachChild(text_antwort_zwei);
		question_three.detachChild(text_antwort_drei);
		question_four.detachChild(text_antwort_vier);
		
		schild.attachChild(ergebnis);
		schild.attachChild(richtige_fragen);
		
		runterfahren();
	}
	
	/**
	 * Builds a fresh particle shot at (400, 250) for each answer; naechste_runde or spiel_beendet
	 * detaches it. Each update moves the emitter left toward x 18 and down toward the chosen
	 * parchment, with steps sized so both axes finish at about the same time. For answer 1, x
	 * drops 16.3 per frame and passes 18 after 24 frames at 8.8, while y rises 4 per frame and
	 * reaches 346 after 24 frames.
	 */
	public void shootball() {
		
		particleEmitter = new PointParticleEmitter(400 , 250);
		particleSystem = new SpriteParticleSystem(particleEmitter, 5, 15, 30,
			ResourceManager.getInstance().mShipTextureRegion,
			baseactivity.getVertexBufferObjectManager()) {
			
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				
				if (question_flag == 1) {
					if (particleEmitter.getCenterX() > 18) { 
						particleEmitter.setCenterX(particleEmitter.getCenterX()-16.3f);
					}
					if (particleEmitter.getCenterY() < 345) {
						particleEmitter.setCenterY(particleEmitter.getCenterY()+4.0f);
					}
				}
				
				if (question_flag == 2) {
					if (particleEmitter.getCenterX() > 18) { 
						particleEmitter.setCenterX(particleEmitter.getCenterX()-12.3f);
					}
					if (particleEmitter.getCenterY() < 435) {
						particleEmitter.setCenterY(particleEmitter.getCenterY()+6.0f);
					}
				}
				
				if (question_flag == 3) {
					if (particleEmitter.getCenterX() > 18) { 
						particleEmitter.setCenterX(particleEmitter.getCenterX()-10.6f);
					}
					if (particleEmitter.getCenterY() < 525) {
						particleEmitter.setCenterY(particleEmitter.getCenterY()+8.0f);
					}
				}
				
				if (question_flag == 4) {
					if (particleEmitter.getCenterX() > 18) { 
						particleEmitter.setCenterX(particleEmitter.getCenterX()-8.5f);
					}
					if (particleEmitter.getCenterY() < 615) {
						particleEmitter.setCenterY(particleEmitter.getCenterY()+8.0f);
					}
				}
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		
		// Particles get a random acceleration of 20 to -20 in x and 0 to -50 in y, no initial
		// velocity, additive blending and a 2 s lifetime. They shrink from 1.5 to 0.8 in scale
		// over 3 s and fade out over 2 s.
		particleSystem.addParticleInitializer(new
				AccelerationParticleInitializer<Sprite>(20, -20, 0, -50));
		particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(1));
		particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(
				GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0));
		particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2.0f));
		
		particleSystem.addParticleModifier(new
				ScaleParticleModifier<Sprite>(0, 3, 1.5f, 0.8f));
		particleSystem.addParticleModifier(new
				AlphaParticleModifier<Sprite>(0, 2, 1, 0));
		
		particleSystem.addParticleModifier(blue_particle);
		
		this.attachChild(particleSystem);
	}
	
	/**
	 * A stationary spark cloud behind the score, built like the shot but spread both ways on each
	 * axis and always coloured with red_particle.
	 */
	public void particle_punkte() {
		
		particleEmitter_two = new PointParticleEmitter(212 , 682);
		particleSystem_two = new SpriteParticleSystem(particleEmitter_two, 5, 15, 30,
			ResourceManager.getInstance().mShipTextureRegion,
			baseactivity.getVertexBufferObjectManager());
		
		particleSystem_two.addParticleInitializer(new
				AccelerationParticleInitializer<Sprite>(20, -20, 20, -20));
		particleSystem_two.addParticleInitializer(new AlphaParticleInitializer<Sprite>(1));
		particleSystem_two.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(
				GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		particleSystem_two.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0));
		particleSystem_two.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2.0f));
		
		particleSystem_two.addParticleModifier(new
				ScaleParticleModifier<Sprite>(0, 3, 1.5f, 0.8f));
		particleSystem_two.addParticleModifier(new
				AlphaParticleModifier<Sprite>(0, 2, 1, 0));
		
		particleSystem_two.addParticleModifier(red_particle);
	
		this.attachChild(particleSystem_two);
	}
}
