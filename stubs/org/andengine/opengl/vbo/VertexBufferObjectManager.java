// Stand-in for AndEngine's VertexBufferObjectManager, written for this project: nothing is drawn.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
