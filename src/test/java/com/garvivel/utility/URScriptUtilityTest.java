/*
 * Tests URScriptUtility against one shared IO model by exact URScript text: setting outputs,
 * reading inputs, waits, control flow, moves, poses, popups, name look-ups and IO lists. Every
 * generated string is compared whole, so spacing and the capitalisation of True and False matter.
 */
package com.garvivel.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ur.urcap.api.domain.io.AnalogIO;
import com.ur.urcap.api.domain.io.DigitalIO;
import com.ur.urcap.api.domain.io.IO.InterfaceType;
import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.value.Pose;

import org.junit.Test;

public class URScriptUtilityTest {

	/**
	 * Both a digital input and an analog input are named Start, which lets the look-up tests tell
	 * which one wins; the order here is the order the IO lists must keep.
	 */
	private final URScriptUtility u = new URScriptUtility(new IOModel(
			new DigitalIO("Lamp", "Digital Output [3]", false, InterfaceType.UR_STANDARD),
			new DigitalIO("Gripper", "Tool Output [0]", false, InterfaceType.UR_TOOL),
			new DigitalIO("Valve", "Configurable Output [5]", false, InterfaceType.UR_CONFIGURABLE),
			new DigitalIO("Remote", "Modbus Output [1]", false, InterfaceType.MODBUS),
			new DigitalIO("Start", "Digital Input [2]", true, InterfaceType.UR_STANDARD),
			new DigitalIO("Probe", "Tool Input [1]", true, InterfaceType.UR_TOOL),
			new DigitalIO("Door", "Configurable Input [4]", true, InterfaceType.UR_CONFIGURABLE),
			new DigitalIO("RemoteIn", "Modbus Input [0]", true, InterfaceType.MODBUS),
			new AnalogIO("Speed", "Analog Output [1]", false, InterfaceType.UR_STANDARD),
			new AnalogIO("Start", "Analog Input [0]", true, InterfaceType.UR_STANDARD),
			new AnalogIO("Force", "Tool Analog Input [1]", true, InterfaceType.UR_TOOL)));

	@Test
	public void setOutputOfEachKind() {
		// Both the string "1" and a boolean become True; the bracketed number is the first
		// argument, and the interface picks the standard, tool or configurable call.
		assertEquals("set_standard_digital_out(3, True)", u.generateScriptSetOutput("Digital Output [3]", "1"));
		assertEquals("set_tool_digital_out(0, False)", u.generateScriptSetOutput("Tool Output [0]", "0"));
		assertEquals("set_configurable_digital_out(5, True)", u.generateScriptSetOutput("Configurable Output [5]", true));
		assertEquals("set_standard_analog_out(1, False)", u.generateScriptSetOutput("Analog Output [1]", false));
	}

	@Test
	public void setOutputErrorPaths() {
		// A Modbus output, an output number absent from the model and an input name each expect
		// text with no call name, only the value and the closing bracket.
		assertEquals("True)", u.generateScriptSetOutput("Modbus Output [1]", true));
		assertEquals("False)", u.generateScriptSetOutput("Digital Output [7]", "0"));
		assertEquals("False)", u.generateScriptSetOutput("Digital Input [2]", "0"));
		// A value string other than 0 or 1 puts null in place of True or False.
		assertEquals("set_standard_digital_out(3, null)", u.generateScriptSetOutput("Digital Output [3]", "2"));
	}

	@Test
	public void readInputOfEachKind() {
		assertEquals("get_standard_digital_in(2)", u.parseInputString("Digital Input [2]"));
		assertEquals("get_tool_digital_in(1)", u.parseInputString("Tool Input [1]"));
		assertEquals("get_configurable_digital_in(4)", u.parseInputString("Configurable Input [4]"));
		assertEquals("get_standard_analog_in(0)", u.parseInputString("Analog Input [0]"));
		assertEquals("get_tool_analog_in(1)", u.parseInputString("Tool Analog Input [1]"));
		// Modbus inputs and output names both read as an empty string.
		assertEquals("", u.parseInputString("Modbus Input [0]"));
		assertEquals("", u.parseInputString("Digital Output [3]"));
	}

