// Stand-in for the URCap API's Length: not the real API. Only metres are known.
package com.ur.urcap.api.domain.value.simple;

public final class Length {

	public enum Unit { M }

	private Length() {
	}
}
