// Stand-in for AndEngine's EntityModifier, written for this project. A modifier keeps no state of
// one use: the entity counts the seconds, so one instance may serve several sequences.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class EntityModifier {
	private final float mDuration;

	protected EntityModifier(final float pDuration) {
		mDuration = pDuration;
	}

	public float getDuration() {
		return mDuration;
	}

	/** Sets the entity as it stands pSecondsElapsed (0 to the duration) into this modifier. */
	public abstract void onSetValue(Entity pEntity, float pSecondsElapsed);
}
