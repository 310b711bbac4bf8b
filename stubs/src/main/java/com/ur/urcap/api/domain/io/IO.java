// Stand-in for the URCap API's IO and for the robot's IOs: not the real API.
package com.ur.urcap.api.domain.io;

/** One IO of the robot: its nickname, its default name, its direction and its interface. */
public class IO {

	/** Where the IO sits. MODBUS stands for any kind that is not standard, tool or configurable. */
	public enum InterfaceType { UR_STANDARD, UR_TOOL, UR_CONFIGURABLE, MODBUS }

	private final String name;
	private final String defaultName;
	private final boolean input;
	private final InterfaceType interfaceType;

	public IO(String name, String defaultName, boolean input, InterfaceType interfaceType) {
		this.name = name;
		this.defaultName = defaultName;
		this.input = input;
		this.interfaceType = interfaceType;
	}

	/** @return the nickname */
	public String getName() { return name; }

	/** @return the default name, e.g. "Digital Output [3]" */
	public String getDefaultName() { return defaultName; }

	public boolean isInput() { return input; }

	public InterfaceType getInterfaceType() { return interfaceType; }
}
