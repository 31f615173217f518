// Stand-in for the old AdMob SDK's AdRequest, written for this project: it asks for nothing.
package com.google.ads;

public class AdRequest {
}
