// Stand-in of Forge (not the real library): Forge's RegisterKeyMappingsEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;
import standin.ClientFrame;

public class RegisterKeyMappingsEvent extends Event {
	public void register(KeyMapping key) {
		ClientFrame.standinRegisterKey(key);
	}
}
