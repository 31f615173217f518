/*
 * Builds the loading screen that NerdAzoidBaseActivity shows while it swaps textures between a
 * game and the menu: a full background sprite with the loadscreen string centred near the bottom.
 */
package de.torletor.nerdazoid;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class GameScene extends Scene
{
	NerdAzoidBaseActivity baseactivity = NerdAzoidBaseActivity.getSharedInstance();
	Sprite bgsprite = new Sprite(0, 0, ResourceManager.getInstance().mLoadScreen, baseactivity.getVertexBufferObjectManager());
	
	public GameScene()
	{
		
		attachChild(bgsprite);
		
		TextOptions gameTextOptions_loadscreen = new TextOptions(AutoWrap.WORDS, 400, HorizontalAlign.CENTER, 0f);
		Font font = ResourceManager.getInstance().mSansation;
		String s_loadscreen = baseactivity.getResources().getString(R.string.loadscreen);
		// Placed at (40, 600) in the 480 by 800 camera space and wrapped at 400 px; 500 is the
		// most characters this Text can hold.
		Text text_loadscreen = new Text(40,600,font,s_loadscreen,500,gameTextOptions_loadscreen,baseactivity.getVertexBufferObjectManager());
		
		attachChild(text_loadscreen);
	}
}
