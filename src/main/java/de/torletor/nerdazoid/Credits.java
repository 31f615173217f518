/*
 * Shows the credits image as one sprite at the origin; back returns from it to a new MenuScene
 * through the activity's onBackPressed.
 */
package de.torletor.nerdazoid;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class Credits extends Scene
{
	NerdAzoidBaseActivity baseactivity = NerdAzoidBaseActivity.getSharedInstance();
	Sprite bgsprite =new Sprite(0, 0, ResourceManager.getInstance().m_Credits, baseactivity.getVertexBufferObjectManager());
	
	public Credits()
	{
		
		attachChild(bgsprite);
	}
}
