// Stand-in of Minecraft (not the real library): Minecraft's attribute value on one entity (no modifiers: value = base).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double base;
	/** Multiplies the base (the living entity sets it for movement speed: its Speed and Slowness effects). */
	public java.util.function.DoubleSupplier standinFactor = () -> 1;

	public AttributeInstance(Attribute attribute, double base) {
		this.attribute = attribute;
		this.base = base;
	}

	public double m_22115_() {
		return base;
	}

	public void m_22100_(double base) {
		this.base = base;
	}

	public double m_22135_() {
		return attribute.m_6740_(base * standinFactor.getAsDouble());
	}
}
