// Stand-in of Minecraft/Forge/GeckoLib (not the real library): the host's event log on standard output.
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Log {
	/** Prints "[tag] text" and flushes. */
	public static synchronized void log(String tag, String text) {
		System.out.println("[" + tag + "] " + text);
		System.out.flush();
	}

	/** Short form: at most 3 decimals, always a decimal point (64.0, 0.5, -12.125). */
	public static String num(double d) {
		if (Double.isNaN(d) || Double.isInfinite(d))
			return Double.toString(d);
		String s = BigDecimal.valueOf(d).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
		return s.contains(".") ? s : s + ".0";
	}

	public static String pos(double x, double y, double z) {
		return num(x) + " " + num(y) + " " + num(z);
	}
}
