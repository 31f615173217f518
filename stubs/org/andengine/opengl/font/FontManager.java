// Stand-in for AndEngine's FontManager, written for this project: it has nothing to manage.
package org.andengine.opengl.font;

public class FontManager {
}
