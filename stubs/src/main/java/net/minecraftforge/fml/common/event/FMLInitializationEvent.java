// Stand-in for Forge: sent to a mod when the game initialises it.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent
{
}
