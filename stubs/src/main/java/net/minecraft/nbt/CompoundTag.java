// Stand-in of Minecraft (not the real library): Minecraft's NBT compound (a sorted map, printed as SNBT).
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundTag implements Tag {
	// values: Byte (booleans too), Integer, Double, String or Tag
	private final Map<String, Object> map = new TreeMap<>();

	public void m_128347_(String key, double value) {
		map.put(key, value);
	}

	public void m_128359_(String key, String value) {
		map.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		map.put(key, (byte) (value ? 1 : 0));
	}

	public String m_128461_(String key) {
		return map.get(key) instanceof String s ? s : "";
	}

	public double m_128459_(String key) {
		return map.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public int m_128451_(String key) {
		return map.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public boolean m_128471_(String key) {
		return m_128451_(key) != 0;
	}

	public CompoundTag standinCopy() {
		CompoundTag c = new CompoundTag();
		map.forEach((k, v) -> c.map.put(k, v instanceof CompoundTag t ? t.standinCopy() : v));
		return c;
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		for (Map.Entry<String, Object> e : map.entrySet()) {
			if (b.length() > 1)
				b.append(',');
			String k = e.getKey();
			b.append(k.matches("[A-Za-z0-9._+-]+") ? k : quote(k)).append(':');
			Object v = e.getValue();
			b.append(v instanceof Byte ? v + "b" : v instanceof Double ? v + "d" : v instanceof String s ? quote(s) : v);
		}
		return b.append('}').toString();
	}

	private static String quote(String s) {
		// This always uses double quotes, while Minecraft switches to single quotes when a double
		// quote comes before any single quote: a"b gives 'a"b' there.
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