	@Test
	public void waits() {
		// The loop runs while the input equals the given value, syncing each cycle, with a
		// four-space indent and a closing newline.
		assertEquals("    while(get_standard_digital_in(2) == True):\n      sync()\n    end\n",
				u.generateScriptWaitOnInput("Digital Input [2]", "1"));
		assertEquals("sleep(0.5)", u.generateScriptWait(0.5));
	}

	@Test
	public void controlFlow() {
		assertEquals("if (n > 4):", u.generateScriptIf("n > 4"));
		assertEquals("else:", u.generateScriptElse());
		assertEquals("end", u.generateScriptEnd());
		assertEquals("sync()", u.generateScriptSync());
		assertEquals("while (n < 3):", u.generateScriptWhile("n", "<", "3"));
		assertEquals("n = n + 1", u.generateScriptIncrementVar("n"));
	}

	@Test
	public void movesWriteAccelerationBeforeVelocity() {
		// Speed 0.25 and acceleration 1.2 come out acceleration first, the reverse of the
		// parameter order.
		assertEquals("movel(p[0.1, 0.2, 0.3, 0, 0, 0], 1.2, 0.25)",
				u.generateScriptMoveL("p[0.1, 0.2, 0.3, 0, 0, 0]", 0.25, 1.2));
		assertEquals("movep(q, 1.2, 0.25, 0.01)", u.generateScriptMoveP("q", 0.25, 1.2, 0.01));
	}

	@Test
	public void poses() {
		// Each number prints in Java's double form, so the integer 0 appears as 0.0.
		assertEquals("p[0.1, -0.2, 0.3, 0.0, 3.14, 1.5]", u.generateScriptPose(new Pose(0.1, -0.2, 0.3, 0, 3.14, 1.5)));
		assertEquals("p[0,0, 0.05, 0,0,0]", u.generateScriptEmptyPoseWithZ(0.05));
		assertEquals("pose_trans(a, b)", u.generateScriptPoseTrans("a", "b"));
		assertEquals("pose_inv(a)", u.generateScriptPoseInv("a"));
		assertEquals("interpolate_pose(a, b, 0.5)", u.generateScriptInterpolatePose("a", "b", "0.5"));
	}

	@Test
	public void popups() {
		assertEquals("popup(\"Hi\", \"Message\", False, False, blocking=True)", u.generateScriptPopup("Hi"));
		assertEquals("popup(\"Oops\", \"Error\", False, True, blocking=False)", u.generateScriptPopupError("Oops"));
	}

	@Test
	public void nameLookUps() {
		// Start resolves to the digital input, not the analog one, and an unknown nickname gives
		// an empty string.
		assertEquals("Digital Input [2]", u.getDefaultIOName("Start"));
		assertEquals("Analog Output [1]", u.getDefaultIOName("Speed"));
		assertEquals("", u.getDefaultIOName("Nobody"));
		assertEquals("Lamp", u.getIOName("Digital Output [3]"));
		assertEquals("Start", u.getIOName("Analog Input [0]"));
		assertEquals("", u.getIOName("Digital Output [9]"));
	}

	@Test
	public void ioLists() {
		// Only digital IOs are listed, by nickname in model order, Modbus ones included.
		assertArrayEquals(new String[] {"Start", "Probe", "Door", "RemoteIn"}, u.getAllDigitalInputs());
		assertArrayEquals(new String[] {"Lamp", "Gripper", "Valve", "Remote"}, u.getAllDigitalOutputs());
		// A null model yields empty arrays rather than an exception.
		URScriptUtility noModel = new URScriptUtility(null);
		assertEquals(0, noModel.getAllDigitalInputs().length);
		assertEquals(0, noModel.getAllDigitalOutputs().length);
	}
}
