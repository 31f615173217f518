// Stand-in for AndEngine's PointParticleEmitter, written for this project: it holds its centre.
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter {
	private float mCenterX;
	private float mCenterY;

	public PointParticleEmitter(final float pCenterX, final float pCenterY) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}

	public float getCenterX() {
		return mCenterX;
	}

	public float getCenterY() {
		return mCenterY;
	}

	public void setCenterX(final float pCenterX) {
		mCenterX = pCenterX;
	}

	public void setCenterY(final float pCenterY) {
		mCenterY = pCenterY;
	}
}
