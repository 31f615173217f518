// Stand-in for AndEngine's AlphaParticleModifier, written for this project: it holds its values.
package org.andengine.entity.particle.modifier;

public class AlphaParticleModifier<T> implements IParticleModifier<T> {
	private final float[] mValues;

	public AlphaParticleModifier(final float pFromTime, final float pToTime, final float pFromAlpha, final float pToAlpha) {
		mValues = new float[] { pFromTime, pToTime, pFromAlpha, pToAlpha };
	}
}
