package com.garvivel.utility;

import com.ur.urcap.api.domain.io.AnalogIO;
import com.ur.urcap.api.domain.io.DigitalIO;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

import java.util.ArrayList;
import java.util.List;

/** handles various functions for parse Java object properties into URScript string*/
public class URScriptUtility {
	
	private IOModel iomodel;

	/**

	 * @param iomodel IO model from the robot, for utility functions that want
	 *                information about the robot's IO setup.
	 *
	 */
	public URScriptUtility(IOModel iomodel){
		// It may be null. Only getAllDigitalInputs and getAllDigitalOutputs check for that.
		this.iomodel = iomodel;
	}

	/** Parse Output IO String
	 * @param o default name of IO
	 * @return the set digital out setup
	 */
	// turn UR's default name (e.g. Tool Output [0]) into the setup (this would be like set_tool_digital_out(0, )
	public String parseOutputString (String o){

		// The IOs are copied into a list for indexed access. The model is read again on every
		// call.
		ArrayList<DigitalIO> io = new ArrayList<DigitalIO>(iomodel.getIOs(DigitalIO.class));
		String s = ""; // internally assemble the value
		for (int i = 0; i < io.size(); i++) {
			if (!io.get(i).isInput() && io.get(i).getDefaultName().equals(o)) {
			// An output of any other interface type returns "" at once, and the analog outputs are
			// not searched.
			if (io.get(i).getInterfaceType() == IO.InterfaceType.UR_STANDARD){s+="set_standard_digital_out(";}
			else if (io.get(i).getInterfaceType() == IO.InterfaceType.UR_TOOL){s+="set_tool_digital_out(";}
			else if (io.get(i).getInterfaceType() == IO.InterfaceType.UR_CONFIGURABLE){s+="set_configurable_digital_out(";}
			else{return "";} // not a Standard/Tool/Configurable for output
			//take the single character following the [ in the name
			s+= io.get(i).getDefaultName().substring(io.get(i).getDefaultName().indexOf("[") + 1, io.get(i).getDefaultName().indexOf("[") +2) + ", ";
			// The call is returned unclosed, e.g. "Tool Output [0]" gives "set_tool_digital_out(0,
			// ", and the caller appends the value and ")". Only the one character after '[' is
			// copied, so the index must be a single digit.
			return s;
			}
		}
		// Analog outputs are searched only when no digital output matched, and they always map to
		// the standard analog setter.
		List<AnalogIO> analogiolist = new ArrayList<AnalogIO>(iomodel.getIOs(AnalogIO.class));
		for (int i = 0; i < analogiolist.size(); i++) {
			if (!analogiolist.get(i).isInput() && analogiolist.get(i).getDefaultName().equals(o)){ //if Output
				s+="set_standard_analog_out(";
				s+=analogiolist.get(i).getDefaultName().substring(analogiolist.get(i).getDefaultName().indexOf("[") +1, analogiolist.get(i).getDefaultName().indexOf("[") +2) + ", ";
				return s;
			}
		}
		// "" means no output has this default name. A caller that appends a value still gets text
		// such as "True)".
		return "";
	}

	/** Parse Input IO
	 * @param o String name of Input
	 * @return if the name is valid.. something like this: get_standard_digital_in(0)
	 *
	 * */
	public String parseInputString (String o){

		ArrayList<DigitalIO> io = new ArrayList<DigitalIO>(iomodel.getIOs(DigitalIO.class));
		String s = ""; // internally assemble the value
		for (int i = 0; i < io.size(); i++) { //test if there is one for DI
			if (io.get(i).isInput() && io.get(i).getDefaultName().equals(o)) {
				if (io.get(i).getInterfaceType() == IO.InterfaceType.UR_STANDARD){s+="get_standard_digital_in(";}
				else if (io.get(i).getInterfaceType() == IO.InterfaceType.UR_TOOL){s+="get_tool_digital_in(";}
				else if (io.get(i).getInterfaceType() == IO.InterfaceType.UR_CONFIGURABLE){s+="get_configurable_digital_in(";}
				else{return "";} // not a Standard/Tool/Configurable for input
				//take the single character following the [ in the name
				s+= io.get(i).getDefaultName().substring(io.get(i).getDefaultName().indexOf("[") + 1, io.get(i).getDefaultName().indexOf("[") +2) + ")";
				// Unlike the output case, this call is closed, e.g. "get_tool_digital_in(1)".
				return s;
				}
		}
		//list of analog inputs from the robot
		List<AnalogIO> analogiolist = new ArrayList<AnalogIO>(iomodel.getIOs(AnalogIO.class));
		for (int i = 0; i < analogiolist.size(); i++) {
			if (analogiolist.get(i).isInput() && analogiolist.get(i).getDefaultName().equals(o)) { //true add it
				if (analogiolist.get(i).getInterfaceType() == IO.InterfaceType.UR_TOOL){s += "get_tool_analog_in(";}
				else {s += "get_standard_analog_in(";}
				s += analogiolist.get(i).getDefaultName().substring(analogiolist.get(i).getDefaultName().indexOf("[") + 1, analogiolist.get(i).getDefaultName().indexOf("[") + 2) + ")";
				return s;
			}
		}

		// "" when no input has this default name, so a built condition starts with " == ".
		return ""; //not found
	}

