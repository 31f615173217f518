package de.torletor.nerdazoid;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
