/*
 * Hosts the AndEngine game and handles scene switching for the program. The engine calls
 * onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in that order; the
 * first stores the shared instance that Credits, GameScene and OrdenScene read when they are
 * constructed, so none of them can be built before it. Later scene changes go through
 * setCurrentScene, which keeps mCurrentScene in step with the engine; onBackPressed and
 * MenuLoopUpdateHandler read that field to decide what to do. The content view is a FrameLayout
 * with the render surface and an ad banner, whose show and hide calls are posted to a Handler.
 */
package de.torletor.nerdazoid;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.FPSLogger;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

public class NerdAzoidBaseActivity extends BaseGameActivity {

	/**
	 * Set in onCreateEngineOptions and read through getSharedInstance; it is null before that
	 * call.
	 */
	public static NerdAzoidBaseActivity instance;
	/**
	 * 480 by 800 is the coordinate space that every sprite position in the scenes uses.
	 */
	static final int CAMERA_WIDTH = 480;
	static final int CAMERA_HEIGHT = 800;
	public Camera mCamera;
	public Scene mCurrentScene;
	/**
	 * Created while the activity is constructed, so runnables posted to it run on the thread that
	 * built the activity and its views.
	 */
	final Handler adsHandler = new Handler();
	public FrameLayout frameLayout;
	public AdView adView;
	
		
	@Override
	public void onBackPressed() {		
		
		// The three game scenes go through the loading screen so game textures can be unloaded and
		// menu textures reloaded; Statistics and Credits return straight to a new MenuScene, and
		// OrdenScene also shows the banner. On the MenuScene back closes the activity; for any
		// other scene the press is consumed and nothing happens, because super.onBackPressed is
		// never called.
		if ((mCurrentScene instanceof FantasyGame) || (mCurrentScene instanceof FantasyGameEndless) || (mCurrentScene instanceof FantasyGameTime)){
		loadMenuSceneFromGame();
		}
		else if ((mCurrentScene instanceof Statistics) || (mCurrentScene instanceof Credits)){
			instance.setCurrentScene(new MenuScene());					
			}
		else if (mCurrentScene instanceof OrdenScene){
			instance.setCurrentScene(new MenuScene());
			showAdvertisement();
		}else if (mCurrentScene instanceof MenuScene){
			finish();
				}
		
			}						
		
	/**
	 * Shows GameScene as a loading screen and unloads the game textures at once; after 3.5 seconds
	 * the timer loads the menu textures and switches to a fresh MenuScene.
	 */
	public void loadMenuSceneFromGame() {
	GameScene loadscene = new GameScene();
	instance.setCurrentScene(loadscene);
	ResourceManager.getInstance().unloadFantasyGameTextures();
	mEngine.registerUpdateHandler(new TimerHandler(3.5f, new ITimerCallback()
	{
		@Override
		public void onTimePassed(final TimerHandler pTimerHandler)
		{
			// The handler unregisters itself before the scene change, so the callback runs only
			// once.
			mEngine.unregisterUpdateHandler(pTimerHandler);
			ResourceManager.getInstance().loadMenuTextures(NerdAzoidBaseActivity.instance.mEngine,NerdAzoidBaseActivity.instance);
			NerdAzoidBaseActivity.instance.setCurrentScene(new MenuScene());
		}
		
	}));

}


/**
 * Same sequence as loadMenuSceneFromGame, but the loading screen stays for only 0.5 seconds.
 */
public void loadMenuSceneFromOrden() {
	GameScene loadscene = new GameScene();
	instance.setCurrentScene(loadscene);
	ResourceManager.getInstance().unloadFantasyGameTextures();
	mEngine.registerUpdateHandler(new TimerHandler(.5f, new ITimerCallback()
	{
		@Override
		public void onTimePassed(final TimerHandler pTimerHandler)
		{
			mEngine.unregisterUpdateHandler(pTimerHandler);
			ResourceManager.getInstance().loadMenuTextures(NerdAzoidBaseActivity.instance.mEngine,NerdAzoidBaseActivity.instance);
			NerdAzoidBaseActivity.instance.setCurrentScene(new MenuScene());
		}
		
	}));

}


					
				                                                                                     
