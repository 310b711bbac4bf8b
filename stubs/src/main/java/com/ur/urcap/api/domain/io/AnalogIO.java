// Stand-in for the URCap API's AnalogIO and for the robot's analog IOs: not the real API.
package com.ur.urcap.api.domain.io;

/** An analog IO. */
public class AnalogIO extends IO {

	public AnalogIO(String name, String defaultName, boolean input, InterfaceType interfaceType) {
		super(name, defaultName, input, interfaceType);
	}
}