	/**
	 * Only "0" and "1" are recognised. Anything else gives null, which string concatenation turns
	 * into the text "null".
	 */
	private String convertBitStrToBooleanStr(String b){ // change from a 0/1 to False/True currently internally consumed
		if (b.equals("0")){return "False";}
		else if (b.equals("1")){return "True";}
		else {return null;} //not a bit string
	}

	private String convertBooleanToBooleanStr(boolean b){ //also change from Java boolean to string boolean
		if (b){return "True";}
		else {return "False";}
	}
	/** If statement
	 * @param expr condition
	 * @return If statement with expr. Something like this: if (status > 4):
	 */
	public String generateScriptIf(String expr){
		return "if ("+expr+"):";
	}
	/** Else statement
	 * @return Simply an else
	 */
	public String generateScriptElse(){
		return "else:";
	}
	/** End statement
	 * @return 'end' thats it...
	 */
	public String generateScriptEnd(){
		return "end";
	}
	/** Sync
	 * @return sync() ...simple
	 */
	public String generateScriptSync(){
		return "sync()";
	}
	/** Sets the Output Status
	 * @param o output as a name
	 * @param val 0 is false..1 is true
	 * @return set output command
	 */
	public String generateScriptSetOutput(String o, String val){ //used for a 0/1 (non-selected) for output
		// val must be "0" or "1"; see convertBitStrToBooleanStr.
		return parseOutputString(o)+convertBitStrToBooleanStr(val)+")";
	}

	/**Sets the output
	 * @param o output as a name
	 * @param val boolean true/false
	 * @return Simple insert out and value
	 */
	public String generateScriptSetOutput(String o, boolean val){ //used for a TRUE/FALSE boolean (selected combo box)
		return parseOutputString(o)+convertBooleanToBooleanStr(val)+")";
	}

	/** Command is MoveL = Linear Movement
	 * @param pa pose a
	 * @param vel Velocity m/sec
	 * @param accel Acceleration m/sec^2
	 * @return Command will be sent to the controller to move robot
	 */
	public String generateScriptMoveL(String pa, double vel, double accel){
		return "movel("+pa+", "+accel+", "+vel+")";
	}

	/** Process Move
	 * @param pa pose a
	 * @param vel velocity m/sec
	 * @param accel acceleration m/sec^2
	 * @param radius blend radius (in meters)
	 */
	public String generateScriptMoveP(String pa, double vel, double accel, double radius){
		return "movep("+pa+", "+accel+", "+vel+", "+radius+")";	
	}

	/**return pose, positional in meters, rotational in radians
	 * @param pa pose
	 */
	public String generateScriptPose(Pose pa){
		// The order is x, y, z, rx, ry, rz, in meters and radians.
		return "p["+pa.getPosition().getX(Length.Unit.M)+", "+pa.getPosition().getY(Length.Unit.M)+", "+pa.getPosition().getZ(Length.Unit.M)+", "+pa.getRotation().getRX(Angle.Unit.RAD)+", "+pa.getRotation().getRY(Angle.Unit.RAD)+", "+pa.getRotation().getRZ(Angle.Unit.RAD)+"]";
	}
	/** Return Pose with only a Z value
	 * @param PoseZWithPayload z value
	 * @return defined pose
	 */
	public String generateScriptEmptyPoseWithZ(double PoseZWithPayload){
		// Only z is set, e.g. 0.05 gives "p[0,0, 0.05, 0,0,0]".
		return "p[0,0, "+PoseZWithPayload+", 0,0,0]";
	}
	/** Transform between two poses
	 * @param pa
	 * @param pb
	 * @return pose_trans call
	 */
	public String generateScriptPoseTrans(String pa,String pb){
		return "pose_trans("+pa+", "+pb+")";
	}
	/** Inverts a Pose
	 * @param pa
	 */
	public String generateScriptPoseInv(String pa){
		return "pose_inv("+pa+")";
	}

	/** wait while input in is equal to value compareVal
	 * @param in input IO
	 * @param compareVal Value to compare
	 * @return Wait block
	 */
	public String generateScriptWaitOnInput(String in, String compareVal){
		String s ="";
		// The indentation assumes this block sits inside an enclosing one. The loop waits for as
		// long as the input equals compareVal, not until it does.
		s += "    while("+generateScriptWaitOnInputCondition(in,compareVal)+"):\n";
		// sync() uses up the rest of the control cycle, so the loop does not run without time
		// passing.
		s += "      sync()\n";
		s += "    end\n";
		return s;
	}

