// Stand-in of Minecraft (not the real library): Minecraft's random source.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource m_216327_() {
		return m_216335_(new Random().nextLong());
	}

	/**
	 * This is backed by java.util.Random, while Minecraft returns its own LegacyRandomSource.
	 */
	static RandomSource m_216335_(long seed) {
		Random r = new Random(seed);
		return new RandomSource() {
			public double m_188500_() {
				return r.nextDouble();
			}

			public int m_188503_(int bound) {
				return r.nextInt(bound);
			}

			public float m_188501_() {
				return r.nextFloat();
			}

			public double m_188583_() {
				return r.nextGaussian();
			}
		};
	}

	double m_188500_();

	int m_188503_(int bound);

	float m_188501_();

	double m_188583_();
}
