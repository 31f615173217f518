// Stand-in for AndEngine's VelocityParticleInitializer, written for this project: it holds its values.
package org.andengine.entity.particle.initializer;

public class VelocityParticleInitializer<T> implements IParticleInitializer<T> {
	private final float[] mValues;

	public VelocityParticleInitializer(final float pVelocity) {
		mValues = new float[] { pVelocity };
	}
}
