/*
 * Stand-in for the ad SDK's AdRequest, which is not served as a jar here. It is an ad service, so
 * it is not rebuilt: the request carries nothing and AdView loads no ad with it.
 */
package com.google.android.gms.ads;

/**
 * The Class AdRequest. An empty request, made by its Builder.
 */
public class AdRequest {

	/**
	 * The Class Builder.
	 */
	public static class Builder {

		/**
		 * Takes a test device id, which the stand-in does not use.
		 *
		 * @param deviceId the device id
		 * @return this builder
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		/**
		 * Builds the request.
		 *
		 * @return the ad request
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
