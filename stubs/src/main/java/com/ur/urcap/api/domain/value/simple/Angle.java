// Stand-in for the URCap API's Angle: not the real API. Only radians are known.
package com.ur.urcap.api.domain.value.simple;

public final class Angle {

	public enum Unit { RAD }

	private Angle() {
	}
}
