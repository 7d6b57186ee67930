// Stand-in for Minecraft: the hand a player uses; only the one the mod names.
package net.minecraft.util;

public enum EnumHand
{
  MAIN_HAND
}
