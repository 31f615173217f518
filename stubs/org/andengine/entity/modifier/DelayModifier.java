// Stand-in for AndEngine's DelayModifier, written for this project: it only takes time.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class DelayModifier extends EntityModifier {
	public DelayModifier(final float pDuration) {
		super(pDuration);
	}

	@Override
	public void onSetValue(final Entity pEntity, final float pSecondsElapsed) {
	}
}
