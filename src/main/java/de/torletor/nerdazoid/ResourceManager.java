/*
 * Holds one shared set of AndEngine textures and fonts for the game's screens: a load screen, the
 * main menu, the achievement screen, four themed game scenes and a pair of general fonts. Each
 * load method builds fresh bitmap atlases or font textures from assets, places every image at a
 * fixed pixel offset in its atlas, stores the resulting regions or fonts in public fields, and
 * then loads the atlases into the engine. Screens read those public fields directly once the
 * matching load call has finished. The unload methods release atlases through whatever regions the
 * fields hold at that moment, so one screen's unload must run before another load overwrites the
 * shared fields, notably the parallax backgrounds, the ship region and the numbered fonts. Both
 * factories keep their asset base paths as static, process-wide settings, which is why most load
 * methods set them again before creating anything.
 */
package de.torletor.nerdazoid;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

/**
 * All state lives in public instance fields of the single instance, and loads and unloads change
 * those fields in place. A field stays null until the load method that assigns it has run.
 */
public class ResourceManager {

	/**
	 * Created lazily on the first getInstance call and kept from then on, so every caller shares
	 * the same fields.
	 */
	private static ResourceManager INSTANCE;

	/**
	 * Has package access, so classes in this package could construct further instances;
	 * getInstance is the path that yields the shared one.
	 */
	ResourceManager() {

	}


	

	/**
	 * Synchronized on the class, so two threads calling at the same moment cannot both see null
	 * and create separate instances; every later call returns the stored one.
	 */
	public static synchronized ResourceManager getInstance() {

		if (INSTANCE == null) {

			INSTANCE = new ResourceManager();

		}

		return INSTANCE;

	}

	//Loadscreen Zeugs

	public ITextureRegion mLoadScreen;

	public Font mFont_load;
	
	/**
	 * Loads only the load-screen image, so it can be shown before the heavier menu assets exist.
	 * It sets just the texture base path because it creates no font. The 512 by 1024 atlas takes
	 * the image at offset (10,10), so the image fits only if it is at most 502 pixels wide and
	 * 1014 tall.
	 */
	public synchronized void loadLoadTextures(final Engine pEngine, final Context pContext) {
		
		
		// Must come before createFromAsset, because a game loader may have left the static base
		// path at gfx/gamescenes/, and the image would then be looked up in the wrong folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/mainmenu/");
		
		final BitmapTextureAtlas mBitmapTextureAtlasBackGround = new BitmapTextureAtlas(pEngine.getTextureManager(),512, 1024);
	    this.mLoadScreen = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlasBackGround, pContext, "loadscreen.jpg", 10, 10);
		
