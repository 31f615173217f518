// Stand-in for AndEngine's SequenceEntityModifier, written for this project: its modifiers run one
// after the other.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mEntityModifiers;

	public SequenceEntityModifier(final EntityModifier... pEntityModifiers) {
		super(sumOfDurations(pEntityModifiers));
		mEntityModifiers = pEntityModifiers;
	}

	private static float sumOfDurations(final EntityModifier[] pEntityModifiers) {
		float duration = 0;
		for (final EntityModifier entityModifier : pEntityModifiers) {
			duration += entityModifier.getDuration();
		}
		return duration;
	}

	@Override
	public void onSetValue(final Entity pEntity, final float pSecondsElapsed) {
		// Once the sequence is over, each modifier gets its whole duration, so that the sum's
		// rounding cannot leave the last one short of its end.
		final boolean finished = pSecondsElapsed >= getDuration();
		float secondsLeft = pSecondsElapsed;
		for (final EntityModifier entityModifier : mEntityModifiers) {
			if (secondsLeft < 0 && !finished) {
				return;
			}
			entityModifier.onSetValue(pEntity, finished ? entityModifier.getDuration() : Math.min(secondsLeft, entityModifier.getDuration()));
			secondsLeft -= entityModifier.getDuration();
		}
	}
}
