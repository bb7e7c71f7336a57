// Stand-in of Forge (not the real library): Forge's non-null consumer.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
	void accept(T t);
}
