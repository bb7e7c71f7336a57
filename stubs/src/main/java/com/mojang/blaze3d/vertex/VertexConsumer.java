// Stand-in of Minecraft (not the real library): Minecraft's VertexConsumer (no vertices are written).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