	@Override
	public EngineOptions onCreateEngineOptions() {
		// Must come first: getSharedInstance returns null until this line, and the engine calls
		// this method before resources or scenes are created.
		instance = this;
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// RatioResolutionPolicy scales the 480 by 800 camera to the device while keeping its 3:5
		// ratio.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT),
				mCamera);
	}

	/**
	 * Used for scene changes after startup so that mCurrentScene, which onBackPressed and
	 * MenuLoopUpdateHandler read, names the scene the engine shows.
	 */
	public void setCurrentScene(Scene scene) {
		mCurrentScene = scene;
		getEngine().setScene(mCurrentScene);
	}

	public Scene getCurrentScene() {
		return mCurrentScene;
	}

	public static NerdAzoidBaseActivity getSharedInstance() {
		
	if(instance == null)
		{return null;}
	else
	return instance;
	
	}

	@Override
	protected void onSetContentView() {
		// Replaces the base class's content view so the ad banner and the render surface share one
		// FrameLayout.
		frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
		ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
		 adView = new AdView(this, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000000");
		 
		 adView.refreshDrawableState();
		 adView.setVisibility(View.VISIBLE);
		 

		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
			    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM|Gravity.CENTER);
		
		int height_add= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()); //use static pixel layout, not dependant on resolution
		 // The margin is half of 50 dp, so 25 dp; on a screen with density 2.0 that is 100 px / 2
		 // = 50 px.
		 adViewLayoutParams.topMargin = (height_add/2);

		AdRequest adRequest = new AdRequest();  
		adView.loadAd(adRequest);
		
		// This override replaces the base class's own setup, so the render surface must be created
		// and given the engine as its renderer here.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);

		final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) BaseGameActivity.createSurfaceViewLayoutParams());

		// Children are drawn in the order they are added, so the surface goes in first and the
		// banner added next is drawn over it.
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		
		// add admob mediation adView
		frameLayout.addView(adView, adViewLayoutParams);
		
		// This has to be the last call -> this view should be only the most
		// outer view the top most view
		setContentView(frameLayout, frameLayoutLayoutParams);
	}

	/**
	 * Posts einblenden through adsHandler so the view change runs on the thread that owns
	 * frameLayout.
	 */
	public void showAdvertisement() {
		adsHandler.post(showAdsRunnable);
	}
	
	final Runnable showAdsRunnable = new Runnable() {
		public void run() {
			einblenden();
		}
	};
	
	/**
	 * Adds the banner to frameLayout; runs through showAdsRunnable.
	 */
	public void einblenden() {
		frameLayout.addView(adView);
	}

	public void hideAdvertisement() {
		adsHandler.post(unshowAdsRunnable);
	}

	final Runnable unshowAdsRunnable = new Runnable() {
		public void run() {
			ausblenden();
		}
	};
	
	/**
	 * Removes the banner from frameLayout; runs through unshowAdsRunnable after hideAdvertisement
	 * posts it.
	 */
	public void ausblenden() {
		frameLayout.removeView(adView);
	}

	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		// The engine moves on to onCreateScene only after onCreateResourcesFinished, so all the
		// loads here finish before the first MenuScene is built.
		ResourceManager.getInstance().loadLoadTextures(getEngine(), this);

		ResourceManager.getInstance().loadMenuTextures(getEngine(), this);
	 

		ResourceManager.getInstance().loadFonts(getEngine());

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
	
	/**
	 * Opens the page in the Facebook app when an installed activity can handle the fb: link;
	 * queryIntentActivities returns an empty list when none can, and the intent then gets the web
	 * address instead.
	 */
	public final void launchFacebook()
{
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("fb://page/123456789012345"));
    List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent,
            PackageManager.MATCH_DEFAULT_ONLY);
    if (list.size() == 0) {
        intent.setData(Uri.parse("https://www.facebook.com/pages/ExamplePage/123456789012345?ref=ts"));
    }
    startActivity(intent);
    
}

public final void launchTwitter(){
      
    // startActivity throws when no app handles the twitter: scheme, and the catch then opens the
    // web profile.
    try {
        Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("twitter://user?screen_name=example_user"));
        startActivity(i);
     } catch (Exception e) {  
    	 startActivity(new Intent(
            		Intent.ACTION_VIEW,
            		Uri.parse("https://twitter.com/#!/example_user")));
    	  }
    }

/**
 * Same app check and web fallback as launchFacebook, for a second page.
 */
public final void launchRockband()
{
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("fb://page/234567890123456"));
    List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent,
            PackageManager.MATCH_DEFAULT_ONLY);
    if (list.size() == 0) {
        intent.setData(Uri.parse("https://www.facebook.com/pages/ExamplePage/234567890123456?ref=ts"));
    }
    startActivity(intent);
   
    
}

public final void launchGPlay()
{
	// Without an app for market: links, startActivity throws and the store's web page opens.
	try {
		startActivity(new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("market://details?id=com.example.quizapp")));
	} catch (ActivityNotFoundException e) {
		startActivity(new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=com.example.quizapp")));
	}
}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {

		// SaveData is set up before any scene is built; OrdenScene reads it in its constructor.
		SaveData.getInstance().init(this);
		
		mEngine.registerUpdateHandler(new FPSLogger());
		// Assigned directly rather than through setCurrentScene, because the engine receives the
		// first scene through the callback below.
		mCurrentScene = new MenuScene();		
		pOnCreateSceneCallback.onCreateSceneFinished(mCurrentScene);

	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

		// Nothing is added here; the callback only lets the engine start.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

}
