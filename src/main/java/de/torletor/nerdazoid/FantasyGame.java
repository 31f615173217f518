/*
 * Runs one round-based quiz scene. It loads all entries from the database, lets the player pick a
 * difficulty on a sign that slides down, then draws 15 questions for the chosen theme and level
 * and plays them one at a time. A tap on an answer launches a particle ball toward it (shootball),
 * time_to_answer waits, vergleich scores the answer and shows a saying, and naechste_runde adds a
 * result marker and loads the next question until spiel_beendet shows the totals. The same three
 * sign buttons first choose the difficulty and, after joker_umbau, act as jokers while the sign is
 * down in joker mode. Shared flags such as schild_unten, joker_mode, wait_time and game_running
 * gate every touch handler, so the order in which methods set them decides which taps are
 * accepted.
 */
package de.torletor.nerdazoid;

import android.opengl.GLES20;
import android.util.Log;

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

/**
 * Scene holding all quiz state; its fields are package-private and are read and written by the
 * anonymous touch and update handlers below.
 */
public class FantasyGame extends Scene {
    NerdAzoidBaseActivity baseactivity = NerdAzoidBaseActivity.getSharedInstance();
    /**
     * Direction of the character's idle sway: true moves it left by one pixel per update until x
     * reaches 320, and false moves it right until x reaches 380.
     */
    boolean nerdazoidflag = false;
    /**
     * Set while an answer is being resolved; it blocks answer taps from the tap until
     * naechste_runde loads the next question.
     */
    boolean wait_time = false;
    /**
     * Result of the last vergleich, read by naechste_runde to pick a green or red marker.
     */
    boolean richtig = false;
    int punkte = 0;

    int schwierigkeit = -1; // 0-2 deutsch, 3-5 englisch, -1 noch nicht gewählt
    /**
     * Theme index matched against Entry.getThema when questions are drawn; it is set to the
     * constructor argument minus one.
     */
    int thema = 0;

    VerlaufDataSource datasource = new VerlaufDataSource();

    /**
     * Every entry from the data source; questions drawn for play are removed from it, sayings are
     * not.
     */
    List<Entry> FragenListe = new ArrayList<Entry>();
    /**
     * The questions for this game, indexed by Runde; FragenKatalogErstellen fills it once with 15
     * entries.
     */
    List<Entry> FragenKatalog = new ArrayList<Entry>();
    /**
     * Sayings shown after each answer; get_spruch reads an entry's getSchwierigkeit of 1 as a
     * saying for a correct answer and 0 as one for a wrong answer.
     */
    List<Entry> SpruchKatalog = new ArrayList<Entry>();
    /**
     * Colour shift from 0.5 to 3 seconds of each particle's life, given as red, green and blue
     * start and end pairs. Shots start blue, and vergleich swaps this modifier out of the player's
     * shot.
     */
    ColorParticleModifier<Sprite> blue_particle = new ColorParticleModifier<Sprite>(0.5f, 3.0f, 0.07f, 0.18f, 0.32f, 0.7f, 0.54f, 0.95f);
    /**
     * Green shift, shared between the player's shot after a correct answer and the second shot
     * that marks the right answer after a miss.
     */
    ColorParticleModifier<Sprite> green_particle = new ColorParticleModifier<Sprite>(0.5f, 3.0f, 0.2f, 0.2f, 0.92f, 1f, 0.2f, 0.2f);
    ColorParticleModifier<Sprite> red_particle = new ColorParticleModifier<Sprite>(0.5f, 3.0f, 0.90f, 1f, 0.2f, 0.2f, 0.2f, 0.2f);

    /**
     * Answer slot the player picked, 1 to 4, compared with frage.getAntwortright in vergleich; it
     * is 0 until the first pick.
     */
    int question_flag = 0;
    /**
     * Index of the current question, 0 to 14 during play; reaching 15 ends the game.
     */
    int Runde = 0;
    /**
     * Set by joker_umbau once the sign buttons have turned into jokers; answer, joker, back and
     * character taps all require it.
     */
    boolean game_running;
    /**
     * Set by spiel_beendet; it lets the back button return to the menu.
     */
    boolean game_ended;
    /**
     * Counts of correct and wrong answers; a full 15 correct triggers the all-right check at the
     * end.
     */
    Integer richtig_int = 0;
    Integer falsch_int = 0;
    /**
     * Each joker can be used once per game: fifty_used and fifty_two_used belong to the middle and
     * lower buttons, no_idea_used to the upper one.
     */
    boolean fifty_used;
    boolean fifty_two_used;
    boolean no_idea_used;
    /**
     * True while the sign is lowered or moving down; answer taps are refused and the character
     * moves down toward the sign.
     */
    boolean schild_unten;
    /**
     * True while the sign is down to offer jokers; answer taps are refused, and hoch_fahren clears
     * it two seconds after it starts raising the sign.
     */
    boolean joker_mode;
    boolean round_joker_used = false; // speichert ob ein einzelner Joker genutzt wurde ( fiftyfifty/no-idea )

    /**
     * Current question, set by FrageEintragen and read by vergleich, the jokers and the second
     * shot.
     */
    Entry frage;

    Sprite rahmen;
    Sprite bgsprite;
    Sprite pergament;
    Sprite schild;
    Sprite sprechblase;
    Sprite sprechblase_links;

