/*
 * True only when x and z both lie within -750 to -550, inclusive.
 */
package net.mcreator.abomination.procedures;

public class FreakgenProcedure {
	public static boolean execute(double x, double z) {
		if ((x <= -550 && x >= -750) && (z <= -550 && z >= -750)) {
			return true;
		}
		return false;
	}
}
