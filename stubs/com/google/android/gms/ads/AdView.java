/*
 * Stand-in for the ad SDK's AdView, which is not served as a jar here. It is an ad service, so it
 * is not rebuilt: this plain, empty view lets the layouts inflate and the screens run. It shows
 * and loads no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The Class AdView. An empty view group in place of the banner: with no ad in it, it takes no room.
 */
public class AdView extends FrameLayout {

	/**
	 * Instantiates a new ad view, as layout inflation calls it.
	 *
	 * @param context the context
	 * @param attrs the layout attributes
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Loads nothing: the stand-in has no ad service behind it.
	 *
	 * @param adRequest the ad request
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
