// Stand-in for AndEngine's AutoWrap, written for this project.
package org.andengine.entity.text;

public enum AutoWrap {
	WORDS
}
