// Stand-in for AndEngine's AccelerationParticleInitializer, written for this project: it holds its values.
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer<T> implements IParticleInitializer<T> {
	private final float[] mValues;

	public AccelerationParticleInitializer(final float pMinAccelerationX, final float pMaxAccelerationX, final float pMinAccelerationY, final float pMaxAccelerationY) {
		mValues = new float[] { pMinAccelerationX, pMaxAccelerationX, pMinAccelerationY, pMaxAccelerationY };
	}
}
