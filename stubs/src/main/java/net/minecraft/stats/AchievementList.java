// Stand-in for Minecraft: the achievements the mod reads.
package net.minecraft.stats;

public class AchievementList
{
  // Exploring every biome.
  public static final Object field_187979_L=new Object();
}
