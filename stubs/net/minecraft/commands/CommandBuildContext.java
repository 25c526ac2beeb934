// Stand-in for Minecraft 1.21.4's CommandBuildContext (not served by any registry): the stand-in's arguments need no registry context.
package net.minecraft.commands;

public interface CommandBuildContext {
}
