// Stand-in of Forge (not the real library): Forge's FMLConstructModEvent.
package net.minecraftforge.fml.event.lifecycle;

public class FMLConstructModEvent extends ParallelDispatchEvent {
}
