// Stand-in for AndEngine's BlendFunctionParticleInitializer, written for this project: it holds its values.
package org.andengine.entity.particle.initializer;

public class BlendFunctionParticleInitializer<T> implements IParticleInitializer<T> {
	private final int[] mValues;

	public BlendFunctionParticleInitializer(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
		mValues = new int[] { pBlendFunctionSource, pBlendFunctionDestination };
	}
}
