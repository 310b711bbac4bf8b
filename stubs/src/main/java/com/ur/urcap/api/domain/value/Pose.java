// Stand-in for the URCap API's Pose and for a pose the robot hands in: not the real API.
package com.ur.urcap.api.domain.value;

import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

/** A pose from six numbers: x, y, z in metres and rx, ry, rz in radians. */
public class Pose {

	/** The position part, in metres. */
	public class Position {
		public double getX(Length.Unit unit) { return x; }
		public double getY(Length.Unit unit) { return y; }
		public double getZ(Length.Unit unit) { return z; }
	}

	/** The rotation part, in radians. */
	public class Rotation {
		public double getRX(Angle.Unit unit) { return rx; }
		public double getRY(Angle.Unit unit) { return ry; }
		public double getRZ(Angle.Unit unit) { return rz; }
	}

	private final double x, y, z, rx, ry, rz;

	public Pose(double x, double y, double z, double rx, double ry, double rz) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.rx = rx;
		this.ry = ry;
		this.rz = rz;
	}

	public Position getPosition() { return new Position(); }

	public Rotation getRotation() { return new Rotation(); }
}