    Sprite einfach_knopf;
    Sprite mittel_knopf;
    Sprite schwer_knopf;

    Sprite back_knopf;

    Font f_fragen_antworten;
    Font f_ueberschrift;
    Font f_difficults;



    TextOptions gameTextOptions_schild;

    Text text_nerd_difficult;
    Text text_easy;
    Text text_normal;
    Text text_hard;
    Text text_difficult;
    Text text_frage;
    Text text_antwort_eins;
    Text text_antwort_zwei;
    Text text_antwort_drei;
    Text text_antwort_vier;
    Text text_fifty;
    Text text_fifty_two;
    Text text_no_idea;
    Text text_back;
    Text text_joker;
    Text text_spruch;
    Text ergebnis;
    Text richtige_fragen;
    Text falsche_fragen;

    Sprite question_one;
    Sprite question_two;
    Sprite question_three;
    Sprite question_four;

    Sprite nerdazoid;
    ParallaxBackground.ParallaxEntity mpara1, mpara2, mpara3;
    public AutoParallaxBackground autoParallaxBackground;

    /**
     * The theme argument is stored minus one in thema, and a value of 2 also makes the third
     * background layer scroll. The database is opened only to copy all entries and is closed again
     * before any sprite is built.
     */
    public FantasyGame(int theme) {
        this.datasource.open();
        this.FragenListe = this.datasource.getAllEntries();
        datasource.close();
        ResourceManager.getInstance().loadAchievementTextures(baseactivity.getEngine(), baseactivity);
        thema = theme - 1;





        rahmen = new Sprite(0, 0, ResourceManager.getInstance().mGameBackgroundRahmen, baseactivity.getVertexBufferObjectManager());
        bgsprite = new Sprite(0, 0, ResourceManager.getInstance().mGameBackgroundTextureRegion, baseactivity.getVertexBufferObjectManager());

        pergament = new Sprite(30, 18, ResourceManager.getInstance().mPergament, baseactivity.getVertexBufferObjectManager());

        // The sign starts above the screen at y -630; runterfahren and hoch_fahren move it between
        // -630 and -65.
        schild = new Sprite(90, -630, ResourceManager.getInstance().mSchild, baseactivity.getVertexBufferObjectManager());
        sprechblase = new Sprite(70, -45, ResourceManager.getInstance().mSprechblase, baseactivity.getVertexBufferObjectManager());
        // The left speech bubble sits left of the character and shows the saying after each
        // answer.
        sprechblase_links = new Sprite(-270, -45, ResourceManager.getInstance().mSprechblase_links, baseactivity.getVertexBufferObjectManager());

        // Upper sign button: in joker mode it is the no-idea joker, and while no difficulty is set
        // it picks the easiest level.
        einfach_knopf = new Sprite(43, 198, ResourceManager.getInstance().mKnopf, baseactivity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {

                    // Using a joker also needs round_joker_used to be false, so at most one joker
                    // is allowed per question; FrageEintragen resets that flag.
                    if (game_running && joker_mode && !no_idea_used && !round_joker_used) {
                        no_idea();
                        einfach_knopf.setVisible(false);
                        no_idea_used = true;
                        round_joker_used = true;
                    }

                    // Difficulty is chosen only once, while it is still -1; a German locale maps
                    // this button to 0 and any other language to 3.
                    if (schwierigkeit == -1) {
                        if (Locale.getDefault().getLanguage().equals("de")) {
                            schwierigkeit = 0;
                            start_game();
                        } else {
                            schwierigkeit = 3;
                            start_game();
                        }
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        // Middle sign button: the fifty-fifty joker in joker mode, or the middle difficulty (1 or
        // 4) at selection time.
        mittel_knopf = new Sprite(43, 298, ResourceManager.getInstance().mKnopf, baseactivity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {

                    if (game_running && joker_mode && !fifty_used && !round_joker_used) {
                        fifty();
                        mittel_knopf.setVisible(false);
                        fifty_used = true;
                        round_joker_used = true;
                    }

                    if (schwierigkeit == -1) {
                        if (Locale.getDefault().getLanguage().equals("de")) {
                            schwierigkeit = 1;
                            start_game();
                        } else {
                            schwierigkeit = 4;
                            start_game();
                        }
                    }


                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        // Lower sign button: the second fifty-fifty joker, or the hardest difficulty (2 or 5). Its
        // handler does not filter on the release action, so its checks run for each touch event it
        // gets; the flags it sets make later events skip both branches.
        schwer_knopf = new Sprite(43, 398, ResourceManager.getInstance().mKnopf, baseactivity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {


                if (game_running && joker_mode && !fifty_two_used && !round_joker_used) {
                    fifty();
                    schwer_knopf.setVisible(false);
                    fifty_two_used = true;
                    round_joker_used = true;
                }


                if (schwierigkeit == -1) {
                    if (Locale.getDefault().getLanguage().equals("de")) {
                        schwierigkeit = 2;
                        start_game();
                    } else {
                        schwierigkeit = 5;
                        start_game();
                    }

                }


                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        // Back button below the others, hidden until joker_umbau. While a game runs it raises the
        // sign out of joker mode; after spiel_beendet it returns to the menu. Like the lower
        // button, it acts on any touch action.
        back_knopf = new Sprite(43, 508, ResourceManager.getInstance().mKnopf, baseactivity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (game_running) {
                    hoch_fahren();
                }


                if (game_ended) {

                    baseactivity.loadMenuSceneFromGame();


                }


                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };


        f_fragen_antworten = ResourceManager.getInstance().mFont_one;
        f_ueberschrift = ResourceManager.getInstance().mFont_two;
        f_difficults = ResourceManager.getInstance().mFont_three;

        // Wrap widths in pixels: 370 for the question and answers, 200 for speech bubbles, 210 for
        // button labels and 293 for sign text. The sign options are kept in a field because
        // spiel_beendet builds its result texts with them.
        TextOptions gameTextOptions = new TextOptions(AutoWrap.WORDS, 370, HorizontalAlign.LEFT, 0.0F);
        TextOptions sprechTextOptions = new TextOptions(AutoWrap.WORDS, 200, HorizontalAlign.LEFT, 0.0F);
        TextOptions gameTextOptions_questions = new TextOptions(AutoWrap.WORDS, 370, HorizontalAlign.CENTER, 0.0F);
        TextOptions gameTextOptions_diffs = new TextOptions(AutoWrap.WORDS, 210, HorizontalAlign.CENTER, 0.0F);
        gameTextOptions_schild = new TextOptions(AutoWrap.WORDS, 293, HorizontalAlign.CENTER, 0.0F);

        String s_easy = baseactivity.getResources().getString(R.string.easy);
        String s_normal = baseactivity.getResources().getString(R.string.normal);
        String s_hard = baseactivity.getResources().getString(R.string.hard);
        String s_difficult = baseactivity.getResources().getString(R.string.difficult);

        String s_fifty = baseactivity.getResources().getString(R.string.fiftyfifty);
        String s_no_idea = baseactivity.getResources().getString(R.string.no_idea);
        String s_back = baseactivity.getResources().getString(R.string.back);
        String s_joker = baseactivity.getResources().getString(R.string.joker);
        String s_nerd_difficult = baseactivity.getResources().getString(R.string.difficult_nerdazoid);

        text_nerd_difficult = new Text(70, 25, f_ueberschrift, s_nerd_difficult, 500, sprechTextOptions, baseactivity.getVertexBufferObjectManager());
        text_easy = new Text(0, 18, f_difficults, s_easy, gameTextOptions_diffs, baseactivity.getVertexBufferObjectManager());
        text_normal = new Text(0, 18, f_difficults, s_normal, gameTextOptions_diffs, baseactivity.getVertexBufferObjectManager());
        text_hard = new Text(0, 18, f_difficults, s_hard, gameTextOptions_diffs, baseactivity.getVertexBufferObjectManager());
        text_difficult = new Text(0, 142, f_difficults, s_difficult, gameTextOptions_schild, baseactivity.getVertexBufferObjectManager());
        // Question and answer texts start empty with room for 500 characters, so setText in
        // FrageEintragen can show any question up to that length.
        text_frage = new Text(28, 20, f_fragen_antworten, "", 500, gameTextOptions, baseactivity.getVertexBufferObjectManager());
        text_antwort_eins = new Text(10, 20, f_fragen_antworten, "", 500, gameTextOptions_questions, baseactivity.getVertexBufferObjectManager());
        text_antwort_zwei = new Text(10, 20, f_fragen_antworten, "", 500, gameTextOptions_questions, baseactivity.getVertexBufferObjectManager());
        text_antwort_drei = new Text(10, 20, f_fragen_antworten, "", 500, gameTextOptions_questions, baseactivity.getVertexBufferObjectManager());
        text_antwort_vier = new Text(10, 20, f_fragen_antworten, "", 500, gameTextOptions_questions, baseactivity.getVertexBufferObjectManager());
        text_fifty = new Text(0, 18, f_difficults, s_fifty, gameTextOptions_diffs, baseactivity.getVertexBufferObjectManager());
        text_fifty_two = new Text(0, 18, f_difficults, s_fifty, gameTextOptions_diffs, baseactivity.getVertexBufferObjectManager());
        text_no_idea = new Text(0, 18, f_difficults, s_no_idea, gameTextOptions_diffs, baseactivity.getVertexBufferObjectManager());
        text_back = new Text(0, 18, f_difficults, s_back, gameTextOptions_diffs, baseactivity.getVertexBufferObjectManager());
        text_joker = new Text(0, 132, f_difficults, s_joker, gameTextOptions_schild, baseactivity.getVertexBufferObjectManager());
        // Placeholder saying; vergleich replaces it before the bubble is shown.
        text_spruch = new Text(23, 18, f_ueberschrift, "bla", 500, sprechTextOptions, baseactivity.getVertexBufferObjectManager());

        // First of four answer panels, 90 pixels apart at y 315, 405, 495 and 585. A tap counts
        // only on release, with the sign up, no answer pending, the game running, joker mode off
        // and the panel still visible, so answers hidden by a joker cannot be picked.
        question_one = new Sprite(42, 315, ResourceManager.getInstance().mPergamentSmall, baseactivity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {
                    if (!schild_unten) {
                        if (!wait_time && game_running && !joker_mode && question_one.isVisible()) {
                            // shootball runs before question_flag is set, but the emitter reads
                            // question_flag on each update, so it steers toward this panel from
                            // its first frame.
                            shootball();
                            question_flag = 1;
                            time_to_answer();
                        }
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        question_two = new Sprite(42, 405, ResourceManager.getInstance().mPergamentSmall, baseactivity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {
                    if (!schild_unten) {
                        if (!wait_time && game_running && !joker_mode && question_two.isVisible()) {
                            shootball();
                            question_flag = 2;
                            time_to_answer();
                        }
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        question_three = new Sprite(42, 495, ResourceManager.getInstance().mPergamentSmall, baseactivity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {
                    if (!schild_unten) {
                        if (!wait_time && game_running && !joker_mode && question_three.isVisible()) {
                            shootball();
                            question_flag = 3;
                            time_to_answer();
                        }
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        question_four = new Sprite(42, 585, ResourceManager.getInstance().mPergamentSmall, baseactivity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {
                    if (!schild_unten) {
                        if (!wait_time && game_running && !joker_mode && question_four.isVisible()) {
                            shootball();
                            question_flag = 4;
                            time_to_answer();
                        }
                    }
                }

                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        // Character sprite that sways at its upper position while the sign is up and moves down
        // and left while the sign is down; tapping it opens joker mode.
        nerdazoid = new Sprite(370, 180, ResourceManager.getInstance().mNerdAzoidTextureRegion, baseactivity.getVertexBufferObjectManager()) {

            @Override
            protected void onManagedUpdate(final float pSecondsElapsed) {

                // Movement is a fixed number of pixels per update and ignores pSecondsElapsed, so
                // the speed follows the frame rate. With the sign up, a character at or below y
                // 212 moves right 3 and up 4.6 per update until it is back above that line, then
                // sways between x 320 and 380.
                if (!schild_unten) {
                    if ((nerdazoidflag) && (nerdazoid.getY() < 212)) {
                        nerdazoid.setPosition(nerdazoid.getX() - 1, nerdazoid.getY());
                        if (nerdazoid.getX() <= 320) {
                            nerdazoidflag = false;
                        }
                    } else if ((!nerdazoidflag) && (nerdazoid.getY() < 212)) {
                        nerdazoid.setPosition(nerdazoid.getX() + 1, nerdazoid.getY());
                        if (nerdazoid.getX() >= 380) {
                            nerdazoidflag = true;
                        }
                    } else {
                        nerdazoid.setPosition(nerdazoid.getX() + 3, nerdazoid.getY());
                    }

                    if (nerdazoid.getY() > 210) {
                        nerdazoid.setY(nerdazoid.getY() - 4.6f);
                    }


                } else {
                    // With the sign down, it moves down 4.6 per update until y reaches 550 and
                    // left 3.5 until x reaches 80, then stays there.
                    if (nerdazoid.getY() < 550) {
                        nerdazoid.setY(nerdazoid.getY() + 4.6f);
                    }
                    if (nerdazoid.getX() > 80) {
                        nerdazoid.setX(nerdazoid.getX() - 3.5f);
                    }


                }

            }

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Only on release, during a game, with the sign up and the character back above y
                // 212; this is the only way into joker mode.
                if (pSceneTouchEvent.isActionUp()) {

                    if (game_running && !schild_unten && nerdazoid.getY() < 212) {
                        joker_mode = true;
                        runterfahren();
                    }


                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }


        };

        // Three background layers: the game background stands still, the second layer scrolls at
        // factor -2, and the third scrolls at -1 only for theme 2. AutoParallaxBackground with a
        // black colour advances them by 40 per second.
        mpara1 = new ParallaxBackground.ParallaxEntity(0.0f, new Sprite(0, 0, ResourceManager.getInstance().mGameBackgroundTextureRegion, baseactivity.getVertexBufferObjectManager()));
        mpara2 = new ParallaxBackground.ParallaxEntity(-2.0f, new Sprite(0, 0, ResourceManager.getInstance().mMenuBackground_one_TextureRegion, baseactivity.getVertexBufferObjectManager()));
        if (theme == 2) {
            mpara3 = new ParallaxBackground.ParallaxEntity(-1.0f, new Sprite(0, 0, ResourceManager.getInstance().mMenuBackground_two_TextureRegion, baseactivity.getVertexBufferObjectManager()));
        } else {
            mpara3 = new ParallaxBackground.ParallaxEntity(0.0f, new Sprite(0, 0, ResourceManager.getInstance().mMenuBackground_two_TextureRegion, baseactivity.getVertexBufferObjectManager()));
        }
        autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 40);
        autoParallaxBackground.attachParallaxEntity(mpara1);
        autoParallaxBackground.attachParallaxEntity(mpara2);
        autoParallaxBackground.attachParallaxEntity(mpara3);


        this.setBackground(autoParallaxBackground);
        this.setBackgroundEnabled(true);


        this.attachChild(pergament);
        this.attachChild(rahmen);
        rahmen.setIgnoreUpdate(true);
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

        this.attachChild(schild);
        this.attachChild(nerdazoid);
        schild.attachChild(text_difficult);
        schild.attachChild(einfach_knopf);

        einfach_knopf.attachChild(text_easy);

        schild.attachChild(mittel_knopf);
        mittel_knopf.attachChild(text_normal);
        this.registerTouchArea(mittel_knopf);
        // The middle and lower buttons are pushed 1000 pixels up, off the sign, so their
        // difficulty can only be picked with at least 10 or 20 medals. joker_umbau puts both back
        // for the joker phase regardless.
        mittel_knopf.setY(mittel_knopf.getY() - 1000);
        if (SaveData.getInstance().getAnzahl_Orden() >= 10) {
            mittel_knopf.setY(298);
        }

        this.schild.attachChild(schwer_knopf);
        schwer_knopf.attachChild(text_hard);
        this.registerTouchArea(schwer_knopf);
        schwer_knopf.setY(schwer_knopf.getY() - 1000);
        if (SaveData.getInstance().getAnzahl_Orden() >= 20) {
            schwer_knopf.setY(398);
        }

        this.schild.attachChild(back_knopf);
        // The back button and joker labels start hidden; the difficulty labels share the same
        // buttons, and joker_umbau swaps which set is visible.
        back_knopf.setVisible(false);
        back_knopf.attachChild(text_back);
        text_back.setVisible(false);

        einfach_knopf.attachChild(text_no_idea);
        mittel_knopf.attachChild(text_fifty);
        schwer_knopf.attachChild(text_fifty_two);
        schild.attachChild(text_joker);
        text_no_idea.setVisible(false);
        text_fifty.setVisible(false);
        text_fifty_two.setVisible(false);
        text_joker.setVisible(false);

        // The upper button, character and back button are registered here; the middle and lower
        // buttons were registered above.
        this.registerTouchArea(this.question_one);
        this.registerTouchArea(this.question_two);
        this.registerTouchArea(this.question_three);
        this.registerTouchArea(this.question_four);
        this.registerTouchArea(this.einfach_knopf);
        this.registerTouchArea(this.nerdazoid);
        this.registerTouchArea(this.back_knopf);

        // The right bubble carries the difficulty prompt text; both bubbles move with the
        // character because they are its children.
        nerdazoid.attachChild(sprechblase);
        sprechblase.attachChild(text_nerd_difficult);
        sprechblase.setVisible(false);
        nerdazoid.attachChild(sprechblase_links);


        sprechblase_links.attachChild(text_spruch);
        sprechblase_links.setVisible(false);


        // Lowers the sign at once, so the difficulty choice is shown when the scene opens.
        runterfahren();

    } // Konstruktor Ende


    /**
     * Marks the sign as down before it moves, so answer taps are refused for the whole 0.2 s delay
     * plus the 2.5 s slide to y -65. EaseBackOut makes the sign overshoot slightly before it
     * settles.
     */
    public void runterfahren() {
        schild_unten = true;
        DelayModifier delay = new DelayModifier(0.2f);
        schild.registerEntityModifier(new SequenceEntityModifier(delay, new MoveModifier(2.5f, 90, 90, -630, -65, EaseBackOut.getInstance())));

    }

    /**
     * Reverse of runterfahren. Answer taps are allowed again by schild_unten at once, but
     * joker_mode stays true until the two-second timer fires, before the 2.7-second move ends,
     * which keeps answers blocked meanwhile.
     */
    public void hoch_fahren() {
        schild_unten = false;
        sprechblase.setVisible(false);
        DelayModifier delay = new DelayModifier(0.2f);
        schild.registerEntityModifier(new SequenceEntityModifier(delay, new MoveModifier(2.5f, 90, 90, -65, -630, EaseBackOut.getInstance())));


        TimerHandler spriteTimerHandler = new TimerHandler(2f, false, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                joker_mode = false;

            }
        });


        baseactivity.getEngine().registerUpdateHandler(spriteTimerHandler);


    }


    /**
     * Starts play once a difficulty is set: it fills sayings and questions, raises the sign and
     * shows the first question. After three seconds it converts the sign buttons into jokers,
     * which also sets game_running; until then answer taps are ignored.
     */
    public void start_game() {
        Log.i("Penis?", Locale.getDefault().getLanguage());
        // Sayings are read before any question is removed from FragenListe, so the fixed start
        // index in SpruecheErstellen still refers to the unshifted list. German takes 22 entries
        // of theme 4; other languages take 20 entries of theme 5.
        if (Locale.getDefault().getLanguage().equals("de")) {
            SpruecheErstellen(22, 4);
        } else {
            SpruecheErstellen(20, 5);
        }

        FragenKatalogErstellen(15);
        hoch_fahren();
        FrageEintragen();
        text_nerd_difficult.setVisible(false);

        TimerHandler spriteTimerHandler = new TimerHandler(3, false, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {

                joker_umbau();

            }
        });


        baseactivity.getEngine().registerUpdateHandler(spriteTimerHandler);


    }

    /**
     * Moves the middle and lower buttons back onto the sign even if they were locked during the
     * difficulty choice, swaps difficulty labels for joker labels and shows the back button.
     * Setting game_running last enables answers, jokers and the character.
     */
    public void joker_umbau() {
        mittel_knopf.setY(298);
        schwer_knopf.setY(398);
        text_difficult.setVisible(false);
        text_easy.setVisible(false);
        text_normal.setVisible(false);
        text_hard.setVisible(false);
        text_no_idea.setVisible(true);
        text_fifty.setVisible(true);
        text_fifty_two.setVisible(true);
        text_joker.setVisible(true);
        back_knopf.setVisible(true);
        text_back.setVisible(true);
        game_running = true;

    }

    /**
     * Draws anzahl random entries whose theme and difficulty match. The index range b starts at
     * 1065 and shrinks by one with every removal, keeping it in step with the list size.
     * FragenListe must hold at least 1065 entries and at least anzahl matching ones, because a
     * miss just draws again. Removing each pick means no question appears twice.
     */
    public void FragenKatalogErstellen(int anzahl) {
        int b = 1065;
        while (anzahl > 0) {
            int a = (int) (Math.random() * b);
            if ((FragenListe.get(a).getThema() == thema) && (FragenListe.get(a).getSchwierigkeit() == schwierigkeit)) {
                FragenKatalog.add(FragenListe.get(a));
                FragenListe.remove(a);
                anzahl--;
                b--;
            }
        }
    }

    /**
     * Collects anzahl entries of theme lang by scanning forward from index 920 without removing
     * them. The list must hold that many matches after that index, or get runs past its end.
     */
    public void SpruecheErstellen(int anzahl, int lang) {
        int a = 920;
        while (anzahl > 0) {
            if (FragenListe.get(a).getThema() == lang) {
                SpruchKatalog.add(FragenListe.get(a));
                anzahl--;
            }
            a++;
        }
    }

    /**
     * Draws indices 0 to 19 until an entry of the wanted kind turns up (1 for correct, 0 for
     * wrong) and returns its question text as the saying. Only the first 20 collected sayings are
     * reachable, and they must include at least one of each kind, or the loop does not end.
     */
    public String get_spruch(boolean korrekt) {
        String spruch = null;
        boolean spruch_flanke = false;
        int i;
        if (korrekt) {
            while (!spruch_flanke) {
                i = (int) (Math.random() * 20);
                if (SpruchKatalog.get(i).getSchwierigkeit() == 1) {
                    spruch = SpruchKatalog.get(i).getFrage();
                    spruch_flanke = true;
                }
            }
        } else {
            while (!spruch_flanke) {
                i = (int) (Math.random() * 20);
                if (SpruchKatalog.get(i).getSchwierigkeit() == 0) {
                    spruch = SpruchKatalog.get(i).getFrage();
                    spruch_flanke = true;
                }
            }

        }
        return spruch;
    }

    /**
     * Shows question Runde with all four answer panels visible again, undoing any joker hiding
     * from the last round, and allows one joker for this question. Runde must be below the
     * catalogue size of 15.
     */
    public void FrageEintragen() {
        round_joker_used = false;
        frage = FragenKatalog.get(Runde);
        text_frage.setText(frage.getFrage());
        question_one.setVisible(true);
        question_two.setVisible(true);
        question_three.setVisible(true);
        question_four.setVisible(true);

        text_antwort_eins.setText(frage.getAntwort1());
        text_antwort_zwei.setText(frage.getAntwort2());
        text_antwort_drei.setText(frage.getAntwort3());
        text_antwort_vier.setText(frage.getAntwort4());
    }

    /**
     * Blocks further answer taps, then after 2.6 seconds, enough for the ball to reach its panel,
     * scores the answer. The one-shot handler unregisters itself so it does not stay in the
     * engine.
     */
    public void time_to_answer() {
        wait_time = true;
        TimerHandler spriteTimerHandler = new TimerHandler(2.6f, false, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                baseactivity.getEngine().unregisterUpdateHandler(pTimerHandler);
                vergleich();

            }
        });


        baseactivity.getEngine().registerUpdateHandler(spriteTimerHandler);
    }


    /**
     * Scores the chosen panel. Every answer counts toward the stored total; a correct one also
     * counts toward the correct total and triggers a medal check. The player's ball turns green or
     * red by swapping its colour modifier, and a miss fires a second green ball at the right
     * panel. After 2.6 seconds the saying is hidden and the next round starts.
     */
    public void vergleich() {
        sprechblase_links.setVisible(true);
        SaveData.getInstance().increase_anzahl_fragen_insg(baseactivity);


        if (question_flag == frage.getAntwortright()) {
            SaveData.getInstance().increase_anzahl_fragen(baseactivity);
            Log.d("LULU", Float.toString(SaveData.getInstance().getAnzahl_Fragen()));
            SaveData.getInstance().check_anzahl_orden(this, baseactivity);
            richtig = true;
            richtig_int = richtig_int + 1;
            particleSystem.removeParticleModifier(blue_particle);
            particleSystem.addParticleModifier(green_particle);
            text_spruch.setText(get_spruch(true));

        } else {

            richtig = false;
            falsch_int = falsch_int + 1;
            particleSystem.removeParticleModifier(blue_particle);
            particleSystem.addParticleModifier(red_particle);
            shootball_right();
            text_spruch.setText(get_spruch(false));
            // Spruch auswählen (true/false)
        }


        TimerHandler spriteTimerHandler = new TimerHandler(2.6f, false, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                baseactivity.getEngine().unregisterUpdateHandler(pTimerHandler);
                sprechblase_links.setVisible(false);
                naechste_runde();
            }
        });


        baseactivity.getEngine().registerUpdateHandler(spriteTimerHandler);


    }

    /**
     * Places the round's marker at x = Runde * 30 + 10 before Runde grows, so round 0 lands at 10
     * and round 14 at 430, all at y 690. Both shot systems are detached here, since a new one is
     * built for each shot.
     */
    public void naechste_runde() {
        if (richtig) {
            attachChild(ObjectFactory.creategreen(Runde * 30 + 10, 690, baseactivity));
        } else {
            attachChild(ObjectFactory.createred(Runde * 30 + 10, 690, baseactivity));
        }

        Runde++;

        detachChild(particleSystem);
        detachChild(particleSystem_two);
        // After the 15th answer, the result screen follows 0.9 seconds later instead of a new
        // question.
        if (Runde == 15) {

            TimerHandler spriteTimerHandler = new TimerHandler(0.9f, false, new ITimerCallback() {
                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {

                    spiel_beendet();

                }
            });


            baseactivity.getEngine().registerUpdateHandler(spriteTimerHandler);


        }

        if (Runde < 15) {

            FrageEintragen();
        }
        // Cleared after the next question is filled in, so taps are accepted again only for the
        // new round; after the last round it stays set.
        wait_time = Runde == 15; // wait time muss false sein w/s neue fragen erscheinen

    }

    /**
     * Builds the result texts on the sign, hides and unregisters the joker buttons and answer
     * panels, removes the question texts and lowers the sign. Only the back button stays active,
     * and with game_ended set it leads back to the menu.
     */
    public void spiel_beendet() {
        if (richtig_int == 15) {
            // The English levels 3 to 5 earn the same medals as the German levels 0 to 2.
            SaveData.getInstance().check_all_right(this, baseactivity, schwierigkeit % 3, thema);
        }
        game_ended = true;
        String s_ergebnis = baseactivity.getResources().getString(R.string.ergebnis);
        String s_richtig = baseactivity.getResources().getString(R.string.richtige_fragen);
        String s_falsch = baseactivity.getResources().getString(R.string.falsche_fragen);

        ergebnis = new Text(0, 142, f_difficults, s_ergebnis, gameTextOptions_schild, baseactivity.getVertexBufferObjectManager());
        // The counters are Integer objects so toString can append them; for example, 12 right and
        // 3 wrong give each label followed by " 12" and " 3".
        richtige_fragen = new Text(0, 192, f_difficults, s_richtig + " " + richtig_int.toString(), gameTextOptions_schild, baseactivity.getVertexBufferObjectManager());
        falsche_fragen = new Text(0, 242, f_difficults, s_falsch + " " + falsch_int.toString(), gameTextOptions_schild, baseactivity.getVertexBufferObjectManager());


        einfach_knopf.setVisible(false);
        mittel_knopf.setVisible(false);
        schwer_knopf.setVisible(false);
        text_joker.setVisible(false);
        unregisterTouchArea(einfach_knopf);
        unregisterTouchArea(mittel_knopf);
        unregisterTouchArea(schwer_knopf);
        unregisterTouchArea(pergament);
        unregisterTouchArea(question_one);
        unregisterTouchArea(question_two);
        unregisterTouchArea(question_three);
        unregisterTouchArea(question_four);
        pergament.detachChild(text_frage);
        question_one.detachChild(text_antwort_eins);
        question_two.detachChild(text_antwort_zwei);
        question_three.detachChild(text_antwort_drei);
        question_four.detachChild(text_antwort_vier);


        schild.attachChild(ergebnis);
        schild.attachChild(richtige_fragen);
        schild.attachChild(falsche_fragen);


        runterfahren();
    }

    /**
     * Lowers the sign the same way a tap on the character does, but without setting joker_mode.
     */
    public void joker() {

        runterfahren();

    }

    /**
     * Hides the first two wrong answers in slot order, counted by i. With answer 2 correct it
     * hides slots 1 and 3 and leaves 2 and 4; with answer 1 correct it hides 2 and 3 and leaves 1
     * and 4.
     */
    public void fifty() {

        int i = 0;
        if ((frage.getAntwortright() != 1) && (i < 2)) {

            question_one.setVisible(false);
            i++;

        }
        if ((frage.getAntwortright() != 2) && (i < 2)) {

            question_two.setVisible(false);
            i++;

        }
        if ((frage.getAntwortright() != 3) && (i < 2)) {

            question_three.setVisible(false);
            i++;

        }

        if ((frage.getAntwortright() != 4) && (i < 2)) {

            question_four.setVisible(false);
            i++;

        }
    }

    /**
     * Hides every wrong answer, leaving only the correct panel tappable.
     */
    public void no_idea() {
        if (frage.getAntwortright() != 1) {

            question_one.setVisible(false);

        }
        if (frage.getAntwortright() != 2) {

            question_two.setVisible(false);

        }
        if (frage.getAntwortright() != 3) {

            question_three.setVisible(false);

        }

        if (frage.getAntwortright() != 4) {

            question_four.setVisible(false);

        }
    }


    // particle Emitters und Sys

    PointParticleEmitter particleEmitter;
    /**
     * The player's shot; each shootball call replaces it, and naechste_runde detaches it.
     */
    SpriteParticleSystem particleSystem;

    /**
     * Fires a particle stream from (400, 250) that moves toward the picked panel on each update.
     * The rate is fixed at 15 particles per second with at most 50 alive. Each particle lives 2
     * seconds and fades from full alpha to zero over that time. It shrinks from scale 1.5 toward
     * 0.8 over a 3-second span, so it expires before reaching 0.8. Particles are drawn additively.
     */
    public void shootball() {

        particleEmitter = new PointParticleEmitter(400, 250);
        particleSystem = new SpriteParticleSystem(particleEmitter, 15, 15, 50, ResourceManager.getInstance().mShipTextureRegion, baseactivity.getVertexBufferObjectManager()) {
            @Override
            protected void onManagedUpdate(final float pSecondsElapsed) {

                // The steps are tuned so both axes arrive at about the same time. For slot 1, x
                // needs 24 steps of 16.3 to pass 18, and y needs 24 steps of 4 to reach 345. Slot
                // 4 takes 45 steps of 8.5 and 46 of 8. Each target y is 30 below the top of its
                // panel.
                if (question_flag == 1) {
                    if (particleEmitter.getCenterX() > 18) {
                        particleEmitter.setCenterX(particleEmitter.getCenterX() - 16.3f);
                    }
                    if (particleEmitter.getCenterY() < 345) {
                        particleEmitter.setCenterY(particleEmitter.getCenterY() + 4f);
                    }
                }


                if (question_flag == 2) {
                    if (particleEmitter.getCenterX() > 18) {
                        particleEmitter.setCenterX(particleEmitter.getCenterX() - 12.3f);
                    }
                    if (particleEmitter.getCenterY() < 435) {
                        particleEmitter.setCenterY(particleEmitter.getCenterY() + 6f);
                    }
                }
                if (question_flag == 3) {
                    if (particleEmitter.getCenterX() > 18) {
                        particleEmitter.setCenterX(particleEmitter.getCenterX() - 10.9f);
                    }
                    if (particleEmitter.getCenterY() < 525) {
                        particleEmitter.setCenterY(particleEmitter.getCenterY() + 8f);
                    }
                }
                if (question_flag == 4) {
                    if (particleEmitter.getCenterX() > 18) {
                        particleEmitter.setCenterX(particleEmitter.getCenterX() - 8.5f);
                    }
                    if (particleEmitter.getCenterY() < 615) {
                        particleEmitter.setCenterY(particleEmitter.getCenterY() + 8f);
                    }
                }
                super.onManagedUpdate(pSecondsElapsed);
            }
        };
        // Random acceleration between 20 and -20 horizontally and between 0 and -50 vertically
        // spreads the particles upward around the emitter path.
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(20, -20, 0, -50));
        particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(1));
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0));
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2));
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0f, 3f, 1.5f, 0.8f));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0f, 2f, 1.0f, 0f));
        particleSystem.addParticleModifier(blue_particle);
        attachChild(particleSystem);

    }

    PointParticleEmitter particleEmitter_two;

    SpriteParticleSystem particleSystem_two;

    /**
     * The second shot, fired only after a wrong answer. It is aimed at frage.getAntwortright
     * instead of the picked slot and is coloured green from the start.
     */
    public void shootball_right() {

        particleEmitter_two = new PointParticleEmitter(400, 250);
        particleSystem_two = new SpriteParticleSystem(particleEmitter_two, 15, 15, 50, ResourceManager.getInstance().mShipTextureRegion, baseactivity.getVertexBufferObjectManager()) {
            @Override
            protected void onManagedUpdate(final float pSecondsElapsed) {

                if (frage.getAntwortright() == 1) {
                    if (particleEmitter_two.getCenterX() > 18) {
                        particleEmitter_two.setCenterX(particleEmitter_two.getCenterX() - 16.3f);
                    }
                    if (particleEmitter_two.getCenterY() < 345) {
                        particleEmitter_two.setCenterY(particleEmitter_two.getCenterY() + 4f);
                    }
                }


                if (frage.getAntwortright() == 2) {
                    if (particleEmitter_two.getCenterX() > 18) {
                        particleEmitter_two.setCenterX(particleEmitter_two.getCenterX() - 12.3f);
                    }
                    if (particleEmitter_two.getCenterY() < 435) {
                        particleEmitter_two.setCenterY(particleEmitter_two.getCenterY() + 6f);
                    }
                }
                // For slot 3 the x step is 10.6, so x takes 37 steps against 35 for y.
                if (frage.getAntwortright() == 3) {
                    if (particleEmitter_two.getCenterX() > 18) {
                        particleEmitter_two.setCenterX(particleEmitter_two.getCenterX() - 10.6f);
                    }
                    if (particleEmitter_two.getCenterY() < 525) {
                        particleEmitter_two.setCenterY(particleEmitter_two.getCenterY() + 8f);
                    }
                }
                if (frage.getAntwortright() == 4) {
                    if (particleEmitter_two.getCenterX() > 18) {
                        particleEmitter_two.setCenterX(particleEmitter_two.getCenterX() - 8.5f);
                    }
                    if (particleEmitter_two.getCenterY() < 615) {
                        particleEmitter_two.setCenterY(particleEmitter_two.getCenterY() + 8f);
                    }
                }
                super.onManagedUpdate(pSecondsElapsed);
            }
        };
        particleSystem_two.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(20, -20, 0, -50));
        particleSystem_two.addParticleInitializer(new AlphaParticleInitializer<Sprite>(1));
        particleSystem_two.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
        particleSystem_two.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0));
        particleSystem_two.addParticleInitializer(new ExpireParticleInitializer<Sprite>(2));
        particleSystem_two.addParticleModifier(new ScaleParticleModifier<Sprite>(0f, 3f, 1.5f, 0.8f));
        particleSystem_two.addParticleModifier(new AlphaParticleModifier<Sprite>(0f, 2f, 1.0f, 0f));
        // green_particle is the same instance that vergleich may add to the player's shot, so both
        // systems share its settings.
        particleSystem_two.addParticleModifier(green_particle);
        attachChild(particleSystem_two);


    }


}
