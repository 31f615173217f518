// Stand-in for AndEngine's Entity, written for this project: it draws nothing. It keeps position,
// visibility, alpha, children and entity modifiers, and updates itself and its children each frame
// through onManagedUpdate, which the game's scenes override.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.andengine.entity.modifier.EntityModifier;

/**
 * Holds position, flags, children and modifiers; an unignored update gives each modifier its own
 * running seconds, capped at its duration, drops finished ones, then updates the children.
 */
public class Entity {
	private float mX;
	private float mY;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;
	private float mAlpha = 1;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	/** Each modifier with the seconds it has run on this entity. */
	private final Map<EntityModifier, float[]> mEntityModifiers = new LinkedHashMap<EntityModifier, float[]>();

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setX(final float pX) {
		mX = pX;
	}

	public void setY(final float pY) {
		mY = pY;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	public void setAlpha(final float pAlpha) {
		mAlpha = pAlpha;
	}

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}

	public Entity getParent() {
		return mParent;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return mChildren.get(pIndex);
	}

	public void attachChild(final Entity pEntity) {
		// Unlike AndEngine, which throws when the entity already has a parent, this stub attaches
		// it anyway.
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public boolean detachChild(final Entity pEntity) {
		if (pEntity == null || !mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.mParent = null;
		return true;
	}

	public void registerEntityModifier(final EntityModifier pEntityModifier) {
		mEntityModifiers.put(pEntityModifier, new float[1]);
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final Iterator<Map.Entry<EntityModifier, float[]>> entries = mEntityModifiers.entrySet().iterator(); entries.hasNext();) {
			final Map.Entry<EntityModifier, float[]> entry = entries.next();
			final EntityModifier modifier = entry.getKey();
			final float secondsElapsed = entry.getValue()[0] += pSecondsElapsed;
			modifier.onSetValue(this, Math.min(secondsElapsed, modifier.getDuration()));
			if (secondsElapsed >= modifier.getDuration()) {
				entries.remove();
			}
		}
		for (final Entity child : mChildren.toArray(new Entity[0])) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
