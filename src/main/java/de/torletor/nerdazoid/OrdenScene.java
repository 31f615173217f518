/*
 * Shows the collected medals as pages that slide sideways over a parallax background. The
 * constructor loads the achievement textures, fills orden with 33 medal sprites plus a header
 * panel at index 33, and adds two arrow sprites that slide all 34 of them by one screen width.
 * posi tracks the current page and licht marks it over the kreise strip; move blocks new arrow
 * taps until the timer from move_neg clears it after the slide.
 */
package de.torletor.nerdazoid;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground.ParallaxEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.ease.EaseBackOut;

public class OrdenScene extends Scene {
	NerdAzoidBaseActivity baseactivity = NerdAzoidBaseActivity.getSharedInstance();
	/**
	 * True while a slide runs; set by an arrow tap and cleared only by the timer from move_neg.
	 */
	boolean move =false;
	/**
	 * Current page, kept between 0 and 5 by the arrow checks, so there are six pages.
	 */
	int posi =0;
	public AutoParallaxBackground autoParallaxBackground;
	/**
	 * orden has 40 slots but only 0 to 33 are filled here, and the slide loops stop at 34.
	 */
	Sprite orden[], licht;
	ParallaxEntity mpara1,mpara2, mpara3;
	
	public OrdenScene() {
		// Loaded here, before any sprite of this scene is built.
		ResourceManager.getInstance().loadAchievementTextures(baseactivity.getEngine(), baseactivity);
		//Hintergrundbilder für den Parallax-Scrolling Effekt erstellen	
		mpara1 = new ParallaxEntity(0.0f, 
				new Sprite(0, 0, ResourceManager.getInstance().mMenuBackgroundTextureRegion_two, baseactivity.getVertexBufferObjectManager()));
		// Each layer has its own parallax factor: the first, at 0, stands still and the third, at
		// -3, scrolls fastest.
		mpara2 = new ParallaxEntity(-2.0f, 
				new Sprite(0, 0, ResourceManager.getInstance().mMenuBackground_one_TextureRegion, baseactivity.getVertexBufferObjectManager()));
		mpara3 = new ParallaxEntity(-3.0f, 
				new Sprite(0, 0, ResourceManager.getInstance().mMenuBackground_two_TextureRegion, baseactivity.getVertexBufferObjectManager()));
		
		// Clear colour (0, 0, 0) and a parallax change of 70 per second, the same value move_neg
		// sets again.
		autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 70);
		autoParallaxBackground.attachParallaxEntity(mpara1);
		autoParallaxBackground.attachParallaxEntity(mpara2);
		autoParallaxBackground.attachParallaxEntity(mpara3);
		setBackground(autoParallaxBackground);
		setBackgroundEnabled(true);
		orden= new Sprite[40]; 
		// Only sprites 0, 1 and 2 are registered as touch areas, so only these three medals can
		// receive touches.
		for (int i =0; i<33;i++){ orden[i] = ObjectFactory.orden(i, baseactivity);
attachChild(orden[i]); if(i==1||i==2||i==0) registerTouchArea(orden[i]);}
	
// Index 33 is the header panel; keeping it in orden makes it slide with the medals, because both
// arrow loops run to 34.
orden[33] = new Sprite(0,30,ResourceManager.getInstance().orden_flache,baseactivity.getVertexBufferObjectManager());
		
TextOptions gameTextOptions_questions = new TextOptions(AutoWrap.WORDS, 430, HorizontalAlign.CENTER, 0f);
// x is the collected count and o the number still needed to reach the next step at 10 or 20: x = 7
// gives o = 3, x = 10 gives o = 10, x = 15 gives o = 5, and from 20 on o is 0.
int x = SaveData.getInstance().getAnzahl_Orden(),o;
		if(x<10) o  = 10-x;
		else
		{
			if (x<20)
				o = 20-x;
			else o =0;
		}
String ueberschrift = baseactivity.getResources().getString(R.string.achieve_one); 
String gesammelt_orden = baseactivity.getResources().getString(R.string.achieve_two); 
String benoetigt_orden = baseactivity.getResources().getString(R.string.achieve_three); 
	// The texts become children of the panel, so their positions are relative to it and they move
	// with it; the second line shows x against a fixed total of 32.
	Text	text_ueberschrift = new Text(25,15,ResourceManager.getInstance().mSansation,ueberschrift,500,gameTextOptions_questions,baseactivity.getVertexBufferObjectManager()),
			text_gesammelt = new Text(25,70,ResourceManager.getInstance().mSansation,gesammelt_orden+" "+Integer.toString(x)+" | 32",500,gameTextOptions_questions,baseactivity.getVertexBufferObjectManager()),
			text_benoetigt = new Text(25,130,ResourceManager.getInstance().mSansation,benoetigt_orden+" "+Integer.toString(o),500,gameTextOptions_questions,baseactivity.getVertexBufferObjectManager());

orden[33].attachChild(text_ueberschrift);
orden[33].attachChild(text_gesammelt);
orden[33].attachChild(text_benoetigt);
attachChild(orden[33]);

Sprite pfeil_links = new Sprite(25,700,ResourceManager.getInstance().pfeil_links,baseactivity.getVertexBufferObjectManager())
{ @Override public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
  // A tap counts only when no slide is running and there is a page to the left; otherwise the
  // touch is passed on unchanged.
  if(!move&(posi>0))
  { posi--;
	  // licht steps 39 px per page from its start at 114, so page 5 puts it at 114 + 5 × 39 = 309.
	  licht.setX(licht.getX()-39);
	  move = true;
// After a 0.2 s delay every sprite 0 to 33 moves 480 px, one camera width, to the right in 1.75 s
// with EaseBackOut, which brings the previous page into view; start x is read at tap time, which
// is why move must block taps until the slide ends.
for(int i=0 ;i<34;i++) orden[i].registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.2f),new MoveModifier(1.75f, orden[i].getX(), orden[i].getX()+480,
				orden[i].getY(),orden[i].getY(), EaseBackOut.getInstance())));
		move_neg();
	return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
}
  return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
}};
Sprite pfeil_rechts = new Sprite(370,700,ResourceManager.getInstance().pfeil_rechts,baseactivity.getVertexBufferObjectManager())
{ @Override public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	 // Mirror of the left arrow: allowed up to posi 5, it moves the sprites 480 px left and licht
	 // 39 px right.
	 if((!move)&(posi<5))
	  { posi++;
	  licht.setX(licht.getX()+39);
	  move = true;
for(int i=0 ;i<34;i++) orden[i].registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.2f),new MoveModifier(1.75f, orden[i].getX(), orden[i].getX()-480,
				orden[i].getY(),orden[i].getY(), EaseBackOut.getInstance())));
			move_neg();
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
 }
	  return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
}};

Sprite kreise = new Sprite(120,740,ResourceManager.getInstance().kreise,baseactivity.getVertexBufferObjectManager());
  // Both arrow handlers move licht, so it is set before they can be touched; it is attached before
  // kreise, so kreise is drawn over it.
  licht = new Sprite(114,735,ResourceManager.getInstance().m_licht,baseactivity.getVertexBufferObjectManager());
	attachChild(licht);
	registerTouchArea(pfeil_rechts);
	registerTouchArea(pfeil_links);
	attachChild(pfeil_links);
	attachChild(pfeil_rechts);
	attachChild(kreise);
	
		
	}
	
	/**
	 * One-shot timer (no auto reset). After 1.95 seconds, when the 0.2 s delay and the 1.75 s move
	 * have ended, it sets the background speed back to 70 and allows the next page change.
	 */
	public void move_neg()
	{
		TimerHandler spriteTimerHandler;
		spriteTimerHandler = new TimerHandler(1.95f, false, new ITimerCallback()
		{						
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				autoParallaxBackground.setParallaxChangePerSecond(70);

				move = false;																	
			}
		});
		baseactivity.getEngine().registerUpdateHandler(spriteTimerHandler);		
	}
}
