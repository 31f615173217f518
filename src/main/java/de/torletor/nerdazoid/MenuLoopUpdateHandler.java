/*
 * Runs on every engine frame and advances the menu's two trails; it casts the current scene to
 * MenuScene, so it must only be registered while a MenuScene is current.
 */
package de.torletor.nerdazoid;

import org.andengine.engine.handler.IUpdateHandler;

public class MenuLoopUpdateHandler implements IUpdateHandler
{
    @Override public void onUpdate(final float pSecondsElapsed)
    {
        ((MenuScene)NerdAzoidBaseActivity.getSharedInstance().mCurrentScene).movetrail();
       
        ((MenuScene)NerdAzoidBaseActivity.getSharedInstance().mCurrentScene).movetrail_two();

        
    }
 
    @Override public void reset()
    {
 
    }
}
