// Stand-in of Forge (not the real library): Forge's capability registration event.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	/** Nothing to do here: CapabilityManager.get already hands out the capability. */
	public <T> void register(Class<T> type) {
	}
}
