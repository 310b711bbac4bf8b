// Stand-in for the URCap API's IOModel and for the robot's IO setup: not the real API.
package com.ur.urcap.api.domain.io;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** The robot's IOs, in the order given. */
public class IOModel {

	private final List<IO> ios;

	public IOModel(IO... ios) {
		this.ios = Arrays.asList(ios);
	}

	/** @return the IOs of the model that are of the given type */
	public <T extends IO> Collection<T> getIOs(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (IO io : ios) {
			if (type.isInstance(io)) {
				found.add(type.cast(io));
			}
		}
		return found;
	}
}
