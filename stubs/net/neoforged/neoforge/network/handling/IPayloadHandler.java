// Stand-in for NeoForge's IPayloadHandler (not served by any registry).
package net.neoforged.neoforge.network.handling;

public interface IPayloadHandler<T> {
	void handle(T payload, IPayloadContext context);
}
