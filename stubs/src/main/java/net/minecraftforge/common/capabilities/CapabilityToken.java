// Stand-in of Forge (not the real library): Forge's capability type token (use as an anonymous subclass).
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;

public abstract class CapabilityToken<T> {
	/** The type argument given by the anonymous subclass, e.g. "a.b.Outer$Inner". */
	String getType() {
		return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName();
	}
}
