// Stand-in for AndEngine's IParticleInitializer, written for this project.
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