	/**
	 * @param w in seconds
	 * @return sleep
	 */
	public String generateScriptWait(double w){
		return "sleep("+w+")";
	}
	/** Throws Popup with message
	 * @param m message
	 * */
	public String generateScriptPopup(String m){
		// This popup blocks the program until it is dismissed. The error popup below does not
		// block.
		return "popup(\""+m+"\", \"Message\", False, False, blocking=True)";
	}

	/** Throw Popup Error
	 * @param m message
	 */
	public String generateScriptPopupError(String m){
		return "popup(\""+m+"\", \"Error\", False, True, blocking=False)";
	}

	private String generateScriptWaitOnInputCondition(String in, String compareVal){ //builds the comparison of the input against the value
		// compareVal must be "0" or "1", e.g. ("Digital Input [2]", "1") gives
		// "get_standard_digital_in(2) == True".
		return parseInputString(in) + " == " + convertBitStrToBooleanStr(compareVal);
	}

	/** While Loop
	 * @param a first expression
	 * @param op
	 * @param b 2nd expr
	 * @return While expr expr:
	 */
	public String generateScriptWhile(String a, String op, String b){
		return "while ("+a+" "+op+" "+b+"):";
	}

	/** Counter increment
	 * @param count variable name
	 * @return count = count...
	 */
	public String generateScriptIncrementVar(String count) {
		// e.g. "n" gives "n = n + 1".
		return count + " = " + count + " + 1";
	}

	/** One of UR's functions
	 * @param pose1
	 * @param pose2
	 * @param t
	 */
	public String generateScriptInterpolatePose(String pose1, String pose2, String t) {
		return "interpolate_pose(" + pose1 + ", " + pose2 + ", " + t + ")";
	}

	/** get the default name from the nickname
	 * @param name
	 */
	public String getDefaultIOName (String name) { //find and return default name from nickname

		List<DigitalIO> digitaliolist = new ArrayList<DigitalIO>(iomodel.getIOs(DigitalIO.class));
		for (int i = 0; i < digitaliolist.size(); i++) {
			// The first match wins, digital before analog. This returns "" when no IO has this
			// nickname.
			if (digitaliolist.get(i).getName().equals(name)) {
				return digitaliolist.get(i).getDefaultName();
			}
		}

		List<AnalogIO> analogiolist = new ArrayList<AnalogIO>(iomodel.getIOs(AnalogIO.class));
		for (int i = 0; i < analogiolist.size(); i++) {
			if (analogiolist.get(i).getName().equals(name)) {
				return analogiolist.get(i).getDefaultName();
			}
		}
		return "";
	}

	/** get the nickname from default io name :
	 * @param defaultName
	 */
	public String getIOName (String defaultName) { //find and return nickname from default name

		List<DigitalIO> digitaliolist = new ArrayList<DigitalIO>(iomodel.getIOs(DigitalIO.class));
		for (int i = 0; i < digitaliolist.size(); i++) {
			// The first match wins, digital before analog. This returns "" when no IO has this
			// default name.
			if (digitaliolist.get(i).getDefaultName().equals(defaultName)) {
				return digitaliolist.get(i).getName();
			}
		}

		List<AnalogIO> analogiolist = new ArrayList<AnalogIO>(iomodel.getIOs(AnalogIO.class));
		for (int i = 0; i < analogiolist.size(); i++) {
			if (analogiolist.get(i).getDefaultName().equals(defaultName)) {
				return analogiolist.get(i).getName();
			}
		}
		return "";
	}

	/** gets the names of all digital inputs
	 */
	public String[] getAllDigitalInputs() {
		// Only the two list methods check for a null model. Here they return an empty array.
		if (iomodel!=null) {
			List<DigitalIO> iolist = new ArrayList<DigitalIO>(iomodel.getIOs(DigitalIO.class));
			List<String> onlyInputs = new ArrayList<String>();
			for (int i = 0; i < iolist.size(); i++) {
				if (iolist.get(i).isInput()) { //if Input
					// These are the nicknames (getName). Convert them with getDefaultIOName before
					// passing them to parseInputString.
					onlyInputs.add(iolist.get(i).getName());
				}
			}

			// Create array from list
			return onlyInputs.toArray(new String[onlyInputs.size()]);
		}

		else {return new String[0];}
	}

	/** gets the names of all digital outputs
	 */
	public String[] getAllDigitalOutputs() {
		if (iomodel!=null) {
			List<DigitalIO> iolist = new ArrayList<DigitalIO>(iomodel.getIOs(DigitalIO.class));
			List<String> onlyOutputs = new ArrayList<String>();
			for (int i = 0; i < iolist.size(); i++) {
				if (!iolist.get(i).isInput()) {
					// These are the nicknames. Output parsing needs the default name from
					// getDefaultIOName.
					onlyOutputs.add(iolist.get(i).getName());
				}
			}

			// Create array from list
			return onlyOutputs.toArray(new String[onlyOutputs.size()]);
		}

		else {return new String[0];}
	}
}
