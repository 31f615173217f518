// Stand-in for AndEngine's Font, written for this project: it holds its texture and size and
// draws no glyphs.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

public class Font {
	private final ITexture mTexture;
	private final float mSize;

	public Font(final ITexture pTexture, final float pSize) {
		mTexture = pTexture;
		mSize = pSize;
	}

	public ITexture getTexture() {
		return mTexture;
	}

	public void load() {
		mTexture.load();
	}

	public void unload() {
		mTexture.unload();
	}
}
