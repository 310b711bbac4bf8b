// Stand-in for the URCap API's DigitalIO and for the robot's digital IOs: not the real API.
package com.ur.urcap.api.domain.io;

/** A digital IO. */
public class DigitalIO extends IO {

	public DigitalIO(String name, String defaultName, boolean input, InterfaceType interfaceType) {
		super(name, defaultName, input, interfaceType);
	}
}