		// The atlas is loaded only after its region has been placed on it. The atlas is a local,
		// so afterwards it can be reached only through mLoadScreen.getTexture().
		mBitmapTextureAtlasBackGround.load();
		
	}
	
	
	//Textures und Fonts
	
	public ITextureRegion mPergament;
	/**
	 * Assigned by the four game-scene loaders, each of which replaces it with its own theme's
	 * small parchment image; the menu loader leaves it untouched.
	 */
	public ITextureRegion mPergamentSmall;
	public ITextureRegion m_licht;
	public ITextureRegion mProgressGreen;
	public ITextureRegion mProgressRed;


	/**
	 * Main menu font: showg.ttf at size 42, white with a 1.5 wide black stroke, on its own 512 by
	 * 512 atlas. mFont_small is the same face at size 38. Both are created by loadMenuTextures and
	 * released by unloadMenuTextures.
	 */
	public Font mFont;
	public Font mFont_small;

	/**
	 * Lobby category buttons, packed into one 512 by 512 atlas as a two by two grid; unloading the
	 * texture of any one of them releases the atlas that all four share.
	 */
	public ITextureRegion mFantasyButton;
	public ITextureRegion mGameButton;
	public ITextureRegion mHeroesButton;
	public ITextureRegion mScienceButton;

	//Social Media

	public ITextureRegion mTwitter;
	/**
	 * Sits beside mTwitter on the same 200 by 100 atlas, so releasing mTwitter's texture takes
	 * this image away as well.
	 */
	public ITextureRegion mFacebook;

	//Menü Zeug
	
	public ITextureRegion mBannerTextureRegion;
	public ITextureRegion mMenuBackgroundTextureRegion;
	public ITextureRegion mMenuButtonSmallTextureRegion;
	public ITextureRegion mMenuButtonBigTextureRegion;
	public ITextureRegion mNerdAzoidTextureRegion;
	/**
	 * Two parallax background layers. The menu loader fills them with space images, and every game
	 * loader overwrites them with its own theme's pair, so the menu's layers must be unloaded
	 * before a game scene loads.
	 */
	public ITextureRegion mMenuBackground_one_TextureRegion;
	public ITextureRegion mMenuBackground_two_TextureRegion;
	public ITextureRegion mGoButton;
	/**
	 * Reassigned by each game loader to a new atlas holding ship.png, replacing the region the
	 * menu loader stored here.
	 */
	public ITextureRegion mShipTextureRegion;
	public ITextureRegion m_Credits;


	/**
	 * Builds fourteen fresh atlases (two for fonts, twelve for images), creates two stroked fonts
	 * and seventeen regions, then loads every atlas and font. Every call makes new atlases and
	 * replaces the references the fields held before.
	 */
	public synchronized void loadMenuTextures(final Engine pEngine, final Context pContext) {
		
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/mainmenu/");
		// The font base path is set as well, because the fonts below resolve showg.ttf relative to
		// it.
		FontFactory.setAssetBasePath("gfx/mainmenu/");

		// Font atlases use BILINEAR_PREMULTIPLYALPHA so that stroked glyph edges are filtered with
		// premultiplied alpha; the image atlases below use the constructor's default options.
		final ITexture mainFontTexture = new BitmapTextureAtlas(pEngine.getTextureManager(),512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture mainFontTexture_small = new BitmapTextureAtlas(pEngine.getTextureManager(),512,512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);


		// Each atlas size bounds what can be drawn from its offset. For example, this 200 by 200
		// atlas takes nerdazoid.png at (25,25), which leaves room for an image of at most 175 by
		// 175.
		final BitmapTextureAtlas mBitmapTextureAtlasNerdAzoid = new BitmapTextureAtlas(pEngine.getTextureManager(),200,200);
		final BitmapTextureAtlas mBitmapTextureLicht = new BitmapTextureAtlas(pEngine.getTextureManager(),64,64);
		final BitmapTextureAtlas mBitmapTextureAtlasBackGround = new BitmapTextureAtlas(pEngine.getTextureManager(),512, 1024);
		final BitmapTextureAtlas mBitmapTextureAtlasBanner = new BitmapTextureAtlas(pEngine.getTextureManager(),512,512);
		final BitmapTextureAtlas mBitmapTextureAtlasButtons = new BitmapTextureAtlas(pEngine.getTextureManager(),512,512);
		final BitmapTextureAtlas mBitmapTextureShip = new BitmapTextureAtlas(pEngine.getTextureManager(),512,512);
		final BitmapTextureAtlas mBitmapTextureLobbyButtons = new BitmapTextureAtlas(pEngine.getTextureManager(),512,512);
		final BitmapTextureAtlas mBitmapGoButton = new BitmapTextureAtlas(pEngine.getTextureManager(),128,128);
		final BitmapTextureAtlas mAutoParallaxBackgroundTexture = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 1024);
		final BitmapTextureAtlas mAutoParallaxBackgroundTexture2 = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 1024);
		final BitmapTextureAtlas mCredits = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 1024);
		// The 200 by 100 social atlas holds two icons side by side, twitter at x 10 and facebook
		// at x 100. The twitter image must therefore be at most 90 wide to stay clear of facebook,
		// and both must be at most 90 tall.
		final BitmapTextureAtlas mSocial = new BitmapTextureAtlas(pEngine.getTextureManager(), 200, 100);

		//Fonts

		this.mFont =
				FontFactory.createStrokeFromAsset(pEngine.getFontManager(), mainFontTexture, NerdAzoidBaseActivity.getSharedInstance().getAssets(),
						"showg.ttf", 42, true, Color.WHITE_ARGB_PACKED_INT, 1.5F, Color.BLACK_ARGB_PACKED_INT);

		// Like mFont, this font reads its file through the shared activity's asset manager rather
		// than pContext. It has its own 512 by 512 atlas, so its size 38 glyphs are stored apart
		// from the size 42 ones.
		this.mFont_small =
				FontFactory.createStrokeFromAsset(pEngine.getFontManager(), mainFontTexture_small, NerdAzoidBaseActivity.getSharedInstance().getAssets(),
						"showg.ttf", 38, true, Color.WHITE_ARGB_PACKED_INT,1.5F, Color.BLACK_ARGB_PACKED_INT);

		//Textures

		this.mShipTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureShip, pContext, "ship.png", 10, 10);
		this.mTwitter = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSocial, pContext, "twitter.png", 10, 10);
		this.mFacebook = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSocial, pContext, "facebook.png", 100, 10);
		this.mGoButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapGoButton, pContext, "buttongo.png", 10, 10);
		this.m_licht = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureLicht, pContext, "licht.png", 10, 10);
		// Big and small menu buttons share one atlas, stacked at y 10 and y 100, so the big button
		// can be at most 90 tall before it reaches the small one.
		this.mMenuButtonBigTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlasButtons, pContext, "buttonbig.png", 10, 10);
		this.mMenuButtonSmallTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlasButtons, pContext, "buttonsmall.png", 10, 100);
		this.mMenuBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlasBackGround, pContext, "background.jpg", 10, 10);
		this.mMenuBackground_one_TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAutoParallaxBackgroundTexture, pContext,"space_one.png", 10, 10);
		this.mMenuBackground_two_TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAutoParallaxBackgroundTexture2, pContext,"space_two.png", 10, 10);
		this.m_Credits = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mCredits, pContext, "credits.jpg", 10, 10);
		this.mBannerTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlasBanner, pContext, "banner.png", 10, 10);
		this.mNerdAzoidTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlasNerdAzoid, pContext, "nerdazoid.png", 25, 25);
		// The four lobby buttons form a grid with columns at x 10 and x 240 or 250, and rows at y
		// 10 and y 100. Worked bounds: the left column may be at most 230 wide, the top row at
		// most 90 tall, and buttongames.png at most 512 - 240 = 272 wide.
		this.mFantasyButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureLobbyButtons, pContext, "buttonfantasy.png", 10, 10);
		this.mGameButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureLobbyButtons, pContext, "buttongames.png", 240, 10);
		this.mHeroesButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureLobbyButtons, pContext, "buttonheroes.png", 10, 100);
		this.mScienceButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureLobbyButtons, pContext, "buttonscifi.png", 250, 100);

		// Each atlas is loaded only after all of its regions have been placed on it, and the two
		// fonts load last.
		mSocial.load();
		mCredits.load();
		mBitmapTextureLicht.load();
		mBitmapTextureAtlasNerdAzoid.load();
		mBitmapTextureAtlasBackGround.load();
		mBitmapTextureAtlasBanner.load();
		mBitmapTextureAtlasButtons.load();
		mBitmapTextureLobbyButtons.load();
		mAutoParallaxBackgroundTexture.load();
		mAutoParallaxBackgroundTexture2.load();
		mBitmapTextureShip.load();
		mBitmapGoButton.load();
		mFont.load();
		mFont_small.load();

	}
	
	/**
	 * Releases the menu atlases by reaching each one through a region stored in the fields, since
	 * the atlases themselves were locals in loadMenuTextures. The fields keep their region objects
	 * afterwards, so they stay non-null while pointing at unloaded textures until the next load
	 * replaces them.
	 */
	public synchronized void unloadMenuTextures() {
		
		// These four buttons share one atlas, so all four calls target the same texture.
		this.mScienceButton.getTexture().unload();
		this.mHeroesButton.getTexture().unload();
		this.mGameButton.getTexture().unload();
		this.mFantasyButton.getTexture().unload();
		this.mBannerTextureRegion.getTexture().unload();
		this.mMenuBackgroundTextureRegion.getTexture().unload();
		// The small and big menu buttons share one atlas, so these two calls reach the same
		// texture.
		this.mMenuButtonSmallTextureRegion.getTexture().unload();
		this.mMenuButtonBigTextureRegion.getTexture().unload();
		this.mGoButton.getTexture().unload();
		this.mShipTextureRegion.getTexture().unload();
		this.m_licht.getTexture().unload();
		// Twitter and Facebook share one atlas. The nerdazoid atlas stays, because the game scenes
		// show it too; unloadFantasyGameTextures releases it.
		this.mTwitter.getTexture().unload();
		this.m_Credits.getTexture().unload();
		// Must run before any game loader, because the game loaders overwrite both parallax fields
		// and mShipTextureRegion; if it ran afterwards, these calls would reach the game scene's
		// atlases instead of the menu's.
		this.mMenuBackground_one_TextureRegion.getTexture().unload();
		this.mMenuBackground_two_TextureRegion.getTexture().unload();
		// Each font was created on its own atlas, so each needs its own unload call.
		this.mFont.unload();
		this.mFont_small.unload();
		// Asks the VM to collect the bitmap data that is no longer referenced. This is only a
		// request, and it returns with no guarantee that anything was freed.
		System.gc();
		
	}



	//Achievementlevel
	public ITextureRegion mMenuBackgroundTextureRegion_two;

	/**
	 * Medal regions for the finished and unfinished states, stacked in one 512 by 256 atlas at y
	 * 10 and y 130.
	 */
	public ITextureRegion mOrden_Done;
	public ITextureRegion mOrden_not_Done;
	
	/**
	 * Category icons on one 512 by 512 atlas. Five sit at x 10 with y 10, 100, 200, 300 and 400;
	 * three sit at x 100 with y 100, 200 and 300. A left-column icon wider than 90 would run into
	 * the right column.
	 */
	public ITextureRegion fb_icon;
	public ITextureRegion btm_icon;
	public ITextureRegion play_icon;
	public ITextureRegion allg_icon;
	public ITextureRegion fant_icon;
	public ITextureRegion heroes_icon;
	public ITextureRegion scifi_icon;
	public ITextureRegion games_icon;
	
	/**
	 * Arrows and circles share one atlas. The arrows sit side by side at y 10 and the circles at y
	 * 110, so the arrows may be at most 100 tall.
	 */
	public ITextureRegion pfeil_links;
	public ITextureRegion pfeil_rechts;
	public ITextureRegion kreise;
	public ITextureRegion orden_flache;



	/*
	 * Achievement Texture
	 */

	public synchronized void loadAchievementTextures(final Engine pEngine, final Context pContext) {


		// The font base path is set too, although this method creates no font; only the texture
		// path affects the regions below.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/mainmenu/");
		FontFactory.setAssetBasePath("gfx/mainmenu/");

		// The background atlas is 512 by 1024, like the menu background atlas, so achievements.jpg
		// placed at (10,10) can be at most 502 by 1014.
		final BitmapTextureAtlas mBitmapTextureAtlasBackGroundOrden = new BitmapTextureAtlas(pEngine.getTextureManager(),512, 1024);
		final BitmapTextureAtlas mBitmapTextureAtlasOrden = new BitmapTextureAtlas(pEngine.getTextureManager(),512, 256);
		final BitmapTextureAtlas mBitmapTextureIcons = new BitmapTextureAtlas(pEngine.getTextureManager(),512, 512);
		final BitmapTextureAtlas mBitmapkreisepfeile = new BitmapTextureAtlas(pEngine.getTextureManager(),512,512);
		final BitmapTextureAtlas mBitmapOrdenFlache = new BitmapTextureAtlas(pEngine.getTextureManager(),512, 512);


		this.mMenuBackgroundTextureRegion_two = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlasBackGroundOrden, pContext, "achievements.jpg", 10, 10);
		this.orden_flache = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapOrdenFlache, pContext, "ordenflache.png", 10, 10);
		this.mOrden_Done =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlasOrden, pContext, "ordenspezialdone.png", 10, 10);
		// Worked bound: ordenspezialdone.png starts at y 10 and this region starts at y 130, so
		// the first medal may be at most 120 tall, while this one has 256 - 130 = 126 pixels of
		// height.
		this.mOrden_not_Done = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlasOrden, pContext, "ordenspezialnotdone.png", 10, 130);
		this.fb_icon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureIcons, pContext, "fb_flat.jpg", 10, 10);
		this.btm_icon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureIcons, pContext, "btm_flat.png", 10, 100);
		this.play_icon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureIcons, pContext, "play_flat.png", 10, 200);
		this.allg_icon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureIcons, pContext, "pokal_allg.png", 10, 300);
		this.fant_icon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureIcons, pContext, "pokal_fant.png", 10, 400);
		this.heroes_icon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureIcons, pContext, "pokal_heroes.png", 100, 100);
		this.scifi_icon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureIcons, pContext, "pokal_scifi.png", 100, 200);
		this.games_icon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureIcons, pContext, "pokal_game.png", 100, 300);
		this.pfeil_links = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapkreisepfeile, pContext, "pfeil_links.png", 10, 10);
		this.pfeil_rechts = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapkreisepfeile, pContext, "pfeil_rechts.png", 100, 10);
		this.kreise = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapkreisepfeile, pContext, "kreise.png", 10, 110);



		// All five atlases are loaded only after every region has been placed on them.
		mBitmapTextureAtlasBackGroundOrden.load();

		mBitmapTextureIcons.load();
		mBitmapTextureAtlasOrden.load();
		mBitmapkreisepfeile.load();
		mBitmapOrdenFlache.load();

	}

	/**
	 * The fifteen calls reach five distinct atlases. Several regions share one atlas, so the icon
	 * atlas, the medal atlas and the arrow atlas each receive repeated unload calls.
	 */
	public  void unloadOrdenTextures() {
		this.mOrden_Done.getTexture().unload();
		this.mOrden_not_Done.getTexture().unload();
		this.fb_icon.getTexture().unload();
		this.btm_icon.getTexture().unload();
		this.play_icon.getTexture().unload();
		this.fant_icon.getTexture().unload();
		this.allg_icon.getTexture().unload();
		this.scifi_icon.getTexture().unload();
		this.heroes_icon.getTexture().unload();
		this.games_icon.getTexture().unload();
		this.pfeil_links.getTexture().unload();
		this.pfeil_rechts.getTexture().unload();
		this.kreise.getTexture().unload();
		this.orden_flache.getTexture().unload();
		this.mMenuBackgroundTextureRegion_two.getTexture().unload();

		// Same collection request as after the menu unload.
		System.gc();

	}




	/*
	 * Fantasy Gamescene Texture
	 */

	public ITextureRegion mKnopf;
	/**
	 * Game-scene fields shared by all four theme loaders. Each loader overwrites them with that
	 * theme's images, so they hold one theme at a time.
	 */
	public ITextureRegion mSchild;
	/**
	 * mSprechblase and mSprechblase_links sit on the same 700 by 700 atlas at y 10 and y 350,
	 * which gives the right bubble at most 340 pixels of height; unloading mSprechblase's texture
	 * releases both.
	 */
	public ITextureRegion mSprechblase;
	public ITextureRegion mSprechblase_links;
	public ITextureRegion mGameBackgroundTextureRegion;
	public ITextureRegion mGameBackgroundRahmen;




	/**
	 * Three fonts whose face, size and colour depend on which loader ran last: ring.ttf for
	 * fantasy, gothic.ttf for games, and bachelor.ttf for heroes and sci-fi.
	 */
	public Font mFont_one;
	public Font mFont_two;
	public Font mFont_three;



	/**
	 * Builds three font atlases and ten image atlases, fills the shared game fields with the
	 * fantasy theme, then loads everything. It replaces the parallax and ship fields that the menu
	 * loader also writes, so the menu's unload has to come first.
	 */
	public synchronized void loadFantasyGameTextures(final Engine pEngine, final Context pContext) {


		// Textures come from gfx/gamescenes/ while fonts still come from gfx/mainmenu/, so the two
		// base paths differ here and both must be set.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/gamescenes/");
		FontFactory.setAssetBasePath("gfx/mainmenu/");

		final ITexture FantasyFont = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture FantasyFontSmall = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	final ITexture FantasyFontWhite = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		final BitmapTextureAtlas mBitmapTextureAtlasBackGround = new BitmapTextureAtlas(pEngine.getTextureManager(),512, 1024);
		final BitmapTextureAtlas mBitmapTextureFantasyRahmen = new BitmapTextureAtlas(pEngine.getTextureManager(),512,1024);
		final BitmapTextureAtlas mBitmapPergament = new BitmapTextureAtlas(pEngine.getTextureManager(),512,512);
		// The shield atlas is 700 by 700 with the shield placed at (1,1), which allows an image of
		// up to 699 by 699.
		final BitmapTextureAtlas mBitmapSchild = new BitmapTextureAtlas(pEngine.getTextureManager(),700,700);
		final BitmapTextureAtlas mBitmapKnopf = new BitmapTextureAtlas(pEngine.getTextureManager(),256,256);
		final BitmapTextureAtlas mBitmapPergamentSmall = new BitmapTextureAtlas(pEngine.getTextureManager(),512,512);
		final BitmapTextureAtlas mBitmapTextureShip = new BitmapTextureAtlas(pEngine.getTextureManager(),512,512);
		final BitmapTextureAtlas mBitmapSprechblase = new BitmapTextureAtlas(pEngine.getTextureManager(),700,700);
		final BitmapTextureAtlas mAutoParallaxBackgroundTexture = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 1024);
		final BitmapTextureAtlas mAutoParallaxBackgroundTexture2 = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 1024);

		// Fantasy fonts use ring.ttf: size 20 black with stroke 0.0, size 18 black with stroke
		// 0.5, and size 36 white with a 0.8 black stroke. Each font has its own atlas.
		this.mFont_one = FontFactory.createStrokeFromAsset(pEngine.getFontManager(), FantasyFont ,NerdAzoidBaseActivity.getSharedInstance().getAssets(),
				"ring.ttf", 20.0f, true, Color.BLACK_ARGB_PACKED_INT, 0.0f, Color.BLACK_ARGB_PACKED_INT);

		this.mFont_two = FontFactory.createStrokeFromAsset(pEngine.getFontManager(), FantasyFontSmall , NerdAzoidBaseActivity.getSharedInstance().getAssets(),
				"ring.ttf", 18.0f, true, Color.BLACK_ARGB_PACKED_INT, 0.5f, Color.BLACK_ARGB_PACKED_INT);

		this.mFont_three = FontFactory.createStrokeFromAsset(pEngine.getFontManager(), FantasyFontWhite , NerdAzoidBaseActivity.getSharedInstance().getAssets(),
				"ring.ttf", 36.0f, true, Color.WHITE_ARGB_PACKED_INT, 0.8F, Color.BLACK_ARGB_PACKED_INT);

		this.mMenuBackground_one_TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAutoParallaxBackgroundTexture, pContext,"fantasy_one.png", 10, 10);
		this.mMenuBackground_two_TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAutoParallaxBackgroundTexture2, pContext,"fantasy_two.png", 10, 10);
		this.mSprechblase = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapSprechblase, pContext,"sprech_rechts.png", 10, 10);
		this.mSprechblase_links = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapSprechblase, pContext,"sprech_links.png", 10, 350);
		this.mKnopf = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapKnopf, pContext,"knopf_fantasy.png", 10, 10);
		this.mSchild = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapSchild, pContext,"schild_fantasy.png", 1, 1);
		this.mGameBackgroundRahmen = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureFantasyRahmen,  pContext, "fantasy_rahmen.png", 10, 10);
		this.mGameBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlasBackGround, pContext, "background_fantasy.jpg", 10, 10);
		this.mPergament = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapPergament, pContext,"pergamentbanner.png", 10, 10);
		this.mPergamentSmall = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapPergamentSmall, pContext,"pergament.png", 10, 10);
		this.mShipTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureShip, pContext, "ship.png", 10, 10);

		this.mFont_one.load();
		this.mFont_two.load();
		this.mFont_three.load();
		mBitmapSprechblase.load();
		mBitmapKnopf.load();
		mBitmapSchild.load();
		mBitmapTextureFantasyRahmen.load();
		mBitmapTextureAtlasBackGround.load();
		mBitmapTextureShip.load();
		mBitmapPergamentSmall.load();
		mBitmapPergament.load();
		mAutoParallaxBackgroundTexture.load();
		mAutoParallaxBackgroundTexture2.load();
			}

	/**
	 * Releases whatever theme the game fields currently hold, so it serves all four game loaders,
	 * provided it runs before the next loader replaces the fields.
	 */
	public void unloadFantasyGameTextures() {

		// mSprechblase_links needs no call of its own because it lives on this same atlas.
		this.mSprechblase.getTexture().unload();
		this.mKnopf.getTexture().unload();
		this.mSchild.getTexture().unload();
		this.mGameBackgroundRahmen.getTexture().unload();
		this.mGameBackgroundTextureRegion.getTexture().unload();
		this.mPergament.getTexture().unload();
		this.mPergamentSmall.getTexture().unload();
		this.mNerdAzoidTextureRegion.getTexture().unload();
		this.mShipTextureRegion.getTexture().unload();
		this.mMenuBackground_one_TextureRegion.getTexture().unload();
		this.mMenuBackground_two_TextureRegion.getTexture().unload();
		// Font textures are unloaded here through getTexture, whereas unloadMenuTextures calls
		// Font.unload on its fonts.
		this.mFont_one.getTexture().unload();
		this.mFont_two.getTexture().unload();
		this.mFont_three.getTexture().unload();
		System.gc();

	}




	/*
*GAme Scene Game Spiel
 */


	public synchronized void loadGameGameTextures(final Engine pEngine, final Context pContext) {


		// Follows the same structure as the fantasy loader, but uses the games theme images and
		// gothic.ttf fonts; the parallax pair becomes games_one and games_two.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/gamescenes/");
		FontFactory.setAssetBasePath("gfx/mainmenu/");

		// These atlases are named One, Two and Three but are assigned to mFont_one, mFont_three
		// and mFont_two respectively; each font still gets its own atlas.
		final ITexture GameFontOne = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture GameFontTwo = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture GameFontThree = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		final BitmapTextureAtlas mBitmapTextureAtlasBackGround = new BitmapTextureAtlas(pEngine.getTextureManager(),512, 1024);
		final BitmapTextureAtlas mBitmapTextureFantasyRahmen = new BitmapTextureAtlas(pEngine.getTextureManager(),512,1024);
		final BitmapTextureAtlas mBitmapPergament = new BitmapTextureAtlas(pEngine.getTextureManager(),512,512);
		final BitmapTextureAtlas mBitmapSchild = new BitmapTextureAtlas(pEngine.getTextureManager(),700,700);
		final BitmapTextureAtlas mBitmapKnopf = new BitmapTextureAtlas(pEngine.getTextureManager(),256,256);
		final BitmapTextureAtlas mBitmapPergamentSmall = new BitmapTextureAtlas(pEngine.getTextureManager(),512,512);
		final BitmapTextureAtlas mBitmapTextureShip = new BitmapTextureAtlas(pEngine.getTextureManager(),512,512);
		final BitmapTextureAtlas mBitmapSprechblase = new BitmapTextureAtlas(pEngine.getTextureManager(),700,700);
		final BitmapTextureAtlas mAutoParallaxBackgroundTexture = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 1024);
		final BitmapTextureAtlas mAutoParallaxBackgroundTexture2 = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 1024);



		this.mMenuBackground_one_TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAutoParallaxBackgroundTexture, pContext,"games_one.png", 10, 10);
		this.mMenuBackground_two_TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAutoParallaxBackgroundTexture2, pContext,"games_two.png", 10, 10);
		this.mSprechblase = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapSprechblase, pContext,"sprech_rechts.png", 10, 10);
		this.mSprechblase_links = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapSprechblase, pContext,"sprech_links.png", 10, 350);
		// Only the theme-specific images change between loaders. ship.png and both speech bubble
		// files keep the same names and offsets in every game loader.
		this.mKnopf = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapKnopf, pContext,"knopf_games.png", 10, 10);
		this.mSchild = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapSchild, pContext,"schild_games.png", 1, 1);
		this.mGameBackgroundRahmen = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureFantasyRahmen,  pContext, "games_rahmen.png", 10, 10);
		this.mGameBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlasBackGround, pContext, "games_background.jpg", 10, 10);
		this.mPergament = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapPergament, pContext,"pergamentbanner_games.png", 10, 10);
		this.mPergamentSmall = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapPergamentSmall, pContext,"pergament_games.png", 10, 10);
		this.mShipTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureShip, pContext, "ship.png", 10, 10);


		// With gothic.ttf, mFont_one at 18 and mFont_three at 20 are white with a thin 0.1 black
		// stroke, while mFont_two at 16 is black with stroke 0.0.
		this.mFont_one = FontFactory.createStrokeFromAsset(pEngine.getFontManager(), GameFontOne , NerdAzoidBaseActivity.getSharedInstance().getAssets(),
				"gothic.ttf", 18.0f, true, Color.WHITE_ARGB_PACKED_INT, 0.1f, Color.BLACK_ARGB_PACKED_INT);

		this.mFont_three = FontFactory.createStrokeFromAsset(pEngine.getFontManager(), GameFontTwo , NerdAzoidBaseActivity.getSharedInstance().getAssets(),
				"gothic.ttf", 20.0f, true, Color.WHITE_ARGB_PACKED_INT, 0.1f, Color.BLACK_ARGB_PACKED_INT);

		this.mFont_two = FontFactory.createStrokeFromAsset(pEngine.getFontManager(), GameFontThree , NerdAzoidBaseActivity.getSharedInstance().getAssets(),
				"gothic.ttf", 16.0f, true, Color.BLACK_ARGB_PACKED_INT, 0.0f, Color.BLACK_ARGB_PACKED_INT);


		this.mFont_one.load();
		this.mFont_two.load();
		this.mFont_three.load();
		mBitmapSprechblase.load();
		mBitmapKnopf.load();
		mBitmapSchild.load();
		mBitmapTextureFantasyRahmen.load();
		mBitmapTextureAtlasBackGround.load();
		mBitmapTextureShip.load();
		mBitmapPergamentSmall.load();
		mBitmapPergament.load();
		mAutoParallaxBackgroundTexture.load();
		mAutoParallaxBackgroundTexture2.load();
	}

	/**
	 * Heroes theme, with the same atlas layout and field set as the other game loaders. Its fonts
	 * use bachelor.ttf at sizes 16, 24 and 16 with stroke widths 0.2, 2.0 and 0.0.
	 */
	public synchronized void loadGameHeroesTextures(final Engine pEngine, final Context pContext) {


		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/gamescenes/");
		FontFactory.setAssetBasePath("gfx/mainmenu/");

		final ITexture HeroesFontOne = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture HeroesFontTwo= new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture HeroesFontThree = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		final BitmapTextureAtlas mBitmapTextureAtlasBackGround = new BitmapTextureAtlas(pEngine.getTextureManager(),512, 1024);
		final BitmapTextureAtlas mBitmapTextureFantasyRahmen = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 1024);
		final BitmapTextureAtlas mBitmapPergament = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512);
		final BitmapTextureAtlas mBitmapSchild = new BitmapTextureAtlas(pEngine.getTextureManager(), 700, 700);
		final BitmapTextureAtlas mBitmapKnopf = new BitmapTextureAtlas(pEngine.getTextureManager(), 256, 256);
		final BitmapTextureAtlas mBitmapPergamentSmall = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512);
		final BitmapTextureAtlas mBitmapTextureShip = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512);
		final BitmapTextureAtlas mBitmapSprechblase = new BitmapTextureAtlas(pEngine.getTextureManager(), 700, 700);
		final BitmapTextureAtlas mAutoParallaxBackgroundTexture = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 1024);
		final BitmapTextureAtlas mAutoParallaxBackgroundTexture2 = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 1024);



		this.mMenuBackground_one_TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAutoParallaxBackgroundTexture, pContext,"heroes_one.png", 10, 10);
		this.mMenuBackground_two_TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAutoParallaxBackgroundTexture2, pContext,"heroes_two.png", 10, 10);
		this.mSprechblase = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapSprechblase, pContext,"sprech_rechts.png", 10, 10);
		this.mSprechblase_links = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapSprechblase, pContext,"sprech_links.png", 10, 350);
		this.mKnopf = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapKnopf, pContext,"knopf_heroes.png", 10, 10);
		this.mSchild = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapSchild, pContext,"schild_heroes.png", 1, 1);
		this.mGameBackgroundRahmen = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureFantasyRahmen,  pContext, "heroes_rahmen.png", 10, 10);
		this.mGameBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlasBackGround, pContext, "hero_background.jpg", 10, 10);
		this.mPergament = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapPergament, pContext,"pergamentbanner_heroes.png", 10, 10);
		this.mPergamentSmall = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapPergamentSmall, pContext,"pergament_heroes.png", 10, 10);
		this.mShipTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureShip, pContext, "ship.png", 10, 10);

		this.mFont_one = FontFactory.createStrokeFromAsset(pEngine.getFontManager(), HeroesFontOne , NerdAzoidBaseActivity.getSharedInstance().getAssets(),
				"bachelor.ttf", 16.0f, true, Color.WHITE_ARGB_PACKED_INT, 0.2f, Color.BLACK_ARGB_PACKED_INT);

		this.mFont_three = FontFactory.createStrokeFromAsset(pEngine.getFontManager(), HeroesFontTwo , NerdAzoidBaseActivity.getSharedInstance().getAssets(),
				"bachelor.ttf", 24.0f, true, Color.WHITE_ARGB_PACKED_INT, 2.0f, Color.BLACK_ARGB_PACKED_INT);

		this.mFont_two = FontFactory.createStrokeFromAsset(pEngine.getFontManager(), HeroesFontThree , NerdAzoidBaseActivity.getSharedInstance().getAssets(),
				"bachelor.ttf", 16.0f, true, Color.BLACK_ARGB_PACKED_INT, 0.0f, Color.BLACK_ARGB_PACKED_INT);


		this.mFont_one.load();
		this.mFont_two.load();
		this.mFont_three.load();
		// Here the parallax atlases load straight after the fonts rather than last; every atlas is
		// still loaded only after all its regions were placed above.
		mAutoParallaxBackgroundTexture.load();
		mAutoParallaxBackgroundTexture2.load();
		mBitmapSprechblase.load();
		mBitmapKnopf.load();
		mBitmapSchild.load();
		mBitmapTextureFantasyRahmen.load();
		mBitmapTextureAtlasBackGround.load();
		mBitmapTextureShip.load();
		mBitmapPergamentSmall.load();
		mBitmapPergament.load();
	}




	/**
	 * Sci-fi theme, using bachelor.ttf at sizes 18, 24 and 16 with strokes 0.2, 1.0 and 0.2, and
	 * the same atlas layout as the other game loaders.
	 */
	public synchronized void loadGameScifiTextures(final Engine pEngine, final Context pContext) {


		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/gamescenes/");
		FontFactory.setAssetBasePath("gfx/mainmenu/");

		final ITexture ScifiFontOne = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture ScifiFontTwo = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture ScifiFontThree = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		final BitmapTextureAtlas mBitmapTextureAtlasBackGround = new BitmapTextureAtlas(pEngine.getTextureManager(),512, 1024);
		final BitmapTextureAtlas mBitmapTextureFantasyRahmen = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 1024);
		final BitmapTextureAtlas mBitmapPergament = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512);
		final BitmapTextureAtlas mBitmapSchild = new BitmapTextureAtlas(pEngine.getTextureManager(), 700, 700);
		final BitmapTextureAtlas mBitmapKnopf = new BitmapTextureAtlas(pEngine.getTextureManager(), 256, 256);
		final BitmapTextureAtlas mBitmapPergamentSmall = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512);
		final BitmapTextureAtlas mBitmapTextureShip = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512);
		final BitmapTextureAtlas mBitmapSprechblase = new BitmapTextureAtlas(pEngine.getTextureManager(), 700, 700);
		final BitmapTextureAtlas mAutoParallaxBackgroundTexture = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 1024);
		final BitmapTextureAtlas mAutoParallaxBackgroundTexture2 = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 1024);



		// These are the same file names as the menu's parallax layers, but they are read from
		// gfx/gamescenes/ because of the base path set above, and they go into new atlases.
		this.mMenuBackground_one_TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAutoParallaxBackgroundTexture, pContext,"space_one.png", 10, 10);
		this.mMenuBackground_two_TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAutoParallaxBackgroundTexture2, pContext,"space_two.png", 10, 10);
		this.mSprechblase = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapSprechblase, pContext,"sprech_rechts.png", 10, 10);
		this.mSprechblase_links = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapSprechblase, pContext,"sprech_links.png", 10, 350);
		this.mKnopf = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapKnopf, pContext,"knopf_scifi.png", 10, 10);
		this.mSchild = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapSchild, pContext,"schild_scifi.png", 1, 1);
		this.mGameBackgroundRahmen = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureFantasyRahmen,  pContext, "scifi_rahmen.png", 10, 10);
		this.mGameBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlasBackGround, pContext, "scifi_background.jpg", 10, 10);
		this.mPergament = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapPergament, pContext,"pergamentbanner_scifi.png", 10, 10);
		this.mPergamentSmall = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapPergamentSmall, pContext,"pergament_scifi.png", 10, 10);
		this.mShipTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureShip, pContext, "ship.png", 10, 10);

		this.mFont_one = FontFactory.createStrokeFromAsset(pEngine.getFontManager(), ScifiFontOne , NerdAzoidBaseActivity.getSharedInstance().getAssets(),
				"bachelor.ttf", 18.0f, true, Color.WHITE_ARGB_PACKED_INT, 0.2f, Color.BLACK_ARGB_PACKED_INT);

		this.mFont_three = FontFactory.createStrokeFromAsset(pEngine.getFontManager(), ScifiFontTwo, NerdAzoidBaseActivity.getSharedInstance().getAssets(),
				"bachelor.ttf", 24.0f, true, Color.WHITE_ARGB_PACKED_INT, 1.0f, Color.BLACK_ARGB_PACKED_INT);

		this.mFont_two = FontFactory.createStrokeFromAsset(pEngine.getFontManager(), ScifiFontThree , NerdAzoidBaseActivity.getSharedInstance().getAssets(),
				"bachelor.ttf", 16.0f, true, Color.BLACK_ARGB_PACKED_INT, 0.2f, Color.BLACK_ARGB_PACKED_INT);


		this.mFont_one.load();
		this.mFont_two.load();
		this.mFont_three.load();
		mAutoParallaxBackgroundTexture.load();
		mAutoParallaxBackgroundTexture2.load();
		mBitmapSprechblase.load();
		mBitmapKnopf.load();
		mBitmapSchild.load();
		mBitmapTextureFantasyRahmen.load();
		mBitmapTextureAtlasBackGround.load();
		mBitmapTextureShip.load();
		mBitmapPergamentSmall.load();
		mBitmapPergament.load();
	}




	/**
	 * Creates the two Sansation fonts, sizes 26 and 20, each white with a 0.5 black stroke on its
	 * own atlas. Only the font base path is set, because no image regions are made.
	 */
	public synchronized void loadFonts(final Engine pEngine) {

		FontFactory.setAssetBasePath("gfx/mainmenu/");

		final ITexture Sansation = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture Sansation_Light = new BitmapTextureAtlas(pEngine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mSansation = FontFactory.createStrokeFromAsset(pEngine.getFontManager(), Sansation, NerdAzoidBaseActivity.getSharedInstance().getAssets(),
				"Sansation.ttf", 26, true, Color.WHITE_ARGB_PACKED_INT, 0.5F, Color.BLACK_ARGB_PACKED_INT);

		this.mSansation_Light = FontFactory.createStrokeFromAsset(pEngine.getFontManager(), Sansation_Light, NerdAzoidBaseActivity.getSharedInstance().getAssets(),
				"Sansation.ttf", 20, true, Color.WHITE_ARGB_PACKED_INT, 0.5F, Color.BLACK_ARGB_PACKED_INT);

		this.mSansation.load();
		this.mSansation_Light.load();


	}

	/**
	 * Declared after loadFonts and assigned only there, so both stay null until loadFonts has run.
	 */
	public Font mSansation;
	public Font mSansation_Light;
}
