// Stand-in for NeoForge's FMLCommonSetupEvent (not served by any registry).
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
