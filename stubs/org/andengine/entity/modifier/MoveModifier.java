// Stand-in for AndEngine's MoveModifier, written for this project: it moves the entity along the
// ease and ends exactly on the target.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.EaseBackOut;

public class MoveModifier extends EntityModifier {
	private final float mFromX, mToX, mFromY, mToY;
	private final EaseBackOut mEaseFunction;

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final EaseBackOut pEaseFunction) {
		super(pDuration);
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
		mEaseFunction = pEaseFunction;
	}

	@Override
	public void onSetValue(final Entity pEntity, final float pSecondsElapsed) {
		if (pSecondsElapsed >= getDuration()) {
			pEntity.setPosition(mToX, mToY);
		} else {
			final float percentage = mEaseFunction.getPercentage(pSecondsElapsed, getDuration());
			pEntity.setPosition(mFromX + (mToX - mFromX) * percentage, mFromY + (mToY - mFromY) * percentage);
		}
	}
}
