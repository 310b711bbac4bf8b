/*
 * Builds an IO model and a pose, then prints a URScript function that waits on an input, moves
 * linearly, sets the gripper output and shows a popup.
 */
import com.garvivel.utility.URScriptUtility;
import com.ur.urcap.api.domain.io.DigitalIO;
import com.ur.urcap.api.domain.io.IO.InterfaceType;
import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.value.Pose;

/** Does the host's part: an IO model and a pose, then prints a small URScript program. */
public class Example {

	public static void main(String[] args) {
		IOModel model = new IOModel(
				new DigitalIO("Gripper", "Tool Output [0]", false, InterfaceType.UR_TOOL),
				new DigitalIO("Part present", "Digital Input [2]", true, InterfaceType.UR_STANDARD));
		Pose pick = new Pose(0.3, -0.1, 0.2, 0, 3.1416, 0);
		URScriptUtility u = new URScriptUtility(model);

		System.out.println("def pick():");
		// Passing "0" yields a loop that runs while Digital Input [2] reads False; the returned
		// text carries its own indent and newline, hence print rather than println.
		System.out.print(u.generateScriptWaitOnInput(u.getDefaultIOName("Part present"), "0"));
		System.out.println("    " + u.generateScriptMoveL(u.generateScriptPose(pick), 0.25, 1.2));
		System.out.println("    " + u.generateScriptSetOutput(u.getDefaultIOName("Gripper"), true));
		System.out.println("    " + u.generateScriptPopup("Part picked"));
		System.out.println("end");
	}
}
