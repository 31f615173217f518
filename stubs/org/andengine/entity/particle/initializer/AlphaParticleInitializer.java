// Stand-in for AndEngine's AlphaParticleInitializer, written for this project: it holds its values.
package org.andengine.entity.particle.initializer;

public class AlphaParticleInitializer<T> implements IParticleInitializer<T> {
	private final float[] mValues;

	public AlphaParticleInitializer(final float pAlpha) {
		mValues = new float[] { pAlpha };
	}
}
