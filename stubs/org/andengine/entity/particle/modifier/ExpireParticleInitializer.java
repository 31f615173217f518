// Stand-in for AndEngine's ExpireParticleInitializer, written for this project: it holds its values.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

public class ExpireParticleInitializer<T> implements IParticleInitializer<T> {
	private final float[] mValues;

	public ExpireParticleInitializer(final float pLifeTime) {
		mValues = new float[] { pLifeTime };
	}
}
